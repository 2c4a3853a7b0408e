/*
 * Builds a form POST for deleting a beneficiary. The seven constructor arguments are stored in
 * order and paired by position with fixed parameter names when the request asks for its
 * parameters.
 */
package unnamed;

import java.util.HashMap;

/**
 * The beneficiary delete POST of the money transfer screen (DeleteBeneficiary, then
 * DeleteBeneficiaryOTP with the OTP and its reference).
 */
public final class FetchRemitterDetailsRequest extends ApiRequest {
    public final String[] values;

    public FetchRemitterDetailsRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                                       String username, String password, String deviceId, String remitterMobile,
                                       String beneficiaryId, String otp, String otpReference) {
        super(1, url, responseListener, errorListener);
        this.values = new String[]{username, password, deviceId, remitterMobile, beneficiaryId, otp, otpReference};
    }

    @Override
    public final HashMap getParams() {
        // This order must match values, from index 0 (username) to index 6 (otpreference). Adding
        // a field means adding it to both arrays at the same index.
        String[] names = {"username", "password", "androidid", "remittermobilenumber", "beneficiaryid", "otp", "otpreference"};
        HashMap params = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            params.put(names[i], this.values[i]);
        }
        return params;
    }
}
