/*
 * Encoder side of a filter: supplies its ID and properties, says whether it can flush, and wraps a
 * finishable output stream.
 */
package un.storage.archive.xz;

interface FilterEncoder extends FilterCoder {
    long getFilterID();

    byte[] getFilterProps();

    boolean supportsFlushing();

    FinishableOutputStream getOutputStream(FinishableOutputStream out);
}
