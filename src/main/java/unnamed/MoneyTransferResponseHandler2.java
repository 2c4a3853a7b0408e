/*
 * Handles a server reply to a money-transfer request by parsing it as JSON and branching first on
 * Status, then on StatusType. A CONFIRM reply inflates a confirmation dialog, stores its views on
 * the activity's fields, fills them from the reply and wires its submit button to a click handler
 * that receives the values captured at construction. RECHARGE and RECHARGELIST fill the activity's
 * report list. RECHARGE also stores two balances on the application object. GETBENEFICIARYNAME
 * fills the name field, and COMPLIANT only shows a message. Once any branch has finished, the
 * loading state is cleared and the dialog passed in, if any, is dismissed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.MyCloudValues;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves one request: the constructor captures what the user entered, and onResponse
 * uses it only when the reply asks for confirmation.
 */
public final class MoneyTransferResponseHandler2 implements ApiCallback {
    public final String accountNumber;
    public final MoneyTransferActivity activity;
    public final String bankName;
    public final String beneficiaryName;
    public final String amount;
    public final String mobileNumber;
    /**
     * The dialog dismissed at the end of onResponse; it may be null, in which case nothing is
     * dismissed.
     */
    public final AlertDialogWrapper dialog;

    public MoneyTransferResponseHandler2(MoneyTransferActivity activity, String mobileNumber, String accountNumber, String bankName, String beneficiaryName, String amount, AlertDialogWrapper dialog) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
        this.accountNumber = accountNumber;
        this.bankName = bankName;
        this.beneficiaryName = beneficiaryName;
        this.amount = amount;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        boolean pinRequired;
        String recoveredPhone = this.mobileNumber;
        String recoveredAccount = this.accountNumber;
        String recoveredBank = this.bankName;
        String recoveredBeneficiary = this.beneficiaryName;
        String recoveredAmount = this.amount;
        MoneyTransferActivity act = this.activity;
        // The activity's own activity field is the Context used to build the confirmation dialog
        // and inflate its layout, while act is used for everything else.
        MoneyTransferActivity activity = act.activity;
        try {
            JSONObject resp = new JSONObject(response);
            // getString throws if any of these three keys is missing, so such a reply goes
            // straight to the outer catch and is shown as EX003.
            String Status = resp.getString("Status");
            String StatusDescription = resp.getString("StatusDescription");
            String StatusType = resp.getString("StatusType");
            // Any Status other than exactly "SUCCESS" skips the switch and shows StatusDescription
            // as an error.
            if (Status.equals("SUCCESS")) {
                // A StatusType that matches no case does nothing here, and only the loading and
                // dialog cleanup below runs.
                switch (StatusType) {
                    case "CONFIRM":
                        try {
                            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                            View dialogView = LayoutInflater.from(activity).inflate(R.layout.confirmmoneytransfer, null);
                            TextView titlebtnv = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_MobileNumber);
                            // The header labels keep empty text and are only styled with the
                            // header colours, size and style from appSettings.
                            AppHelper.styleTextView(titlebtnv, "", act.appSettings.getHeaderTextColor(), act.appSettings.getHeaderTextSize(), act.appSettings.getHeaderTextStyle());
                            TextView titlelbbv = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_AccountNumber);
                            AppHelper.styleTextView(titlelbbv, "", act.appSettings.getHeaderTextColor(), act.appSettings.getHeaderTextSize(), act.appSettings.getHeaderTextStyle());
                            TextView titleproductesv = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_BankName);
                            AppHelper.styleTextView(titleproductesv, "", act.appSettings.getHeaderTextColor(), act.appSettings.getHeaderTextSize(), act.appSettings.getHeaderTextStyle());
                            TextView titleamoutnv = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_IFSC);
                            AppHelper.styleTextView(titleamoutnv, "", act.appSettings.getHeaderTextColor(), act.appSettings.getHeaderTextSize(), act.appSettings.getHeaderTextStyle());
                            TextView titlemobilenumbertv = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_Name);
                            AppHelper.styleTextView(titlemobilenumbertv, "", act.appSettings.getHeaderTextColor(), act.appSettings.getHeaderTextSize(), act.appSettings.getHeaderTextStyle());
                            TextView titleratevl = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_Amount);
                            AppHelper.styleTextView(titleratevl, "", act.appSettings.getHeaderTextColor(), act.appSettings.getHeaderTextSize(), act.appSettings.getHeaderTextStyle());

                            // The value views are kept in the activity's fields rather than
                            // locals, so they outlive this call and are replaced whenever another
                            // CONFIRM reply arrives.
                            act.remitterBalanceLabel = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_MobileNumberV);
                            AppHelper.styleTextView(act.remitterBalanceLabel, "", act.appSettings.getBodyTextColor(), act.appSettings.getBodyTextSize(), act.appSettings.getBodyTextStyle());
                            act.remitterNameLabel = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_AccountNumberV);
                            AppHelper.styleTextView(act.remitterNameLabel, "", act.appSettings.getBodyTextColor(), act.appSettings.getBodyTextSize(), act.appSettings.getBodyTextStyle());
                            act.responseTitleView = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_BankNameV);
                            AppHelper.styleTextView(act.responseTitleView, "", act.appSettings.getBodyTextColor(), act.appSettings.getBodyTextSize(), act.appSettings.getBodyTextStyle());
                            act.submitStatusView = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_IFSCV);
                            AppHelper.styleTextView(act.submitStatusView, "", act.appSettings.getBodyTextColor(), act.appSettings.getBodyTextSize(), act.appSettings.getBodyTextStyle());
                            act.responseMessageView = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_NameV);
                            AppHelper.styleTextView(act.responseMessageView, "", act.appSettings.getBodyTextColor(), act.appSettings.getBodyTextSize(), act.appSettings.getBodyTextStyle());
                            act.balanceStatusView = dialogView.findViewById(R.id.textView_ConfirmMoneyTransfer_AmountV);
                            AppHelper.styleTextView(act.balanceStatusView, "", act.appSettings.getBodyTextColor(), act.appSettings.getBodyTextSize(), act.appSettings.getBodyTextStyle());

                            act.pinLayout = dialogView.findViewById(R.id.textInputLayout_ConfirmMoneyTransfer_PinNumber);
                            AppHelper.styleInputLayout(act.pinLayout, act.appSettings.getTextBoxActiveColor(), act.appSettings.getTextBoxNormalColor(), act.appSettings.getTextBoxCornerRadius());
                            act.remarksInput = dialogView.findViewById(R.id.textInputEditText_ConfirmMoneyTransfer_PinNumber);
                            AppHelper.styleEditText(act.remarksInput, act.appSettings.getTextBoxTextColor(), act.appSettings.getTextBoxTextSize(), act.appSettings.getTextBoxTextStyle());

                            act.confirmButton = dialogView.findViewById(R.id.materialButton_ConfirmMoneyTransfer_Submit);
                            AppHelper.styleButton(act.confirmButton, act.appSettings.getSubmitButtonBackgroundColor(), act.appSettings.getSubmitButtonTextColor(), act.appSettings.getSubmitButtonTextSize(), act.appSettings.getSubmitButtonTextStyle(), act.appSettings.getSubmitButtonCornerRadius());
                            act.clearButton = dialogView.findViewById(R.id.materialButton_ConfirmMoneyTransfer_Cancel);
                            AppHelper.styleButton(act.clearButton, act.appSettings.getCancelButtonBackgroundColor(), act.appSettings.getCancelButtonTextColor(), act.appSettings.getCancelButtonTextSize(), act.appSettings.getCancelButtonTextStyle(), act.appSettings.getCancelButtonCornerRadius());

                            // The dialog shows values echoed back by the server, not the values
                            // captured in the constructor.
                            act.remitterNameLabel.setText(resp.getString("MobileNumber"));
                            act.remitterBalanceLabel.setText(resp.getString("CustomerMobileNumber"));
                            act.responseTitleView.setText(resp.getString("BankName"));
                            act.submitStatusView.setText(resp.getString("IFSC"));
                            act.responseMessageView.setText(resp.getString("BeneficiaryName"));
                            String confirmAmount = resp.getString("Amount");
                            // Amount is parsed as a double and formatted with the activity's
                            // currency format, so "1500" is shown as the formatted 1500.0. A
                            // non-numeric value throws NumberFormatException and lands in the
                            // EX001 catch.
                            act.balanceStatusView.setText(act.currencyFormat.format(Double.parseDouble(resp.getString("Amount"))));
                            // APIBID and BankID are stored on the activity, outside the dialog, so
                            // they remain there after the dialog closes.
                            act.searchText = resp.getString("APIBID");
                            act.selectedBankCode = resp.getString("BankID");
                            // org.json's getBoolean accepts a JSON boolean or the strings "true"
                            // and "false". Any other value throws, and the dialog is never shown.
                            pinRequired = resp.getBoolean("PinRequired");

                            // The PIN field is only shown when the server asks for it
                            if (pinRequired) {
                                // The field is cleared on both branches. When a PIN is required it
                                // is also made focusable and given focus.
                                act.remarksInput.setText("");
                                act.pinLayout.setVisibility(View.VISIBLE);
                                act.remarksInput.setFocusable(true);
                                act.remarksInput.setFocusableInTouchMode(true);
                                act.remarksInput.requestFocus();
                            } else {
                                act.remarksInput.setText("");
                                act.pinLayout.setVisibility(View.GONE);
                            }

                            try {
                                // The watcher is attached to the newly inflated field, so each
                                // dialog's field gets exactly one. A failure to attach it is
                                // ignored and the dialog still opens.
                                act.remarksInput.addTextChangedListener(new RemitterTextWatcher(act, 1));
                            } catch (Exception ex) {
                            }

                            ((DialogParams) dialogBuilder.params).customView = dialogView;
                            ((DialogParams) dialogBuilder.params).cancelable = false;
                            // The dialog is shown before the button listeners are set below. It
                            // was made non-cancelable, so only those buttons close it.
                            AlertDialogWrapper alertDialogWrapper = dialogBuilder.create();
                            alertDialogWrapper.show();

                            // The click handler receives the constructor's phone, account, bank
                            // and beneficiary values together with both the server's confirmAmount
                            // and the originally entered amount, plus the dialog it should act on.
                            act.confirmButton.setOnClickListener(new ClickHandler(act, recoveredPhone, recoveredAccount, recoveredBank, recoveredBeneficiary, confirmAmount, recoveredAmount, alertDialogWrapper, 0));
                            act.clearButton.setOnClickListener(new DismissClickListener(alertDialogWrapper, 19));
                        } catch (Exception ex) {
                            // Any failure while building or filling the dialog, including a
                            // missing key, reports EX001 and then falls through to the common
                            // cleanup.
                            act.showResponseDialog("ERROR", "Error Occurred EX001", true);
                        }
                        break;
                    case "RECHARGE":
                        try {
                            // Both values are read before either is stored, so if either key is
                            // missing neither application-wide balance changes, and the error is
                            // ignored.
                            Double MNPBalance = resp.getDouble("Balance");
                            Double balance = resp.getDouble("DMRBalance");
                            ((MyCloudValues) act.getApplication()).firstValue = MNPBalance;
                            ((MyCloudValues) act.getApplication()).secondValue = balance;
                        } catch (Exception ex) {
                        }
                        // The description is shown even if the balance update failed.
                        act.showResponseDialog("RECHARGE RESPONSE", StatusDescription, false);
                        try {
                            // In this branch a missing or unparsable RechargesList is ignored
                            // silently, unlike RECHARGELIST below, which reports EX002.
                            JSONArray jsonArray = resp.getJSONArray("RechargesList");
                            // The anonymous TypeToken subclass keeps the generic
                            // List<RechargeReportItem> type so that Gson can build typed items
                            // from the array's JSON text.
                            java.lang.reflect.Type type = new TypeToken<List<RechargeReportItem>>() {
                            }.getType();
                            List<RechargeReportItem> rechargeList = new Gson().fromJson(jsonArray.toString(), type);
                            RechargeReportAdapter rechargeReportAdapter = new RechargeReportAdapter(act, rechargeList, 2);
                            // The list keeps up to 20 off-screen item views cached and is laid out
                            // vertically from the top.
                            act.reportRecyclerView.setItemViewCacheSize(20);
                            act.reportRecyclerView.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
                            act.reportRecyclerView.setAdapter(rechargeReportAdapter);
                        } catch (Exception ex) {
                        }
                        break;
                    case "RECHARGELIST":
                        try {
                            // Same list setup as the RECHARGE case, but here failures are reported
                            // as EX002 and no balances or message are shown.
                            JSONArray jsonArray = resp.getJSONArray("RechargesList");
                            java.lang.reflect.Type type = new TypeToken<List<RechargeReportItem>>() {
                            }.getType();
                            List<RechargeReportItem> bankList = new Gson().fromJson(jsonArray.toString(), type);
                            RechargeReportAdapter rechargeReportAdapter = new RechargeReportAdapter(act, bankList, 2);
                            act.reportRecyclerView.setItemViewCacheSize(20);
                            act.reportRecyclerView.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
                            act.reportRecyclerView.setAdapter(rechargeReportAdapter);
                        } catch (Exception ex) {
                            act.showResponseDialog("ERROR", "Error Occurred EX002", true);
                        }
                        break;
                    case "GETBENEFICIARYNAME":
                        // Fills the beneficiary name from the reply and moves focus to the amount
                        // field so the user can continue.
                        act.beneficiaryNameInput.setText(resp.getString("BeneficiaryName"));
                        act.amountInput.setFocusable(true);
                        act.amountInput.setFocusableInTouchMode(true);
                        act.amountInput.requestFocus();
                        break;
                    case "COMPLIANT":
                        act.showResponseDialog("COMPLIANT RESPONSE", StatusDescription, false);
                        break;
                }
            } else {
                // Every non-success reply gets the same title, whatever StatusType it carries.
                act.showResponseDialog("RECHARGE RESPONSE", StatusDescription, true);
            }
        } catch (Exception ex) {
            // The exception message is joined directly to the code text with no separator. A null
            // message appears as the text "null".
            act.showResponseDialog("ERROR", ex.getMessage() + "Error Occurred EX003", true);
        }
        // This runs after every path through the try, success or failure, so the loading state is
        // always cleared.
        act.setLoading(false);
        // Dismissal failures are swallowed so they cannot escape the callback.
        if (this.dialog != null) {
            try {
                this.dialog.dismiss();
            } catch (Exception ex) {
            }
        }
    }
}
