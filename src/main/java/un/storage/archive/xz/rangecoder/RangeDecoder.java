package un.storage.archive.xz.rangecoder;

import java.io.IOException;

/**
 * Base of the range decoders: the current range and code, and how more input is taken in.
 */
public abstract class RangeDecoder {
    int range = 0;
    int code = 0;

    public abstract void normalize() throws IOException;
}
