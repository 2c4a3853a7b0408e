/*
 * Builds the form parameters of a login-style request; the constructor hands method code 1, the
 * URL and both callbacks to ApiRequest. kind decides which activity class the context is cast to
 * and which fields are sent, so a context of a different class throws ClassCastException in
 * getParams. Every kind sends username, password and androidid; only kinds 1, 3 and 4 add fcmtoken
 * and pagename.
 */
package unnamed;

import com.cloud.bsvspay.DashboardActivity;
import com.cloud.bsvspay.LoginActivity;
import com.cloud.bsvspay.MainActivity;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.UserListActivity;

import java.util.HashMap;

public final class LoginRequest extends ApiRequest {
    public final int kind;
    public final BaseActivity context;
    public final String username;
    public final String password;
    public final String androidId;

    public LoginRequest(BaseActivity context, String url, ApiCallback responseListener, ErrorCallback errorListener,
                        String username, String password, String androidId, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.context = context;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final HashMap getParams() {
        int kind = this.kind;
        BaseActivity context = this.context;
        String androidId = this.androidId;
        String password = this.password;
        String username = this.username;
        switch (kind) {
            case 0: {
                HashMap params = new HashMap<>();
                // Kind 0 adds the app version from resources and requesttype LOGIN, with no
                // fcmtoken or pagename.
                params.put("version", ((DashboardActivity) context).getResources().getString(R.string.app_version));
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("requesttype", "LOGIN");
                return params;
            }
            case 1: {
                HashMap params = new HashMap<>();
                MainActivity activity = (MainActivity) context;
                params.put("version", activity.getResources().getString(R.string.app_version));
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                // fcmtoken is read from MainActivity's pendingResponse when getParams runs, not
                // when the request was constructed.
                params.put("fcmtoken", activity.pendingResponse);
                params.put("requesttype", "LOGIN");
                params.put("pagename", "MAIN");
                return params;
            }
            case 3:
            case 4: {
                // LoginActivity: kind 3 is the login, kind 4 the same login with the OTP typed
                // into the OTP dialog.
                HashMap params = new HashMap<>();
                LoginActivity activity = (LoginActivity) context;
                params.put("version", activity.getResources().getString(R.string.app_version));
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                // As in kind 1, fcmtoken is read when parameters are built, here from loginTag.
                params.put("fcmtoken", activity.loginTag);
                if (kind == 4) {
                    // The OTP field is trimmed, so " 1234 " is sent as "1234".
                    params.put("otp", activity.secondaryInput.getText().toString().trim());
                    params.put("requesttype", "LOGINOTP");
                } else {
                    params.put("requesttype", "LOGIN");
                }
                params.put("pagename", "LOGIN");
                return params;
            }
            // Kind 2 and any kind above 4 land here: a UserListActivity request with no version,
            // requesttype or pagename, carrying the activity's message field as lastrecordid.
            default: {
                HashMap params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("lastrecordid", ((UserListActivity) context).message);
                return params;
            }
        }
    }
}
