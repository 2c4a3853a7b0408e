/*
 * Opens a spinner-style date picker over CompliantReportActivity, preset to the stored year, month
 * and day. It hands the chosen date to a DateSetListener tagged with 0 or 1 according to the mode.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.Window;

import com.cloud.bsvspay.CompliantReportActivity;

import java.util.Objects;

public final class DatePickerClickListener implements View.OnClickListener {
    // Passed on to DateSetListener to tell which date is being picked
    public final int mode;
    public final CompliantReportActivity owner;
    public final int year;
    /**
     * Zero-based, as DatePickerDialog expects, so 0 means January.
     */
    public final int month;
    public final int day;

    public DatePickerClickListener(CompliantReportActivity compliantReportActivity, int year, int month, int day, int mode) {
        this.mode = mode;
        this.owner = compliantReportActivity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 tags the listener with 0; every other mode value is folded to 1.
        switch (this.mode) {
            case 0:
                CompliantReportActivity activity = this.owner;
                int i = CompliantReportActivity.DEFAULT_MODE;
                DatePickerDialog materialDialog = new DatePickerDialog(activity.activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DateSetListener(activity, 0), this.year, this.month, this.day);
                // Hiding the calendar view and showing spinners gives the compact Holo spinner
                // layout the chosen theme is built for.
                materialDialog.getDatePicker().setCalendarViewShown(false);
                materialDialog.getDatePicker().setSpinnersShown(true);
                Window window = materialDialog.getWindow();
                // Throws right here if the dialog has no window, instead of failing inside the
                // next call.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                materialDialog.show();
                return;
            default:
                CompliantReportActivity activity2 = this.owner;
                int i2 = CompliantReportActivity.DEFAULT_MODE;
                DatePickerDialog materialDialog2 = new DatePickerDialog(activity2.activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DateSetListener(activity2, 1), this.year, this.month, this.day);
                materialDialog2.getDatePicker().setCalendarViewShown(false);
                materialDialog2.getDatePicker().setSpinnersShown(true);
                Window window2 = materialDialog2.getWindow();
                Objects.requireNonNull(window2);
                window2.setBackgroundDrawableResource(android.R.color.transparent);
                materialDialog2.show();
                return;
        }
    }
}
