package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.BroadbandRechargeActivity;

/**
 * The broadband screen's callbacks; kind picks the role: 0 pads the page by the system bars,
 * 2 the recharge request failed, 3 the form settings arrived, 4 the form settings request failed,
 * 5 a contact was picked for the customer mobile number.
 */
public final class BroadbandRechargeCallback implements OnApplyWindowInsetsListener, ApiCallback, ErrorCallback, ActivityResultCallback {
    public final int kind;
    public final BroadbandRechargeActivity activity;

    public BroadbandRechargeCallback(BroadbandRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public void onResponse(String response) {
        BroadbandRechargeActivity activity = this.activity;
        PostpaidRechargeCallbacks.showNotification(activity, activity.infoView, response);
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
        // With the form ready, the recent recharges are asked for.
        activity.sendRechargeRequest(activity.username, activity.password, activity.deviceId, "", "RECHARGELIST", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", BroadbandRechargeActivity.rechargeListUrl);
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        BroadbandRechargeActivity activity = this.activity;
        String code = this.kind == 2 ? "ERROR NE002: " : "ERROR NE001: ";
        Toast.makeText(activity, code + ViewUtils.errorDetail(error), Toast.LENGTH_SHORT).show();
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
    }

    @Override
    public void onActivityResult(Object result) {
        String number = PostpaidRechargeCallbacks.pickedNumber(this.activity, result);
        if (number != null) {
            PostpaidRechargeCallbacks.putNumber(this.activity.customerMobileInput, number);
        }
    }
}
