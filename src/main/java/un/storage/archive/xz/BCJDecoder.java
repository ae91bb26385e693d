/*
 * Decodes a BCJ branch-conversion filter step of an XZ filter chain. The constructor checks the
 * filter's properties and parses them into a start offset. getInputStream later picks the
 * architecture-specific SimpleFilter by filter ID, passing false and that offset, and wraps the
 * source stream in a SimpleInputStream. The memory estimate comes from SimpleInputStream alone and
 * does not depend on the filter ID.
 */
package un.storage.archive.xz;

import java.io.InputStream;

import un.storage.archive.xz.simple.ARM;
import un.storage.archive.xz.simple.ARMThumb;
import un.storage.archive.xz.simple.IA64;
import un.storage.archive.xz.simple.PowerPC;
import un.storage.archive.xz.simple.SPARC;
import un.storage.archive.xz.simple.SimpleFilter;
import un.storage.archive.xz.simple.X86;

class BCJDecoder extends BCJCoder implements FilterDecoder {
    private final long filterID;
    private final int startOffset;

    BCJDecoder(final long filterID, final byte[] props)
            throws UnsupportedOptionsException {
        // The ID check is an assert, so it only runs when assertions are enabled.
        assert isBCJFilterID(filterID);
        this.filterID = filterID;

        // Empty properties mean a start offset of zero, four bytes give an explicit offset, and
        // any other length is rejected.
        if (props.length == 0) {
            startOffset = 0;
        } else if (props.length == 4) {
            // little-endian start offset
            int n = 0;
            for (int i = 0; i < 4; ++i) {
                // Byte i lands at bits 8i to 8i+7, so {0x10,0,0,0} gives 16 and {0,0x01,0,0} gives
                // 256; a high bit in byte 3 makes n negative.
                n |= (props[i] & 0xFF) << (i * 8);
            }

            startOffset = n;
        } else {
            throw new UnsupportedOptionsException(
                    "Unsupported BCJ filter properties");
        }
    }

    @Override
    public int getMemoryUsage() {
        return SimpleInputStream.getMemoryUsage();
    }

    @Override
    public InputStream getInputStream(InputStream in) {
        SimpleFilter simpleFilter = null;

        // IDs 4 to 9 select x86, PowerPC, IA-64, ARM, ARM Thumb and SPARC, in that order.
        if (filterID == 4L) {
            simpleFilter = new X86(false, startOffset);
        } else if (filterID == 5L) {
            simpleFilter = new PowerPC(false, startOffset);
        } else if (filterID == 6L) {
            simpleFilter = new IA64(false, startOffset);
        } else if (filterID == 7L) {
            simpleFilter = new ARM(false, startOffset);
        } else if (filterID == 8L) {
            simpleFilter = new ARMThumb(false, startOffset);
        } else if (filterID == 9L) {
            simpleFilter = new SPARC(false, startOffset);
        } else {
            assert false;
        }

        return new SimpleInputStream(in, simpleFilter);
    }
}
