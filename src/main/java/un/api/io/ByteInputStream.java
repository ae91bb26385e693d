package un.api.io;

/**
 * Source of bytes, handed in by the caller.
 */
public interface ByteInputStream {

    /**
     * @return the next byte, 0 to 255, or -1 at the end of the stream
     */
    int read() throws IOException;

}
