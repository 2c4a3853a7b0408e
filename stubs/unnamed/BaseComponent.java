// Stands in for androidx.fragment's Fragment (served only as an AAR) as the date picker fragments use
// it: arguments, the context it is attached to, and the create/view/save callbacks.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseComponent {
    public Bundle arguments;
    public Context context;
    public ViewGroup container;
    public AnimationSettings animationSettings;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Sets the animations of the next transition; all 0 with none set leaves nothing to clear. */
    public void setAnimations(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        if (animationSettings == null && enterAnim == 0 && exitAnim == 0 && popEnterAnim == 0 && popExitAnim == 0) {
            return;
        }
        if (animationSettings == null) {
            animationSettings = new AnimationSettings();
        }
        animationSettings.enterAnim = enterAnim;
        animationSettings.exitAnim = exitAnim;
        animationSettings.popEnterAnim = popEnterAnim;
        animationSettings.popExitAnim = popExitAnim;
    }

    public final Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
