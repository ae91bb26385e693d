package un.api.io;

/**
 * Failure while reading or writing.
 */
public class IOException extends Exception {

    private static final long serialVersionUID = 1L;

    public IOException(String message) {
        super(message);
    }

}
