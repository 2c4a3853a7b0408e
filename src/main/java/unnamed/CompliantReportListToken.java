package unnamed;

import com.google.gson.reflect.TypeToken;
import com.cloud.bsvspay.CompliantReportItem;

import java.util.List;

/**
 * Keeps List<CompliantReportItem> in the generic superclass, where it stays readable at runtime
 * despite erasure.
 */
class CompliantReportListToken extends TypeToken<List<CompliantReportItem>> {
    public CompliantReportListToken() {
    }
}
