package unnamed;

import java.util.HashMap;

/**
 * The other POSTs of the prepaid mobile and DTH screens, selected by kind: 0 operator of a mobile
 * number and 1 of a DTH subscriber (Android/GetOperatorName), 2 mobile offers and plans
 * (Android/MobileOfferandPlan), 3 DTH plans (Android/DTHPlan), 4 DTH customer info
 * (Android/DTHRefresh), 5 recent mobile and 6 recent DTH recharges (Android/RechargeList),
 * 7 a complaint about a recharge (Android/Compliant).
 */
public final class RechargeInfoRequest extends ApiRequest {
    public final int kind;
    public final String[] values;

    public RechargeInfoRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                               String username, String password, String deviceId, String value1,
                               String value2, String value3, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.values = new String[]{username, password, deviceId, value1, value2, value3};
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap<>();
        params.put("username", values[0]);
        params.put("password", values[1]);
        params.put("androidid", values[2]);
        switch (kind) {
            case 0:
            case 1:
                params.put("mobilenumber", values[3]);
                params.put("servicetype", kind == 0 ? "MOBILE" : "DTH");
                break;
            case 2:
                params.put("mobilenumber", values[3]);
                params.put("operator", values[4]);
                params.put("circle", values[5]);
                break;
            case 3:
            case 4:
                params.put("mobilenumber", values[3]);
                params.put("operator", values[4]);
                break;
            case 7:
                params.put("rechargeid", values[3]);
                params.put("message", values[4]);
                break;
            default:
                params.put("servicetype", kind == 5 ? "MOBILE" : "DTH");
                break;
        }
        return params;
    }
}
