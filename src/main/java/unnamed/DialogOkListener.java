package unnamed;

import android.view.View;

/**
 * OK button of a screen's response dialog; kind tells the screen (0 broadband, 1 EMS pay, 2
 * electricity, 3 money transfer, 4 payment request, 5 postpaid, 6 register, 7 sales order).
 */
public final class DialogOkListener implements View.OnClickListener {
    public final Object activity;
    public final boolean isError;
    public final AlertDialogWrapper dialog;
    public final int kind;

    public DialogOkListener(Object activity, boolean isError, AlertDialogWrapper dialog, int kind) {
        this.activity = activity;
        this.isError = isError;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
