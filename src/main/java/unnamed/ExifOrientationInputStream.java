/*
 * Wraps an input stream and changes what it returns. The first two bytes of the wrapped stream
 * pass through. Then come the 29 fixed bytes of exifHeader and one orientation byte, and after
 * that the wrapped stream continues from its third byte. position counts every byte handed out,
 * inserted ones included, and both read methods pick their source from it. Inserted bytes are not
 * read from the wrapped stream, so its own offset trails position by 30 once the insert is done.
 * mark and reset throw, and markSupported reports false.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    public static final byte[] exifHeader = new byte[]{(byte)255, (byte)225, (byte)0, (byte)28, (byte)69, (byte)120, (byte)105, (byte)102, (byte)0, (byte)0, (byte)77, (byte)77, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)8, (byte)0, (byte)1, (byte)1, (byte)18, (byte)0, (byte)2, (byte)0, (byte)0, (byte)0, (byte)1, (byte)0};
    // stream position at which the orientation byte is emitted
    public static final int exifHeaderLength = 31;
    /**
     * Set once in the constructor, and only from a value in the range -1 through 8.
     */
    public final byte orientation;
    /**
     * Bytes returned so far, counting inserted bytes, plus anything skipped.
     */
    public int position;

    public ExifOrientationInputStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Any value outside -1..8 goes to DatePickerHelper.fail, with the value added to the
        // message.
        if (-1 <= orientation && orientation <= 8) {
            this.orientation = (byte)orientation;
        } else {
            DatePickerHelper.fail(StringUtils.prefixed("Cannot add invalid orientation: ", orientation));
            throw null;
        }
    }

    public boolean markSupported() {
        return false;
    }

    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    public void reset() {
        throw new UnsupportedOperationException();
    }

    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // Source by position: below 2 it reads only up to the bytes left of the pass-through pair,
        // from 2 to 30 it copies header bytes, at exactly 31 it returns the orientation byte
        // alone, and beyond that it reads the wrapped stream normally. For example, at position 2
        // with byteCount 100, min(31 - 2, 100) = 29 header bytes are copied and position becomes
        // 31.
        int bytesRead = this.position > exifHeaderLength ? super.read(buffer, byteOffset, byteCount) : (this.position == exifHeaderLength ? this.readOrientationByte(buffer, byteOffset) : (this.position < 2 ? super.read(buffer, byteOffset, 2 - this.position) : this.readExifSegment(buffer, byteOffset, byteCount)));
        if (bytesRead > 0) {
            this.position += bytesRead;
        }

        return bytesRead;
    }

    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        if (skipped > 0L) {
            this.position = (int)((long)this.position + skipped);
        }

        return skipped;
    }

    public int read() throws IOException {
        // Same mapping one byte at a time. Position p in 2..30 yields exifHeader[p - 2] masked to
        // 0..255.
        int b = this.position >= 2 && this.position <= exifHeaderLength ? (this.position == exifHeaderLength ? this.orientation : exifHeader[this.position - 2] & 255) : super.read();
        if (b != -1) {
            ++this.position;
        }

        return b;
    }

    private int readExifSegment(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // The copy is capped at the byte before the orientation slot, so the next read lands
        // exactly on position 31.
        int amountRead = Math.min(exifHeaderLength - this.position, byteCount);
        int offset = this.position - 2;
        System.arraycopy(exifHeader, offset, buffer, byteOffset, amountRead);
        return amountRead;
    }

    private int readOrientationByte(byte[] buffer, int byteOffset) {
        buffer[byteOffset] = this.orientation;
        return 1;
    }
}
