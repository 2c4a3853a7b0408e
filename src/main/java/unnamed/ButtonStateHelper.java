package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

/**
 * The busy state of a form while its request runs: the progress bar shows and the buttons are
 * disabled; when it ends the bar hides and the buttons work again.
 */
public abstract class ButtonStateHelper {
    public static void setLoading(boolean loading, ProgressBar progressBar, MaterialButton button) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        button.setEnabled(!loading);
    }

    public static void setLoading(boolean loading, ProgressBar progressBar, MaterialButton button, MaterialButton secondButton) {
        setLoading(loading, progressBar, button);
        secondButton.setEnabled(!loading);
    }

    /** Sets the icon's long-click listener (null clears it); the icon stays clickable only while it has a listener. */
    public static void clearState(com.google.android.material.internal.CheckableImageButton icon, View.OnLongClickListener listener) {
        icon.setOnLongClickListener(listener);
        boolean hasClick = icon.hasOnClickListeners();
        boolean clickable = hasClick || listener != null;
        icon.setFocusable(clickable);
        icon.setClickable(clickable);
        icon.setLongClickable(listener != null);
        icon.setImportantForAccessibility(clickable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
