package un.storage.archive.xz.simple;

/**
 * BCJ filter for x86 code.
 */
public final class X86 extends PackageFilter {
	public X86(boolean isEncoder, int startPos) {
		super(new org.tukaani.xz.simple.X86(isEncoder, startPos));
	}
}
