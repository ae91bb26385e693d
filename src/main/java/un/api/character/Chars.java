/*
 * Wraps a String and builds every result as a new instance, so no method changes the receiver.
 */
package un.api.character;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable character sequence.
 */
public final class Chars {

    private final String text;

    public Chars(String text) {
        this.text = text;
    }

    public int getCharLength() {
        return text.length();
    }

    /**
     * @return the first {@code end} characters
     */
    public Chars clip(int end) {
        // An end beyond the length makes String.substring throw StringIndexOutOfBoundsException.
        return new Chars(text.substring(0, end));
    }

    /**
     * @return every segment between occurrences of the character, empty segments included
     */
    public Chars[] split(int c) {
        final List<Chars> parts = new ArrayList<>();
        int start = 0;
        // Each found separator closes one segment. For "a//b" split on '/', the loop adds "a" and
        // then "", and the add after the loop gives "b". A trailing separator leaves an empty last
        // segment.
        for (int end = text.indexOf(c); end >= 0; end = text.indexOf(c, start)) {
            parts.add(new Chars(text.substring(start, end)));
            start = end + 1;
        }
        parts.add(new Chars(text.substring(start)));
        return parts.toArray(new Chars[0]);
    }

    public boolean endsWith(Char c) {
        // Character.toChars turns a code point above the basic plane into a surrogate pair, so the
        // whole pair must match the end.
        return text.endsWith(new String(Character.toChars(c.unicode)));
    }

    public Chars concat(int c) {
        return new Chars(text + new String(Character.toChars(c)));
    }

    public Chars concat(Chars other) {
        return new Chars(text + other.text);
    }

    @Override
    public String toString() {
        return text;
    }

}
