package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Row views of one plan in the broadband plan dialog (myplanlistlayout); the adapter assigns them.
 */
public final class MyPlanHolder extends BaseViewHolder {
    public TextView amountView;
    public TextView descriptionView;
    public MaterialCardView card;

    public MyPlanHolder(View itemView) {
        super(itemView);
    }
}
