package unnamed;

import com.cloud.bsvspay.PaymentReportItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the "PaymentsList" array: a list of PaymentReportItem. */
class PaymentListTypeToken extends TypeToken<List<PaymentReportItem>> {
}
