/*
 * Reads pair number index from a table at base, where each pair is two 4-byte slots read with
 * readInt in the header's byte order.
 */
package app.font;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetPair32 extends OffsetPair {
  public OffsetPair32(@NonNull DataReader reader, @NonNull FileHeader header, long base, int index) throws IOException {
    ByteBuffer dst = ByteBuffer.allocate(4);
    dst.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Example: base 500 and index 3 read first at 524 and second at 528.
    first = reader.readInt(dst, base + 8 * index);
    second = reader.readInt(dst, base + 8 * index + 4);
  }
}
