/*
 * Checks the add-sender dialog's inputs on click. Only when all checks pass does it send them,
 * with the stored credentials, to MoneyTransferActivity.submitRecharge at addSenderUrl. The
 * activity, the four inputs, the credentials and the dialog are all fixed at construction, so one
 * listener serves one dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.cloud.bsvspay.MoneyTransferActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Submit of the add-sender dialog: all four fields are required; then the new sender goes to
 * AddSender (the server answers with an OTP for the sender's mobile) and the dialog closes.
 */
public final class AddSenderClickListener implements View.OnClickListener {
    public final MoneyTransferActivity activity;
    public final TextInputEditText mobileInput, firstNameInput, lastNameInput, pinCodeInput;
    public final String username, password, deviceId;
    public final Dialog dialog;

    public AddSenderClickListener(MoneyTransferActivity activity, TextInputEditText mobileInput, TextInputEditText firstNameInput,
                                  TextInputEditText lastNameInput, TextInputEditText pinCodeInput, String username,
                                  String password, String deviceId, Dialog dialog) {
        this.activity = activity;
        this.mobileInput = mobileInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.pinCodeInput = pinCodeInput;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Each value is trimmed, so input of only spaces counts as empty.
        String mobile = String.valueOf(this.mobileInput.getText()).trim();
        String firstName = String.valueOf(this.firstNameInput.getText()).trim();
        String lastName = String.valueOf(this.lastNameInput.getText()).trim();
        String pinCode = String.valueOf(this.pinCodeInput.getText()).trim();
        // Every check runs instead of stopping at the first failure, so all empty fields show
        // their errors together; for example, blank first and last names mark both fields.
        boolean hasError = false;
        if (mobile.isEmpty()) {
            this.mobileInput.setError("Mobile Number Required");
            hasError = true;
        }
        if (firstName.isEmpty()) {
            this.firstNameInput.setError("First Name Required");
            hasError = true;
        }
        if (lastName.isEmpty()) {
            this.lastNameInput.setError("Last Name Required");
            hasError = true;
        }
        if (pinCode.isEmpty()) {
            this.pinCodeInput.setError("Pin Code Required");
            hasError = true;
        }
        if (!hasError) {
            // The two empty strings fill the submitRecharge parameters that this call does not
            // use.
            this.activity.submitRecharge(this.username, this.password, this.deviceId, mobile, firstName, lastName,
                    pinCode, "", "", MoneyTransferActivity.addSenderUrl);
            // The dialog closes only after a valid submit; when there are errors it stays open so
            // the user can correct them.
            this.dialog.dismiss();
        }
    }
}
