/*
 * Common base for the ZIP record classes, giving each one a public fileOffset.
 */
package un.storage.archive.zip.model;

import un.api.CObject;

public abstract class ZipBlock extends CObject{

	public long fileOffset;
	
}
