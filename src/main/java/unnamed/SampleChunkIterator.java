/*
 * Walks the chunks of a track one at a time, giving each chunk's offset and, whenever a new
 * sample-to-chunk entry begins, the entry value read into sampleDescriptionIndex. The type field,
 * set by the chosen constructor, records which byte reader backs both tables, and the advance
 * methods cast the stored Object fields back to that reader. Each constructor reads the chunk
 * count and the entry count and requires the first entry to start at chunk 1. moveNext or
 * moveNextFast must be called before the chunk fields hold values.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;

import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.gms.internal.ads.zzags;
import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzey;

/**
 * Iterates over the chunks of an MP4 track, reading each chunk's offset from the "stco" (or
 * "co64") table and the sample description index from the "stsc" table. The tables may be backed
 * by one of several byte array implementations, chosen by {@link #type}.
 */
public final class SampleChunkIterator {

  /**
   * Starts at -1 so that the first advance lands on chunk 0.
   */
  public int chunkIndex;
  public int remainingStscEntries;
  public int sampleDescriptionIndex;
  public long sampleOffset;

  public final int chunkCount;
  /**
   * 0-based index of the chunk where the next table entry starts. It is left at its default 0 so
   * chunk 0 reads the first entry, and it becomes -1 once no entries remain, which no chunk index
   * matches.
   */
  public int nextChunkIndex;
  public final boolean is64Bit;
  public final Object stscTable;
  public final Object chunkOffsets;
  public final int type;

  public SampleChunkIterator(
    io.bidmachine.media3.common.util.n stscTable,
    io.bidmachine.media3.common.util.n stcoTable,
    boolean is64Bit
  ) throws io.bidmachine.media3.common.g0 {
    this.type = 2;
    this.stscTable = stscTable;
    this.chunkOffsets = stcoTable;
    this.is64Bit = is64Bit;

    stcoTable.F(12);
    chunkCount = stcoTable.x();

    stscTable.F(12);
    remainingStscEntries = stscTable.x();
    io.bidmachine.media3.extractor.b.c(stscTable.g() == 1, "first_chunk must be 1");
    chunkIndex = -1;
  }

  public SampleChunkIterator(
    zzey stscAtom,
    zzey stcoAtom,
    boolean is64Bit
  ) throws zzat {
    this.type = 3;
    stscTable = stscAtom;
    chunkOffsets = stcoAtom;
    this.is64Bit = is64Bit;

    stcoAtom.E(12);
    chunkCount = stcoAtom.h();
    stscAtom.E(12);
    remainingStscEntries = stscAtom.h();
    zzags.a("first_chunk must be 1", stscAtom.b() == 1);
    chunkIndex = -1;
  }

  public SampleChunkIterator(
    ParsableByteArray stcoTable,
    ParsableByteArray stscTable,
    boolean is64Bit
  ) throws ParserException {
    // In this form the first argument is kept as the stsc table and the second as the chunk offset
    // table. Both are read from byte 12: the second gives chunkCount, and the first gives the
    // entry count and then the first entry's first_chunk.
    this.type = 1;
    this.stscTable = stcoTable;
    this.chunkOffsets = stscTable;
    this.is64Bit = is64Bit;

    stscTable.setPosition(12);
    chunkCount = stscTable.readUnsignedIntToInt();

    stcoTable.setPosition(12);
    remainingStscEntries = stcoTable.readUnsignedIntToInt();
    ParserChecks.checkContainerInput(stcoTable.readInt() == 1, "first_chunk must be 1");
    chunkIndex = -1;
  }

  public SampleChunkIterator(
    com.google.android.exoplayer2.util.ParsableByteArray stcoTable,
    com.google.android.exoplayer2.util.ParsableByteArray stscTable,
    boolean is64Bit
  ) throws com.google.android.exoplayer2.ParserException {
    // The arguments play the same roles as in the media3 form above: the first is the stsc table.
    this.type = 0;
    this.stscTable = stcoTable;
    this.chunkOffsets = stscTable;
    this.is64Bit = is64Bit;

    stscTable.setPosition(12);
    chunkCount = stscTable.readUnsignedIntToInt();

    stcoTable.setPosition(12);
    remainingStscEntries = stcoTable.readUnsignedIntToInt();
    ExtractorUtil.checkContainerInput(stcoTable.readInt() == 1, "first_chunk must be 1");
    chunkIndex = -1;
  }

