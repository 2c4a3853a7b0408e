/*
 * Reacts to network replies and errors and to window insets for ChangePasswordActivity, with one
 * instance per role. onErrorResponse turns a NetworkError into readable text and shows it in a
 * result dialog. onResponse parses a JSON reply carrying Status, StatusDescription and StatusType.
 * After a successful change it blanks the saved login in the MyCloudPref preferences. Mode 1
 * replies and mode 2 errors work on the second form with showResultDialog; the remaining branches
 * use the first form with showResultDialogWithFinish, and each ends by taking its form out of
 * loading.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.cloud.bsvspay.ChangePasswordActivity;

import org.json.JSONObject;

/**
 * One instance per callback role: mode picks the branch that onErrorResponse() and onResponse()
 * run, while onApplyWindowInsets() ignores it
 * and always pads the view.
 */
public final class ChangePasswordHandler implements ErrorCallback, ApiCallback, OnApplyWindowInsetsListener {
    // Selects which of the handlers merged into this class runs
    public final int mode;
    /**
     * Supplies the dialogs, preferences, settings, progress bars and buttons that every branch
     * works on.
     */
    public final ChangePasswordActivity activity;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = ChangePasswordActivity.defaultFlags;
        // The view is padded by the insets for this mask and the same insets object is returned,
        // so dispatch carries on with it unchanged.
        Insets insets = windowInsetsCompat.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        ViewUtils.styleStatusBar(this.activity.settings, view);
        return windowInsetsCompat;
    }

    public ChangePasswordHandler(ChangePasswordActivity changePasswordActivity, int i) {
        this.mode = i;
        this.activity = changePasswordActivity;
    }

    @Override
    public final void onErrorResponse(NetworkError networkError) {
        String str;
        switch (this.mode) {
            // Mode 2 reports NE002 and keeps the activity open, releasing the second (PIN) form.
            // Any other mode reports NE001 with the finishing dialog and releases the first set.
            case 2:
                ChangePasswordActivity changePasswordActivity = this.activity;
                str = "An unexpected error occurred.";
                int i = ChangePasswordActivity.defaultFlags;
                // The text stays the generic fallback only when the error itself is null. With a
                // response it becomes the status code, plus the body when data is present; for
                // example, status 500 with a body gives "Status Code: 500\nResponse: " followed by
                // what appendBody adds.
                if (networkError != null) {
                    NetworkResponse networkResponse = networkError.response;
                    if (networkResponse != null) {
                        byte[] body = networkResponse.data;
                        String concat = "Status Code: " + networkResponse.statusCode;
                        if (body != null) {
                            concat = ViewUtils.appendBody(body, StringUtils.builderOf(concat, "\nResponse: "));
                        }
                        str = concat;
                    } else if (networkError.getMessage() == null || ViewUtils.hasBlankMessage(networkError)) {
                        str = networkError.getCause() != null ? ViewUtils.appendCause(networkError, new StringBuilder("Cause: ")) : networkError.toString();
                    } else {
                        str = networkError.getMessage();
                    }
                }
                changePasswordActivity.showResultDialog("ERROR", "ERROR NE002: " + str, true);
                // The second form leaves its loading state only after the dialog has been
                // requested.
                ButtonStateHelper.setLoading(false, changePasswordActivity.progressBar2, changePasswordActivity.submitButton2, changePasswordActivity.cancelButton2);
                return;
            default:
                ChangePasswordActivity changePasswordActivity2 = this.activity;
                str = "An unexpected error occurred.";
                int i2 = ChangePasswordActivity.defaultFlags;
                // Same text derivation as mode 2; only the error code, the dialog kind and the
                // form set differ.
                if (networkError != null) {
                    NetworkResponse networkResponse2 = networkError.response;
                    if (networkResponse2 != null) {
                        byte[] body2 = networkResponse2.data;
                        String concat2 = "Status Code: " + networkResponse2.statusCode;
                        if (body2 != null) {
                            concat2 = ViewUtils.appendBody(body2, StringUtils.builderOf(concat2, "\nResponse: "));
                        }
                        str = concat2;
                    } else if (networkError.getMessage() == null || ViewUtils.hasBlankMessage(networkError)) {
                        str = networkError.getCause() != null ? ViewUtils.appendCause(networkError, new StringBuilder("Cause: ")) : networkError.toString();
                    } else {
                        str = networkError.getMessage();
                    }
                }
                changePasswordActivity2.showResultDialogWithFinish("ERROR", "ERROR NE001: " + str, true);
                ButtonStateHelper.setLoading(false, changePasswordActivity2.progressBar1, changePasswordActivity2.submitButton1, changePasswordActivity2.cancelButton1);
                return;
        }
    }

    @Override
    public final void onResponse(String str) {
        switch (this.mode) {
            case 1:
                // The JSONObject constructor throws on invalid JSON and getString throws on a
                // missing key; both end in the EX003 dialog.
                ChangePasswordActivity changePasswordActivity = this.activity;
                int i = ChangePasswordActivity.defaultFlags;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    String string = jSONObject.getString("Status");
                    String string2 = jSONObject.getString("StatusDescription");
                    String string3 = jSONObject.getString("StatusType");
                    // A SUCCESS whose StatusType is not CHANGEPIN shows no dialog, but loading is
                    // still cleared below.
                    if (string.equals("SUCCESS")) {
                        if (string3.equals("CHANGEPIN")) {
                            // The stored login must be entered again after the change
                            try {
                                // Mode 0 is Context.MODE_PRIVATE. Keys are set to empty strings,
                                // not removed, so they stay present but blank. Any failure here is
                                // swallowed so the success dialog still appears.
                                SharedPreferences.Editor edit = changePasswordActivity.getApplicationContext().getSharedPreferences("MyCloudPref", 0).edit();
                                edit.putString("userid", "");
                                edit.putString("username", "");
                                edit.putString("password", "");
                                edit.putString("mpin", "");
                                edit.putString("name", "");
                                edit.putString("usertype", "");
                                // apply() updates memory at once and writes to disk in the
                                // background, so no result is checked.
                                edit.apply();
                            } catch (Exception unused) {
                            }
                            changePasswordActivity.showResultDialog(string, string2, false);
                        }
                    } else {
                        // Any status other than SUCCESS shows the server's own status and
                        // description.
                        changePasswordActivity.showResultDialog(string, string2, true);
                    }
                } catch (Exception unused2) {
                    changePasswordActivity.showResultDialog("ERROR", "Error Occurred EX003", true);
                }
                // Reached after every outcome of the try block, so the second form leaves loading
                // whatever the reply held.
                ButtonStateHelper.setLoading(false, changePasswordActivity.progressBar2, changePasswordActivity.submitButton2, changePasswordActivity.cancelButton2);
                return;
            default:
                // Other modes handle the password-change reply the same way, expecting
                // CHANGEPASSWORD and using finishing dialogs on the first form.
                ChangePasswordActivity changePasswordActivity2 = this.activity;
                int i2 = ChangePasswordActivity.defaultFlags;
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    String string4 = jSONObject2.getString("Status");
                    String string5 = jSONObject2.getString("StatusDescription");
                    String string6 = jSONObject2.getString("StatusType");
                    if (string4.equals("SUCCESS")) {
                        if (string6.equals("CHANGEPASSWORD")) {
                            // The stored login must be entered again after the change
                            try {
                                SharedPreferences.Editor edit2 = changePasswordActivity2.getApplicationContext().getSharedPreferences("MyCloudPref", 0).edit();
                                edit2.putString("userid", "");
                                edit2.putString("username", "");
                                edit2.putString("password", "");
                                edit2.putString("mpin", "");
                                edit2.putString("name", "");
                                edit2.putString("usertype", "");
                                edit2.apply();
                            } catch (Exception unused3) {
                            }
                            changePasswordActivity2.showResultDialogWithFinish(string4, string5, false);
                        }
                    } else {
                        changePasswordActivity2.showResultDialogWithFinish(string4, string5, true);
                    }
                } catch (Exception unused4) {
                    changePasswordActivity2.showResultDialogWithFinish("ERROR", "Error Occurred EX003", true);
                }
                ButtonStateHelper.setLoading(false, changePasswordActivity2.progressBar1, changePasswordActivity2.submitButton1, changePasswordActivity2.cancelButton1);
                return;
        }
    }
}
