package un.storage.archive.xz;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that supports finishing without closing
 * the underlying {@link java.io.OutputStream OutputStream}.
 */
public abstract class FinishableOutputStream extends OutputStream {
    /**
     * Finishes the stream but doesn't close the underlying
     * <code>OutputStream</code>. The default implementation does nothing.
     * @throws IOException Some I/O error occurred in
     *      <code>finish</code>.
     */
    public void finish() throws IOException {
    }
}
