/*
 * Views of one payment request report row as public, non-final fields; the constructor passes the
 * row to BaseViewHolder and assigns none of them, so each is null until set from outside.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Row of the payment request report (ReportAdapter type 6); contentLayout is the part shared as an image. */
public final class PaymentRequestReportHolder extends BaseViewHolder {
    public RelativeLayout contentLayout;
    public TextView recordId;
    public TextView position;
    public TextView date;
    public TextView balanceType;
    public TextView fUserId;
    public TextView tUserId;
    public TextView amount;
    public TextView fBankDetails;
    public TextView tBankDetails;
    public TextView modesOfPayment;
    public TextView referenceNumber;
    public TextView status;
    public TextView remarks;
    /**
     * statusCheckButton and shareButton are the row's two actions; PaymentReportHolder has
     * updateStatusButton in place of a status check.
     */
    public MaterialButton statusCheckButton;
    public MaterialButton shareButton;

    public PaymentRequestReportHolder(View itemView) {
        super(itemView);
    }
}
