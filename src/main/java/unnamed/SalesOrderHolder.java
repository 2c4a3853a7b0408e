/*
 * Holds the views of one row of the sales order list, one field for each value that a row shows.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Row of the sales order list (ReportAdapter2 type 7). */
public final class SalesOrderHolder extends BaseViewHolder {
    public MaterialCardView card;
    public ImageView operatorImage;
    public ImageView shareImage;
    public TextView orderDateValue;
    public TextView orderTimeValue;
    public TextView deliveryDateValue;
    public TextView deliveryTimeValue;
    public TextView categoryValue;
    public TextView productValue;
    public TextView quantityValue;
    public TextView amountValue;
    public TextView totalAmountValue;
    public TextView userIdValue;
    public TextView mobileNumberValue;
    public TextView customerNameValue;
    public TextView addressValue;
    public TextView pinCodeValue;
    public TextView statusValue;
    public TextView remarksValue;

    /**
     * Sets none of the fields, so each one stays null until it is assigned from outside this
     * class.
     */
    public SalesOrderHolder(View itemView) {
        super(itemView);
    }
}
