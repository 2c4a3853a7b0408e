package unnamed;

import com.cloud.bsvspay.SalesOrderReportItem;

import java.util.List;

/**
 * Keeps List<SalesOrderReportItem> in the generic superclass, readable at runtime despite erasure.
 */
class SalesOrderListToken extends f91<List<SalesOrderReportItem>> {
    public SalesOrderListToken() {
    }
}
