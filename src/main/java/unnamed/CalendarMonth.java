/*
 * Represents one calendar month as a copied Calendar pinned to day 1, with year, month, day counts
 * and epoch millis cached at construction. Instances come from a Calendar, a year and month pair,
 * or a millisecond instant. They parcel as just year and month. Equality and hashing use only year
 * and month, while ordering compares the underlying calendars. The display title is formatted on
 * first use and then cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {

    public static final Parcelable.Creator<CalendarMonth> CREATOR = new ParcelCreator(13);
    
    public final Calendar calendar;

    public final int daysInMonth;

    public final int daysInWeek;

    public final int month;

    public String title;

    public final long timeInMillis;

    public final int year;

    public CalendarMonth(Calendar calendar) {
        // Field 5 is DAY_OF_MONTH, so every instance starts on the month's first day; note this
        // changes the caller's Calendar before the copy is taken.
        calendar.set(5, 1);

        this.calendar = CalendarUtils.copy(calendar);
        this.month = this.calendar.get(2);
        this.year = this.calendar.get(1);
        // Field 7 is DAY_OF_WEEK, whose maximum gives the days in a week, 7 for a Gregorian
        // calendar.
        this.daysInWeek = this.calendar.getMaximum(7);
        // Actual maximum of DAY_OF_MONTH for this month, for example 29 for February in a leap
        // year and 28 otherwise.
        this.daysInMonth = this.calendar.getActualMaximum(5);
        this.timeInMillis = this.calendar.getTimeInMillis();
    }

    public static CalendarMonth of(int year, int month) {
        final Calendar calendar = CalendarUtils.create(null);

        calendar.set(1, year);
        calendar.set(2, month);

        return new CalendarMonth(calendar);
    }

    public static CalendarMonth ofMillis(long timeInMillis) {
        final Calendar calendar = CalendarUtils.create(null);

        calendar.setTimeInMillis(timeInMillis);

        return new CalendarMonth(calendar);
    }

    public final String getTitle() {
        // Formats once from the stored millis and reuses the string on later calls.
        if (this.title == null) {
            this.title = DateFormatter.format(this.calendar.getTimeInMillis());
        }

        return this.title;
    }

    @Override
    public int compareTo(CalendarMonth another) {
        return this.calendar.compareTo(another.calendar);
    }

    public int monthsUntil(CalendarMonth other) {
        if (this.calendar instanceof GregorianCalendar) {
            // MONTH is 0-based; from month 10 of one year to month 1 of the next gives 1 * 12 + (1
            // - 10) = 3, and a result is negative when other is earlier.
            return (other.year - this.year) * 12 + (other.month - this.month);
        } else {
            // Non-Gregorian calendars are passed to fail; 0 is returned only if that call comes
            // back normally.
            DatePickerHelper.fail("Only Gregorian calendars are supported.");

            return 0;
        }
    }

    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof CalendarMonth) {
            CalendarMonth other = (CalendarMonth) obj;

            // Only year and month count, so two instances with different time-of-day or time zone
            // are equal even when compareTo says they differ.
            return this.month == other.month && this.year == other.year;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.month, this.year});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only year and month are written, in that order; the other fields are not in the parcel.
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }
}
