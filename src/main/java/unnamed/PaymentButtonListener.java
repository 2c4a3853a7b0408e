/*
 * Click handler for buttons on a PaymentActivity dialog. Mode 0 opens the payment report screen
 * before refreshing. Every mode then refreshes the activity and dismisses the dialog, so the same
 * listener class serves several buttons.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cloud.bsvspay.PaymentActivity;
import com.cloud.bsvspay.PaymentReportActivity;

public final class PaymentButtonListener implements View.OnClickListener {
    public final int mode;
    public final PaymentActivity activity;
    public final AlertDialogWrapper dialog;

    public PaymentButtonListener(PaymentActivity activity, AlertDialogWrapper dialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int flags = PaymentActivity.initialFlags;
                // The Intent is built from the activity's own context field and targets
                // PaymentReportActivity.
                this.activity.startActivity(new Intent(this.activity.context, PaymentReportActivity.class));
                // The refresh runs before the dismiss, so the activity is already updated when the
                // dialog closes.
                this.activity.refresh();
                this.dialog.dismiss();
                break;
            case 1:
                int flags2 = PaymentActivity.initialFlags;
                this.activity.refresh();
                this.dialog.dismiss();
                break;
            default:
                // Modes 1 and above behave the same way: refresh, then dismiss, with no
                // navigation.
                int flags3 = PaymentActivity.initialFlags;
                this.activity.refresh();
                this.dialog.dismiss();
                break;
        }
    }
}
