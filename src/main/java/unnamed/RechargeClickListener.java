/*
 * Handles the DTH recharge screen's three buttons, each instance fixed to one kind. Every tap
 * first reads the trimmed subscriber id and operator text. Submit also needs an amount and passes
 * all three to the activity's submitRechargeRequest. Cancel and the plan icon build their own
 * RechargeInfoRequest, whose reply and error go to DthRechargeHandler instances of different
 * kinds. The plan icon reuses a stored plan reply when it was fetched for the same subscriber id,
 * and records planSubscriberId when it fetches a new one.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cloud.bsvspay.DTHPlanActivity;
import com.cloud.bsvspay.DTHRechargeActivity;

/**
 * Buttons of the DTH recharge screen, by kind: 0 Submit (checks the form and sends the first,
 * unconfirmed round of the recharge), 1 Cancel (clears the form and reloads the recent recharges),
 * 2 the plan icon (opens the plans already fetched for the subscriber, else asks Android/DTHPlan).
 */
public final class RechargeClickListener implements View.OnClickListener {
    public final int kind;
    public final DTHRechargeActivity activity;

    public RechargeClickListener(DTHRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DTHRechargeActivity activity = this.activity;
        String subscriberId = String.valueOf(activity.subscriberIdInput.getText()).trim();
        String operator = activity.operatorView.getText().toString().trim();
        switch (kind) {
            case 0: {
                String amount = String.valueOf(activity.amountInput.getText()).trim();
                boolean missing = false;
                // All three fields are checked before returning, so each empty one shows its error
                // from a single tap.
                if (subscriberId.isEmpty()) {
                    activity.subscriberIdInput.setError("Subscriber ID Required");
                    missing = true;
                }
                if (operator.isEmpty()) {
                    activity.operatorView.setError("Operator Required");
                    missing = true;
                }
                if (amount.isEmpty()) {
                    activity.amountInput.setError("Amount Required");
                    missing = true;
                }
                if (missing) {
                    return;
                }
                // The first round goes without mpin and PIN; the server answers it with CONFIRM.
                activity.submitRechargeRequest(activity.username, activity.password, activity.deviceId, subscriberId,
                        amount, operator, "", "", activity.rechargeUrl, null);
                return;
            }
            case 1: {
                activity.clearForm();
                // Cancel refetches the recent recharges with empty filter values;
                // DthRechargeHandler kind 0 takes the reply and kind 6 the failure.
                ApiRequest request = new RechargeInfoRequest(activity.rechargeListUrl,
                        new DthRechargeHandler(activity, 0), new DthRechargeHandler(activity, 6),
                        activity.username, activity.password, activity.deviceId, "", "", "", 6);
                request.retryPolicy = new TimeoutRetryPolicy(30000);
                Volley.newRequestQueue(activity).add(request);
                return;
            }
            default: {
                // The stored reply is reused only when one exists (pendingOperator non-empty) and
                // the id it was fetched for equals the current one. For example, plans fetched for
                // id 123 are reused for 123, but a change to 124 sends a new request. The stored
                // text goes to DTHPlanActivity as the "response" extra.
                if (!activity.pendingOperator.isEmpty() && activity.planSubscriberId.equals(subscriberId)) {
                    Intent intent = new Intent(activity.activity, DTHPlanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("response", activity.pendingOperator);
                    intent.putExtras(bundle);
                    activity.planLauncher.launch(intent);
                    return;
                }
                // These checks come after the reuse check, so stored plans open even when the
                // operator field is empty.
                if (subscriberId.isEmpty()) {
                    activity.subscriberIdInput.setError("Subscriber ID Required");
                    return;
                }
                if (operator.isEmpty()) {
                    activity.operatorView.setError("Operator Required");
                    return;
                }
                ButtonStateHelper.setLoading(true, activity.progressBar, activity.submitButton, activity.cancelButton);
                // The id is recorded when the request goes out, before any reply arrives; later
                // taps compare the current id against it.
                activity.planSubscriberId = subscriberId;
                ApiRequest request = new RechargeInfoRequest(activity.dthPlanUrl,
                        new DthRechargeHandler(activity, 4), new DthRechargeHandler(activity, 5),
                        activity.username, activity.password, activity.deviceId, subscriberId, operator, "", 3);
                request.retryPolicy = new TimeoutRetryPolicy(30000);
                Volley.newRequestQueue(activity).add(request);
                return;
            }
        }
    }
}
