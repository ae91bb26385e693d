package un.storage.archive.xz;

import java.io.IOException;
import java.io.InputStream;

import un.storage.archive.xz.simple.SimpleFilter;

/**
 * Runs a {@link SimpleFilter} over the bytes read from another stream.
 */
class SimpleInputStream extends InputStream {
    private static final int FILTER_BUF_SIZE = 4096;

    private final InputStream in;
    private final SimpleFilter simpleFilter;
    private final byte[] filterBuf = new byte[FILTER_BUF_SIZE];
    // Bytes from pos on: first the processed ones not handed out yet, then the unprocessed tail.
    private int pos = 0;
    private int filtered = 0;
    private int unfiltered = 0;
    private boolean endReached = false;

    /**
     * @return the memory used, in KiB: the filter buffer and the rest of the stream
     */
    static int getMemoryUsage() {
        return 1 + FILTER_BUF_SIZE / 1024;
    }

    SimpleInputStream(InputStream in, SimpleFilter simpleFilter) {
        this.in = in;
        this.simpleFilter = simpleFilter;
    }

    @Override
    public int read() throws IOException {
        final byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        while (filtered == 0) {
            if (endReached) {
                // The filter leaves the last few bytes alone: they are handed out as they are.
                if (unfiltered == 0) {
                    return -1;
                }
                filtered = unfiltered;
                unfiltered = 0;
                break;
            }
            // Move the unprocessed tail to the front and fill the buffer behind it.
            System.arraycopy(filterBuf, pos, filterBuf, 0, unfiltered);
            pos = 0;
            final int n = in.read(filterBuf, unfiltered, FILTER_BUF_SIZE - unfiltered);
            if (n == -1) {
                endReached = true;
            } else {
                unfiltered += n;
                filtered = simpleFilter.code(filterBuf, 0, unfiltered);
                unfiltered -= filtered;
            }
        }
        final int copied = Math.min(len, filtered);
        System.arraycopy(filterBuf, pos, buf, off, copied);
        pos += copied;
        filtered -= copied;
        return copied;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
