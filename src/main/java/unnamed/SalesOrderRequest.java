/*
 * Builds the form fields of the sales order POSTs from values given by position. Each constructor
 * stores its strings in one array, and getParams pairs them with field names listed in the same
 * order.
 */
package unnamed;

import com.cloud.bsvspay.SalesOrderReportActivity;

import java.util.HashMap;

/**
 * Form POST of the sales order screens: kind 0 places an order (or lists the orders, with every
 * order value empty), kind 3 asks for the sales order report.
 */
public final class SalesOrderRequest extends ApiRequest {
    public final int kind;
    public final Object activity;
    public final String[] values;

    public SalesOrderRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                             String username, String password, String deviceId, String product, String category,
                             String qty, String amount, String totalAmount, String mobileNumber, String name,
                             String address, String pincode) {
        // Method 1 makes RequestQueue send the params as a URL-encoded form body.
        super(1, url, responseListener, errorListener);
        this.kind = 0;
        this.activity = null;
        this.values = new String[]{username, password, deviceId, product, category, qty, amount, totalAmount,
                mobileNumber, name, address, pincode};
    }

    public SalesOrderRequest(SalesOrderReportActivity activity, String url, ApiCallback responseListener,
                             ErrorCallback errorListener, String username, String password, String deviceId,
                             String fromDate, String toDate, String userId, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.activity = activity;
        this.values = new String[]{username, password, deviceId, fromDate, toDate, userId};
    }

    @Override
    public final HashMap getParams() {
        // The names are chosen by kind, so they line up with the stored values only when kind 0
        // comes with the 12 values of the first constructor and any other kind comes with the 6
        // values of the second. For example, values[3] is sent as product in the first case and as
        // fromdate in the second.
        String[] names = kind == 0
                ? new String[]{"username", "password", "androidid", "product", "category", "qty", "amount",
                        "totalamount", "mobilenumber", "name", "address", "pincode"}
                : new String[]{"username", "password", "androidid", "fromdate", "todate", "userid"};
        HashMap params = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            params.put(names[i], values[i]);
        }
        if (kind != 0) {
            // filterText is read when RequestQueue's worker calls getParams, not at construction,
            // so the request sends the value it has at that moment. A null value fails URL
            // encoding and reaches the error listener.
            params.put("lastrecordid", ((SalesOrderReportActivity) activity).filterText);
        }
        return params;
    }
}
