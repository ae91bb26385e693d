/*
 * ASF reader type that extends AbstractReader and adds no members of its own.
 */
package un.storage.binding.asf;

import un.api.io.AbstractReader;

public class ASFReader extends AbstractReader {
}
