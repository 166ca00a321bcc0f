/*
 * Reads the file header's table offsets, sizes and counts at fixed byte offsets in the given byte
 * order, then acts as the factory for the 64-bit entry, index and offset-pair readers. Each
 * factory passes the same reader and this header, so every record uses the header's byte order and
 * table offsets. The fields are filled in the constructor, before any factory can be called.
 */
package app.font;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileHeader64 extends FileHeader {
  @NonNull
  public final DataReader reader;

  public FileHeader64(boolean bigEndian, @NonNull DataReader reader) throws IOException {
    super();
    this.bigEndian = bigEndian;
    this.reader = reader;
    // An 8-byte buffer is reused for every read; the two table offsets use readLong and the other
    // fields use readShort.
    ByteBuffer dst = ByteBuffer.allocate(8);
    dst.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    this.type = reader.readShort(dst, 16);
    this.entryTableOffset = reader.readLong(dst, 32);
    this.indexTableOffset = reader.readLong(dst, 40);
    this.entrySize = reader.readShort(dst, 54);
    this.entryCount = reader.readShort(dst, 56);
    this.indexSize = reader.readShort(dst, 58);
    this.indexCount = reader.readShort(dst, 60);
    this.stringIndex = reader.readShort(dst, 62);
  }

  @NonNull
  @Override
  public OffsetPair offsetPair(long base, int index) throws IOException {
    return new OffsetPair64(reader, this, base, index);
  }

  @NonNull
  @Override
  public IndexRecord indexRecord(int i) throws IOException {
    return new IndexRecord64(reader, this, i);
  }

  @NonNull
  @Override
  public EntryRecord entryRecord(long i) throws IOException {
    return new EntryRecord64(reader, this, i);
  }

}
