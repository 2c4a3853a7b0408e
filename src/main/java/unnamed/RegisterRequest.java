/*
 * Collects the registration form values at construction and turns them into the POST fields,
 * reading the app version from resources only when the fields are built.
 */
package unnamed;

import com.cloud.bsvspay.RegisterActivity;
import com.cloud.bsvspay.R;

import java.util.HashMap;

/**
 * The registration request (Android/Register): the form's six fields, the device id and the app
 * version.
 */
public final class RegisterRequest extends ApiRequest {
    /**
     * Kept only to read the app_version string resource in getParams.
     */
    public final RegisterActivity context;
    public final String name;
    public final String username;
    public final String emailId;
    public final String address;
    public final String pinCode;
    public final String state;
    public final String androidId;

    public RegisterRequest(RegisterActivity context, String url, ApiCallback responseListener, ErrorCallback errorListener,
                           String name, String username, String emailId, String address, String pinCode, String state, String androidId) {
        super(1, url, responseListener, errorListener);
        this.context = context;
        this.name = name;
        this.username = username;
        this.emailId = emailId;
        this.address = address;
        this.pinCode = pinCode;
        this.state = state;
        this.androidId = androidId;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap<>();
        // Read when the params are built rather than when the request is constructed. The value
        // comes from the app's own resources, not from the form.
        params.put("version", this.context.getResources().getString(R.string.app_version));
        params.put("name", this.name);
        params.put("username", this.username);
        params.put("emailid", this.emailId);
        params.put("address", this.address);
        params.put("pincode", this.pinCode);
        params.put("state", this.state);
        params.put("androidid", this.androidId);
        return params;
    }
}
