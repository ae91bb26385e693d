/*
 * ZIP extra data record holding its raw field bytes.
 */
package un.storage.archive.zip.model;

public class ZipExtraRecord extends ZipBlock {

	public byte[] fieldData;
	
}
