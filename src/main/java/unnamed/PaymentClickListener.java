/*
 * Built per confirm dialog with the values the CONFIRM reply gave, it reads the rest of the
 * request from the activity's live fields at click time, so edits made after the dialog opened are
 * sent. Kind decides both the activity cast and which field serves as the PIN. Both branches pass
 * "RECHARGE" as the action, two empty strings and the activity's own rechargeUrl.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.BroadbandRechargeActivity;
import com.cloud.bsvspay.ElectricityRechargeActivity;

/**
 * Confirm button of the bill confirm dialogs: kind 0 broadband, 1 electricity. While the PIN field
 * is shown it must be filled ("Pin Required", the dialog stays open); otherwise the payment
 * (RECHARGE) is sent with the amount, due amount, reference and bill id the CONFIRM reply gave,
 * and the dialog closes.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed Object because it holds either activity; kind must match it, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object activity;
    public final String username, password, deviceId, amount, dueAmount, referenceId, billId;
    public final AlertDialogWrapper dialog;

    public PaymentClickListener(Object activity, String username, String password, String deviceId, String amount,
                                String dueAmount, String referenceId, String billId, AlertDialogWrapper dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.amount = amount;
        this.dueAmount = dueAmount;
        this.referenceId = referenceId;
        this.billId = billId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // 0 is broadband; every other kind, not only 1, takes the electricity branch.
        switch (this.kind) {
            case 0: {
                BroadbandRechargeActivity activity = (BroadbandRechargeActivity) this.activity;
                String pin = String.valueOf(activity.remarksInput.getText());
                // The PIN is required only while its layout is VISIBLE; with the layout hidden or
                // gone, an empty PIN is sent as "".
                if (activity.remarksLayout.getVisibility() == View.VISIBLE && pin.isEmpty()) {
                    activity.remarksInput.setError("Pin Required");
                    return;
                }
                // Besides the typed fields, it forwards the activity's stored customerNameValue,
                // customerMobileValue, amountValue and dueValue ahead of this listener's due
                // amount, reference and bill id.
                activity.sendRechargeRequest(this.username, this.password, this.deviceId,
                        String.valueOf(activity.accountNumberInput.getText()), "RECHARGE",
                        activity.operatorDropdown.getText().toString(), String.valueOf(activity.numberInput.getText()),
                        String.valueOf(activity.customerMobileInput.getText()), pin, this.amount,
                        String.valueOf(activity.customerNameInput.getText()),
                        activity.customerNameValue, activity.customerMobileValue, activity.amountValue, activity.dueValue,
                        this.dueAmount, this.referenceId, this.billId, "", "", BroadbandRechargeActivity.rechargeUrl);
                // Dismissed only after the request is handed off; the early return above keeps the
                // dialog open while the PIN is missing.
                this.dialog.dismiss();
                return;
            }
            default: {
                ElectricityRechargeActivity activity = (ElectricityRechargeActivity) this.activity;
                String pin = String.valueOf(activity.spareEditText.getText());
                if (activity.spareInputLayout.getVisibility() == View.VISIBLE && pin.isEmpty()) {
                    activity.spareEditText.setError("Pin Required");
                    return;
                }
                // Takes one argument fewer than the broadband call: only serviceNumberEditText
                // stands for the account, and cachedValue3, 4, 5 and 7 fill the slots of the
                // stored customer values.
                activity.sendRechargeRequest(this.username, this.password, this.deviceId,
                        String.valueOf(activity.serviceNumberEditText.getText()), "RECHARGE",
                        activity.operatorDropdown.getText().toString(),
                        String.valueOf(activity.customerMobileEditText.getText()), pin, this.amount,
                        String.valueOf(activity.customerNameEditText.getText()),
                        activity.cachedValue3, activity.cachedValue4, activity.cachedValue5, activity.cachedValue7,
                        this.dueAmount, this.referenceId, this.billId, "", "", ElectricityRechargeActivity.rechargeUrl);
                this.dialog.dismiss();
                return;
            }
        }
    }
}
