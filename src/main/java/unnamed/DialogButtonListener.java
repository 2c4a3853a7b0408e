/*
 * target is kept as an Object, and onClick casts it back by kind, so each kind must come from the
 * constructor of the matching screen. In both reports Submit runs in a fixed order: reset the
 * search state, clear the shown list, copy the dialog inputs into stored strings, pass those
 * strings to the screen's loader, then dismiss. The top-up kinds only navigate or dismiss.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.AddBalanceRequestActivity;
import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.PaymentRequestReportActivity;
import com.cloud.bsvspay.SalesOrderReportActivity;

/**
 * Buttons of the filter dialogs of two report screens and of the top-up result dialog, a merged
 * class. The constructor taking the screen sets kind: PaymentReportActivity 0 Submit, 1 Cancel, 2
 * Close; SalesOrderReportActivity 3 Submit, 4 Cancel, 5 Close; AddBalanceRequestActivity 7 Report,
 * 8 OK. Submit starts the list again from its first page with the dialog's
 * values; Cancel and Close clear the filter and close the dialog without reloading.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final AlertDialogWrapper dialog;

    public DialogButtonListener(PaymentReportActivity target, AlertDialogWrapper dialog, int button) {
        this.kind = button;
        this.target = target;
        this.dialog = dialog;
    }

    public DialogButtonListener(SalesOrderReportActivity target, AlertDialogWrapper dialog, int button) {
        // Buttons 0, 1 and 2 become kinds 3, 4 and 5, just after the payment report's 0 to 2.
        this.kind = 3 + button;
        this.target = target;
        this.dialog = dialog;
    }

    /** The top-up screen's result dialog: 1 Report opens the payment request report, 2 OK closes it. */
    public DialogButtonListener(AddBalanceRequestActivity target, AlertDialogWrapper dialog, int button) {
        // Offset 6 maps button 1 to kind 7 (Report) and button 2 to kind 8 (OK).
        this.kind = 6 + button;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PaymentReportActivity target = (PaymentReportActivity) this.target;
                try {
                    // The search flag and text are reset along with the list, and the adapter is
                    // notified at once, so the old rows are gone before the filtered page is
                    // requested.
                    target.filterFlag = Boolean.FALSE;
                    target.searchText = "";
                    target.payments.clear();
                    target.adapter.notifyDataSetChanged();
                    // The spareText fields hold the filter as it stood at Submit. loadPaymentList
                    // reads these copies in the order from, to, user id, payment type, balance
                    // type.
                    target.spareTextV = String.valueOf(target.fromDateInput.getText());
                    target.spareTextW = String.valueOf(target.toDateInput.getText());
                    target.spareTextX = String.valueOf(target.userIdInput.getText());
                    target.spareTextY = String.valueOf(target.paymentTypeInput.getText());
                    target.spareTextZ = String.valueOf(target.balanceTypeInput.getText());
                    target.loadPaymentList(target.username, target.password, target.deviceId, target.spareTextV,
                            target.spareTextW, target.spareTextX, target.spareTextY, target.spareTextZ,
                            target.paymentListUrl);
                    // The dismiss follows the load call. If anything above throws, the dialog
                    // stays open and the message appears in a long toast (length 1).
                    this.dialog.dismiss();
                } catch (Exception exception) {
                    Toast.makeText(target.self, exception.getMessage(), 1).show();
                }
                return;
            }
            // Cancel and Close share one branch: both empty the stored filter and the five inputs,
            // and the current list is left untouched.
            case 1:
            case 2: {
                PaymentReportActivity target = (PaymentReportActivity) this.target;
                target.filterFlag = Boolean.FALSE;
                target.spareTextV = "";
                target.spareTextW = "";
                target.spareTextX = "";
                target.spareTextY = "";
                target.spareTextZ = "";
                target.fromDateInput.setText("");
                target.toDateInput.setText("");
                target.userIdInput.setText("");
                target.paymentTypeInput.setText("");
                target.balanceTypeInput.setText("");
                this.dialog.dismiss();
                return;
            }
            case 3: {
                SalesOrderReportActivity target = (SalesOrderReportActivity) this.target;
                try {
                    target.isFilterSubmitButtonPressed = Boolean.FALSE;
                    target.filterText = "";
                    target.reportItemList.clear();
                    target.reportAdapter.notifyDataSetChanged();
                    // Only three values feed the sales order load: from date, to date and user id.
                    target.filterFromDate = String.valueOf(target.editText_Report_Filter_FromDate.getText());
                    target.filterToDate = String.valueOf(target.editText_Report_Filter_ToDate.getText());
                    target.filterUserID = String.valueOf(target.editText_Report_Filter_UserID.getText());
                    target.loadSalesOrders(target.username, target.password, target.deviceId, target.filterFromDate,
                            target.filterToDate, target.filterUserID, target.reportUrl);
                    this.dialog.dismiss();
                } catch (Exception exception) {
                    Toast.makeText(target.self, exception.getMessage(), 1).show();
                }
                return;
            }
            case 7: {
                AddBalanceRequestActivity target = (AddBalanceRequestActivity) this.target;
                // The new screen is started with target.self as the context, and then the dialog
                // behind it is closed.
                target.startActivity(new Intent(target.self, PaymentRequestReportActivity.class));
                this.dialog.dismiss();
                return;
            }
            case 8:
                this.dialog.dismiss();
                return;
            // This catches kinds 4 and 5, the sales order report's Cancel and Close. They clear
            // its three stored values and inputs without reloading.
            default: {
                SalesOrderReportActivity target = (SalesOrderReportActivity) this.target;
                target.isFilterSubmitButtonPressed = Boolean.FALSE;
                target.filterFromDate = "";
                target.filterToDate = "";
                target.filterUserID = "";
                target.editText_Report_Filter_FromDate.setText("");
                target.editText_Report_Filter_ToDate.setText("");
                target.editText_Report_Filter_UserID.setText("");
                this.dialog.dismiss();
                return;
            }
        }
    }
}
