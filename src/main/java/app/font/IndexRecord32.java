/*
 * Reads the offset of index record i from 28 bytes into that record, in the header's byte order.
 */
package app.font;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexRecord32 extends IndexRecord {
  public IndexRecord32(@NonNull DataReader reader, @NonNull FileHeader header, int i) throws IOException {
    ByteBuffer dst = ByteBuffer.allocate(4);
    dst.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Example: with the table at 4096, records of 40 bytes and i = 5, the read is at 4096 + 200 +
    // 28 = 4324.
    this.offset = reader
        .readInt(dst, header.indexTableOffset + header.indexSize * i + 28);
  }
}
