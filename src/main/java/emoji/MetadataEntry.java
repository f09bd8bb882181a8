/*
 * Reads one emoji entry out of the metadata list's flatbuffer: getCursor locates the entry's table
 * from its index, and getCodepoint and toString read fields through it. The cursor is one reused
 * object per thread, so each getCursor call re-points it and earlier results on that thread see
 * the new position.
 */
package emoji;

import java.nio.ByteBuffer;

public class MetadataEntry {
    public final MetadataList list;

    public final int index;
    public volatile int cache = 0;

    public MetadataEntry(MetadataList list, int index) {
        this.list = list;
        this.index = index;
    }

    public static final ThreadLocal cursorCache = new ThreadLocal();

    // Points this thread's cursor at the table of this entry inside the metadata list.
    public final flatbuffer.TableCursor getCursor() {
        flatbuffer.TableCursor tableCursor = (flatbuffer.TableCursor) cursorCache.get();
        if (tableCursor == null) {
            tableCursor = new flatbuffer.TableCursor();
            cursorCache.set(tableCursor);
        }

        flatbuffer.TableReader tableReader = list.reader;
        // Field slot 6 of the list's table is a vector of offsets to entry tables; if it is
        // absent, the cursor is returned as its last use on this thread left it.
        int vtableOffset = tableReader.fieldOffset(6);

        if (vtableOffset != 0) {
            int vectorOffset = vtableOffset + tableReader.position;
            // The stored int is relative to its own position, and 4 skips the length prefix; for
            // example, 20 stored at 100 puts the first element at 124, so index 2 reads the offset
            // at 132.
            int vectorStart = tableReader.buffer.getInt(vectorOffset) + vectorOffset + 4;
            int elementOffset = this.index * 4 + vectorStart;
            int tablePosition = tableReader.buffer.getInt(elementOffset) + elementOffset;
            ByteBuffer buffer = tableReader.buffer;
            tableCursor.buffer = buffer;
            if (buffer != null) {
                tableCursor.position = tablePosition;
                // The vtable lies at the table position minus the signed int stored there, and its
                // first short is the vtable size.
                int vtableStart = tableCursor.vtableStart = tablePosition - buffer.getInt(tablePosition);
                tableCursor.vtableSize = tableCursor.buffer.getShort(vtableStart);
                return tableCursor;
            }
            tableCursor.position = 0;
            tableCursor.vtableStart = 0;
            tableCursor.vtableSize = 0;
        }

        return tableCursor;
    }

    public final int getCodepoint(int index) {
        flatbuffer.TableReader cursor = getCursor();
        int codepointsOffset = cursor.fieldOffset(16);

        // Returns 0 when the entry has no codepoint field; index is not checked against the vector
        // length.
        if (codepointsOffset != 0) {
            ByteBuffer buffer = cursor.buffer;
            int vectorOffset = codepointsOffset + cursor.position;
            // Skip the vector's length prefix, then read the int at the given index.
            return buffer.getInt(index * 4 + (buffer.getInt(vectorOffset) + vectorOffset + 4));
        }

        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        flatbuffer.TableReader idCursor = getCursor();
        int idOffset = idCursor.fieldOffset(4);
        sb.append(Integer.toHexString(idOffset != 0 ? idCursor.buffer.getInt(idOffset + idCursor.position) : 0));
        sb.append(", codepoints:");
        flatbuffer.TableReader countCursor = getCursor();
        int codepointsOffset = countCursor.fieldOffset(16);
        int count;

        if (codepointsOffset != 0) {
            int vectorOffset = codepointsOffset + countCursor.position;
            int vectorStart = countCursor.buffer.getInt(vectorOffset) + vectorOffset;
            // No 4 is added here, because the count is the length prefix itself.
            count = countCursor.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }

        for (int i = 0; i < count; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }

        return sb.toString();
    }
}
