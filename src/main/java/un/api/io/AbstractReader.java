package un.api.io;

/**
 * Base class of format readers.
 */
public abstract class AbstractReader {
}
