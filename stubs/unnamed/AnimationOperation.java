// Stands in for androidx.fragment's SpecialEffectsController (served only as an AAR): runs the
// special effects of the fragments in one container.
package unnamed;

import android.view.ViewGroup;

public class AnimationOperation {
    public final ViewGroup container;

    public AnimationOperation(ViewGroup container) {
        this.container = container;
    }
}
