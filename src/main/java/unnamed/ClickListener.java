/*
 * Handles the add-user screen's buttons and the server's reply to a submit. A submit click
 * validates every field, shows the busy state and posts a ParamsRequest. That request is handled
 * by a fresh mode-2 instance, which receives both the response and the error. Either reply outcome
 * ends the busy state. A SUCCESS status also clears the form, and every outcome reaches the user
 * as a dialog or a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.AddUserActivity;

import org.json.JSONObject;

/**
 * Add user screen: mode 0 is the submit button, mode 1 the cancel button, and mode 2 receives
 * the server's reply to a submit (response and network error).
 */
public final class ClickListener implements View.OnClickListener, ApiCallback, ErrorCallback {
    public final AddUserActivity activity;
    public final int mode;

    public ClickListener(AddUserActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        AddUserActivity a = this.activity;
        // Only mode 0 submits; mode 1, and mode 2 if it were ever clicked, both clear the fields.
        switch (this.mode) {
            case 0: {
                String newUserName = String.valueOf(a.userNameInput.getText()).trim();
                String name = String.valueOf(a.nameInput.getText()).trim();
                String email = String.valueOf(a.emailInput.getText()).trim();
                // The password and PIN are taken untrimmed, unlike the other fields.
                String newPassword = String.valueOf(a.passwordInput.getText());
                String pin = String.valueOf(a.pinInput.getText());
                String userType = String.valueOf(a.userTypeDropdown.getText()).trim();
                // Every check runs, so all empty fields show their errors at once instead of
                // stopping at the first.
                boolean hasError = false;
                if (newUserName.isEmpty()) {
                    a.userNameInput.setError("UserName Required");
                    hasError = true;
                }
                if (name.isEmpty()) {
                    a.nameInput.setError("Name Required");
                    hasError = true;
                }
                if (email.isEmpty()) {
                    a.emailInput.setError("EmailID Required");
                    hasError = true;
                }
                if (newPassword.isEmpty()) {
                    a.passwordInput.setError("Password Required");
                    hasError = true;
                }
                // Only the length is checked here: "1234" passes, while "123" or "12345" gets the
                // error.
                if (pin.length() != 4) {
                    a.pinInput.setError("4 Digit Pin Required");
                    hasError = true;
                }
                if (userType.isEmpty()) {
                    a.userTypeDropdown.setError("UserType Required");
                    hasError = true;
                }
                if (!hasError) {
                    ButtonStateHelper.setLoading(true, a.progressBar, a.submitButton, a.cancelButton);
                    // A positional array: the logged-in user's credentials come first, then the
                    // new user's fields.
                    String[] values = {a.username, a.password, a.deviceId, newUserName, name, email, newPassword, pin, userType};
                    ClickListener replyListener = new ClickListener(a, 2);
                    ApiRequest request = new ParamsRequest(AddUserActivity.apiUrl, replyListener, replyListener, values, 0);
                    request.retryPolicy = new TimeoutRetryPolicy(30000);
                    Volley.newRequestQueue(a).add(request);
                }
                return;
            }
            default:
                a.clearFields();
                return;
        }
    }

    @Override
    public final void onResponse(String response) {
        AddUserActivity a = this.activity;
        try {
            JSONObject json = new JSONObject(response);
            String status = json.getString("Status");
            String statusDescription = json.getString("StatusDescription");
            // The form is cleared only on SUCCESS, but the dialog shows the status and description
            // for any status.
            if (status.equals("SUCCESS")) {
                a.clearFields();
            }
            a.showResponseDialog(status, statusDescription);
        } catch (Exception e) {
            Toast.makeText(a.self, "Error Occurred EX003", Toast.LENGTH_LONG).show();
        }
        ButtonStateHelper.setLoading(false, a.progressBar, a.submitButton, a.cancelButton);
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        AddUserActivity a = this.activity;
        String message = ViewUtils.errorDetail(error);
        // Network failures use the same dialog, with "ERROR" as the status.
        a.showResponseDialog("ERROR", "ERROR NE001: " + message);
        ButtonStateHelper.setLoading(false, a.progressBar, a.submitButton, a.cancelButton);
    }
}
