/*
 * Reads the file header's table offsets, sizes and counts at fixed byte offsets in the given byte
 * order, then acts as the factory for entry, index and offset-pair readers. Each factory passes
 * the same reader and this header, so every record uses the header's byte order and table offsets.
 * The fields are filled in the constructor, before any factory can be called.
 */
package app.font;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileHeader32 extends FileHeader {
  @NonNull
  public final DataReader reader;

  public FileHeader32(boolean bigEndian, @NonNull DataReader reader) throws IOException {
    super();
    this.bigEndian = bigEndian;
    this.reader = reader;
    // One 4-byte buffer, with its byte order set once, is reused for every field read below.
    ByteBuffer dst = ByteBuffer.allocate(4);
    dst.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    this.type = reader.readShort(dst, 16);
    this.entryTableOffset = reader.readInt(dst, 28);
    this.indexTableOffset = reader.readInt(dst, 32);
    this.entrySize = reader.readShort(dst, 42);
    this.entryCount = reader.readShort(dst, 44);
    this.indexSize = reader.readShort(dst, 46);
    this.indexCount = reader.readShort(dst, 48);
    this.stringIndex = reader.readShort(dst, 50);
  }

  @NonNull
  @Override
  public OffsetPair offsetPair(long base, int index) throws IOException {
    return new OffsetPair32(reader, this, base, index);
  }

  @NonNull
  @Override
  public IndexRecord indexRecord(int i) throws IOException {
    return new IndexRecord32(reader, this, i);
  }

  @NonNull
  @Override
  public EntryRecord entryRecord(long i) throws IOException {
    return new EntryRecord32(reader, this, i);
  }

}
