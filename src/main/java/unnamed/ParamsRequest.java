package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * POST of the stored credentials plus the values of one form. kind names the form, and so the
 * keys the values after the credentials are sent under.
 */
public final class ParamsRequest extends ApiRequest {
    public final int kind;
    public final String[] values;

    public ParamsRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                         String username, String password, String androidId,
                         String value1, String value2, String value3, int kind) {
        this(url, responseListener, errorListener,
                new String[]{username, password, androidId, value1, value2, value3}, kind);
    }

    public ParamsRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                         String[] values, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Map<String, String> getParams() {
        String[] keys;
        switch (this.kind) {
            case 0:
                // AddUserActivity: the new user's details.
                keys = new String[]{"newusername", "name", "emailid", "newpassword", "pin", "usertype"};
                break;
            case 1:
                // ChangePasswordActivity, password form.
                keys = new String[]{"oldpassword", "newpassword", "confirmpassword"};
                break;
            case 3:
                // ChangePasswordActivity, PIN form.
                keys = new String[]{"oldpin", "newpin", "confirmpin"};
                break;
            case 4:
                // PaymentActivity: payment, payment list and the chosen user's details.
                keys = new String[]{"touserid", "amount", "discount", "balancetype", "type", "paymenttype", "remarks"};
                break;
            case 5:
                // ProfileActivity: the edited details.
                keys = new String[]{"name", "emailid", "businessname", "aadhaarnumber", "pannumber", "gstnumber",
                        "gsttype", "address", "state", "pincode"};
                break;
            default:
                // UserListActivity: credit limit update of one user.
                keys = new String[]{"userid", "creditlimit", "fundtransferdiscount"};
                break;
        }
        String[] values = this.values;
        HashMap<String, String> params = new HashMap<>();
        params.put("username", values[0]);
        params.put("password", values[1]);
        params.put("androidid", values[2]);
        for (int i = 0; i < keys.length; i++) {
            params.put(keys[i], values[i + 3]);
        }
        return params;
    }
}
