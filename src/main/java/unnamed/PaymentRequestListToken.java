/*
 * TypeToken subclass that captures List<PaymentRequestReportItem>, so Gson can deserialize into
 * that generic list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.cloud.bsvspay.PaymentRequestReportItem;

import java.util.List;

class PaymentRequestListToken extends TypeToken<List<PaymentRequestReportItem>> {
    public PaymentRequestListToken() {
    }
}
