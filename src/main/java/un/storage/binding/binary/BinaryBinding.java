/*
 * Fills a typed node tree from a byte stream by walking each node's BinaryNodeType. read wraps the
 * stream in a DataInputStream once and hands it to readRecursive, which consumes bits or bytes in
 * tree order. Block nodes add one child per declared child type, in declaration order, and recurse
 * into it. The order of a type definition's fields is therefore the order of the bytes in the
 * stream. Leaf nodes read a value whose width and byte order come from their mapping type, then
 * store it with setValue.
 */
package un.storage.binding.binary;

import un.api.io.ByteInputStream;
import un.api.io.DataInputStream;
import un.api.io.IOException;
import un.api.model.tree.NodeCardinality;
import un.api.model.tree.TypedNode;
import un.api.number.NumberEncoding;

/**
 * Binary reading mapper.
 */
public final class BinaryBinding {

    public static void read(ByteInputStream stream, TypedNode node) throws IOException{
        // A single DataInputStream is shared by the whole recursion, so a partly read byte carries
        // over from one BIT field to the next.
        final DataInputStream ds = new DataInputStream(stream);
        readRecursive(ds, node);
    }

    private static void readRecursive(DataInputStream ds, TypedNode node) throws IOException{
        // The cast requires every node in the tree to use BinaryNodeType; any other node type
        // throws ClassCastException here.
        final BinaryNodeType nodeType = (BinaryNodeType) node.getType();
        // The type is one of the BINARY_* codes, because bestType rejects any other code when the
        // type is built, so each node takes exactly one branch below.
        final int type = nodeType.getBinaryMappingType();
        final int size = nodeType.getBinaryMappingSize();

        if(BinaryNodeType.BINARY_BLOCK == type){
            final NodeCardinality[] childTypes = nodeType.getChildrenTypes();
            // Children are read in the order the type lists them, and a block with no child types
            // reads nothing.
            for(int i=0;i<childTypes.length;i++){
                final NodeCardinality childType = childTypes[i];
                final TypedNode childNode = node.addChild(childType,null);
                readRecursive(ds, childNode);
            }

        }else if(BinaryNodeType.BINARY_BIT == type){
            final boolean finishByte = nodeType.finishByte();
            // Here size counts bits, so a size of 3 reads three bits.
            final int value = ds.readBits(size);
            // A single bit is a boolean, as bestType declares; wider fields stay int.
            node.setValue(size == 1 ? value != 0 : value);
            // This skips to the next byte boundary from wherever the field ended. For example, a
            // 3-bit field after another 3-bit field skips the last 2 bits of the byte.
            if(finishByte){
                // skip the remaining bits of the current byte
                ds.skipRemainingBits();
            }
        }else if(BinaryNodeType.BINARY_BYTE == type && size == 1){
            // A one-byte BYTE field stores a single byte, which matches byte.class from bestType.
            node.setValue(ds.readByte());
        }else if(BinaryNodeType.BINARY_BYTE == type ){
            // Larger BYTE fields read exactly size bytes and store the array, which matches
            // byte[].class.
            node.setValue(ds.readFully(new byte[size]));
        }else if(BinaryNodeType.BINARY_UBYTE == type){
            // bestType declares this value as short, because 0 to 255 exceeds the range of a Java
            // byte.
            node.setValue(ds.readUByte());
        }else if(BinaryNodeType.BINARY_CHARSEQUENCE == type){
            final byte[] value = ds.readFully(new byte[size]);
            // The bytes are decoded with the platform default charset, so non-ASCII content can
            // decode differently on different machines.
            final String str = new String(value);
            node.setValue(str);

//BIG-ENDIAN
        }else if(BinaryNodeType.BINARY_BE_SHORT == type){
            // Multi-byte numbers name their byte order explicitly; USHORT and UINT are declared
            // one size up in bestType (int and long) so they can hold their full range.
            node.setValue(ds.readShort(NumberEncoding.BIG_ENDIAN));
        }else if(BinaryNodeType.BINARY_BE_USHORT == type){
            node.setValue(ds.readUShort(NumberEncoding.BIG_ENDIAN));
        }else if(BinaryNodeType.BINARY_BE_INT == type){
            node.setValue(ds.readInt(NumberEncoding.BIG_ENDIAN));
        }else if(BinaryNodeType.BINARY_BE_UINT == type){
            node.setValue(ds.readUInt(NumberEncoding.BIG_ENDIAN));
        }else if(BinaryNodeType.BINARY_BE_LONG == type){
            node.setValue(ds.readLong(NumberEncoding.BIG_ENDIAN));
        }else if(BinaryNodeType.BINARY_BE_FLOAT == type){
            node.setValue(ds.readFloat(NumberEncoding.BIG_ENDIAN));
        }else if(BinaryNodeType.BINARY_BE_DOUBLE == type){
            node.setValue(ds.readDouble(NumberEncoding.BIG_ENDIAN));

//LITTLE-ENDIAN
        }else if(BinaryNodeType.BINARY_LE_SHORT == type){
            // Little-endian reads mirror the big-endian branches above with the byte order
            // reversed, so 0x01 0x00 read as LE_SHORT gives 1 rather than 256.
            node.setValue(ds.readShort(NumberEncoding.LITTLE_ENDIAN));
        }else if(BinaryNodeType.BINARY_LE_USHORT == type){
            node.setValue(ds.readUShort(NumberEncoding.LITTLE_ENDIAN));
        }else if(BinaryNodeType.BINARY_LE_INT == type){
            node.setValue(ds.readInt(NumberEncoding.LITTLE_ENDIAN));
        }else if(BinaryNodeType.BINARY_LE_UINT == type){
            node.setValue(ds.readUInt(NumberEncoding.LITTLE_ENDIAN));
        }else if(BinaryNodeType.BINARY_LE_LONG == type){
            node.setValue(ds.readLong(NumberEncoding.LITTLE_ENDIAN));
        }else if(BinaryNodeType.BINARY_LE_FLOAT == type){
            node.setValue(ds.readFloat(NumberEncoding.LITTLE_ENDIAN));
        }else if(BinaryNodeType.BINARY_LE_DOUBLE == type){
            node.setValue(ds.readDouble(NumberEncoding.LITTLE_ENDIAN));
        }

    }

}
