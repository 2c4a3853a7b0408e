/*
 * Keeps one user-settings row's views: two images, and eight text views for operator name, daily
 * limit, user type, denominations and the sid, dd, sd and rd values. The constructor sets none of
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Row of the user settings list (ReportAdapter2's default view type). */
public final class UserSettingHolder extends BaseViewHolder {
    public ImageView operatorImage;
    public ImageView rechargeCheck;
    public TextView operatorNameValue;
    public TextView dailyLimitValue;
    public TextView userTypeValue;
    public TextView denominationsValue;
    public TextView sidValue;
    public TextView ddValue;
    public TextView sdValue;
    public TextView rdValue;

    public UserSettingHolder(View itemView) {
        super(itemView);
    }
}
