/*
 * Handles the DTHRefreshActivity screen's network replies, network errors, contact-picker results
 * and window insets through one object. The integer mode, fixed at construction, picks the branch
 * in onResponse and onErrorResponse. Replies in mode 1 fill the notification banner, mode 3 fills
 * the operator name, and any other mode opens a subscriber-information dialog. Every reply and
 * error branch ends by calling ButtonStateHelper.setLoading(false, ...) on the activity's progress
 * bar and buttons, whatever the outcome. The activity is shared state: each branch writes its
 * views and fields directly.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cloud.bsvspay.DTHRefreshActivity;
import com.cloud.bsvspay.R;
import com.google.android.material.button.MaterialButton;

import org.json.JSONObject;

/**
 * Implements four callback interfaces, but mode only changes onResponse and onErrorResponse;
 * onActivityResult and onApplyWindowInsets behave the same for every mode.
 */
public final class DthRefreshCallback implements OnApplyWindowInsetsListener, ApiCallback, ErrorCallback, ActivityResultCallback {

    /**
     * onResponse treats 1 and 3 specially and onErrorResponse treats 2 and 4; any other value,
     * including the ones the other method uses, falls to that method's default branch.
     */
    public final int mode;

    /**
     * Supplies the Context (self) for toasts and dialogs, and the views and settings each branch
     * reads or writes.
     */
    public final DTHRefreshActivity activity;

