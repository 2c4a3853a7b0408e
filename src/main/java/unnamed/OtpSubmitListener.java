package unnamed;

import android.app.Dialog;
import android.view.View;

import com.cloud.bsvspay.MoneyTransferActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Submit of the OTP dialog that confirms a beneficiary delete: an empty OTP gets "OTP Required"
 * and the dialog stays; otherwise the OTP and its reference go to DeleteBeneficiaryOTP with the
 * same sender, beneficiary and row as the delete request, and the dialog closes.
 */
public final class OtpSubmitListener implements View.OnClickListener {
    public final MoneyTransferActivity activity;
    public final TextInputEditText otpInput;
    public final String username, password, deviceId, remitterMobile, beneficiaryId, otpReference;
    public final int position;
    public final Dialog dialog;

    public OtpSubmitListener(MoneyTransferActivity activity, TextInputEditText otpInput, String username, String password,
                             String deviceId, int position, String remitterMobile, String beneficiaryId,
                             String otpReference, Dialog dialog) {
        this.activity = activity;
        this.otpInput = otpInput;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.position = position;
        this.remitterMobile = remitterMobile;
        this.beneficiaryId = beneficiaryId;
        this.otpReference = otpReference;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String otp = String.valueOf(this.otpInput.getText());
        if (otp.isEmpty()) {
            this.otpInput.setError("OTP Required");
            return;
        }
        this.activity.fetchRemitterDetails(this.username, this.password, this.deviceId, this.position, this.remitterMobile,
                this.beneficiaryId, otp, this.otpReference, MoneyTransferActivity.deleteBeneficiaryOtpUrl);
        this.dialog.dismiss();
    }
}
