/*
 * Decodes variable-length integers whose first byte's leading set bit gives the byte count.
 * readVarint reads into the shared buffer and sets length, and decodeVarint joins the bytes
 * big-endian.
 */
package app.io;

import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public final class VarintReader {
    public static final long[] masks = {
        0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L
    };

    public final byte[] buffer = new byte[8];
    public int state;
    public int length;

    public static long decodeVarint(byte[] buffer, int varintLength, boolean removeLengthMask) {
        long value = buffer[0] & 0xFFL;
        if (removeLengthMask) {
            // Drops the marker bit: for two bytes the mask is 0x40, so bytes 0x40 0x05 give 5, not
            // 0x4005.
            value &= ~masks[varintLength - 1];
        }
        for (int i = 1; i < varintLength; ++i) {
            value = (value << 8) | (buffer[i] & 0xFFL);
        }
        return value;
    }

    /**
     * @return the read value, -1 if the end of the input has been reached, or -2 if the
     *     varint length exceeds {@code maxAllowedLength}.
     */
    public long readVarint(
            ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxAllowedLength)
            throws IOException {
        // State 1 keeps the first byte and length, so a retry after the tail read throws skips
        // rereading that byte.
        if (state == 0) {
            if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            int firstByte = buffer[0] & 0xFF;
            length = -1;
            // The first set bit from the top gives the length; 0x1A matches 0x10 at index 3, so
            // the varint is four bytes long.
            for (int i = 0; i < masks.length; i++) {
                if ((firstByte & masks[i]) != 0) {
                    length = i + 1;
                    break;
                }
            }
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }
        // Resets state so the next call starts on a new first byte; the bytes of the over-long
        // value stay unread.
        if (length > maxAllowedLength) {
            state = 0;
            return -2L;
        }
        if (length != 1) {
            input.readFully(buffer, 1, length - 1);
        }
        state = 0;
        return decodeVarint(buffer, length, removeLengthMask);
    }
}
