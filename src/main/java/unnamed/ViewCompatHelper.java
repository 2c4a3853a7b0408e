package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    /** Per-view state of the view helpers, weakly keyed by view. */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatHelper() {
    }

    /**
     * The listener receives the view's window insets whenever they are dispatched to it and returns
     * the insets to pass on; null removes it.
     */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsetsCompat result = listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets));
            return result != null ? result.toWindowInsets() : insets;
        });
    }
}
