// Stands in for androidx.activity's ComponentActivity as its lazy values (ValueSupplier kinds 0 and 1)
// use it (served only as an AAR): the saved-state registry of its owner, and the Activity's own Back
// handling that the Back dispatcher falls back to.
package unnamed;

import java.util.ArrayList;

public interface ComponentHost {
    Owner getOwner();

    /** The platform Activity's own onBackPressed (super.onBackPressed in the activity). */
    void onBackPressedFallback();

    interface Owner {
        Registry getRegistry();
    }

    /** The saved-state registry: the holders whose state is saved with the activity's. */
    final class Registry {
        public final ArrayList<StateHolder> holders = new ArrayList<>();

        public void register(StateHolder holder) {
            if (!holders.contains(holder)) {
                holders.add(holder);
            }
        }
    }
}
