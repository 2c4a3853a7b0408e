/*
 * Handles the three buttons of the postpaid recharge form, one instance per button with kind fixed
 * at construction. Get Bill and Submit both read the operator first and flag every empty required
 * field in the same tap rather than stopping at the first. Only when none is missing do they call
 * sendRecharge with the form values, an action name and the activity's rechargeUrl. Submit also
 * sends the bill values kept on the activity, so a bill fetched earlier travels with the
 * confirmation. Cancel empties the four text inputs, their errors, the bill panel and those kept
 * values.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.PostpaidRechargeActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The postpaid screen's buttons: kind 0 the Get Bill icon (GETBILL), 1 Submit (CONFIRM, which
 * opens the confirm dialog), 2 Cancel (clears the form). Get Bill checks the fields the operator's
 * input setup marks BillValidate, Submit those it marks SubmitValidate.
 */
public final class PostpaidRechargeClickListener implements View.OnClickListener {
    public final int kind;
    public final PostpaidRechargeActivity activity;

    public PostpaidRechargeClickListener(PostpaidRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // An empty field that must be filled gets the error; returns whether it was empty.
    public static boolean missing(boolean required, TextInputEditText input, String message) {
        // Whitespace-only text counts as empty. A field whose flag is false is never flagged, even
        // when empty, and this method never clears an error set earlier.
        if (required && String.valueOf(input.getText()).trim().isEmpty()) {
            input.setError(message);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        PostpaidRechargeActivity activity = this.activity;
        String operator = activity.operatorInput.getText().toString();
        switch (this.kind) {
            case 0: {
                boolean hasError = false;
                // The operator has no flag of its own, so an empty operator always blocks both Get
                // Bill and Submit.
                if (operator.isEmpty()) {
                    activity.operatorInput.setError("Operator Required");
                    hasError = true;
                }
                // Using |= rather than || keeps every check running. For example, with the
                // operator and mobile number both empty, each gets its error even though hasError
                // was already true.
                hasError |= missing(activity.mobileNumberBillValidate, activity.mobileNumberInput, "Mobile Number Required");
                hasError |= missing(activity.customerMobileBillValidate, activity.customerMobileInput, "Customer Mobile Number Required");
                hasError |= missing(activity.customerNameBillValidate, activity.customerNameInput, "Customer Name Required");
                if (!hasError) {
                    // The argument order follows sendRecharge: mobile number, action, operator,
                    // customer mobile, an empty slot, amount, customer name, then nine bill slots
                    // left empty here, then the URL.
                    activity.sendRecharge(activity.username, activity.password, activity.deviceId,
                            String.valueOf(activity.mobileNumberInput.getText()), "GETBILL", operator,
                            String.valueOf(activity.customerMobileInput.getText()), "",
                            String.valueOf(activity.amountInput.getText()),
                            String.valueOf(activity.customerNameInput.getText()),
                            "", "", "", "", "", "", "", "", "", PostpaidRechargeActivity.rechargeUrl);
                }
                return;
            }
            case 1: {
                boolean hasError = false;
                if (operator.isEmpty()) {
                    activity.operatorInput.setError("Operator Required");
                    hasError = true;
                }
                hasError |= missing(activity.mobileNumberSubmitValidate, activity.mobileNumberInput, "Mobile Number Required");
                hasError |= missing(activity.customerMobileSubmitValidate, activity.customerMobileInput, "Customer Mobile Number Required");
                hasError |= missing(activity.customerNameSubmitValidate, activity.customerNameInput, "Customer Name Required");
                // Amount is checked only on Submit; Get Bill sends whatever amount text there is,
                // which may be empty.
                hasError |= missing(activity.amountSubmitValidate, activity.amountInput, "Amount Required");
                if (!hasError) {
                    // The seven bill values come from the activity's fields, not the form. After
                    // Cancel they are empty strings, so a confirm sent after clearing carries no
                    // bill details.
                    activity.sendRecharge(activity.username, activity.password, activity.deviceId,
                            String.valueOf(activity.mobileNumberInput.getText()), "CONFIRM", operator,
                            String.valueOf(activity.customerMobileInput.getText()), "",
                            String.valueOf(activity.amountInput.getText()),
                            String.valueOf(activity.customerNameInput.getText()),
                            activity.billNumberValue, activity.billDateValue, activity.billPeriodValue,
                            activity.dueDateValue, activity.dueAmountValue, activity.referenceValue,
                            activity.billIdValue, "", "", PostpaidRechargeActivity.rechargeUrl);
                }
                return;
            }
            // Any kind other than 0 and 1 clears the form; the operator choice is left as it is.
            default: {
                activity.mobileNumberInput.setText("");
                activity.customerMobileInput.setText("");
                activity.customerNameInput.setText("");
                activity.amountInput.setText("");
                activity.mobileNumberInput.setError(null);
                activity.customerMobileInput.setError(null);
                activity.customerNameInput.setError(null);
                activity.amountInput.setError(null);
                activity.billDetails.setText("");
                // GONE hides the bill panel and frees its space, so the form closes up until bill
                // details are shown again.
                activity.billDetails.setVisibility(View.GONE);
                activity.billIdValue = "";
                activity.billNumberValue = "";
                activity.billDateValue = "";
                activity.customerNameValue = "";
                activity.billPeriodValue = "";
                activity.dueDateValue = "";
                activity.dueAmountValue = "";
                activity.referenceValue = "";
                return;
            }
        }
    }
}
