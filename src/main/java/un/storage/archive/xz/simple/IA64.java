package un.storage.archive.xz.simple;

/**
 * BCJ filter for IA-64 code.
 */
public final class IA64 extends PackageFilter {
	public IA64(boolean isEncoder, int startPos) {
		super(new org.tukaani.xz.simple.IA64(isEncoder, startPos));
	}
}
