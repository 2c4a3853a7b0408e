package unnamed;

import android.view.View;
import android.widget.TextView;

/** Row of the day report (ReportAdapter type 3): the date, the user and the day's MAIN and DMR balances. */
public final class DayReportHolder extends BaseViewHolder {
    public TextView date;
    public TextView userId;
    public TextView mainOpeningBalance;
    public TextView mainTotalPaymentCredit;
    public TextView mainTotalPaymentDebit;
    public TextView mainTotalRecharge;
    public TextView mainTotalDiscount;
    public TextView mainTotalSMSCost;
    public TextView mainClosingBalance;
    public TextView dmrOpeningBalance;
    public TextView dmrTotalPaymentCredit;
    public TextView dmrTotalPaymentDebit;
    public TextView dmrTotalRecharge;
    public TextView dmrTotalDiscount;
    public TextView dmrTotalSMSCost;
    public TextView dmrClosingBalance;

    public DayReportHolder(View itemView) {
        super(itemView);
    }
}
