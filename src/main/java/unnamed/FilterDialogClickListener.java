/*
 * Handles the complaint report filter dialog's buttons by writing into the report activity's
 * shared state. Submit copies the dialog's three inputs into extraText1 to extraText3 and calls
 * fetchReports with them. The other buttons blank those fields and the inputs.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.CompliantReportActivity;

/**
 * Buttons of the complaint report's filter dialog. Kind 0 (Submit) starts the list again from
 * its first page with the dialog's dates and user id; the other kinds (Cancel, Close) clear the
 * filter and close the dialog without reloading.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CompliantReportActivity target;
    public final AlertDialogWrapper dialog;

    public FilterDialogClickListener(CompliantReportActivity target, AlertDialogWrapper dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CompliantReportActivity target = this.target;
        switch (this.kind) {
            case 0: {
                try {
                    target.filterApplied = Boolean.FALSE;
                    target.filterText = "";
                    // The list is emptied and the adapter notified before fetching, so rows from
                    // the earlier query are not mixed with the filtered ones.
                    target.reportItems.clear();
                    target.adapter.notifyDataSetChanged();
                    target.extraText1 = String.valueOf(target.fromDateInput.getText());
                    target.extraText2 = String.valueOf(target.toDateInput.getText());
                    target.extraText3 = String.valueOf(target.userIdInput.getText());
                    target.fetchReports(target.username, target.password, target.deviceId,
                            target.extraText1, target.extraText2, target.extraText3, target.reportUrl);
                    // Dismissed only after fetchReports returns. If anything above throws, the
                    // toast shows the message and the dialog stays open with its entries.
                    this.dialog.dismiss();
                } catch (Exception exception) {
                    Toast.makeText(target.activity, exception.getMessage(), 1).show();
                }
                return;
            }
            // Existing rows are left as they are; only the stored filter values and the inputs are
            // cleared, so the list keeps showing the last result.
            default: {
                target.filterApplied = Boolean.FALSE;
                target.extraText1 = "";
                target.extraText2 = "";
                target.extraText3 = "";
                target.fromDateInput.setText("");
                target.toDateInput.setText("");
                target.userIdInput.setText("");
                this.dialog.dismiss();
                return;
            }
        }
    }
}
