/*
 * Holds eleven text views for one transaction report row. The constructor sets none of them, so
 * each stays null until it is assigned from outside this class.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** Row of the transaction report (ReportAdapter type 9). */
public final class TransactionReportHolder extends BaseViewHolder {
    public TextView recordId;
    public TextView position;
    public TextView date;
    public TextView balanceType;
    public TextView userId;
    public TextView referenceId;
    public TextView oBalance;
    public TextView debit;
    public TextView credit;
    public TextView cBalance;
    public TextView transactionDetails;

    public TransactionReportHolder(View itemView) {
        super(itemView);
    }
}
