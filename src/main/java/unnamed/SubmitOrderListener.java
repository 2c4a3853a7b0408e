/*
 * Holds the details of a sales order gathered before the confirm dialog. On the submit tap it
 * closes that dialog and passes all the details, with the screen's credentials and order address,
 * to the screen's submitOrder method.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.SalesOrderActivity;

/** Submit button of the sales order confirm dialog: sends the order as confirmed and closes the dialog. */
public final class SubmitOrderListener implements View.OnClickListener {
    public final SalesOrderActivity activity;
    public final String category;
    public final String product;
    public final String qty;
    public final String amount;
    public final String totalAmount;
    public final String mobileNumber;
    public final String name;
    public final String address;
    public final String pincode;
    public final AlertDialogWrapper dialog;

    /**
     * All values arrive as strings already taken from the form; none is checked or changed here.
     */
    public SubmitOrderListener(SalesOrderActivity activity, String category, String product, String qty, String amount,
                               String totalAmount, String mobileNumber, String name, String address, String pincode,
                               AlertDialogWrapper dialog) {
        this.activity = activity;
        this.category = category;
        this.product = product;
        this.qty = qty;
        this.amount = amount;
        this.totalAmount = totalAmount;
        this.mobileNumber = mobileNumber;
        this.name = name;
        this.address = address;
        this.pincode = pincode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SalesOrderActivity salesOrderActivity = this.activity;
        // The dialog is closed before the order is sent, so it is gone whatever the request then
        // does.
        dialog.dismiss();
        salesOrderActivity.submitOrder(salesOrderActivity.username, salesOrderActivity.password, salesOrderActivity.deviceId,
                category, product, qty, amount, totalAmount, mobileNumber, name, address, pincode, salesOrderActivity.salesOrderUrl);
    }
}
