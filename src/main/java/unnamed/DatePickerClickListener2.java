/*
 * Opens a spinner-style date picker when a view is clicked and sends the chosen date back to the
 * report activity. The mode fixed at construction picks the listener: mode 0 builds a
 * DateSetListener with 0, and every other mode builds one with 1. The year, month and day fields
 * set the date the dialog first shows. Nothing is cached, so each click creates and shows a new
 * dialog.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.Window;

import com.cloud.bsvspay.SalesOrderReportActivity;

import java.util.Objects;

public final class DatePickerClickListener2 implements View.OnClickListener {
    /**
     * Zero picks listener 0. Any other value picks listener 1, so only zero is special.
     */
    public final int mode;
    public final SalesOrderReportActivity activity;
    /**
     * Initial date for the dialog. DatePickerDialog takes a zero-based month.
     */
    public final int year;
    public final int month;
    public final int day;

    public DatePickerClickListener2(SalesOrderReportActivity salesOrderReportActivity, int y, int m, int d, int i) {
        this.mode = i;
        this.activity = salesOrderReportActivity;
        this.year = y;
        this.month = m;
        this.day = d;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        SalesOrderReportActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = SalesOrderReportActivity.DEFAULT_MODE;
                DatePickerDialog dialog = new DatePickerDialog(activity.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DateSetListener(activity, 0), this.year, this.month, this.day);
                // Hiding the calendar and showing spinners gives the compact wheel layout in the
                // Holo dialog theme.
                dialog.getDatePicker().setCalendarViewShown(false);
                dialog.getDatePicker().setSpinnersShown(true);

                Window window = dialog.getWindow();
                // Throws NullPointerException when the dialog has no window, before its background
                // is changed.
                Objects.requireNonNull(window);
                // A transparent window background leaves only the themed dialog content visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                break;

            // Same as mode 0, except that the DateSetListener gets 1. Changes to one branch must
            // be copied to the other.
            default:
                int i3 = SalesOrderReportActivity.DEFAULT_MODE;
                DatePickerDialog dialog3 = new DatePickerDialog(activity.self, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DateSetListener(activity, 1), this.year, this.month, this.day);
                dialog3.getDatePicker().setCalendarViewShown(false);
                dialog3.getDatePicker().setSpinnersShown(true);

                Window window3 = dialog3.getWindow();
                Objects.requireNonNull(window3);
                window3.setBackgroundDrawableResource(android.R.color.transparent);
                dialog3.show();
                break;
        }
    }
}
