package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * POST that carries the stored credentials. Most screens send it to Android/FormSettings for the
 * banner shown above their form; the profile and user-settings screens send it to their own
 * detail paths. kind tells the calling screen apart, and is sent as the page name.
 */
public final class FormSettingsRequest extends ApiRequest {
    public final int kind;
    public final String username;
    public final String password;
    public final String androidId;

    public FormSettingsRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                               String username, String password, String androidId, int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final Map<String, String> getParams() {
        String pageName;
        switch (this.kind) {
            case 0:
                pageName = "ADDBALANCE";
                break;
            case 1:
                pageName = "BROADBAND";
                break;
            case 2:
                pageName = "DTHRECHARGE";
                break;
            case 4:
                pageName = "DTHREFRESH";
                break;
            case 5:
                pageName = "ELECTRICITY";
                break;
            case 6:
                pageName = "MOBILERECHARGE";
                break;
            case 8:
                pageName = "MONEYTRANSFER";
                break;
            case 10:
                pageName = "PAYMENTREQUEST";
                break;
            case 11:
                pageName = "POSTPAID";
                break;
            case 12:
                pageName = "PROFILE";
                break;
            case 13:
                pageName = "SALESORDER";
                break;
            default:
                pageName = "USERSETTINGS";
                break;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("pagename", pageName);
        return params;
    }
}
