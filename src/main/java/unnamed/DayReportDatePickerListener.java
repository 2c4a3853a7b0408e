/*
 * Click listener that opens a spinner-style date picker on the day report screen, seeded with the
 * stored year, month and day. The mode fixed at construction decides the flag given to the
 * DayReportDateSetListener that receives the picked date: mode 0 passes 1 and every other mode
 * passes 0. Each dialog uses a Holo light theme, hides the calendar view, shows spinners and gets
 * a transparent window background before it is shown.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.Window;

import com.cloud.bsvspay.DayReportActivity;

import java.util.Objects;

public final class DayReportDatePickerListener implements View.OnClickListener {
    public final DayReportActivity activity;
    public final int year;
    public final int month;
    public final int day;
    public final int mode;

    /**
     * The flag argument is stored as mode. year, month and day go to DatePickerDialog unchanged,
     * so month uses its 0-based numbering, where 0 is January.
     */
    public DayReportDatePickerListener(DayReportActivity activity, int year, int month, int day, int flag) {
        this.mode = flag;
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DayReportActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int i = DayReportActivity.DEFAULT_MODE;
                // The dialog is built on the activity's selfRef context, and the listener flag 1
                // sent here is the inverse of this case's mode 0.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity.selfRef,
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        new DayReportDateSetListener(activity, 1), this.year, this.month, this.day);
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                datePickerDialog.getDatePicker().setSpinnersShown(true);
                Window window = datePickerDialog.getWindow();
                // requireNonNull throws a NullPointerException here if the dialog has no window,
                // before any background is set.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                datePickerDialog.show();
                break;
            }
            default: {
                int i2 = DayReportActivity.DEFAULT_MODE;
                // Every mode other than 0 builds the same dialog but sends flag 0 to the date-set
                // listener.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(activity.selfRef,
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        new DayReportDateSetListener(activity, 0), this.year, this.month, this.day);
                datePickerDialog2.getDatePicker().setCalendarViewShown(false);
                datePickerDialog2.getDatePicker().setSpinnersShown(true);
                Window window2 = datePickerDialog2.getWindow();
                Objects.requireNonNull(window2);
                window2.setBackgroundDrawableResource(android.R.color.transparent);
                datePickerDialog2.show();
                break;
            }
        }
    }
}
