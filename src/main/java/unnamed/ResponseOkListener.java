package unnamed;

import android.view.View;

import com.cloud.bsvspay.PaymentReportActivity;

/**
 * OK of the payment report's response dialog: closes it. After a confirmed payment
 * (PAYMENTSTATUSUPDATE) the list is loaded again from its first page with the saved filter, so
 * the row shows its new status.
 */
public final class ResponseOkListener implements View.OnClickListener {
    public final PaymentReportActivity activity;
    public final AlertDialogWrapper dialog;
    public final String statusType;

    public ResponseOkListener(PaymentReportActivity activity, AlertDialogWrapper dialog, String statusType) {
        this.activity = activity;
        this.dialog = dialog;
        this.statusType = statusType;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.statusType.equals("PAYMENTSTATUSUPDATE")) {
            PaymentReportActivity activity = this.activity;
            activity.filterFlag = Boolean.FALSE;
            activity.searchText = "";
            activity.payments.clear();
            activity.adapter.notifyDataSetChanged();
            activity.loadPaymentList(activity.username, activity.password, activity.deviceId, activity.spareTextV,
                    activity.spareTextW, activity.spareTextX, activity.spareTextY, activity.spareTextZ,
                    activity.paymentListUrl);
        }
    }
}
