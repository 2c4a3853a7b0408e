/*
 * One callback object serving a DTH recharge screen's network, error, activity-result and
 * window-inset events, with mode choosing the behaviour of each instance. Network errors are
 * turned into a readable message and shown in a toast with a mode-specific code; most modes also
 * switch off the loading state of the submit and cancel buttons. Successful responses are parsed
 * as JSON to fill the recharge report list, show a notification banner or open the plan screen.
 * Activity results fill the subscriber field from a picked contact or the amount field from a
 * chosen plan.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cloud.bsvspay.DTHPlanActivity;
import com.cloud.bsvspay.DTHRechargeActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import org.json.JSONObject;

public final class DthRechargeHandler implements ApiCallback, ErrorCallback, OnApplyWindowInsetsListener, ActivityResultCallback {
    /**
     * Selects the branch in every callback: errors use 3, 5, 7 and a default; results use 9 and a
     * default; responses use 0, 2, 4 and a default.
     */
    public final int mode;
    public final DTHRechargeActivity activity;

    public DthRechargeHandler(DTHRechargeActivity dTHRechargeActivity, int i) {
        this.mode = i;
        this.activity = dTHRechargeActivity;
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        // Shown as is when error is null, so a toast still appears.
        String str = "An unexpected error occurred.";
        DTHRechargeActivity dTHRechargeActivity = this.activity;
        // Every case builds the message the same way; they differ only in the error code, the
        // toast length and whether the loading state is reset.
        switch (this.mode) {
            case 3:
                if (error != null) {
                    int i = DTHRechargeActivity.initialFlags;
                    // Prefer the HTTP status and body, then the message, then the cause
                    NetworkResponse response = error.response;
                    if (response != null) {
                        byte[] body = response.data;
                        // For example, status 500 with a body gives "Status Code: 500" followed by
                        // a newline, "Response: " and the body text that appendBody adds.
                        str = "Status Code: " + response.statusCode;
                        if (body != null) {
                            str = ViewUtils.appendBody(body, StringUtils.builderOf(str, "\nResponse: "));
                        }
                    } else if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                        str = error.getMessage();
                    } else if (error.getCause() != null) {
                        str = ViewUtils.appendCause(error, new StringBuilder("Cause: "));
                    } else {
                        str = error.toString();
                    }
                }
                // Length 0 is Toast.LENGTH_SHORT.
                Toast.makeText(dTHRechargeActivity.activity, "ERROR NE001: " + str, 0).show();
                // Turns the loading state off for the progress bar and both buttons, so the user
                // can retry.
                ButtonStateHelper.setLoading(false, dTHRechargeActivity.progressBar, dTHRechargeActivity.submitButton, dTHRechargeActivity.cancelButton);
                return;
            case 4:
            case 6:
            // Modes 4, 6 and any unlisted mode show NE004 with a long toast (length 1) and leave
            // the loading state as it is.
            default:
                if (error != null) {
                    int i2 = DTHRechargeActivity.initialFlags;
                    NetworkResponse response = error.response;
                    if (response != null) {
                        byte[] body = response.data;
                        str = "Status Code: " + response.statusCode;
                        if (body != null) {
                            str = ViewUtils.appendBody(body, StringUtils.builderOf(str, "\nResponse: "));
                        }
                    } else if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                        str = error.getMessage();
                    } else if (error.getCause() != null) {
                        str = ViewUtils.appendCause(error, new StringBuilder("Cause: "));
                    } else {
                        str = error.toString();
                    }
                }
                // Unlike the other cases, this one does not reset the buttons.
                Toast.makeText(dTHRechargeActivity.activity, "ERROR NE004: " + str, 1).show();
                return;
            // Same message rules, shown as NE003 in a short toast, and the loading state is reset.
            case 5:
                if (error != null) {
                    int i3 = DTHRechargeActivity.initialFlags;
                    NetworkResponse response = error.response;
                    if (response != null) {
                        byte[] body = response.data;
                        str = "Status Code: " + response.statusCode;
                        if (body != null) {
                            str = ViewUtils.appendBody(body, StringUtils.builderOf(str, "\nResponse: "));
                        }
                    } else if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                        str = error.getMessage();
                    } else if (error.getCause() != null) {
                        str = ViewUtils.appendCause(error, new StringBuilder("Cause: "));
                    } else {
                        str = error.toString();
                    }
                }
                Toast.makeText(dTHRechargeActivity.activity, "ERROR NE003: " + str, 0).show();
                ButtonStateHelper.setLoading(false, dTHRechargeActivity.progressBar, dTHRechargeActivity.submitButton, dTHRechargeActivity.cancelButton);
                return;
            // Same message rules, shown as NE002 in a short toast, and the loading state is reset.
            case 7:
                if (error != null) {
                    int i4 = DTHRechargeActivity.initialFlags;
                    NetworkResponse response = error.response;
                    if (response != null) {
                        byte[] body = response.data;
                        str = "Status Code: " + response.statusCode;
                        if (body != null) {
                            str = ViewUtils.appendBody(body, StringUtils.builderOf(str, "\nResponse: "));
                        }
                    } else if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                        str = error.getMessage();
                    } else if (error.getCause() != null) {
                        str = ViewUtils.appendCause(error, new StringBuilder("Cause: "));
                    } else {
                        str = error.toString();
                    }
                }
                Toast.makeText(dTHRechargeActivity.activity, "ERROR NE002: " + str, 0).show();
                ButtonStateHelper.setLoading(false, dTHRechargeActivity.progressBar, dTHRechargeActivity.submitButton, dTHRechargeActivity.cancelButton);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.mode;
        DTHRechargeActivity dTHRechargeActivity = this.activity;
        ActivityResultData activityResultData = (ActivityResultData) obj;
        switch (i) {
            case 9:
                int i2 = DTHRechargeActivity.initialFlags;
                // -1 is Activity.RESULT_OK; a cancelled pick, a missing Intent or a missing URI
                // leaves the subscriber field unchanged.
                if (activityResultData.resultCode == -1) {
                    Intent contactIntent = activityResultData.data;
                    if (contactIntent != null) {
                        Uri contactUri = contactIntent.getData();
                        if (contactUri != null) {
                            // Queries the picked contact URI; a null cursor or an empty result
                            // changes nothing.
                            Cursor cursor = new ContactCursorLoader(dTHRechargeActivity, contactUri).query();
                            try {
                            if (cursor != null && cursor.moveToFirst()) {
                                // "data1" is the phone-number column for contact phone rows;
                                // spaces and dashes are removed first so the length checks below
                                // count digits only.
                                String number = cursor.getString(cursor.getColumnIndex("data1")).replace(" ", "")
                                        .replace("-", "");
                                // Drop the country code or the leading zero
                                if (number.startsWith("+91") && number.length() == 13) {
                                    // A 13-character "+91" number becomes its 10 digits, and an
                                    // 11-character number starting with 0 loses the 0, so both end
                                    // up with 10 digits.
                                    number = number.replace("+91", "");
                                } else if (number.startsWith("0") && number.length() == 11) {
                                    number = number.substring(1);
                                }
                                String trimmed = number.trim();
                                dTHRechargeActivity.subscriberIdInput.setText(trimmed);
                                // The field is made focusable and focused so the cursor can be
                                // placed at the end of the inserted number.
                                dTHRechargeActivity.subscriberIdInput.setFocusable(true);
                                dTHRechargeActivity.subscriberIdInput.setFocusableInTouchMode(true);
                                dTHRechargeActivity.subscriberIdInput.requestFocus();
                                TextInputEditText subscriberInput = dTHRechargeActivity.subscriberIdInput;
                                subscriberInput.setSelection(String.valueOf(subscriberInput.getText()).length());
                            }
                            } finally {
                                // Closes the cursor even when reading the row throws.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
                return;
            // Default mode handles the plan screen result, whose chosen amount arrives in the
            // "result" extra.
            default:
                int i3 = DTHRechargeActivity.initialFlags;
                if (activityResultData.resultCode == -1) {
                    Intent intent = activityResultData.data;
                    String stringExtra = intent != null ? intent.getStringExtra("result") : null;
                    if (stringExtra != null) {
                        // Strips the rupee sign, so "₹299" becomes "299".
                        stringExtra = stringExtra.replace("₹", "");
                    }
                    // A missing extra passes null, which shows an empty field.
                    dTHRechargeActivity.amountInput.setText(stringExtra);
                    dTHRechargeActivity.amountInput.setFocusable(true);
                    dTHRechargeActivity.amountInput.setFocusableInTouchMode(true);
                    dTHRechargeActivity.amountInput.requestFocus();
                    TextInputEditText textInputEditText = dTHRechargeActivity.amountInput;
                    textInputEditText.setSelection(String.valueOf(textInputEditText.getText()).length());
                }
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int i = DTHRechargeActivity.initialFlags;
        // Reads the insets for type mask 519 and pads the view by them so its content stays clear
        // of those areas.
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        ViewUtils.styleStatusBar(this.activity.appSettings, view);
        // Returns the insets unchanged, so they are still passed on to child views.
        return windowInsets;
    }

    @Override
    public void onResponse(String str) {
        int i = this.mode;
        DTHRechargeActivity dTHRechargeActivity = this.activity;
        switch (i) {
            // Mode 0 fills the recharge report list; any parse or JSON failure is ignored without
            // a toast, and the loading state is not touched.
            case 0:
                int i2 = DTHRechargeActivity.initialFlags;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    String string3 = jSONObject.getString("Status");
                    String string4 = jSONObject.getString("StatusType");
                    // The list is built only when Status is "SUCCESS" and StatusType is
                    // "RECHARGELIST"; any other pair returns silently.
                    if (string3.equals("SUCCESS") && string4.equals("RECHARGELIST")) {
                        // Gson needs the generic type from RechargeListType to turn the
                        // "RechargesList" JSON array into a list of entries.
                        List list = (List) new com.google.gson.Gson().fromJson(jSONObject.getJSONArray("RechargesList").toString(), new RechargeListType().getType());
                        DTHRechargeActivity dTHRechargeActivity2 = dTHRechargeActivity;
                        ReportAdapter2 reportAdapter2 = new ReportAdapter2(dTHRechargeActivity2, list, 2);
                        dTHRechargeActivity2.reportList.setItemViewCacheSize(20);
                        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                        dTHRechargeActivity2.reportList.setLayoutManager(new LinearLayoutManager(dTHRechargeActivity2, 1, false));
                        dTHRechargeActivity2.reportList.setAdapter(reportAdapter2);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Mode 2 shows a notification banner; a missing key or a bad colour string such as
            // "red-ish" throws, is caught and appears as ERROR 001.
            case 2:
                int i3 = DTHRechargeActivity.initialFlags;
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    if (jSONObject2.getString("Status").equals("SUCCESS")) {
                        dTHRechargeActivity.notificationText.setText(jSONObject2.getString("Notification"));
                        dTHRechargeActivity.notificationText.setTextColor(Color.parseColor(jSONObject2.getString("FontColor")));
                        dTHRechargeActivity.notificationText.setBackgroundColor(Color.parseColor(jSONObject2.getString("BackgroundColor")));
                        // Selecting the TextView lets its text scroll when it is set to marquee.
                        dTHRechargeActivity.notificationText.setSelected(true);
                    }
                } catch (Exception e) {
                    Toast.makeText(dTHRechargeActivity.activity, "ERROR 001: " + e.getMessage(), 0).show();
                }
                // Runs after both success and failure, so the buttons never stay in the loading
                // state.
                ButtonStateHelper.setLoading(false, dTHRechargeActivity.progressBar, dTHRechargeActivity.submitButton, dTHRechargeActivity.cancelButton);
                return;
            // Mode 4 forwards the raw response unparsed to the plan screen as the "response" extra
            // and keeps a copy in pendingOperator.
            case 4:
                DTHRechargeActivity dTHRechargeActivity3 = dTHRechargeActivity.activity;
                try {
                    Intent intent = new Intent(dTHRechargeActivity3, DTHPlanActivity.class);
                    Bundle bundle = new Bundle();
                    dTHRechargeActivity.pendingOperator = str;
                    bundle.putString("response", str);
                    intent.putExtras(bundle);
                    dTHRechargeActivity.planLauncher.launch(intent);
                } catch (Exception e2) {
                    Toast.makeText(dTHRechargeActivity3, "ERROR 005: " + e2.getMessage(), 1).show();
                }
                ButtonStateHelper.setLoading(false, dTHRechargeActivity.progressBar, dTHRechargeActivity.submitButton, dTHRechargeActivity.cancelButton);
                return;
            // Any other mode reads an operator lookup: on "SUCCESS" it stores OperatorName and
            // BestOffer and opens the plan screen with BestOffer.
            default:
                DTHRechargeActivity dTHRechargeActivity4 = dTHRechargeActivity.activity;
                try {
                    JSONObject jSONObject3 = new JSONObject(str);
                    if (jSONObject3.getString("Status").equals("SUCCESS")) {
                        // OperatorName is kept in pendingSubscriberId and shown in operatorView.
                        dTHRechargeActivity.pendingSubscriberId = jSONObject3.getString("OperatorName");
                        // The false argument sets the text without running the dropdown filter.
                        dTHRechargeActivity.operatorView.setText((CharSequence) jSONObject3.getString("OperatorName"), false);
                        String string5 = jSONObject3.getString("BestOffer");
                        dTHRechargeActivity.pendingOperator = string5;
                        // Takes a trimmed copy of the subscriber input at the time of the lookup.
                        dTHRechargeActivity.planSubscriberId = String.valueOf(dTHRechargeActivity.subscriberIdInput.getText()).trim();
                        // An empty BestOffer skips the plan screen, but the loading state below is
                        // still reset.
                        if (!string5.isEmpty()) {
                            Intent intent2 = new Intent(dTHRechargeActivity4, DTHPlanActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("response", dTHRechargeActivity.pendingOperator);
                            intent2.putExtras(bundle2);
                            dTHRechargeActivity.planLauncher.launch(intent2);
                        }
                    }
                } catch (Exception e3) {
                    // Any JSON or launch failure appears as ERROR 003 in a long toast.
                    Toast.makeText(dTHRechargeActivity4, "ERROR 003: " + e3.getMessage(), 1).show();
                }
                ButtonStateHelper.setLoading(false, dTHRechargeActivity.progressBar, dTHRechargeActivity.submitButton, dTHRechargeActivity.cancelButton);
                return;
        }
    }
}
