package un.api.collection;

/**
 * Ordered collection type; binary blocks name it as their value class.
 */
public interface Sequence {
}