    public DthRefreshCallback(DTHRefreshActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        // The three branches build the message the same way and differ only in the toast prefix:
        // NE001 for mode 2, NE002 for mode 4, NE003 for any other mode.
        switch (mode) {
            case 2 -> {
                int flag = DTHRefreshActivity.DEFAULT_FLAG;
                String errorMsg = "An unexpected error occurred.";
                // Message precedence: HTTP status plus body when a response exists, else the
                // exception message unless it is blank, else the cause, else toString.
                // A null error keeps the generic text.
                if (error != null && error.response != null) {
                    byte[] data = error.response.data;

                    // An HTTP response takes priority over the exception text. Example: status 404
                    // gives "Status Code: 404", and a body adds a new line, "Response: " and
                    // whatever appendBody produces from the bytes.
                    errorMsg = "Status Code: " + error.response.statusCode;

                    if (data != null) {
                        // With no body bytes, the message stays as the bare status line.
                        errorMsg = ViewUtils.appendBody(data, StringUtils.builderOf(errorMsg, "\nResponse: "));
                    }
                } else if (error != null) {
                    // A blank message is passed over so the cause or toString is shown
                    // instead.
                    if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                        errorMsg = error.getMessage();
                    } else if (error.getCause() != null) {
                        StringBuilder sb = new StringBuilder("Cause: ");
                        // The cause text goes after the "Cause: " prefix already in the builder.
                        errorMsg = ViewUtils.appendCause(error, sb);
                    } else {
                        errorMsg = error.toString();
                    }
                }
                // The prefix identifies which branch produced the message; LENGTH_SHORT keeps it
                // brief even for a long response body.
                Toast.makeText(activity.self, "ERROR NE001: " + errorMsg, Toast.LENGTH_SHORT).show();
                // Passing false ends the loading state once the error has been shown.
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
            }
            case 4 -> {
                int flag = DTHRefreshActivity.DEFAULT_FLAG;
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
                Toast.makeText(activity.self, "ERROR NE002: " + errorMsg, Toast.LENGTH_SHORT).show();
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
            }
            default -> {
                int flag = DTHRefreshActivity.DEFAULT_FLAG;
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
                Toast.makeText(activity.self, "ERROR NE003: " + errorMsg, Toast.LENGTH_SHORT).show();
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
            }
        }
    }

    @Override
    public void onResponse(String response) {
        switch (mode) {
            // Banner reply: the banner changes only when Status is SUCCESS; any other status
            // leaves it as it was and shows nothing.
            case 1 -> {
                int flag = DTHRefreshActivity.DEFAULT_FLAG;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing key makes getString throw JSONException, which lands in the catch
                    // below as an ERROR 001 toast.
                    if (jsonObject.getString("Status").equals("SUCCESS")) {
                        activity.notificationText.setText(jsonObject.getString("Notification"));
                        // Color.parseColor throws on a string it cannot parse, so the text can
                        // already be set while the colors stay unchanged.
                        activity.notificationText.setTextColor(Color.parseColor(jsonObject.getString("FontColor")));
                        activity.notificationText.setBackgroundColor(Color.parseColor(jsonObject.getString("BackgroundColor")));
                        // If the view is set to marquee ellipsizing, being selected is what lets
                        // the text scroll.
                        activity.notificationText.setSelected(true);
                    }
                } catch (Exception e) {
                    Toast.makeText(activity.self, "ERROR 001: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
            }
            // Operator reply: on SUCCESS the same OperatorName is written to the activity field
            // and to the input.
            case 3 -> {
                int flag = DTHRefreshActivity.DEFAULT_FLAG;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("Status").equals("SUCCESS")) {
                        // The field is written first; if OperatorName is missing, getString throws
                        // before either is set.
                        activity.operatorName = jsonObject.getString("OperatorName");
                        activity.operatorInput.setText(jsonObject.getString("OperatorName"), false);
                    }
                } catch (Exception e) {
                    // Unlike the other toasts this one uses LENGTH_LONG.
                    Toast.makeText(activity.self, "ERROR 003: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }

                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
            }
            // Any other mode treats the reply as a subscriber lookup. Parsing stops at the first
            // failure and the failure is ignored, so the dialog still opens with the values read
            // so far, empty strings for the rest and 0 for state.
            default -> {
                String tel = "";
                String operator = "";
                String status = "";
                String dueAmount = "";
                int state = 0;

                try {
                    JSONObject json = new JSONObject(response);
                    tel = json.getString("tel");
                    operator = json.getString("operator");
                    JSONObject recordJson = json.getJSONObject("records");
                    status = recordJson.getString("desc");
                    // Despite its name, dueAmount holds records.customerName and is shown in the
                    // customer-name row; status holds records.desc and is shown in the description
                    // row.
                    dueAmount = recordJson.getString("customerName");
                    // A missing or non-numeric status leaves state at 0.
                    state = recordJson.getInt("status");
                } catch (Exception ignored) {
                }


                // Dialog building has its own try, so layout or styling failures show as ERROR
                // 005, separate from the parse step above.
                try {
                    AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(activity.self);
                    View dialogView = LayoutInflater.from(activity.self).inflate(R.layout.dthrefreshinformation, null);

                    TextView textViewDTHRefreshInformationSubscriberID = dialogView.findViewById(R.id.textView_DTHRefreshInformation_SubscriberID);
                    // Views are styled in pairs: each label gets the header text settings, and
                    // each view whose id ends in V gets the body settings and later a parsed
                    // value.
                    activity.themeHelper.styleTextView(textViewDTHRefreshInformationSubscriberID, "", activity.settings.getHeaderTextColor(), activity.settings.getHeaderTextSize(), activity.settings.getHeaderTextStyle());

                    TextView textViewDTHRefreshInformationSubscriberIDV = dialogView.findViewById(R.id.textView_DTHRefreshInformation_SubscriberIDV);
                    activity.themeHelper.styleTextView(textViewDTHRefreshInformationSubscriberIDV, "", activity.settings.getBodyTextColor(), activity.settings.getBodyTextSize(), activity.settings.getBodyTextStyle());

                    TextView textViewDTHRefreshInformationOperatorName = dialogView.findViewById(R.id.textView_DTHRefreshInformation_OperatorName);
                    activity.themeHelper.styleTextView(textViewDTHRefreshInformationOperatorName, "", activity.settings.getHeaderTextColor(), activity.settings.getHeaderTextSize(), activity.settings.getHeaderTextStyle());

                    TextView textViewDTHRefreshInformationOperatorNameV = dialogView.findViewById(R.id.textView_DTHRefreshInformation_OperatorNameV);
                    activity.themeHelper.styleTextView(textViewDTHRefreshInformationOperatorNameV, "", activity.settings.getBodyTextColor(), activity.settings.getBodyTextSize(), activity.settings.getBodyTextStyle());

                    TextView textViewDTHRefreshInformationCustomerName = dialogView.findViewById(R.id.textView_DTHRefreshInformation_CustomerName);
                    activity.themeHelper.styleTextView(textViewDTHRefreshInformationCustomerName, "", activity.settings.getHeaderTextColor(), activity.settings.getHeaderTextSize(), activity.settings.getHeaderTextStyle());

                    TextView textViewDTHRefreshInformationCustomerNameV = dialogView.findViewById(R.id.textView_DTHRefreshInformation_CustomerNameV);
                    activity.themeHelper.styleTextView(textViewDTHRefreshInformationCustomerNameV, "", activity.settings.getBodyTextColor(), activity.settings.getBodyTextSize(), activity.settings.getBodyTextStyle());

                    TextView textViewDTHRefreshInformationDescription = dialogView.findViewById(R.id.textView_DTHRefreshInformation_Description);
                    activity.themeHelper.styleTextView(textViewDTHRefreshInformationDescription, "", activity.settings.getHeaderTextColor(), activity.settings.getHeaderTextSize(), activity.settings.getHeaderTextStyle());

                    TextView textViewDTHRefreshInformationDescriptionV = dialogView.findViewById(R.id.textView_DTHRefreshInformation_DescriptionV);
                    activity.themeHelper.styleTextView(textViewDTHRefreshInformationDescriptionV, "", activity.settings.getBodyTextColor(), activity.settings.getBodyTextSize(), activity.settings.getBodyTextStyle());

                    TextView textViewDTHRefreshInformationStatus = dialogView.findViewById(R.id.textView_DTHRefreshInformation_Status);
                    activity.themeHelper.styleTextView(textViewDTHRefreshInformationStatus, "", activity.settings.getHeaderTextColor(), activity.settings.getHeaderTextSize(), activity.settings.getHeaderTextStyle());

                    TextView textViewDTHRefreshInformationStatusV = dialogView.findViewById(R.id.textView_DTHRefreshInformation_StatusV);
                    activity.themeHelper.styleTextView(textViewDTHRefreshInformationStatusV, "", activity.settings.getBodyTextColor(), activity.settings.getBodyTextSize(), activity.settings.getBodyTextStyle());

                    MaterialButton materialButtonDTHRefreshInformationOk = dialogView.findViewById(R.id.materialButton_DTHRefreshInformation_Ok);
                    // The Ok button takes its colors, text size, style and corner radius from the
                    // submit-button settings.
                    activity.themeHelper.styleButton(materialButtonDTHRefreshInformationOk, activity.settings.getSubmitButtonBackgroundColor(), activity.settings.getSubmitButtonTextColor(), activity.settings.getSubmitButtonTextSize(), activity.settings.getSubmitButtonTextStyle(), activity.settings.getSubmitButtonCornerRadius());

                    textViewDTHRefreshInformationSubscriberIDV.setText(tel);
                    textViewDTHRefreshInformationOperatorNameV.setText(operator);
                    textViewDTHRefreshInformationCustomerNameV.setText(dueAmount);
                    textViewDTHRefreshInformationDescriptionV.setText(status);
                    // Only state 1 shows ACTIVE; 0, 2 or a failed parse all show INACTIVE.
                    textViewDTHRefreshInformationStatusV.setText(state == 1 ? "ACTIVE" : "INACTIVE");

                    // The custom view and the non-cancelable flag go into the builder's params
                    // ahead of create(), so they are in place when the dialog is made.
                    DialogParams alertParams = (DialogParams) materialAlertDialogBuilder.params;
                    alertParams.customView = dialogView;
                    alertParams.cancelable = false;
                    AlertDialogWrapper alertDialog = materialAlertDialogBuilder.create();
                    alertDialog.show();
                    // The Ok listener is given the created dialog, so it is attached only after
                    // create() and show().
                    materialButtonDTHRefreshInformationOk.setOnClickListener(new DismissClickListener(alertDialog, 8));
                } catch (Exception e) {
                    Toast.makeText(activity.self, "ERROR 005: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Runs after either outcome of the dialog step, so the loading state ends even
                // when the dialog fails.
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResultData result = (ActivityResultData) o;
        int flag = DTHRefreshActivity.DEFAULT_FLAG;
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data == null) {
                return;
            }

            Uri contactData = result.data.getData();
            if (contactData == null) {
                return;
            }
            ContactCursorLoader suspendFn = new ContactCursorLoader(activity, contactData);

            // The loader can return null, which is checked before any row is read.
            Cursor cursor = suspendFn.query();
            if (cursor == null) {
                return;
            }
            // The finally block closes the cursor on every exit from here, including the early
            // return when there are no rows.
            try {
            if (!cursor.moveToFirst()) {
                return;
            }

            String phone = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            // Spaces and dashes go first so the length checks see only the digits and a leading
            // plus. Examples: "+91 98765-43210" becomes "+919876543210" (13 chars) and then
            // "9876543210"; "09876543210" (11 chars) drops its first character.
            phone = phone.replace(" ", "").replace("-", "");
            if (phone.startsWith("+91") && phone.length() == 13) {
                phone = phone.replace("+91", "");
            } else if (phone.startsWith("0") && phone.length() == 11) {
                phone = phone.substring(1);
            }
            // Strips any remaining leading or trailing whitespace, such as tabs, that the space
            // replacement missed.
            phone = phone.trim();

            activity.mobileNumberInput.setText(phone);
            // The input is made focusable in both modes before requestFocus so the request can
            // take effect.
            activity.mobileNumberInput.setFocusable(true);
            activity.mobileNumberInput.setFocusableInTouchMode(true);
            activity.mobileNumberInput.requestFocus();

            Editable editable = activity.mobileNumberInput.getText();
            // A selection at the text length puts the caret after the last character.
            int position = String.valueOf(editable).length();
            activity.mobileNumberInput.setSelection(position);
            } finally {
                cursor.close();
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int flag = DTHRefreshActivity.DEFAULT_FLAG;
        Insets systemBars = insets.impl.getInsets(519);
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewUtils.styleStatusBar(activity.settings, v);
        return insets;
    }
}
