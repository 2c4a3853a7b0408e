/*
 * Has the same fields as the payment report row under other names, minus updateStatusButton; the
 * constructor passes the row to BaseViewHolder and leaves every field null until it is assigned
 * from outside.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Row of the payments list on the balance transfer screen (ReportAdapter2 type 5). */
public final class PaymentReportHolder2 extends BaseViewHolder {
    public RelativeLayout contentLayout;
    public TextView recordIdValue;
    public TextView positionValue;
    public TextView dateValue;
    public TextView fromUserIdValue;
    public TextView toUserIdValue;
    public TextView transactionDetailsValue;
    public TextView paymentTypeValue;
    public TextView balanceTypeValue;
    public TextView statusValue;
    public TextView amountValue;
    public TextView discountPercentageValue;
    public TextView discountAmountValue;
    public TextView totalAmountValue;
    public TextView reasonValue;
    public TextView remarksValue;
    /**
     * foBalanceValue through tcBalanceValue are four separate balance labels, in the same order as
     * PaymentReportHolder's foBalance to tcBalance.
     */
    public TextView foBalanceValue;
    public TextView fcBalanceValue;
    public TextView toBalanceValue;
    public TextView tcBalanceValue;
    public MaterialButton shareButton;

    public PaymentReportHolder2(View itemView) {
        super(itemView);
    }
}
