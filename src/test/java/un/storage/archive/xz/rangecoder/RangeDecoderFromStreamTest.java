/*
 * Checks the RangeDecoderFromStream constructor on five input bytes. A nonzero first byte must
 * throw CorruptedInputException. If the other four bytes are all zero the decoder reports itself
 * finished, and a nonzero last byte means it is not.
 */
package un.storage.archive.xz.rangecoder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

import un.storage.archive.xz.CorruptedInputException;

public class RangeDecoderFromStreamTest {

    private static RangeDecoderFromStream decoder(int... bytes) throws IOException {
        final byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low eight bits, so values up to 255 fit as unsigned bytes.
            data[i] = (byte) bytes[i];
        }
        return new RangeDecoderFromStream(new ByteArrayInputStream(data));
    }

    @Test
    public void testFirstBytes() throws IOException {
        assertTrue(decoder(0, 0, 0, 0, 0).isFinished());
        assertFalse(decoder(0, 0, 0, 0, 1).isFinished());
        assertThrows(CorruptedInputException.class, () -> decoder(1, 0, 0, 0, 0));
    }
}
