package un.storage.archive.xz;

/**
 * Thrown when filter properties are invalid or not supported.
 */
class UnsupportedOptionsException extends org.tukaani.xz.UnsupportedOptionsException {
    private static final long serialVersionUID = 1L;

    UnsupportedOptionsException(String message) {
        super(message);
    }
}
