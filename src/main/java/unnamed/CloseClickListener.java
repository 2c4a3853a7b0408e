/*
 * Handles the broadband screen's buttons and turns them into requests through the activity's
 * sendRechargeRequest. That method takes a long positional argument list, and only the action
 * string and the target URL change between the plan list, bill fetch, confirm and complaint paths.
 * Required-field checks depend on per-field flags held by the activity: one set guards the bill
 * fetch, another guards Submit. The values stored from a GETBILL reply are sent back with CONFIRM.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.BroadbandRechargeActivity;

/**
 * The broadband screen's buttons: kind 0 closes the plan dialog, 1 the bill icon (the plan list
 * for EMSBROADBAND, whose icon is the plan icon; the bill information for the other operators),
 * 2 Submit (CONFIRM, which opens the confirm dialog), 3 Cancel (clears the form).
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final BroadbandRechargeActivity activity;

    public CloseClickListener(BroadbandRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // GETBILL for the typed account to the bill information path; the reply fills the form.
    public static void fetchBillInfo(BroadbandRechargeActivity activity) {
        activity.sendRechargeRequest(activity.username, activity.password, activity.deviceId,
                String.valueOf(activity.accountNumberInput.getText()), "GETBILL",
                activity.operatorDropdown.getText().toString(), String.valueOf(activity.numberInput.getText()),
                String.valueOf(activity.customerMobileInput.getText()), "", String.valueOf(activity.amountInput.getText()),
                String.valueOf(activity.customerNameInput.getText()), "", "", "", "", "", "", "", "", "",
                BroadbandRechargeActivity.customerBillInfoUrl);
    }

    @Override
    public void onClick(View view) {
        BroadbandRechargeActivity activity = this.activity;
        // Read before the switch, so every kind reads it, even the dialog close.
        String operator = activity.operatorDropdown.getText().toString();
        switch (this.kind) {
            case 0:
                activity.dialog.dismiss();
                return;
            case 1: {
                // The bill icon needs an operator first, since the operator decides between the
                // plan list and the bill fetch.
                if (operator.isEmpty()) {
                    activity.operatorDropdown.setError("Operator Required");
                    return;
                }
                // EMSBROADBAND asks for PLANLIST using only the account number and operator, with
                // no other field checks.
                if (operator.equals("EMSBROADBAND")) {
                    activity.sendRechargeRequest(activity.username, activity.password, activity.deviceId,
                            String.valueOf(activity.accountNumberInput.getText()), "PLANLIST", operator,
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", BroadbandRechargeActivity.planListUrl);
                    return;
                }
                // The |= operator does not short-circuit, so every flagged field is checked and
                // shows its error in one pass.
                boolean hasError = false;
                hasError |= PostpaidRechargeClickListener.missing(activity.accountNumberRequired, activity.accountNumberInput, "Account Number Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.numberRequired, activity.numberInput, "Number Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.customerMobileRequired, activity.customerMobileInput, "Customer Mobile Number Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.customerNameRequired, activity.customerNameInput, "Customer Name Required");
                if (!hasError) {
                    fetchBillInfo(activity);
                }
                return;
            }
            case 2: {
                // Submit uses the separate *SubmitValidate flags, not the *Required flags used by
                // the bill icon, and it also checks the amount.
                boolean hasError = false;
                if (operator.isEmpty()) {
                    activity.operatorDropdown.setError("Operator Required");
                    hasError = true;
                }
                hasError |= PostpaidRechargeClickListener.missing(activity.accountNumberSubmitValidate, activity.accountNumberInput, "Account Number Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.numberSubmitValidate, activity.numberInput, "Number Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.customerMobileSubmitValidate, activity.customerMobileInput, "Customer Mobile Number Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.customerNameSubmitValidate, activity.customerNameInput, "Customer Name Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.amountSubmitValidate, activity.amountInput, "Amount Required");
                if (!hasError) {
                    // The GETBILL values as the handler stored them: customerNameValue BillNumber,
                    // customerMobileValue BillDate, amountValue BillPeriod, dueValue DueDate,
                    // billDateValue DueAmount, operatorValue ReferenceID, numberValue BillID.
                    activity.sendRechargeRequest(activity.username, activity.password, activity.deviceId,
                            String.valueOf(activity.accountNumberInput.getText()), "CONFIRM", operator,
                            String.valueOf(activity.numberInput.getText()),
                            String.valueOf(activity.customerMobileInput.getText()), "",
                            String.valueOf(activity.amountInput.getText()),
                            String.valueOf(activity.customerNameInput.getText()),
                            activity.customerNameValue, activity.customerMobileValue, activity.amountValue,
                            activity.dueValue, activity.billDateValue, activity.operatorValue, activity.numberValue,
                            "", "", BroadbandRechargeActivity.rechargeUrl);
                }
                return;
            }
            // Kind 3 and any other unlisted kind clear the inputs, their errors and the bill
            // details. The operator choice is kept.
            default: {
                activity.accountNumberInput.setText("");
                activity.numberInput.setText("");
                activity.customerMobileInput.setText("");
                activity.customerNameInput.setText("");
                activity.amountInput.setText("");
                activity.accountNumberInput.setError(null);
                activity.numberInput.setError(null);
                activity.customerMobileInput.setError(null);
                activity.customerNameInput.setError(null);
                activity.amountInput.setError(null);
                activity.billDetailsView.setText("");
                activity.billDetailsView.setVisibility(View.GONE);
                return;
            }
        }
    }
}
