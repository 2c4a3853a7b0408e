// Stands in for Guava's ImmutableList (not in the pom): a read-only list over an internal array that
// subclasses (RegularImmutableList) expose.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableList<E> extends AbstractList<E> {
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract int copyIntoArray(Object[] dst);
}
