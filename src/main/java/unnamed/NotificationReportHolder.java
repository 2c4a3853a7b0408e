package unnamed;

import android.view.View;
import android.widget.TextView;

/** Row of the notification report (ReportAdapter type 4). */
public final class NotificationReportHolder extends BaseViewHolder {
    public TextView date;
    public TextView messageType;
    public TextView message;

    public NotificationReportHolder(View itemView) {
        super(itemView);
    }
}
