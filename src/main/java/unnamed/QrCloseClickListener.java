/*
 * Closes the UPI QR dialog on tap. The countdown is cancelled first, so no further onTick or
 * onFinish runs; then the dialog is dismissed. A status check for the current orderId goes out
 * with a null dialog, the same call QrCountDownTimer makes when time runs out.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.AddBalanceRequestActivity;

/** Close icon of the UPI QR dialog: stops the countdown, closes the dialog and asks for the order's status. */
public final class QrCloseClickListener implements View.OnClickListener {
    public final AddBalanceRequestActivity activity;
    public final AlertDialogWrapper dialog;
    public final int kind;

    public QrCloseClickListener(AddBalanceRequestActivity activity, AlertDialogWrapper dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AddBalanceRequestActivity addBalanceRequestActivity = this.activity;
        addBalanceRequestActivity.countdownTimer.cancel();
        dialog.dismiss();
        addBalanceRequestActivity.requestTransactionStatus(addBalanceRequestActivity.username, addBalanceRequestActivity.password,
                addBalanceRequestActivity.deviceId, addBalanceRequestActivity.orderId, addBalanceRequestActivity.checkBalanceUrl, null);
    }
}
