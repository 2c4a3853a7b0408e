/*
 * Handles button clicks in the day report's filter dialog. Kind 0 copies the from-date, to-date
 * and user-id inputs into the activity's filter fields, empties the list, fetches the report with
 * those values and then dismisses the dialog. Every other kind blanks those fields and inputs and
 * dismisses without fetching. Every kind sets filterApplied to false, and ReportScrollHandler's
 * kind 1 needs that before it will page further.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.DayReportActivity;

// Kind 0 applies the filter dialog; the other kinds clear it.
public final class ClearDialogListener implements View.OnClickListener {
    public final int kind;
    public final DayReportActivity target;
    public final AlertDialogWrapper dialog;

    public ClearDialogListener(DayReportActivity target, AlertDialogWrapper dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DayReportActivity target = this.target;
        AlertDialogWrapper dialog = this.dialog;
        switch (kind) {
            case 0: {
                DayReportActivity activity = this.target;
                int defaultValue = DayReportActivity.DEFAULT_MODE;
                try {
                    // The flag is cleared so scroll paging stays allowed. The list is emptied and
                    // the adapter notified before the fetch, so the old rows go away at once.
                    activity.filterApplied = Boolean.FALSE;
                    activity.searchQuery = "";
                    activity.items.clear();
                    activity.reportAdapter.notifyDataSetChanged();
                    activity.filterFieldP = String.valueOf(activity.fromDateInput.getText());
                    activity.filterFieldQ = String.valueOf(activity.toDateInput.getText());
                    // The user-id text is stored in filterFieldR and also passed straight to the
                    // fetch as userId.
                    String userId = activity.filterFieldR = String.valueOf(activity.userIdInput.getText());
                    activity.fetchDayReport(activity.username, activity.password, activity.deviceId,
                            activity.filterFieldP, activity.filterFieldQ, userId, activity.dayListUrl);
                    // Dismissal comes after the fetch call, so if any step above throws, the
                    // dialog stays open and the exception message appears in a long toast instead.
                    dialog.dismiss();
                } catch (Exception exception) {
                    Toast.makeText(activity.selfRef, exception.getMessage(), 1).show();
                }
                return;
            }
            case 1: {
                target.filterApplied = Boolean.FALSE;
                target.filterFieldP = "";
                target.filterFieldQ = "";
                target.filterFieldR = "";
                target.fromDateInput.setText("");
                target.toDateInput.setText("");
                target.userIdInput.setText("");
                dialog.dismiss();
                return;
            }
            default: {
                target.filterApplied = Boolean.FALSE;
                target.filterFieldP = "";
                target.filterFieldQ = "";
                target.filterFieldR = "";
                target.fromDateInput.setText("");
                target.toDateInput.setText("");
                target.userIdInput.setText("");
                dialog.dismiss();
                return;
            }
        }
    }
}
