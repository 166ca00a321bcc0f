/*
 * Reads the offset of index record i from 44 bytes into that record, with readInt in the header's
 * byte order.
 */
package app.font;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexRecord64 extends IndexRecord {
  public IndexRecord64(@NonNull DataReader reader, @NonNull FileHeader header, int i) throws IOException {
    ByteBuffer dst = ByteBuffer.allocate(8);
    dst.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Example: with the table at 8192, records of 64 bytes and i = 2, the read is at 8192 + 128 +
    // 44 = 8364.
    this.offset = reader
        .readInt(dst, header.indexTableOffset + header.indexSize * i + 44);
  }
}
