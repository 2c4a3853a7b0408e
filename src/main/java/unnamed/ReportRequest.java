/*
 * Builds the form fields for one page of either report. The kind selects the field set, and the
 * screen object is cast by kind to read the last shown row's ID when the params are built, so
 * paging follows the screen state at send time.
 */
package unnamed;

import com.cloud.bsvspay.CompliantReportActivity;
import com.cloud.bsvspay.TransactionReportActivity;

import java.util.HashMap;

/**
 * Form POST of two report lists, a merged class: kind 0 the complaint report (from, to, user id),
 * kind 1 the transaction report (from, to, user id, transaction type, balance type). Both send the
 * ID of the last row shown, so the server answers the page after it ("" for the first page).
 */
public final class ReportRequest extends ApiRequest {
    public final int kind;
    /**
     * Typed as Object because it holds either screen. getParams casts it by kind, so the kind must
     * match the constructor used, or the cast throws ClassCastException.
     */
    public final Object activity;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String fromDate;
    public final String toDate;
    public final String userId;
    public final String transactionType;
    public final String balanceType;

    public ReportRequest(CompliantReportActivity activity, String url, ApiCallback responseListener, ErrorCallback errorListener,
                         String username, String password, String deviceId, String fromDate, String toDate, String userId, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.userId = userId;
        // The complaint report sends neither type field. They are set to empty only so the final
        // fields are assigned.
        this.transactionType = "";
        this.balanceType = "";
    }

    public ReportRequest(TransactionReportActivity activity, String url, ApiCallback responseListener, ErrorCallback errorListener,
                         String username, String password, String deviceId, String fromDate, String toDate, String userId,
                         String transactionType, String balanceType, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.userId = userId;
        this.transactionType = transactionType;
        this.balanceType = balanceType;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.deviceId);
        params.put("fromdate", this.fromDate);
        params.put("todate", this.toDate);
        params.put("userid", this.userId);
        switch (this.kind) {
            case 0:
                // filterText is read at getParams time, not at construction, so it reflects the
                // last row the screen shows when the request goes out.
                params.put("lastrecordid", ((CompliantReportActivity) this.activity).filterText);
                return params;
            // Any kind other than 0 takes this branch and is treated as the transaction report.
            default:
                params.put("transactiontype", this.transactionType);
                params.put("balancetype", this.balanceType);
                params.put("lastrecordid", ((TransactionReportActivity) this.activity).filterText);
                return params;
        }
    }
}
