/*
 * Handles the server's JSON answer to a PIN login by parsing it into CloudAppSettings held on the
 * activity and then branching on its status: save the session and open the dashboard, show an
 * update dialog, or show a toast. If parsing or any getter throws, the user sees "Login Error". At
 * the end the progress bar and submit button go back to normal, unless the login has moved on to
 * the dashboard, which loginInProgress records.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.cloud.bsvspay.CloudAppSettings;
import com.cloud.bsvspay.DashboardActivity;
import com.cloud.bsvspay.MainActivity;
import com.cloud.bsvspay.MyCloudValues;
import com.google.gson.Gson;

/**
 * Response listener of MainActivity's PIN login (Android/Login). SUCCESS stores the login the way
 * the username and password login does and opens DashboardActivity; VERSIONUPDATE shows the
 * update dialog; any other status shows its description.
 */
public final class LoginCallback implements ApiCallback {
    public final int kind;
    public final MainActivity activity;
    public final String password;
    public final String androidId;

    public LoginCallback(MainActivity activity, String password, String androidId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final void onResponse(String response) {
        MainActivity activity = this.activity;
        // activity.self is the Context for the dialog, the toasts and the dashboard intent.
        MainActivity act = activity.self;
        try {
            // An exception from parsing or from the getters below ends in the catch, which shows
            // Login Error instead.
            activity.settings = new Gson().fromJson(response, CloudAppSettings.class);
            String status = activity.settings.getStatus();
            if (status.equals("SUCCESS")) {
                // A SUCCESS status with any other description does nothing here, so
                // loginInProgress stays false and the button is reset below.
                if (activity.settings.getStatusDescription().equals("SUCCESS")) {
                    MyCloudValues app = (MyCloudValues) activity.getApplication();
                    app.firstValue = activity.settings.getBalance();
                    app.secondValue = activity.settings.getDMRBalance();
                    // Mode 0 is MODE_PRIVATE; the raw response is saved beside the single fields
                    // taken from it.
                    SharedPreferences.Editor editor = activity.getApplicationContext().getSharedPreferences("MyCloudPref", 0).edit();
                    editor.putString("CloudAppSettings", response);
                    editor.putString("userid", activity.settings.getUserID());
                    editor.putString("username", activity.settings.getUserName());
                    editor.putString("password", this.password);
                    editor.putString("mpin", activity.settings.getMPin());
                    editor.putString("deviceid", this.androidId);
                    editor.putString("name", activity.settings.getName());
                    editor.putString("usertype", activity.settings.getUserType());
                    editor.putString("notification", activity.settings.getNotification());
                    editor.apply();
                    activity.pinInput.setText("");
                    // Setting this before startActivity stops the final check from resetting the
                    // submit button.
                    activity.loginInProgress = true;
                    activity.startActivity(new Intent(act, DashboardActivity.class));
                }
            } else if (status.equals("VERSIONUPDATE")) {
                AlertDialogBuilder builder = new AlertDialogBuilder(act);
                DialogParams params = (DialogParams) builder.params;
                params.title = "New Update";
                params.message = activity.settings.getStatusDescription();
                // Because the dialog is not cancelable, back presses and outside touches do not
                // close it; only its positive button is left.
                params.cancelable = false;
                builder.setPositiveButton(new AppLinkClickListener(activity.settings.getAppLink(), act, 2));
                builder.create().show();
            } else {
                Toast.makeText(act, activity.settings.getStatusDescription(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(act, "Login Error", Toast.LENGTH_LONG).show();
        }
        if (!activity.loginInProgress) {
            ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton);
        }
    }
}
