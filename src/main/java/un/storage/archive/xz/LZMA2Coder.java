package un.storage.archive.xz;

/**
 * Filter queries of LZMA2: it changes the size and must be the last filter.
 */
abstract class LZMA2Coder implements FilterCoder {

    @Override
    public boolean changesSize() {
        return true;
    }

    @Override
    public boolean nonLastOK() {
        return false;
    }

    @Override
    public boolean lastOK() {
        return true;
    }
}
