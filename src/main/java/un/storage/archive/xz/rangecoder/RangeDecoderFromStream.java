package un.storage.archive.xz.rangecoder;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import un.storage.archive.xz.CorruptedInputException;

/**
 * Raw range decoder for reading from an InputStream.
 */
public final class RangeDecoderFromStream extends RangeDecoder {
    private final DataInputStream inData;

    /**
     * Creates a new range decoder using the given input stream
     * as the source of compressed data. The first byte (which must be
     * zero) and the initial code are read immediately from {@code in}.
     *
     * @param   in   input stream from which compressed
     *               data is read
     */
    public RangeDecoderFromStream(InputStream in) throws IOException {
        inData = new DataInputStream(in);

        if (inData.readUnsignedByte() != 0x00)
            throw new CorruptedInputException();

        // readInt is big-endian, so code holds the four bytes after the zero byte. The range
        // starts with all 32 bits set.
        code = inData.readInt();
        range = 0xFFFFFFFF;
    }

    public boolean isFinished() {
        // The input counts as finished only once code has dropped to zero.
        return code == 0;
    }

    @Override
    public void normalize() throws IOException {
        // When the top byte of range is zero, one more input byte is shifted into code and range
        // is shifted by 8. A call reads at most one byte.
        if ((range & ~0xFFFFFF) == 0) {
            code = (code << 8) | inData.readUnsignedByte();
            range <<= 8;
        }
    }
}
