package un.storage.archive.xz;

import java.io.InputStream;

/**
 * Decompresses raw LZMA2 data; the decoding is the xz package's. Its static
 * {@code getMemoryUsage(int)} gives the memory needed for a dictionary size, in KiB.
 */
class LZMA2InputStream extends org.tukaani.xz.LZMA2InputStream {
    LZMA2InputStream(InputStream in, int dictSize) {
        super(in, dictSize);
    }
}
