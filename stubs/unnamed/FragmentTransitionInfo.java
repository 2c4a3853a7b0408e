// Stands in for androidx.fragment's SpecialEffectsController.Operation (served only as an AAR): a
// fragment moving to a final state (2 = hidden/removed), which waits until each of its special
// effects is finished.
package unnamed;

import java.util.HashSet;

public class FragmentTransitionInfo {
    public final int finalState;
    public final BaseComponent component;
    public final HashSet<Object> specialEffects = new HashSet<>();
    public boolean complete;

    public FragmentTransitionInfo(int finalState, BaseComponent component) {
        this.finalState = finalState;
        this.component = component;
    }

    public void completeSpecialEffect(Object signal) {
        if (specialEffects.remove(signal) && specialEffects.isEmpty()) {
            complete = true;
        }
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {finalState = "
                + finalState + "} {fragment = " + component + "}";
    }
}
