package un.storage.archive.xz.simple;

/**
 * Hands {@link #code} on to one of the xz package's filters of the same name.
 */
abstract class PackageFilter implements SimpleFilter {
	private final org.tukaani.xz.simple.SimpleFilter filter;

	PackageFilter(org.tukaani.xz.simple.SimpleFilter filter) {
		this.filter = filter;
	}

	@Override
	public int code(byte[] buf, int off, int len) {
		return filter.code(buf, off, len);
	}
}
