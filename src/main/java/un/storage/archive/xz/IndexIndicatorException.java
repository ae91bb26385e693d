package un.storage.archive.xz;

/**
 * Indicates that a New Index field is present instead of New Block.
 */
class IndexIndicatorException extends Exception {
	/**
	 * A fixed serial version keeps serialized instances compatible across rebuilds.
	 */
	private static final long serialVersionUID = 1L;
}
