package unnamed;

import com.cloud.bsvspay.RechargeReportItem;

import java.util.List;

/**
 * Keeps List<RechargeReportItem> in the generic superclass, where it stays readable at runtime
 * despite erasure.
 */
class RechargeReportListToken extends f91<List<RechargeReportItem>> {
    public RechargeReportListToken() {
    }
}
