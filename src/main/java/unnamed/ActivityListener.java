/*
 * Each report screen gets its own listener object: the constructor fixes kind by the activity
 * type, and every callback switches on kind to cast activity back to that screen. A list call's
 * body goes to onResponse, which checks the status fields, converts the list array with Gson and
 * hands it to ViewUtils.appendPage; a failed call goes to onErrorResponse. The same object is also
 * the screen's insets listener and its user-picker result callback. It reads and writes the
 * screen's input, adapter, list, dialog and progress bar fields directly.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.CompliantReportActivity;
import com.cloud.bsvspay.NotificationReportActivity;
import com.cloud.bsvspay.SalesOrderReportActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves three report screens, a merged class: kind 0 CompliantReportActivity, 1
 * NotificationReportActivity, 2 SalesOrderReportActivity. It pads the page by the window insets,
 * takes the user picked in the user list, appends each page of the list response (an empty page
 * marks the last one) and shows network errors. Both network paths end by hiding the progress bar.
 */
public final class ActivityListener implements ApiCallback, ErrorCallback, OnApplyWindowInsetsListener, ActivityResultCallback {
    /**
     * Only the three constructors set this, to 0, 1 or 2; value 2 is handled by the default
     * branches.
     */
    public final int kind;
    /**
     * Held as Object and cast in each callback by kind, so kind and the activity type must match.
     */
    public final Object activity;

