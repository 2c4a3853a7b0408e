/*
 * Binds one recharge per row. onCreateViewHolder inflates and styles each row once and keeps its
 * value views in the holder, and onBindViewHolder fills them from visibleItems at the row's
 * adapter position. items and visibleItems start as the same list, so rows the screen appends to
 * items show up until visibleItems is replaced. Each bind also writes the screen's filterKeyword,
 * which RechargeListRequest sends as lastrecordid, so the adapter and the paging request share
 * that field.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.bsvspay.CloudAppSettings;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportActivity;
import com.cloud.bsvspay.RechargeReportItem;

import java.text.NumberFormat;
import java.util.List;

/**
 * Rows of the recharge report (rechargereportlayout), styled from the screen's settings. items is
 * the screen's list of every loaded recharge; visibleItems the rows shown, which the search box
 * narrows through ReportFilter kind 7. Each bind records the row's ID as the screen's last record
 * id (paging). Complaint and Details hand the row to RechargeItemClickListener (0 and 1) by its
 * index in items, Share the row's view to the screen.
 */
public final class RechargeReportAdapter2 extends BaseRecyclerAdapter {
    public final RechargeReportActivity activity;
    /**
     * Same list object the screen owns. Button listeners receive indexes into this list, not into
     * visibleItems.
     */
    public final List<RechargeReportItem> items;
    /**
     * Starts as the very same reference as items, not a copy, so additions to items are visible
     * here until the field is reassigned.
     */
    public List visibleItems;
    public int selectedPosition = -1;

    public RechargeReportAdapter2(RechargeReportActivity activity, List list) {
        this.activity = activity;
        this.items = list;
        this.visibleItems = list;
    }

