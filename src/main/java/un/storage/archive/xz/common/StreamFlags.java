package un.storage.archive.xz.common;

/**
 * This class is used to get information from XZ streams.
 */
public class StreamFlags {
    /**
     * Type of the integrity check used is stored here.
     */
    public int checkType = -1;

    /**
     * Backward Size of the stream.
     */
    public long backwardSize = -1;
}
