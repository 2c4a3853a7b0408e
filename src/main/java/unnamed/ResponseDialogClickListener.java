package unnamed;

import android.content.Intent;
import android.view.View;

import com.cloud.bsvspay.ChangePasswordActivity;
import com.cloud.bsvspay.CompliantReportActivity;
import com.cloud.bsvspay.DTHRechargeActivity;
import com.cloud.bsvspay.MainActivity;
import com.cloud.bsvspay.RechargeReportActivity;

/**
 * Buttons of the result dialogs, a merged class. On the DTH recharge screen (text = the dialog's
 * title or status): mode 0 the report button opens the complaint report after a complaint answer and
 * the recharge report otherwise, clears the form and closes the dialog; mode 1 OK clears the form
 * unless the status is ERROR and closes the dialog. On the change password screen: OK closes the
 * dialog, after a change opens MainActivity for a new sign-in, and mode 1 also finishes the screen.
 */
public final class ResponseDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final String text;
    public final boolean isError;
    public final AlertDialogWrapper dialog;

    public ResponseDialogClickListener(DTHRechargeActivity activity, String text, AlertDialogWrapper dialog, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.text = text;
        this.isError = false;
        this.dialog = dialog;
    }

    public ResponseDialogClickListener(ChangePasswordActivity activity, boolean isError, AlertDialogWrapper dialog, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.text = null;
        this.isError = isError;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner instanceof DTHRechargeActivity) {
            DTHRechargeActivity activity = (DTHRechargeActivity) this.owner;
            switch (this.mode) {
                case 0:
                    if (this.text.equals("COMPLIANT RESPONSE")) {
                        activity.startActivity(new Intent(activity.activity, CompliantReportActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity.activity, RechargeReportActivity.class));
                    }
                    activity.clearForm();
                    this.dialog.dismiss();
                    return;
                default:
                    if (!this.text.equals("ERROR")) {
                        activity.clearForm();
                    }
                    this.dialog.dismiss();
                    return;
            }
        }
        ChangePasswordActivity activity = (ChangePasswordActivity) this.owner;
        this.dialog.dismiss();
        if (!this.isError) {
            // The change cleared the stored login: sign in again, with the screens above cleared.
            activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        if (this.mode == 1) {
            activity.finish();
        }
    }
}
