package un.storage.archive.xz.simple;

/**
 * Data is changed in place in buf. The returned count says how much of the chunk was handled.
 */
public interface SimpleFilter {
	/**
	 * Encodes or decodes a chunk of input data.
	 * 
	 * @param buf
	 *            buffer containing the data to encode
	 * @param off
	 *            start offset of chunk in the buffer
	 * @param len
	 *            length of the chunk
	 * @return the number of bytes processed from the chunk
	 */
	int code(byte[] buf, int off, int len);
}
