/*
 * Holds four ints and a type, tests them against a comparison bitmask, and can recompute total
 * from third and second.
 */
package unnamed;

public final class Cell {

  public final int type;
  public int first;
  public int mask;
  public int second;
  public int total;
  public int third;

  public Cell( int mask, int first, int second, int third, int type ) {
    this.type = type;
    // Type 1 keeps the arguments in place with total -1; other types rotate them, e.g. (m,1,2,3)
    // gives first 3, second 1, third 2 and total 3.
    switch( type ) {
      case 1:
        this.total = -1;
        this.mask = mask;
        this.first = first;
        this.second = second;
        this.third = third;
        return;
      default: {
        this.mask = mask;
        this.first = third;
        this.second = first;
        this.third = second;
        this.total = first + second;
      }
    }
  }

  public boolean matchesMask() {
    int mask = this.mask;
    int diff;
    // Each nibble holds a 3-bit group, 0b001 greater, 0b010 equal, 0b100 less, and a zero group is
    // skipped; mask 0x12 needs third == first and third > second.
    if( ( mask & 0x7 ) != 0 ) {
        diff = this.third > this.first ? 0b001 : this.third == this.first ? 0b010 : 0b100;
        if( ( diff & mask ) == 0 ) return false;
    }
    if( ( mask & 0x70 ) != 0  ) {
        diff = this.third > this.second ? 0b001 : this.third == this.second ? 0b010 : 0b100;
        if( ( ( diff << 4 ) & mask ) == 0 ) return false;
    }
    if( ( mask & 0x700 ) != 0  ) {
        diff = this.total > this.first ? 0b001 : this.total == this.first ? 0b010 : 0b100;
        if( ( ( diff << 8 ) & mask ) == 0 ) return false;
    }
    if( ( mask & 0x7000 ) != 0 ) {
        diff = this.total > this.second ? 0b001 : this.total == this.second ? 0b010 : 0b100;
        if( ( ( diff << 12 ) & mask ) == 0 ) return false;
    }
    return true;
  }

  public boolean matchesIndex( int index ) {
    if( index == -1 ) {
        return false;
    } else {
        return this.second == 3 * ( index % 3 );
    }
  }

  public void recompute() {
    // Uses integer division: third 65 and second 7 give 3*2 + 2 = 8.
    this.total = ( 3 * ( this.third / 0x1E ) ) + ( this.second / 3 );
  }

  @Override
  public String toString() {
    switch( type ) {
      case 1: return total + "|" + third;
    }
    return super.toString();
  }

  public Cell() {
    type = 2;
  }
}
