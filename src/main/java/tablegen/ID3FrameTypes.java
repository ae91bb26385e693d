/*
 * Generates Java source for int constants, one per row of a fixed table that pairs a constant name
 * with a four-character frame id, and prints it to standard output. main walks the table in order,
 * and toInt turns each id into the constant's value. The id is also echoed as a trailing line
 * comment, so each printed line reads like "static final int ALBUM_TITLE = 1413565506; //TALB".
 */
package tablegen;

public class ID3FrameTypes {

    /**
     * Each row is {constant name, frame id}; toInt reads characters 0 to 3 of the id, so an id
     * shorter than four characters would throw StringIndexOutOfBoundsException. All ids here are
     * uppercase ASCII letters and digits, so every packed value stays below 0x80000000 and prints
     * as a positive number.
     */
    private static final String[][] TYPES = {
        {"ALBUM_TITLE",                            "TALB"},
        {"ALBUM_SORT_ORDER",                       "TSOA"},
        {"ARTIST",                                 "TPE1"},
        {"ATTACHED_PICTURE",                       "APIC"},
        {"AUDIO_ENCRYPTION",                       "AENC"},
        {"AUDIO_SEEK_POINT_INDEX",                 "ASPI"},
        {"BAND",                                   "TPE2"},
        {"BEATS_PER_MINUTE",                       "TBPM"},
        {"COMMENTS",                               "COMM"},
        {"COMMERCIAL_FRAME",                       "COMR"},
        {"COMMERCIAL_INFORMATION",                 "WCOM"},
        {"COMPOSER",                               "TCOM"},
        {"CONDUCTOR",                              "TPE3"},
        {"CONTENT_GROUP_DESCRIPTION",              "TIT1"},
        {"CONTENT_TYPE",                           "TCON"},
        {"COPYRIGHT",                              "WCOP"},
        {"COPYRIGHT_MESSAGE",                      "TCOP"},
        {"ENCODED_BY",                             "TENC"},
        {"ENCODING_TIME",                          "TDEN"},
        {"ENCRYPTION_METHOD_REGISTRATION",         "ENCR"},
        {"EQUALISATION",                           "EQU2"},
        {"EVENT_TIMING_CODES",                     "ETCO"},
        {"FILE_OWNER",                             "TOWN"},
        {"FILE_TYPE",                              "TFLT"},
        {"GENERAL_ENCAPSULATED_OBJECT",            "GEOB"},
        {"GROUP_IDENTIFICATION_REGISTRATION",      "GRID"},
        {"INITIAL_KEY",                            "TKEY"},
        {"INTERNET_RADIO_STATION_NAME",            "TRSN"},
        {"INTERNET_RADIO_STATION_OWNER",           "TRSO"},
        {"MODIFIED_BY",                            "TPE4"},
        {"INVOLVED_PEOPLE_LIST",                   "TIPL"},
        {"INTERNATIONAL_STANDARD_RECORDING_CODE",  "TSRC"},
        {"LANGUAGES",                              "TLAN"},
        {"LENGTH",                                 "TLEN"},
        {"LINKED_INFORMATION",                     "LINK"},
        {"LYRICIST",                               "TEXT"},
        {"MEDIA_TYPE",                             "TMED"},
        {"MOOD",                                   "TMOO"},
        {"MPEG_LOCATION_LOOKUP_TABLE",             "MLLT"},
        {"MUSICIAN_CREDITS_LIST",                  "TMCL"},
        {"MUSIC_CD_IDENTIFIER",                    "MCDI"},
        {"OFFICIAL_ARTIST_WEBPAGE",                "WOAR"},
        {"OFFICIAL_AUDIO_FILE_WEBPAGE",            "WOAF"},
        {"OFFICIAL_AUDIO_SOURCE_WEBPAGE",          "WOAS"},
        {"OFFICIAL_INTERNET_RADIO_STATION_HOMEPAGE","WORS"},
        {"ORIGINAL_ALBUM_TITLE",                   "TOAL"},
        {"ORIGINAL_ARTIST",                        "TOPE"},
        {"ORIGINAL_FILENAME",                      "TOFN"},
        {"ORIGINAL_LYRICIST",                      "TOLY"},
        {"ORIGINAL_RELEASE_TIME",                  "TDOR"},
        {"OWNERSHIP_FRAME",                        "OWNE"},
        {"PART_OF_A_SET",                          "TPOS"},
        {"PAYMENT",                                "WPAY"},
        {"PERFORMER_SORT_ORDER",                   "TSOP"},
        {"PLAYLIST_DELAY",                         "TDLY"},
        {"PLAY_COUNTER",                           "PCNT"},
        {"POPULARIMETER",                          "POPM"},
        {"POSITION_SYNCHRONISATION_FRAME",         "POSS"},
        {"PRIVATE_FRAME",                          "PRIV"},
        {"PRODUCED_NOTICE",                        "TPRO"},
        {"PUBLISHER",                              "TPUB"},
        {"PUBLISHERS_OFFICIAL_WEBPAGE",            "WPUB"},
        {"RECOMMENDED_BUFFER_SIZE",                "RBUF"},
        {"RECORDING_TIME",                         "TDRC"},
        {"RELATIVE_VOLUME_ADJUSTMENT",             "RVA2"},
        {"RELEASE_TIME",                           "TDRL"},
        {"REVERB",                                 "RVRB"},
        {"SEEK_FRAME",                             "SEEK"},
        {"SET_SUBTITLE",                           "TSST"},
        {"SIGNATURE_FRAME",                        "SIGN"},
        {"ENCODING_TOOLS_AND_SETTINGS",            "TSSE"},
        {"SUBTITLE",                               "TIT3"},
        {"SYNCHRONISED_LYRIC",                     "SYLT"},
        {"SYNCHRONISED_TEMPO_CODES",               "SYTC"},
        {"TAGGING_TIME",                           "TDTG"},
        {"TERMS_OF_USE",                           "USER"},
        {"TITLE",                                  "TIT2"},
        {"TITLE_SORT_ORDER",                       "TSOT"},
        {"TRACK_NUMBER",                           "TRCK"},
        {"UNIQUE_FILE_IDENTIFIER",                 "UFID"},
        {"UNSYNCHRONISED_LYRIC",                   "USLT"},
        {"USER_DEFINED_TEXT_INFORMATION_FRAME",    "TXXX"},
        {"USER_DEFINED_URL_LINK_FRAME",            "WXXX"}
    };

