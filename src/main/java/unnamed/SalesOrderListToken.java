/*
 * Gson type token that keeps the List<SalesOrderReportItem> element type for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.cloud.bsvspay.SalesOrderReportItem;

import java.util.List;

class SalesOrderListToken extends TypeToken<List<SalesOrderReportItem>> {
    public SalesOrderListToken() {
    }
}
