package unnamed;

import com.cloud.bsvspay.RechargeReportItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the "RechargesList" array: a list of RechargeReportItem. */
class RechargeListType extends TypeToken<List<RechargeReportItem>> {
}
