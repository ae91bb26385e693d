/*
 * Decoder side of a filter: reports its memory use and wraps an input stream to decode through.
 */
package un.storage.archive.xz;

import java.io.InputStream;

interface FilterDecoder extends FilterCoder {
    int getMemoryUsage();

    InputStream getInputStream(InputStream in);
}
