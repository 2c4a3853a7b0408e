/*
 * Handles the network responses, network errors, activity results and window insets of a mobile
 * recharge screen, and the type given at construction picks the branch each callback runs.
 * Response branches parse JSON and fill the activity's list, notification banner or operator
 * fields, but only on a SUCCESS status. Error branches show a coded toast built by
 * getErrorMessage, and most branches end the loading state on the progress bar and buttons.
 * Activity results fill the mobile number from a picked contact or the amount from a returned
 * string.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.bsvspay.MobileRechargeActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MobileRechargeCallback implements ErrorCallback, OnApplyWindowInsetsListener, ApiCallback, ActivityResultCallback {
    public final int type;
    public final MobileRechargeActivity activity;

    @Override
    public void onResponse(String response) {
        switch (type) {
            case 0: {
                int nextIndex = MobileRechargeActivity.DEFAULT_INT;

                try {
                    JSONObject object = new JSONObject(response);
                    String Status = object.getString("Status");
                    String StatusType = object.getString("StatusType");
                    // Both values must match exactly; any other status leaves the list unchanged,
                    // and a missing key throws into the catch below.
                    if (Status.equals("SUCCESS") && StatusType.equals("RECHARGELIST")) {
                        JSONArray RechargesList = object.getJSONArray("RechargesList");
                        Gson gson = new Gson();
                        // Gson turns the array's JSON text into a list of the type given by
                        // RechargeListType.
                        List reportList = gson.fromJson(RechargesList.toString(), new RechargeListType().getType());
                        ReportAdapter2 adapter = new ReportAdapter2(activity, reportList, 4);
                        // Lets the recycler keep up to 20 off-screen item views before recycling
                        // them.
                        int cacheSize = 20;
                        int orientation = RecyclerView.VERTICAL;
                        boolean reverseLayout = false;
                        activity.reportRecycler.setItemViewCacheSize(cacheSize);
                        LinearLayoutManager manager = new LinearLayoutManager(activity, orientation, reverseLayout);
                        activity.reportRecycler.setLayoutManager(manager);
                        activity.reportRecycler.setAdapter(adapter);
                    }
                } catch (Exception ex) {
                    // an unreadable list leaves the screen as it is
                }
                break;
            }

            // Type 4 fills the notification banner with its text, font color and background color.
            case 4: {
                int nextIndex = MobileRechargeActivity.DEFAULT_INT;

                try {
                    JSONObject object = new JSONObject(response);
                    String Status = object.getString("Status");
                    if (Status.equals("SUCCESS")) {
                        String Notification = object.getString("Notification");
                        String FontColor = object.getString("FontColor");
                        String BackgroundColor = object.getString("BackgroundColor");
                        activity.notificationText.setText(Notification);
                        // Color.parseColor throws IllegalArgumentException for an unknown color
                        // string. That lands in the catch and shows ERROR 001, after the banner
                        // text has already been set.
                        activity.notificationText.setTextColor(Color.parseColor(FontColor));
                        activity.notificationText.setBackgroundColor(Color.parseColor(BackgroundColor));
                        activity.notificationText.setSelected(true);
                    }
                } catch (Exception e) {
                    Toast.makeText(activity.activity, "ERROR 001: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Runs after the try, so the loading state ends whether parsing succeeded or
                // failed.
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
                break;
            }

            // Every other type reads the reply as an operator and circle lookup.
            default: {
                int nextIndex = MobileRechargeActivity.DEFAULT_INT;

                try {
                    JSONObject object = new JSONObject(response);
                    String Status = object.getString("Status");
                    if (Status.equals("SUCCESS")) {
                        String OperatorName = object.getString("OperatorName");
                        String CircleName = object.getString("CircleName");
                        // A different operator or circle invalidates the cached offers
                        if (!activity.operatorName.equals(OperatorName) || !activity.circleName.equals(CircleName)) {
                            activity.offerJson = "";
                        }
                        activity.operatorName = OperatorName;
                        activity.circleName = CircleName;
                        activity.operatorInput.setText(OperatorName, false);
                        activity.circleInput.setText(CircleName, false);
                        // Only the exact, case-sensitive string True shows the radio group;
                        // anything else hides it.
                        boolean isType = object.getString("RCType").equals("True");
                        if (isType) {
                            activity.radioGroup.setVisibility(View.VISIBLE);
                        } else {
                            activity.radioGroup.setVisibility(View.GONE);
                        }
                        // Any RechargeType other than RECHARGE checks the top-up radio.
                        boolean isRecharge = object.getString("RechargeType").equals("RECHARGE");
                        if (isRecharge) {
                            activity.rechargeRadio.setChecked(true);
                        } else {
                            activity.topupRadio.setChecked(true);
                        }
                        // planJson is set before openMobilePlans is called with the new circle
                        // name.
                        activity.planJson = object.getString("BestOffer");
                        activity.openMobilePlans(CircleName);
                    }
                } catch (Exception e) {
                    // Any failure, such as a missing key or non-JSON text, shows the exception
                    // message with ERROR 003 in a long toast.
                    Toast.makeText(activity.activity, "ERROR 003: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }

                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        // Each type shows its own error code, and every branch but type 6 also ends the loading
        // state.
        switch (type) {
            case 2: {
                final int nextIndex = MobileRechargeActivity.DEFAULT_INT;
                String message = getErrorMessage(error);
                Toast.makeText(activity.activity, "ERROR NE004: " + message, Toast.LENGTH_SHORT).show();
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
                break;
            }

            case 3: {
                final int nextIndex = MobileRechargeActivity.DEFAULT_INT;
                String message = getErrorMessage(error);
                Toast.makeText(activity.activity, "ERROR NE003: " + message, Toast.LENGTH_SHORT).show();
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
                break;
            }

            case 5: {
                final int nextIndex = MobileRechargeActivity.DEFAULT_INT;
                String message = getErrorMessage(error);
                Toast.makeText(activity.activity, "ERROR NE001: " + message, Toast.LENGTH_SHORT).show();
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
                break;
            }

            case 6: {
                final int nextIndex = MobileRechargeActivity.DEFAULT_INT;
                String message = getErrorMessage(error);
                // Unlike the others, this branch uses a long toast and leaves the progress bar and
                // buttons as they are.
                Toast.makeText(activity.activity, "ERROR NE005: " + message, Toast.LENGTH_LONG).show();
                break;
            }

            default: {
                final int nextIndex = MobileRechargeActivity.DEFAULT_INT;
                String message = getErrorMessage(error);
                Toast.makeText(activity.activity, "ERROR NE002: " + message, Toast.LENGTH_SHORT).show();
                ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResultData result = (ActivityResultData) o;
        switch (type) {
            case 9: {
                int index = MobileRechargeActivity.DEFAULT_INT;
                // A cancelled or failed pick changes nothing, and so does a result with no data or
                // no URI.
                if (result.resultCode == activity.RESULT_OK) {
                    Intent data = result.data;
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            ContactCursorLoader contactQuery = new ContactCursorLoader(activity, uri);
                            Cursor cursor = contactQuery.query();
                            if (cursor != null) {
                                try {
                                // Only the first row is read; an empty cursor leaves the field
                                // untouched.
                                if (cursor.moveToFirst()) {
                                    int index2 = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                                    String mobile = cursor.getString(index2).replace(" ", "").replace("-", "");
                                    // Worked example: +91 98765-43210 loses its spaces and dashes
                                    // to become +919876543210, which has 13 characters and so
                                    // becomes 9876543210. 09876543210 has 11 characters and drops
                                    // its leading zero to the same ten digits. Other forms pass
                                    // through unchanged.
                                    if (mobile.startsWith("+91") && mobile.length() == 13) {
                                        mobile = mobile.replace("+91", "");
                                    } else if (mobile.startsWith("0") && mobile.length() == 11) {
                                        mobile = mobile.substring(1);
                                    }
                                    mobile = mobile.trim();
                                    activity.mobileNumberInput.setText(mobile);
                                    activity.mobileNumberInput.setFocusable(true);
                                    activity.mobileNumberInput.setFocusableInTouchMode(true);
                                    activity.mobileNumberInput.requestFocus();
                                    // Puts the caret after the last character of the inserted
                                    // number.
                                    activity.mobileNumberInput.setSelection(String.valueOf(activity.mobileNumberInput.getText()).length());
                                }
                                } finally {
                                    // Closes the cursor even when reading the row throws.
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
                break;
            }

            // Every type but 9 takes the amount from the returned intent's result extra.
            default: {
                int index = MobileRechargeActivity.DEFAULT_INT;
                if (result.resultCode == activity.RESULT_OK) {
                    Intent data = result.data;
                    // A missing intent gives a null amount, which is still passed to setText
                    // below.
                    String amount = data != null ? data.getStringExtra("result") : null;
                    if (amount != null) {
                        // Strips every rupee sign, so ₹199 becomes 199.
                        amount = amount.replace("\u20b9", "");
                    }
                    activity.amountInput.setText(amount);
                    activity.amountInput.setFocusable(true);
                    activity.amountInput.setFocusableInTouchMode(true);
                    activity.amountInput.requestFocus();
                    activity.amountInput.setSelection(String.valueOf(activity.amountInput.getText()).length());
                }
                break;
            }
        }
    }

    /**
     * The type is fixed for the object's life, so one instance always runs the same branch of each
     * callback.
     */
    public MobileRechargeCallback(MobileRechargeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // system bars type mask
        int types = 519;
        // The mask is passed to the insets implementation, and the left, top, right and bottom
        // values it returns become the view's padding.
        Insets padding = insets.impl.getInsets(types);
        v.setPadding(
                padding.left,
                padding.top,
                padding.right,
                padding.bottom
        );
        // Status bar styling runs after the padding is set, using the activity's settings.
        ViewUtils.styleStatusBar(activity.settings, v);
        return insets;
    }

    /**
     * Builds the toast text from the most specific detail present. It uses the status code plus
     * the response body, or else a non-blank message, or else the cause, or else the error's
     * toString. A null error gets the fixed fallback text.
     */
    private static String getErrorMessage(NetworkError error) {
        String message = "An unexpected error occurred.";
        if (error != null) {
            NetworkResponse response = error.response;
            if (response != null) {
                byte[] data = response.data;
                // For example, a 500 response gives Status Code: 500. When there is a body, a new
                // line and Response: follow, then whatever ViewUtils.appendBody adds from the
                // bytes.
                message = "Status Code: " + response.statusCode;
                if (data != null) {
                    message = ViewUtils.appendBody(data, StringUtils.builderOf(message, "\nResponse: "));
                }
            } else if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                message = error.getMessage();
            } else if (error.getCause() != null) {
                message = ViewUtils.appendCause(error, new StringBuilder("Cause: "));
            } else {
                message = error.toString();
            }
        }
        return message;
    }
}
