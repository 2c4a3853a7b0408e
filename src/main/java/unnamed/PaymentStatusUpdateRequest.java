package unnamed;

import java.util.HashMap;

/**
 * Form POST by which the payer confirms that a payment of the payment report was received: the
 * credentials and the payment's ID.
 */
public final class PaymentStatusUpdateRequest extends ApiRequest {
    public final String username;
    public final String password;
    public final String deviceId;
    public final String paymentId;

    public PaymentStatusUpdateRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                                      String username, String password, String deviceId, String paymentId) {
        super(1, url, responseListener, errorListener);
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.paymentId = paymentId;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.deviceId);
        params.put("paymentid", this.paymentId);
        return params;
    }
}
