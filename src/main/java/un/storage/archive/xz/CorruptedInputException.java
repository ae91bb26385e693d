package un.storage.archive.xz;

/**
 * Thrown when the compressed input is corrupt.
 */
public class CorruptedInputException extends org.tukaani.xz.CorruptedInputException {
    private static final long serialVersionUID = 1L;
}
