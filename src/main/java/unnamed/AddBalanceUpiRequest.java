/*
 * Stores the wallet top-up values and, as a POST, turns them into the nine form fields that
 * getParams returns. The balance fetch, the UPI request and the request list all use this one
 * class. The caller passes empty strings for the values a call does not need, and every key is
 * sent anyway.
 */
package unnamed;

import java.util.HashMap;

/**
 * Form POST of the wallet top-up screen: the balance fetch, the UPI top-up request and the request
 * list all go through it, with the unused values left empty.
 */
public final class AddBalanceUpiRequest extends ApiRequest {
    public final int kind;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String uniqueReferenceNumber;
    public final String paymentMethod;
    public final String upiId;
    public final String uniqueTransId;
    public final String remarks;
    public final String merchantCategory;

    public AddBalanceUpiRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                                String username, String password, String deviceId, String uniqueReferenceNumber,
                                String paymentMethod, String upiId, String uniqueTransId, String remarks,
                                String merchantCategory, int kind) {
        // Method 1 selects POST in ApiRequest, so the map below is sent form-encoded.
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.uniqueReferenceNumber = uniqueReferenceNumber;
        this.paymentMethod = paymentMethod;
        this.upiId = upiId;
        this.uniqueTransId = uniqueTransId;
        this.remarks = remarks;
        this.merchantCategory = merchantCategory;
    }

    @Override
    public final HashMap getParams() {
        // Each call builds a new map holding all nine keys whatever their values, so empty strings
        // go out as empty fields; deviceId is sent under the key androidid.
        HashMap params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", deviceId);
        params.put("uniquereferencenumber", uniqueReferenceNumber);
        params.put("paymentmethod", paymentMethod);
        params.put("upiid", upiId);
        params.put("uniquetransid", uniqueTransId);
        params.put("remarks", remarks);
        params.put("merchantcategory", merchantCategory);
        return params;
    }
}
