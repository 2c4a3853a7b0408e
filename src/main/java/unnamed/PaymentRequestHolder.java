/*
 * Views of one payment request row, matching PaymentRequestReportHolder field for field under
 * Value-suffixed names; the constructor passes the row to BaseViewHolder and sets none of them, so
 * all are null until assigned from outside.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Row of the payment request list (ReportAdapter2 type 6). */
public final class PaymentRequestHolder extends BaseViewHolder {
    public RelativeLayout contentLayout;
    public TextView recordIdValue;
    public TextView positionValue;
    public TextView dateValue;
    public TextView fromUserIdValue;
    public TextView toUserIdValue;
    public TextView statusValue;
    public TextView balanceTypeValue;
    public TextView fromBankDetailsValue;
    public TextView amountValue;
    public TextView toBankDetailsValue;
    public TextView modesOfPaymentValue;
    public TextView referenceNumberValue;
    public TextView remarksValue;
    /**
     * Besides sharing, each row has its own statusCheckButton.
     */
    public MaterialButton statusCheckButton;
    public MaterialButton shareButton;

    public PaymentRequestHolder(View itemView) {
        super(itemView);
    }
}
