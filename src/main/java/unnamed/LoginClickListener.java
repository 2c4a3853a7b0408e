/*
 * Handles the login screen's clicks and picks the action by the kind fixed at construction. Submit
 * checks the trimmed fields and passes them, with the device's ANDROID_ID, to
 * LoginActivity.submitLogin. Any other kind opens ForgotPasswordActivity.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.cloud.bsvspay.ForgotPasswordActivity;
import com.cloud.bsvspay.LoginActivity;

/**
 * Clicks of the login screen: kind 0 is Submit (checks the username and password, then sends the
 * login with the device id and the FCM token), kind 1 is the "Forgot password" link.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                String username = activity.usernameInput.getText().toString().trim();
                String password = activity.passwordInput.getText().toString().trim();
                // Each check returns at the first empty field, so only one error shows at a time;
                // a username of only spaces is empty after trim.
                if (username.isEmpty()) {
                    activity.usernameInput.setError("Username Required");
                    return;
                }
                if (password.isEmpty()) {
                    activity.passwordInput.setError("Password Required");
                    return;
                }
                // The ID comes from Settings.Secure, read through the application context.
                String androidId = Settings.Secure.getString(activity.self.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                activity.submitLogin(username, password, androidId, activity.loginTag, activity.loginUrl);
                return;
            }
            // Every kind other than 0 reaches here, not just 1.
            default:
                activity.startActivity(new Intent(activity.self, ForgotPasswordActivity.class));
        }
    }
}