    /**
     * Output order follows the table's row order exactly, and nothing is sorted or checked for
     * duplicate names or ids.
     */
    public static void main(String[] args) {
        // The printed declarations have no access modifier, so once pasted they are
        // package-private fields of whatever class receives them.
        for(int i=0; i<TYPES.length; ++i)
            System.out.println("static final int "+ TYPES[i][0] + " = " + toInt(TYPES[i][1])
                    + ";" + " //"+TYPES[i][1]);
    }

    // Packs the first four characters of the frame id into an int, first character in the high byte.
    private static int toInt(String s){
        // Starting from zero makes the first shift a no-op, so the first character lands cleanly
        // in the low byte before moving up.
        int n = 0;
        // Exactly four passes of eight bits fill all 32 bits; characters after the fourth are
        // ignored. For "TALB" the passes give 0x54, 0x5441, 0x54414C and finally 0x54414C42, which
        // is 1413565506.
        for(int i=0; i < 4; ++i) {
            // Shifting before the OR moves earlier characters up one byte per pass, so the first
            // character ends in bits 24 to 31 and the last in bits 0 to 7.
            n <<= 8;
            // The char widens to an int here; for these ASCII ids it fits in the eight bits just
            // freed by the shift.
            n |= s.charAt(i);
        }
        // The returned value is the id's big-endian byte layout, so constants with the same first
        // character, such as the T-prefixed ids, share the same top byte.
        return n;
    }
}
