/*
 * Holds one payment report row's views as public, non-final fields; the constructor only passes
 * the row to BaseViewHolder and assigns none of them, so each is null until set from outside.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Row of the payment report (ReportAdapter type 5); contentLayout is the part shared as an image. */
public final class PaymentReportHolder extends BaseViewHolder {
    public RelativeLayout contentLayout;
    public TextView recordId;
    public TextView position;
    public TextView date;
    public TextView balanceType;
    public TextView fUserId;
    public TextView tUserId;
    public TextView transactionDetails;
    public TextView amount;
    public TextView discountPercentage;
    public TextView discountAmount;
    public TextView totalAmount;
    public TextView status;
    public TextView paymentType;
    public TextView reason;
    public TextView remarks;
    public TextView foBalance;
    public TextView fcBalance;
    public TextView toBalance;
    public TextView tcBalance;
    /**
     * The only row type here with an updateStatusButton beside its shareButton.
     */
    public MaterialButton shareButton;
    public MaterialButton updateStatusButton;

    public PaymentReportHolder(View itemView) {
        super(itemView);
    }
}
