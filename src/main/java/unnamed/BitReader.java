/*
 * Reads 1 to 32 bit fields from a byte array, most significant bit first, using a shared cursor of
 * byte index plus bit offset that readBits advances.
 */
package unnamed;

public final class BitReader {

  public final byte[] data;
  public int bytePosition;
  /**
   * Bits already read from data[bytePosition], kept in 0 to 7.
   */
  public int bitPosition;

  public BitReader( byte[] data, int bytePosition, int bitPosition ) {
     this.data = data;
     this.bytePosition = bytePosition;
     this.bitPosition = bitPosition;
  }

  public int bitsLeft() {
    return ( this.data.length - this.bytePosition ) * 8 - this.bitPosition;
  }

  public int readBits( int count ) {
    int result = 0;
    // Out-of-range counts, including 0 or more than bitsLeft, fall through to fail and leave the
    // cursor where it was.
    if( count >= 1 && count <= 32 && count <= bitsLeft() ) {
        int bitPosition = this.bitPosition;
        byte[] data = this.data;
        // finish the partially consumed byte first
        if( bitPosition > 0 ) {
            int bitsInByte = 8 - bitPosition;
            int toRead = Math.min( count, bitsInByte );
            int shift = bitsInByte - toRead;
            int bytePosition = this.bytePosition;
            // Example: bitPosition 3 and count 4 give toRead 4, shift 1 and mask 0x1E, which takes
            // the 4th to 7th bits of the byte.
            result = ( ( 0xFF >> ( 8 - toRead ) ) << shift & data[ bytePosition ] ) >> shift;
            count -= toRead;
            this.bitPosition += toRead;
            if( this.bitPosition == 8 ) {
                this.bitPosition = 0;
                this.bytePosition = bytePosition + 1;
            }
        }
        if( count > 0 ) {
            for( ; count >= 8; count -= 8 ) {
                int bytePosition = this.bytePosition;
                result = result << 8 | data[ bytePosition ] & 0xFF;
                this.bytePosition = bytePosition + 1;
            }
            if( count > 0 ) {
                int shift = 8 - count;
                // Takes the top count bits of the next byte and leaves bitPosition at count.
                result = result << count | ( ( 0xFF >> shift ) << shift & data[ this.bytePosition ] ) >> shift;
                this.bitPosition += count;
            }
        }
        return result;
    }
    DatePickerHelper.fail( String.valueOf( count ) );
    return 0;
  }

  public BitReader( byte[] data ) {
     this.data = data;
  }
}
