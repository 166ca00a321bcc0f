/*
 * Reads pair number index from a table at base, where each pair is two 8-byte slots read with
 * readLong in the header's byte order.
 */
package app.font;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetPair64 extends OffsetPair {
  public OffsetPair64(@NonNull DataReader reader, @NonNull FileHeader header, long base, int index) throws IOException {
    ByteBuffer dst = ByteBuffer.allocate(8);
    dst.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Example: base 500 and index 3 read first at 548 and second at 556.
    first = reader.readLong(dst, base + 16 * index);
    second = reader.readLong(dst, base + 16 * index + 8);
  }
}
