package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cloud.bsvspay.MobileRechargeActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Submit button of the mobile recharge confirm dialog: with the PIN field shown an empty PIN is
 * refused, otherwise the recharge is sent again with the stored mpin and the PIN, as the confirmed
 * round. The confirm dialog goes with the request and is dismissed when the answer arrives.
 */
public final class MobileRechargeConfirmClickListener implements View.OnClickListener {
    public final MobileRechargeActivity activity;
    public final TextInputLayout pinLayout;
    public final TextInputEditText pinInput;
    public final String username;
    public final String password;
    public final String deviceId;
    public final TextView mobileNumberView;
    public final String amount;
    public final TextView operatorView;
    public final TextView circleView;
    public final TextView rechargeTypeView;
    public final AlertDialogWrapper dialog;

    public MobileRechargeConfirmClickListener(MobileRechargeActivity activity, TextInputLayout pinLayout,
                                              TextInputEditText pinInput, String username, String password,
                                              String deviceId, TextView mobileNumberView, String amount,
                                              TextView operatorView, TextView circleView,
                                              TextView rechargeTypeView, AlertDialogWrapper dialog) {
        this.activity = activity;
        this.pinLayout = pinLayout;
        this.pinInput = pinInput;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.mobileNumberView = mobileNumberView;
        this.amount = amount;
        this.operatorView = operatorView;
        this.circleView = circleView;
        this.rechargeTypeView = rechargeTypeView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String pin = String.valueOf(pinInput.getText()).trim();
        if (pinLayout.getVisibility() == View.VISIBLE && pin.isEmpty()) {
            pinInput.setError("Pin Required");
            return;
        }
        activity.submitRecharge(username, password, deviceId, mobileNumberView.getText().toString(), amount,
                activity.mpin, operatorView.getText().toString(), circleView.getText().toString(),
                rechargeTypeView.getText().toString(), pin, activity.rechargeUrl, dialog);
    }
}
