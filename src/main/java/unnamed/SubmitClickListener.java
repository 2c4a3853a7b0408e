package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.cloud.bsvspay.DTHRechargeActivity;
import com.cloud.bsvspay.MobileRechargeActivity;
import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.RechargeReportActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Submit of the complaint dialog of a recent list, a merged class; kind names the list (0 DTH
 * recharge, 1 mobile recharge, 2 money transfer, 3 recharge report). Recharge id and message are
 * required; then the buttons give way to the progress bar and the complaint is sent. The money transfer complaint
 * goes through the screen's transfer request, whose handler shows the reply and closes the dialog.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final Object adapter;
    public final TextInputEditText rechargeIdInput, messageInput;
    public final MaterialButton submitButton, cancelButton;
    public final ProgressBar progressBar;
    public final AlertDialogWrapper dialog;
    public final int kind;

    public SubmitClickListener(Object adapter, TextInputEditText rechargeIdInput, TextInputEditText messageInput,
                               MaterialButton submitButton, MaterialButton cancelButton, ProgressBar progressBar,
                               AlertDialogWrapper dialog, int kind) {
        this.adapter = adapter;
        this.rechargeIdInput = rechargeIdInput;
        this.messageInput = messageInput;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!ComplaintSubmitClickListener.checkAndShowBusy(this.rechargeIdInput, this.messageInput, this.submitButton, this.cancelButton, this.progressBar)) {
            return;
        }
        String rechargeId = String.valueOf(this.rechargeIdInput.getText()).trim();
        String message = String.valueOf(this.messageInput.getText()).trim();
        switch (this.kind) {
            case 0: {
                DTHRechargeActivity activity = (DTHRechargeActivity) ((ReportAdapter2) this.adapter).activity;
                RechargeCallback callback = new RechargeCallback(activity, this.dialog, 1);
                ApiRequest request = new RechargeInfoRequest(activity.compliantUrl, callback, callback, activity.username,
                        activity.password, activity.deviceId, rechargeId, message, "", 7);
                request.retryPolicy = new TimeoutRetryPolicy(30000);
                Volley.newRequestQueue(activity).add(request);
                return;
            }
            case 1: {
                MobileRechargeActivity activity = (MobileRechargeActivity) ((ReportAdapter2) this.adapter).activity;
                SubmitErrorListener callback = new SubmitErrorListener(activity, this.dialog, 1);
                ApiRequest request = new RechargeInfoRequest(activity.complaintUrl, callback, callback, activity.username,
                        activity.password, activity.deviceId, rechargeId, message, "", 7);
                request.retryPolicy = new TimeoutRetryPolicy(30000);
                Volley.newRequestQueue(activity).add(request);
                return;
            }
            case 2: {
                MoneyTransferActivity activity = (MoneyTransferActivity) ((RechargeReportAdapter) this.adapter).activity;
                activity.submitTransferWithOtp(activity.username, activity.password, activity.deviceId, "", "", "", "", "", "",
                        "", "", "", "", "COMPLIANT", rechargeId, message, MoneyTransferActivity.complaintUrl, this.dialog);
                return;
            }
            case 3: {
                // The recharge report sends the complaint through its list request, to the
                // complaint address; its handler closes this dialog when the reply comes.
                RechargeReportActivity activity = ((RechargeReportAdapter2) this.adapter).activity;
                activity.fetchRecharges(activity.username, activity.password, activity.deviceId, "", "", "", "", "", "", "",
                        rechargeId, message, activity.compliantUrl, this.dialog);
                return;
            }
        }
    }
}
