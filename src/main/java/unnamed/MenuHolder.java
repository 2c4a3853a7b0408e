package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Tile of the dashboard's service menu (ReportAdapter view type 2). */
public final class MenuHolder extends BaseViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public MaterialCardView cardView;

    public MenuHolder(View itemView) {
        super(itemView);
    }
}
