package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.cloud.bsvspay.AddBalanceRequestActivity;
import com.cloud.bsvspay.DashboardActivity;
import com.cloud.bsvspay.MainActivity;

import org.json.JSONObject;

/**
 * Callbacks of the wallet top-up screen, by kind: 0 the insets listener, 1 the return from the UPI
 * app (the order's status is asked for), 2 the error of the balance and top-up requests, 3 the
 * form settings answer, 4 its error, 5 the error of a status check, 6 the error of a row's status
 * check.
 */
public final class ActivityCallback implements OnApplyWindowInsetsListener, ApiCallback, ErrorCallback, ActivityResultCallback, SettingsCallback, OnSuccessCallback {
    public final int kind;
    public final BaseActivity activity;

    public ActivityCallback(AddBalanceRequestActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The PIN login screen's one callback: insets listener, update check (info and flow result),
     * FCM token listener and the login request's error listener.
     */
    public ActivityCallback(MainActivity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    /**
     * The dashboard's callbacks: 0 the insets listener, 1 and 2 the completion of the topic
     * subscriptions (settings topic and user type).
     */
    public ActivityCallback(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        if (this.activity instanceof MainActivity) {
            ViewUtils.styleStatusBar(((MainActivity) this.activity).settings, view);
        }
        if (this.activity instanceof DashboardActivity) {
            ViewUtils.styleStatusBar(((DashboardActivity) this.activity).settings, view);
        }
        return windowInsets;
    }

    @Override
    public void onActivityResult(Object result) {
        if (this.activity instanceof MainActivity) {
            // The result of the update flow started in onUpdateAvailable.
            ActivityResultData resultData = (ActivityResultData) result;
            if (resultData.resultCode != Activity.RESULT_OK) {
                Toast.makeText(this.activity.getApplicationContext(), "Update canceled by user! Result Code: " + resultData.resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Update success! Result Code: " + resultData.resultCode, Toast.LENGTH_LONG).show();
            }
            return;
        }
        AddBalanceRequestActivity addBalanceRequestActivity = (AddBalanceRequestActivity) this.activity;
        if (addBalanceRequestActivity.checkTransactionStatus && !addBalanceRequestActivity.orderId.isEmpty()) {
            addBalanceRequestActivity.requestTransactionStatus(addBalanceRequestActivity.username, addBalanceRequestActivity.password,
                    addBalanceRequestActivity.deviceId, addBalanceRequestActivity.orderId, addBalanceRequestActivity.checkBalanceUrl, null);
        }
    }

    @Override
    public void onResponse(String str) {
        AddBalanceRequestActivity addBalanceRequestActivity = (AddBalanceRequestActivity) this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getString("Status").equals("SUCCESS")) {
                addBalanceRequestActivity.notificationView.setText(jSONObject.getString("Notification"));
                addBalanceRequestActivity.notificationView.setTextColor(Color.parseColor(jSONObject.getString("FontColor")));
                addBalanceRequestActivity.notificationView.setBackgroundColor(Color.parseColor(jSONObject.getString("BackgroundColor")));
                addBalanceRequestActivity.notificationView.setSelected(true);
            }
        } catch (Exception e) {
            Toast.makeText(addBalanceRequestActivity.self, "ERROR 001: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        ButtonStateHelper.setLoading(false, addBalanceRequestActivity.mProgressBar, addBalanceRequestActivity.submitButton, addBalanceRequestActivity.cancelButton);
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        if (this.activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this.activity;
            Toast.makeText(mainActivity.self, "ERROR NE001: " + ViewUtils.errorDetail(error), Toast.LENGTH_LONG).show();
            ButtonStateHelper.setLoading(false, mainActivity.progressBar, mainActivity.submitButton);
            return;
        }
        AddBalanceRequestActivity addBalanceRequestActivity = (AddBalanceRequestActivity) this.activity;
        addBalanceRequestActivity.showResponseDialog("ERROR", "ERROR NE00" + this.kind + ": " + ViewUtils.errorDetail(error));
        ButtonStateHelper.setLoading(false, addBalanceRequestActivity.mProgressBar, addBalanceRequestActivity.submitButton, addBalanceRequestActivity.cancelButton);
    }

    /**
     * Update info from the app store (MainActivity): type 2 with an immediate-update flow starts
     * that flow through the result launcher, type 3 (an update already running) only tells.
     */
    @Override
    public void onUpdateAvailable(Object result) {
        MainActivity mainActivity = (MainActivity) this.activity;
        UpdateInfo updateInfo = (UpdateInfo) result;
        if (updateInfo.type == 2 && updateInfo.pendingIntent != null) {
            Toast.makeText(mainActivity.self, "Update Available " + updateInfo.availableVersion, Toast.LENGTH_LONG).show();
            try {
                mainActivity.updateManager.startUpdateFlowForResult(updateInfo, mainActivity.resultLauncher, AppUpdateOptionsImpl.builder().build());
            } catch (Exception e) {
                Toast.makeText(mainActivity.self, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            return;
        }
        if (updateInfo.type == 3) {
            Toast.makeText(mainActivity.self, "Update Available 00DT " + updateInfo.availableVersion, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The FCM token (MainActivity): kept in pendingResponse, which the PIN login sends as fcmtoken.
     */
    @Override
    public void onSuccess(TaskResult task) {
        if (this.activity instanceof DashboardActivity) {
            // A topic subscription finished; the dashboard shows nothing for it.
            return;
        }
        MainActivity mainActivity = (MainActivity) this.activity;
        if (task.isSuccessful()) {
            mainActivity.pendingResponse = (String) task.getResult();
        } else {
            Toast.makeText(mainActivity.self, "Fetching FCM registration token failed", Toast.LENGTH_SHORT).show();
        }
    }
}
