/*
 * Sends a dropdown pick on the sales order screen to one of two static SalesOrderActivity helpers,
 * chosen by the kind given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cloud.bsvspay.SalesOrderActivity;

/** Dropdown picks on the sales order screen: kind 0 a category, kind 1 a product. */
public final class SalesOrderItemClickListener implements AdapterView.OnItemClickListener {
    public final SalesOrderActivity activity;
    public final int kind;

    public SalesOrderItemClickListener(SalesOrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The helpers get only the activity and the tapped row's view; position and id are not
        // used. Any kind other than 0 is treated as a product pick.
        if (kind == 0) {
            SalesOrderActivity.populateProductsForCategory(activity, view);
        } else {
            SalesOrderActivity.setPriceFromProduct(activity, view);
        }
    }
}
