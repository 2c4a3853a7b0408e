package unnamed;

import android.view.View;

import com.cloud.bsvspay.RechargeReportActivity;

/**
 * Window insets and the user list's answer for RechargeReportActivity: pads the page by the system
 * bars, and puts the user id picked in the user list into the filter dialog.
 */
public final class RechargeActivityCallback implements OnApplyWindowInsetsListener, ActivityResultCallback {
    public final RechargeReportActivity activity;

    public RechargeActivityCallback(RechargeReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResultData result = (ActivityResultData) o;
        // -1 is Activity.RESULT_OK: the user list hands back the chosen user id as "result".
        if (result.resultCode == -1) {
            if (result.data != null) {
                this.activity.userIdInput.setText(result.data.getStringExtra("result"));
            }
            this.activity.userIdInput.setFocusable(true);
            this.activity.userIdInput.setFocusableInTouchMode(true);
            this.activity.userIdInput.requestFocus();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        ViewUtils.styleStatusBar(this.activity.appSettings, view);
        return windowInsets;
    }
}
