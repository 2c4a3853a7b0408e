/*
 * Filters a report adapter's full item list by a typed query, with kind choosing both the item
 * type and the text fields searched. performFiltering reads the adapter's items and keeps each
 * item where any chosen field contains the query, ignoring case. For an empty query it returns the
 * items list itself. publishResults writes the result into the adapter's displayed list and calls
 * notifyDataSetChanged. Kinds 2, 3 and 7 work on TransferListAdapter or RechargeReportAdapter2 and
 * write visibleItems, while every other kind casts to ReportAdapter and writes data. kind must
 * match the adapter passed in, or the casts throw ClassCastException.
 */
package unnamed;

import android.widget.Filter;

import com.cloud.bsvspay.CompliantReportItem;
import com.cloud.bsvspay.DayReportItem;
import com.cloud.bsvspay.InstantPayBankReportItem;
import com.cloud.bsvspay.InstantPayBeneficiaryReportItem;
import com.cloud.bsvspay.NotificationReportItem;
import com.cloud.bsvspay.PaymentReportItem;
import com.cloud.bsvspay.PaymentRequestReportItem;
import com.cloud.bsvspay.PaymentUserItem;
import com.cloud.bsvspay.RechargeReportItem;
import com.cloud.bsvspay.SalesOrderReportItem;
import com.cloud.bsvspay.TransactionReportItem;
import com.cloud.bsvspay.UserListItem;

import java.util.ArrayList;
import java.util.List;

// Shared text filter for the report adapters; kind selects item type and matched fields
public final class ReportFilter extends Filter {
  /**
   * Adapter being filtered; its items list is the unfiltered input and is only read here, never
   * modified.
   */
  public final BaseRecyclerAdapter source;
  /**
   * Values 0 to 10 each select one item type; any other value falls to the UserListItem default.
   */
  public final int kind;

