/*
 * Handles DayReportActivity's day-list replies and failures, fills the user id field with the
 * result from the user-list screen, and pads the view it is given by the window insets. A SUCCESS
 * reply of type DAYLIST is parsed by Gson into a page of days, which ViewUtils.appendPage adds to
 * the screen's items and adapter. Every other reply, including a SUCCESS of another type, shows
 * its status and description in the response dialog.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.DayReportActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves one DayReportActivity: window insets, the user picked in the user list, the day-list
 * response and network errors. Both network paths end by hiding the progress bar.
 */
public final class ScreenCallback implements ApiCallback, ErrorCallback, OnApplyWindowInsetsListener, ActivityResultCallback {
    public final DayReportActivity activity;

    public ScreenCallback(DayReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        DayReportActivity activity = this.activity;
        try {
            JSONObject json = new JSONObject(response);
            String status = json.getString("Status");
            // All three fields are read before any test, so a reply missing StatusDescription or
            // StatusType ends in EX003, even a failure reply.
            String statusDescription = json.getString("StatusDescription");
            String statusType = json.getString("StatusType");
            if (status.equals("SUCCESS")) {
                if (statusType.equals("DAYLIST")) {
                    try {
                        JSONArray array = json.getJSONArray("DaysList");
                        List days = (List) new Gson().fromJson(array.toString(), new DayReportListToken().getType());
                        // The value returned by appendPage replaces the activity's filterApplied
                        // flag after each page.
                        activity.filterApplied = ViewUtils.appendPage(activity.items, days, activity.reportAdapter, activity.recordsDetailsView, activity.searchQuery);
                    } catch (Exception e) {
                        // EX002 marks a DaysList that is missing or does not parse, as opposed to
                        // a reply that is not valid JSON (EX003).
                        activity.showResponseDialog("ERROR", "Error Occurred EX002");
                    }
                } else {
                    activity.showResponseDialog(status, statusDescription);
                }
            } else {
                activity.showResponseDialog(status, statusDescription);
            }
        } catch (Exception e) {
            activity.showResponseDialog("ERROR", "Error Occurred EX003");
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        this.activity.showResponseDialog("ERROR", "ERROR NE001: " + ViewUtils.errorDetail(error));
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResultData result = (ActivityResultData) o;
        // -1 is Activity.RESULT_OK: the user list hands back the chosen user id as "result".
        if (result.resultCode == -1) {
            // When no data comes back, the text is left unchanged, but the field is still made
            // focusable and given focus.
            if (result.data != null) {
                this.activity.userIdInput.setText(result.data.getStringExtra("result"));
            }
            this.activity.userIdInput.setFocusable(true);
            this.activity.userIdInput.setFocusableInTouchMode(true);
            this.activity.userIdInput.requestFocus();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        ViewUtils.styleStatusBar(this.activity.settings, view);
        return windowInsets;
    }
}
