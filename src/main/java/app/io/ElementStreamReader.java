/*
 * Keeps shared reading state around a VarintReader and reads fixed-width big-endian integers from
 * an ExtractorInput through one reused eight-byte scratch buffer.
 */
package app.io;

import java.util.ArrayDeque;

import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public final class ElementStreamReader {
    public final byte[] scratch = new byte[8];
    public final ArrayDeque pending = new ArrayDeque();
    public int depth;
    public final VarintReader varintReader = new VarintReader();
    public long position;
    public int offset;
    public androidx.media3.extractor.mkv.EbmlProcessor dataSource;

    public final long readBigEndian(ExtractorInput input, int length) throws IOException {
        input.readFully(this.scratch, 0, length);
        long value = 0L;
        // Each byte shifts the total left eight bits, so bytes 0x01 0x02 give 0x0102; length must
        // not exceed the eight-byte scratch.
        for(int index = 0; index < length; ++index) {
            value = (value << 8L) | (this.scratch[index] & 0xFF);
        }
        return value;
    }

}
