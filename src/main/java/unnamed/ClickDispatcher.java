/*
 * Routes a click to one of several actions, chosen by an integer code given at construction, and
 * casts the stored target to the type that code expects. Codes 0 and 7 act on text fields: 0
 * clears a search field and 7 toggles password masking. Code 2 opens a WhatsApp chat, and code 5
 * validates a username and posts a forgot-password request through Volley. Codes 4 and 6 hand off
 * to the target's own handler, and the rest open a user-list picker from report screens. Code and
 * target must be paired correctly, or the cast fails at click time.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cloud.bsvspay.CompliantReportActivity;
import com.cloud.bsvspay.ContactActivity;
import com.cloud.bsvspay.DayReportActivity;
import com.cloud.bsvspay.ForgotPasswordActivity;
import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.PaymentRequestReportActivity;
import com.cloud.bsvspay.RechargeReportActivity;
import com.cloud.bsvspay.SalesOrderReportActivity;
import com.cloud.bsvspay.ToUserListActivity;
import com.cloud.bsvspay.TransactionReportActivity;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values outside 0–11 fall to the default branch.
     */
    public final int actionId;
    /**
     * Stored as Object and cast in each branch, so its real type must match actionId. For example,
     * id 7 needs a PasswordToggleDelegate, or onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(int id, Object target) {
        this.actionId = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = actionId;

        Object obj = target;
        switch (i) {
            case 0:
                SearchFieldHolder searchFieldHolder = (SearchFieldHolder) obj;
                EditText editText = searchFieldHolder.editText;
                // A null EditText makes the click do nothing. When the field exists, the icon
                // refresh runs even if getText() returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchFieldHolder.refreshIconState();
                }
                return;
            case 1:
                CompliantReportActivity compliantReportActivity = (CompliantReportActivity) obj;
                // Only non-Retailer users get the picker. The ToUserListActivity intent is tagged
                // TOUSERLIST and started through the activity's result launcher, so the chosen
                // user comes back to that activity. A Retailer click does nothing. userType must
                // be non-null because equals is called on it. Codes 3 and 8–11 and the default
                // branch repeat this pattern, each with its own screen's context and launcher.
                if (!compliantReportActivity.userType.equals("Retailer")) {
                    Intent intent = new Intent(compliantReportActivity.activity, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");
                    compliantReportActivity.resultLauncher.launch(intent);
                }
                return;
            case 2:
                ContactActivity contactActivity = (ContactActivity) obj;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The configured WhatsApp number goes into the api.whatsapp.com send link with
                    // an empty message text. The link is then opened with an implicit VIEW intent.
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + contactActivity.settings.getWhatsAppNumber() + "&text="));
                    contactActivity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(contactActivity.self, "Whatsapp not installed on your device", 0).show();
                }
                return;
            case 3:
                DayReportActivity dayReportActivity = (DayReportActivity) obj;
                if (!dayReportActivity.userType.equals("Retailer")) {
                    Intent intent = new Intent(dayReportActivity.selfRef, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");
                    dayReportActivity.requestHandle.launch(intent);
                }
                return;
            case 4:
                ((ActionHandler) obj).handleClick();
                return;
            case 5:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) obj;
                // Reads the trimmed username and the device's Android ID. The ID is fetched even
                // when the validation below fails.
                String username = ViewUtils.getTrimmedText(forgotPasswordActivity.usernameInput);
                String string = Settings.Secure.getString(forgotPasswordActivity.self.getApplicationContext().getContentResolver(), "android_id");
                // The trimmed username must be exactly 10 characters. An input like "12345"
                // (length 5) sets the field error and stops, so nothing is sent.
                if (username.length() != 10) {
                    forgotPasswordActivity.usernameInput.setError("Username Required");
                    return;
                }
                String url = forgotPasswordActivity.forgotUrl;
                boolean loading = true;
                // Switches the progress bar and submit button into their loading state before the
                // request is queued.
                ButtonStateHelper.setLoading(loading, forgotPasswordActivity.progressBar, forgotPasswordActivity.submitButton);
                // Two separate ResponseCallback instances, both bound to the activity, fill the
                // two listener slots. The username and Android ID are passed along with the
                // request.
                ApiRequest postRequest = new PostRequest(url, new ResponseCallback(forgotPasswordActivity), new ResponseCallback(forgotPasswordActivity), username, string);
                TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
                RequestQueue requestQueue = Volley.newRequestQueue(forgotPasswordActivity);
                // The retry policy is set before add(), so it is already in place when the queue
                // picks the request up.
                postRequest.retryPolicy = retryPolicy;
                requestQueue.add(postRequest);
                return;
            case 6:
                ((BaseFragmentHost) obj).handleClick();
                throw null;
            case 7:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) obj;
                EditText passwordField = toggleDelegate.editText;
                if (passwordField == null) {
                    return;
                }
                int selectionEnd = passwordField.getSelectionEnd();
                // A PasswordTransformationMethod means the text is masked. Replacing it with null
                // shows plain text; otherwise masking is put back.
                boolean passwordHidden = passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
                if (passwordHidden) {
                    passwordField.setTransformationMethod(null);
                } else {
                    passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Restores the caret position saved before the toggle. getSelectionEnd() returns
                // -1 when there is no selection, and that case is skipped.
                if (selectionEnd >= 0) {
                    toggleDelegate.editText.setSelection(selectionEnd);
                }
                // Updates the toggle icon to match the new masked or plain state.
                toggleDelegate.refreshIconState();
                return;
            case 8:
                PaymentReportActivity paymentReportActivity = (PaymentReportActivity) obj;
                if (!paymentReportActivity.userType.equals("Retailer")) {
                    Intent intent = new Intent(paymentReportActivity.self, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");
                    paymentReportActivity.resultLauncher.launch(intent);
                }
                return;
            case 9:
                PaymentRequestReportActivity paymentRequestReportActivity = (PaymentRequestReportActivity) obj;
                if (!paymentRequestReportActivity.userType.equals("Retailer")) {
                    Intent intent = new Intent(paymentRequestReportActivity.self, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");
                    paymentRequestReportActivity.requestLauncher.launch(intent);
                }
                return;
            case 10:
                RechargeReportActivity rechargeReportActivity = (RechargeReportActivity) obj;
                if (!rechargeReportActivity.userType.equals("Retailer")) {
                    Intent intent = new Intent(rechargeReportActivity.selfActivity, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");
                    rechargeReportActivity.requestHandle.launch(intent);
                }
                return;
            case 11:
                SalesOrderReportActivity salesOrderReportActivity = (SalesOrderReportActivity) obj;
                if (!salesOrderReportActivity.userType.equals("Retailer")) {
                    Intent intent = new Intent(salesOrderReportActivity.self, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");
                    salesOrderReportActivity.listenerHandle.launch(intent);
                }
                return;
            // Every code not matched above lands here, so the target must then be a
            // TransactionReportActivity.
            default:
                TransactionReportActivity transactionReportActivity = (TransactionReportActivity) obj;
                if (!transactionReportActivity.userType.equals("Retailer")) {
                    Intent intent = new Intent(transactionReportActivity.activity, ToUserListActivity.class);
                    intent.putExtra("response", "TOUSERLIST");
                    transactionReportActivity.activityResultLauncher.launch(intent);
                    return;
                } else {
                    return;
                }
        }
    }
}
