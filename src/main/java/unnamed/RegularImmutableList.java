/*
 * Stores an immutable list as a backing array plus a count, where only the first size slots hold
 * elements; reads, copies and bounds checks all use that count.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    /**
     * One shared empty list with a zero-length array.
     */
    public static final RegularImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);
    public final transient Object[] array;
    public final transient int size;

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        System.arraycopy(this.array, 0, dst, 0, this.size);
        return this.size;
    }

    @Override
    public final E get(int index) {
        MathUtils.checkIndex(index, this.size);
        // The index is checked against size, not the array length, and a null slot throws
        // NullPointerException.
        return (E) Objects.requireNonNull(this.array[index]);
    }
}
