package un.api.io;

import un.api.number.NumberEncoding;

/**
 * Reads bits and numbers from a {@link ByteInputStream} through one bit cursor: every read goes
 * on from where the previous one stopped, even inside a byte.
 */
public class DataInputStream {

    private final ByteInputStream in;
    private int currentByte;
    /** Bits of currentByte not read yet, 0 when the cursor is on a byte boundary. */
    private int bitsLeft = 0;

    public DataInputStream(ByteInputStream in) {
        this.in = in;
    }

    /**
     * @param nbBits number of bits to read, at most 32
     * @return the bits, most significant first
     */
    public int readBits(int nbBits) throws IOException {
        int value = 0;
        for (int i = 0; i < nbBits; i++) {
            if (bitsLeft == 0) {
                currentByte = in.read();
                if (currentByte < 0) {
                    throw new IOException("Unexpected end of stream");
                }
                bitsLeft = 8;
            }
            bitsLeft--;
            value = (value << 1) | ((currentByte >>> bitsLeft) & 1);
        }
        return value;
    }

    /**
     * Skips the bits left in the current byte; does nothing on a byte boundary.
     */
    public void skipRemainingBits() {
        bitsLeft = 0;
    }

    public byte readByte() throws IOException {
        return (byte) readBits(8);
    }

    public short readUByte() throws IOException {
        return (short) readBits(8);
    }

    public byte[] readFully(byte[] buffer) throws IOException {
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = readByte();
        }
        return buffer;
    }

    public short readShort(NumberEncoding encoding) throws IOException {
        return (short) readNumber(2, encoding);
    }

    public int readUShort(NumberEncoding encoding) throws IOException {
        return (int) readNumber(2, encoding);
    }

    public int readInt(NumberEncoding encoding) throws IOException {
        return (int) readNumber(4, encoding);
    }

    public long readUInt(NumberEncoding encoding) throws IOException {
        return readNumber(4, encoding);
    }

    public long readLong(NumberEncoding encoding) throws IOException {
        return readNumber(8, encoding);
    }

    public float readFloat(NumberEncoding encoding) throws IOException {
        return Float.intBitsToFloat(readInt(encoding));
    }

    public double readDouble(NumberEncoding encoding) throws IOException {
        return Double.longBitsToDouble(readLong(encoding));
    }

    /**
     * @return the unsigned value of the next nbBytes bytes in the given byte order
     */
    private long readNumber(int nbBytes, NumberEncoding encoding) throws IOException {
        long value = 0;
        for (int i = 0; i < nbBytes; i++) {
            final long b = readBits(8);
            if (encoding == NumberEncoding.BIG_ENDIAN) {
                value = (value << 8) | b;
            } else {
                value |= b << (8 * i);
            }
        }
        return value;
    }

}
