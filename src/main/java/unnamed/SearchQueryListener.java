/*
 * Sends each search query on a list screen to the Filter of that screen's adapter. Both the submit
 * and the change callbacks call filterFor, which casts the stored activity to the class chosen by
 * kind and takes that class's adapter. Submit also clears the search view's focus.
 */
package unnamed;

import android.app.Activity;
import android.widget.Filter;
import android.widget.SearchView;

import com.cloud.bsvspay.CompliantReportActivity;
import com.cloud.bsvspay.DayReportActivity;
import com.cloud.bsvspay.NotificationReportActivity;
import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.PaymentRequestReportActivity;
import com.cloud.bsvspay.RechargeReportActivity;
import com.cloud.bsvspay.SalesOrderReportActivity;
import com.cloud.bsvspay.ToUserListActivity;
import com.cloud.bsvspay.TransactionReportActivity;
import com.cloud.bsvspay.UserListActivity;

/**
 * Search box of the list screens: every change of the query filters the screen's adapter. kind
 * names the screen (0 Compliant, 1 Day, 2 Notification, 3 Payment, 4 PaymentRequest, 5 Recharge,
 * 6 SalesOrder, 7 ToUserList, 8 Transaction, other UserList).
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final Activity activity;
    public final SearchView searchView;
    public final int kind;

    public SearchQueryListener(Activity activity, SearchView searchView, int kind) {
        this.activity = activity;
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        filterFor(query);
        this.searchView.clearFocus();
        // Returning true tells SearchView that the listener handled the submit, so the view's
        // default submit action is skipped.
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        filterFor(query);
        // Filtering on every keystroke keeps the list in step with the text. For example, deleting
        // the query back to empty passes "" to the filter.
        return true;
    }

    private void filterFor(String query) {
        Filter filter;
        // kind must match the activity's class, or the cast throws ClassCastException. Any kind
        // outside 0 to 8, negative values included, falls to the UserListActivity branch.
        switch (this.kind) {
            case 0:
                filter = ((CompliantReportActivity) this.activity).adapter.getFilter();
                break;
            case 1:
                filter = ((DayReportActivity) this.activity).reportAdapter.getFilter();
                break;
            case 2:
                filter = ((NotificationReportActivity) this.activity).adapter.getFilter();
                break;
            case 3:
                filter = ((PaymentReportActivity) this.activity).adapter.getFilter();
                break;
            case 4:
                filter = ((PaymentRequestReportActivity) this.activity).requestAdapter.getFilter();
                break;
            case 5:
                filter = ((RechargeReportActivity) this.activity).rechargeAdapter.getFilter();
                break;
            case 6:
                filter = ((SalesOrderReportActivity) this.activity).reportAdapter.getFilter();
                break;
            case 7:
                filter = ((ToUserListActivity) this.activity).paymentUserAdapter.getFilter();
                break;
            case 8:
                filter = ((TransactionReportActivity) this.activity).transactionAdapter.getFilter();
                break;
            default:
                filter = ((UserListActivity) this.activity).adapter.getFilter();
                break;
        }
        // Filter.filter runs asynchronously and drops earlier requests that have not started yet,
        // so fast typing produces results only for the latest query.
        filter.filter(query);
    }
}
