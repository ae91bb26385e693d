/*
 * Captures what ID3FrameTypes.main prints by swapping System.out for an in-memory UTF-8 stream.
 * The finally block restores it even if main throws. The test then checks the number of lines and
 * the exact first declaration line.
 */
package tablegen;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ID3FrameTypesTest {

    @Test
    public void testMainPrintsOneDeclarationPerFrameId() throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            ID3FrameTypes.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        final String[] lines = out.toString("UTF-8").split("\\R");
        assertEquals(83, lines.length);
        assertEquals("static final int ALBUM_TITLE = 1413565506; //TALB", lines[0]);
    }
}
