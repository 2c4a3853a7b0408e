/*
 * Sends a complaint about one recharge from the recent-list dialog of either the electricity or
 * the postpaid screen. After the shared check passes, the trimmed recharge id and message go to
 * that screen's own recharge method. They are sent with the type COMPLIANT, the screen's stored
 * credentials and its complaint address, and every other field is left empty; the screen's request
 * and handler do the rest.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.cloud.bsvspay.ElectricityRechargeActivity;
import com.cloud.bsvspay.PostpaidRechargeActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Submit of the complaint dialog on the recent list of the electricity (kind 3) and postpaid
 * (kind 4) screens: recharge id and message are required; then the buttons give way to the
 * progress bar and the complaint goes to Compliant through the screen's request, whose handler
 * shows the reply.
 */
public final class SubmitClickListener3 implements View.OnClickListener {
    public final RechargeReportAdapter adapter;
    public final TextInputEditText rechargeIdInput, messageInput;
    public final MaterialButton submitButton, cancelButton;
    public final ProgressBar progressBar;
    public final int kind;

    public SubmitClickListener3(RechargeReportAdapter adapter, TextInputEditText rechargeIdInput, TextInputEditText messageInput,
                                MaterialButton submitButton, MaterialButton cancelButton, ProgressBar progressBar, int kind) {
        this.adapter = adapter;
        this.rechargeIdInput = rechargeIdInput;
        this.messageInput = messageInput;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The shared check returns false when the form cannot be sent, and nothing further happens
        // then.
        if (!ComplaintSubmitClickListener.checkAndShowBusy(this.rechargeIdInput, this.messageInput, this.submitButton, this.cancelButton, this.progressBar)) {
            return;
        }
        // Trimming turns text made only of spaces into an empty id or message.
        String rechargeId = String.valueOf(this.rechargeIdInput.getText()).trim();
        String message = String.valueOf(this.messageInput.getText()).trim();
        // Only kind 3 picks the electricity screen; every other kind is treated as postpaid, and
        // the adapter's activity must be of that screen's type or the cast fails.
        if (this.kind == 3) {
            ElectricityRechargeActivity activity = (ElectricityRechargeActivity) this.adapter.activity;
            activity.sendRechargeRequest(activity.username, activity.password, activity.deviceId, "", "COMPLIANT", "", "", "", "",
                    "", "", "", "", "", "", "", "", rechargeId, message, ElectricityRechargeActivity.compliantUrl);
        } else {
            PostpaidRechargeActivity activity = (PostpaidRechargeActivity) this.adapter.activity;
            activity.sendRecharge(activity.username, activity.password, activity.deviceId, "", "COMPLIANT", "", "", "", "",
                    "", "", "", "", "", "", "", "", rechargeId, message, PostpaidRechargeActivity.complaintUrl);
        }
    }
}
