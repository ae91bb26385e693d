/*
 * Properties a chain filter reports: whether it changes size, and where in a chain it may sit.
 */
package un.storage.archive.xz;

interface FilterCoder {
    boolean changesSize();

    boolean nonLastOK();

    boolean lastOK();
}
