/*
 * Pads a view by the window insets. On the payment request screen it also handles the form
 * settings reply by showing its notification banner in the server's colours. Every reply or error
 * ends by turning the loading state off.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.cloud.bsvspay.PaymentRequestActivity;

import org.json.JSONObject;

/**
 * Pads a screen's root view by the system bars. On the payment request screen it also serves, by
 * kind, as the form-settings listener (1), its error listener (2) and the request error listener (3).
 */
public final class InsetsListener implements OnApplyWindowInsetsListener, ApiCallback, ErrorCallback {
    public final int kind;
    public final Object activity;

    /**
     * Both shorter constructors forward to the (activity, kind) one; this one uses kind 0.
     */
    public InsetsListener(Object activity) {
        this(activity, 0);
    }

    public InsetsListener(int kind, Object activity) {
        this(activity, kind);
    }

    public InsetsListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The insets are returned unchanged, so children still receive them.
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public void onResponse(String str) {
        PaymentRequestActivity paymentRequestActivity = (PaymentRequestActivity) this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A reply whose Status is not SUCCESS changes nothing on screen; only the loading
            // state is reset below.
            if (jSONObject.getString("Status").equals("SUCCESS")) {
                paymentRequestActivity.notificationText.setText(jSONObject.getString("Notification"));
                // Color.parseColor throws on a malformed colour string. Like a missing key, that
                // ends in the ERROR 001 dialog with the exception message, and the banner text may
                // already have been set by then.
                paymentRequestActivity.notificationText.setTextColor(Color.parseColor(jSONObject.getString("FontColor")));
                paymentRequestActivity.notificationText.setBackgroundColor(Color.parseColor(jSONObject.getString("BackgroundColor")));
                // Selecting the view lets a marquee-styled TextView scroll its text.
                paymentRequestActivity.notificationText.setSelected(true);
            }
        } catch (Exception e) {
            paymentRequestActivity.showResponseDialog("ERROR", "ERROR 001: " + e.getMessage(), true);
        }
        ButtonStateHelper.setLoading(false, paymentRequestActivity.progressBar, paymentRequestActivity.submitButton, paymentRequestActivity.cancelButton);
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        PaymentRequestActivity paymentRequestActivity = (PaymentRequestActivity) this.activity;
        // Kind 2 reports NE001; kind 3 and any other kind report NE002.
        String code = this.kind == 2 ? "ERROR NE001: " : "ERROR NE002: ";
        paymentRequestActivity.showResponseDialog("ERROR", code + ViewUtils.errorDetail(error), true);
        ButtonStateHelper.setLoading(false, paymentRequestActivity.progressBar, paymentRequestActivity.submitButton, paymentRequestActivity.cancelButton);
    }
}
