package un.storage.archive.xz.simple;

/**
 * BCJ filter for SPARC code.
 */
public final class SPARC extends PackageFilter {
	public SPARC(boolean isEncoder, int startPos) {
		super(new org.tukaani.xz.simple.SPARC(isEncoder, startPos));
	}
}
