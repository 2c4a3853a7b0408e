package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Row of the UPI app list in the QR dialog: the app's icon and name. */
public final class UpiAppHolder extends BaseViewHolder {
    public ImageView appIcon;
    public TextView appName;

    public UpiAppHolder(View itemView) {
        super(itemView);
    }
}
