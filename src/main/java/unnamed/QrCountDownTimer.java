/*
 * Drives the QR dialog's countdown with ticks about once a second. Each tick writes the time left
 * as mm:ss and increments the activity's shared retryCount. Every closeButtonWaitSeconds-th tick
 * sends a status request that passes the open dialog along. onFinish dismisses the dialog before
 * its final status request, which passes null instead.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.cloud.bsvspay.AddBalanceRequestActivity;

import java.util.Locale;

/**
 * Countdown of the UPI QR dialog: shows the time left, asks for the order's status every
 * closeButtonWaitSeconds seconds while the dialog is open, and when the time is up closes the
 * dialog and asks once more.
 */
public final class QrCountDownTimer extends CountDownTimer {
    public final AddBalanceRequestActivity activity;
    public final int closeButtonWaitSeconds;
    public final int waitMinutes;
    public final TextView timerView;
    public final String username;
    public final String password;
    public final String deviceId;
    public final AlertDialogWrapper dialog;

    public QrCountDownTimer(AddBalanceRequestActivity activity, long millisInFuture, int closeButtonWaitSeconds,
                            int waitMinutes, TextView timerView, String username, String password, String deviceId,
                            AlertDialogWrapper dialog) {
        super(millisInFuture, 1000);
        this.activity = activity;
        this.closeButtonWaitSeconds = closeButtonWaitSeconds;
        this.waitMinutes = waitMinutes;
        this.timerView = timerView;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.dialog = dialog;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        // Example: 125000 ms left gives 125 seconds, shown as 02:05; part-seconds are dropped, not
        // rounded.
        timerView.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
        activity.retryCount++;
        // retryCount lives on the activity, so counting continues from whatever value it already
        // held. A closeButtonWaitSeconds of 0 or less turns the periodic checks off and also
        // avoids a modulus by zero.
        if (closeButtonWaitSeconds > 0 && activity.retryCount % closeButtonWaitSeconds == 0) {
            activity.requestTransactionStatus(username, password, deviceId, activity.orderId, activity.checkBalanceUrl, dialog);
        }
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        activity.requestTransactionStatus(username, password, deviceId, activity.orderId, activity.checkBalanceUrl, null);
    }
}
