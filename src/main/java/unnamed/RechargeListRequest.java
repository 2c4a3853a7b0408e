package unnamed;

import com.cloud.bsvspay.RechargeReportActivity;

import java.util.HashMap;

/**
 * Form POST of the recharge report screen. The list sends the filter values and the ID of the
 * last row shown (the page after it; "" for the first page); a complaint on a row goes out the
 * same way, to the complaint address, with the recharge id and the message filled in.
 */
public final class RechargeListRequest extends ApiRequest {
    public final RechargeReportActivity activity;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String fromDate;
    public final String toDate;
    public final String operator;
    public final String status;
    public final String balanceType;
    public final String mobileNumber;
    public final String userId;
    public final String rechargeId;
    public final String message;

    public RechargeListRequest(RechargeReportActivity activity, String url, ApiCallback responseListener, ErrorCallback errorListener,
                               String username, String password, String deviceId, String fromDate, String toDate,
                               String operator, String status, String balanceType, String mobileNumber, String userId,
                               String rechargeId, String message) {
        super(1, url, responseListener, errorListener);
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.operator = operator;
        this.status = status;
        this.balanceType = balanceType;
        this.mobileNumber = mobileNumber;
        this.userId = userId;
        this.rechargeId = rechargeId;
        this.message = message;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.deviceId);
        params.put("fromdate", this.fromDate);
        params.put("todate", this.toDate);
        params.put("operator", this.operator);
        params.put("status", this.status);
        params.put("balancetype", this.balanceType);
        params.put("mobilenumber", this.mobileNumber);
        params.put("userid", this.userId);
        params.put("rechargeid", this.rechargeId);
        params.put("message", this.message);
        params.put("lastrecordid", this.activity.filterKeyword);
        return params;
    }
}
