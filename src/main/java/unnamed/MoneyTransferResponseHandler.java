/*
 * Handles the server reply to a beneficiary-removal request on the money transfer screen.
 * onResponse parses the JSON. On a SUCCESS status it either opens an OTP dialog or, once removal
 * is confirmed, drops the beneficiary from the activity's list. The dialog's submit listener
 * receives the values captured by the constructor plus the server's OTP reference. Other outcomes
 * and parse failures appear as toasts, and the activity's loading state is cleared at the end of
 * the call.
 */
package unnamed;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

public final class MoneyTransferResponseHandler implements ApiCallback {
    public final MoneyTransferActivity moneyTransferActivity;
    public final String remitterId;
    public final String beneficiaryId;
    public final String transactionId;
    public final int beneficiaryIndex;
    public final String remitterMobile;
    public final String beneficiaryName;

    public MoneyTransferResponseHandler(MoneyTransferActivity moneyTransferActivity, String remitterId, String beneficiaryId, String transactionId, int beneficiaryIndex, String remitterMobile, String beneficiaryName) {
        this.moneyTransferActivity = moneyTransferActivity;
        this.remitterId = remitterId;
        this.beneficiaryId = beneficiaryId;
        this.transactionId = transactionId;
        this.beneficiaryIndex = beneficiaryIndex;
        this.remitterMobile = remitterMobile;
        this.beneficiaryName = beneficiaryName;
    }

    @Override
    public final void onResponse(String response) {
        // Toasts and the dialog use this activity reference, while styling, settings, the
        // beneficiary list and loading state come from moneyTransferActivity itself.
        MoneyTransferActivity activity = moneyTransferActivity.activity;
        try {
            // Malformed JSON or a missing Status, StatusDescription or StatusType throws into the
            // outer catch, which toasts the exception message; a non-SUCCESS status falls through
            // with no message at all.
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("Status");
            String statusDescription = jsonObject.getString("StatusDescription");
            String statusType = jsonObject.getString("StatusType");

            // Responses whose status is not SUCCESS are ignored
            if (status.equals("SUCCESS")) {
                JSONObject responseDetailsJsonObject = new JSONObject(jsonObject.getString("ResponseDetails"));
                String statusCode = responseDetailsJsonObject.getString("statuscode");
                String statusMessage = responseDetailsJsonObject.getString("status");

                // Both the code and a fixed phrase in the message must match, so an OTP code with
                // other wording reaches the final else and is shown as an error toast.
                if (statusCode.equals("OTP") && statusMessage.contains("OTP sent to remitter mobile number")) {
                    // An OTP reply with any other StatusType is dropped without a dialog or toast.
                    if (statusType.equals("BENEFICIARYREMOVE")) {
                        try {
                            // A missing data object or otpReference throws into the inner catch
                            // before the dialog is built, so the EX001 response dialog is shown
                            // instead.
                            String otpReference = responseDetailsJsonObject.getJSONObject("data").getString("otpReference");

                            Dialog otpDialog = new Dialog(activity);
                            otpDialog.setContentView(R.layout.moneytransferotp);
                            // Back presses and outside touches do not close the dialog; the Cancel
                            // button's listener receives the dialog for that.
                            otpDialog.setCancelable(false);
                            otpDialog.show();

                            // The width is set after show(), stretching the dialog across the
                            // screen while its height follows its content.
                            Window window = otpDialog.getWindow();
                            if (window != null)
                                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            TextInputLayout textInputLayoutOtpDialogOTP = otpDialog.findViewById(R.id.textInputLayout_MoneyTransferOTP_OTP);
                            // Every control is styled from appSettings: active and normal colors
                            // and corner radius for the field outline, text color, size and style
                            // for the field, and separate color, size, style and radius sets for
                            // Submit and Cancel.
                            moneyTransferActivity.styler.styleInputLayout(textInputLayoutOtpDialogOTP, moneyTransferActivity.appSettings.getTextBoxActiveColor(), moneyTransferActivity.appSettings.getTextBoxNormalColor(), moneyTransferActivity.appSettings.getTextBoxCornerRadius());

                            TextInputEditText textInputEditTextOtpDialogOTP = otpDialog.findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP);
                            moneyTransferActivity.styler.styleEditText(textInputEditTextOtpDialogOTP, moneyTransferActivity.appSettings.getTextBoxTextColor(), moneyTransferActivity.appSettings.getTextBoxTextSize(), moneyTransferActivity.appSettings.getTextBoxTextStyle());

                            MaterialButton materialButtonOtpDialogSubmit = otpDialog.findViewById(R.id.materialButton_MoneyTransferOTP_Submit);
                            moneyTransferActivity.styler.styleButton(materialButtonOtpDialogSubmit, moneyTransferActivity.appSettings.getSubmitButtonBackgroundColor(), moneyTransferActivity.appSettings.getSubmitButtonTextColor(), moneyTransferActivity.appSettings.getSubmitButtonTextSize(), moneyTransferActivity.appSettings.getSubmitButtonTextStyle(), moneyTransferActivity.appSettings.getSubmitButtonCornerRadius());

                            MaterialButton materialButtonOtpDialogCancel = otpDialog.findViewById(R.id.materialButton_MoneyTransferOTP_Cancel);
                            moneyTransferActivity.styler.styleButton(materialButtonOtpDialogCancel, moneyTransferActivity.appSettings.getCancelButtonBackgroundColor(), moneyTransferActivity.appSettings.getCancelButtonTextColor(), moneyTransferActivity.appSettings.getCancelButtonTextSize(), moneyTransferActivity.appSettings.getCancelButtonTextStyle(), moneyTransferActivity.appSettings.getCancelButtonCornerRadius());

                            // The submit listener receives the OTP field and the dialog, every
                            // value given to this handler's constructor, and the otpReference read
                            // from this reply.
                            materialButtonOtpDialogSubmit.setOnClickListener(new OtpSubmitListener(moneyTransferActivity, textInputEditTextOtpDialogOTP, remitterId, beneficiaryId, transactionId, beneficiaryIndex, remitterMobile, beneficiaryName, otpReference, otpDialog));
                            materialButtonOtpDialogCancel.setOnClickListener(new DismissClickListener(otpDialog, 2));
                        } catch (Exception e) {
                            moneyTransferActivity.showResponseDialog("ERROR", "Error Occurred EX001", true);
                        }
                    }
                } else if (statusCode.equals("TXN") && statusMessage.contains("Beneficiary removed successfully")) {
                    // Removes the beneficiary by its id (beneficiaryName carries it): the captured
                    // position counts rows of the searched list, not of this full list.
                    moneyTransferActivity.beneficiaries.removeIf(item -> ((com.cloud.bsvspay.InstantPayBeneficiaryReportItem) item).getId().equals(beneficiaryName));
                    Toast.makeText(activity, statusMessage, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "Error: " + statusDescription, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Reached for parse failures anywhere above except inside the OTP dialog block, which
            // has its own catch.
            Toast.makeText(activity, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Runs after both catch paths, so loading is cleared whether the reply succeeded, was
        // ignored or failed to parse.
        moneyTransferActivity.setLoading(false);
    }
}
