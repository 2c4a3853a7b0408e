package unnamed;

import android.view.View;

import com.cloud.bsvspay.RechargeReportActivity;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers of the recharge report screen: a page of the recharge list (appended; an empty page
 * marks the last one) or the reply to a complaint sent from a row, whose dialog (null for the
 * list) is closed when the reply comes. Network errors show NE001. Both paths hide the progress
 * bar.
 */
public final class RechargeResponseListener implements ApiCallback, ErrorCallback {
    public final RechargeReportActivity activity;
    public final AlertDialogWrapper dialog;

    public RechargeResponseListener(RechargeReportActivity activity, AlertDialogWrapper dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        RechargeReportActivity activity = this.activity;
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        try {
            JSONObject json = new JSONObject(response);
            String status = json.getString("Status");
            String statusDescription = json.getString("StatusDescription");
            String statusType = json.getString("StatusType");
            if (status.equals("SUCCESS")) {
                if (statusType.equals("RECHARGELIST")) {
                    try {
                        JSONArray array = json.getJSONArray("RechargesList");
                        List rows = (List) new Gson().fromJson(array.toString(), new RechargeReportListToken().getType());
                        activity.filterChanged = ViewUtils.appendPage(activity.rechargeItems, rows, activity.rechargeAdapter, activity.recordsDetailsView, activity.filterKeyword);
                    } catch (Exception e) {
                        activity.showResponseDialog("ERROR", "Error Occurred EX002", true);
                    }
                } else {
                    activity.showResponseDialog(status, statusDescription, false);
                }
            } else {
                activity.showResponseDialog(status, statusDescription, true);
            }
        } catch (Exception e) {
            activity.showResponseDialog("ERROR", "Error Occurred EX003", true);
        }
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.activity.showResponseDialog("ERROR", "ERROR NE001: " + ViewUtils.errorDetail(error), true);
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
