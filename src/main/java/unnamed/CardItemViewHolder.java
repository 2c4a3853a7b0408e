/*
 * Holds one card row's container and three text views; the constructor only passes the row view to
 * BaseViewHolder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemViewHolder extends BaseViewHolder {

    public CardView cardView;
    public TextView detailView;

    public TextView labelView;

    public TextView valueView;

    public CardItemViewHolder(View itemView) {
        super(itemView);
    }
}
