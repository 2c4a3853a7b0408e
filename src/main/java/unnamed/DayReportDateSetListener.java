package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cloud.bsvspay.DayReportActivity;

/**
 * Puts the date picked in the day report's filter into its From box (kind 1) or To box (kind 0),
 * as day-month-year with the month counted from 1.
 */
public final class DayReportDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final DayReportActivity activity;

    public DayReportDateSetListener(DayReportActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String date = dayOfMonth + "-" + (month + 1) + "-" + year;
        if (this.kind == 1) {
            this.activity.fromDateInput.setText(date);
        } else {
            this.activity.toDateInput.setText(date);
        }
    }
}
