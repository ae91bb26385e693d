/*
 * Data record for a ZIP64 end of central directory locator, holding disk numbers and a relative
 * offset as public fields.
 */
package un.storage.archive.zip.model;

public class Zip64CentralDirectoryLocator extends ZipBlock{

	public int diskNumber;
	public long relativeOffset;
	public int numberOfDisks;
	
}
