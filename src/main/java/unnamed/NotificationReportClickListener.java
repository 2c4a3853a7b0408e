/*
 * Click handler for the buttons of a notification-report filter dialog, with mode choosing the
 * action. Mode 0 applies the filter: it clears the search text and the current list, reads the
 * From and To inputs and reloads notifications with the activity's stored credentials, device id
 * and list URL, then closes the dialog. Any other mode clears the stored range and both inputs and
 * closes the dialog without reloading. Every mode sets filterActive to false.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.NotificationReportActivity;

public final class NotificationReportClickListener implements View.OnClickListener {
    public final int mode;
    public final NotificationReportActivity activity;
    public final AlertDialogWrapper dialog;

    public NotificationReportClickListener(NotificationReportActivity notificationReportActivity, AlertDialogWrapper alertDialogWrapper, int i) {
        this.mode = i;
        this.activity = notificationReportActivity;
        this.dialog = alertDialogWrapper;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        NotificationReportActivity notificationReportActivity = this.activity;
        AlertDialogWrapper alertDialogWrapper = this.dialog;
        switch (i) {
            case 0:
                int i2 = NotificationReportActivity.defaultCode;
                try {
                    notificationReportActivity.filterActive = Boolean.FALSE;
                    notificationReportActivity.searchText = "";
                    // Empties the list and notifies the adapter before reloading, so old rows are
                    // not shown beside the filtered results.
                    notificationReportActivity.items.clear();
                    notificationReportActivity.adapter.notifyDataSetChanged();
                    // The From and To fields are stored in extraText and extraLabel, and
                    // loadNotifications receives them as the date range.
                    notificationReportActivity.extraText = String.valueOf(notificationReportActivity.fromDateInput.getText());
                    String toDate = notificationReportActivity.extraLabel = String.valueOf(notificationReportActivity.toDateInput.getText());
                    // The credentials, device id and URL come from the activity's fields, so they
                    // must be set before this button is clicked.
                    notificationReportActivity.loadNotifications(notificationReportActivity.userName, notificationReportActivity.password, notificationReportActivity.deviceId, notificationReportActivity.extraText, toDate, notificationReportActivity.listUrl);
                    // Reached only if loadNotifications returns normally; an exception shows its
                    // message in a long toast and leaves the dialog open.
                    alertDialogWrapper.dismiss();
                } catch (Exception e) {
                    Toast.makeText(notificationReportActivity.self, e.getMessage(), 1).show();
                }
                return;
            // Modes 1 and default do the same thing: reset the range and inputs, without reloading
            // the list.
            case 1:
                notificationReportActivity.filterActive = Boolean.FALSE;
                // Both the stored range and the visible inputs are cleared, so the next apply
                // starts from empty dates.
                notificationReportActivity.extraText = "";
                notificationReportActivity.extraLabel = "";
                notificationReportActivity.fromDateInput.setText("");
                notificationReportActivity.toDateInput.setText("");
                alertDialogWrapper.dismiss();
                return;
            default:
                notificationReportActivity.filterActive = Boolean.FALSE;
                notificationReportActivity.extraText = "";
                notificationReportActivity.extraLabel = "";
                notificationReportActivity.fromDateInput.setText("");
                notificationReportActivity.toDateInput.setText("");
                alertDialogWrapper.dismiss();
                return;
        }
    }
}
