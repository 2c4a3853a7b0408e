/*
 * Routes a click from one of several dialogs to the matching submit action, chosen by kind. The
 * two constructors store an owner, five data values, a view value and the dialog in generic
 * fields. onClick casts them back to the types its case expects, so the caller must pass exactly
 * those types for the kind it picks. Cases 0 to 3 check a required input, hand the values to a
 * method on the owning activity and dismiss the dialog. Any other kind validates a credit-limit
 * form and queues a network request, without dismissing the dialog here.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.PaymentActivity;
import com.cloud.bsvspay.PostpaidRechargeActivity;
import com.cloud.bsvspay.UserListActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ClickHandler implements View.OnClickListener {
    // Selects which dialog action onClick performs
    public final int kind;
    /**
     * Object whose method a case calls: MoneyTransferActivity for kinds 0 and 1, PaymentActivity
     * for 2, PostpaidRechargeActivity for 3, and a ReportAdapter for any other kind.
     */
    public final Object owner;
    /**
     * data1 to data5 hold strings for kinds 0 to 3. For the default kind they hold the form
     * widgets: three text inputs, then the submit and cancel buttons.
     */
    public final Object data1;
    public final Object data2;
    public final Object data3;
    public final Object data4;
    public final Object data5;
    /**
     * Holds the pin input for kind 1, a plain string for kinds 0, 2 and 3, and the progress bar
     * for the default kind.
     */
    public final Object view;
    /**
     * Dismissed after a successful submit in cases 0 to 3; the default case passes it on to the
     * response and error handlers instead.
     */
    public final Dialog dialog;

    /**
     * This constructor always produces kind 1. Only case 1 calls dismiss on the plain Dialog
     * without a cast. Every other kind casts dialog to AlertDialogWrapper, so those must be built with
     * the second constructor.
     */
    public ClickHandler(MoneyTransferActivity activity, com.google.android.material.textfield.TextInputEditText pinInput,
                        String username, String password, String deviceId,
                        String remitterMobile, String senderId, Dialog dialog) {
        this.kind = 1;
        this.owner = activity;
        this.view = pinInput;
        this.data1 = username;
        this.data2 = password;
        this.data3 = deviceId;
        this.data4 = remitterMobile;
        this.data5 = senderId;
        this.dialog = dialog;
    }

    /**
     * Stores its arguments unchanged. Kind decides how onClick casts them, so a mismatched
     * argument shows up only as a ClassCastException when the button is clicked.
     */
    public ClickHandler(Object owner, Object data1, Object data2, Object data3,
                        Object data4, Object data5, Object view, AlertDialogWrapper dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View clicked) {
        // Each case returns after its work, so one action runs per click; every kind outside 0 to
        // 3 falls to the default form handler.
        switch (this.kind) {
            case 0: {
                MoneyTransferActivity activity = (MoneyTransferActivity) this.owner;
                String username = (String) this.data1;
                String password = (String) this.data2;
                String deviceId = (String) this.data3;
                String remitterMobile = (String) this.data4;
                String senderId = (String) this.data5;
                String remarks = (String) this.view;
                AlertDialogWrapper otpDialog = (AlertDialogWrapper) this.dialog;
                // A visibility of 0 is View.VISIBLE, so remarksInput must be filled only while the
                // pin layout is shown; a hidden layout lets an empty field through. The error
                // branch leaves the dialog open for another try.
                if (activity.pinLayout.getVisibility() == 0
                        && String.valueOf(activity.remarksInput.getText()).isEmpty()) {
                    activity.remarksInput.setError("Pin Required");
                } else {
                    // Apart from the five stored strings and remarks, values come from the
                    // activity's labels and fields at click time, so they reflect what is shown
                    // now.
                    activity.submitTransferWithOtp(
                            username,
                            password,
                            deviceId,
                            remitterMobile,
                            activity.remitterBalanceLabel.getText().toString(),
                            activity.remitterNameLabel.getText().toString(),
                            activity.responseTitleView.getText().toString(),
                            activity.selectedBankCode,
                            activity.submitStatusView.getText().toString(),
                            activity.responseMessageView.getText().toString(),
                            senderId,
                            String.valueOf(activity.remarksInput.getText()),
                            remarks,
                            "RECHARGE",
                            "",
                            "",
                            MoneyTransferActivity.rechargeUrl,
                            otpDialog
                    );
                    // Dismissed only after submitTransferWithOtp has been called, and that call
                    // also receives the same dialog.
                    otpDialog.dismiss();
                }
                return;
            }
            case 1: {
                MoneyTransferActivity activity = (MoneyTransferActivity) this.owner;
                TextInputEditText otpInput = (TextInputEditText) this.view;
                String username = (String) this.data1;
                String password = (String) this.data2;
                String deviceId = (String) this.data3;
                String remitterMobile = (String) this.data4;
                String senderId = (String) this.data5;
                String otpUrl = MoneyTransferActivity.senderDetailsUrl;
                // An empty OTP only marks the field with an error and returns, keeping the dialog
                // open.
                if (String.valueOf(otpInput.getText()).isEmpty()) {
                    otpInput.setError("OTP Required");
                } else {
                    // The typed OTP is the eighth argument, after three empty strings, and
                    // senderOtpUrl is passed as the last argument.
                    activity.submitRecharge(
                            username,
                            password,
                            deviceId,
                            remitterMobile,
                            "",
                            "",
                            "",
                            String.valueOf(otpInput.getText()),
                            senderId,
                            MoneyTransferActivity.senderOtpUrl
                    );
                    // Uses the Dialog field without a cast, which lets the first constructor's
                    // plain Dialog serve this kind.
                    this.dialog.dismiss();
                }
                return;
            }
            case 2: {
                PaymentActivity activity = (PaymentActivity) this.owner;
                String username = (String) this.data1;
                String password = (String) this.data2;
                String deviceId = (String) this.data3;
                String remitterMobile = (String) this.data4;
                String receiverId = (String) this.data5;
                String referenceNumber = (String) this.view;
                AlertDialogWrapper pinDialog = (AlertDialogWrapper) this.dialog;
                // Case 2 checks no input. The activity's own username, password and deviceId come
                // first, then the five stored strings, the fixed type CREDIT and the stored
                // reference number.
                activity.submitPayment(
                        activity.username,
                        activity.password,
                        activity.deviceId,
                        username,
                        password,
                        deviceId,
                        remitterMobile,
                        receiverId,
                        "CREDIT",
                        referenceNumber,
                        activity.paymentUrl
                );
                pinDialog.dismiss();
                return;
            }
            case 3: {
                PostpaidRechargeActivity activity = (PostpaidRechargeActivity) this.owner;
                String username = (String) this.data1;
                String password = (String) this.data2;
                String deviceId = (String) this.data3;
                String remitterMobile = (String) this.data4;
                String senderId = (String) this.data5;
                String requestType = (String) this.view;
                AlertDialogWrapper pinDialog = (AlertDialogWrapper) this.dialog;
                // Same visibility rule as case 0, but applied to pinInput: an empty pin is refused
                // only while pinLayout is shown.
                if (activity.pinLayout.getVisibility() == 0
                        && String.valueOf(activity.pinInput.getText()).isEmpty()) {
                    activity.pinInput.setError("Pin Required");
                } else {
                    // Mobile, operator, customer, amount and bill values are read from the
                    // activity at click time. The stored strings supply the first three arguments,
                    // the remitter mobile, the sender id and the request type.
                    activity.sendRecharge(
                            username,
                            password,
                            deviceId,
                            activity.mobileNumberInput.getText().toString(),
                            "RECHARGE",
                            activity.operatorInput.getText().toString(),
                            activity.customerMobileInput.getText().toString(),
                            String.valueOf(activity.pinInput.getText()),
                            activity.amountInput.getText().toString(),
                            activity.customerNameInput.getText().toString(),
                            activity.billNumberValue,
                            activity.billDateValue,
                            activity.billPeriodValue,
                            activity.dueDateValue,
                            remitterMobile,
                            senderId,
                            requestType,
                            "",
                            "",
                            PostpaidRechargeActivity.rechargeUrl
                    );
                    pinDialog.dismiss();
                }
                return;
            }
            default: {
                ReportAdapter adapter = (ReportAdapter) this.owner;
                TextInputEditText usernameInput = (TextInputEditText) this.data1;
                TextInputEditText creditLimitInput = (TextInputEditText) this.data2;
                TextInputEditText discountInput = (TextInputEditText) this.data3;
                MaterialButton submitButton = (MaterialButton) this.data4;
                MaterialButton cancelButton = (MaterialButton) this.data5;
                ProgressBar progressBar = (ProgressBar) this.view;
                AlertDialogWrapper creditDialog = (AlertDialogWrapper) this.dialog;
                // The user id goes through ViewUtils.getTrimmedText, while the credit limit and
                // discount are read with String.valueOf exactly as typed.
                String username = ViewUtils.getTrimmedText(usernameInput);
                String creditLimit = String.valueOf(creditLimitInput.getText());
                String fundTransferDiscount = String.valueOf(discountInput.getText());
                // All three checks run before the decision, so every empty field gets its own
                // error at once. For example, a blank user id and discount with a filled credit
                // limit marks two fields and sends nothing.
                boolean hasError = false;
                if (username.isEmpty()) {
                    usernameInput.setError("UserID Required");
                    hasError = true;
                }
                if (creditLimit.isEmpty()) {
                    creditLimitInput.setError("CreditLimit Required");
                    hasError = true;
                }
                if (fundTransferDiscount.isEmpty()) {
                    discountInput.setError("Fund Transfer Discount Required");
                    hasError = true;
                }
                if (!hasError) {
                    // Removing both buttons while the progress bar shows means the form cannot be
                    // submitted again or cancelled from them after a request is sent.
                    submitButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The adapter's activity must be a UserListActivity. Its login credentials,
                    // update URL and page-level progress bar are used for the request.
                    UserListActivity userList = (UserListActivity) adapter.activity;
                    String loginUser = userList.username;
                    String loginPassword = userList.password;
                    String loginDeviceId = userList.deviceId;
                    String url = userList.creditLimitUpdateUrl;
                    userList.progressBar.setVisibility(View.VISIBLE);
                    // The login triple goes first, then the three form values. The trailing 2 and
                    // the numbers 7 and 11 are passed on unchanged, and both handlers receive
                    // creditDialog.
                    ApiRequest request = new ParamsRequest(
                            url,
                            new ApiResponseHandler(userList, loginUser, loginPassword, loginDeviceId, creditDialog, 7),
                            new ErrorListener(11, userList, creditDialog),
                            loginUser,
                            loginPassword,
                            loginDeviceId,
                            username,
                            creditLimit,
                            fundTransferDiscount,
                            2
                    );
                    TimeoutRetryPolicy timeoutPolicy = new TimeoutRetryPolicy(30000);
                    RequestQueue queue = Volley.newRequestQueue(userList);
                    // The timeout policy is set before queue.add, so it is already in place when
                    // the request enters the queue.
                    request.retryPolicy = timeoutPolicy;
                    queue.add(request);
                }
                return;
            }
        }
    }
}
