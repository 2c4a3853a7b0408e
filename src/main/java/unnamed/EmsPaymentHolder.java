/*
 * Holds the view references of one EMS payment row. The constructor sets none of them, so they
 * stay null until the row is bound and they are assigned.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Row of the EMS payment list (ReportAdapter2 type 3). */
public final class EmsPaymentHolder extends BaseViewHolder {
    public RelativeLayout contentLayout;
    public TextView recordIdValue;
    public TextView positionValue;
    public TextView dateValue;
    public TextView balanceTypeValue;
    public TextView fromUserIdValue;
    public TextView toUserIdValue;
    public TextView transactionDetailsValue;
    public TextView amountValue;
    public TextView discountPercentageValue;
    public TextView discountAmountValue;
    public TextView totalAmountValue;
    public TextView statusValue;
    public TextView paymentTypeValue;
    public TextView reasonValue;
    public TextView remarksValue;
    /**
     * This is the only button on this row; the recharge rows also have complaint and details
     * buttons.
     */
    public MaterialButton shareButton;

    public EmsPaymentHolder(View itemView) {
        super(itemView);
    }
}
