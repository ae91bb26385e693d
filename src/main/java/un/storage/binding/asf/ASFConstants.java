/*
 * A public class that declares no members.
 */
package un.storage.binding.asf;

public class ASFConstants {
}
