/*
 * FragmentTransition subtype that passes both constructor arguments straight to its superclass.
 */
package unnamed;

public final class BroadcastFilter extends FragmentTransition {
    public BroadcastFilter(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
