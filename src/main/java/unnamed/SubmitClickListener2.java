/*
 * Handles the four buttons of the change password screen, chosen by the index fixed at
 * construction. The two submit branches read three text fields and mark every failed check on its
 * own field. Only when no check failed do they put that form's buttons into the loading state and
 * queue a request with the entered values and the screen's credentials; the handlers built here
 * take the reply. The two clear branches only empty their form's fields.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.ChangePasswordActivity;

/**
 * Buttons of the change password screen, by index: 0 submits the password form, 1 clears it,
 * 2 submits the PIN form, 3 clears it.
 */
public final class SubmitClickListener2 implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    public final int index;

    public SubmitClickListener2(ChangePasswordActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ChangePasswordActivity a = this.activity;
        switch (this.index) {
            case 0: {
                String oldPassword = String.valueOf(a.oldPasswordInput.getText());
                String newPassword = String.valueOf(a.newPasswordInput.getText());
                String confirmPassword = String.valueOf(a.confirmPasswordInput.getText());
                // All three checks run even after one fails, so each wrong field shows its error
                // at once.
                boolean hasError = false;
                if (oldPassword.isEmpty()) {
                    a.oldPasswordInput.setError("Old Password Required");
                    hasError = true;
                }
                if (newPassword.isEmpty()) {
                    a.newPasswordInput.setError("New Password Required");
                    hasError = true;
                }
                // The confirmation must match the new password exactly, untrimmed; two empty
                // fields pass this check but are caught above as a missing new password.
                if (!confirmPassword.equals(newPassword)) {
                    a.confirmPasswordInput.setError("Password Mismatch");
                    hasError = true;
                }
                if (!hasError) {
                    // The form switches to its loading state before the request is queued, so it
                    // shows busy while the request runs.
                    ButtonStateHelper.setLoading(true, a.progressBar1, a.submitButton1, a.cancelButton1);
                    ApiRequest request = new ParamsRequest(a.changePasswordUrl, new ChangePasswordHandler(a, 0),
                            new ChangePasswordHandler(a, 0), a.username, a.password, a.deviceId,
                            oldPassword, newPassword, confirmPassword, 1);
                    // Gives the request up to 30000 ms, that is 30 seconds.
                    request.retryPolicy = new TimeoutRetryPolicy(30000);
                    Volley.newRequestQueue(a).add(request);
                }
                return;
            }
            case 1:
                a.oldPasswordInput.setText("");
                a.newPasswordInput.setText("");
                a.confirmPasswordInput.setText("");
                return;
            case 2: {
                String oldPin = String.valueOf(a.oldPinInput.getText());
                String newPin = String.valueOf(a.newPinInput.getText());
                String confirmPin = String.valueOf(a.confirmPinInput.getText());
                boolean hasError = false;
                if (oldPin.isEmpty()) {
                    a.oldPinInput.setError("Old Pin Required");
                    hasError = true;
                }
                if (newPin.isEmpty()) {
                    a.newPinInput.setError("New Pin Required");
                    hasError = true;
                }
                if (!confirmPin.equals(newPin)) {
                    a.confirmPinInput.setError("Pin Mismatch");
                    hasError = true;
                }
                if (!hasError) {
                    ButtonStateHelper.setLoading(true, a.progressBar2, a.submitButton2, a.cancelButton2);
                    // Unlike the password form, the PIN request gets separate handlers: mode 1 for
                    // the reply and mode 2 for an error.
                    ApiRequest request = new ParamsRequest(a.changePinUrl, new ChangePasswordHandler(a, 1),
                            new ChangePasswordHandler(a, 2), a.username, a.password, a.deviceId,
                            oldPin, newPin, confirmPin, 3);
                    request.retryPolicy = new TimeoutRetryPolicy(30000);
                    Volley.newRequestQueue(a).add(request);
                }
                return;
            }
            // Index 3, and any index outside 0 to 2, clears the PIN form.
            default:
                a.oldPinInput.setText("");
                a.newPinInput.setText("");
                a.confirmPinInput.setText("");
                return;
        }
    }
}
