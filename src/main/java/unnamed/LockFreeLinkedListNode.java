/*
 * Base for the nodes of a doubly linked list whose threads update links with compare-and-swap, not
 * locks. A node's next slot starts null and is first filled either by setNextIfAbsent with a
 * successor or by tryMarkRemoved with the CLOSED marker. Subclasses decide removal through
 * isRemoved; prevValid and helpRemove walk past removed nodes and relink live neighbours.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LockFreeLinkedListNode {

    /**
     * Holds null, a successor node or MathUtils.CLOSED; it is read and written through NEXT_OFFSET
     * with Unsafe volatile access.
     */
    private volatile Object _next$volatile;
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next$volatile");
    public static final long NEXT_OFFSET;

    static {
        try {
            Unsafe localUnsafe = UnsafeAccess.UNSAFE;
            NEXT_OFFSET = localUnsafe.objectFieldOffset(LockFreeLinkedListNode.class.getDeclaredField("_next$volatile"));
        } catch (Throwable ex) {
            // rethrowUnchecked lets a checked exception such as NoSuchFieldException leave the
            // static block without a throws clause.
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Predecessor link; it is null when there is none or after clearPrev, and helpRemove keeps a
     * null prev null.
     */
    private volatile Object _prev$volatile;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    public static final long PREV_OFFSET;

    static {
        try {
            Unsafe localUnsafe = UnsafeAccess.UNSAFE;
            PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_prev$volatile");
            PREV_OFFSET = localUnsafe.objectFieldOffset(LockFreeLinkedListNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }


    public LockFreeLinkedListNode(SegmentNode prev) {
        _prev$volatile = prev;
    }

    public final void clearPrev() {
        // Once this is cleared, helpRemove no longer points this node back at a predecessor when
        // relinking with it as the successor.
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final Object getNextRaw() {
        return UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
    }

    public final LockFreeLinkedListNode getPrevRaw() {
        return (LockFreeLinkedListNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, PREV_OFFSET);
    }

    /**
     * Maps both an empty slot and the CLOSED marker to null, so null means there is no successor
     * to follow.
     */
    public final LockFreeLinkedListNode getNextOrNull() {
        Object next = this.getNextRaw();
        MarkerSymbol closed = MathUtils.CLOSED;
        if (next == closed) {
            return null;
        } else {
            return (LockFreeLinkedListNode) next;
        }
    }


    public abstract boolean isRemoved();


    // Walks back over removed nodes to the nearest live predecessor.
    public final LockFreeLinkedListNode prevValid() {
        LockFreeLinkedListNode prev = this.getPrevRaw();
        // Stops at the first live node, or returns null when the chain of removed predecessors
        // runs out.
        while (prev != null && prev.isRemoved()) {
            prev = (LockFreeLinkedListNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev, PREV_OFFSET);
        }
        return prev;
    }


    // Closes the node by putting the marker into an empty next slot.
    public final boolean tryMarkRemoved() {
        MarkerSymbol markedRemoved = MathUtils.CLOSED;
        Unsafe unsafe;
        do {
            unsafe = UnsafeAccess.UNSAFE;
            if (unsafe.compareAndSwapObject(this, NEXT_OFFSET, null, markedRemoved)) {
                return true;
            }
        } while (unsafe.getObjectVolatile(this, NEXT_OFFSET) == null);
        return false;
    }


    // Unlinks this node by joining its live predecessor and live successor.
    public final void helpRemove() {
        // A node with no successor, or one already closed, has nothing to link past.
        if (this.getNextOrNull() == null) {
            return;
        }

        outer:
        while (true) {
            LockFreeLinkedListNode prev = this.prevValid();
            LockFreeLinkedListNode next = this.getNextOrNull();

            while (true) {
                LockFreeLinkedListNode right = next;
                // Skips removed successors, but a removed node whose next is null or closed is
                // kept as right, since nothing lies beyond it.
                if (right.isRemoved()) {
                    next = right.getNextOrNull();
                    if (next != null) {
                        continue;
                    }
                }

                while (true) {
                    Unsafe localUnsafe = UnsafeAccess.UNSAFE;
                    long offset = PREV_OFFSET;
                    Object prevValue = localUnsafe.getObjectVolatile(right, offset);
                    // If right's prev was already cleared it stays null rather than being pointed
                    // at prev.
                    LockFreeLinkedListNode newPrev = prevValue == null ? null : prev;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeAccess.UNSAFE;
                        if (casUnsafe.compareAndSwapObject(right, PREV_OFFSET, prevValue, newPrev)) {
                            if (prev != null) {
                                casUnsafe.putObjectVolatile(prev, NEXT_OFFSET, right);
                            }
                            // If right or prev was removed meanwhile, the joined pair may still
                            // hold a removed node, so the walk restarts with fresh prev and next.
                            if (right.isRemoved() && right.getNextOrNull() != null || prev != null && prev.isRemoved()) {
                                continue outer;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(right, offset) == prevValue);
                }
            }
        }
    }

    public final boolean setNextIfAbsent(SegmentNode node) {
        while (true) {
            Unsafe localUnsafe = UnsafeAccess.UNSAFE;
            long offset = NEXT_OFFSET;
            Object next = localUnsafe.getObjectVolatile(this, offset);
            // Succeeds only on an empty slot; a present successor or the CLOSED marker returns
            // false, so a closed node never gains a successor.
            if (next == null) {
                if (localUnsafe.compareAndSwapObject(this, offset, null, node)) {
                    return true;
                }
            } else {
                return false;
            }
        }

    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
