package unnamed;

import android.view.View;

import com.cloud.bsvspay.DTHRechargeActivity;

/**
 * Submit button of the DTH recharge confirm dialog (kind 1): with the PIN field shown an empty PIN
 * is refused, otherwise the recharge is sent again, as the confirmed round, with the subscriber id
 * and operator the dialog shows, the stored mpin and the PIN. The confirm dialog goes with the
 * request and is dismissed when the answer arrives.
 */
public final class RechargeConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final DTHRechargeActivity activity;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String amount;
    public final AlertDialogWrapper dialog;

    public RechargeConfirmClickListener(DTHRechargeActivity activity, String username, String password, String deviceId,
                                        String amount, AlertDialogWrapper dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.amount = amount;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DTHRechargeActivity activity = this.activity;
        String pin = String.valueOf(activity.pinInput.getText()).trim();
        if (activity.operatorLayout.getVisibility() == View.VISIBLE && pin.isEmpty()) {
            activity.pinInput.setError("Pin Required");
            return;
        }
        activity.submitRechargeRequest(username, password, deviceId, activity.titleView.getText().toString(), amount,
                activity.messageView.getText().toString(), activity.mpin, pin, activity.rechargeUrl, dialog);
    }
}
