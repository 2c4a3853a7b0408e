package unnamed;

import android.view.View;

import com.cloud.bsvspay.LoginActivity;

/**
 * "Resend" link of the login OTP dialog: closes the dialog and sends the same login again, which
 * makes the server send a new OTP (and the app show a new dialog).
 */
public final class ResendClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final String userName;
    public final String password;
    public final String deviceId;
    public final AlertDialogWrapper dialog;

    public ResendClickListener(LoginActivity activity, String userName, String password, String deviceId, AlertDialogWrapper dialog) {
        this.activity = activity;
        this.userName = userName;
        this.password = password;
        this.deviceId = deviceId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.submitLogin(this.userName, this.password, this.deviceId, this.activity.loginTag, this.activity.loginUrl);
    }
}
