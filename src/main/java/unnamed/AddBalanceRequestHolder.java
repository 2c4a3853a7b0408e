/*
 * Holds the views of one wallet top-up request row: a content layout, thirteen text fields and the
 * status check and share buttons. The constructor only passes the row view to BaseViewHolder and
 * sets none of these fields, so the adapter must assign them before binding.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Row of the wallet top-up request list (ReportAdapter2 type 0). */
public final class AddBalanceRequestHolder extends BaseViewHolder {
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
    public MaterialButton statusCheckButton;
    public MaterialButton shareButton;

    public AddBalanceRequestHolder(View itemView) {
        super(itemView);
    }
}
