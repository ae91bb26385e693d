package un.api.number;

/**
 * Byte order of a multi-byte number.
 */
public enum NumberEncoding {
    BIG_ENDIAN,
    LITTLE_ENDIAN
}
