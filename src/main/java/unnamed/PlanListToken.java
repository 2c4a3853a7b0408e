package unnamed;

import com.cloud.bsvspay.MyPlanReportItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the "PlanList" array: a list of MyPlanReportItem. */
class PlanListToken extends TypeToken<List<MyPlanReportItem>> {
}
