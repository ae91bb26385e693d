package un.api;

import un.api.character.Chars;

/**
 * Base object: describes itself as {@link Chars}, and {@link #toString()} gives the same text.
 */
public class CObject {

    /**
     * Text that describes this object; by default the name of its class.
     */
    public Chars toChars() {
        return new Chars(getClass().getName());
    }

    @Override
    public String toString() {
        return toChars().toString();
    }

}
