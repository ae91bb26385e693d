/*
 * Input stream over a source with a known length and a movable position. skip is built on the
 * abstract seek, position and length, so subclasses supply only those three.
 */
package un.storage.archive.xz;

import java.io.IOException;
import java.io.InputStream;

public abstract class SeekableInputStream extends InputStream {

	@Override
	public long skip(long n) throws IOException {
		// Non-positive counts skip nothing, and so does a position already at or past the end.
		if (n <= 0) {
			return 0;
		}
		final long length = this.length();
		final long position = this.position();
		if (position >= length) {
			return 0;
		}

		// The count is clamped to the bytes left: at position 90 of length 100, skip(25) seeks to
		// 100 and returns 10.
		if (length - position < n) {
			n = length - position;
		}
		seek(position + n);
		return n;
	}

	/**
	 * Method like &quot;fseek&quot; from C.
	 */
	public abstract void seek(long posoff) throws IOException;

	/**
	 * Method like &quot;ftell&quot; from C.
	 */
	public abstract long position() throws IOException;

	/**
	 * Real stream length
	 */
	public abstract long length() throws IOException;
}
