/*
 * Keeps references to one user-list row's views: thirteen text views for the user's fields and
 * balances, the payment and credit-limit buttons, and the card. The constructor sets none of them,
 * so each is null until it is assigned elsewhere.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Row of the user list (ReportAdapter's default view type). */
public final class UserListHolder extends BaseViewHolder {
    public TextView userId;
    public TextView userName;
    public TextView userNameLabel;
    public TextView name;
    public TextView parentId;
    public TextView userType;
    public TextView status;
    public TextView balance;
    public TextView dmrBalance;
    public TextView creditLimit;
    public TextView creditUsed;
    public TextView creditBalance;
    public TextView fundTransferDiscount;
    public MaterialButton paymentButton;
    public MaterialButton creditLimitButton;
    public MaterialCardView cardView;

    public UserListHolder(View itemView) {
        super(itemView);
    }
}
