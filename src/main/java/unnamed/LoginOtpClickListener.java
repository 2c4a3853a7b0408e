package unnamed;

import android.app.Activity;
import android.view.View;

import com.cloud.bsvspay.EMSPayActivity;
import com.cloud.bsvspay.LoginActivity;

/**
 * Submit buttons of the OTP dialogs. Kind picks the screen and what the three values are; kind 2
 * is the login OTP (user name, password, device id).
 */
public final class LoginOtpClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final Object first;
    public final Object second;
    public final Object third;

    public LoginOtpClickListener(Activity activity, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // EMS pay confirm dialog: the amount and bill number read when it opened are paid.
                EMSPayActivity activity = (EMSPayActivity) this.activity;
                ((AlertDialogWrapper) this.third).dismiss();
                activity.submitPayment(activity.username, activity.password, activity.deviceId, (String) this.first, (String) this.second, "", "", "", "", "", activity.payUrl);
                return;
            }
            case 2: {
                // The OTP is read from the dialog's field (LoginActivity.secondaryInput) by the
                // request; the answer goes to the same handler as the first login step.
                LoginActivity activity = (LoginActivity) this.activity;
                String userName = (String) this.first;
                String password = (String) this.second;
                String deviceId = (String) this.third;
                if (activity.secondaryInput.getText().toString().trim().isEmpty()) {
                    activity.secondaryInput.setError("OTP Required");
                    return;
                }
                activity.isLoading = false;
                ButtonStateHelper.setLoading(true, activity.progressBar, activity.submitButton);
                ApiRequest otpRequest = new LoginRequest(activity, activity.loginUrl, new RechargeResponseHandler(activity, password, deviceId, userName, 5), new LoginCallbacks(activity), userName, password, deviceId, 4);
                TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
                RequestQueue requestQueue = Volley.newRequestQueue(activity.self);
                otpRequest.retryPolicy = retryPolicy;
                requestQueue.add(otpRequest);
                return;
            }
        }
    }
}