  public ReportFilter(BaseRecyclerAdapter source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  /**
   * Android runs this on a worker thread. Text must be non-null because toString is called on it.
   * Matching lowercases both the field and the query and tests for a substring, so "sbi" matches
   * "SBI Bank". The original item order is kept. Every matched field must be non-null, or
   * toLowerCase throws NullPointerException. The list is only built here, and publishResults
   * assigns it to the adapter on the UI thread.
   */
  @Override
  public final FilterResults performFiltering(CharSequence text) {
    Object shown;
    // publishResults switches on the same kind, so each branch's item type and target list must
    // stay paired between the two methods.
    switch (kind) {
      case 0:
        {
          // filter by message (case-insensitive)
          ReportAdapter adapter = (ReportAdapter) source;
          String filter = text.toString();
          if (filter.isEmpty()) {
            // With an empty query the result is the items list itself rather than a copy, so the
            // adapter then shows that same list object.
            shown = adapter.items;
          } else {
            ArrayList<CompliantReportItem> tree = new ArrayList<>();
            for (CompliantReportItem river : (List<CompliantReportItem>) adapter.items) {
              // The query is lowercased again for every item. For "Pen" against the message "Open
              // pending", both sides become lowercase and "pen" is found, so the item is kept.
              if (river.getMessage().toLowerCase().contains(filter.toLowerCase())) {
                tree.add(river);
              }
            }
            shown = tree;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      case 1:
        {
          // filter by TDate (case-insensitive)
          ReportAdapter adapter = (ReportAdapter) source;
          String filter = text.toString();
          if (filter.isEmpty()) {
            shown = adapter.items;
          } else {
            ArrayList<DayReportItem> tree = new ArrayList<>();
            for (DayReportItem river : (List<DayReportItem>) adapter.items) {
              // TDate is matched as text, so "05" matches any date string that contains those two
              // characters, whether in the day, month or year.
              if (river.getTDate().toLowerCase().contains(filter.toLowerCase())) {
                tree.add(river);
              }
            }
            shown = tree;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      case 2:
        {
          // filter by name || IFSCGlobal
          TransferListAdapter adapter = (TransferListAdapter) source;
          // This local source shadows the field of the same name, so from here to the end of the
          // block source means adapter.items.
          List<?> source = adapter.items;
          String query = text.toString();

          if (query.isEmpty()) {
            shown = source;
          } else {
            List<InstantPayBankReportItem> result = new ArrayList<>();
            // Items are cast one at a time, so a list holding another type fails at the first
            // element that does not match.
            for (Object obj : source) {
              InstantPayBankReportItem item = (InstantPayBankReportItem) obj;
              // The || stops at the first matching field: for the query "hdfc", an item named
              // "HDFC Bank" is kept without its IFSC being read.
              if (item.getName().toLowerCase().contains(query.toLowerCase())
                  || item.getIfscGlobal().toLowerCase().contains(query.toLowerCase())) {
                result.add(item);
              }
            }
            shown = result;
          }

          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      case 3:
        {
          // filter by name || account || bank || IFSC
          TransferListAdapter adapter = (TransferListAdapter) source;
          List<?> source = adapter.items;
          String query = text.toString();

          if (query.isEmpty()) {
            shown = source;
          } else {
            List<InstantPayBeneficiaryReportItem> result = new ArrayList<>();
            for (Object obj : source) {
              InstantPayBeneficiaryReportItem item = (InstantPayBeneficiaryReportItem) obj;
              // Four fields are tried in the order name, account, bank, IFSC. A partial account
              // number such as "1234" keeps every beneficiary whose account contains it.
              if (item.getName().toLowerCase().contains(query.toLowerCase())
                  || item.getAccount().toLowerCase().contains(query.toLowerCase())
                  || item.getBank().toLowerCase().contains(query.toLowerCase())
                  || item.getIfsc().toLowerCase().contains(query.toLowerCase())) {
                result.add(item);
              }
            }
            shown = result;
          }

          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      case 4:
        {
          // filter by message (case-insensitive)
          ReportAdapter adapter = (ReportAdapter) source;
          String filter = text.toString();
          if (filter.isEmpty()) {
            shown = adapter.items;
          } else {
            ArrayList<NotificationReportItem> tree = new ArrayList<>();
            for (NotificationReportItem river : (List<NotificationReportItem>) adapter.items) {
              if (river.getMessage().toLowerCase().contains(filter.toLowerCase())) {
                tree.add(river);
              }
            }
            shown = tree;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      case 5:
        {
          // filter by transactionDetails (case-insensitive)
          ReportAdapter adapter = (ReportAdapter) source;
          String filter = text.toString();
          if (filter.isEmpty()) {
            shown = adapter.items;
          } else {
            ArrayList<PaymentReportItem> tree = new ArrayList<>();
            for (PaymentReportItem river : (List<PaymentReportItem>) adapter.items) {
              if (river.getTransactionDetails().toLowerCase().contains(filter.toLowerCase())) {
                tree.add(river);
              }
            }
            shown = tree;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      case 6:
        {
          // filter by referenceNumber (case-insensitive)
          ReportAdapter adapter = (ReportAdapter) source;
          String filter = text.toString();
          if (filter.isEmpty()) {
            shown = adapter.items;
          } else {
            ArrayList<PaymentRequestReportItem> tree = new ArrayList<>();
            for (PaymentRequestReportItem river : (List<PaymentRequestReportItem>) adapter.items) {
              // Reference numbers are matched as substrings too, so a fragment of a reference
              // selects every item that contains it.
              if (river.getReferenceNumber().toLowerCase().contains(filter.toLowerCase())) {
                tree.add(river);
              }
            }
            shown = tree;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      case 7:
        {
          // filter by mobile number or operator name
          RechargeReportAdapter2 adapter = (RechargeReportAdapter2) source;
          List<?> source = adapter.items;
          String query = text.toString();

          if (query.isEmpty()) {
            shown = source;
          } else {
            List<RechargeReportItem> result = new ArrayList<>();
            for (Object obj : source) {
              RechargeReportItem item = (RechargeReportItem) obj;
              // Matching is by substring, so "98" keeps every recharge whose mobile number
              // contains "98" anywhere, not only at the start.
              if (item.getMobileNumber().toLowerCase().contains(query.toLowerCase())
                  || item.getOperatorName().toLowerCase().contains(query.toLowerCase())) {
                result.add(item);
              }
            }
            shown = result;
          }

          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      case 8:
        {
          // filter by productName (case-insensitive)
          ReportAdapter adapter = (ReportAdapter) source;
          String filter = text.toString();
          if (filter.isEmpty()) {
            shown = adapter.items;
          } else {
            ArrayList<SalesOrderReportItem> tree = new ArrayList<>();
            for (SalesOrderReportItem river : (List<SalesOrderReportItem>) adapter.items) {
              if (river.getProductName().toLowerCase().contains(filter.toLowerCase())) {
                tree.add(river);
              }
            }
            shown = tree;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      case 9:
        {
          // filter by userID/userName/name/userType (case-insensitive)
          ReportAdapter adapter = (ReportAdapter) source;
          String filter = text.toString();
          if (filter.isEmpty()) {
            shown = adapter.items;
          } else {
            ArrayList<PaymentUserItem> tree = new ArrayList<>();
            for (PaymentUserItem river : (List<PaymentUserItem>) adapter.items) {
              // Same four-field test as the default branch, applied here to PaymentUserItem rows.
              if (river.getUserID().toLowerCase().contains(filter.toLowerCase())
                  || river.getUserName().toLowerCase().contains(filter.toLowerCase())
                  || river.getName().toLowerCase().contains(filter.toLowerCase())
                  || river.getUserType().toLowerCase().contains(filter.toLowerCase())) {
                tree.add(river);
              }
            }
            shown = tree;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      case 10:
        {
          // filter by transactionDetails (case-insensitive)
          ReportAdapter adapter = (ReportAdapter) source;
          String filter = text.toString();
          if (filter.isEmpty()) {
            shown = adapter.items;
          } else {
            ArrayList<TransactionReportItem> tree = new ArrayList<>();
            for (TransactionReportItem river : (List<TransactionReportItem>) adapter.items) {
              if (river.getTransactionDetails().toLowerCase().contains(filter.toLowerCase())) {
                tree.add(river);
              }
            }
            shown = tree;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
      // Any kind above 10 or below 0 ends up here and treats the items as UserListItem.
      default:
        {
          // filter by userID/userName/name/userType (case-insensitive)
          ReportAdapter adapter = (ReportAdapter) source;
          String filter = text.toString();
          if (filter.isEmpty()) {
            shown = adapter.items;
          } else {
            ArrayList<UserListItem> tree = new ArrayList<>();
            for (UserListItem river : (List<UserListItem>) adapter.items) {
              // A match in any one of userID, userName, name or userType keeps the user.
              if (river.getUserID().toLowerCase().contains(filter.toLowerCase())
                  || river.getUserName().toLowerCase().contains(filter.toLowerCase())
                  || river.getName().toLowerCase().contains(filter.toLowerCase())
                  || river.getUserType().toLowerCase().contains(filter.toLowerCase())) {
                tree.add(river);
              }
            }
            shown = tree;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = shown;
          return filterResults;
        }
    }
  }

  @Override
  public final void publishResults(CharSequence text, FilterResults results) {
    // results.values is cast to the kind's list type unchecked; the types line up only because
    // performFiltering stored a list from the same branch.
    switch (kind) {
      // ReportAdapter kinds replace data, the displayed list, while items stays as the unfiltered
      // input for the next pass.
      case 0:
        ((ReportAdapter) source).data =
            (List<CompliantReportItem>) results.values;
        ((ReportAdapter) source).notifyDataSetChanged();
        return;
      case 1:
        ((ReportAdapter) source).data = (List<DayReportItem>) results.values;
        ((ReportAdapter) source).notifyDataSetChanged();
        return;
      case 2:
        // update visible list and refresh
        TransferListAdapter adapter2 = (TransferListAdapter) source;
        // These adapters keep items as the full list and visibleItems as the shown one, so
        // replacing visibleItems leaves items intact for the next filter pass.
        adapter2.visibleItems = (List<InstantPayBankReportItem>) results.values;
        adapter2.notifyDataSetChanged();
        return;
      case 3:
        // update visible list and refresh
        TransferListAdapter adapter3 = (TransferListAdapter) source;
        adapter3.visibleItems =
            (List<InstantPayBeneficiaryReportItem>) results.values;
        adapter3.notifyDataSetChanged();
        return;
      case 4:
        ((ReportAdapter) source).data =
            (List<NotificationReportItem>) results.values;
        ((ReportAdapter) source).notifyDataSetChanged();
        return;
      case 5:
        ((ReportAdapter) source).data = (List<PaymentReportItem>) results.values;
        ((ReportAdapter) source).notifyDataSetChanged();
        return;
      case 6:
        ((ReportAdapter) source).data =
            (List<PaymentRequestReportItem>) results.values;
        ((ReportAdapter) source).notifyDataSetChanged();
        return;
      case 7:
        // update visible list and refresh
        RechargeReportAdapter2 adapter = (RechargeReportAdapter2) source;
        adapter.visibleItems = (List<RechargeReportItem>) results.values;
        // notifyDataSetChanged redraws every row, since the filtered list may differ from the
        // previous one at any position.
        adapter.notifyDataSetChanged();
        return;
      case 8:
        ((ReportAdapter) source).data =
            (List<SalesOrderReportItem>) results.values;
        ((ReportAdapter) source).notifyDataSetChanged();
        return;
      case 9:
        ((ReportAdapter) source).data = (List<PaymentUserItem>) results.values;
        ((ReportAdapter) source).notifyDataSetChanged();
        return;
      case 10:
        ((ReportAdapter) source).data =
            (List<TransactionReportItem>) results.values;
        ((ReportAdapter) source).notifyDataSetChanged();
        return;
      // The default write matches the default read in performFiltering, both for UserListItem.
      default:
        ((ReportAdapter) source).data = (List<UserListItem>) results.values;
        ((ReportAdapter) source).notifyDataSetChanged();
        return;
    }
  }
}
