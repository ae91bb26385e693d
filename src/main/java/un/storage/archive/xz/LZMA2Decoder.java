/*
 * Parses the single LZMA2 property byte into a dictionary size, then uses that size both for the
 * memory estimate and to build the LZMA2InputStream.
 */
package un.storage.archive.xz;

import java.io.InputStream;

class LZMA2Decoder extends LZMA2Coder implements FilterDecoder {
    private int dictSize;

    LZMA2Decoder(final byte[] props) throws UnsupportedOptionsException {
        // Only one byte with a value from 0 to 37 is accepted; 37 gives 3<<29, which still fits a
        // positive int.
        if (props.length != 1 || (props[0] & 0xFF) > 37) {
            throw new UnsupportedOptionsException(
                                    "Unsupported LZMA2 properties");
        }

        // The low bit picks 2 or 3 and the remaining bits pick the shift: byte 0 gives 2<<11 =
        // 4096, byte 1 gives 3<<11 = 6144, and byte 2 gives 2<<12 = 8192.
        dictSize = 2 | (props[0] & 1);
        dictSize <<= (props[0] >>> 1) + 11;
    }

    @Override
    public int getMemoryUsage() {
        return LZMA2InputStream.getMemoryUsage(dictSize);
    }

    @Override
    public InputStream getInputStream(InputStream in) {
        return new LZMA2InputStream(in, dictSize);
    }
}
