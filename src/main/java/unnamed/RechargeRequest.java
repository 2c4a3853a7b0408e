package unnamed;

import java.util.HashMap;

/**
 * The recharge POSTs of the DTH and bill screens, a merged class: the constructor used picks the
 * form. The DTH form (kind 2) sends the subscriber id, amount, operator, the stored mpin and the
 * PIN typed in the confirm dialog. The bill forms send the request type (GETBILL, CONFIRM, RECHARGE,
 * RECHARGELIST, COMPLIANT) with the bill values: electricity (kind 0) and postpaid (kind 1) with
 * nineteen values, broadband (kind 3) with twenty, its landline number added.
 */
public final class RechargeRequest extends ApiRequest {
    public final int kind;
    public final String[] values;

    public RechargeRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                           String username, String password, String deviceId, String subscriberId,
                           String amount, String operatorName, String mpin, String pin) {
        super(1, url, responseListener, errorListener);
        this.kind = 2;
        this.values = new String[]{username, password, deviceId, subscriberId, amount, operatorName, mpin, pin};
    }

    public RechargeRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                           String value1, String value2, String value3, String value4, String value5,
                           String value6, String value7, String value8, String value9, String value10,
                           String value11, String value12, String value13, String value14, String value15,
                           String value16, String value17, String value18, String value19, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.values = new String[]{value1, value2, value3, value4, value5, value6, value7, value8, value9,
                value10, value11, value12, value13, value14, value15, value16, value17, value18, value19};
    }

    public RechargeRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                           String value1, String value2, String value3, String value4, String value5,
                           String value6, String value7, String value8, String value9, String value10,
                           String value11, String value12, String value13, String value14, String value15,
                           String value16, String value17, String value18, String value19, String value20) {
        super(1, url, responseListener, errorListener);
        this.kind = 3;
        this.values = new String[]{value1, value2, value3, value4, value5, value6, value7, value8, value9,
                value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20};
    }

    @Override
    public final HashMap getParams() {
        String[] names;
        switch (kind) {
            case 2:
                names = new String[]{"mobilenumber", "amount", "operator", "mpin", "pin"};
                break;
            case 3:
                names = new String[]{"mobilenumber", "requesttype", "operator", "landlinenumber", "amount",
                        "customermobilenumber", "pin", "customername", "billnumber", "billdate", "billperiod",
                        "duedate", "dueamount", "referenceid", "billid", "rechargeid", "message"};
                break;
            default:
                // Electricity's number is a service number; postpaid's a mobile number.
                names = new String[]{kind == 0 ? "servicenumber" : "mobilenumber", "requesttype", "operator", "amount", "customermobilenumber",
                        "pin", "customername", "billnumber", "billdate", "billperiod", "duedate", "dueamount",
                        "referenceid", "billid", "rechargeid", "message"};
                break;
        }
        HashMap params = new HashMap<>();
        params.put("username", values[0]);
        params.put("password", values[1]);
        params.put("androidid", values[2]);
        for (int i = 0; i < names.length; i++) {
            params.put(names[i], values[i + 3]);
        }
        return params;
    }
}
