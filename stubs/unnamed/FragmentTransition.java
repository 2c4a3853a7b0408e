// Stands in for androidx.fragment's DefaultSpecialEffectsController.SpecialEffectsInfo (served only as
// an AAR): the operation a fragment effect belongs to and the signal that cancels it.
package unnamed;

public class FragmentTransition {
    public final Object info;
    public final Object operation;

    public FragmentTransition(Object info, Object operation) {
        this.info = info;
        this.operation = operation;
    }

    /** Marks this effect finished: its operation no longer waits on the signal. */
    public void enter() {
        ((FragmentTransitionInfo) info).completeSpecialEffect(operation);
    }
}
