package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.ElectricityRechargeActivity;

/**
 * The electricity screen's callbacks; kind picks the role: 0 pads the page by the system bars,
 * 1 the form settings request failed, 2 the recharge request failed, 3 a contact was picked for
 * the customer mobile number, 4 the form settings arrived.
 */
public final class ElectricityRechargeCallback implements OnApplyWindowInsetsListener, ApiCallback, ErrorCallback, ActivityResultCallback {
    public final int kind;
    public final ElectricityRechargeActivity activity;

    public ElectricityRechargeCallback(ElectricityRechargeActivity activity, int kind) {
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
        ElectricityRechargeActivity activity = this.activity;
        PostpaidRechargeCallbacks.showNotification(activity, activity.notificationView, response);
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
        // With the form ready, the recent recharges are asked for.
        activity.sendRechargeRequest(activity.username, activity.password, activity.deviceId, "", "RECHARGELIST", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ElectricityRechargeActivity.rechargeListUrl);
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        ElectricityRechargeActivity activity = this.activity;
        String code = this.kind == 2 ? "ERROR NE002: " : "ERROR NE001: ";
        Toast.makeText(activity, code + ViewUtils.errorDetail(error), Toast.LENGTH_SHORT).show();
        ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton, activity.cancelButton);
    }

    @Override
    public void onActivityResult(Object result) {
        String number = PostpaidRechargeCallbacks.pickedNumber(this.activity, result);
        if (number != null) {
            PostpaidRechargeCallbacks.putNumber(this.activity.customerMobileEditText, number);
        }
    }
}
