/*
 * ZIP digital signature record holding its raw signature bytes.
 */
package un.storage.archive.zip.model;

public class ZipDigitalSignature extends ZipBlock{

	public byte[] signature;
	
}
