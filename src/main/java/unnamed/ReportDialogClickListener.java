/*
 * Handles the filter dialog buttons by writing straight into the report screen's fields. Submit
 * empties the shown list before reloading, so the answer fills a fresh first page.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.TransactionReportActivity;

/**
 * Buttons of the transaction report's filter dialog. Kind 0 (Submit) starts the list again from
 * its first page with the dialog's dates, user id, transaction type and balance type; the other
 * kinds (Cancel, Close) clear the filter and close the dialog without reloading.
 */
public final class ReportDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final TransactionReportActivity target;
    public final AlertDialogWrapper dialog;

    public ReportDialogClickListener(TransactionReportActivity target, AlertDialogWrapper dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TransactionReportActivity target = this.target;
        switch (this.kind) {
            // Clearing filterText matters, because ReportRequest sends it as lastrecordid and ""
            // asks for the first page. Without it, the reload would continue after the old last
            // row.
            case 0: {
                try {
                    target.isFilterActive = Boolean.FALSE;
                    target.filterText = "";
                    target.transactions.clear();
                    // The adapter is notified before the load so the old rows disappear at once,
                    // even if the request is slow or fails.
                    target.transactionAdapter.notifyDataSetChanged();
                    // Field values are copied into the pendingText fields at submit time, so later
                    // edits to the inputs do not change this query.
                    target.pendingText = String.valueOf(target.fromDateInput.getText());
                    target.pendingText1 = String.valueOf(target.toDateInput.getText());
                    target.pendingText2 = String.valueOf(target.userIdInput.getText());
                    target.pendingText3 = String.valueOf(target.transactionTypeDropdown.getText());
                    target.pendingText4 = String.valueOf(target.balanceTypeDropdown.getText());
                    target.loadTransactions(target.username, target.password, target.deviceId, target.pendingText,
                            target.pendingText1, target.pendingText2, target.pendingText3, target.pendingText4,
                            target.transactionListUrl);
                    // The dialog is closed only after loadTransactions returns without throwing.
                    // If it throws, the message is shown as a long toast (value 1) and the dialog
                    // stays open.
                    this.dialog.dismiss();
                } catch (Exception exception) {
                    Toast.makeText(target.activity, exception.getMessage(), 1).show();
                }
                return;
            }
            // The loaded list and filterText are left as they are, so the rows stay on screen.
            // Only the stored and typed filter values are emptied.
            default: {
                target.isFilterActive = Boolean.FALSE;
                target.pendingText = "";
                target.pendingText1 = "";
                target.pendingText2 = "";
                target.pendingText3 = "";
                target.pendingText4 = "";
                target.fromDateInput.setText("");
                target.toDateInput.setText("");
                target.userIdInput.setText("");
                target.transactionTypeDropdown.setText("");
                target.balanceTypeDropdown.setText("");
                this.dialog.dismiss();
                return;
            }
        }
    }
}
