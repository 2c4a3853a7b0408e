package unnamed;

import java.util.HashMap;

/**
 * The recharge POST (Android/Recharge) of the DTH and broadband screens, a merged class: the
 * constructor used picks the form. The DTH form sends the subscriber id, amount, operator, the
 * stored mpin and the PIN typed in the confirm dialog; the broadband form sends its twenty values.
 */
public final class RechargeRequest extends ApiRequest {
    public final int kind;
    public final String[] values;

    public RechargeRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                           String username, String password, String deviceId, String subscriberId,
                           String amount, String operatorName, String mpin, String pin) {
        super(1, url, responseListener, errorListener);
        this.kind = 0;
        this.values = new String[]{username, password, deviceId, subscriberId, amount, operatorName, mpin, pin};
    }

    public RechargeRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                           String value1, String value2, String value3, String value4, String value5,
                           String value6, String value7, String value8, String value9, String value10,
                           String value11, String value12, String value13, String value14, String value15,
                           String value16, String value17, String value18, String value19, String value20) {
        super(1, url, responseListener, errorListener);
        this.kind = 1;
        this.values = new String[]{value1, value2, value3, value4, value5, value6, value7, value8, value9,
                value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20};
    }

    /**
     * The bill payment form of the postpaid (screen 1) and electricity (screen 0) screens: the
     * credentials, then number, request type, operator, amount, customer mobile, PIN, customer
     * name, the bill values from GETBILL and CONFIRM, and the complaint's recharge id and message.
     */
    public RechargeRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                           String value1, String value2, String value3, String value4, String value5,
                           String value6, String value7, String value8, String value9, String value10,
                           String value11, String value12, String value13, String value14, String value15,
                           String value16, String value17, String value18, String value19, int screen) {
        super(1, url, responseListener, errorListener);
        this.kind = screen == 0 ? 2 : 3;
        this.values = new String[]{value1, value2, value3, value4, value5, value6, value7, value8, value9,
                value10, value11, value12, value13, value14, value15, value16, value17, value18, value19};
    }

    @Override
    public final HashMap getParams() {
        String[] names;
        switch (kind) {
            case 0:
                names = new String[]{"mobilenumber", "amount", "operator", "mpin", "pin"};
                break;
            case 2:
            case 3:
                names = new String[]{kind == 2 ? "servicenumber" : "mobilenumber", "requesttype", "operatorname",
                        "amount", "customermobilenumber", "pin", "customername", "billnumber", "billdate",
                        "billperiod", "duedate", "dueamount", "referenceid", "billid", "rechargeid", "message"};
                break;
            default:
                names = new String[]{"accountnumber", "requesttype", "operatorname", "number", "amount",
                        "customermobilenumber", "pin", "customername", "billnumber", "billdate", "billperiod",
                        "duedate", "dueamount", "referenceid", "billid", "rechargeid", "message"};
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
