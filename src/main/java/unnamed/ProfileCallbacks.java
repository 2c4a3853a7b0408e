/*
 * Handles network results and window insets for ProfileActivity's profile screen. Every response
 * and error path ends with ButtonStateHelper.setLoading(false, ...) on the activity's progress bar
 * and its submit and cancel buttons. The load path reads a Status/StatusDescription envelope,
 * fills the text inputs, rebuilds the GST-type and state lists owned by the activity and gives
 * both dropdowns fresh adapters. Insets handling pads the view and styles the status bar from the
 * activity's app settings.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.ProfileActivity;
import com.cloud.bsvspay.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One object serves all three listener roles. In onErrorResponse, mode 2 reports NE001 and every other
 * mode reports NE002. In onResponse, mode 1 loads the profile and every other mode handles a
 * submit result.
 */
public final class ProfileCallbacks implements ErrorCallback, ApiCallback, OnApplyWindowInsetsListener {
    public final ProfileActivity activity;
    public final int mode;

    /**
     * The flag argument is stored as mode, which selects the branch in both response callbacks.
     * onApplyWindowInsets ignores it.
     */
    public ProfileCallbacks(ProfileActivity activity, int flag) {
        this.mode = flag;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(NetworkError qe) {
        int mode = this.mode;
        // Kept only when qe is null, giving "ERROR NE001: An unexpected error occurred." or the
        // NE002 equivalent.
        String str = "An unexpected error occurred.";
        ProfileActivity activity = this.activity;
        switch (mode) {
            case 2: {
                if (qe != null) {
                    int i2 = ProfileActivity.DEFAULT_VALUE;
                    NetworkResponse networkResponse = qe.response;
                    // Message priority: the HTTP status if a response exists, else a non-blank
                    // message, else the cause, else toString. For example, a 404 with body bytes
                    // passes "Status Code: 404\nResponse: " and those bytes to appendBody.
                    if (networkResponse != null) {
                        byte[] bArr = networkResponse.data;
                        str = "Status Code: " + networkResponse.statusCode;
                        if (bArr != null) {
                            str = ViewUtils.appendBody(bArr, StringUtils.builderOf(str, "\nResponse: "));
                        }
                    } else if (qe.getMessage() != null && !ViewUtils.hasBlankMessage(qe)) {
                        str = qe.getMessage();
                    } else if (qe.getCause() != null) {
                        str = ViewUtils.appendCause(qe, new StringBuilder("Cause: "));
                    } else {
                        str = qe.toString();
                    }
                }
                // Length 1 is Toast.LENGTH_LONG. The loading state is then switched off so the
                // buttons leave their busy state.
                Toast.makeText(activity.activity, "ERROR NE001: " + str, 1).show();
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
                return;
            }
            default: {
                // Same message chain as mode 2. Only the NE002 prefix in the toast differs.
                if (qe != null) {
                    int i3 = ProfileActivity.DEFAULT_VALUE;
                    NetworkResponse networkResponse2 = qe.response;
                    if (networkResponse2 != null) {
                        byte[] bArr2 = networkResponse2.data;
                        str = "Status Code: " + networkResponse2.statusCode;
                        if (bArr2 != null) {
                            str = ViewUtils.appendBody(bArr2, StringUtils.builderOf(str, "\nResponse: "));
                        }
                    } else if (qe.getMessage() != null && !ViewUtils.hasBlankMessage(qe)) {
                        str = qe.getMessage();
                    } else if (qe.getCause() != null) {
                        str = ViewUtils.appendCause(qe, new StringBuilder("Cause: "));
                    } else {
                        str = qe.toString();
                    }
                }
                Toast.makeText(activity.activity, "ERROR NE002: " + str, 1).show();
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
                return;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i2 = ProfileActivity.DEFAULT_VALUE;
        // The mask 519 is passed to getInsets as is. The view's padding is overwritten on all four
        // sides, so repeated insets dispatches replace each other rather than adding up.
        Insets h2 = windowInsetsCompat.impl.getInsets(519);
        view.setPadding(h2.left, h2.top, h2.right, h2.bottom);
        ViewUtils.styleStatusBar(activity.appSettings, view);
        return windowInsetsCompat;
    }

    @Override
    public void onResponse(String str) {
        int mode = this.mode;
        ProfileActivity activity = this.activity;
        switch (mode) {
            case 1:
                ArrayList gstTypes = activity.gstTypeList;
                ArrayList states = activity.stateList;
                ProfileActivity self = activity.activity;
                // jSONObject stays null unless Status equals "SUCCESS". Bad JSON or a missing
                // Status or StatusDescription key shows EX001, and any other status shows
                // StatusDescription as a short toast.
                JSONObject jSONObject = null;
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    String string = jSONObject2.getString("Status");
                    String string2 = jSONObject2.getString("StatusDescription");
                    if (string.equals("SUCCESS")) {
                        jSONObject = jSONObject2;
                    } else {
                        Toast.makeText(self, string2, 0).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(self, "Error Occurred EX001", 1).show();
                }
                if (jSONObject != null) {
                    try {
                        // The first missing key stops filling at that point. Fields set before it
                        // keep their new values, and an error toast is shown.
                        activity.userIdInput.setText(jSONObject.getString("UserID"));
                        activity.userNameInput.setText(jSONObject.getString("UserName"));
                        activity.nameInput.setText(jSONObject.getString("Name"));
                        activity.emailInput.setText(jSONObject.getString("EMailID"));
                        activity.businessNameInput.setText(jSONObject.getString("BusinessName"));
                        activity.aadhaarNumberInput.setText(jSONObject.getString("AadhaarNumber"));
                        activity.panNumberInput.setText(jSONObject.getString("PanNumber"));
                        activity.gstNumberInput.setText(jSONObject.getString("GSTNumber"));
                        activity.addressInput.setText(jSONObject.getString("Address"));
                        activity.pinCodeInput.setText(jSONObject.getString("Pincode"));
                        String string3 = jSONObject.getString("GSTType");
                        String string4 = jSONObject.getString("State");
                        JSONArray jSONArray = jSONObject.getJSONArray("GSTTypesList");
                        // The list is cleared only when the response has entries. A previous load
                        // of three names followed by two leaves two, but followed by an empty
                        // array leaves the old three.
                        if (jSONArray.length() > 0) {
                            gstTypes.clear();
                        }
                        int i = 0;
                        while (i < jSONArray.length()) {
                            gstTypes.add(jSONArray.getJSONObject(i).getString("Name"));
                            i++;
                        }
                        // A new adapter is built over the activity-owned list on every load,
                        // styled with the text-box colour, size and style from app settings.
                        activity.gstTypeDropdown.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, gstTypes, activity.appSettings.getTextBoxTextColor(), activity.appSettings.getTextBoxTextSize(), activity.appSettings.getTextBoxTextStyle()));
                        // The server's GSTType is shown as given. It is not checked against the
                        // names just loaded.
                        activity.gstTypeDropdown.setText(string3, false);
                        JSONArray jSONArray2 = jSONObject.getJSONArray("StatesList");
                        if (jSONArray2.length() > 0) {
                            states.clear();
                        }
                        // The placeholder is added unless the kept list already holds it. It sits
                        // at index 0 when the list was just cleared.
                        if (!states.contains("Select State")) {
                            states.add("Select State");
                        }
                        int i3 = 0;
                        // Example: an empty list with StatesList names A and B becomes Select
                        // State, A, B. An empty StatesList appends nothing to the kept list.
                        while (i3 < jSONArray2.length()) {
                            states.add(jSONArray2.getJSONObject(i3).getString("Name"));
                            i3++;
                        }
                        activity.stateDropdown.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, states, activity.appSettings.getTextBoxTextColor(), activity.appSettings.getTextBoxTextSize(), activity.appSettings.getTextBoxTextStyle()));
                        activity.stateDropdown.setText(string4, false);
                    } catch (Exception e2) {
                        Toast.makeText(self, "Error Occurred EX001", 1).show();
                    }
                }
                // Reached after success and every failure of the load, because each exception
                // above is caught.
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
                return;
            default:
                // Submit path: any mode other than 1, including mode 2.
                ProfileActivity self2 = activity.activity;
                try {
                    JSONObject jSONObject3 = new JSONObject(str);
                    String string5 = jSONObject3.getString("Status");
                    String string6 = jSONObject3.getString("StatusDescription");
                    if (string5.equals("SUCCESS")) {
                        // Exceptions from showResponseDialog are swallowed, so a failing dialog
                        // still reaches the loading reset below.
                        try {
                            activity.showResponseDialog(string5, string6);
                        } catch (Exception e3) {
                        }
                    } else {
                        // A non-success Status shows the server's StatusDescription as a short
                        // toast instead of a dialog.
                        Toast.makeText(self2, string6, 0).show();
                    }
                } catch (Exception e4) {
                    // Bad JSON or a missing Status or StatusDescription key ends here, and the
                    // loading state is still reset below.
                    Toast.makeText(self2, "Error Occurred EX001", 1).show();
                }
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
                return;
        }
    }
}
