/*
 * Handles a tap on a list row by running one of several behaviours chosen by an integer action
 * code, using the adapter that owns the row and the row position captured at construction. Each
 * branch casts the adapter, and its host activity, to the concrete types it expects, so the action
 * code and adapter type must match or the cast throws. Actions 0 and 4 queue a check-balance
 * request through Volley for the tapped payment request, using an "ORDERID_" key. Action 1 opens a
 * screen named by a menu item, 2 picks a money-transfer beneficiary and 3 asks the user to confirm
 * a payment. Action 5 and the default branch share a sales order as plain text.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cloud.bsvspay.AddBalanceRequestActivity;
import com.cloud.bsvspay.DashboardActivity;
import com.cloud.bsvspay.InstantPayBeneficiaryReportItem;
import com.cloud.bsvspay.MainActivity;
import com.cloud.bsvspay.MenuItem;
import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.OtherActivity;
import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.PaymentRequestReportActivity;
import com.cloud.bsvspay.PaymentRequestReportItem;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.SalesOrderActivity;
import com.cloud.bsvspay.SalesOrderReportActivity;
import com.cloud.bsvspay.SalesOrderReportItem;
import com.google.android.material.button.MaterialButton;

import java.text.NumberFormat;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch; 0 to 5 have their own cases, and any other value falls to the default
     * sales-order share, which expects a ReportAdapter.
     */
    public final int action;

    /**
     * Owning adapter, whose concrete type depends on action: ReportAdapter2 for 0 and 5,
     * TransferListAdapter for 2, ReportAdapter for the rest.
     */
    public final BaseRecyclerAdapter data;

    /**
     * Index into the adapter's list, used without a bounds check, so a stale position throws
     * IndexOutOfBoundsException from get.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                ReportAdapter2 this$0 = (ReportAdapter2) data;
                // The host activity supplies the login values, device id, request URL and the
                // progress and button views used below.
                AddBalanceRequestActivity d = (AddBalanceRequestActivity) this$0.activity;

                // The same three login values go both into the request and into the response
                // handler, so the handler can reuse them.
                String getinstantpayvirtualmerchant = d.username;
                String payamount = d.password;
                String instantpayvirtualmerchantPassword = d.deviceId;
                String merchantUsername = d.checkBalanceUrl;
                // The item ID becomes the order key; an ID of 57 gives "ORDERID_57".
                String instantpayrequestCode = "ORDERID_" + ((PaymentRequestReportItem) this$0.items.get(position)).getID() ;

                // The progress bar and both buttons enter the loading state before the request is
                // queued.
                ButtonStateHelper.setLoading(true, d.mProgressBar, d.submitButton, d.cancelButton);

                // Assigning Customized RetryPolicy
                TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);

                // Creating RequestQueue
                RequestQueue queue = Volley.newRequestQueue(d);

                // Creating Request
                CheckBalanceUpiRequest stringRequest = new CheckBalanceUpiRequest(merchantUsername, new RechargeResponseHandler(d, getinstantpayvirtualmerchant, payamount, instantpayvirtualmerchantPassword, 3), new ActivityCallback(d, 6), getinstantpayvirtualmerchant, payamount, instantpayvirtualmerchantPassword, instantpayrequestCode, 1);

                // Assigning RetryPolicy To Request
                stringRequest.retryPolicy = retryPolicy;

                // Adding Request To The RequestQueue
                queue.add(stringRequest);
            }
            // Without this break, control would fall into the menu branch and cast the adapter to
            // ReportAdapter.
            break;
            case 1: {
                // In this branch the adapter's data field is read as the Context that launches
                // screens, while case 4 and the default read the same field as the item list.
                ReportAdapter this$0 = (ReportAdapter) data;
                List<MenuItem> d = this$0.items;
                Context s = (Context) this$0.data;

                // The outer try discards any exception from the list lookup, the casts or
                // startActivity, so a failed tap does nothing.
                try {
                    // The "Exit" entry finishes this activity, starts MainActivity, then sends the
                    // whole task to the background with moveTaskToBack(true).
                    if (d.get(position).getName().equals("Exit")) {
                        ((Activity) s).finish();
                        s.startActivity(new Intent(s, MainActivity.class));
                        ((Activity) s).moveTaskToBack(true);
                    } else try {
                        // The target class name is the package name plus "." plus the item name;
                        // with package "com.cloud.bsvspay" and name "SalesOrderActivity" it loads
                        // com.cloud.bsvspay.SalesOrderActivity.
                        Intent intent1 = new Intent(s, Class.forName(((DashboardActivity) this$0.activity).self.getPackageName() +
                                "." + d.get(position).getName()));
                        // The item title travels as the "title" extra for the opened screen.
                        intent1.putExtra("title", d.get(position).getTitle());
                        s.startActivity(intent1);
                    } catch (Exception k) {
                        // Any failure to load or start the named class, such as
                        // ClassNotFoundException, opens OtherActivity instead, without a title
                        // extra.
                        Intent intent1 = new Intent(s, OtherActivity.class);
                        s.startActivity(intent1);
                    }
                } catch (Exception ignored) {
                }
            }
            break;
            case 2: {
                TransferListAdapter this$0 = (TransferListAdapter) data;
                // searchText is set before fetchRemitterDetails, which also receives it as an
                // argument, and the beneficiary dialog is dismissed only after that call returns.
                MoneyTransferActivity moneyTransferActivity = this$0.activity;

// Getting The Clicked Beneficiary's id
                moneyTransferActivity.searchText = ((InstantPayBeneficiaryReportItem) this$0.visibleItems.get(position)).getId();

// Fetching The Remitter's Details
                moneyTransferActivity.fetchRemitterDetails(moneyTransferActivity.username, moneyTransferActivity.password, moneyTransferActivity.deviceId, position, moneyTransferActivity.selectedBeneficiaryId, moneyTransferActivity.searchText, "", "", MoneyTransferActivity.deleteBeneficiaryUrl);

// Exiting The Beneficiary List Dialog
                moneyTransferActivity.beneficiaryDialog.dismiss();

            }
            break;
            case 3: {
                ReportAdapter this$0 = (ReportAdapter) data;
                PaymentReportActivity e = (PaymentReportActivity) this$0.activity;

                // The dialog is built on the activity's self context, the same one used to inflate
                // its layout.
                AlertDialogBuilder c = new AlertDialogBuilder(e.self);

                // A null parent means the inflated view's root layout params are ignored; the lint
                // suppression only silences the warning about that.
                @SuppressLint("InflateParams") View v1 = LayoutInflater.from(e.self).inflate(R.layout.confirmaddbalance, null);

                TextView title = v1.findViewById(R.id.textView_ConfirmAddBalance_Title);
                title.setText("Update Payment");

                TextView result = v1.findViewById(R.id.textView_ConfirmAddBalance_Message);
                // The message text takes its color, size and style from the activity's settings,
                // as the two buttons do below.
                e.viewStyler.styleTextView(result, "", e.settings.getBodyTextColor(), e.settings.getBodyTextSize(), e.settings.getBodyTextStyle());
                result.setText("Can you please confirm if you received the payment? Yes or No.");

                MaterialButton buttonOne = v1.findViewById(R.id.materialButton_ConfirmAddBalance_Submit);
                e.viewStyler.styleButton(buttonOne, e.settings.getSubmitButtonBackgroundColor(), e.settings.getSubmitButtonTextColor(), e.settings.getSubmitButtonTextSize(), e.settings.getSubmitButtonTextStyle(), e.settings.getSubmitButtonCornerRadius());
                buttonOne.setText("YES");

                MaterialButton buttonTwo = v1.findViewById(R.id.materialButton_ConfirmAddBalance_Cancel);
                e.viewStyler.styleButton(buttonTwo, e.settings.getCancelButtonBackgroundColor(), e.settings.getCancelButtonTextColor(), e.settings.getCancelButtonTextSize(), e.settings.getCancelButtonTextStyle(), e.settings.getCancelButtonCornerRadius());
                buttonTwo.setText("NO");

                // With cancelable false, back and outside taps do not close the dialog, so only
                // the YES or NO handlers end it.
                DialogParams params = (DialogParams) c.params;
                params.customView = v1;
                params.cancelable = false;
                AlertDialogWrapper dialogWrapper = c.create();
                dialogWrapper.show();

                // Listeners are attached after show(); they keep a reference to the shown dialog,
                // and YES passes the same adapter and position on to DialogActionClickListener.
                buttonOne.setOnClickListener(new DialogActionClickListener(this$0, position, dialogWrapper, 2));
                buttonTwo.setOnClickListener(new DismissClickListener(dialogWrapper, 24));
            }
            break;
            case 4: {
                ReportAdapter this$0 = (ReportAdapter) data;
                PaymentRequestReportActivity d = (PaymentRequestReportActivity) this$0.activity;

                String instantpayvirtualmerchant = d.username;
                String instantpayvirtualmerchantPassword = d.password;
                String deviceId = d.deviceId;
                // This repeats case 0's request, but both handlers are PaymentRequestCallbacks on
                // this activity, the item comes from the adapter's data list, and no loading state
                // is shown.
                String checkBalanceUrl = d.checkBalanceUrl;

                // Creating Request
                CheckBalanceUpiRequest stringRequest = new CheckBalanceUpiRequest(checkBalanceUrl, new PaymentRequestCallbacks(d, 1), new PaymentRequestCallbacks(d, 2), instantpayvirtualmerchant, instantpayvirtualmerchantPassword, deviceId, "ORDERID_" + ((PaymentRequestReportItem) ((List) this$0.data).get(position)).getID(), 6);

                // Assigning Customized RetryPolicy
                TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);

                // Creating RequestQueue
                RequestQueue queue = Volley.newRequestQueue(d);

                // Assigning RetryPolicy To Request
                stringRequest.retryPolicy = retryPolicy;

                // Adding Request To The RequestQueue
                queue.add(stringRequest);
            }
            // Retry policy is set after the request is built but before it is queued, which is
            // when Volley starts using it.
            break;
            case 5: {
                ReportAdapter2 this$0 = (ReportAdapter2) data;
                // Each field is read from the same list entry, so one tap formats one order.
                List<SalesOrderReportItem> c = this$0.items;

                String orderdate = c.get(position).getODate();
                String ordertime = c.get(position).getOTime();
                String deliverydate = c.get(position).getDDate();
                String deliverytime = c.get(position).getDTime();
                String productName = c.get(position).getProductName();
                String category = c.get(position).getProductCategory();

                SalesOrderActivity d = (SalesOrderActivity) this$0.activity;

                // Only Amount and Total Amount go through this currency format, so their text
                // follows its locale; the other fields are concatenated as they are, and a null
                // value prints as "null".
                NumberFormat format = d.currencyFormat;

                String orderDetails =

                        "Order Date:\n" + orderdate + " " + ordertime +
                                "\nDelivery Date:\n" + deliverydate + " " + deliverytime +
                                "\nProduct Name:\n" + productName +
                                "\nCategory:\n" + category +
                                "\nAmount:\n" + format.format(c.get(position).getAmount()) +
                                "\nQty:\n" + c.get(position).getQty() +
                                "\nTotal Amount:\n" + format.format(c.get(position).getTotalAmount()) +
                                "\nMobile No.:\n" + c.get(position).getMobileNumber() +
                                "\nCustomer Name:\n" + c.get(position).getCustomerName() +
                                "\nAddress:\n" + c.get(position).getAddress() +
                                "\nPinCode:\n" + c.get(position).getPinCode() +
                                "\nStatus:\n" + c.get(position).getStatus() +
                                "\nRemarks:\n" + c.get(position).getRemarks() + "\n";

                // A plain-text ACTION_SEND carries the order as subject and body, and
                // createChooser shows the "Share To" picker even when a default app is set.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sales Order Details");
                intent.putExtra(Intent.EXTRA_TEXT, orderDetails);
                d.self.startActivity(Intent.createChooser(intent, "Share To"));
            }
            break;
            default: {
                ReportAdapter this$0 = (ReportAdapter) data;

                // Sales Order Details
                List<SalesOrderReportItem> c = (List<SalesOrderReportItem>) this$0.data;

                String orderdate = c.get(position).getODate();
                String ordertime = c.get(position).getOTime();
                String deliverydate = c.get(position).getDDate();
                String deliverytime = c.get(position).getDTime();
                String productName = c.get(position).getProductName();
                String category = c.get(position).getProductCategory();

                // Apart from its source list and host activity, this branch builds the same text
                // and share intent as case 5.
                SalesOrderReportActivity d = (SalesOrderReportActivity) this$0.activity;

                NumberFormat format = d.currencyFormat;

                String orderDetails =

                        "Order Date:\n" + orderdate + " " + ordertime +
                                "\nDelivery Date:\n" + deliverydate + " " + deliverytime +
                                "\nProduct Name:\n" + productName +
                                "\nCategory:\n" + category +
                                "\nAmount:\n" + format.format(c.get(position).getAmount()) +
                                "\nQty:\n" + c.get(position).getQty() +
                                "\nTotal Amount:\n" + format.format(c.get(position).getTotalAmount()) +
                                "\nMobile No.:\n" + c.get(position).getMobileNumber() +
                                "\nCustomer Name:\n" + c.get(position).getCustomerName() +
                                "\nAddress:\n" + c.get(position).getAddress() +
                                "\nPinCode:\n" + c.get(position).getPinCode() +
                                "\nStatus:\n" + c.get(position).getStatus() +
                                "\nRemarks:\n" + c.get(position).getRemarks() + "\n";

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sales Order Details");
                intent.putExtra(Intent.EXTRA_TEXT, orderDetails);
                d.self.startActivity(Intent.createChooser(intent, "Share To"));
            }
        }
    }

    /**
     * Parameters come in the order adapter, position, action, which differs from the field order,
     * so callers must pass the action code last.
     */
    public ActionClickListener(BaseRecyclerAdapter data, int position, int action) {
        this.action = action;
        this.data = data;
        this.position = position;
    }
}