    /**
     * Redraws every row with no per-item diff. This is needed after items or visibleItems change,
     * because the adapter never observes the lists itself.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final Filter getFilter() {
        // A new filter object is built on each call, so no filter state carries over between
        // searches.
        return new ReportFilter(this, 7);
    }

    @Override
    public final int getItemCount() {
        // Counts the shown rows, so while a search is active the list only ever scrolls through
        // the narrowed set.
        return this.visibleItems.size();
    }

    /**
     * Looks up a TextView in the row and applies the header or body colour, size and style from
     * the screen settings, then returns it so callers can keep it in the holder.
     */
    private TextView styled(View row, int id, boolean header) {
        CloudAppSettings settings = this.activity.appSettings;
        TextView view = row.findViewById(id);
        if (header) {
            AppHelper.styleTextView(view, "", settings.getHeaderTextColor(), settings.getHeaderTextSize(), settings.getHeaderTextStyle());
        } else {
            AppHelper.styleTextView(view, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        }
        return view;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        CloudAppSettings settings = this.activity.appSettings;
        View row = ViewUtils.inflateLayout(viewGroup, R.layout.rechargereportlayout, viewGroup, false);
        ProfileInfo holder = new ProfileInfo(row);
        RelativeLayout mainLayout = row.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);
        RelativeLayout header = (RelativeLayout) ViewUtils.styleReportActionBar(settings, mainLayout, row, R.id.relativeLayout_RechargeReportLayout_Header);
        holder.contentLayout = (RelativeLayout) ViewUtils.styleReportActionBar(settings, header, row, R.id.relativeLayout_RechargeReportLayout_Content);
        // Color.parseColor throws IllegalArgumentException if the setting is not a valid colour
        // string, which would stop the row from being created.
        holder.contentLayout.setBackgroundColor(Color.parseColor(settings.getReportBackgroundColor()));
        RelativeLayout footer = row.findViewById(R.id.relativeLayout_RechargeReportLayout_Footer);
        holder.operatorImageView = (ImageView) ViewUtils.styleReportActionBar(settings, footer, row, R.id.imageView_RechargeReportLayout_Operator);
        // The label views are only styled and not kept, because binding never changes them.
        styled(row, R.id.textView_RechargeReportLayout_Date, true);
        styled(row, R.id.textView_RechargeReportLayout_MobileNumber, true);
        styled(row, R.id.textView_RechargeReportLayout_TransactionID, true);
        styled(row, R.id.textView_RechargeReportLayout_Status, true);
        styled(row, R.id.textView_RechargeReportLayout_Amount, true);
        styled(row, R.id.textView_RechargeReportLayout_UserID, true);
        styled(row, R.id.textView_RechargeReportLayout_UserBalance, true);
        styled(row, R.id.textView_RechargeReportLayout_Commission, true);
        // Value views are kept in the holder so that each bind can set text without calling
        // findViewById again.
        holder.recordIdView = styled(row, R.id.textView_RechargeReportLayout_RecordID, false);
        holder.positionView = styled(row, R.id.textView_RechargeReportLayout_Position, false);
        holder.dateView = styled(row, R.id.textView_RechargeReportLayout_DateV, false);
        holder.sTimeView = styled(row, R.id.textView_RechargeReportLayout_STimeV, false);
        holder.rTimeView = styled(row, R.id.textView_RechargeReportLayout_RTimeV, false);
        holder.mobileNumberView = styled(row, R.id.textView_RechargeReportLayout_MobileNumberV, false);
        holder.transactionIdView = styled(row, R.id.textView_RechargeReportLayout_TransactionIDV, false);
        holder.statusView = styled(row, R.id.textView_RechargeReportLayout_StatusV, false);
        holder.amountView = styled(row, R.id.textView_RechargeReportLayout_AmountV, false);
        holder.userIdView = styled(row, R.id.textView_RechargeReportLayout_UserIDV, false);
        holder.userBalanceView = styled(row, R.id.textView_RechargeReportLayout_UserBalanceV, false);
        holder.commissionView = styled(row, R.id.textView_RechargeReportLayout_CommissionV, false);
        holder.field3View = styled(row, R.id.textView_RechargeReportLayout_Field3V, false);
        holder.complaintButton = row.findViewById(R.id.materialButton_RechargeReportLayout_Complaint);
        holder.detailsButton = row.findViewById(R.id.materialButton_RechargeReportLayout_Details);
        holder.shareButton = row.findViewById(R.id.materialButton_RechargeReportLayout_Share);
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        ProfileInfo holder = (ProfileInfo) viewHolder;
        int position = holder.getAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, which is reported while the row is being removed or
        // the data is changing. Binding then would read a wrong index, so the row is skipped.
        if (position == -1) {
            return;
        }
        RechargeReportActivity activity = this.activity;
        CloudAppSettings settings = activity.appSettings;
        NumberFormat format = activity.currencyFormat;
        RechargeReportItem item = (RechargeReportItem) this.visibleItems.get(position);
        // The last row bound is where the next page starts.
        activity.filterKeyword = String.valueOf(item.getID());
        holder.recordIdView.setText("ID: " + item.getID());
        // Uses the bind index counted from 1, so the third row shows "POS: 3".
        holder.positionView.setText("POS: " + (i + 1));
        holder.dateView.setText(item.getSDate());
        holder.sTimeView.setText(item.getSTime());
        holder.rTimeView.setText(item.getRTime());
        holder.mobileNumberView.setText(item.getMobileNumber());
        holder.transactionIdView.setText(item.getOperatorTransactionID());
        // Upper-casing lets "success" or "Success" match. Any other status, including pending or
        // an unexpected value, falls to the pending colours.
        switch (item.getStatus().toUpperCase()) {
            case "SUCCESS":
                holder.statusView.setTextColor(Color.parseColor(settings.getSuccessTextColor()));
                holder.statusView.setBackgroundColor(Color.parseColor(settings.getSuccessBackgroundColor()));
                break;
            case "REFUND":
                holder.statusView.setTextColor(Color.parseColor(settings.getRefundTextColor()));
                holder.statusView.setBackgroundColor(Color.parseColor(settings.getRefundBackgroundColor()));
                break;
            case "FAILURE":
                holder.statusView.setTextColor(Color.parseColor(settings.getFailureTextColor()));
                holder.statusView.setBackgroundColor(Color.parseColor(settings.getFailureBackgroundColor()));
                break;
            case "SUSPENSE":
                holder.statusView.setTextColor(Color.parseColor(settings.getSuspenseTextColor()));
                holder.statusView.setBackgroundColor(Color.parseColor(settings.getSuspenseBackgroundColor()));
                break;
            default:
                holder.statusView.setTextColor(Color.parseColor(settings.getPendingTextColor()));
                holder.statusView.setBackgroundColor(Color.parseColor(settings.getPendingBackgroundColor()));
                break;
        }
        // The status is shown in its original case. The spaces on each side let the background
        // colour extend past the text.
        holder.statusView.setText(" " + item.getStatus() + " ");
        // Amount, balance and commission all go through the screen's shared currency format.
        holder.amountView.setText(format.format(item.getAmount()));
        holder.userIdView.setText(item.getUserID());
        holder.userBalanceView.setText(format.format(item.getUserBalance()));
        holder.commissionView.setText(format.format(item.getTDA()));
        // String.valueOf turns a null operator name into "null", so a null name takes the else
        // branch instead of throwing.
        if (String.valueOf(item.getOperatorName()).equals("MONEYTRANSFER")) {
            // The logo address is the domain string plus the bank code, for example Field3 "ABC"
            // gives domain + "Content/banklogos/ABC.png".
            String imageURL = activity.getResources().getString(R.string.domain_name) + "Content/banklogos/" + item.getField3() + ".png";
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(imageURL).into(holder.operatorImageView);
            holder.field3View.setText(item.getField3() + " - " + item.getField1());
        } else {
            // Holders are recycled, so this text is cleared here. Without that, a reused row would
            // keep a money-transfer row's bank text.
            holder.field3View.setText("");
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(item.getOperatorImageURL()).into(holder.operatorImageView);
        }
        // RechargeItemClickListener reads items, so it gets the row's index there, which differs
        // from position while a search narrows the rows.
        int itemIndex = this.items.indexOf(item);
        // indexOf matches by equals and returns the first match. It returns -1 if the row is no
        // longer in items.
        holder.complaintButton.setOnClickListener(new RechargeItemClickListener(this, itemIndex, 0));
        holder.detailsButton.setOnClickListener(new RechargeItemClickListener(this, itemIndex, 1));
        // Share receives the holder itself, so it works on this row's rendered view.
        holder.shareButton.setOnClickListener(new ActionClickListener2(21, this, holder));
    }
}
