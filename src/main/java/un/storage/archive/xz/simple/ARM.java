package un.storage.archive.xz.simple;

/**
 * BCJ filter for ARM code.
 */
public final class ARM extends PackageFilter {
	public ARM(boolean isEncoder, int startPos) {
		super(new org.tukaani.xz.simple.ARM(isEncoder, startPos));
	}
}
