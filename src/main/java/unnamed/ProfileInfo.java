package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Row views of one recent recharge on the recharge report screen (rechargereportlayout); the adapter assigns
 * them. detail is the whole row, the view the share button renders.
 */
public final class ProfileInfo extends BaseViewHolder {
    public RelativeLayout contentLayout;
    public ImageView operatorImageView;
    public TextView recordIdView, positionView, dateView, sTimeView, rTimeView, mobileNumberView, transactionIdView,
            statusView, amountView, userIdView, userBalanceView, commissionView, field3View;
    public MaterialButton complaintButton, detailsButton, shareButton;
    public final View detail;

    public ProfileInfo(View itemView) {
        super(itemView);
        this.detail = itemView;
    }
}
