/*
 * Checks the xz filter decoders against data encoded by the xz package: LZMA2 alone, LZMA2
 * followed by x86 BCJ, and ARM BCJ with a start offset. It also checks memory use, rejection of
 * bad properties, and skip on a small array-backed SeekableInputStream. Decoders are chained by
 * passing one decoder's stream into the next decoder's getInputStream, in decoding order.
 */
package un.storage.archive.xz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.tukaani.xz.ARMOptions;
import org.tukaani.xz.FinishableWrapperOutputStream;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.X86Options;

public class FilterDecoderTest {

    /**
     * Reads in 1000-byte pieces until read returns -1. A read that returns 0 simply goes round the
     * loop again.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] chunk = new byte[1000];
        for (int n = in.read(chunk); n != -1; n = in.read(chunk)) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * 10000 bytes, more than the filter buffer, made of 8-byte groups from the pattern, each with
     * its number in the second byte.
     */
    private static byte[] code(int... pattern) {
        final byte[] code = new byte[10000];
        for (int i = 0; i < code.length; i++) {
            // Byte 1 of group k holds k cut to eight bits, so each group differs from its
            // neighbours. Index 9 holds 1, and index 2049 holds (byte) 256 = 0.
            code[i] = (byte) (i % 8 == 1 ? i / 8 : pattern[i % 8]);
        }
        return code;
    }

    @Test
    public void testLZMA2ThenX86() throws IOException {
        // Each group is a call (E8 and a little-endian offset) and three other bytes.
        final byte[] code = code(0xE8, 0, 0, 0, 0, 'a', 'b', 'c');
        final LZMA2Options options = new LZMA2Options();
        // The smallest dictionary matches the properties byte 0 given to LZMA2Decoder below.
        options.setDictSize(LZMA2Options.DICT_SIZE_MIN);
        final ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        // The x86 encoder wraps the LZMA2 encoder, so data is x86-filtered first and then
        // compressed. Decoding must therefore undo LZMA2 before x86.
        final OutputStream out = new X86Options().getOutputStream(
                options.getOutputStream(new FinishableWrapperOutputStream(encoded)));
        out.write(code);
        out.close();

        final LZMA2Decoder lzma2 = new LZMA2Decoder(new byte[] {0});
        // Filter ID 4 is the x86 BCJ filter. Empty properties mean no start offset.
        final BCJDecoder x86 = new BCJDecoder(4, new byte[0]);
        final byte[] lzma2Only = readAll(lzma2.getInputStream(new ByteArrayInputStream(encoded.toByteArray())));
        // LZMA2 alone still returns x86-filtered bytes, so they must differ from the input.
        assertFalse(Arrays.equals(code, lzma2Only));
        // A new ByteArrayInputStream is needed because the first read used up the one above.
        assertArrayEquals(code, readAll(x86.getInputStream(
                lzma2.getInputStream(new ByteArrayInputStream(encoded.toByteArray())))));
    }

    @Test
    public void testARMWithStartOffset() throws IOException {
        // Each 4-byte word is a BL instruction.
        final byte[] code = code(0, 0, 0, 0xEB, 0, 0, 0, 0xEB);
        final ARMOptions options = new ARMOptions();
        options.setStartOffset(4096);
        final ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        final OutputStream out = options.getOutputStream(new FinishableWrapperOutputStream(encoded));
        out.write(code);
        out.close();

        // The encoded bytes must differ from the input; otherwise the decode check below would
        // pass without the filter doing anything.
        assertFalse(Arrays.equals(code, encoded.toByteArray()));
        // ID 7 is ARM. The four property bytes 0x00 0x10 0x00 0x00, read little-endian, give 4096,
        // the same start offset the encoder used.
        final BCJDecoder arm = new BCJDecoder(7, new byte[] {0, 0x10, 0, 0});
        assertArrayEquals(code, readAll(arm.getInputStream(new ByteArrayInputStream(encoded.toByteArray()))));
    }

    @Test
    public void testLZMA2MemoryUsage() throws IOException {
        // Properties byte 37 is a dictionary of 3 << 29 bytes.
        assertEquals(org.tukaani.xz.LZMA2InputStream.getMemoryUsage(3 << 29),
                new LZMA2Decoder(new byte[] {37}).getMemoryUsage());
    }

    @Test
    public void testBadProperties() {
        // 38 is one above 37, the largest dictionary code; an empty array has no properties byte
        // at all; and BCJ properties of three bytes are refused.
        assertThrows(UnsupportedOptionsException.class, () -> new LZMA2Decoder(new byte[] {38}));
        assertThrows(UnsupportedOptionsException.class, () -> new LZMA2Decoder(new byte[0]));
        assertThrows(UnsupportedOptionsException.class, () -> new BCJDecoder(4, new byte[3]));
    }

    /** Seekable stream over a byte array. */
    private static final class ArrayStream extends SeekableInputStream {
        private final byte[] data;
        private int pos = 0;

        ArrayStream(byte[] data) {
            this.data = data;
        }

        @Override
        public int read() {
            // Masking keeps values in 0 to 255, so -1 only ever means end of data.
            return pos < data.length ? data[pos++] & 0xFF : -1;
        }

        @Override
        public void seek(long posoff) {
            pos = (int) posoff;
        }

        @Override
        public long position() {
            return pos;
        }

        @Override
        public long length() {
            return data.length;
        }
    }

    @Test
    public void testSkipClampsAtEnd() throws IOException {
        // From position 90 in 100 bytes, a skip of 50 moves only 10 and stops at the end. At the
        // end a skip returns 0. A negative skip returns 0 and leaves the position at 10, so the
        // next 20-byte skip lands at 30.
        final ArrayStream in = new ArrayStream(new byte[100]);
        in.seek(90);
        assertEquals(10, in.skip(50));
        assertEquals(100, in.position());
        assertEquals(0, in.skip(5));
        in.seek(10);
        assertEquals(0, in.skip(-1));
        assertEquals(20, in.skip(20));
        assertEquals(30, in.position());
    }
}
