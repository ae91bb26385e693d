/*
 * One ZIP entry with its header fields as public values. Its name is treated as a slash-separated
 * path, and a trailing slash marks a directory. The path helpers strip that slash before splitting
 * the name.
 */
package un.storage.archive.zip.model;

import un.api.character.Char;
import un.api.character.Chars;

public class ZipFileEntry extends ZipBlock{
	
	private static final Char DIRECTORY_SUFFIX = new Char('/');
	
	public int version;
	public int flags;
	public int compression;
	public int last_modified_time;
	public int last_modified_date;
	public int crc32;
	public int sizeCompressed;
	public int sizeUncompressed;
	public Chars name;
	public byte[] extra;
	public long dataFileOffset;
	
	public Chars[] getPathChars() {
		Chars name = this.name;
		if (isContainer()) {
			// The trailing slash is dropped first, so "a/b/" is split as "a/b".
			name = name.clip(name.getCharLength() - 1);
		}
		return name.split('/');
	}

	public Chars getSimpleName() {
		final Chars[] path = getPathChars();
		return path[path.length - 1];
	}
	
	public Chars getParentPath() {
		final int size = getSimpleName().getCharLength();
		// For "a/b/" the simple name "b" has length 1, so 4-1-1 = 2 characters remain, giving
		// "a/"; for "a/b" it is 3-1-0 = 2, also "a/".
		return name.clip(name.getCharLength() - size - (isContainer() ? 1 : 0));
	}

	public boolean isContainer(){
		return name.endsWith(DIRECTORY_SUFFIX);
	}
	
	@Override
	public Chars toChars() {
		return new Chars(getClass().getSimpleName()).concat(' ').concat(name);
	}

}
