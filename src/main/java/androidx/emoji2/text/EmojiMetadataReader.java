/*
 * Walks an OpenType font's table directory in big-endian order to find the emoji data map, and
 * returns it as a slice that shares the font's bytes.
 */
package androidx.emoji2.text;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Finds the emoji metadata in an OpenType font: the "Emji" data map of the "meta" table.
 */
public final class EmojiMetadataReader {
    private static final int META = 0x6D657461; // "meta"
    private static final int EMJI = 0x456D6A69; // "Emji"

    /** The metadata bytes as a slice of the font buffer; IOException when the font has none. */
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        // duplicate leaves the caller's position, limit and byte order untouched, while the
        // returned slice still shares content with font.
        ByteBuffer buf = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        // numTables is an unsigned 16-bit field at byte 4, hence the mask.
        int numTables = buf.getShort(4) & 0xFFFF;
        for (int i = 0; i < numTables; i++) {
            // The directory follows a 12-byte header and has one 16-byte record per table (tag,
            // checksum, offset, length). For example, table 2 sits at byte 44 and its offset at
            // byte 52.
            int record = 12 + 16 * i;
            if (buf.getInt(record) != META) continue;
            int meta = buf.getInt(record + 8);
            // The meta table keeps its map count at byte 12, and 12-byte maps (tag, offset,
            // length) follow from byte 16. A map's offset counts from the table's start, so map 1
            // sits at meta + 28.
            int maps = buf.getInt(meta + 12);
            for (int j = 0; j < maps; j++) {
                int map = meta + 16 + 12 * j;
                if (buf.getInt(map) == EMJI) {
                    buf.position(meta + buf.getInt(map + 4));
                    buf.limit(buf.position() + buf.getInt(map + 8));
                    return buf.slice();
                }
            }
        }
        // Reached when there is no meta table, or when no map in it carries the Emji tag.
        throw new IOException("Cannot read metadata.");
    }
}
