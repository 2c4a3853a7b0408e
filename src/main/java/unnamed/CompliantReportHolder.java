/*
 * Holds the thirteen views of one complaint report row as public fields that nothing here assigns.
 * They stay null until set from outside after the row view is passed in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Row of the complaint report (ReportAdapter type 1). */
public final class CompliantReportHolder extends BaseViewHolder {
    public ImageView operatorImage;
    public TextView recordId;
    public TextView position;
    public TextView date;
    public TextView userId;
    public TextView rechargeId;
    public TextView mobileNumber;
    public TextView amount;
    public TextView status;
    public TextView message;
    public TextView replyMessage;
    public TextView requestFrom;
    public TextView ip;

    public CompliantReportHolder(View itemView) {
        super(itemView);
    }
}
