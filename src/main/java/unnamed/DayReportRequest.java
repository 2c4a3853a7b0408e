package unnamed;

import com.cloud.bsvspay.DayReportActivity;

import java.util.HashMap;

/**
 * Form POST of the day report list: from, to, user id and the ID of the last row shown, so the
 * server answers the page after it ("" for the first page).
 */
public final class DayReportRequest extends ApiRequest {
    public final int kind;
    public final DayReportActivity activity;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String fromDate;
    public final String toDate;
    public final String userId;

    public DayReportRequest(DayReportActivity activity, String url, ApiCallback responseListener, ErrorCallback errorListener,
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
        params.put("lastrecordid", this.activity.searchQuery);
        return params;
    }
}
