/*
 * Handles the outcome of a DTH recharge request for DTHRechargeActivity. On a network error it
 * builds a readable message, shows it in a response dialog tagged NE005 (mode 0) or NE006 (other
 * modes), clears the loading state of the progress bar and buttons, and dismisses the wrapped
 * dialog. On success it parses the JSON body and shows a dialog only when StatusType is
 * "COMPLIANT". Every path ends by resetting the loading state and dismissing the dialog, and any
 * exception from dismiss is ignored.
 */
package unnamed;

import com.cloud.bsvspay.DTHRechargeActivity;

import org.json.JSONObject;

// Callback handler
public final class RechargeCallback implements ErrorCallback, ApiCallback {
    public final int mode;
    public final DTHRechargeActivity activity;
    public final AlertDialogWrapper dialog;

    public RechargeCallback(DTHRechargeActivity activity, AlertDialogWrapper dialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        switch (this.mode) {
            case 0:
                int flags = DTHRechargeActivity.initialFlags;
                DTHRechargeActivity rechargeActivity = this.activity;
                String errorMessage = "An unexpected error occurred.";

                // Message precedence: HTTP status plus body, then a non-blank exception message,
                // then the cause, then toString(). A null error keeps the default text. For
                // example, a 500 response gives "Status Code: 500", with the body appended after
                // "\nResponse: " when the data is non-null.
                if (error != null) {
                    if (error.response != null) {
                        int statusCode = error.response.statusCode;
                        byte[] responseData = error.response.data;
                        errorMessage = "Status Code: " + statusCode;
                        if (responseData != null) {
                            errorMessage = ViewUtils.appendBody(responseData, StringUtils.builderOf(errorMessage, "\nResponse: "));
                        }
                    } else if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                        errorMessage = error.getMessage();
                    } else if (error.getCause() != null) {
                        errorMessage = ViewUtils.appendCause(error, new StringBuilder("Cause: "));
                    } else {
                        errorMessage = error.toString();
                    }
                }

                rechargeActivity.showResponseDialog("RECHARGE RESPONSE", "ERROR", "ERROR NE005: " + errorMessage);
                ButtonStateHelper.setLoading(false, this.activity.progressBar, this.activity.submitButton, this.activity.cancelButton);

                // Mode 0 skips a null dialog. The other branch has no check, so there a null
                // dialog throws inside its try and the catch swallows it.
                if (this.dialog != null) {
                    try {
                        this.dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }

                break;

            default:
                int flags2 = DTHRechargeActivity.initialFlags;
                DTHRechargeActivity rechargeActivity2 = this.activity;
                String errorMessage2 = "An unexpected error occurred.";

                if (error != null) {
                    if (error.response != null) {
                        int statusCode = error.response.statusCode;
                        byte[] responseData = error.response.data;
                        errorMessage2 = "Status Code: " + statusCode;
                        if (responseData != null) {
                            errorMessage2 = ViewUtils.appendBody(responseData, StringUtils.builderOf(errorMessage2, "\nResponse: "));
                        }
                    } else if (error.getMessage() != null && !ViewUtils.hasBlankMessage(error)) {
                        errorMessage2 = error.getMessage();
                    } else if (error.getCause() != null) {
                        errorMessage2 = ViewUtils.appendCause(error, new StringBuilder("Cause: "));
                    } else {
                        errorMessage2 = error.toString();
                    }
                }

                // Apart from the NE006 tag, this branch builds the message exactly as mode 0 does.
                rechargeActivity2.showResponseDialog("RECHARGE RESPONSE", "ERROR", "ERROR NE006: " + errorMessage2);
                ButtonStateHelper.setLoading(false, this.activity.progressBar, this.activity.submitButton, this.activity.cancelButton);

                try {
                    this.dialog.dismiss();
                } catch (Exception ignored) {
                }

                break;
        }
    }

    @Override
    public final void onResponse(String response) {
        int flags = DTHRechargeActivity.initialFlags;
        DTHRechargeActivity rechargeActivity = this.activity;
        AlertDialogWrapper currentDialog = this.dialog;
        try {
            // Each getString throws when its key is missing or the body is not JSON. The catch
            // then shows "ERROR 013" with the exception message.
            JSONObject json = new JSONObject(response);
            String status = json.getString("Status");
            String description = json.getString("StatusDescription");
            // Any other StatusType shows no dialog, but the loading state is still reset and the
            // dialog is still dismissed below.
            if (json.getString("StatusType").equals("COMPLIANT")) {
                rechargeActivity.showResponseDialog("COMPLIANT RESPONSE", status, description);
            }
        } catch (Exception e) {
            rechargeActivity.showResponseDialog("COMPLIANT RESPONSE", "ERROR", "ERROR 013 " + e.getMessage());
        }
        ButtonStateHelper.setLoading(false, this.activity.progressBar, this.activity.submitButton, this.activity.cancelButton);
        try {
            currentDialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
