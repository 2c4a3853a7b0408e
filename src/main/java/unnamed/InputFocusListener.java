/*
 * Starts a server lookup when one of three input fields loses focus. The constructor used decides
 * which activity is stored, and kind selects the cast in onFocusChange, so the kind must match the
 * activity type or the cast throws ClassCastException. The DTH branches turn on the loading state
 * and queue a RechargeInfoRequest with a 30 second timeout. The broadband branch hands off to
 * CloseClickListener.fetchBillInfo.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.BroadbandRechargeActivity;
import com.cloud.bsvspay.DTHRechargeActivity;
import com.cloud.bsvspay.DTHRefreshActivity;

/**
 * Broadband account number field (kind 0): when the field loses focus with an account number in
 * it and an operator chosen, the bill information for that account is fetched. DTH subscriber id
 * (kind 2) and DTH refresh number (kind 3): when the field loses focus with a number in it, the
 * operator is looked up (Android/GetOperatorName).
 */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object activity;

    public InputFocusListener(int kind, BroadbandRechargeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public InputFocusListener(int kind, DTHRechargeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public InputFocusListener(int kind, DTHRefreshActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Nothing happens on focus gain or when the number is blank or only whitespace; the entry
        // is trimmed before both the check and the request.
        if (this.kind == 2) {
            DTHRechargeActivity dth = (DTHRechargeActivity) this.activity;
            String subscriberId = String.valueOf(dth.subscriberIdInput.getText()).trim();
            if (!hasFocus && !subscriberId.isEmpty()) {
                ButtonStateHelper.setLoading(true, dth.progressBar, dth.submitButton, dth.cancelButton);
                ApiRequest request = new RechargeInfoRequest(dth.operatorNameUrl, new DthRechargeHandler(dth, 8),
                        new DthRechargeHandler(dth, 7), dth.username, dth.password, dth.deviceId, subscriberId, "", "", 1);
                request.retryPolicy = new TimeoutRetryPolicy(30000);
                // A new request queue is created for each lookup. The answer goes to
                // DthRechargeHandler kind 8 and an error to kind 7.
                Volley.newRequestQueue(dth).add(request);
            }
            return;
        }
        if (this.kind == 3) {
            DTHRefreshActivity refresh = (DTHRefreshActivity) this.activity;
            String mobileNumber = String.valueOf(refresh.mobileNumberInput.getText()).trim();
            if (!hasFocus && !mobileNumber.isEmpty()) {
                ButtonStateHelper.setLoading(true, refresh.progressBar, refresh.submitButton, refresh.cancelButton);
                // Same pattern for the refresh screen: DthRefreshCallback kind 3 gets the answer
                // and kind 4 the error.
                ApiRequest request = new RechargeInfoRequest(refresh.operatorNameUrl, new DthRefreshCallback(refresh, 3),
                        new DthRefreshCallback(refresh, 4), refresh.username, refresh.password, refresh.deviceId, mobileNumber, "", "", 1);
                request.retryPolicy = new TimeoutRetryPolicy(30000);
                Volley.newRequestQueue(refresh).add(request);
            }
            return;
        }
        // Every kind other than 2 and 3 lands here. The operator text is not trimmed, so only an
        // empty choice blocks the fetch.
        BroadbandRechargeActivity activity = (BroadbandRechargeActivity) this.activity;
        if (!hasFocus && !String.valueOf(activity.accountNumberInput.getText()).trim().isEmpty()
                && !activity.operatorDropdown.getText().toString().isEmpty()) {
            CloseClickListener.fetchBillInfo(activity);
        }
    }
}
