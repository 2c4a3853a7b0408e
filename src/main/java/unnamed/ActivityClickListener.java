/*
 * Drives the mobile recharge form. onClick reads and trims the number, operator and circle on
 * every click, then branches by kind; onResponse, on the kind 3 instance, stores the plan data and
 * opens the plan screen. Network calls go through Volley with a TimeoutRetryPolicy of 30000. The
 * cached planJson and offerJson on the activity link the two paths: once both are filled, the plan
 * icon skips the network.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.MobileRechargeActivity;

import org.json.JSONObject;

/**
 * Buttons of the mobile recharge screen, by kind: 0 the plan icon (asks Android/MobileOfferandPlan
 * for the number's offers and the circle's plans, unless both are cached, and opens the plan
 * screen), 1 Submit (checks the form and sends the first, unconfirmed round of the recharge),
 * 2 Cancel (clears the form and reloads the recent recharges). Kind 3 is the answer to the plan
 * icon's request.
 */
public final class ActivityClickListener implements View.OnClickListener, ApiCallback {
    /**
     * kind selects the onClick branch; any value other than 0 and 1 reaches the Cancel branch.
     */
    public final int kind;
    public final MobileRechargeActivity activity;

    public ActivityClickListener(MobileRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MobileRechargeActivity activity = this.activity;
        // Fields are trimmed up front, so whitespace-only input counts as empty in every branch.
        String mobileNumber = String.valueOf(activity.mobileNumberInput.getText()).trim();
        String operator = activity.operatorInput.getText().toString().trim();
        String circle = activity.circleInput.getText().toString().trim();
        switch (kind) {
            case 0: {
                // The plan check stops at the first missing field, so only one error shows at a
                // time, in number, operator, circle order.
                if (mobileNumber.isEmpty()) {
                    activity.mobileNumberInput.setError("Mobile Number Required");
                    return;
                }
                if (operator.isEmpty()) {
                    activity.operatorInput.setError("Operator Required");
                    return;
                }
                if (circle.isEmpty()) {
                    activity.circleInput.setError("Circle Required");
                    return;
                }
                // Both caches must be non-empty to skip the request. They must never be null,
                // since isEmpty is called on them.
                if (!activity.planJson.isEmpty() && !activity.offerJson.isEmpty()) {
                    activity.openMobilePlans(circle);
                    return;
                }
                // The buttons stay in the loading state until onResponse resets them, which it
                // does whether parsing succeeds or fails.
                ButtonStateHelper.setLoading(true, activity.progressBar, activity.submitButton, activity.cancelButton);
                // A new listener with kind 3 receives the answer, so onResponse runs on that
                // instance, not on the one that was clicked.
                ApiRequest request = new RechargeInfoRequest(activity.mobileOfferUrl,
                        new ActivityClickListener(activity, 3), new MobileRechargeCallback(activity, 3),
                        activity.username, activity.password, activity.deviceId, mobileNumber, operator, circle, 2);
                request.retryPolicy = new TimeoutRetryPolicy(30000);
                // A new request queue is created for each click that reaches this point.
                Volley.newRequestQueue(activity).add(request);
                return;
            }
            case 1: {
                String amount = String.valueOf(activity.amountInput.getText()).trim();
                // Unlike the plan icon, Submit flags every empty field before returning; for
                // example, a blank circle and a blank amount both show errors at once.
                boolean missing = false;
                if (mobileNumber.isEmpty()) {
                    activity.mobileNumberInput.setError("Mobile Number Required");
                    missing = true;
                }
                if (operator.isEmpty()) {
                    activity.operatorInput.setError("Operator Required");
                    missing = true;
                }
                if (circle.isEmpty()) {
                    activity.circleInput.setError("Circle Required");
                    missing = true;
                }
                if (amount.isEmpty()) {
                    activity.amountInput.setError("Amount Required");
                    missing = true;
                }
                if (missing) {
                    return;
                }
                // The radio group says RECHARGE or TOPUP. The first round goes without mpin and PIN;
                // the server answers it with CONFIRM.
                String rechargeType = activity.rechargeRadio.isChecked() ? "RECHARGE" : "TOPUP";
                // The amount is sent as the typed text, not parsed; submitRecharge does the
                // sending and handles its answer.
                activity.submitRecharge(activity.username, activity.password, activity.deviceId, mobileNumber, amount,
                        "", operator, circle, rechargeType, "", activity.rechargeUrl, null);
                return;
            }
            default: {
                // The form is cleared at once, and the recent recharges are then requested with
                // empty number, operator and circle.
                activity.clearForm();
                // MobileRechargeCallback kind 0 handles the list and kind 6 handles its error.
                ApiRequest request = new RechargeInfoRequest(activity.rechargeListUrl,
                        new MobileRechargeCallback(activity, 0), new MobileRechargeCallback(activity, 6),
                        activity.username, activity.password, activity.deviceId, "", "", "", 5);
                request.retryPolicy = new TimeoutRetryPolicy(30000);
                Volley.newRequestQueue(activity).add(request);
                return;
            }
        }
    }

    @Override
    public final void onResponse(String response) {
        MobileRechargeActivity activity = this.activity;
        try {
            JSONObject object = new JSONObject(response);
            // Status must equal "SUCCESS" exactly; any other value shows StatusDescription, and a
            // missing key throws into the catch.
            if (object.getString("Status").equals("SUCCESS")) {
                activity.planJson = object.getString("BestOffer");
                activity.offerJson = object.getString("Plans");
                // The circle is read again at response time, so an edit made while waiting is what
                // the plan screen receives.
                activity.openMobilePlans(activity.circleInput.getText().toString().trim());
            } else {
                Toast.makeText(activity.activity, object.getString("StatusDescription"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity.activity, "ERROR 005: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Runs after the try in every case, so a failed parse still re-enables the buttons.
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
    }
}
