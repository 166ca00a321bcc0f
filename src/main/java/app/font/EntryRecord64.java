/*
 * Reads entry i of the entry table in the header's byte order through an 8-byte buffer: name with
 * readInt, and value, size and extra with readLong.
 */
package app.font;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EntryRecord64 extends EntryRecord {
  public EntryRecord64(@NonNull DataReader reader, @NonNull FileHeader header, long i) throws IOException {
    ByteBuffer dst = ByteBuffer.allocate(8);
    dst.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Example: with the table at 2000, entries of 48 bytes and i = 3, base is 2144, so the reads
    // happen at 2144, 2152, 2160 and 2184.
    long base = header.entryTableOffset + i * header.entrySize;
    this.name = reader.readInt(dst, base);
    this.value = reader.readLong(dst, base + 8);
    this.size = reader.readLong(dst, base + 16);
    this.extra = reader.readLong(dst, base + 40);
  }
}
