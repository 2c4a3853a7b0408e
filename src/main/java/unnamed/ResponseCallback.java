package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.ForgotPasswordActivity;

import org.json.JSONObject;

/**
 * One object serves as the insets listener of the forgot-password page and as the response and
 * error listener of its request (Android/ForgotLogin). Either answer clears the busy state.
 */
public final class ResponseCallback implements OnApplyWindowInsetsListener, ApiCallback, ErrorCallback {
    public final ForgotPasswordActivity activity;

    public ResponseCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    /**
     * The server's StatusDescription is shown whatever the Status.
     */
    @Override
    public final void onResponse(String response) {
        ForgotPasswordActivity activity = this.activity;
        try {
            JSONObject root = new JSONObject(response);
            String statusDescription = root.getString("StatusDescription");
            Toast.makeText(activity.self, statusDescription, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(activity.self, "ERROR EX001: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton);
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        ForgotPasswordActivity activity = this.activity;
        Toast.makeText(activity.self, "ERROR NE001: " + ViewUtils.errorDetail(error), Toast.LENGTH_LONG).show();
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton);
    }
}
