package unnamed;

import com.cloud.bsvspay.MobileRechargeActivity;

import org.json.JSONObject;

/**
 * Mobile twin of RechargeCallback. As error listener, mode 0 is the recharge (ERROR NE005) and any
 * other mode the complaint (ERROR NE006): the message goes into the result dialog, the loading
 * state ends and the dialog given is dismissed. As response listener it handles the complaint
 * answer (StatusType COMPLIANT).
 */
public final class SubmitErrorListener implements ErrorCallback, ApiCallback {
    public final int mode;
    public final MobileRechargeActivity activity;
    public final AlertDialogWrapper dialog;

    public SubmitErrorListener(MobileRechargeActivity activity, AlertDialogWrapper dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        String errorMessage = ViewUtils.errorDetail(error);
        switch (this.mode) {
            case 0:
                activity.showResponseDialog("RECHARGE RESPONSE", "ERROR", "ERROR NE005: " + errorMessage);
                break;
            default:
                activity.showResponseDialog("RECHARGE RESPONSE", "ERROR", "ERROR NE006: " + errorMessage);
                break;
        }
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
        if (this.dialog != null) {
            try {
                this.dialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            String status = json.getString("Status");
            String description = json.getString("StatusDescription");
            if (json.getString("StatusType").equals("COMPLIANT")) {
                activity.showResponseDialog("COMPLIANT RESPONSE", status, description);
            }
        } catch (Exception e) {
            activity.showResponseDialog("COMPLIANT RESPONSE", "ERROR", "ERROR 013 " + e.getMessage());
        }
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
        try {
            this.dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
