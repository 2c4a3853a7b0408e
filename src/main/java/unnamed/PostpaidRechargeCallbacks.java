/*
 * Serves the postpaid screen as one class whose kind, fixed at construction, decides what each
 * callback means; onResponse and onApplyWindowInsets ignore kind. A successful form-settings reply
 * fills the notification marquee, ends the loading state and only then asks for the recent
 * recharges, so the list request follows the form setup. Failures show a toast with an error code
 * and end the loading state. A picked contact's number is normalised and put into one of two
 * inputs, which then takes focus.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.PostpaidRechargeActivity;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONObject;

/**
 * The postpaid screen's callbacks; kind picks the role: 0 pads the page by the system bars,
 * 1 the recharge request failed, 2 the form settings arrived, 3 the form settings request failed,
 * 4 and 5 a contact was picked for the mobile number or the customer mobile number.
 */
public final class PostpaidRechargeCallbacks implements OnApplyWindowInsetsListener, ApiCallback, ErrorCallback, ActivityResultCallback {
    public final int kind;
    public final PostpaidRechargeActivity activity;

    public PostpaidRechargeCallbacks(PostpaidRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // The form settings reply: its notification text and colours on the screen's marquee.
    public static void showNotification(android.content.Context context, android.widget.TextView notification, String response) {
        // Any JSON or colour parse failure lands in the catch and shows ERROR 001 with the
        // exception message; a Status other than SUCCESS leaves the marquee unchanged.
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("Status").equals("SUCCESS")) {
                notification.setText(json.getString("Notification"));
                notification.setTextColor(Color.parseColor(json.getString("FontColor")));
                notification.setBackgroundColor(Color.parseColor(json.getString("BackgroundColor")));
                // A TextView's marquee only scrolls while it is selected, so without this the text
                // would stay still.
                notification.setSelected(true);
            }
        } catch (Exception e) {
            Toast.makeText(context, "ERROR 001: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // The picked contact's number with spaces and dashes removed, without +91 or a leading 0.
    public static String pickedNumber(android.content.Context context, Object result) {
        ActivityResultData data = (ActivityResultData) result;
        // -1 is Activity.RESULT_OK; a cancelled pick, or one without an Intent, yields null and
        // onActivityResult then changes nothing.
        if (data.resultCode != -1 || data.data == null) {
            return null;
        }
        Uri uri = data.data.getData();
        if (uri == null) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String number = cursor.getString(cursor.getColumnIndex("data1")).replace(" ", "").replace("-", "");
            // For example "+91 98765-43210" becomes "+919876543210", 13 characters, and is cut to
            // "9876543210"; "09876543210", 11 characters, loses its 0; any other length is kept as
            // it is.
            if (number.startsWith("+91") && number.length() == 13) {
                number = number.substring(3);
            } else if (number.startsWith("0") && number.length() == 11) {
                number = number.substring(1);
            }
            return number.trim();
        } finally {
            // The finally closes the cursor on every path after a successful query, including the
            // empty-result return.
            cursor.close();
        }
    }

    public static void putNumber(TextInputEditText input, String number) {
        input.setText(number);
        // Making the field focusable again before requestFocus lets the focus request take effect
        // even if the field had been made non-focusable.
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        // Puts the caret after the last character so typing continues at the end of the number.
        input.setSelection(String.valueOf(input.getText()).length());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public void onResponse(String response) {
        PostpaidRechargeActivity activity = this.activity;
        showNotification(activity, activity.notificationText, response);
        // Ends the loading state on the progress bar and both buttons before the next request is
        // sent.
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
        // With the form ready, the recent recharges are asked for.
        activity.sendRecharge(activity.username, activity.password, activity.deviceId, "", "RECHARGELIST", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", PostpaidRechargeActivity.rechargeListUrl);
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        PostpaidRechargeActivity activity = this.activity;
        // Kind 1 is the recharge request and gets NE002; every other kind, 3 for the form
        // settings, gets NE001.
        String code = this.kind == 1 ? "ERROR NE002: " : "ERROR NE001: ";
        Toast.makeText(activity, code + ViewUtils.errorDetail(error), Toast.LENGTH_SHORT).show();
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
    }

    @Override
    public void onActivityResult(Object result) {
        PostpaidRechargeActivity activity = this.activity;
        String number = pickedNumber(activity, result);
        if (number == null) {
            return;
        }
        // Kind 4 fills the mobile number; any other kind, 5 in practice, fills the customer mobile
        // number.
        if (this.kind == 4) {
            putNumber(activity.mobileNumberInput, number);
        } else {
            putNumber(activity.customerMobileInput, number);
        }
    }
}
