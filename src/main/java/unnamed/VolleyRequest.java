package unnamed;

import com.cloud.bsvspay.NotificationReportActivity;

import java.util.HashMap;

/**
 * Form POST of the notification list: the date range and the ID of the last row shown, so the
 * server answers the page after it ("" for the first page).
 */
public final class VolleyRequest extends ApiRequest {
    public final NotificationReportActivity activity;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String fromDate;
    public final String toDate;

    public VolleyRequest(NotificationReportActivity activity, String url, ApiCallback responseListener, ErrorCallback errorListener,
                         String username, String password, String deviceId, String fromDate, String toDate) {
        super(1, url, responseListener, errorListener);
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.deviceId);
        params.put("fromdate", this.fromDate);
        params.put("todate", this.toDate);
        params.put("lastrecordid", this.activity.searchText);
        return params;
    }
}
