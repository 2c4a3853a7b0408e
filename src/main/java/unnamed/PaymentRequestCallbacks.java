/*
 * Callbacks for the payment request report screen, with one class serving several listener roles
 * and kind choosing the branch. onResponse parses a JSON reply with Status, StatusDescription and
 * StatusType fields. Kind 0 appends a Gson-decoded list of payment requests to the activity's list
 * and refreshes the adapter; other kinds report a balance request result. onErrorResponse turns
 * network failures into an error dialog, onActivityResult copies a returned result into the user
 * id field, and onApplyWindowInsets pads the root view for system insets.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cloud.bsvspay.PaymentRequestReportActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/* loaded from: classes.dex */
public final class PaymentRequestCallbacks implements ApiCallback, ErrorCallback, OnApplyWindowInsetsListener, ActivityResultCallback {
    /**
     * 0 handles the request list reply and 2 the fixed EX005 error; other values handle the
     * balance reply and the detailed error text.
     */
    public final int kind;
    public final PaymentRequestReportActivity activity;

    public PaymentRequestCallbacks(PaymentRequestReportActivity paymentRequestReportActivity, int i) {
        this.kind = i;
        this.activity = paymentRequestReportActivity;
    }

    @Override // unnamed.ErrorListener
    public void onErrorResponse(NetworkError error) {
        String str;
        int i = this.kind;
        PaymentRequestReportActivity paymentRequestReportActivity = this.activity;
        switch (i) {
            case 2:
                int i2 = PaymentRequestReportActivity.REQUEST_CODE_NONE;
                paymentRequestReportActivity.showResponseDialog("ERROR", "Error Occurred EX005", true);
                return;
            default:
                int i3 = PaymentRequestReportActivity.REQUEST_CODE_NONE;
                // The message falls back in this order: the response status code plus body, the
                // error's own message if not blank, its cause, then toString. For example, a reply
                // with status 404 and a body yields "Status Code: 404" followed by a Response line
                // holding the body.
                if (error == null) {
                    str = "An unexpected error occurred.";
                } else {
                    NetworkResponse networkResponse = error.response;
                    if (networkResponse != null) {
                        byte[] bArr = networkResponse.data;
                        str = "Status Code: " + networkResponse.statusCode;
                        if (bArr != null) {
                            str = ViewUtils.appendBody(bArr, StringUtils.builderOf(str, "\nResponse: "));
                        }
                    } else if (error.getMessage() == null || ViewUtils.hasBlankMessage(error)) {
                        if (error.getCause() != null) {
                            str = ViewUtils.appendCause(error, new StringBuilder("Cause: "));
                        } else {
                            str = error.toString();
                        }
                    } else {
                        str = error.getMessage();
                    }
                }
                paymentRequestReportActivity.showResponseDialog("ERROR", "ERROR NE001: " + str, true);
                // Only this detailed branch hides the progress bar; case 2 leaves it unchanged.
                paymentRequestReportActivity.progressBar.setVisibility(8);
                return;
        }
    }

