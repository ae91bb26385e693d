/*
 * Runs three separate demonstrations and prints each result. Today's date is converted to the
 * proleptic Julian calendar through its epoch day. A six-byte array is decoded, field by field,
 * into the children of a typed node. A zip entry's path is split into its last segment and its
 * parent folder.
 */
import java.io.ByteArrayInputStream;
import java.time.LocalDate;

import un.api.character.Chars;
import un.api.model.tree.NodeCardinality;
import un.api.model.tree.TypedNode;
import un.impl.time.PetrinianDate;
import un.storage.archive.zip.model.ZipFileEntry;
import un.storage.binding.binary.BinaryBinding;
import un.storage.binding.binary.BinaryNodeType;

/** The library's example: a Julian date, a binary block read into fields, a zip entry's name. */
public class Example {

    public static void main(String[] args) throws Exception {
        final PetrinianDate date = PetrinianDate.from(LocalDate.now());
        System.out.println("Julian date: " + date.getYear() + " " + date.getMonth() + " " + date.getDayOfMonth());

        final TypedNode block = new TypedNode(new BinaryNodeType(new Chars("header"), new NodeCardinality[] {
            new NodeCardinality(new BinaryNodeType(new Chars("version"), BinaryNodeType.BINARY_UBYTE)),
            new NodeCardinality(new BinaryNodeType(new Chars("length"), BinaryNodeType.BINARY_LE_USHORT)),
            new NodeCardinality(new BinaryNodeType(new Chars("magic"), BinaryNodeType.BINARY_CHARSEQUENCE, 3, false))}));
        // The bytes are read in field order. Version is 2. Length is 0x10, 0x01 read
        // little-endian, which gives 0x0110 = 272. Magic is the last three bytes, read as the text
        // ZIP.
        BinaryBinding.read(new ByteArrayInputStream(new byte[] {2, 0x10, 0x01, 'Z', 'I', 'P'})::read, block);
        for (TypedNode field : block.getChildren()) {
            System.out.println(field.getType().getId() + " = " + field.getValue());
        }

        final ZipFileEntry entry = new ZipFileEntry();
        entry.name = new Chars("docs/guide/intro.txt");
        System.out.println(entry.getSimpleName() + " in " + entry.getParentPath());
    }
}
