package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Close and cancel buttons of the app's dialogs. Every kind does the same thing, dismissing the
 * dialog it was built with; kind only tells which dialog of which screen the button belongs to.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialogWrapper dialog;
    public final Dialog plainDialog;

    public DialogCloseListener(AlertDialogWrapper dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.plainDialog = null;
    }

    public DialogCloseListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = null;
        this.plainDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        } else {
            this.plainDialog.dismiss();
        }
    }
}
