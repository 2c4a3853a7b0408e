/*
 * Handles button clicks for four screens: PIN login, registration, DTH refresh and the wallet
 * top-up form. onClick checks the stored activity's runtime type and hands off to that screen's
 * handler, where kind picks the button. Submit handlers check the form fields locally and set an
 * error on the first failing input before any network call. Requests that do go out use Volley
 * with a 30-second TimeoutRetryPolicy, and the screen shows its busy state while they run.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.cloud.bsvspay.AddBalanceRequestActivity;
import com.cloud.bsvspay.ForgotPasswordActivity;
import com.cloud.bsvspay.LoginActivity;
import com.cloud.bsvspay.MainActivity;
import com.cloud.bsvspay.RegisterActivity;
import com.cloud.bsvspay.DTHRefreshActivity;

/**
 * Buttons of the wallet top-up screen: kind 0 submits the top-up request for the amount typed,
 * kind 1 clears the form and loads the request list again.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * The meaning depends on the screen; each handler reads it in its own way.
     */
    public final int kind;
    /**
     * Held as BaseActivity so one field serves all four constructors; onClick recovers the
     * concrete type with instanceof.
     */
    public final BaseActivity activity;

    public ButtonClickListener(AddBalanceRequestActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public ButtonClickListener(DTHRefreshActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public ButtonClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public ButtonClickListener(RegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Checked in order: MainActivity, RegisterActivity, DTHRefreshActivity. Anything else is
        // cast to AddBalanceRequestActivity, which only works because the remaining constructor is
        // the only other way to build this listener.
        if (this.activity instanceof MainActivity) {
            onMainClick((MainActivity) this.activity);
            return;
        }
        if (this.activity instanceof RegisterActivity) {
            onRegisterClick((RegisterActivity) this.activity);
            return;
        }
        if (this.activity instanceof DTHRefreshActivity) {
            onDthRefreshClick((DTHRefreshActivity) this.activity);
            return;
        }
        AddBalanceRequestActivity addBalanceRequestActivity = (AddBalanceRequestActivity) this.activity;
        // Any kind other than 0 resets the form. The reload passes empty amount, method and wallet
        // values with the payment request list URL.
        if (this.kind != 0) {
            addBalanceRequestActivity.amountInput.setText("");
            addBalanceRequestActivity.amountInput.setError(null);
            addBalanceRequestActivity.submitAddBalance(addBalanceRequestActivity.username, addBalanceRequestActivity.password, addBalanceRequestActivity.deviceId,
                    "", "", "", "", "", "", addBalanceRequestActivity.paymentRequestListUrl);
            return;
        }
        String amount = ViewUtils.getTrimmedText(addBalanceRequestActivity.amountInput);
        if (amount.isEmpty()) {
            addBalanceRequestActivity.amountInput.setError("Amount Required");
            return;
        }
        // The UPI radio picks the UPI limits; otherwise the QR limits apply. Example: with
        // minAmount 100 and maxAmount 5000, an input of "50" fails and shows "Amount must be
        // between 100.0 and 5000.0", because the doubles print with ".0".
        boolean upi = addBalanceRequestActivity.upiRadioButton.isChecked();
        double min = upi ? addBalanceRequestActivity.minAmount : addBalanceRequestActivity.qrMinAmount;
        double max = upi ? addBalanceRequestActivity.maxAmount : addBalanceRequestActivity.qrMaxAmount;
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            // Unparsable text becomes -1, so it fails the range check whenever min is above -1.
            value = -1;
        }
        if (value < min || value > max) {
            addBalanceRequestActivity.amountInput.setError("Amount must be between " + min + " and " + max);
            return;
        }
        // Sends the trimmed text, not the parsed double. The method is PGUPI or PGUPIQRCODE, and
        // the wallet is MAIN or DMR depending on the main radio button.
        addBalanceRequestActivity.submitAddBalance(addBalanceRequestActivity.username, addBalanceRequestActivity.password, addBalanceRequestActivity.deviceId,
                "", "", amount, upi ? "PGUPI" : "PGUPIQRCODE", addBalanceRequestActivity.mainRadioButton.isChecked() ? "MAIN" : "DMR",
                addBalanceRequestActivity.paymentGatewayName, addBalanceRequestActivity.addBalanceUrl);
    }

    /**
     * Buttons of the DTH refresh screen: kind 0 checks the number and operator and asks
     * Android/DTHRefresh for the customer's details, kind 1 clears the form.
     */
    private void onDthRefreshClick(DTHRefreshActivity activity) {
        String mobileNumber = ViewUtils.getTrimmedText(activity.mobileNumberInput);
        String operator = activity.operatorInput.getText().toString().trim();
        // Any kind other than 0 clears both fields and returns before validation.
        if (this.kind != 0) {
            activity.mobileNumberInput.setText("");
            activity.operatorInput.setText("");
            activity.mobileNumberInput.setError(null);
            return;
        }
        if (mobileNumber.isEmpty()) {
            activity.mobileNumberInput.setError("Mobile Number Required");
            return;
        }
        if (operator.isEmpty()) {
            activity.operatorInput.setError("Operator Required");
            return;
        }
        // The busy state starts before the request is queued. The same DthRefreshCallback instance
        // is passed as both the response listener and the error listener.
        ButtonStateHelper.setLoading(true, activity.progressBar, activity.submitButton, activity.cancelButton);
        DthRefreshCallback callback = new DthRefreshCallback(activity, 6);
        ApiRequest request = new RechargeInfoRequest(activity.refreshUrl, callback, callback, activity.username,
                activity.password, activity.deviceId, mobileNumber, operator, "", 4);
        request.retryPolicy = new TimeoutRetryPolicy(30000);
        // A new request queue is created for each click.
        Volley.newRequestQueue(activity).add(request);
    }

    /**
     * PIN login screen: 0 Submit (the PIN must match the stored one), 1 "Login as different user",
     * 2 "Forgot password".
     */
    private void onMainClick(MainActivity mainActivity) {
        // Kind 0 checks the PIN locally against the stored mpin. Only after that does it log in
        // with the stored credentials; the PIN itself is not sent.
        switch (this.kind) {
            case 0: {
                String pin = mainActivity.pinInput.getText().toString().trim();
                if (pin.isEmpty()) {
                    mainActivity.pinInput.setError("Pin Required");
                    return;
                }
                // Exact string match after trimming: " 1234 " passes against a stored "1234", but
                // "123" does not.
                if (!pin.equals(mainActivity.mpin)) {
                    mainActivity.pinInput.setError("Invalid Pin");
                    return;
                }
                mainActivity.submitLogin(mainActivity.username, mainActivity.password, mainActivity.androidId, mainActivity.loginUrl);
                return;
            }
            case 1:
                mainActivity.startActivity(new Intent(mainActivity.self, LoginActivity.class));
                return;
            // Any kind other than 0 and 1 opens the forgot password screen.
            default:
                mainActivity.startActivity(new Intent(mainActivity.self, ForgotPasswordActivity.class));
        }
    }

    /**
     * Register screen: 0 Submit (every field is required), 1 the "Login" link.
     */
    private void onRegisterClick(RegisterActivity registerActivity) {
        // Any kind other than 0 opens LoginActivity.
        if (this.kind != 0) {
            registerActivity.startActivity(new Intent(registerActivity.self, LoginActivity.class));
            return;
        }
        String name = registerActivity.nameInput.getText().toString().trim();
        String username = registerActivity.usernameInput.getText().toString().trim();
        String emailId = registerActivity.emailInput.getText().toString().trim();
        String address = registerActivity.addressInput.getText().toString().trim();
        String pinCode = registerActivity.pinCodeInput.getText().toString().trim();
        String state = registerActivity.stateInput.getText().toString().trim();
        // The checks stop at the first empty field, so only one error shows at a time, in field
        // order from name to state.
        if (name.isEmpty()) {
            registerActivity.nameInput.setError("Name Required");
            return;
        }
        if (username.isEmpty()) {
            registerActivity.usernameInput.setError("Username Required");
            return;
        }
        if (emailId.isEmpty()) {
            registerActivity.emailInput.setError("EMail ID Required");
            return;
        }
        if (address.isEmpty()) {
            registerActivity.addressInput.setError("Address Required");
            return;
        }
        if (pinCode.isEmpty()) {
            registerActivity.pinCodeInput.setError("PinCode Required");
            return;
        }
        if (state.isEmpty()) {
            registerActivity.stateInput.setError("State Required");
            return;
        }
        // The device's ANDROID_ID is read at submit time and sent with the registration.
        String androidId = Settings.Secure.getString(registerActivity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        ButtonStateHelper.setLoading(true, registerActivity.progressBar, registerActivity.submitButton);
        // Two separate RegisterCallback instances serve as the response listener and the error
        // listener.
        ApiRequest registerRequest = new RegisterRequest(registerActivity, registerActivity.registerUrl, new RegisterCallback(registerActivity), new RegisterCallback(registerActivity),
                name, username, emailId, address, pinCode, state, androidId);
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        RequestQueue requestQueue = Volley.newRequestQueue(registerActivity.self);
        // The retry policy is set on the request before it is added to the queue.
        registerRequest.retryPolicy = retryPolicy;
        requestQueue.add(registerRequest);
    }
}
