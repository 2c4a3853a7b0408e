/*
 * Gson type token that keeps the List<RechargeReportItem> element type for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.cloud.bsvspay.RechargeReportItem;

import java.util.List;

class RechargeReportListToken extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportListToken() {
    }
}
