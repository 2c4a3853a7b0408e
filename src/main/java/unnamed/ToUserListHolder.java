/*
 * Holds the text views and card of one payment-user row; the constructor sets none of them, so
 * each stays null until assigned elsewhere.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Row of the payment-user picker (ReportAdapter view type 8). */
public final class ToUserListHolder extends BaseViewHolder {
    public TextView userId;
    public TextView userName;
    public TextView name;
    public TextView userType;
    public CardView cardView;

    public ToUserListHolder(View itemView) {
        super(itemView);
    }
}
