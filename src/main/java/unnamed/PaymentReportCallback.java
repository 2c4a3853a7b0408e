/*
 * Handles the PaymentReportActivity screen's server replies, network errors, a returned user id
 * and window insets. In mode 0 a reply carries a page of payments that is appended to the
 * activity's list and shown through its adapter; other modes treat the reply as a status update.
 * Failures and unexpected results go to activity.showResponseDialog, whose third argument is true
 * for failures and false for success messages. Every reply and error branch hides the progress bar
 * at the end.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.PaymentReportItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentReportCallback implements ApiCallback, ErrorCallback, OnApplyWindowInsetsListener, ActivityResultCallback {
    /**
     * 0 selects payment-list handling in onResponse and 2 selects the NE002 message in
     * onErrorResponse; any other value takes each method's default branch.
     */
    public final int mode;

    public final PaymentReportActivity activity;

    public PaymentReportCallback(PaymentReportActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        switch (mode) {
            // payments is the activity's own list, changed in place, so the adapter notifications
            // below reflect it.
            case 0 -> {
                ArrayList<PaymentReportItem> payments = activity.payments;

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // All three keys are read before the status check; if any is missing, the
                    // outer catch shows the EX003 dialog.
                    String status = jsonObject.getString("Status");
                    String statusDescription = jsonObject.getString("StatusDescription");
                    String statusType = jsonObject.getString("StatusType");

                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("PAYMENTLIST")) {
                            try {
                                JSONArray paymentsListArray = jsonObject.getJSONArray("PaymentsList");
                                String paymentsListJson = paymentsListArray.toString();

                                Gson gson = new Gson();
                                // The type token gives Gson the list's element type; an empty
                                // PaymentsList array yields an empty list and takes the else
                                // branch.
                                List<PaymentReportItem> paymentsList = gson.fromJson(paymentsListJson, new PaymentListToken().getType());

                                // Example: with 20 rows shown and an empty search text, an empty
                                // page clears all 20 and shows "No records found"; with a search
                                // text the 20 rows stay. filterFlag ends false after a non-empty
                                // page and true after an empty one.
                                if (!paymentsList.isEmpty()) {
                                    activity.filterFlag = false;
                                    payments.addAll(paymentsList);
                                    activity.adapter.notifyDataSetChanged();
                                    activity.recordsDetailsText.setText("");
                                } else {
                                    if (activity.searchText.isEmpty()) {
                                        payments.clear();
                                        activity.recordsDetailsText.setText("No records found");
                                    }
                                    activity.adapter.notifyDataSetChanged();
                                    activity.filterFlag = true;
                                }
                            } catch (Exception e) {
                                // Inner failures get EX002 with the exception message; failures
                                // outside this block get EX003 without one.
                                activity.showResponseDialog("ERROR", "Error Occurred EX002 " + e.getMessage(), true, statusType);
                            }
                        } else {
                            // A success of another type is shown as a message with false as the
                            // third argument.
                            activity.showResponseDialog(status, statusDescription, false, statusType);
                        }
                    } else {
                        activity.showResponseDialog(status, statusDescription, true, statusType);
                    }
                } catch (Exception e) {
                    activity.showResponseDialog("ERROR", "Error Occurred EX003", true, "");
                }
                // Every path above catches its exceptions, so this line runs after each reply.
                activity.progressBar.setVisibility(View.GONE);
            }
            default -> {
                int flag = PaymentReportActivity.DEFAULT_FLAG;

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("Status");
                    String statusDescription = jsonObject.getString("StatusDescription");
                    String statusType = jsonObject.getString("StatusType");

                    if (status.equals("SUCCESS")) {
                        // Only a PAYMENTSTATUSUPDATE success shows a dialog; a success of any
                        // other type shows nothing.
                        if (statusType.equals("PAYMENTSTATUSUPDATE")) {
                            activity.showResponseDialog(status, statusDescription, false, statusType);
                        }
                    } else {
                        activity.showResponseDialog(status, statusDescription, true, statusType);
                    }
                } catch (Exception e) {
                    activity.showResponseDialog("ERROR", "Error Occurred EX003", true, "");
                }
                activity.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        switch (mode) {
            // Mode 2 uses prefix NE002 and every other mode NE001; both pass an empty statusType.
            case 2 -> {
                int flag = PaymentReportActivity.DEFAULT_FLAG;
                String errorMsg = "An unexpected error occurred.";
                // Same precedence as the other error path: HTTP status and body, else the message
                // unless it is blank, else the cause, else toString. A null error
                // keeps the generic text.
                if (error != null && error.response != null) {
                    byte[] data = error.response.data;

                    errorMsg = "Status Code: " + error.response.statusCode;

                    if (data != null) {
                        errorMsg = ViewUtils.appendBody(data, StringUtils.builderOf(errorMsg, "\nResponse: "));
                    }
                } else if (error != null) {
                    if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                        errorMsg = error.getMessage();
                    } else if (error.getCause() != null) {
                        StringBuilder sb = new StringBuilder("Cause: ");
                        errorMsg = ViewUtils.appendCause(error, sb);
                    } else {
                        errorMsg = error.toString();
                    }
                }
                // Errors go to the same dialog as failed replies, not to a toast.
                activity.showResponseDialog("ERROR", "ERROR NE002: " + errorMsg, true, "");
                activity.progressBar.setVisibility(View.GONE);
            }
            default -> {
                int flag = PaymentReportActivity.DEFAULT_FLAG;
                String errorMsg = "An unexpected error occurred.";
                if (error != null && error.response != null) {
                    byte[] data = error.response.data;

                    errorMsg = "Status Code: " + error.response.statusCode;

                    if (data != null) {
                        errorMsg = ViewUtils.appendBody(data, StringUtils.builderOf(errorMsg, "\nResponse: "));
                    }
                } else if (error != null) {
                    if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                        errorMsg = error.getMessage();
                    } else if (error.getCause() != null) {
                        StringBuilder sb = new StringBuilder("Cause: ");
                        errorMsg = ViewUtils.appendCause(error, sb);
                    } else {
                        errorMsg = error.toString();
                    }
                }
                activity.showResponseDialog("ERROR", "ERROR NE001: " + errorMsg, true, "");
                activity.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResultData result = (ActivityResultData) o;
        int flag = PaymentReportActivity.DEFAULT_FLAG;
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data != null) {
                activity.userIdInput.setText(result.data.getStringExtra("result"));
            }
            activity.userIdInput.setFocusable(true);
            activity.userIdInput.setFocusableInTouchMode(true);
            activity.userIdInput.requestFocus();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int flag = PaymentReportActivity.DEFAULT_FLAG;
        Insets systemBars = insets.impl.getInsets(519);
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewUtils.styleStatusBar(activity.settings, v);
        return insets;
    }
}
