// Stands in for androidx.core's AccessibilityNodeProviderCompat (served only as an AAR): gives the
// accessibility nodes of a view's virtual children; by default it has none and performs no action.
// The Firebase executor fragments (DispatchRunnable, FixedRateScheduler) use the same name only as
// the type of the completer they hand on.
package unnamed;

import android.os.Bundle;

public class ResultCallback {
    public NodeInfoCompat getNode(int virtualViewId) {
        return null;
    }

    public NodeInfoCompat findFocusNode(int focus) {
        return null;
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
