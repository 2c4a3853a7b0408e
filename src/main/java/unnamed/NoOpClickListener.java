package unnamed;

import android.view.View;

/** Click listener that does nothing, for a button that must not act. */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
