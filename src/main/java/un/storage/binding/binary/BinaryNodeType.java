/*
 * Node type that records how a node maps to bytes: a binary type code, a size, and whether to skip
 * to the next byte boundary after the read. The block constructor builds a container from child
 * descriptors. The leaf constructors take a type code and size, check the size against the type,
 * and derive the Java value class through bestType. BinaryBinding reads the three getters to
 * decide what to read for each node.
 */
package un.storage.binding.binary;

import un.api.character.Chars;
import un.api.collection.Sequence;
import un.api.model.tree.DefaultNodeType;
import un.api.model.tree.NodeCardinality;

/**
 * Extended type to handle binary stream reading.
 */
public class BinaryNodeType extends DefaultNodeType{

    /**
     * A block is a container for other blocks or values.
     * A block only contains other blocks or values.
     */
    public static final int BINARY_BLOCK = 0;
    /**
     * Leaf codes 1 to 4 are bit or byte based, 10 to 16 are big-endian and 20 to 26 are
     * little-endian, and each LE code is its BE counterpart plus 10.
     */
    public static final int BINARY_BIT = 1;
    public static final int BINARY_BYTE = 2;
    public static final int BINARY_UBYTE = 3;
    public static final int BINARY_CHARSEQUENCE = 4;
    public static final int BINARY_BE_SHORT = 10;
    public static final int BINARY_BE_USHORT = 11;
    public static final int BINARY_BE_INT = 12;
    public static final int BINARY_BE_UINT = 13;
    public static final int BINARY_BE_LONG = 14;
    public static final int BINARY_BE_FLOAT = 15;
    public static final int BINARY_BE_DOUBLE = 16;
    public static final int BINARY_LE_SHORT = 20;
    public static final int BINARY_LE_USHORT = 21;
    public static final int BINARY_LE_INT = 22;
    public static final int BINARY_LE_UINT = 23;
    public static final int BINARY_LE_LONG = 24;
    public static final int BINARY_LE_FLOAT = 25;
    public static final int BINARY_LE_DOUBLE = 26;

    /**
     * These are set once per constructor, and a block always has size 0 and no byte finishing.
     */
    private final int binaryType;
    private final int size;
    private final boolean finishByte;

    public BinaryNodeType(Chars name, NodeCardinality[] descriptors){
        // Blocks map to Sequence and pass their child descriptors on; bestType ignores the size
        // argument 1 for blocks.
        super(name,null,null,bestType(BINARY_BLOCK,1),false,descriptors);
        this.binaryType = BINARY_BLOCK;
        this.size = 0;
        this.finishByte = false;
    }

    public BinaryNodeType(Chars name, int binaryType){
        // Defaults to a single unit with no byte finishing, for example one byte for BYTE or one
        // bit for BIT.
        this(name, binaryType, 1, false);
    }

    public BinaryNodeType(Chars name, int binaryType, int size, boolean finishByte){
        // bestType runs before the checks below, so an unknown code throws there first; the
        // resulting class depends on size only for BIT and BYTE.
        super(name,null,null, bestType(binaryType,size), false, null);
        this.binaryType = binaryType;
        this.size = size;
        this.finishByte = finishByte;

        // A size other than 1 is accepted only for BIT, BYTE and CHARSEQUENCE; BE_INT with size 4
        // throws here, because numeric widths are fixed by the type code.
        if(size != 1 && (binaryType == BINARY_BIT || binaryType == BINARY_BYTE || binaryType == BINARY_CHARSEQUENCE)){
            //ok
        }else if(size == 1){
            //ok
        }else{
            throw new RuntimeException("Size superior to 1 can only be used of types BIT,BYTE,CHARSEQUENCE.");
        }

        // Only BIT, BYTE or CHARSEQUENCE can reach this check with size 0, because every other
        // type with size 0 already failed the check above.
        if(size == 0){
            throw new RuntimeException("Size must be at least 1.");
        }

    }

    public int getBinaryMappingType(){
        return binaryType;
    }

    /**
     * For BIT this counts bits and for BYTE and CHARSEQUENCE it counts bytes; numeric types keep
     * 1, and blocks keep 0.
     */
    public int getBinaryMappingSize(){
        return size;
    }

    /**
     * When this is true, BinaryBinding skips the rest of the current byte after the field; only
     * the BIT branch there consults it.
     */
    public boolean finishByte(){
        return finishByte;
    }

    /**
     * Maps a type code and size to the Java class of the node's value. Unsigned types widen one
     * step (UBYTE to short, USHORT to int, UINT to long), so a value such as 65535 stays positive.
     * Any unknown code throws.
     */
    private static Class bestType(int type, int size){
        if(BINARY_BLOCK == type){
            return Sequence.class;
        }else if(BINARY_BIT == type){
            if(size==1) return boolean.class;
            return int.class;
        }else if(BINARY_BYTE == type){
            if(size==1) return byte.class;
            return byte[].class;
        }else if(BINARY_UBYTE == type){
            return short.class;
        }else if(BINARY_CHARSEQUENCE == type){
            return String.class;
        }else if(BINARY_BE_SHORT == type){
            return short.class;
        }else if(BINARY_BE_USHORT == type){
            return int.class;
        }else if(BINARY_BE_INT == type){
            return int.class;
        }else if(BINARY_BE_UINT == type){
            return long.class;
        }else if(BINARY_BE_LONG == type){
            return long.class;
        }else if(BINARY_BE_FLOAT == type){
            return float.class;
        }else if(BINARY_BE_DOUBLE == type){
            return double.class;
        }else if(BINARY_LE_SHORT == type){
            return short.class;
        }else if(BINARY_LE_USHORT == type){
            return int.class;
        }else if(BINARY_LE_INT == type){
            return int.class;
        }else if(BINARY_LE_UINT == type){
            return long.class;
        }else if(BINARY_LE_LONG == type){
            return long.class;
        }else if(BINARY_LE_FLOAT == type){
            return float.class;
        }else if(BINARY_LE_DOUBLE == type){
            return double.class;
        }else{
            throw new RuntimeException("Unexpected binary type : "+type);
        }

    }

}
