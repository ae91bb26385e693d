/*
 * Holds numeric constants of the ZIP format as plain int fields: record signatures, host system
 * IDs, general purpose flag bits and compression method codes. The private constructor keeps the
 * class from being instantiated.
 */
package un.storage.archive.zip;

/**
 * Zip Meta Model API.
 * Contains constants defined by specification.
 */
public final class ZipMetaModel {

	// signature constants
	public static final int SIGNATURE_LOCAL_FILE = 0x04034b50;
	/**
	 * Each record kind has its own signature, and they all share the low 16 bits 0x4b50, so only
	 * the upper half tells them apart.
	 */
	public static final int SIGNATURE_EXTRA_RECORD = 0x08064b50;
	public static final int SIGNATURE_CENTRAL_DIRECTORY = 0x02014b50;
	public static final int SIGNATURE_DIGITAL_SIGNATURE = 0x05054b50;
	public static final int SIGNATURE_ZIP64_END_CENTRAL_DIRECTORY_RECORD = 0x06064b50;
	public static final int SIGNATURE_ZIP64_END_CENTRAL_DIRECTORY_LOCATOR = 0x07064b50;
	public static final int SIGNATURE_END_CENTRAL_DIRECTORY = 0x06054b50;

	// compatibility ID constants
	public static final int MSDOS = 0;
	/**
	 * Host system IDs run from 0 to 20 without gaps, and 20 is named UNUSED.
	 */
	public static final int AMIGA = 1;
	public static final int OPENVMS = 2;
	public static final int UNIX = 3;
	public static final int VM_CMS = 4;
	public static final int ATARI_ST = 5;
	public static final int OS2 = 6;
	public static final int MACINTOSH = 7;
	public static final int ZSYSTEM = 8;
	public static final int CP_M = 9;
	public static final int WINDOWS_NTFS = 10;
	public static final int MVS = 11;
	public static final int VSE = 12;
	public static final int ACORN_RISC = 13;
	public static final int VFAT = 14;
	public static final int ALTERNATE_MVS = 15;
	public static final int BEOS = 16;
	public static final int TANDEM = 17;
	public static final int OS_400 = 18;
	public static final int OS_X = 19;
	public static final int UNUSED = 20;

	// general purpose flag constants
	public static final int FLAG_ENCRYPTED = 1;
	//2^1 and 2^2 has different meaning depending on the compression type.
	public static final int FLAG_COMPRESSION_PARAM0 = 2;
	public static final int FLAG_COMPRESSION_PARAM1 = 4;
	/**
	 * Each flag is a single bit, so 8 is bit 3, 2048 is bit 11 and 8192 is bit 13, and several
	 * flags can be OR'ed into one value.
	 */
	public static final int FLAG_CRC32 = 8;
	public static final int FLAG_COMPRESSED_PATCHED = 32;
	public static final int FLAG_ENCRYPTION = 64;
	public static final int FLAG_EFS = 2048;
	public static final int FLAG_HIDE = 8192;

	// compression constants
	public static final int COMPRESSION_NONE = 0;
	/**
	 * Compression codes are not contiguous: 7, 11, 13, 15 to 17 and 20 to 96 have no constant
	 * here.
	 */
	public static final int COMPRESSION_SHRUNK = 1;
	public static final int COMPRESSION_REDUCED_1 = 2;
	public static final int COMPRESSION_REDUCED_2 = 3;
	public static final int COMPRESSION_REDUCED_3 = 4;
	public static final int COMPRESSION_REDUCED_4 = 5;
	public static final int COMPRESSION_IMPLODED = 6;
	public static final int COMPRESSION_DEFLATE = 8;
	public static final int COMPRESSION_DEFLATE64 = 9;
	public static final int COMPRESSION_OLDIMPLODING = 10;
	public static final int COMPRESSION_BZIP2 = 12;
	public static final int COMPRESSION_LZMA = 14;
	public static final int COMPRESSION_IBM_TERSE = 18;
	public static final int COMPRESSION_LZ777 = 19;
	public static final int COMPRESSION_WAVPACK = 97;
	public static final int COMPRESSION_PPMd = 98;

	private ZipMetaModel() {}
}
