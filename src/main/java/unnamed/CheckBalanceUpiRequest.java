package unnamed;

import java.util.HashMap;

/**
 * Form POST that asks for the state of a UPI top-up order: kind 0 from the top-up screen, 1 from
 * its rows, 6 from the payment request report.
 */
public final class CheckBalanceUpiRequest extends ApiRequest {
    public final int kind;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String orderId;

    public CheckBalanceUpiRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                                  String username, String password, String deviceId, String orderId, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.orderId = orderId;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", deviceId);
        params.put("orderid", orderId);
        return params;
    }
}