    @Override // unnamed.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResultData activityResultData = (ActivityResultData) obj;
        int i = PaymentRequestReportActivity.REQUEST_CODE_NONE;
        // Any result code other than -1 is ignored.
        if (activityResultData.resultCode != -1) {
            return;
        }
        Intent data = activityResultData.data;
        PaymentRequestReportActivity paymentRequestReportActivity = this.activity;
        // Missing data leaves the field's text unchanged, but the field is still made focusable
        // and given focus.
        if (data != null) {
            paymentRequestReportActivity.userIdInput.setText(data.getStringExtra("result"));
        }
        paymentRequestReportActivity.userIdInput.setFocusable(true);
        paymentRequestReportActivity.userIdInput.setFocusableInTouchMode(true);
        paymentRequestReportActivity.userIdInput.requestFocus();
    }

    @Override // unnamed.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int i = PaymentRequestReportActivity.REQUEST_CODE_NONE;
        // All four paddings come from the insets for mask 519, and the insets are returned
        // unchanged rather than consumed.
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        ViewUtils.styleStatusBar(this.activity.appSettings, view);
        return windowInsets;
    }

    @Override // unnamed.ApiCallback
    public void onResponse(String str) {
        int i = this.kind;
        PaymentRequestReportActivity paymentRequestReportActivity = this.activity;
        switch (i) {
            case 0:
                ArrayList arrayList = paymentRequestReportActivity.paymentRequests;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // getString throws when a field is absent, which lands in the outer catch as
                    // EX003.
                    String string = jSONObject.getString("Status");
                    String string2 = jSONObject.getString("StatusDescription");
                    String string3 = jSONObject.getString("StatusType");
                    if (string.equals("SUCCESS")) {
                        if (string3.equals("PAYMENTREQUESTLIST")) {
                            try {
                                JSONArray jsonArray = jSONObject.getJSONArray("PaymentRequestsList");
                                // Gson decodes the array from its JSON text, using the element
                                // type supplied by PaymentRequestListType.
                                List list = (List) new com.google.gson.Gson().fromJson(jsonArray.toString(), new PaymentRequestListType().getType());
                                if (!list.isEmpty()) {
                                    // Results are appended to earlier entries rather than
                                    // replacing them, and filterApplied is reset to false.
                                    paymentRequestReportActivity.filterApplied = Boolean.FALSE;
                                    arrayList.addAll(list);
                                    paymentRequestReportActivity.requestAdapter.notifyDataSetChanged();
                                    paymentRequestReportActivity.recordsDetailsView.setText("");
                                } else {
                                    // An empty page clears the list only when no filter text is
                                    // set; with a filter active the existing rows stay, and
                                    // filterApplied becomes true either way.
                                    if (paymentRequestReportActivity.filterText.isEmpty()) {
                                        arrayList.clear();
                                        paymentRequestReportActivity.recordsDetailsView.setText("No records found");
                                    }
                                    paymentRequestReportActivity.requestAdapter.notifyDataSetChanged();
                                    paymentRequestReportActivity.filterApplied = Boolean.TRUE;
                                }
                            } catch (Exception unused) {
                                paymentRequestReportActivity.showResponseDialog("ERROR", "Error Occurred EX002", true);
                            }
                        } else {
                            // SUCCESS with another StatusType shows the status and description
                            // with the flag false, while a non-SUCCESS status uses the flag true.
                            paymentRequestReportActivity.showResponseDialog(string, string2, false);
                        }
                    } else {
                        paymentRequestReportActivity.showResponseDialog(string, string2, true);
                    }
                } catch (Exception unused2) {
                    paymentRequestReportActivity.showResponseDialog("ERROR", "Error Occurred EX003", true);
                }
                // Reached after every outcome of the parse, including both caught failures.
                paymentRequestReportActivity.progressBar.setVisibility(8);
                return;
            default:
                int i2 = PaymentRequestReportActivity.REQUEST_CODE_NONE;
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    String string4 = jSONObject2.getString("Status");
                    String string5 = jSONObject2.getString("StatusDescription");
                    String string6 = jSONObject2.getString("StatusType");
                    if (string4.equals("SUCCESS")) {
                        // A SUCCESS reply with any other StatusType shows nothing, and this branch
                        // leaves the progress bar alone.
                        if (string6.equals("CHECKBALANCEREQUEST")) {
                            paymentRequestReportActivity.showResponseDialog("ADD BALANCE RESPONSE", string5, false);
                        }
                    } else {
                        paymentRequestReportActivity.showResponseDialog("ADD BALANCE RESPONSE", string5, true);
                    }
                } catch (Exception unused3) {
                    paymentRequestReportActivity.showResponseDialog("ERROR", "Error Occurred EX004", true);
                }
                return;
        }
    }
}