  /**
   * Advances to the next chunk, reading its offset and, where a new "stsc" entry starts, its
   * sample description index.
   *
   * @return Whether there was another chunk.
   */
  public boolean moveNext() {
    switch (this.type) {
      case 0:
        int chunkIndex = this.chunkIndex + 1;
        this.chunkIndex = chunkIndex;
        if (chunkIndex == chunkCount) {
          return false;
        }
        com.google.android.exoplayer2.util.ParsableByteArray parsableByteArray =
          (com.google.android.exoplayer2.util.ParsableByteArray) this.chunkOffsets;
        // With is64Bit each offset is read as an 8-byte unsigned value, otherwise as a 4-byte
        // unsigned value widened to long.
        sampleOffset =
          is64Bit
            ? parsableByteArray.readUnsignedLongToLong()
            : parsableByteArray.readUnsignedInt();
        // At an entry boundary the field after first_chunk goes to sampleDescriptionIndex and 4
        // more bytes are skipped. The next entry's 1-based first_chunk then becomes 0-based, so a
        // next first_chunk of 5 makes chunk index 4 the next boundary.
        if (chunkIndex == nextChunkIndex) {
          com.google.android.exoplayer2.util.ParsableByteArray parsableByteArray1 =
            (com.google.android.exoplayer2.util.ParsableByteArray) this.stscTable;
          sampleDescriptionIndex = parsableByteArray1.readUnsignedIntToInt();
          parsableByteArray1.skipBytes(4);
          remainingStscEntries--;
          nextChunkIndex = remainingStscEntries > 0 ? parsableByteArray1.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
      // Identical to case 0 but for the media3 reader.
      case 1:
        int chunkIndex1 = this.chunkIndex + 1;
        this.chunkIndex = chunkIndex1;
        if (chunkIndex1 == chunkCount) {
          return false;
        }
        ParsableByteArray parsableByteArray1 = (ParsableByteArray) chunkOffsets;
        sampleOffset =
          is64Bit
            ? parsableByteArray1.readUnsignedLongToLong()
            : parsableByteArray1.readUnsignedInt();
        if (chunkIndex1 == nextChunkIndex) {
          ParsableByteArray parsableByteArray2 = (ParsableByteArray) stscTable;
          sampleDescriptionIndex = parsableByteArray2.readUnsignedIntToInt();
          parsableByteArray2.skipBytes(4);
          remainingStscEntries--;
          nextChunkIndex = remainingStscEntries > 0 ? parsableByteArray2.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
      // Types other than 0 and 1 cast both tables to n here.
      default:
        chunkIndex = this.chunkIndex + 1;
        this.chunkIndex = chunkIndex;
        if (chunkIndex == chunkCount) {
          return false;
        }
        io.bidmachine.media3.common.util.n stcoTable = (io.bidmachine.media3.common.util.n) this.chunkOffsets;
        sampleOffset =
          this.is64Bit ? stcoTable.y() : stcoTable.v();
        if (chunkIndex == nextChunkIndex) {
          io.bidmachine.media3.common.util.n stscTable = (io.bidmachine.media3.common.util.n) this.stscTable;
          sampleDescriptionIndex = stscTable.x();
          stscTable.G(4);
          remainingStscEntries--;
          nextChunkIndex = remainingStscEntries > 0 ? stscTable.x() - 1 : -1;
        }
        return true;
    }
  }

  /** Same as {@link #moveNext()}, for tables backed by {@link zzey}. */
  public boolean moveNextFast() {
    // Unlike moveNext, this path does not check type and always casts the tables to zzey, so it
    // only suits the zzey constructor.
    int chunkIndex = this.chunkIndex + 1;
    this.chunkIndex = chunkIndex;
    if (chunkIndex == chunkCount) {
      return false;
    }
    zzey parsableByteArray = (zzey) this.chunkOffsets;
    sampleOffset = is64Bit ? parsableByteArray.j() : parsableByteArray.P();
    if (chunkIndex == nextChunkIndex) {
      parsableByteArray = (zzey) this.stscTable;
      sampleDescriptionIndex = parsableByteArray.h();
      parsableByteArray.G(4);
      nextChunkIndex = --remainingStscEntries > 0 ? parsableByteArray.h() - 1 : -1;
    }
    return true;
  }
}
