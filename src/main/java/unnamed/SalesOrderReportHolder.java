/*
 * Holds the views of one row of the sales order report, one field for each value that a row shows.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Row of the sales order report (ReportAdapter type 7). */
public final class SalesOrderReportHolder extends BaseViewHolder {
    public MaterialCardView cardView;
    public ImageView operatorImage;
    public ImageView shareImage;
    public TextView oDate;
    public TextView oTime;
    public TextView dDate;
    public TextView dTime;
    public TextView category;
    public TextView product;
    public TextView qty;
    public TextView amount;
    public TextView totalAmount;
    public TextView userId;
    public TextView mobileNumber;
    public TextView customerName;
    public TextView address;
    public TextView pinCode;
    public TextView status;
    public TextView remarks;

    /**
     * Sets none of the fields, so each one stays null until it is assigned from outside this
     * class.
     */
    public SalesOrderReportHolder(View itemView) {
        super(itemView);
    }
}
