/*
 * Carries the username and device id as the only two parameters getParams returns, under the keys
 * username and androidid. The reply and any failure go to the two callbacks given to the
 * constructor.
 */
package unnamed;

import java.util.HashMap;

/**
 * The forgot-password request (Android/ForgotLogin): the username and the device id.
 */
public final class PostRequest extends ApiRequest {
    public final String username;
    public final String androidId;

    public PostRequest(String url, ApiCallback responseListener, ErrorCallback errorListener, String username, String androidId) {
        super(1, url, responseListener, errorListener);
        this.username = username;
        this.androidId = androidId;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap<>();
        params.put("username", this.username);
        params.put("androidid", this.androidId);
        return params;
    }
}
