/*
 * Both constructors fill the same fields; the payment request one sets paymentType to "", and
 * getParams never sends it for kind 1. The parameters are built on each getParams call, so the
 * last record id is read from the activity at that moment, not when the request was constructed.
 */
package unnamed;

import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.PaymentRequestReportActivity;

import java.util.HashMap;

/**
 * Form POST of two report lists, a merged class: kind 0 the payment report (from, to, user id,
 * payment type, balance type), kind 1 the payment request report (from, to, user id, balance
 * type). Both send the ID of the last row shown, so the server answers the page after it.
 */
public final class PaymentListRequest extends ApiRequest {
    public final int kind;
    /**
     * Held as Object for either screen; getParams casts it by kind, so kind 0 needs the
     * PaymentReportActivity constructor and any other kind the PaymentRequestReportActivity one,
     * else ClassCastException.
     */
    public final Object activity;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String fromDate;
    public final String toDate;
    public final String userId;
    public final String paymentType;
    public final String balanceType;

    public PaymentListRequest(PaymentReportActivity activity, String url, ApiCallback responseListener, ErrorCallback errorListener,
                              String username, String password, String deviceId, String fromDate, String toDate, String userId,
                              String paymentType, String balanceType, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.userId = userId;
        this.paymentType = paymentType;
        this.balanceType = balanceType;
    }

    public PaymentListRequest(PaymentRequestReportActivity activity, String url, ApiCallback responseListener, ErrorCallback errorListener,
                              String username, String password, String deviceId, String fromDate, String toDate, String userId,
                              String balanceType, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.userId = userId;
        // This constructor takes no payment type argument; the empty value keeps the final field
        // non-null.
        this.paymentType = "";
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
        // These seven keys go out for every kind; only paymenttype and the source of lastrecordid
        // differ.
        params.put("balancetype", this.balanceType);
        switch (this.kind) {
            case 0:
                params.put("paymenttype", this.paymentType);
                // Read at send time from searchText; if it holds "40", the request carries
                // lastrecordid=40.
                params.put("lastrecordid", ((PaymentReportActivity) this.activity).searchText);
                return params;
            default:
                // Every kind other than 0 lands here and reads filterText from the payment request
                // screen.
                params.put("lastrecordid", ((PaymentRequestReportActivity) this.activity).filterText);
                return params;
        }
    }
}
