/*
 * Collects dialog settings in its DialogParams and builds an AlertDialogWrapper from them in
 * create(). Callers fill params directly, except for the positive button, which has a chained
 * setter.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds an AlertDialogWrapper from the params the caller fills in.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /** An "OK" button that runs the listener and closes the dialog. */
    public AlertDialogBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
        params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialogWrapper create() {
        AlertDialogWrapper dialog = new AlertDialogWrapper(context);
        // Title, message and custom view are applied only when set, so unset ones keep the
        // framework defaults.
        if (params.title != null) {
            dialog.setTitle(params.title);
        }
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.customView != null) {
            dialog.setView(params.customView);
        }
        if (params.positiveButtonListener != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", params.positiveButtonListener);
        }
        // One flag controls both Back and a touch outside the dialog.
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.cancelable);
        return dialog;
    }
}
