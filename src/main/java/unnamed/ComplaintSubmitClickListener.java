package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.cloud.bsvspay.BroadbandRechargeActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Submit of the complaint dialog on the broadband screen's recent list (kind 0): recharge id and
 * message are required; then the buttons give way to the progress bar and the complaint goes to
 * Compliant through the screen's request, whose handler shows the reply.
 */
public final class ComplaintSubmitClickListener implements View.OnClickListener {
    public final RechargeReportAdapter adapter;
    public final TextInputEditText rechargeIdInput, messageInput;
    public final MaterialButton submitButton, cancelButton;
    public final ProgressBar progressBar;
    public final int kind;

    public ComplaintSubmitClickListener(RechargeReportAdapter adapter, TextInputEditText rechargeIdInput, TextInputEditText messageInput,
                                        MaterialButton submitButton, MaterialButton cancelButton, ProgressBar progressBar, int kind) {
        this.adapter = adapter;
        this.rechargeIdInput = rechargeIdInput;
        this.messageInput = messageInput;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    // Both fields filled (errors set on the empty ones); then the busy state is shown.
    public static boolean checkAndShowBusy(TextInputEditText rechargeIdInput, TextInputEditText messageInput,
                                           MaterialButton submitButton, MaterialButton cancelButton, ProgressBar progressBar) {
        boolean ok = true;
        if (String.valueOf(rechargeIdInput.getText()).trim().isEmpty()) {
            rechargeIdInput.setError("Recharge ID Required");
            ok = false;
        }
        if (String.valueOf(messageInput.getText()).trim().isEmpty()) {
            messageInput.setError("Message Required");
            ok = false;
        }
        if (ok) {
            submitButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        return ok;
    }

    @Override
    public void onClick(View view) {
        if (!checkAndShowBusy(this.rechargeIdInput, this.messageInput, this.submitButton, this.cancelButton, this.progressBar)) {
            return;
        }
        BroadbandRechargeActivity activity = (BroadbandRechargeActivity) this.adapter.activity;
        activity.sendRechargeRequest(activity.username, activity.password, activity.deviceId, "", "COMPLIANT", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                String.valueOf(this.rechargeIdInput.getText()).trim(), String.valueOf(this.messageInput.getText()).trim(),
                BroadbandRechargeActivity.compliantUrl);
    }
}
