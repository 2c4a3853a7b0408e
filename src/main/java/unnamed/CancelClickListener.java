package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Cancel button of the complaint dialog on the report lists: clears the recharge id and the message
 * and closes the dialog. kind names the screen (0 Broadband, 2 Electricity, 3 Mobile,
 * 4 MoneyTransfer, 5 Postpaid, 6 RechargeReport); the action is the same for all of them.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final int kind;
    public final TextInputEditText rechargeIdInput;
    public final TextInputEditText messageInput;
    public final AlertDialogWrapper dialog;

    public CancelClickListener(TextInputEditText rechargeIdInput, TextInputEditText messageInput, AlertDialogWrapper dialog, int kind) {
        this.kind = kind;
        this.rechargeIdInput = rechargeIdInput;
        this.messageInput = messageInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.rechargeIdInput.setText("");
        this.messageInput.setText("");
        this.dialog.dismiss();
    }
}
