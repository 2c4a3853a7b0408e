package unnamed;

import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.MoneyTransferActivity;

/**
 * The money transfer screen's callbacks; kind picks the role: 0 pads the page by the system bars,
 * 1 a sender request failed, 2 a beneficiary delete request failed, 3 the form settings arrived,
 * 4 the form settings request failed.
 */
public final class MoneyTransferCallback implements OnApplyWindowInsetsListener, ApiCallback, ErrorCallback {
    public final int kind;
    public final MoneyTransferActivity activity;

    public MoneyTransferCallback(MoneyTransferActivity activity, int kind) {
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
        MoneyTransferActivity activity = this.activity;
        PostpaidRechargeCallbacks.showNotification(activity.activity, activity.notificationText, response);
        activity.setLoading(false);
        // With the form ready, the recent transfers are asked for.
        activity.submitTransferWithOtp(activity.username, activity.password, activity.deviceId, "", "", "", "", "", "", "",
                "", "", "", "RECHARGELIST", "", "", MoneyTransferActivity.rechargeListUrl, null);
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        String code = this.kind == 4 ? "ERROR NE001: " : this.kind == 1 ? "ERROR NE002: " : "ERROR NE003: ";
        Toast.makeText(this.activity.activity, code + ViewUtils.errorDetail(error), Toast.LENGTH_SHORT).show();
        this.activity.setLoading(false);
    }
}
