/*
 * Parses the user-settings reply for UserSettingsActivity and also pads the view it is given by
 * the window insets. On a SUCCESS reply, Gson turns the UserSettingsList array into
 * UserSettingItem objects, which are stored on the activity and shown in a vertical RecyclerView.
 * Any other status shows the server's StatusDescription as a short toast, and a network failure
 * shows a long NE001 toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cloud.bsvspay.UserSettingItem;
import com.cloud.bsvspay.UserSettingsActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves one UserSettingsActivity: window insets, the user-settings response and its network
 * error. Both network paths end by hiding the progress bar.
 */
public final class ResponseListener implements ApiCallback, ErrorCallback, OnApplyWindowInsetsListener {
    public final UserSettingsActivity activity;

    public ResponseListener(UserSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        ViewUtils.styleStatusBar(this.activity.cloudAppSettings, view);
        return windowInsets;
    }

    @Override
    public final void onResponse(String response) {
        UserSettingsActivity activity = this.activity;
        try {
            JSONObject json = new JSONObject(response);
            // Both fields are read before the status test, so a reply missing either one, even a
            // SUCCESS, ends in the EX003 toast.
            String status = json.getString("Status");
            String statusDescription = json.getString("StatusDescription");
            if (status.equals("SUCCESS")) {
                // The inner try separates a missing or malformed list (EX002) from a reply that is
                // not JSON or lacks its status fields (EX003).
                try {
                    JSONArray array = json.getJSONArray("UserSettingsList");
                    List list = (List) new Gson().fromJson(array.toString(), new TypeToken<List<UserSettingItem>>() {
                    }.getType());
                    // Kept whole, so the submit button can filter it by user type without asking
                    // the server again.
                    activity.userTypes = list;
                    activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    // The same parsed list backs the adapter, which is given row type 9.
                    activity.recyclerView.setAdapter(new ReportAdapter2(activity, list, 9));
                } catch (Exception e) {
                    Toast.makeText(activity.selfActivity, "Error Occurred EX002", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity.selfActivity, statusDescription, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity.selfActivity, "Error Occurred EX003", Toast.LENGTH_LONG).show();
        }
        // Reached after either catch block as well, so a parse failure still hides the progress
        // bar.
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        String message = ViewUtils.errorDetail(error);
        Toast.makeText(this.activity.selfActivity, "ERROR NE001: " + message, Toast.LENGTH_LONG).show();
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
