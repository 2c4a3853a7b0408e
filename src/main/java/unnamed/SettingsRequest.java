package unnamed;

import com.cloud.bsvspay.IntroActivity;
import com.cloud.bsvspay.R;

import java.util.HashMap;

/**
 * The splash screen's settings download (Android/AppSettings). It sends the app version, which the
 * server compares to answer VERSIONUPDATE.
 */
public final class SettingsRequest extends ApiRequest {
    public final IntroActivity context;

    public SettingsRequest(IntroActivity context, String url, ApiCallback responseListener, ErrorCallback errorListener) {
        super(1, url, responseListener, errorListener);
        this.context = context;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap<>();
        params.put("version", this.context.getResources().getString(R.string.app_version));
        return params;
    }
}
