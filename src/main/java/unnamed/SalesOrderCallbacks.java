/*
 * Handles the answers and failures of the sales order screen's requests and pads the view it is
 * given by the window insets. The kind given at construction decides which branch onResponse and
 * onErrorResponse take. A form-settings answer (kind 3) only fills and colours the notification
 * line. Any other answer shows a failure dialog, fills the order list, or confirms an order and
 * requests the list again. Apart from the order branch, every path ends by clearing the busy state
 * of the progress bar and both buttons.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cloud.bsvspay.SalesOrderActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * The sales order screen's callbacks, by kind: 0 the order or list answer, 1 the insets listener,
 * 2 the order error, 3 the form settings answer, 4 the form settings error.
 */
public final class SalesOrderCallbacks implements OnApplyWindowInsetsListener, ApiCallback, ErrorCallback {
    public final SalesOrderActivity activity;
    public final int kind;

    public SalesOrderCallbacks(SalesOrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public void onResponse(String str) {
        SalesOrderActivity salesOrderActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            String status = jSONObject.getString("Status");
            // For kind 3, only Status is required up front. A non-SUCCESS answer changes nothing
            // on screen, and StatusDescription is never read.
            if (kind == 3) {
                if (status.equals("SUCCESS")) {
                    salesOrderActivity.notificationText.setText(jSONObject.getString("Notification"));
                    // A colour string that Color.parseColor cannot read, such as an empty one,
                    // throws and ends in the EX003 dialog, by which point the notification text
                    // has already been set.
                    salesOrderActivity.notificationText.setTextColor(Color.parseColor(jSONObject.getString("FontColor")));
                    salesOrderActivity.notificationText.setBackgroundColor(Color.parseColor(jSONObject.getString("BackgroundColor")));
                    salesOrderActivity.notificationText.setSelected(true);
                }
            } else {
                // Both fields are read before the status test, so a failure answer missing
                // StatusType still ends in EX003 rather than showing its own description.
                String statusDescription = jSONObject.getString("StatusDescription");
                String statusType = jSONObject.getString("StatusType");
                if (!status.equals("SUCCESS")) {
                    salesOrderActivity.showResponseDialog(status, statusDescription, true);
                } else if (statusType.equals("SALESORDERLIST")) {
                    try {
                        List list = (List) new com.google.gson.Gson().fromJson(jSONObject.getJSONArray("SalesOrdersList").toString(), new SalesOrderListToken().getType());
                        salesOrderActivity.reportRecyclerView.setLayoutManager(new LinearLayoutManager(salesOrderActivity.self, LinearLayoutManager.VERTICAL, false));
                        // The parsed orders are shown with row type 7, which SalesOrderHolder
                        // serves.
                        salesOrderActivity.reportRecyclerView.setAdapter(new ReportAdapter2(salesOrderActivity, list, 7));
                    } catch (Exception e) {
                        salesOrderActivity.showResponseDialog("ERROR", "Error Occurred EX002", true);
                    }
                } else {
                    // An order answer is shown, then the list is loaded again so the new order appears.
                    salesOrderActivity.showResponseDialog(status, statusDescription, false);
                    salesOrderActivity.submitOrder(salesOrderActivity.username, salesOrderActivity.password, salesOrderActivity.deviceId, "", "", "", "", "", "", "", "", "", salesOrderActivity.salesOrderListUrl);
                    // The early return skips clearing the busy state, so the progress bar and
                    // buttons stay as they are while the list reload runs.
                    return;
                }
            }
        } catch (Exception e) {
            salesOrderActivity.showResponseDialog("ERROR", "Error Occurred EX003", true);
        }
        ButtonStateHelper.setLoading(false, salesOrderActivity.progressBar, salesOrderActivity.submitButton, salesOrderActivity.cancelButton);
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        SalesOrderActivity salesOrderActivity = this.activity;
        // Kind 4 reports NE001 and any other kind, such as the order error (kind 2), reports
        // NE002, so the dialog shows which request failed.
        String code = this.kind == 4 ? "ERROR NE001: " : "ERROR NE002: ";
        salesOrderActivity.showResponseDialog("ERROR", code + ViewUtils.errorDetail(error), true);
        ButtonStateHelper.setLoading(false, salesOrderActivity.progressBar, salesOrderActivity.submitButton, salesOrderActivity.cancelButton);
    }
}
