/*
 * Immutable pair of ints with value equality, usable as a map key.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) o;
        return first == other.first && second == other.second;
    }

    @Override
    public final int hashCode() {
        // XOR makes (a, b) and (b, a) hash alike, and any (n, n) hashes to 0; equals still
        // separates them.
        return first ^ second;
    }

    @Override
    public final String toString() {
        // For example, (3, 7) prints as "3(7)".
        return first + "(" + second + ")";
    }
}
