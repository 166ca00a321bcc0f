/*
 * Reads entry i of the entry table in the header's byte order, filling name, value, size and extra
 * through four readInt calls on a 4-byte buffer.
 */
package app.font;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EntryRecord32 extends EntryRecord {
  public EntryRecord32(@NonNull DataReader reader, @NonNull FileHeader header, long i) throws IOException {
    ByteBuffer dst = ByteBuffer.allocate(4);
    dst.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Example: with the table at 1000, entries of 24 bytes and i = 2, base is 1048, so the reads
    // happen at 1048, 1052, 1056 and 1068.
    long base = header.entryTableOffset + i * header.entrySize;
    this.name = reader.readInt(dst, base);
    this.value = reader.readInt(dst, base + 4);
    this.size = reader.readInt(dst, base + 8);
    this.extra = reader.readInt(dst, base + 20);
  }
}
