// Stands in for Material's datepicker UtcDates (served only as an AAR): calendars in UTC, cleared to
// the day, as the date picker keeps its dates.
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** An empty UTC calendar when source is null, else the source's date at midnight UTC. */
    public static Calendar copy(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
            return calendar;
        }
        calendar.clear();
        calendar.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /** Today in UTC, at midnight (timeSource: a fixed clock for tests, or null for the system clock). */
    public static Calendar create(Calendar timeSource) {
        Calendar now = timeSource != null ? timeSource : Calendar.getInstance();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }
}
