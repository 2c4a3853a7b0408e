package unnamed;

import java.util.HashMap;

/**
 * The look-up POSTs of the prepaid mobile and DTH screens, selected by kind: 0 operator of a mobile
 * number and 1 of a DTH subscriber (Android/GetOperatorName), 2 mobile offers and plans
 * (Android/MobileOfferandPlan), 3 DTH plans (Android/DTHPlan), 4 DTH customer info
 * (Android/DTHRefresh), 5 recent mobile and 6 recent DTH recharges (Android/RechargeList).
 */
public final class RechargeInfoRequest extends ApiRequest {
    public final int kind;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String number;
    public final String operator;
    public final String circle;

    public RechargeInfoRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                               String username, String password, String deviceId, String number,
                               String operator, String circle, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.number = number;
        this.operator = operator;
        this.circle = circle;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("androidid", deviceId);
        switch (kind) {
            case 0:
            case 1:
                params.put("mobilenumber", number);
                params.put("servicetype", kind == 0 ? "MOBILE" : "DTH");
                break;
            case 2:
                params.put("mobilenumber", number);
                params.put("operator", operator);
                params.put("circle", circle);
                break;
            case 3:
            case 4:
                params.put("mobilenumber", number);
                params.put("operator", operator);
                break;
            default:
                params.put("servicetype", kind == 5 ? "MOBILE" : "DTH");
                break;
        }
        return params;
    }
}
