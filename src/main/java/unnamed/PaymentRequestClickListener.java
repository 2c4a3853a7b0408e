/*
 * Handles the two buttons of the payment request form, picked by action. Action 0 reads every
 * field and flags each missing one with a toast or an input error. Only when all checks pass does
 * it call submitPaymentRequest with the activity's credentials and paymentRequestUrl. Any other
 * action empties the form, clears the input errors, and calls submitPaymentRequest with blank
 * fields and paymentRequestListUrl.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.PaymentRequestActivity;

public final class PaymentRequestClickListener implements View.OnClickListener{

    public final PaymentRequestActivity activity;

    /**
     * 0 runs validation and submit; every other value, not just 1, runs the reset branch.
     */
    public final int action;

    public PaymentRequestClickListener(PaymentRequestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0:

                // region Submit Button Click Listener

                    PaymentRequestActivity self = activity.self;
                    boolean error = false;

                    final String paymentToUser = activity.fromUserListView.getText().toString();
                    final String regex = "/" ;
                    // Only the text before the first slash is submitted as the user; for example,
                    // "U12/Shop" gives "U12". A blank entry never reaches index 0, because the
                    // check below flags it and blocks the submit.
                    final String paymentToUserText[] = paymentToUser.trim().split(regex);

                    final String paymentAmount = ViewUtils.getTrimmedText(activity.amountInput);
                    final String paymentReferenceNumber = ViewUtils.getTrimmedText(activity.referenceNumberInput);

                    final String paymentFromUserBank = activity.fromUserBankDetailsView.getText().toString();

                    final String modeOfPayment = activity.modesOfPaymentView.getText().toString();

                    final String paymentToUserBank = ViewUtils.getTrimmedText(activity.toUserBankDetailsInput);

                    final String rechargeFlag;

                    // The switch state is passed on as the text "true" or "false", not as a
                    // boolean.
                    if (activity.dmrSwitch.isChecked()) {
                        rechargeFlag = "true";
                    } else {
                        rechargeFlag = "false";
                    }

                    // Placeholder text counts as no selection, the same as a blank field. The
                    // checks do not stop at the first failure, so one click can show several
                    // toasts.
                    if (paymentToUser.equals("Select User") || paymentToUser.trim().isEmpty()) {
                        Toast.makeText(self, "Select User", Toast.LENGTH_SHORT).show();
                        error = true;
                    }

                    if (paymentFromUserBank.equals("Select Bank") || paymentFromUserBank.trim().isEmpty()) {
                        Toast.makeText(self, "Select Bank", Toast.LENGTH_SHORT).show();
                        error = true;
                    }

                    if (modeOfPayment.equals("Select Modes Of Payment") || modeOfPayment.trim().isEmpty()) {
                        Toast.makeText(self, "Select Modes Of Payment", Toast.LENGTH_SHORT).show();
                        error = true;
                    }

                    // Typed inputs are flagged on the field itself with setError instead of with a
                    // toast.
                    if (paymentToUserBank.isEmpty()) {
                        activity.toUserBankDetailsInput.setError("Bank Details Required");
                        error = true;
                    }

                    if (paymentReferenceNumber.isEmpty()) {
                        activity.referenceNumberInput.setError("Reference Number Required");
                        error = true;
                    }

                    if (paymentAmount.isEmpty()) {
                        activity.amountInput.setError("Amount Required");
                        error = true;
                    }

                    // error stays false only when all six checks passed.
                    if (!error) {
                        activity.submitPaymentRequest
                                (
                                    activity.username,
                                    activity.password,
                                    activity.deviceId,
                                    paymentToUserText[0],
                                    paymentFromUserBank,
                                    paymentAmount,
                                    rechargeFlag,
                                    modeOfPayment,
                                    paymentToUserBank,
                                    paymentReferenceNumber,
                                    activity.paymentRequestUrl
                                );
                    }

                // endregion

                break;

            default:

                // region Reset Form Click Listener

                    activity.fromUserListView.setText("");
                    activity.fromUserBankDetailsView.setText("");
                    activity.modesOfPaymentView.setText("");
                    activity.amountInput.setText("");
                    activity.toUserBankDetailsInput.setText("");
                    activity.referenceNumberInput.setText("");

                    activity.amountInput.setError(null);
                    activity.toUserBankDetailsInput.setError(null);
                    activity.referenceNumberInput.setError(null);

                    // Unlike the submit branch, this call runs without validation. It sends empty
                    // strings for all seven form values and uses the list URL instead of
                    // paymentRequestUrl.
                    activity.submitPaymentRequest
                            (
                                activity.username,
                                activity.password,
                                activity.deviceId,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                activity.paymentRequestListUrl
                            );

                // endregion

                break;

        }

    }
}
