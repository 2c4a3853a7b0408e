/*
 * Handles two buttons of the payment screen, chosen by kind. Kind 0 validates the bill number and
 * amount fields, then inflates a confirmation dialog and styles it from the activity's app
 * settings. It fills the dialog with the entered values, shows it and wires its submit and cancel
 * buttons. Any other kind clears both fields and calls submitPayment with the stored credentials,
 * device id and payment list URL, plus blank values for the rest. The dialog's value views and
 * buttons are written to activity fields, so each new dialog replaces the previous references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cloud.bsvspay.EMSPayActivity;
import com.cloud.bsvspay.R;
import com.google.android.material.button.MaterialButton;

/* loaded from: classes.dex */
public final class EMSPayClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the confirmation flow, any other value for
     * clear-and-submit.
     */
    public final int kind;
    public final EMSPayActivity activity;

    public EMSPayClickListener(EMSPayActivity eMSPayActivity, int i) {
        this.kind = i;
        this.activity = eMSPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // z records whether any validation failed, and it alone decides whether the dialog is
        // built.
        boolean z;
        switch (this.kind) {
            case 0:
                EMSPayActivity eMSPayActivity = this.activity;
                // self serves as the context for both the dialog builder and the layout inflater.
                EMSPayActivity eMSPayActivity2 = eMSPayActivity.self;
                // Both inputs are read trimmed, so entries made only of whitespace count as empty.
                String amount = ViewUtils.getTrimmedText(eMSPayActivity.amountInput);
                String billNumber = ViewUtils.getTrimmedText(eMSPayActivity.billNumberInput);
                // Both fields are checked without an early return, so two empty fields show both
                // errors on a single click.
                if (billNumber.isEmpty()) {
                    eMSPayActivity.billNumberInput.setError("Bill Number Required");
                    z = true;
                } else {
                    z = false;
                }
                if (amount.isEmpty()) {
                    eMSPayActivity.amountInput.setError("Amount Required");
                    z = true;
                }
                // The dialog is built only when neither field was empty.
                if (!z) {
                    // Any exception while inflating, styling or showing the dialog is caught below
                    // and reported as EX001.
                    try {
                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(eMSPayActivity2);
                        View inflate = LayoutInflater.from(eMSPayActivity2).inflate(R.layout.confirmemspay, null);
                        // The four label views take the header colour, size and style from the app
                        // settings.
                        TextView textView = (TextView) inflate.findViewById(R.id.textView_ConfirmEMSPay_TUserID);
                        AppHelper appHelper = eMSPayActivity.styler;
                        String headerTextColor = eMSPayActivity.appSettings.getHeaderTextColor();
                        int headerTextSize = eMSPayActivity.appSettings.getHeaderTextSize();
                        int headerTextStyle = eMSPayActivity.appSettings.getHeaderTextStyle();
                        appHelper.getClass();
                        // styleTextView is static; the getClass call before it only null-checks
                        // the styler.
                        AppHelper.styleTextView(textView, "", headerTextColor, headerTextSize, headerTextStyle);
                        TextView textView2 = (TextView) inflate.findViewById(R.id.textView_ConfirmEMSPay_BillNumber);
                        AppHelper appHelper2 = eMSPayActivity.styler;
                        String headerTextColor2 = eMSPayActivity.appSettings.getHeaderTextColor();
                        int headerTextSize2 = eMSPayActivity.appSettings.getHeaderTextSize();
                        int headerTextStyle2 = eMSPayActivity.appSettings.getHeaderTextStyle();
                        appHelper2.getClass();
                        AppHelper.styleTextView(textView2, "", headerTextColor2, headerTextSize2, headerTextStyle2);
                        TextView textView3 = (TextView) inflate.findViewById(R.id.textView_ConfirmEMSPay_PaymentType);
                        AppHelper appHelper3 = eMSPayActivity.styler;
                        String headerTextColor3 = eMSPayActivity.appSettings.getHeaderTextColor();
                        int headerTextSize3 = eMSPayActivity.appSettings.getHeaderTextSize();
                        int headerTextStyle3 = eMSPayActivity.appSettings.getHeaderTextStyle();
                        appHelper3.getClass();
                        AppHelper.styleTextView(textView3, "", headerTextColor3, headerTextSize3, headerTextStyle3);
                        TextView textView4 = (TextView) inflate.findViewById(R.id.textView_ConfirmEMSPay_Amount);
                        AppHelper appHelper4 = eMSPayActivity.styler;
                        String headerTextColor4 = eMSPayActivity.appSettings.getHeaderTextColor();
                        int headerTextSize4 = eMSPayActivity.appSettings.getHeaderTextSize();
                        int headerTextStyle4 = eMSPayActivity.appSettings.getHeaderTextStyle();
                        appHelper4.getClass();
                        AppHelper.styleTextView(textView4, "", headerTextColor4, headerTextSize4, headerTextStyle4);
                        // The value views are kept on the activity and styled with the body text
                        // settings before their text is set further down.
                        eMSPayActivity.userIdValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmEMSPay_TUserIDV);
                        AppHelper appHelper5 = eMSPayActivity.styler;
                        String bodyTextColor = eMSPayActivity.appSettings.getBodyTextColor();
                        int bodyTextSize = eMSPayActivity.appSettings.getBodyTextSize();
                        int bodyTextStyle = eMSPayActivity.appSettings.getBodyTextStyle();
                        appHelper5.getClass();
                        AppHelper.styleTextView(eMSPayActivity.userIdValueView, "", bodyTextColor, bodyTextSize, bodyTextStyle);
                        eMSPayActivity.billNumberValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmEMSPay_BillNumberV);
                        AppHelper appHelper6 = eMSPayActivity.styler;
                        String bodyTextColor2 = eMSPayActivity.appSettings.getBodyTextColor();
                        int bodyTextSize2 = eMSPayActivity.appSettings.getBodyTextSize();
                        int bodyTextStyle2 = eMSPayActivity.appSettings.getBodyTextStyle();
                        appHelper6.getClass();
                        AppHelper.styleTextView(eMSPayActivity.billNumberValueView, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);
                        eMSPayActivity.paymentTypeValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmEMSPay_PaymentTypeV);
                        AppHelper appHelper7 = eMSPayActivity.styler;
                        String bodyTextColor3 = eMSPayActivity.appSettings.getBodyTextColor();
                        int bodyTextSize3 = eMSPayActivity.appSettings.getBodyTextSize();
                        int bodyTextStyle3 = eMSPayActivity.appSettings.getBodyTextStyle();
                        appHelper7.getClass();
                        AppHelper.styleTextView(eMSPayActivity.paymentTypeValueView, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);
                        eMSPayActivity.amountValueView = (TextView) inflate.findViewById(R.id.textView_ConfirmEMSPay_AmountV);
                        AppHelper appHelper8 = eMSPayActivity.styler;
                        String bodyTextColor4 = eMSPayActivity.appSettings.getBodyTextColor();
                        int bodyTextSize4 = eMSPayActivity.appSettings.getBodyTextSize();
                        int bodyTextStyle4 = eMSPayActivity.appSettings.getBodyTextStyle();
                        appHelper8.getClass();
                        AppHelper.styleTextView(eMSPayActivity.amountValueView, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);
                        // The submit and cancel buttons each take their own background colour,
                        // text colour, text size, text style and corner radius from the settings.
                        eMSPayActivity.submitButton = (MaterialButton) inflate.findViewById(R.id.materialButton_ConfirmEMSPay_Submit);
                        AppHelper appHelper9 = eMSPayActivity.styler;
                        String submitButtonBackgroundColor = eMSPayActivity.appSettings.getSubmitButtonBackgroundColor();
                        String submitButtonTextColor = eMSPayActivity.appSettings.getSubmitButtonTextColor();
                        int submitButtonTextSize = eMSPayActivity.appSettings.getSubmitButtonTextSize();
                        int submitButtonTextStyle = eMSPayActivity.appSettings.getSubmitButtonTextStyle();
                        int submitButtonCornerRadius = eMSPayActivity.appSettings.getSubmitButtonCornerRadius();
                        appHelper9.getClass();
                        AppHelper.styleButton(eMSPayActivity.submitButton, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);
                        eMSPayActivity.cancelButton = (MaterialButton) inflate.findViewById(R.id.materialButton_ConfirmEMSPay_Cancel);
                        AppHelper appHelper10 = eMSPayActivity.styler;
                        String cancelButtonBackgroundColor = eMSPayActivity.appSettings.getCancelButtonBackgroundColor();
                        String cancelButtonTextColor = eMSPayActivity.appSettings.getCancelButtonTextColor();
                        int cancelButtonTextSize = eMSPayActivity.appSettings.getCancelButtonTextSize();
                        int cancelButtonTextStyle = eMSPayActivity.appSettings.getCancelButtonTextStyle();
                        int cancelButtonCornerRadius = eMSPayActivity.appSettings.getCancelButtonCornerRadius();
                        appHelper10.getClass();
                        AppHelper.styleButton(eMSPayActivity.cancelButton, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius);
                        // The values shown are the stored user id, the trimmed bill number and
                        // amount, and the fixed payment type DEBIT.
                        eMSPayActivity.userIdValueView.setText(eMSPayActivity.userId);
                        eMSPayActivity.billNumberValueView.setText(billNumber);
                        eMSPayActivity.paymentTypeValueView.setText("DEBIT");
                        eMSPayActivity.amountValueView.setText(amount);
                        ((DialogParams) dialogBuilder.params).customView = inflate;
                        // The custom view and the cleared cancelable flag are written into the
                        // builder params before create, so the created dialog is built with both.
                        DialogParams dialogParams = (DialogParams) dialogBuilder.params;
                        dialogParams.cancelable = false;
                        // create builds the dialog from the params gathered above, and show
                        // displays it before the buttons get their listeners.
                        AlertDialogWrapper dialog = dialogBuilder.create();
                        dialog.show();
                        // The submit listener receives the amount, bill number and dialog, with
                        // kind 1; the cancel listener receives only the dialog, with kind 11.
                        eMSPayActivity.submitButton.setOnClickListener(new LoginOtpClickListener(eMSPayActivity, amount, billNumber, dialog, 1));
                        eMSPayActivity.cancelButton.setOnClickListener(new DismissClickListener(dialog, 11));
                        return;
                    } catch (Exception unused) {
                        eMSPayActivity.showResponseDialog("ERROR", "Error Occurred EX001", true);
                        return;
                    }
                }
                return;
            default:
                // The fields are cleared first; the request then carries only the credentials,
                // device id and list URL, and seven empty strings fill the parameters in between.
                EMSPayActivity eMSPayActivity3 = this.activity;
                eMSPayActivity3.billNumberInput.setText("");
                eMSPayActivity3.amountInput.setText("");
                eMSPayActivity3.submitPayment(eMSPayActivity3.username, eMSPayActivity3.password, eMSPayActivity3.deviceId, "", "", "", "", "", "", "", eMSPayActivity3.paymentListUrl);
                return;
        }
    }
}
