/*
 * Serves LoginActivity as three callbacks. On a network error it shows a long toast and ends the
 * loading state. When a task finishes successfully it stores the task's result as the activity's
 * login tag. It also pads the root view by the window insets.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.LoginActivity;

public final class LoginCallbacks implements OnApplyWindowInsetsListener, OnSuccessCallback, ErrorCallback {

    public final LoginActivity activity;

    public LoginCallbacks(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        LoginActivity loginActivity = activity;
        String str;
        // A null error still produces a toast, using a generic message.
        if (error == null) {
            str = "An unexpected error occurred.";
        } else {
            NetworkResponse networkResponse = error.response;
            // When there is a response, the message is the status code followed, if a body exists,
            // by the body on a new line. For example, a 500 with a body reads "Status Code:
            // 500\nResponse: ...".
            if (networkResponse != null) {
                byte[] data = networkResponse.data;
                StringBuilder sb = new StringBuilder();
                int statusCode = networkResponse.statusCode;
                sb.append("Status Code: " + statusCode);
                if (data != null) {
                    str = ViewUtils.appendBody(data, StringUtils.builderOf(sb.toString(), "\nResponse: "));
                } else {
                    str = sb.toString();
                }
            } else if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                str = error.getMessage();
            } else if (error.getCause() != null) {
                StringBuilder causeBuilder = new StringBuilder();
                causeBuilder.append("Cause: ");
                str = ViewUtils.appendCause(error, causeBuilder);
            } else {
                str = error.toString();
            }
        }
        // The NE001 prefix appears on every error message. Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(loginActivity.self, "ERROR NE001: " + str, 1).show();
        boolean loading = false;
        // Every error path, including a null error, switches loading off after the toast.
        ButtonStateHelper.setLoading(loading, loginActivity.progressBar, loginActivity.submitButton);
    }

    @Override
    public void onSuccess(TaskResult dl) {
        // A failed task leaves the previous loginTag in place and only shows a short toast.
        if (dl.isSuccessful()) {
            activity.loginTag = (String) dl.getResult();
        } else {
            Toast.makeText(activity.self, "Fetching FCM registration token failed", 0).show();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        LoginActivity activity1 = activity;
        // The insets for type mask 519 become the view's padding on all four sides. The insets
        // passed in are returned unchanged, not consumed.
        Insets systemBars = insets.impl.getInsets(519);
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewUtils.styleStatusBar(activity1.cloudAppSettings, view);
        return insets;
    }
}