    public ActivityListener(CompliantReportActivity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    public ActivityListener(NotificationReportActivity activity) {
        this.kind = 1;
        this.activity = activity;
    }

    public ActivityListener(SalesOrderReportActivity activity) {
        this.kind = 2;
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        switch (this.kind) {
            case 0: {
                CompliantReportActivity activity = (CompliantReportActivity) this.activity;
                try {
                    // A body that is not a JSON object, or that lacks any of Status,
                    // StatusDescription or StatusType, throws here or in the getString calls and
                    // lands in the outer catch (EX003).
                    JSONObject json = new JSONObject(response);
                    String status = json.getString("Status");
                    String statusDescription = json.getString("StatusDescription");
                    String statusType = json.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("COMPLIANTLIST")) {
                            try {
                                // Only a failure in reading CompliantsList, converting it or
                                // appending it reaches the inner catch (EX002); the status checks
                                // have already passed by then.
                                JSONArray array = json.getJSONArray("CompliantsList");
                                // The token's getType() carries the generic element type, so Gson
                                // builds report item objects rather than maps.
                                List rows = (List) new Gson().fromJson(array.toString(), new CompliantReportListToken().getType());
                                // Each successful page overwrites filterApplied with the value
                                // appendPage returns.
                                activity.filterApplied = ViewUtils.appendPage(activity.reportItems, rows, activity.adapter, activity.recordsDetailsView, activity.filterText);
                            } catch (Exception e) {
                                activity.showResponseDialog("ERROR", "Error Occurred EX002");
                            }
                        } else {
                            // A SUCCESS with any other StatusType shows the server's status and
                            // description as sent.
                            activity.showResponseDialog(status, statusDescription);
                        }
                    } else {
                        activity.showResponseDialog(status, statusDescription);
                    }
                } catch (Exception e) {
                    activity.showResponseDialog("ERROR", "Error Occurred EX003");
                }
                // Every exception above is caught inside this case, so this line runs after each
                // branch. The bar hides whether the page loaded or an error dialog was shown.
                activity.progressBar.setVisibility(View.GONE);
                return;
            }
            case 1: {
                NotificationReportActivity activity = (NotificationReportActivity) this.activity;
                try {
                    JSONObject json = new JSONObject(response);
                    String status = json.getString("Status");
                    String statusDescription = json.getString("StatusDescription");
                    String statusType = json.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("NOTIFICATIONLIST")) {
                            try {
                                JSONArray array = json.getJSONArray("NotificationsList");
                                List rows = (List) new Gson().fromJson(array.toString(), new NotificationReportListToken().getType());
                                activity.filterActive = ViewUtils.appendPage(activity.items, rows, activity.adapter, activity.recordsDetailsView, activity.searchText);
                            } catch (Exception e) {
                                activity.showResponseDialog("ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            // The third argument is true for errors and non-SUCCESS statuses, and
                            // false only for SUCCESS with an unexpected StatusType; the sales
                            // order case splits the same way.
                            activity.showResponseDialog(status, statusDescription, false);
                        }
                    } else {
                        activity.showResponseDialog(status, statusDescription, true);
                    }
                } catch (Exception e) {
                    activity.showResponseDialog("ERROR", "Error Occurred EX003", true);
                }
                activity.progressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                SalesOrderReportActivity activity = (SalesOrderReportActivity) this.activity;
                try {
                    JSONObject json = new JSONObject(response);
                    String status = json.getString("Status");
                    String statusDescription = json.getString("StatusDescription");
                    String statusType = json.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("SALESORDERLIST")) {
                            try {
                                JSONArray array = json.getJSONArray("SalesOrdersList");
                                List rows = (List) new Gson().fromJson(array.toString(), new SalesOrderListToken().getType());
                                // Same flow as kind 0, reading SalesOrdersList; the return value
                                // goes to isFilterSubmitButtonPressed.
                                activity.isFilterSubmitButtonPressed = ViewUtils.appendPage(activity.reportItemList, rows, activity.reportAdapter, activity.recordsDetailsView, activity.filterText);
                            } catch (Exception e) {
                                activity.showResponseDialog("ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            activity.showResponseDialog(status, statusDescription, false);
                        }
                    } else {
                        activity.showResponseDialog(status, statusDescription, true);
                    }
                } catch (Exception e) {
                    activity.showResponseDialog("ERROR", "Error Occurred EX003", true);
                }
                activity.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        // Built once for all kinds from ViewUtils.errorDetail, so each screen shows the same NE001
        // text for a given error.
        String message = "ERROR NE001: " + ViewUtils.errorDetail(error);
        switch (this.kind) {
            case 0: {
                CompliantReportActivity activity = (CompliantReportActivity) this.activity;
                activity.showResponseDialog("ERROR", message);
                activity.progressBar.setVisibility(View.GONE);
                return;
            }
            case 1: {
                NotificationReportActivity activity = (NotificationReportActivity) this.activity;
                activity.showResponseDialog("ERROR", message, true);
                activity.progressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                SalesOrderReportActivity activity = (SalesOrderReportActivity) this.activity;
                activity.showResponseDialog("ERROR", message, true);
                activity.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResultData result = (ActivityResultData) o;
        // -1 is Activity.RESULT_OK: the user list hands back the chosen user id as "result".
        // The notification screen has no user field and registers no launcher.
        if (result.resultCode != -1) {
            return;
        }
        com.google.android.material.textfield.TextInputEditText userIdInput;
        // The compliant and sales order screens name their user id field differently; kind 1
        // leaves through default without touching any view.
        switch (this.kind) {
            case 0:
                userIdInput = ((CompliantReportActivity) this.activity).userIdInput;
                break;
            case 2:
                userIdInput = ((SalesOrderReportActivity) this.activity).editText_Report_Filter_UserID;
                break;
            default:
                return;
        }
        // With no Intent the field keeps its text but still gets focus below.
        if (result.data != null) {
            userIdInput.setText(result.data.getStringExtra("result"));
        }
        // requestFocus only succeeds on a focusable view, so both flags are set first.
        userIdInput.setFocusable(true);
        userIdInput.setFocusableInTouchMode(true);
        userIdInput.requestFocus();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // All three kinds apply this padding before their own status bar styling, and the insets
        // are returned unchanged.
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        switch (this.kind) {
            case 0:
                ViewUtils.styleStatusBar(((CompliantReportActivity) this.activity).appSettings, view);
                break;
            case 1:
                ViewUtils.styleStatusBar(((NotificationReportActivity) this.activity).settings, view);
                break;
            default:
                ViewUtils.styleStatusBar(((SalesOrderReportActivity) this.activity).settings, view);
                break;
        }
        return windowInsets;
    }
}
