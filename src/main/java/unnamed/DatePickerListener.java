/*
 * Each date icon gets its own instance, holding the screen, the date the dialog opens on and the
 * box to fill. On a click the screen's runtime type picks the matching DateSetListener
 * constructor, and that constructor adds the screen's offset to the box index, which aims the
 * answer at that screen's box.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.cloud.bsvspay.NotificationReportActivity;
import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.TransactionReportActivity;

import java.util.Objects;

/**
 * Date icons of three report filters, a merged class: opens a spinner-style date dialog starting
 * at the given year, month (0 = January) and day, whose answer goes to the From box (field 0) or
 * the To box (any other field) through DateSetListener.
 */
public final class DatePickerListener implements View.OnClickListener {
    public final int field;
    public final Object activity;
    public final int year;
    public final int month;
    public final int day;

    public DatePickerListener(PaymentReportActivity activity, int year, int month, int day, int field) {
        this.field = field;
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public DatePickerListener(TransactionReportActivity activity, int year, int month, int day, int field) {
        this.field = field;
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public DatePickerListener(NotificationReportActivity activity, int year, int month, int day, int field) {
        this.field = field;
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero field becomes 1, so DateSetListener only ever receives 0 or 1. For example,
        // a PaymentReportActivity with field 1 becomes kind 4 + 1 = 5, which is its toDateInput.
        int which = this.field == 0 ? 0 : 1;
        DateSetListener listener;
        if (this.activity instanceof PaymentReportActivity) {
            listener = new DateSetListener((PaymentReportActivity) this.activity, which);
        } else if (this.activity instanceof TransactionReportActivity) {
            listener = new DateSetListener((TransactionReportActivity) this.activity, which);
        } else {
            // Only the three constructors set activity, so anything not matched above is a
            // NotificationReportActivity.
            listener = new DateSetListener((NotificationReportActivity) this.activity, which);
        }
        DatePickerDialog dialog = new DatePickerDialog((Context) this.activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth, listener, this.year, this.month, this.day);
        dialog.getDatePicker().setCalendarViewShown(false);
        dialog.getDatePicker().setSpinnersShown(true);
        // getWindow() may return null for a dialog with no window; requireNonNull then throws a
        // NullPointerException at this point.
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
