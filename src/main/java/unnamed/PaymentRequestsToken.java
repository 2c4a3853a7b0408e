package unnamed;

import com.cloud.bsvspay.PaymentRequestReportItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the "PaymentRequestsList" array: a list of PaymentRequestReportItem. */
class PaymentRequestsToken extends TypeToken<List<PaymentRequestReportItem>> {
}
