/*
 * Handles the EMS pay screen's server answers. The reply is parsed as JSON. A failure status goes
 * to the response dialog. A PAYMENTLIST answer becomes the screen's list through ReportAdapter2
 * type 3. Any other successful answer is shown and then triggers a fresh list request. The same
 * object pads the screen's root view by the window insets and reports network errors. Every path
 * except that reload turns the loading state off at the end.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cloud.bsvspay.EMSPayActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * The EMS pay screen's insets listener and the response and error listener of its requests: the
 * payment list fills the screen's list, any other answer is shown in the response dialog.
 */
public final class EMSPayCallbacks implements OnApplyWindowInsetsListener, ApiCallback, ErrorCallback {
    public final EMSPayActivity activity;

    public EMSPayCallbacks(EMSPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public void onResponse(String str) {
        EMSPayActivity eMSPayActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            String status = jSONObject.getString("Status");
            String statusDescription = jSONObject.getString("StatusDescription");
            // All three keys are read with getString, which throws when a key is absent. So even a
            // failure reply must carry StatusType, or it ends in the EX003 dialog.
            String statusType = jSONObject.getString("StatusType");
            if (!status.equals("SUCCESS")) {
                eMSPayActivity.showResponseDialog(status, statusDescription, true);
            } else if (statusType.equals("PAYMENTLIST")) {
                try {
                    // A JSON or Gson failure in this block is caught below as EX002, so a bad list
                    // still reaches the loading reset at the end.
                    List list = (List) new com.google.gson.Gson().fromJson(jSONObject.getJSONArray("PaymentsList").toString(), new PaymentListToken().getType());
                    eMSPayActivity.paymentList.setLayoutManager(new LinearLayoutManager(eMSPayActivity.self, LinearLayoutManager.VERTICAL, false));
                    eMSPayActivity.paymentList.setAdapter(new ReportAdapter2(eMSPayActivity.self, list, 3));
                } catch (Exception e) {
                    eMSPayActivity.showResponseDialog("ERROR", "Error Occurred EX002", true);
                }
            } else {
                // A payment answer is shown, then the list is loaded again so the new row appears.
                eMSPayActivity.showResponseDialog(status, statusDescription, false);
                // The early return skips the loading reset at the end, so the spinner stays on
                // until the list request's own answer or error resets it.
                eMSPayActivity.submitPayment(eMSPayActivity.username, eMSPayActivity.password, eMSPayActivity.deviceId, "", "", "", "", "", "", "", eMSPayActivity.paymentListUrl);
                return;
            }
        } catch (Exception e) {
            eMSPayActivity.showResponseDialog("ERROR", "Error Occurred EX003", true);
        }
        ButtonStateHelper.setLoading(false, eMSPayActivity.progressBar, eMSPayActivity.submitButton, eMSPayActivity.cancelButton);
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        EMSPayActivity eMSPayActivity = this.activity;
        eMSPayActivity.showResponseDialog("ERROR", "ERROR NE001: " + ViewUtils.errorDetail(error), true);
        ButtonStateHelper.setLoading(false, eMSPayActivity.progressBar, eMSPayActivity.submitButton, eMSPayActivity.cancelButton);
    }
}
