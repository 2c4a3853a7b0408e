package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Row of the DTH recharge screen's recent list (ReportAdapter2 type 2), layout rechargereportlayout. The adapter fills the view fields; detail is the
 * whole row, the view the share button captures as the receipt image.
 */
public final class DthRechargeHolder extends BaseViewHolder {
    public RelativeLayout contentLayout;
    public ImageView operatorImage;
    public TextView recordIdValue;
    public TextView positionValue;
    public TextView dateValue;
    public TextView sTimeValue;
    public TextView rTimeValue;
    public TextView mobileNumberValue;
    public TextView transactionIdValue;
    public TextView statusValue;
    public TextView amountValue;
    public TextView userIdValue;
    public TextView userBalanceValue;
    public TextView commissionValue;
    public TextView field3Value;
    public MaterialButton complaintButton;
    public MaterialButton detailsButton;
    public MaterialButton shareButton;
    public final View detail;

    public DthRechargeHolder(View itemView) {
        super(itemView);
        this.detail = itemView;
    }
}
