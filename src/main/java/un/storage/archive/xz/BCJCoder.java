package un.storage.archive.xz;

/**
 * Filter queries shared by the BCJ filters, IDs 4 to 9: they keep the size and must be followed
 * by another filter.
 */
abstract class BCJCoder implements FilterCoder {

    static boolean isBCJFilterID(long filterID) {
        return filterID >= 4 && filterID <= 9;
    }

    @Override
    public boolean changesSize() {
        return false;
    }

    @Override
    public boolean nonLastOK() {
        return true;
    }

    @Override
    public boolean lastOK() {
        return false;
    }
}
