package unnamed;

import com.cloud.bsvspay.InstantPayBeneficiaryReportItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson type of the "beneficiaries" array: a list of InstantPayBeneficiaryReportItem. */
class BeneficiaryListToken extends TypeToken<List<InstantPayBeneficiaryReportItem>> {
}
