package unnamed;

import com.cloud.bsvspay.InstantPayBankReportItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the "data" array: a list of InstantPayBankReportItem. */
class BankListToken extends TypeToken<List<InstantPayBankReportItem>> {
}
