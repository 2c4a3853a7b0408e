/*
 * Both branches work on pairs of fields on the screen, each an input view plus a stored text copy
 * of it. Submit fills the copies from the inputs and passes them to fetchRecharges. The other
 * kinds empty both halves of every pair.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.RechargeReportActivity;

/**
 * Buttons of the recharge report's filter dialog. Kind 0 (Submit) starts the list again from its
 * first page with the dialog's dates, mobile number, user id, operator, status and balance type;
 * the other kinds (Cancel, Close) clear the filter and close the dialog without reloading.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final RechargeReportActivity target;
    public final AlertDialogWrapper dialog;

    public DialogActionListener(RechargeReportActivity target, AlertDialogWrapper dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RechargeReportActivity target = this.target;
        switch (this.kind) {
            case 0: {
                try {
                    // filterChanged and filterKeyword are reset together with the items, so the
                    // filtered load starts with no search keyword and an empty list.
                    target.filterChanged = Boolean.FALSE;
                    target.filterKeyword = "";
                    target.rechargeItems.clear();
                    // The adapter is told right after the clear, so the old rows leave the screen
                    // before the new page is requested.
                    target.rechargeAdapter.refresh();
                    target.fromDateText = String.valueOf(target.fromDateInput.getText());
                    target.toDateText = String.valueOf(target.toDateInput.getText());
                    target.mobileNumberText = String.valueOf(target.mobileNumberInput.getText());
                    target.userIdText = String.valueOf(target.userIdInput.getText());
                    target.operatorText = String.valueOf(target.operatorDropdown.getText());
                    target.statusText = String.valueOf(target.statusDropdown.getText());
                    target.balanceTypeText = String.valueOf(target.balanceTypeDropdown.getText());
                    // fetchRecharges gets the stored copies, not the views, so the values sent are
                    // the ones present when Submit was pressed.
                    target.fetchRecharges(target.username, target.password, target.deviceId, target.fromDateText,
                            target.toDateText, target.mobileNumberText, target.userIdText, target.operatorText,
                            target.statusText, target.balanceTypeText, "", "", target.rechargeListUrl, null);
                    // The dismiss comes after the fetch call. If anything above throws, the catch
                    // shows the message in a long toast and the dialog stays open.
                    this.dialog.dismiss();
                } catch (Exception exception) {
                    Toast.makeText(target.selfActivity, exception.getMessage(), 1).show();
                }
                return;
            }
            default: {
                // Unlike Submit, this branch leaves rechargeItems as they are, so the list already
                // shown stays until the next load.
                target.filterChanged = Boolean.FALSE;
                target.fromDateText = "";
                target.toDateText = "";
                target.mobileNumberText = "";
                target.userIdText = "";
                target.operatorText = "";
                target.statusText = "";
                target.balanceTypeText = "";
                target.fromDateInput.setText("");
                target.toDateInput.setText("");
                target.mobileNumberInput.setText("");
                target.userIdInput.setText("");
                target.operatorDropdown.setText("");
                target.statusDropdown.setText("");
                target.balanceTypeDropdown.setText("");
                this.dialog.dismiss();
                return;
            }
        }
    }
}
