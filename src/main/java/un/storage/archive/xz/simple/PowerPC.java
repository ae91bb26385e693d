package un.storage.archive.xz.simple;

/**
 * BCJ filter for PowerPC code.
 */
public final class PowerPC extends PackageFilter {
	public PowerPC(boolean isEncoder, int startPos) {
		super(new org.tukaani.xz.simple.PowerPC(isEncoder, startPos));
	}
}
