package un.storage.archive.xz.simple;

/**
 * BCJ filter for ARM-Thumb code.
 */
public final class ARMThumb extends PackageFilter {
	public ARMThumb(boolean isEncoder, int startPos) {
		super(new org.tukaani.xz.simple.ARMThumb(isEncoder, startPos));
	}
}
