package unnamed;

import android.view.View;

import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.PaymentReportItem;

import java.util.List;

/**
 * YES of the payment report's "Update Payment" question (code 2): closes the question and tells
 * the server that the payment of the row at position was received. The answer goes to
 * PaymentReportCallback mode 1, a network error to mode 2.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int code;
    public final BaseRecyclerAdapter adapter;
    public final int position;
    public final AlertDialogWrapper dialog;

    public DialogActionClickListener(BaseRecyclerAdapter adapter, int position, AlertDialogWrapper dialog, int code) {
        this.code = code;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReportAdapter adapter = (ReportAdapter) this.adapter;
        PaymentReportActivity activity = (PaymentReportActivity) adapter.activity;
        this.dialog.dismiss();
        activity.progressBar.setVisibility(View.VISIBLE);
        PaymentReportItem item = (PaymentReportItem) ((List) adapter.data).get(this.position);
        ApiRequest request = new PaymentStatusUpdateRequest(activity.statusUpdateUrl, new PaymentReportCallback(activity, 1),
                new PaymentReportCallback(activity, 2), activity.username, activity.password, activity.deviceId,
                String.valueOf(item.getID()));
        request.retryPolicy = new TimeoutRetryPolicy(30000);
        Volley.newRequestQueue(activity).add(request);
    }
}
