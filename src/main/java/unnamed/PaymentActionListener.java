/*
 * Handles three clicks on the payment screen, picked by mode: mode 0 reads the entered payment
 * fields and shows a styled, non-cancelable confirmation dialog whose submit button carries those
 * values to a ClickHandler; mode 1 prepares and sends the payment request with the activity's
 * credentials; any other mode opens the recipient list for a result. The dialog's views are stored
 * in PaymentActivity fields, so the activity can reach them after this method returns.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cloud.bsvspay.PaymentActivity;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.ToUserListActivity;
import com.google.android.material.button.MaterialButton;

import java.text.NumberFormat;

public final class PaymentActionListener implements View.OnClickListener {
    public final PaymentActivity activity;
    /**
     * Fixed at construction: 0 confirms, 1 submits, and any other value opens the recipient list.
     */
    public final int mode;

    public PaymentActionListener(PaymentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                final PaymentActivity a = activity;
                final PaymentActivity context = a.context;
                final NumberFormat nf = a.currencyFormat;
                String tUserId = ViewUtils.getTrimmedText(a.toUserIdInput);
                String amount = ViewUtils.getTrimmedText(a.amountInput);
                String discount = ViewUtils.getTrimmedText(a.discountPercentageInput);
                String discountAmount = ViewUtils.getTrimmedText(a.discountAmountInput);
                String totalAmount = ViewUtils.getTrimmedText(a.totalAmountInput);
                // Edit-text values are trimmed through ViewUtils, while the words and remarks
                // views go through String.valueOf, which turns a null text into the string "null"
                // before trimming.
                String amountWords = String.valueOf(a.amountInWordsView.getText()).trim();
                String remarks = String.valueOf(a.remarksInput.getText()).trim();
                a.prepareConfirmation();
                // The two checkboxes become the strings "true" or "false" that are handed on to
                // the submit handler.
                String type = a.typeCheck.isChecked() ? "true" : "false";
                String balType = a.balanceTypeCheck.isChecked() ? "true" : "false";
                // Only an empty amount gets an inline field error; in that case no dialog is shown
                // and the click ends here.
                if (amount.isEmpty()) {
                    a.amountInput.setError("Amount Required");
                }else{
                    // Discount, discount amount and total are parsed with Double.parseDouble
                    // without checks of their own, so an empty or non-numeric entry, such as a
                    // blank discount, throws NumberFormatException, which lands in the catch below
                    // and shows the EX001 message instead of the dialog.
                    try{
                        AlertDialogBuilder b = new AlertDialogBuilder(context);
                        LayoutInflater inflater = LayoutInflater.from(context);
                        // Inflated without a parent because it becomes the dialog's custom view
                        // rather than part of the activity layout.
                        View promptsView = inflater.inflate(R.layout.confirmpayment, null);
                        TextView h0 = promptsView.findViewById(R.id.textView_ConfirmPayment_Title);
                        // Each label takes its text color, size and style from the settings
                        // object: the title uses the title-bar values, and the eight field labels
                        // below use the header values.
                        a.styler.styleTextView(h0,"",a.settings.getTitleBarTextColor(),a.settings.getTitleBarTextSize(),a.settings.getTitleBarTextStyle());

                        TextView h1 = promptsView.findViewById(R.id.textView_ConfirmPayment_FUserID);
                        a.styler.styleTextView(h1,"",a.settings.getHeaderTextColor(),a.settings.getHeaderTextSize(),a.settings.getHeaderTextStyle());

                        TextView h2 = promptsView.findViewById(R.id.textView_ConfirmPayment_TUserID);
                        a.styler.styleTextView(h2,"",a.settings.getHeaderTextColor(),a.settings.getHeaderTextSize(),a.settings.getHeaderTextStyle());

                        TextView h3 = promptsView.findViewById(R.id.textView_ConfirmPayment_PaymentType);
                        a.styler.styleTextView(h3,"",a.settings.getHeaderTextColor(),a.settings.getHeaderTextSize(),a.settings.getHeaderTextStyle());

                        TextView h4 = promptsView.findViewById(R.id.textView_ConfirmPayment_BalanceType);
                        a.styler.styleTextView(h4,"",a.settings.getHeaderTextColor(),a.settings.getHeaderTextSize(),a.settings.getHeaderTextStyle());

                        TextView h5 = promptsView.findViewById(R.id.textView_ConfirmPayment_Amount);
                        a.styler.styleTextView(h5,"",a.settings.getHeaderTextColor(),a.settings.getHeaderTextSize(),a.settings.getHeaderTextStyle());

                        TextView h6 = promptsView.findViewById(R.id.textView_ConfirmPayment_DiscountPercentage);
                        a.styler.styleTextView(h6,"",a.settings.getHeaderTextColor(),a.settings.getHeaderTextSize(),a.settings.getHeaderTextStyle());

                        TextView h7 = promptsView.findViewById(R.id.textView_ConfirmPayment_DiscountAmount);
                        a.styler.styleTextView(h7,"",a.settings.getHeaderTextColor(),a.settings.getHeaderTextSize(),a.settings.getHeaderTextStyle());

                        TextView h8 = promptsView.findViewById(R.id.textView_ConfirmPayment_TotalAmount);
                        a.styler.styleTextView(h8,"",a.settings.getHeaderTextColor(),a.settings.getHeaderTextSize(),a.settings.getHeaderTextStyle());

                        // The value views are kept in activity fields, replacing any from an
                        // earlier dialog, and get the body text style.
                        a.fromUserIdValue = promptsView.findViewById(R.id.textView_ConfirmPayment_FUserIDV);
                        a.styler.styleTextView(a.fromUserIdValue,"",a.settings.getBodyTextColor(),a.settings.getBodyTextSize(),a.settings.getBodyTextStyle());

                        a.toUserIdValue = promptsView.findViewById(R.id.textView_ConfirmPayment_TUserIDV);
                        a.styler.styleTextView(a.toUserIdValue,"",a.settings.getBodyTextColor(),a.settings.getBodyTextSize(),a.settings.getBodyTextStyle());

                        a.paymentTypeValue = promptsView.findViewById(R.id.textView_ConfirmPayment_PaymentTypeV);
                        a.styler.styleTextView(a.paymentTypeValue,"",a.settings.getBodyTextColor(),a.settings.getBodyTextSize(),a.settings.getBodyTextStyle());

                        a.balanceTypeValue = promptsView.findViewById(R.id.textView_ConfirmPayment_BalanceTypeV);
                        a.styler.styleTextView(a.balanceTypeValue,"",a.settings.getBodyTextColor(),a.settings.getBodyTextSize(),a.settings.getBodyTextStyle());

                        a.amountValue = promptsView.findViewById(R.id.textView_ConfirmPayment_AmountV);
                        a.styler.styleTextView(a.amountValue,"",a.settings.getBodyTextColor(),a.settings.getBodyTextSize(),a.settings.getBodyTextStyle());

                        a.discountPercentageValue = promptsView.findViewById(R.id.textView_ConfirmPayment_DiscountPercentageV);
                        a.styler.styleTextView(a.discountPercentageValue,"",a.settings.getBodyTextColor(),a.settings.getBodyTextSize(),a.settings.getBodyTextStyle());

                        a.discountAmountValue = promptsView.findViewById(R.id.textView_ConfirmPayment_DiscountAmountV);
                        a.styler.styleTextView(a.discountAmountValue,"",a.settings.getBodyTextColor(),a.settings.getBodyTextSize(),a.settings.getBodyTextStyle());

                        a.totalAmountValue = promptsView.findViewById(R.id.textView_ConfirmPayment_TotalAmountV);
                        a.styler.styleTextView(a.totalAmountValue,"",a.settings.getBodyTextColor(),a.settings.getBodyTextSize(),a.settings.getBodyTextStyle());

                        a.amountInWordsValue = promptsView.findViewById(R.id.textView_ConfirmPayment_TotalAmountInWords);
                        a.styler.styleTextView(a.amountInWordsValue,"",a.settings.getBodyTextColor(),a.settings.getBodyTextSize(),a.settings.getBodyTextStyle());

                        // Both buttons take their background, text color, size, style and corner
                        // radius from settings.
                        a.submitButton = promptsView.findViewById(R.id.materialButton_ConfirmPayment_Submit);
                        a.styler.styleButton(a.submitButton,a.settings.getSubmitButtonBackgroundColor(),a.settings.getSubmitButtonTextColor(),a.settings.getSubmitButtonTextSize(),a.settings.getSubmitButtonTextStyle(),a.settings.getSubmitButtonCornerRadius());

                        a.cancelButton = promptsView.findViewById(R.id.materialButton_ConfirmPayment_Cancel);
                        a.styler.styleButton(a.cancelButton,a.settings.getCancelButtonBackgroundColor(),a.settings.getCancelButtonTextColor(),a.settings.getCancelButtonTextSize(),a.settings.getCancelButtonTextStyle(),a.settings.getCancelButtonCornerRadius());

                        a.fromUserIdValue.setText(a.fromUserId);
                        a.toUserIdValue.setText(tUserId);
                        // The payment type shown is always CREDIT, whatever typeCheck says; the
                        // checkbox only changes the type string passed on.
                        a.paymentTypeValue.setText("CREDIT");
                        // Balance type shows DMR when checked and MAIN otherwise, while balType
                        // carries the same choice as true or false.
                        String bt = a.balanceTypeCheck.isChecked() ? "DMR" : "MAIN";
                        a.balanceTypeValue.setText(bt);
                        // Every amount is parsed to a double and formatted with the activity's
                        // shared NumberFormat.
                        a.amountValue.setText(nf.format(Double.parseDouble(amount)));
                        // The percentage uses the same currency formatter and then has the given
                        // symbol character removed, so it shows as a bare number.
                        a.discountPercentageValue.setText(nf.format(Double.parseDouble(discount)).replace("\u20b9", ""));
                        a.discountAmountValue.setText(nf.format(Double.parseDouble(discountAmount)));
                        a.totalAmountValue.setText(nf.format(Double.parseDouble(totalAmount)));
                        a.amountInWordsValue.setText(amountWords);
                        // The custom view and the false cancelable flag are written into the
                        // builder's params ahead of create().
                        DialogParams params = (DialogParams) b.params;
                        params.customView = promptsView;
                        params.cancelable = false;
                        final AlertDialogWrapper dialog = b.create();
                        dialog.show();
                        // Listeners are attached after show(); the submit handler receives the
                        // captured recipient, amount, discount, balance and type flags, remarks
                        // and the dialog itself.
                        a.submitButton.setOnClickListener(new ClickHandler(a, tUserId, amount, discount, balType, type,remarks,dialog,2));
                        a.cancelButton.setOnClickListener(new DismissClickListener(dialog,23));
                    }catch (Exception e){
                        a.showMessage("Error Occurred EX001");
                    }
                }
                return;

            case 1:
                PaymentActivity t = activity;
                // prepareRequest runs before submitPayment, which is given the stored username,
                // password and device id, seven empty strings and the payment list URL.
                t.prepareRequest();
                t.submitPayment(t.username, t.password, t.deviceId,"","","","","","","",t.paymentListUrl);
                return;

            default:
                PaymentActivity x = activity;
                // Opens ToUserListActivity through the registered result launcher, with a
                // "response" extra set to TOUSERLIST.
                Intent i = new Intent(x.context, ToUserListActivity.class);
                i.putExtra("response","TOUSERLIST");
                x.toUserListLauncher.launch(i);
                return;
        }
    }
}
