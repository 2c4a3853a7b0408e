package unnamed;

import com.cloud.bsvspay.RegisterActivity;

import org.json.JSONObject;

/**
 * Response and error listener of the registration request (Android/Register). The answer is shown
 * in the screen's response dialog, red when the status is not SUCCESS; either way the busy state
 * is cleared.
 */
public final class RegisterCallback implements ApiCallback, ErrorCallback {
    public final RegisterActivity activity;

    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        RegisterActivity activity = this.activity;
        try {
            JSONObject root = new JSONObject(response);
            String status = root.getString("Status");
            activity.showResponseDialog(status, root.getString("StatusDescription"), !status.equals("SUCCESS"));
        } catch (Exception e) {
            activity.showResponseDialog("ERROR", "ERROR EX001: " + e.getMessage(), true);
        }
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton);
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        RegisterActivity activity = this.activity;
        activity.showResponseDialog("ERROR", "ERROR NE001: " + ViewUtils.errorDetail(error), true);
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton);
    }
}
