/*
 * Holds one Unicode code point, which Chars.endsWith reads directly.
 */
package un.api.character;

/**
 * A single character.
 */
public final class Char {

    final int unicode;

    public Char(int unicode) {
        this.unicode = unicode;
    }

}
