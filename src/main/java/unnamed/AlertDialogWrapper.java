package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A dialog made by AlertDialogBuilder; show() and dismiss() are the framework's.
 */
public final class AlertDialogWrapper extends AlertDialog {
    public AlertDialogWrapper(Context context) {
        super(context);
    }
}
