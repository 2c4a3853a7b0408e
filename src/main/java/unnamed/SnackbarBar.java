package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cloud.bsvspay.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * A snackbar: a short message shown at the bottom of a parent view for its duration (g(); 0 is
 * long), queued through SnackbarManager.
 */
public final class SnackbarBar {
    /** The two theme styles that decide which snackbar layout is inflated. */
    public static final int[] A = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final Context context;
    public final ViewGroup targetParent;
    /** The snackbar's own view; its first child is the content layout. */
    public final FrameLayout i;
    public final SnackbarContentLayout contentViewCallback;
    public int duration;

    public final ContentCallback s = new ContentCallback() {
        @Override
        public void show() {
            if (i.getParent() == null) {
                ViewGroup.LayoutParams params = targetParent instanceof FrameLayout
                        ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                targetParent.addView(i, params);
            }
            SnackbarManager.getInstance().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            targetParent.removeView(i);
            SnackbarManager.getInstance().onDismissed(this);
        }
    };

    public SnackbarBar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.context = context;
        this.targetParent = parent;
        this.contentViewCallback = contentViewCallback;
        this.i = new FrameLayout(context);
        this.i.addView(content);
    }

    public final int g() {
        return this.duration;
    }
}
