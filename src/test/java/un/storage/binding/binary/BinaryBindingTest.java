/*
 * Builds a block node type from field entries and reads a byte array into it with
 * BinaryBinding.read. It checks each child's value and Java type, which field types the
 * BinaryNodeType constructor rejects, and that running out of bytes raises IOException. The stream
 * is passed as a method reference to ByteArrayInputStream.read, which fits ByteInputStream's
 * single read method.
 */
package un.storage.binding.binary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;

import org.junit.Test;

import un.api.character.Chars;
import un.api.io.IOException;
import un.api.model.tree.NodeCardinality;
import un.api.model.tree.TypedNode;

public class BinaryBindingTest {

    private static NodeCardinality field(int binaryType, int size, boolean finishByte) {
        return new NodeCardinality(new BinaryNodeType(new Chars("f"), binaryType, size, finishByte));
    }

    private static TypedNode read(byte[] bytes, NodeCardinality... fields) throws IOException {
        final TypedNode node = new TypedNode(new BinaryNodeType(new Chars("block"), fields));
        BinaryBinding.read(new ByteArrayInputStream(bytes)::read, node);
        return node;
    }

    @Test
    public void testReadBlock() throws IOException {
        // The first byte 101 011 11 gives 5 from its first three bits and 3 from the next three.
        // finishByte then drops the last two bits, so UBYTE starts on the next byte.
        final byte[] bytes = {
            (byte) 0b101_011_11,                  // BIT 3, BIT 3, 2 bits skipped by finishByte
            (byte) 0xFF,                          // UBYTE
            (byte) 0xFF, (byte) 0xFE,             // BE_USHORT
            0x34, 0x12,                           // LE_USHORT
            (byte) 0xFE, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, // LE_INT
            (byte) 0x80, 0x7F,                    // BYTE of 2
            'a', 'b', 'c',                        // CHARSEQUENCE of 3
            0x3F, (byte) 0xF8, 0, 0, 0, 0, 0, 0   // BE_DOUBLE
        };
        final TypedNode[] children = read(bytes,
                field(BinaryNodeType.BINARY_BIT, 3, false),
                field(BinaryNodeType.BINARY_BIT, 3, true),
                field(BinaryNodeType.BINARY_UBYTE, 1, false),
                field(BinaryNodeType.BINARY_BE_USHORT, 1, false),
                field(BinaryNodeType.BINARY_LE_USHORT, 1, false),
                field(BinaryNodeType.BINARY_LE_INT, 1, false),
                field(BinaryNodeType.BINARY_BYTE, 2, false),
                field(BinaryNodeType.BINARY_CHARSEQUENCE, 3, false),
                field(BinaryNodeType.BINARY_BE_DOUBLE, 1, false)).getChildren();

        assertEquals(9, children.length);
        assertEquals(Integer.valueOf(5), children[0].getValue());
        assertEquals(Integer.valueOf(3), children[1].getValue());
        // UBYTE comes back as a Short, matching DataInputStream.readUByte.
        assertEquals(Short.valueOf((short) 255), children[2].getValue());
        // 0xFFFE is 65534, which does not fit a Short, so an unsigned short comes back as an
        // Integer.
        assertEquals(Integer.valueOf(65534), children[3].getValue());
        assertEquals(Integer.valueOf(0x1234), children[4].getValue());
        // FE FF FF FF read little-endian is 0xFFFFFFFE, which is -2 as an int.
        assertEquals(Integer.valueOf(-2), children[5].getValue());
        assertArrayEquals(new byte[] {-128, 127}, (byte[]) children[6].getValue());
        assertEquals("abc", children[7].getValue());
        // 0x3FF8 followed by zeros is the IEEE 754 double 1.5: exponent 0x3FF means 2^0, and the
        // top fraction bit adds 0.5.
        assertEquals(Double.valueOf(1.5), children[8].getValue());
    }

    @Test
    public void testReadOneBitAsBoolean() throws IOException {
        // A one-bit field comes back as a Boolean. The first bit is 1, giving TRUE, and the second
        // is 0, giving FALSE.
        final TypedNode[] children = read(new byte[] {(byte) 0b10_000000},
                field(BinaryNodeType.BINARY_BIT, 1, false),
                field(BinaryNodeType.BINARY_BIT, 1, true)).getChildren();
        assertEquals(Boolean.TRUE, children[0].getValue());
        assertEquals(Boolean.FALSE, children[1].getValue());
    }

    @Test
    public void testRejectedTypes() {
        final Chars name = new Chars("f");
        // The test expects a bit count of 0, a BE_INT size of 2 and type code 99 all to be
        // refused.
        assertThrows(RuntimeException.class,
                () -> new BinaryNodeType(name, BinaryNodeType.BINARY_BIT, 0, false));
        assertThrows(RuntimeException.class,
                () -> new BinaryNodeType(name, BinaryNodeType.BINARY_BE_INT, 2, false));
        assertThrows(RuntimeException.class, () -> new BinaryNodeType(name, 99));
    }

    @Test
    public void testReadPastEnd() {
        // Two bytes cannot fill a four-byte int, so the read must fail.
        assertThrows(IOException.class,
                () -> read(new byte[] {1, 2}, field(BinaryNodeType.BINARY_BE_INT, 1, false)));
    }
}
