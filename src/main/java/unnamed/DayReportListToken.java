package unnamed;

import com.google.gson.reflect.TypeToken;
import com.cloud.bsvspay.DayReportItem;

import java.util.List;

/**
 * Keeps List<DayReportItem> in the generic superclass, where it stays readable at runtime
 * despite erasure.
 */
class DayReportListToken extends TypeToken<List<DayReportItem>> {
    public DayReportListToken() {
    }
}
