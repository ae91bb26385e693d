/*
 * Checks how ZipFileEntry splits its path, using a file name and a directory name set straight
 * into the name field.
 */
package un.storage.archive.zip.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import un.api.character.Chars;

public class ZipFileEntryTest {

	private static ZipFileEntry entry(String name) {
		final ZipFileEntry entry = new ZipFileEntry();
		entry.name = new Chars(name);
		return entry;
	}

	private static String path(ZipFileEntry entry) {
		return Arrays.toString(entry.getPathChars());
	}

	@Test
	public void testFile() {
		final ZipFileEntry entry = entry("a/b/c.txt");
		assertEquals("[a, b, c.txt]", path(entry));
		assertEquals("c.txt", entry.getSimpleName().toString());
		assertEquals("a/b/", entry.getParentPath().toString());
		assertFalse(entry.isContainer());
		// toString joins the class's simple name and the entry name with a space.
		assertEquals("ZipFileEntry a/b/c.txt", entry.toString());
	}

	@Test
	public void testDirectory() {
		// A trailing slash marks a directory. It adds no empty path segment, the simple name is
		// the last real segment, and isContainer returns true.
		final ZipFileEntry entry = entry("a/b/");
		assertEquals("[a, b]", path(entry));
		assertEquals("b", entry.getSimpleName().toString());
		assertEquals("a/", entry.getParentPath().toString());
		assertTrue(entry.isContainer());
	}
}
