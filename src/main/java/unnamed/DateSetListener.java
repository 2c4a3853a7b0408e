/*
 * kind is fixed once in the constructor and is all onDateSet reads. It picks both the screen type
 * to cast activity back to and the box to write. The cast only holds when kind came from the
 * constructor for that same screen, so activity can be stored as a plain Object.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cloud.bsvspay.CompliantReportActivity;
import com.cloud.bsvspay.NotificationReportActivity;
import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.SalesOrderReportActivity;
import com.cloud.bsvspay.TransactionReportActivity;

/**
 * Puts the date picked in a report filter's date dialog into its From or To box, as day-month-year
 * (month counted from 1), a merged class. The constructor taking the screen sets kind from the
 * field (0 From, 1 To): CompliantReportActivity 0/1, SalesOrderReportActivity 2/3,
 * PaymentReportActivity 4/5, TransactionReportActivity 6/7, NotificationReportActivity 8/9.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * This is the screen offset plus field, so field must be 0 or 1. A CompliantReportActivity
     * built with field 2 would read as kind 2 and be cast to SalesOrderReportActivity.
     */
    public final int kind;
    public final Object activity;

    public DateSetListener(CompliantReportActivity activity, int field) {
        this.kind = field;
        this.activity = activity;
    }

    public DateSetListener(SalesOrderReportActivity activity, int field) {
        this.kind = 2 + field;
        this.activity = activity;
    }

    public DateSetListener(PaymentReportActivity activity, int field) {
        this.kind = 4 + field;
        this.activity = activity;
    }

    public DateSetListener(TransactionReportActivity activity, int field) {
        this.kind = 6 + field;
        this.activity = activity;
    }

    public DateSetListener(NotificationReportActivity activity, int field) {
        this.kind = 8 + field;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1, and no part is zero-padded: day 5 with
        // month index 2 gives "5-3-" followed by the year.
        String date = dayOfMonth + "-" + (month + 1) + "-" + year;
        switch (this.kind) {
            case 0:
                ((CompliantReportActivity) this.activity).fromDateInput.setText(date);
                return;
            case 1:
                ((CompliantReportActivity) this.activity).toDateInput.setText(date);
                return;
            case 2:
                ((SalesOrderReportActivity) this.activity).editText_Report_Filter_FromDate.setText(date);
                return;
            case 3:
                ((SalesOrderReportActivity) this.activity).editText_Report_Filter_ToDate.setText(date);
                return;
            case 4:
                ((PaymentReportActivity) this.activity).fromDateInput.setText(date);
                return;
            case 5:
                ((PaymentReportActivity) this.activity).toDateInput.setText(date);
                return;
            case 6:
                ((TransactionReportActivity) this.activity).fromDateInput.setText(date);
                return;
            case 7:
                ((TransactionReportActivity) this.activity).toDateInput.setText(date);
                return;
            case 8:
                ((NotificationReportActivity) this.activity).fromDateInput.setText(date);
                return;
            // This covers kind 9 and any value outside 0..8, and all of them are written to the
            // notification report's To box.
            default:
                ((NotificationReportActivity) this.activity).toDateInput.setText(date);
                return;
        }
    }
}
