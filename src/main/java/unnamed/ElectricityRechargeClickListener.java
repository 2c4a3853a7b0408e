/*
 * Drives the electricity form's three buttons against the activity's fields. The operator text is
 * read once. Get Bill and Submit each validate their own set of fields and, if all pass, call
 * sendRechargeRequest to the recharge URL with the action GETBILL or CONFIRM. Any other kind
 * empties the form. GETBILL sends only the typed fields, while CONFIRM also sends the bill values
 * held in the activity's cachedValue fields.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.ElectricityRechargeActivity;

/**
 * The electricity screen's buttons: kind 0 the Get Bill icon (GETBILL), 1 Submit (CONFIRM, which
 * opens the confirm dialog), 2 Cancel (clears the form). Get Bill checks the fields the operator's
 * input setup marks BillValidate, Submit those it marks SubmitValidate.
 */
public final class ElectricityRechargeClickListener implements View.OnClickListener {
    public final int kind;
    public final ElectricityRechargeActivity activity;

    public ElectricityRechargeClickListener(ElectricityRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ElectricityRechargeActivity activity = this.activity;
        // Read before the switch so both request branches use the same value; an empty string
        // means no operator was chosen.
        String operator = activity.operatorDropdown.getText().toString();
        switch (this.kind) {
            case 0: {
                boolean hasError = false;
                if (operator.isEmpty()) {
                    activity.operatorDropdown.setError("Operator Required");
                    hasError = true;
                }
                // The |= operator evaluates its right side even when hasError is already true, so
                // every check runs and all missing fields are marked in one tap, not just the
                // first.
                hasError |= PostpaidRechargeClickListener.missing(activity.serviceNumberBillValidate, activity.serviceNumberEditText, "Service Number Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.customerMobileBillValidate, activity.customerMobileEditText, "Customer Mobile Number Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.customerNameBillValidate, activity.customerNameEditText, "Customer Name Required");
                if (!hasError) {
                    // Positional arguments are service number, action, operator, customer mobile,
                    // an empty slot, amount and customer name, followed by nine empty strings
                    // before the URL.
                    activity.sendRechargeRequest(activity.username, activity.password, activity.deviceId,
                            String.valueOf(activity.serviceNumberEditText.getText()), "GETBILL", operator,
                            String.valueOf(activity.customerMobileEditText.getText()), "",
                            String.valueOf(activity.amountEditText.getText()),
                            String.valueOf(activity.customerNameEditText.getText()),
                            "", "", "", "", "", "", "", "", "", ElectricityRechargeActivity.rechargeUrl);
                }
                return;
            }
            case 1: {
                boolean hasError = false;
                if (operator.isEmpty()) {
                    activity.operatorDropdown.setError("Operator Required");
                    hasError = true;
                }
                hasError |= PostpaidRechargeClickListener.missing(activity.serviceNumberSubmitValidate, activity.serviceNumberEditText, "Service Number Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.customerMobileSubmitValidate, activity.customerMobileEditText, "Customer Mobile Number Required");
                hasError |= PostpaidRechargeClickListener.missing(activity.customerNameSubmitValidate, activity.customerNameEditText, "Customer Name Required");
                // Amount is checked only on Submit; Get Bill sends whatever the amount field
                // holds, even when it is empty.
                hasError |= PostpaidRechargeClickListener.missing(activity.amountSubmitValidate, activity.amountEditText, "Amount Required");
                if (!hasError) {
                    // cachedValue3, 4, 5, 7 hold BillNumber, BillDate, BillPeriod, DueDate; 6 DueAmount,
                    // 8 ReferenceID and 2 BillID (as GETBILL stored them).
                    activity.sendRechargeRequest(activity.username, activity.password, activity.deviceId,
                            String.valueOf(activity.serviceNumberEditText.getText()), "CONFIRM", operator,
                            String.valueOf(activity.customerMobileEditText.getText()), "",
                            String.valueOf(activity.amountEditText.getText()),
                            String.valueOf(activity.customerNameEditText.getText()),
                            activity.cachedValue3, activity.cachedValue4, activity.cachedValue5, activity.cachedValue7,
                            activity.cachedValue6, activity.cachedValue8, activity.cachedValue2, "", "",
                            ElectricityRechargeActivity.rechargeUrl);
                }
                return;
            }
            // Reached for kind 2 and any other kind. The operator choice is left as it is, while
            // the four text fields, their error marks, the bill details view and all eight cached
            // values are emptied.
            default: {
                activity.serviceNumberEditText.setText("");
                activity.customerMobileEditText.setText("");
                activity.customerNameEditText.setText("");
                activity.amountEditText.setText("");
                activity.serviceNumberEditText.setError(null);
                activity.customerMobileEditText.setError(null);
                activity.customerNameEditText.setError(null);
                activity.amountEditText.setError(null);
                activity.billDetailsView.setText("");
                activity.billDetailsView.setVisibility(View.GONE);
                // Because these are cleared, a CONFIRM sent after Cancel without a new Get Bill
                // carries empty strings in those slots.
                activity.cachedValue1 = "";
                activity.cachedValue2 = "";
                activity.cachedValue3 = "";
                activity.cachedValue4 = "";
                activity.cachedValue5 = "";
                activity.cachedValue6 = "";
                activity.cachedValue7 = "";
                activity.cachedValue8 = "";
                return;
            }
        }
    }
}
