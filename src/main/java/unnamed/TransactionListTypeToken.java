package unnamed;

import com.cloud.bsvspay.TransactionReportItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the "TransactionsList" array: a list of TransactionReportItem. */
class TransactionListTypeToken extends TypeToken<List<TransactionReportItem>> {
}
