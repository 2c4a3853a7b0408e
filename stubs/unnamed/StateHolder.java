// Stands in for a saved-state holder of androidx.activity (served only as an AAR): the state it keeps
// across a recreation of its activity, registered with the activity's saved-state registry.
package unnamed;

import android.os.Bundle;

public final class StateHolder {
    public final Bundle state = new Bundle();
}
