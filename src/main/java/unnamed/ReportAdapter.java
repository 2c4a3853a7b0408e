/*
 * Builds and fills the rows of one RecyclerView list, where the integer viewType chosen at
 * construction picks one of eleven row kinds: UPI app choices, the dashboard menu, complaint, day,
 * notification, payment, payment request, sales order and transaction reports, a to-user list and
 * a user list. onCreateViewHolder inflates that kind's layout and styles its labels and value
 * views from the owning activity's settings. onBindViewHolder copies one row's fields into the
 * holder, colours status badges and attaches click listeners. getItemCount and getFilter switch on
 * the same viewType. Most kinds read rows from data, which a search filter can replace, and
 * several binders write the bound row's ID back into a field on the activity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.cloud.bsvspay.AddBalanceRequestActivity;
import com.cloud.bsvspay.CompliantReportActivity;
import com.cloud.bsvspay.CompliantReportItem;
import com.cloud.bsvspay.DashboardActivity;
import com.cloud.bsvspay.DayReportActivity;
import com.cloud.bsvspay.DayReportItem;
import com.cloud.bsvspay.MenuItem;
import com.cloud.bsvspay.NotificationReportActivity;
import com.cloud.bsvspay.NotificationReportItem;
import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.PaymentReportItem;
import com.cloud.bsvspay.PaymentRequestReportActivity;
import com.cloud.bsvspay.PaymentRequestReportItem;
import com.cloud.bsvspay.PaymentUserItem;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.SalesOrderReportActivity;
import com.cloud.bsvspay.SalesOrderReportItem;
import com.cloud.bsvspay.ToUserListActivity;
import com.cloud.bsvspay.TransactionReportActivity;
import com.cloud.bsvspay.TransactionReportItem;
import com.cloud.bsvspay.UserListActivity;
import com.cloud.bsvspay.UserListItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.text.NumberFormat;
import java.util.List;

/**
 * Each view type needs its own owning activity class, because every branch casts activity to it: 1
 * complaint, 2 dashboard, 3 day, 4 notification, 5 payment, 6 payment request, 7 sales order, 8
 * to-user list, 9 transaction report, and any other value the user list. Type 0 never casts
 * activity. The generic constructor does not check this pairing, so a mismatch shows up only as a
 * ClassCastException the first time a row is created or bound. Holder classes must match in the
 * same way, since onBindViewHolder casts the holder to the type its own onCreateViewHolder branch
 * built.
 */
public final class ReportAdapter extends BaseRecyclerAdapter {
    // Selects which list layout this adapter creates and binds.
    public final int viewType;
    /**
     * The owning screen. Branches cast it to reach that screen's settings, its style helper and
     * its number formats. Several binders also write into it: filterText, searchQuery, searchText
     * or message end up holding the ID of the row bound most recently.
     */
    public final BaseActivity activity;
    /**
     * The list the adapter was built with. Only view types 0 and 2 read rows from it. Every other
     * type reads data instead, so for those types this field still points at the unfiltered list
     * after a search.
     */
    public final List items;
    /**
     * Holds a different kind of object depending on the constructor: a Context for view type 2, an
     * ImageView for view type 0, and the row list for every other type. Any code that casts it
     * must therefore know the view type first. getItemCount and onBindViewHolder treat it as a
     * List only for types 1 and 3 and up.
     */
    public Object data;

    /**
     * Dashboard menu constructor. It fixes view type 2, and it stores the Context in data because
     * the menu row is inflated with LayoutInflater.from on that Context and its images are loaded
     * with Glide.with on the same Context. The rows are MenuItem objects kept in items, which is
     * why getItemCount and the menu binder read items and never cast data to a List.
     */
    public ReportAdapter(DashboardActivity dashboardActivity, Context context, List list) {
        this.viewType = 2;
        this.activity = dashboardActivity;
        this.data = context;
        this.items = list;
    }

    /**
     * Generic constructor for view types 1 and 3 to 9 and for the user-list default. Both data and
     * items point at the same list, so branches that read either field see the same rows. data is
     * not final. When the search box reassigns it, getItemCount and the binders follow the new
     * list.
     */
    public ReportAdapter(BaseActivity baseActivity, List list, int i) {
        this.viewType = i;
        this.activity = baseActivity;
        this.items = list;
        this.data = list;
    }

    /**
     * Inflates and styles one payment report row (view type 5). Label views are styled with the
     * header colour, size and style and then dropped, because binding never changes them. Value
     * views are styled with the body settings and kept on the holder for onBindViewHolder. The
     * share and update-status buttons are only looked up here, because their visibility and
     * listeners depend on each row's data.
     */
    private BaseViewHolder createPaymentReportHolder(ViewGroup parent) {
        // The row is created unattached (the final false argument) so that the RecyclerView can
        // add it to the parent itself.
        View inflate = ViewUtils.inflateLayout(parent, R.layout.paymentreportlayout, parent, false);
        final PaymentReportHolder paymentReportHolder = new PaymentReportHolder(inflate);
        // This cast needs the adapter to have been built with a PaymentReportActivity; any other
        // activity throws ClassCastException as the first row is created.
        PaymentReportActivity paymentReportActivity = (PaymentReportActivity) this.activity;
        // The layout returned for the header id is passed as the layout argument of the next call,
        // which returns the content layout. The two calls must stay in this order because the
        // second one consumes the first one's result. Each result is cast to the view type the
        // following code needs.
        RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.styleReportActionBar(paymentReportActivity.settings, (RelativeLayout) inflate.findViewById(R.id.relativeLayout_PaymentReportLayout_Main), inflate, R.id.relativeLayout_PaymentReportLayout_Header);
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewUtils.styleReportActionBar(paymentReportActivity.settings, relativeLayout, inflate, R.id.relativeLayout_PaymentReportLayout_Content);
        // The content layout is kept on the holder so that code outside this method can reach the
        // body area of the card.
        paymentReportHolder.contentLayout = relativeLayout2;
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and a few colour names. A
        // settings string it cannot parse throws IllegalArgumentException and the row is never
        // created.
        relativeLayout2.setBackgroundColor(Color.parseColor(paymentReportActivity.settings.getReportBackgroundColor()));
        // The footer is styled through the same helper. Its return value is used directly as the
        // date label, which then receives the header text style below.
        TextView textView = (TextView) ViewUtils.styleReportActionBar(paymentReportActivity.settings, (RelativeLayout) inflate.findViewById(R.id.relativeLayout_PaymentReportLayout_Footer), inflate, R.id.textView_PaymentReportLayout_Date);
        AppHelper appHelper = paymentReportActivity.viewStyler;
        String headerTextColor = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle = paymentReportActivity.settings.getHeaderTextStyle();
        // getClass() is called for its side effect only: it throws NullPointerException when the
        // activity's viewStyler field is null, even though styleTextView itself is a static call
        // that would not need the instance.
        appHelper.getClass();
        // The empty text argument leaves the label's own layout text to show. Only the colour,
        // size and style settings are applied to it.
        AppHelper.styleTextView(textView, "", headerTextColor, headerTextSize, headerTextStyle);
        // The balance-type label starts the run of header labels. Each label in the run is looked
        // up, given the header colour, size and style, and then left alone. None of them is
        // stored, so a label added here needs no binder change.
        TextView textView2 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_BalanceType);
        AppHelper appHelper2 = paymentReportActivity.viewStyler;
        String headerTextColor2 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize2 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle2 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper2.getClass();
        AppHelper.styleTextView(textView2, "", headerTextColor2, headerTextSize2, headerTextStyle2);
        TextView textView3 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_FUserID);
        AppHelper appHelper3 = paymentReportActivity.viewStyler;
        String headerTextColor3 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize3 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle3 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper3.getClass();
        AppHelper.styleTextView(textView3, "", headerTextColor3, headerTextSize3, headerTextStyle3);
        TextView textView4 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_TUserID);
        AppHelper appHelper4 = paymentReportActivity.viewStyler;
        String headerTextColor4 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize4 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle4 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper4.getClass();
        AppHelper.styleTextView(textView4, "", headerTextColor4, headerTextSize4, headerTextStyle4);
        TextView textView5 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_TransactionDetails);
        AppHelper appHelper5 = paymentReportActivity.viewStyler;
        String headerTextColor5 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize5 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle5 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper5.getClass();
        AppHelper.styleTextView(textView5, "", headerTextColor5, headerTextSize5, headerTextStyle5);
        TextView textView6 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_Amount);
        AppHelper appHelper6 = paymentReportActivity.viewStyler;
        String headerTextColor6 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize6 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle6 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper6.getClass();
        AppHelper.styleTextView(textView6, "", headerTextColor6, headerTextSize6, headerTextStyle6);
        TextView textView7 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentage);
        AppHelper appHelper7 = paymentReportActivity.viewStyler;
        String headerTextColor7 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize7 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle7 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper7.getClass();
        AppHelper.styleTextView(textView7, "", headerTextColor7, headerTextSize7, headerTextStyle7);
        TextView textView8 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_DiscountAmount);
        AppHelper appHelper8 = paymentReportActivity.viewStyler;
        String headerTextColor8 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize8 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle8 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper8.getClass();
        AppHelper.styleTextView(textView8, "", headerTextColor8, headerTextSize8, headerTextStyle8);
        TextView textView9 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_TotalAmount);
        AppHelper appHelper9 = paymentReportActivity.viewStyler;
        String headerTextColor9 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize9 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle9 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper9.getClass();
        AppHelper.styleTextView(textView9, "", headerTextColor9, headerTextSize9, headerTextStyle9);
        // The status label above the value badge gets the same header styling as the rest. The
        // badge underneath it, StatusV, is recoloured for every row during binding.
        TextView textView10 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_Status);
        AppHelper appHelper10 = paymentReportActivity.viewStyler;
        String headerTextColor10 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize10 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle10 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper10.getClass();
        AppHelper.styleTextView(textView10, "", headerTextColor10, headerTextSize10, headerTextStyle10);
        TextView textView11 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_PaymentType);
        AppHelper appHelper11 = paymentReportActivity.viewStyler;
        String headerTextColor11 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize11 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle11 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper11.getClass();
        AppHelper.styleTextView(textView11, "", headerTextColor11, headerTextSize11, headerTextStyle11);
        TextView textView12 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_Reason);
        AppHelper appHelper12 = paymentReportActivity.viewStyler;
        String headerTextColor12 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize12 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle12 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper12.getClass();
        AppHelper.styleTextView(textView12, "", headerTextColor12, headerTextSize12, headerTextStyle12);
        TextView textView13 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_Remarks);
        AppHelper appHelper13 = paymentReportActivity.viewStyler;
        String headerTextColor13 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize13 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle13 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper13.getClass();
        AppHelper.styleTextView(textView13, "", headerTextColor13, headerTextSize13, headerTextStyle13);
        // The four balance labels (FOBalance, FCBalance, TOBalance, TCBalance) pair with the value
        // views of the same names plus a V suffix further down. Binding fills those value views
        // from getFOBalance, getFBalance, getTOBalance and getTBalance in that order.
        TextView textView14 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_FOBalance);
        AppHelper appHelper14 = paymentReportActivity.viewStyler;
        String headerTextColor14 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize14 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle14 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper14.getClass();
        AppHelper.styleTextView(textView14, "", headerTextColor14, headerTextSize14, headerTextStyle14);
        TextView textView15 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_FCBalance);
        AppHelper appHelper15 = paymentReportActivity.viewStyler;
        String headerTextColor15 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize15 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle15 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper15.getClass();
        AppHelper.styleTextView(textView15, "", headerTextColor15, headerTextSize15, headerTextStyle15);
        TextView textView16 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_TOBalance);
        AppHelper appHelper16 = paymentReportActivity.viewStyler;
        String headerTextColor16 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize16 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle16 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper16.getClass();
        AppHelper.styleTextView(textView16, "", headerTextColor16, headerTextSize16, headerTextStyle16);
        TextView textView17 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_TCBalance);
        AppHelper appHelper17 = paymentReportActivity.viewStyler;
        String headerTextColor17 = paymentReportActivity.settings.getHeaderTextColor();
        int headerTextSize17 = paymentReportActivity.settings.getHeaderTextSize();
        int headerTextStyle17 = paymentReportActivity.settings.getHeaderTextStyle();
        appHelper17.getClass();
        AppHelper.styleTextView(textView17, "", headerTextColor17, headerTextSize17, headerTextStyle17);
        // The header run ends here. From this view on, each value view is stored on the holder and
        // styled with the body colour, size and style instead of the header settings, so values
        // can look different from their captions.
        TextView textView18 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_RecordID);
        paymentReportHolder.recordId = textView18;
        AppHelper appHelper18 = paymentReportActivity.viewStyler;
        String bodyTextColor = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle = paymentReportActivity.settings.getBodyTextStyle();
        appHelper18.getClass();
        AppHelper.styleTextView(textView18, "", bodyTextColor, bodyTextSize, bodyTextStyle);
        // Holds the one-based position text built at bind time, for example 1 for the first row,
        // next to the record ID.
        TextView textView19 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_Position);
        paymentReportHolder.position = textView19;
        AppHelper appHelper19 = paymentReportActivity.viewStyler;
        String bodyTextColor2 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize2 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle2 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper19.getClass();
        AppHelper.styleTextView(textView19, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);
        TextView textView20 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_DateV);
        paymentReportHolder.date = textView20;
        AppHelper appHelper20 = paymentReportActivity.viewStyler;
        String bodyTextColor3 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize3 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle3 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper20.getClass();
        AppHelper.styleTextView(textView20, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);
        // Gets body styling here, but onBindViewHolder later overwrites its text colour and
        // background with the DMR or normal balance colours. The body colour set here only lasts
        // until the first bind.
        TextView textView21 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_BalanceTypeV);
        paymentReportHolder.balanceType = textView21;
        AppHelper appHelper21 = paymentReportActivity.viewStyler;
        String bodyTextColor4 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize4 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle4 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper21.getClass();
        AppHelper.styleTextView(textView21, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);
        TextView textView22 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_FUserIDV);
        paymentReportHolder.fUserId = textView22;
        AppHelper appHelper22 = paymentReportActivity.viewStyler;
        String bodyTextColor5 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize5 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle5 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper22.getClass();
        AppHelper.styleTextView(textView22, "", bodyTextColor5, bodyTextSize5, bodyTextStyle5);
        TextView textView23 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_TUserIDV);
        paymentReportHolder.tUserId = textView23;
        AppHelper appHelper23 = paymentReportActivity.viewStyler;
        String bodyTextColor6 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize6 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle6 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper23.getClass();
        AppHelper.styleTextView(textView23, "", bodyTextColor6, bodyTextSize6, bodyTextStyle6);
        TextView textView24 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_TransactionDetailsV);
        paymentReportHolder.transactionDetails = textView24;
        AppHelper appHelper24 = paymentReportActivity.viewStyler;
        String bodyTextColor7 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize7 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle7 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper24.getClass();
        AppHelper.styleTextView(textView24, "", bodyTextColor7, bodyTextSize7, bodyTextStyle7);
        TextView textView25 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_AmountV);
        paymentReportHolder.amount = textView25;
        AppHelper appHelper25 = paymentReportActivity.viewStyler;
        String bodyTextColor8 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize8 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle8 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper25.getClass();
        AppHelper.styleTextView(textView25, "", bodyTextColor8, bodyTextSize8, bodyTextStyle8);
        // Shows the discount percentage. The binder passes it through the same currency format as
        // the amounts and then removes the rupee sign from the result.
        TextView textView26 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentageV);
        paymentReportHolder.discountPercentage = textView26;
        AppHelper appHelper26 = paymentReportActivity.viewStyler;
        String bodyTextColor9 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize9 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle9 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper26.getClass();
        AppHelper.styleTextView(textView26, "", bodyTextColor9, bodyTextSize9, bodyTextStyle9);
        TextView textView27 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_DiscountAmountV);
        paymentReportHolder.discountAmount = textView27;
        AppHelper appHelper27 = paymentReportActivity.viewStyler;
        String bodyTextColor10 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize10 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle10 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper27.getClass();
        AppHelper.styleTextView(textView27, "", bodyTextColor10, bodyTextSize10, bodyTextStyle10);
        TextView textView28 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_TotalAmountV);
        paymentReportHolder.totalAmount = textView28;
        AppHelper appHelper28 = paymentReportActivity.viewStyler;
        String bodyTextColor11 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize11 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle11 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper28.getClass();
        AppHelper.styleTextView(textView28, "", bodyTextColor11, bodyTextSize11, bodyTextStyle11);
        // Bound to the fixed words RECEIVED or NOT RECEIVED, taken from the row's boolean status
        // rather than from a status string.
        TextView textView29 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_StatusV);
        paymentReportHolder.status = textView29;
        AppHelper appHelper29 = paymentReportActivity.viewStyler;
        String bodyTextColor12 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize12 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle12 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper29.getClass();
        AppHelper.styleTextView(textView29, "", bodyTextColor12, bodyTextSize12, bodyTextStyle12);
        // The payment-type badge gets body styling here, and binding then recolours it with the
        // credit or debit colours for each row.
        TextView textView30 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_PaymentTypeV);
        paymentReportHolder.paymentType = textView30;
        AppHelper appHelper30 = paymentReportActivity.viewStyler;
        String bodyTextColor13 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize13 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle13 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper30.getClass();
        AppHelper.styleTextView(textView30, "", bodyTextColor13, bodyTextSize13, bodyTextStyle13);
        TextView textView31 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_ReasonV);
        paymentReportHolder.reason = textView31;
        AppHelper appHelper31 = paymentReportActivity.viewStyler;
        String bodyTextColor14 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize14 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle14 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper31.getClass();
        AppHelper.styleTextView(textView31, "", bodyTextColor14, bodyTextSize14, bodyTextStyle14);
        TextView textView32 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_RemarksV);
        paymentReportHolder.remarks = textView32;
        AppHelper appHelper32 = paymentReportActivity.viewStyler;
        String bodyTextColor15 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize15 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle15 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper32.getClass();
        AppHelper.styleTextView(textView32, "", bodyTextColor15, bodyTextSize15, bodyTextStyle15);
        TextView textView33 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_FOBalanceV);
        paymentReportHolder.foBalance = textView33;
        AppHelper appHelper33 = paymentReportActivity.viewStyler;
        String bodyTextColor16 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize16 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle16 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper33.getClass();
        AppHelper.styleTextView(textView33, "", bodyTextColor16, bodyTextSize16, bodyTextStyle16);
        TextView textView34 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_FCBalanceV);
        paymentReportHolder.fcBalance = textView34;
        AppHelper appHelper34 = paymentReportActivity.viewStyler;
        String bodyTextColor17 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize17 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle17 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper34.getClass();
        AppHelper.styleTextView(textView34, "", bodyTextColor17, bodyTextSize17, bodyTextStyle17);
        TextView textView35 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_TOBalanceV);
        paymentReportHolder.toBalance = textView35;
        AppHelper appHelper35 = paymentReportActivity.viewStyler;
        String bodyTextColor18 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize18 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle18 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper35.getClass();
        AppHelper.styleTextView(textView35, "", bodyTextColor18, bodyTextSize18, bodyTextStyle18);
        TextView textView36 = (TextView) inflate.findViewById(R.id.textView_PaymentReportLayout_TCBalanceV);
        paymentReportHolder.tcBalance = textView36;
        AppHelper appHelper36 = paymentReportActivity.viewStyler;
        String bodyTextColor19 = paymentReportActivity.settings.getBodyTextColor();
        int bodyTextSize19 = paymentReportActivity.settings.getBodyTextSize();
        int bodyTextStyle19 = paymentReportActivity.settings.getBodyTextStyle();
        appHelper36.getClass();
        AppHelper.styleTextView(textView36, "", bodyTextColor19, bodyTextSize19, bodyTextStyle19);
        // The buttons get no styling here. The binder sets the share listener for every row and
        // decides the update-status button's visibility one row at a time.
        paymentReportHolder.shareButton = (MaterialButton) inflate.findViewById(R.id.materialButton_PaymentReportLayout_Share);
        paymentReportHolder.updateStatusButton = (MaterialButton) inflate.findViewById(R.id.materialButton_PaymentReportLayout_UpdateStatus);
        // The holder returned here carries every value view the view type 5 binder writes to. A
        // value view left unassigned here would make that binder throw NullPointerException.
        return paymentReportHolder;
    }

    /**
     * Inflates and styles one sales order row (view type 7). Unlike the payment layout it has no
     * separate header step: the content area is styled straight from the main layout. It also
     * keeps the card and two images on the holder, because binding recolours the card stroke and
     * loads both pictures for each row.
     */
    private BaseViewHolder createSalesOrderReportHolder(ViewGroup parent) {
        View inflate = ViewUtils.inflateLayout(parent, R.layout.salesorderreportlayout, parent, false);
        SalesOrderReportHolder salesOrderReportHolder = new SalesOrderReportHolder(inflate);
        // The card is kept on the holder because its stroke colour follows each order's status at
        // bind time.
        MaterialCardView materialCardView = (MaterialCardView) inflate.findViewById(R.id.cardView_SalesOrderReportLayout_ID);
        salesOrderReportHolder.cardView = materialCardView;
        SalesOrderReportActivity salesOrderReportActivity = (SalesOrderReportActivity) this.activity;
        // This stroke colour is only a starting value. Every bind replaces it with the colour of
        // the row's status, so it shows only before the first bind.
        materialCardView.setStrokeColor(Color.parseColor(salesOrderReportActivity.settings.getReportActionBackgroundColor()));
        // A single call styles the action bar and returns the content layout, which is then given
        // the report background colour.
        RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.styleReportActionBar(salesOrderReportActivity.settings, (RelativeLayout) inflate.findViewById(R.id.relativeLayout_SalesOrderReportLayout_Main), inflate, R.id.relativeLayout_SalesOrderReportLayout_Content);
        relativeLayout.setBackgroundColor(Color.parseColor(salesOrderReportActivity.settings.getReportBackgroundColor()));
        // The product picture goes into the image field named for an operator. The binder fills it
        // with Glide from getProductImageURL.
        salesOrderReportHolder.operatorImage = (ImageView) inflate.findViewById(R.id.imageView_SalesOrderReportLayout_Operator);
        // The share image's picture and click listener are both set per row at bind time, and the
        // picture comes from a URL in the settings.
        salesOrderReportHolder.shareImage = (ImageView) inflate.findViewById(R.id.imageView_SalesOrderReportLayout_Share);
        // Start of the header labels for the order and delivery dates, category, product,
        // quantity, amount, total, user, mobile number, customer, address, pin code, status and
        // remarks. Each is styled once and never stored.
        TextView textView = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_ODate);
        AppHelper appHelper = salesOrderReportActivity.viewStyler;
        String headerTextColor = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper.getClass();
        AppHelper.styleTextView(textView, "", headerTextColor, headerTextSize, headerTextStyle);
        TextView textView2 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_DDate);
        AppHelper appHelper2 = salesOrderReportActivity.viewStyler;
        String headerTextColor2 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize2 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle2 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper2.getClass();
        AppHelper.styleTextView(textView2, "", headerTextColor2, headerTextSize2, headerTextStyle2);
        TextView textView3 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_Category);
        AppHelper appHelper3 = salesOrderReportActivity.viewStyler;
        String headerTextColor3 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize3 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle3 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper3.getClass();
        AppHelper.styleTextView(textView3, "", headerTextColor3, headerTextSize3, headerTextStyle3);
        TextView textView4 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_Product);
        AppHelper appHelper4 = salesOrderReportActivity.viewStyler;
        String headerTextColor4 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize4 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle4 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper4.getClass();
        AppHelper.styleTextView(textView4, "", headerTextColor4, headerTextSize4, headerTextStyle4);
        TextView textView5 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_Qty);
        AppHelper appHelper5 = salesOrderReportActivity.viewStyler;
        String headerTextColor5 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize5 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle5 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper5.getClass();
        AppHelper.styleTextView(textView5, "", headerTextColor5, headerTextSize5, headerTextStyle5);
        TextView textView6 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_Amount);
        AppHelper appHelper6 = salesOrderReportActivity.viewStyler;
        String headerTextColor6 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize6 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle6 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper6.getClass();
        AppHelper.styleTextView(textView6, "", headerTextColor6, headerTextSize6, headerTextStyle6);
        TextView textView7 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_TotalAmount);
        AppHelper appHelper7 = salesOrderReportActivity.viewStyler;
        String headerTextColor7 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize7 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle7 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper7.getClass();
        AppHelper.styleTextView(textView7, "", headerTextColor7, headerTextSize7, headerTextStyle7);
        TextView textView8 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_UserID);
        AppHelper appHelper8 = salesOrderReportActivity.viewStyler;
        String headerTextColor8 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize8 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle8 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper8.getClass();
        AppHelper.styleTextView(textView8, "", headerTextColor8, headerTextSize8, headerTextStyle8);
        TextView textView9 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_MobileNumber);
        AppHelper appHelper9 = salesOrderReportActivity.viewStyler;
        String headerTextColor9 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize9 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle9 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper9.getClass();
        AppHelper.styleTextView(textView9, "", headerTextColor9, headerTextSize9, headerTextStyle9);
        TextView textView10 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_CustomerName);
        AppHelper appHelper10 = salesOrderReportActivity.viewStyler;
        String headerTextColor10 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize10 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle10 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper10.getClass();
        AppHelper.styleTextView(textView10, "", headerTextColor10, headerTextSize10, headerTextStyle10);
        TextView textView11 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_Address);
        AppHelper appHelper11 = salesOrderReportActivity.viewStyler;
        String headerTextColor11 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize11 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle11 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper11.getClass();
        AppHelper.styleTextView(textView11, "", headerTextColor11, headerTextSize11, headerTextStyle11);
        TextView textView12 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_PinCode);
        AppHelper appHelper12 = salesOrderReportActivity.viewStyler;
        String headerTextColor12 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize12 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle12 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper12.getClass();
        AppHelper.styleTextView(textView12, "", headerTextColor12, headerTextSize12, headerTextStyle12);
        TextView textView13 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_Status);
        AppHelper appHelper13 = salesOrderReportActivity.viewStyler;
        String headerTextColor13 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize13 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle13 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper13.getClass();
        AppHelper.styleTextView(textView13, "", headerTextColor13, headerTextSize13, headerTextStyle13);
        TextView textView14 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_Remarks);
        AppHelper appHelper14 = salesOrderReportActivity.viewStyler;
        String headerTextColor14 = salesOrderReportActivity.settings.getHeaderTextColor();
        int headerTextSize14 = salesOrderReportActivity.settings.getHeaderTextSize();
        int headerTextStyle14 = salesOrderReportActivity.settings.getHeaderTextStyle();
        appHelper14.getClass();
        AppHelper.styleTextView(textView14, "", headerTextColor14, headerTextSize14, headerTextStyle14);
        // Value views begin here. Order date and order time are separate fields with their own
        // views, unlike the reports that join date and time into one string at bind time.
        TextView textView15 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_ODateV);
        salesOrderReportHolder.oDate = textView15;
        AppHelper appHelper15 = salesOrderReportActivity.viewStyler;
        String bodyTextColor = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper15.getClass();
        AppHelper.styleTextView(textView15, "", bodyTextColor, bodyTextSize, bodyTextStyle);
        TextView textView16 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_OTimeV);
        salesOrderReportHolder.oTime = textView16;
        AppHelper appHelper16 = salesOrderReportActivity.viewStyler;
        String bodyTextColor2 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize2 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle2 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper16.getClass();
        AppHelper.styleTextView(textView16, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);
        TextView textView17 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_DDateV);
        salesOrderReportHolder.dDate = textView17;
        AppHelper appHelper17 = salesOrderReportActivity.viewStyler;
        String bodyTextColor3 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize3 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle3 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper17.getClass();
        AppHelper.styleTextView(textView17, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);
        TextView textView18 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_DTimeV);
        salesOrderReportHolder.dTime = textView18;
        AppHelper appHelper18 = salesOrderReportActivity.viewStyler;
        String bodyTextColor4 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize4 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle4 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper18.getClass();
        AppHelper.styleTextView(textView18, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);
        TextView textView19 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_CategoryV);
        salesOrderReportHolder.category = textView19;
        AppHelper appHelper19 = salesOrderReportActivity.viewStyler;
        String bodyTextColor5 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize5 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle5 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper19.getClass();
        AppHelper.styleTextView(textView19, "", bodyTextColor5, bodyTextSize5, bodyTextStyle5);
        TextView textView20 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_ProductV);
        salesOrderReportHolder.product = textView20;
        AppHelper appHelper20 = salesOrderReportActivity.viewStyler;
        String bodyTextColor6 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize6 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle6 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper20.getClass();
        AppHelper.styleTextView(textView20, "", bodyTextColor6, bodyTextSize6, bodyTextStyle6);
        // The quantity view receives String.valueOf of the quantity, so it shows the plain number
        // without the currency format used for the amounts.
        TextView textView21 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_QtyV);
        salesOrderReportHolder.qty = textView21;
        AppHelper appHelper21 = salesOrderReportActivity.viewStyler;
        String bodyTextColor7 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize7 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle7 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper21.getClass();
        AppHelper.styleTextView(textView21, "", bodyTextColor7, bodyTextSize7, bodyTextStyle7);
        TextView textView22 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_AmountV);
        salesOrderReportHolder.amount = textView22;
        AppHelper appHelper22 = salesOrderReportActivity.viewStyler;
        String bodyTextColor8 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize8 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle8 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper22.getClass();
        AppHelper.styleTextView(textView22, "", bodyTextColor8, bodyTextSize8, bodyTextStyle8);
        TextView textView23 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_TotalAmountV);
        salesOrderReportHolder.totalAmount = textView23;
        AppHelper appHelper23 = salesOrderReportActivity.viewStyler;
        String bodyTextColor9 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize9 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle9 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper23.getClass();
        AppHelper.styleTextView(textView23, "", bodyTextColor9, bodyTextSize9, bodyTextStyle9);
        TextView textView24 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_UserIDV);
        salesOrderReportHolder.userId = textView24;
        AppHelper appHelper24 = salesOrderReportActivity.viewStyler;
        String bodyTextColor10 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize10 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle10 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper24.getClass();
        AppHelper.styleTextView(textView24, "", bodyTextColor10, bodyTextSize10, bodyTextStyle10);
        TextView textView25 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_MobileNumberV);
        salesOrderReportHolder.mobileNumber = textView25;
        AppHelper appHelper25 = salesOrderReportActivity.viewStyler;
        String bodyTextColor11 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize11 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle11 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper25.getClass();
        AppHelper.styleTextView(textView25, "", bodyTextColor11, bodyTextSize11, bodyTextStyle11);
        TextView textView26 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_CustomerNameV);
        salesOrderReportHolder.customerName = textView26;
        AppHelper appHelper26 = salesOrderReportActivity.viewStyler;
        String bodyTextColor12 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize12 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle12 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper26.getClass();
        AppHelper.styleTextView(textView26, "", bodyTextColor12, bodyTextSize12, bodyTextStyle12);
        TextView textView27 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_AddressV);
        salesOrderReportHolder.address = textView27;
        AppHelper appHelper27 = salesOrderReportActivity.viewStyler;
        String bodyTextColor13 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize13 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle13 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper27.getClass();
        AppHelper.styleTextView(textView27, "", bodyTextColor13, bodyTextSize13, bodyTextStyle13);
        TextView textView28 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_PinCodeV);
        salesOrderReportHolder.pinCode = textView28;
        AppHelper appHelper28 = salesOrderReportActivity.viewStyler;
        String bodyTextColor14 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize14 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle14 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper28.getClass();
        AppHelper.styleTextView(textView28, "", bodyTextColor14, bodyTextSize14, bodyTextStyle14);
        // Body styling for the status badge is temporary. The binder sets both its text colour and
        // its background for every row.
        TextView textView29 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_StatusV);
        salesOrderReportHolder.status = textView29;
        AppHelper appHelper29 = salesOrderReportActivity.viewStyler;
        String bodyTextColor15 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize15 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle15 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper29.getClass();
        AppHelper.styleTextView(textView29, "", bodyTextColor15, bodyTextSize15, bodyTextStyle15);
        TextView textView30 = (TextView) inflate.findViewById(R.id.textView_SalesOrderReportLayout_RemarksV);
        salesOrderReportHolder.remarks = textView30;
        AppHelper appHelper30 = salesOrderReportActivity.viewStyler;
        String bodyTextColor16 = salesOrderReportActivity.settings.getBodyTextColor();
        int bodyTextSize16 = salesOrderReportActivity.settings.getBodyTextSize();
        int bodyTextStyle16 = salesOrderReportActivity.settings.getBodyTextStyle();
        appHelper30.getClass();
        AppHelper.styleTextView(textView30, "", bodyTextColor16, bodyTextSize16, bodyTextStyle16);
        // Returns a holder whose image and text fields the view type 7 binder reads without null
        // checks.
        return salesOrderReportHolder;
    }

    /**
     * Inflates one to-user list row (view type 8): four labels for user ID, user name, name and
     * user type, and a value view for each. The card is kept as a plain CardView, because binding
     * only attaches a click listener to it and never changes its stroke.
     */
    private BaseViewHolder createToUserListHolder(ViewGroup parent) {
        View inflate = ViewUtils.inflateLayout(parent, R.layout.touserlistlayout, parent, false);
        ToUserListHolder toUserListHolder = new ToUserListHolder(inflate);
        TextView textView = (TextView) inflate.findViewById(R.id.textView_ToUserListLayout_UserID);
        // The helper used here is the activity's backgroundHelper field. The call on it only runs
        // a null check, because styleTextView is static.
        ToUserListActivity toUserListActivity = (ToUserListActivity) this.activity;
        AppHelper appHelper = toUserListActivity.backgroundHelper;
        String headerTextColor = toUserListActivity.settings.getHeaderTextColor();
        int headerTextSize = toUserListActivity.settings.getHeaderTextSize();
        int headerTextStyle = toUserListActivity.settings.getHeaderTextStyle();
        appHelper.getClass();
        AppHelper.styleTextView(textView, "", headerTextColor, headerTextSize, headerTextStyle);
        TextView textView2 = (TextView) inflate.findViewById(R.id.textView_ToUserListLayout_UserName);
        AppHelper appHelper2 = toUserListActivity.backgroundHelper;
        String headerTextColor2 = toUserListActivity.settings.getHeaderTextColor();
        int headerTextSize2 = toUserListActivity.settings.getHeaderTextSize();
        int headerTextStyle2 = toUserListActivity.settings.getHeaderTextStyle();
        appHelper2.getClass();
        AppHelper.styleTextView(textView2, "", headerTextColor2, headerTextSize2, headerTextStyle2);
        TextView textView3 = (TextView) inflate.findViewById(R.id.textView_ToUserListLayout_Name);
        AppHelper appHelper3 = toUserListActivity.backgroundHelper;
        String headerTextColor3 = toUserListActivity.settings.getHeaderTextColor();
        int headerTextSize3 = toUserListActivity.settings.getHeaderTextSize();
        int headerTextStyle3 = toUserListActivity.settings.getHeaderTextStyle();
        appHelper3.getClass();
        AppHelper.styleTextView(textView3, "", headerTextColor3, headerTextSize3, headerTextStyle3);
        TextView textView4 = (TextView) inflate.findViewById(R.id.textView_ToUserListLayout_UserType);
        AppHelper appHelper4 = toUserListActivity.backgroundHelper;
        String headerTextColor4 = toUserListActivity.settings.getHeaderTextColor();
        int headerTextSize4 = toUserListActivity.settings.getHeaderTextSize();
        int headerTextStyle4 = toUserListActivity.settings.getHeaderTextStyle();
        appHelper4.getClass();
        AppHelper.styleTextView(textView4, "", headerTextColor4, headerTextSize4, headerTextStyle4);
        // Value views are stored in the same order the binder fills them: user ID, user name,
        // name, user type.
        TextView textView5 = (TextView) inflate.findViewById(R.id.textView_ToUserListLayout_UserIDV);
        toUserListHolder.userId = textView5;
        AppHelper appHelper5 = toUserListActivity.backgroundHelper;
        String bodyTextColor = toUserListActivity.settings.getBodyTextColor();
        int bodyTextSize = toUserListActivity.settings.getBodyTextSize();
        int bodyTextStyle = toUserListActivity.settings.getBodyTextStyle();
        appHelper5.getClass();
        AppHelper.styleTextView(textView5, "", bodyTextColor, bodyTextSize, bodyTextStyle);
        TextView textView6 = (TextView) inflate.findViewById(R.id.textView_ToUserListLayout_UserNameV);
        toUserListHolder.userName = textView6;
        AppHelper appHelper6 = toUserListActivity.backgroundHelper;
        String bodyTextColor2 = toUserListActivity.settings.getBodyTextColor();
        int bodyTextSize2 = toUserListActivity.settings.getBodyTextSize();
        int bodyTextStyle2 = toUserListActivity.settings.getBodyTextStyle();
        appHelper6.getClass();
        AppHelper.styleTextView(textView6, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);
        TextView textView7 = (TextView) inflate.findViewById(R.id.textView_ToUserListLayout_NameV);
        toUserListHolder.name = textView7;
        AppHelper appHelper7 = toUserListActivity.backgroundHelper;
        String bodyTextColor3 = toUserListActivity.settings.getBodyTextColor();
        int bodyTextSize3 = toUserListActivity.settings.getBodyTextSize();
        int bodyTextStyle3 = toUserListActivity.settings.getBodyTextStyle();
        appHelper7.getClass();
        AppHelper.styleTextView(textView7, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);
        TextView textView8 = (TextView) inflate.findViewById(R.id.textView_ToUserListLayout_UserTypeV);
        toUserListHolder.userType = textView8;
        AppHelper appHelper8 = toUserListActivity.backgroundHelper;
        String bodyTextColor4 = toUserListActivity.settings.getBodyTextColor();
        int bodyTextSize4 = toUserListActivity.settings.getBodyTextSize();
        int bodyTextStyle4 = toUserListActivity.settings.getBodyTextStyle();
        appHelper8.getClass();
        AppHelper.styleTextView(textView8, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);
        // The card is stored without styling. Whether it becomes clickable depends on the
        // activity's response text at bind time.
        toUserListHolder.cardView = (CardView) inflate.findViewById(R.id.cardView_ToUserListLayout_ID);
        return toUserListHolder;
    }

    /**
     * Inflates one transaction report row (view type 9). It follows the payment report pattern,
     * with unstored header labels followed by stored body-styled value views, but the content
     * background is set in a single chained statement and the helper comes from the activity's
     * themeStyler field.
     */
    private BaseViewHolder createTransactionReportHolder(ViewGroup parent) {
        View inflate = ViewUtils.inflateLayout(parent, R.layout.transactionreportlayout, parent, false);
        TransactionReportHolder transactionReportHolder = new TransactionReportHolder(inflate);
        TransactionReportActivity transactionReportActivity = (TransactionReportActivity) this.activity;
        ((RelativeLayout) ViewUtils.styleReportActionBar(transactionReportActivity.settings, (RelativeLayout) inflate.findViewById(R.id.relativeLayout_TransactionReportLayout_Main), inflate, R.id.relativeLayout_TransactionReportLayout_Content)).setBackgroundColor(Color.parseColor(transactionReportActivity.settings.getReportBackgroundColor()));
        // Header labels for date, balance type, user ID, reference ID, opening balance, debit,
        // credit, closing balance and transaction details. None of them is kept on the holder.
        TextView textView = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_Date);
        AppHelper appHelper = transactionReportActivity.themeStyler;
        String headerTextColor = transactionReportActivity.settings.getHeaderTextColor();
        int headerTextSize = transactionReportActivity.settings.getHeaderTextSize();
        int headerTextStyle = transactionReportActivity.settings.getHeaderTextStyle();
        appHelper.getClass();
        AppHelper.styleTextView(textView, "", headerTextColor, headerTextSize, headerTextStyle);
        TextView textView2 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_BalanceType);
        AppHelper appHelper2 = transactionReportActivity.themeStyler;
        String headerTextColor2 = transactionReportActivity.settings.getHeaderTextColor();
        int headerTextSize2 = transactionReportActivity.settings.getHeaderTextSize();
        int headerTextStyle2 = transactionReportActivity.settings.getHeaderTextStyle();
        appHelper2.getClass();
        AppHelper.styleTextView(textView2, "", headerTextColor2, headerTextSize2, headerTextStyle2);
        TextView textView3 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_UserID);
        AppHelper appHelper3 = transactionReportActivity.themeStyler;
        String headerTextColor3 = transactionReportActivity.settings.getHeaderTextColor();
        int headerTextSize3 = transactionReportActivity.settings.getHeaderTextSize();
        int headerTextStyle3 = transactionReportActivity.settings.getHeaderTextStyle();
        appHelper3.getClass();
        AppHelper.styleTextView(textView3, "", headerTextColor3, headerTextSize3, headerTextStyle3);
        TextView textView4 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_ReferenceID);
        AppHelper appHelper4 = transactionReportActivity.themeStyler;
        String headerTextColor4 = transactionReportActivity.settings.getHeaderTextColor();
        int headerTextSize4 = transactionReportActivity.settings.getHeaderTextSize();
        int headerTextStyle4 = transactionReportActivity.settings.getHeaderTextStyle();
        appHelper4.getClass();
        AppHelper.styleTextView(textView4, "", headerTextColor4, headerTextSize4, headerTextStyle4);
        TextView textView5 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_OBalance);
        AppHelper appHelper5 = transactionReportActivity.themeStyler;
        String headerTextColor5 = transactionReportActivity.settings.getHeaderTextColor();
        int headerTextSize5 = transactionReportActivity.settings.getHeaderTextSize();
        int headerTextStyle5 = transactionReportActivity.settings.getHeaderTextStyle();
        appHelper5.getClass();
        AppHelper.styleTextView(textView5, "", headerTextColor5, headerTextSize5, headerTextStyle5);
        TextView textView6 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_Debit);
        AppHelper appHelper6 = transactionReportActivity.themeStyler;
        String headerTextColor6 = transactionReportActivity.settings.getHeaderTextColor();
        int headerTextSize6 = transactionReportActivity.settings.getHeaderTextSize();
        int headerTextStyle6 = transactionReportActivity.settings.getHeaderTextStyle();
        appHelper6.getClass();
        AppHelper.styleTextView(textView6, "", headerTextColor6, headerTextSize6, headerTextStyle6);
        TextView textView7 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_Credit);
        AppHelper appHelper7 = transactionReportActivity.themeStyler;
        String headerTextColor7 = transactionReportActivity.settings.getHeaderTextColor();
        int headerTextSize7 = transactionReportActivity.settings.getHeaderTextSize();
        int headerTextStyle7 = transactionReportActivity.settings.getHeaderTextStyle();
        appHelper7.getClass();
        AppHelper.styleTextView(textView7, "", headerTextColor7, headerTextSize7, headerTextStyle7);
        TextView textView8 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_CBalance);
        AppHelper appHelper8 = transactionReportActivity.themeStyler;
        String headerTextColor8 = transactionReportActivity.settings.getHeaderTextColor();
        int headerTextSize8 = transactionReportActivity.settings.getHeaderTextSize();
        int headerTextStyle8 = transactionReportActivity.settings.getHeaderTextStyle();
        appHelper8.getClass();
        AppHelper.styleTextView(textView8, "", headerTextColor8, headerTextSize8, headerTextStyle8);
        TextView textView9 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_TransactionDetails);
        AppHelper appHelper9 = transactionReportActivity.themeStyler;
        String headerTextColor9 = transactionReportActivity.settings.getHeaderTextColor();
        int headerTextSize9 = transactionReportActivity.settings.getHeaderTextSize();
        int headerTextStyle9 = transactionReportActivity.settings.getHeaderTextStyle();
        appHelper9.getClass();
        AppHelper.styleTextView(textView9, "", headerTextColor9, headerTextSize9, headerTextStyle9);
        // The first value view is the record ID label. At bind time it shows "ID: " followed by
        // the activity's filterText, which has just been set to the row's ID.
        TextView textView10 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_RecordID);
        transactionReportHolder.recordId = textView10;
        AppHelper appHelper10 = transactionReportActivity.themeStyler;
        String bodyTextColor = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle = transactionReportActivity.settings.getBodyTextStyle();
        appHelper10.getClass();
        AppHelper.styleTextView(textView10, "", bodyTextColor, bodyTextSize, bodyTextStyle);
        TextView textView11 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_Position);
        transactionReportHolder.position = textView11;
        AppHelper appHelper11 = transactionReportActivity.themeStyler;
        String bodyTextColor2 = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize2 = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle2 = transactionReportActivity.settings.getBodyTextStyle();
        appHelper11.getClass();
        AppHelper.styleTextView(textView11, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);
        TextView textView12 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_DateV);
        transactionReportHolder.date = textView12;
        AppHelper appHelper12 = transactionReportActivity.themeStyler;
        String bodyTextColor3 = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize3 = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle3 = transactionReportActivity.settings.getBodyTextStyle();
        appHelper12.getClass();
        AppHelper.styleTextView(textView12, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);
        // The balance-type value view is given body styling, and the binder then recolours it as a
        // DMR or MAIN badge.
        TextView textView13 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_BalanceTypeV);
        transactionReportHolder.balanceType = textView13;
        AppHelper appHelper13 = transactionReportActivity.themeStyler;
        String bodyTextColor4 = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize4 = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle4 = transactionReportActivity.settings.getBodyTextStyle();
        appHelper13.getClass();
        AppHelper.styleTextView(textView13, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);
        TextView textView14 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_UserIDV);
        transactionReportHolder.userId = textView14;
        AppHelper appHelper14 = transactionReportActivity.themeStyler;
        String bodyTextColor5 = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize5 = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle5 = transactionReportActivity.settings.getBodyTextStyle();
        appHelper14.getClass();
        AppHelper.styleTextView(textView14, "", bodyTextColor5, bodyTextSize5, bodyTextStyle5);
        TextView textView15 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_ReferenceIDV);
        transactionReportHolder.referenceId = textView15;
        AppHelper appHelper15 = transactionReportActivity.themeStyler;
        String bodyTextColor6 = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize6 = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle6 = transactionReportActivity.settings.getBodyTextStyle();
        appHelper15.getClass();
        AppHelper.styleTextView(textView15, "", bodyTextColor6, bodyTextSize6, bodyTextStyle6);
        // The four money views, opening balance, debit, credit and closing balance, are stored so
        // the binder can run them through the activity's currency format.
        TextView textView16 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_OBalanceV);
        transactionReportHolder.oBalance = textView16;
        AppHelper appHelper16 = transactionReportActivity.themeStyler;
        String bodyTextColor7 = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize7 = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle7 = transactionReportActivity.settings.getBodyTextStyle();
        appHelper16.getClass();
        AppHelper.styleTextView(textView16, "", bodyTextColor7, bodyTextSize7, bodyTextStyle7);
        TextView textView17 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_DebitV);
        transactionReportHolder.debit = textView17;
        AppHelper appHelper17 = transactionReportActivity.themeStyler;
        String bodyTextColor8 = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize8 = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle8 = transactionReportActivity.settings.getBodyTextStyle();
        appHelper17.getClass();
        AppHelper.styleTextView(textView17, "", bodyTextColor8, bodyTextSize8, bodyTextStyle8);
        TextView textView18 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_CreditV);
        transactionReportHolder.credit = textView18;
        AppHelper appHelper18 = transactionReportActivity.themeStyler;
        String bodyTextColor9 = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize9 = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle9 = transactionReportActivity.settings.getBodyTextStyle();
        appHelper18.getClass();
        AppHelper.styleTextView(textView18, "", bodyTextColor9, bodyTextSize9, bodyTextStyle9);
        TextView textView19 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_CBalanceV);
        transactionReportHolder.cBalance = textView19;
        AppHelper appHelper19 = transactionReportActivity.themeStyler;
        String bodyTextColor10 = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize10 = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle10 = transactionReportActivity.settings.getBodyTextStyle();
        appHelper19.getClass();
        AppHelper.styleTextView(textView19, "", bodyTextColor10, bodyTextSize10, bodyTextStyle10);
        TextView textView20 = (TextView) inflate.findViewById(R.id.textView_TransactionReportLayout_TransactionDetailsV);
        transactionReportHolder.transactionDetails = textView20;
        AppHelper appHelper20 = transactionReportActivity.themeStyler;
        String bodyTextColor11 = transactionReportActivity.settings.getBodyTextColor();
        int bodyTextSize11 = transactionReportActivity.settings.getBodyTextSize();
        int bodyTextStyle11 = transactionReportActivity.settings.getBodyTextStyle();
        appHelper20.getClass();
        AppHelper.styleTextView(textView20, "", bodyTextColor11, bodyTextSize11, bodyTextStyle11);
        // Returns the finished holder. Any field left unassigned here would make the view type 9
        // binder throw NullPointerException.
        return transactionReportHolder;
    }

    /**
     * The search boxes' filter. Its kind follows this adapter's view type, and it narrows data to
     * the rows matching the query.
     */
    public final android.widget.Filter getFilter() {
        // The integer passed to ReportFilter is not the view type. It is a separate code, and the
        // numbering skips 2, 3 and 7. A view type added to the adapter must be added here too, or
        // it falls into the default code.
        switch (this.viewType) {
            case 1:
                return new ReportFilter(this, 0);
            case 3:
                return new ReportFilter(this, 1);
            case 4:
                return new ReportFilter(this, 4);
            case 5:
                return new ReportFilter(this, 5);
            case 6:
                return new ReportFilter(this, 6);
            case 7:
                return new ReportFilter(this, 8);
            case 8:
                return new ReportFilter(this, 9);
            case 9:
                return new ReportFilter(this, 10);
            // View types 0 and 2, and any value above 9, all get code 11. For type 2 (the
            // dashboard menu) and type 0 (UPI apps) that is the user-list code, even though those
            // adapters hold no user rows.
            default:
                return new ReportFilter(this, 11);
        }
    }

    @Override
    public final int getItemCount() {
        // Types 0 and 2 count items because for them data holds an ImageView or a Context, and
        // casting that to List would throw ClassCastException. Every other type counts data, so
        // after a filter replaces data the count follows the narrowed list. For example, 40 rows
        // narrowed to 3 matches gives 3.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return ((List) this.data).size();
            case 2:
                return this.items.size();
            case 3:
                return ((List) this.data).size();
            case 4:
                return ((List) this.data).size();
            case 5:
                return ((List) this.data).size();
            case 6:
                return ((List) this.data).size();
            case 7:
                return ((List) this.data).size();
            case 8:
                return ((List) this.data).size();
            case 9:
                return ((List) this.data).size();
            // Covers the user list and any unlisted view type. data must be a List here, which
            // only the generic constructor guarantees.
            default:
                return ((List) this.data).size();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Dispatches on the adapter's fixed view type, not on the holder, so the holder must be
        // the class that onCreateViewHolder made for that same type. Most report branches read the
        // holder's current adapter position and skip the row when it is -1, meaning the holder is
        // not attached to a position. Branches 0, 2 and 8 index directly with the position
        // parameter.
        switch (this.viewType) {
            case 0:
                // The UPI app row shows the app's icon Drawable and name.
                UpiAppHolder upiAppHolder = (UpiAppHolder) viewHolder;
                final UpiAppItem item = (UpiAppItem) this.items.get(position);
                upiAppHolder.appIcon.setImageDrawable(item.icon);
                upiAppHolder.appName.setText(item.appName);
                // Each row gets a new listener that carries code 1, this adapter and the row's
                // item. A recycled row therefore always acts on the item it currently shows.
                upiAppHolder.itemView.setOnClickListener(new ActionClickListener2(1, this, item));
                return;
            case 1:
                // Complaint report binder. Every field is read fresh from data at the holder's
                // adapter position, so a filtered data list shows only its own rows.
                CompliantReportHolder compliantReportHolder = (CompliantReportHolder) viewHolder;
                CompliantReportActivity compliantReportActivity = (CompliantReportActivity) this.activity;
                // Read once and reused for every get below. A value of -1 means the holder has no
                // position, and the whole branch is then skipped, leaving the row's previous
                // contents.
                int adapterPosition = compliantReportHolder.getAdapterPosition();
                TextView textView = compliantReportHolder.status;
                if (adapterPosition != -1) {
                    // Each bind overwrites the activity's filterText, so after scrolling it holds
                    // the ID of the complaint bound most recently, not the one on screen.
                    compliantReportActivity.filterText = String.valueOf(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getID());
                    String concat = "ID: " + ((CompliantReportItem) ((List) this.data).get(adapterPosition)).getID();
                    // The label uses the bind parameter plus one, so the first row is numbered 1,
                    // while the data itself comes from the adapter position read above.
                    String formatWithNumber = StringUtils.prefixed("POS: ", position + 1);
                    compliantReportHolder.recordId.setText(concat);
                    compliantReportHolder.position.setText(formatWithNumber);
                    // Date and time are joined with one space, for example a date of 2 and a time
                    // of 10:15 become "2 10:15".
                    String concat2 = ((CompliantReportItem) ((List) this.data).get(adapterPosition)).getRDate() + " " + ((CompliantReportItem) ((List) this.data).get(adapterPosition)).getRTime();
                    compliantReportHolder.date.setText(concat2);
                    compliantReportHolder.userId.setText(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getUserID());
                    compliantReportHolder.rechargeId.setText(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getRechargeID());
                    compliantReportHolder.mobileNumber.setText(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getMobileNumber());
                    compliantReportHolder.amount.setText(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getAmount());
                    textView.setText(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getStatus());
                    compliantReportHolder.message.setText(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getMessage());
                    compliantReportHolder.replyMessage.setText(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getReplyMessage());
                    compliantReportHolder.requestFrom.setText(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getRequestFrom());
                    // IP goes through String.valueOf, so any value type becomes text before it is
                    // displayed.
                    compliantReportHolder.ip.setText(String.valueOf(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getIP()));
                    // The match is exact and case-sensitive: "CLOSED" takes the success colours,
                    // "OPEN" the pending colours, and every other value, including "closed" in
                    // lower case, takes the suspense colours. A null status throws
                    // NullPointerException when equals is called on it.
                    if (((CompliantReportItem) ((List) this.data).get(adapterPosition)).getStatus().equals("CLOSED")) {
                        textView.setTextColor(Color.parseColor(compliantReportActivity.appSettings.getSuccessTextColor()));
                        textView.setBackgroundColor(Color.parseColor(compliantReportActivity.appSettings.getSuccessBackgroundColor()));
                    } else if (((CompliantReportItem) ((List) this.data).get(adapterPosition)).getStatus().equals("OPEN")) {
                        textView.setTextColor(Color.parseColor(compliantReportActivity.appSettings.getPendingTextColor()));
                        textView.setBackgroundColor(Color.parseColor(compliantReportActivity.appSettings.getPendingBackgroundColor()));
                    } else {
                        textView.setTextColor(Color.parseColor(compliantReportActivity.appSettings.getSuspenseTextColor()));
                        textView.setBackgroundColor(Color.parseColor(compliantReportActivity.appSettings.getSuspenseBackgroundColor()));
                    }
                    // Glide loads the operator image asynchronously into the holder's image view,
                    // using the row's own Context. Because a new request starts on every bind, a
                    // recycled view ends up showing its current row's image.
                    Glide.with(compliantReportHolder.itemView.getContext()).load(((CompliantReportItem) ((List) this.data).get(adapterPosition)).getOperatorImageURL()).into(compliantReportHolder.operatorImage);
                    return;
                }
                return;
            case 2:
                // Menu binder. It reads from items, which holds MenuItem objects, and never from
                // data, because data holds the Context in this mode.
                MenuHolder menuHolder = (MenuHolder) viewHolder;
                TextView textView2 = menuHolder.titleView;
                List list = this.items;
                textView2.setText(((MenuItem) list.get(position)).getTitle());
                // The image request is tied to the Context stored by the dashboard constructor
                // rather than to the row view's Context.
                Glide.with((Context) this.data).load(((MenuItem) list.get(position)).getImageURL()).into(menuHolder.imageView);
                // The listener is built with the bind position and code 1. Because the position is
                // captured now, it stays correct only while the list's order does not change
                // without the row being rebound.
                menuHolder.cardView.setOnClickListener(new ActionClickListener(this, position, 1));
                return;
            case 3:
                // Day report binder. Each row shows a MAIN and a DMR group of balances, all
                // formatted with the activity's currency format.
                DayReportHolder dayReportHolder = (DayReportHolder) viewHolder;
                DayReportActivity dayReportActivity = (DayReportActivity) this.activity;
                int adapterPosition2 = dayReportHolder.getAdapterPosition();
                if (adapterPosition2 != -1) {
                    // The activity field written here is searchQuery rather than filterText. Each
                    // bind replaces it with the bound row's ID.
                    dayReportActivity.searchQuery = String.valueOf(((DayReportItem) ((List) this.data).get(adapterPosition2)).getID());
                    // The activity's NumberFormat is shared by every field in this row. Its locale
                    // and currency decide how, for instance, 1500.5 is shown.
                    NumberFormat numberFormat = dayReportActivity.currencyFormat;
                    dayReportHolder.date.setText(((DayReportItem) ((List) this.data).get(adapterPosition2)).getTDate());
                    dayReportHolder.userId.setText(((DayReportItem) ((List) this.data).get(adapterPosition2)).getUserID());
                    // The seven MAIN values in order: opening balance, payment credit, payment
                    // debit, recharge, discount, SMS cost and closing balance. The DMR group below
                    // repeats the same order.
                    dayReportHolder.mainOpeningBalance.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getMainOpeningBalance()));
                    dayReportHolder.mainTotalPaymentCredit.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getMainTotalPaymentCredit()));
                    dayReportHolder.mainTotalPaymentDebit.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getMainTotalPaymentDebit()));
                    dayReportHolder.mainTotalRecharge.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getMainTotalRecharge()));
                    dayReportHolder.mainTotalDiscount.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getMainTotalDiscount()));
                    dayReportHolder.mainTotalSMSCost.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getMainTotalSMSCost()));
                    dayReportHolder.mainClosingBalance.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getMainClosingBalance()));
                    // DMR figures come from their own getters but go through the same format, so
                    // the two groups line up column by column.
                    dayReportHolder.dmrOpeningBalance.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getDMROpeningBalance()));
                    dayReportHolder.dmrTotalPaymentCredit.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getDMRTotalPaymentCredit()));
                    dayReportHolder.dmrTotalPaymentDebit.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getDMRTotalPaymentDebit()));
                    dayReportHolder.dmrTotalRecharge.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getDMRTotalRecharge()));
                    dayReportHolder.dmrTotalDiscount.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getDMRTotalDiscount()));
                    dayReportHolder.dmrTotalSMSCost.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getDMRTotalSMSCost()));
                    dayReportHolder.dmrClosingBalance.setText(numberFormat.format(((DayReportItem) ((List) this.data).get(adapterPosition2)).getDMRClosingBalance()));
                    return;
                }
                return;
            case 4:
                // Notification binder. It shows date plus time, message type and message, with no
                // colour logic.
                NotificationReportHolder notificationReportHolder = (NotificationReportHolder) viewHolder;
                int adapterPosition3 = notificationReportHolder.getAdapterPosition();
                if (adapterPosition3 != -1) {
                    ((NotificationReportActivity) this.activity).searchText = String.valueOf(((NotificationReportItem) ((List) this.data).get(adapterPosition3)).getID());
                    // Joins date and time with a single space, the same way the complaint and
                    // payment binders do.
                    String concat3 = ((NotificationReportItem) ((List) this.data).get(adapterPosition3)).getNDate() + " " + ((NotificationReportItem) ((List) this.data).get(adapterPosition3)).getNTime();
                    notificationReportHolder.date.setText(concat3);
                    notificationReportHolder.messageType.setText(((NotificationReportItem) ((List) this.data).get(adapterPosition3)).getMessageType());
                    notificationReportHolder.message.setText(((NotificationReportItem) ((List) this.data).get(adapterPosition3)).getMessage());
                    return;
                }
                return;
            case 5:
                // Payment report binder. Besides filling the text it picks badge colours for
                // payment type and balance type, and it decides whether the update-status button
                // is shown.
                PaymentReportHolder paymentReportHolder = (PaymentReportHolder) viewHolder;
                PaymentReportActivity paymentReportActivity = (PaymentReportActivity) this.activity;
                // Read once; -1 means there is no bound position, and the whole branch is then
                // skipped.
                int adapterPosition4 = paymentReportHolder.getAdapterPosition();
                MaterialButton materialButton = paymentReportHolder.updateStatusButton;
                TextView textView3 = paymentReportHolder.balanceType;
                TextView textView4 = paymentReportHolder.paymentType;
                if (adapterPosition4 != -1) {
                    String concat4 = "ID: " + ((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getID();
                    String formatWithNumber2 = StringUtils.prefixed("POS: ", position + 1);
                    paymentReportHolder.recordId.setText(concat4);
                    paymentReportHolder.position.setText(formatWithNumber2);
                    // Unlike the complaint binder, this sets searchText after the ID and position
                    // labels are written. The labels do not read it, so the order has no effect
                    // here.
                    paymentReportActivity.searchText = String.valueOf(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getID());
                    NumberFormat numberFormat2 = paymentReportActivity.currencyFormat;
                    String concat5 = ((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getPDate() + " " + ((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getPTime();
                    paymentReportHolder.date.setText(concat5);
                    paymentReportHolder.fUserId.setText(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getFUserID());
                    paymentReportHolder.tUserId.setText(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getTUserID());
                    paymentReportHolder.transactionDetails.setText(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getTransactionDetails());
                    // The type is upper-cased before the comparison, so "credit" or "Credit" both
                    // get the credit colours. Every other value, including an empty string, gets
                    // the debit colours.
                    if (((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getPaymentType().toUpperCase().equals("CREDIT")) {
                        textView4.setTextColor(Color.parseColor(paymentReportActivity.settings.getCreditTextColor()));
                        textView4.setBackgroundColor(Color.parseColor(paymentReportActivity.settings.getCreditBackgroundColor()));
                    } else {
                        textView4.setTextColor(Color.parseColor(paymentReportActivity.settings.getDebitTextColor()));
                        textView4.setBackgroundColor(Color.parseColor(paymentReportActivity.settings.getDebitBackgroundColor()));
                    }
                    boolean isDMR = ((PaymentReportItem) ((List) this.data).get(adapterPosition4)).isDMR();
                    // Starts as " MAIN " and becomes " DMR " only for DMR rows. The padding spaces
                    // give the badge background some room around the word.
                    CharSequence charSequence = " MAIN ";
                    if (isDMR) {
                        textView3.setBackgroundColor(Color.parseColor(paymentReportActivity.settings.getDMRBalanceBackgroundColor()));
                        textView3.setTextColor(Color.parseColor(paymentReportActivity.settings.getDMRBalanceTextColor()));
                        charSequence = " DMR ";
                    } else {
                        textView3.setBackgroundColor(Color.parseColor(paymentReportActivity.settings.getNormalBalanceBackgroundColor()));
                        textView3.setTextColor(Color.parseColor(paymentReportActivity.settings.getNormalBalanceTextColor()));
                    }
                    textView3.setText(charSequence);
                    // Boolean status becomes fixed text: true shows RECEIVED and false shows NOT
                    // RECEIVED.
                    String concat6 = ((PaymentReportItem) ((List) this.data).get(adapterPosition4)).isStatus() ? "RECEIVED" : "NOT RECEIVED";
                    paymentReportHolder.status.setText(concat6);
                    // The payment type text keeps its original case and gets one space on each
                    // side, even though the colour choice above compared it upper-cased.
                    textView4.setText(" " + ((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getPaymentType() + " ");
                    paymentReportHolder.amount.setText(numberFormat2.format(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getAmount()));
                    // The discount percentage passes through the currency format, and any ₹ in the
                    // result is removed, so a formatted ₹5.00 would read 5.00.
                    paymentReportHolder.discountPercentage.setText(numberFormat2.format(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getDP()).replace("₹", ""));
                    paymentReportHolder.discountAmount.setText(numberFormat2.format(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getDA()));
                    paymentReportHolder.totalAmount.setText(numberFormat2.format(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getTotalAmount()));
                    paymentReportHolder.reason.setText(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getReason());
                    paymentReportHolder.remarks.setText(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getRemarks());
                    // Balance fields map as follows: foBalance from getFOBalance, fcBalance from
                    // getFBalance, toBalance from getTOBalance and tcBalance from getTBalance.
                    paymentReportHolder.foBalance.setText(numberFormat2.format(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getFOBalance()));
                    paymentReportHolder.fcBalance.setText(numberFormat2.format(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getFBalance()));
                    paymentReportHolder.toBalance.setText(numberFormat2.format(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getTOBalance()));
                    paymentReportHolder.tcBalance.setText(numberFormat2.format(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getTBalance()));
                    // The share listener receives code 16 and the holder itself, so it can act on
                    // the views of the row it was pressed in.
                    paymentReportHolder.shareButton.setOnClickListener(new ActionClickListener2(16, this, paymentReportHolder));
                    // The update button shows only when both of these hold: the activity's userId
                    // equals the row's FUserID, and the status is false. For example, user U1
                    // viewing a not-yet-received payment from U1 sees it. Any other case hides it
                    // with View.GONE (8). Both branches set visibility, so a recycled row never
                    // keeps the previous row's state.
                    if (!paymentReportActivity.userId.equals(((PaymentReportItem) ((List) this.data).get(adapterPosition4)).getFUserID()) || ((PaymentReportItem) ((List) this.data).get(adapterPosition4)).isStatus()) {
                        materialButton.setVisibility(8);
                        return;
                    } else {
                        materialButton.setVisibility(0);
                        // Visible (0) and given code 3 with the adapter position captured at bind
                        // time.
                        materialButton.setOnClickListener(new ActionClickListener(this, adapterPosition4, 3));
                        return;
                    }
                }
                return;
            case 6:
                // Payment request binder. It colours the status badge by status word, and for
                // pending rows it can show a status-check button depending on the payment mode.
                PaymentRequestReportHolder paymentRequestReportHolder = (PaymentRequestReportHolder) viewHolder;
                PaymentRequestReportActivity paymentRequestReportActivity = (PaymentRequestReportActivity) this.activity;
                int adapterPosition5 = paymentRequestReportHolder.getAdapterPosition();
                MaterialButton materialButton2 = paymentRequestReportHolder.statusCheckButton;
                TextView textView5 = paymentRequestReportHolder.balanceType;
                TextView textView6 = paymentRequestReportHolder.status;
                if (adapterPosition5 != -1) {
                    // Records this row's ID in the activity's filterText on every bind.
                    paymentRequestReportActivity.filterText = String.valueOf(((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getID());
                    String concat7 = "ID: " + ((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getID();
                    String formatWithNumber3 = StringUtils.prefixed("POS: ", position + 1);
                    paymentRequestReportHolder.recordId.setText(concat7);
                    paymentRequestReportHolder.position.setText(formatWithNumber3);
                    String concat8 = ((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getPDate() + " " + ((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getPTime();
                    paymentRequestReportHolder.date.setText(concat8);
                    paymentRequestReportHolder.fUserId.setText(((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getFUserID());
                    paymentRequestReportHolder.tUserId.setText(((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getTUserID());
                    // Upper-casing makes the match ignore case, so "success" selects the SUCCESS
                    // colours.
                    String upperCase2 = ((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getStatus().toUpperCase();
                    // The button is hidden before the switch, so only the default branch can make
                    // it visible again. A recycled row therefore starts hidden on every bind.
                    materialButton2.setVisibility(8);
                    upperCase2.getClass();
                    // REFUND, SUCCESS, SUSPENSE and FAILURE each map to their own colour pair.
                    // Every other word, for example PENDING, falls to the default.
                    switch (upperCase2) {
                        case "REFUND":
                            textView6.setTextColor(Color.parseColor(paymentRequestReportActivity.appSettings.getRefundTextColor()));
                            textView6.setBackgroundColor(Color.parseColor(paymentRequestReportActivity.appSettings.getRefundBackgroundColor()));
                            break;
                        case "SUCCESS":
                            textView6.setTextColor(Color.parseColor(paymentRequestReportActivity.appSettings.getSuccessTextColor()));
                            textView6.setBackgroundColor(Color.parseColor(paymentRequestReportActivity.appSettings.getSuccessBackgroundColor()));
                            break;
                        case "SUSPENSE":
                            textView6.setTextColor(Color.parseColor(paymentRequestReportActivity.appSettings.getSuspenseTextColor()));
                            textView6.setBackgroundColor(Color.parseColor(paymentRequestReportActivity.appSettings.getSuspenseBackgroundColor()));
                            break;
                        case "FAILURE":
                            textView6.setTextColor(Color.parseColor(paymentRequestReportActivity.appSettings.getFailureTextColor()));
                            textView6.setBackgroundColor(Color.parseColor(paymentRequestReportActivity.appSettings.getFailureBackgroundColor()));
                            break;
                        default:
                            // Only in the default branch, a payment mode of PGUPI or PGUPIQRCODE
                            // in any case shows the status-check button. A pending row paid by
                            // another mode keeps it hidden.
                            String upperCase3 = ((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getModesOfPayment().toUpperCase();
                            if (upperCase3.equals("PGUPI") || upperCase3.equals("PGUPIQRCODE")) {
                                materialButton2.setVisibility(0);
                            }
                            textView6.setTextColor(Color.parseColor(paymentRequestReportActivity.appSettings.getPendingTextColor()));
                            textView6.setBackgroundColor(Color.parseColor(paymentRequestReportActivity.appSettings.getPendingBackgroundColor()));
                            break;
                    }
                    // The badge shows the original status text padded with a space on each side.
                    // Colours were chosen from the upper-cased copy.
                    textView6.setText(" " + ((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getStatus() + " ");
                    // Balance-type badge: DMR rows get the DMR colours and " DMR ", all others the
                    // normal colours and " MAIN ". This branch sets the text inside each arm,
                    // where the payment binder sets it after both arms.
                    if (((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).isDMR()) {
                        textView5.setBackgroundColor(Color.parseColor(paymentRequestReportActivity.appSettings.getDMRBalanceBackgroundColor()));
                        textView5.setTextColor(Color.parseColor(paymentRequestReportActivity.appSettings.getDMRBalanceTextColor()));
                        textView5.setText(" DMR ");
                    } else {
                        textView5.setBackgroundColor(Color.parseColor(paymentRequestReportActivity.appSettings.getNormalBalanceBackgroundColor()));
                        textView5.setTextColor(Color.parseColor(paymentRequestReportActivity.appSettings.getNormalBalanceTextColor()));
                        textView5.setText(" MAIN ");
                    }
                    paymentRequestReportHolder.fBankDetails.setText(String.valueOf(((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getFBankDetails()));
                    // Amount uses the activity's amountFormat, which is a different formatter from
                    // the currencyFormat used by the other report binders.
                    paymentRequestReportHolder.amount.setText(paymentRequestReportActivity.amountFormat.format(((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getAmount()));
                    paymentRequestReportHolder.tBankDetails.setText(String.valueOf(((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getTBankDetails()));
                    paymentRequestReportHolder.modesOfPayment.setText(((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getModesOfPayment());
                    paymentRequestReportHolder.referenceNumber.setText(((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getReferenceNumber());
                    paymentRequestReportHolder.remarks.setText(((PaymentRequestReportItem) ((List) this.data).get(adapterPosition5)).getRemarks());
                    // The share listener gets code 18 and the holder.
                    paymentRequestReportHolder.shareButton.setOnClickListener(new ActionClickListener2(18, this, paymentRequestReportHolder));
                    // The status-check listener is attached even while the button is hidden, with
                    // code 4 and the position captured now.
                    materialButton2.setOnClickListener(new ActionClickListener(this, adapterPosition5, 4));
                    return;
                }
                return;
            case 7:
                // Sales order binder. Besides text, it picks a status colour for both the badge
                // and the card's outline and loads two images with Glide.
                SalesOrderReportHolder salesOrderReportHolder = (SalesOrderReportHolder) viewHolder;
                SalesOrderReportActivity salesOrderReportActivity = (SalesOrderReportActivity) this.activity;
                // One currency format is shared by the amount and the total. The quantity is shown
                // as a plain number.
                NumberFormat numberFormat3 = salesOrderReportActivity.currencyFormat;
                // Rows come from data, the list the search box narrows.
                int position2 = salesOrderReportHolder.getAdapterPosition();
                ImageView imageView = salesOrderReportHolder.shareImage;
                View view = salesOrderReportHolder.itemView;
                MaterialCardView materialCardView = salesOrderReportHolder.cardView;
                TextView textView7 = salesOrderReportHolder.status;
                // -1 means the holder has no bound position, and the row is then left untouched.
                if (position2 != -1) {
                    // Records this row's ID as the last one shown, where the next page starts.
                    salesOrderReportActivity.filterText = String.valueOf(((SalesOrderReportItem) ((List) this.data).get(position2)).getID());
                    salesOrderReportHolder.oDate.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getODate());
                    salesOrderReportHolder.oTime.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getOTime());
                    salesOrderReportHolder.dDate.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getDDate());
                    salesOrderReportHolder.dTime.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getDTime());
                    salesOrderReportHolder.userId.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getUserID());
                    salesOrderReportHolder.category.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getProductCategory());
                    salesOrderReportHolder.product.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getProductName());
                    salesOrderReportHolder.amount.setText(numberFormat3.format(((SalesOrderReportItem) ((List) this.data).get(position2)).getAmount()));
                    salesOrderReportHolder.qty.setText(String.valueOf(((SalesOrderReportItem) ((List) this.data).get(position2)).getQty()));
                    salesOrderReportHolder.totalAmount.setText(numberFormat3.format(((SalesOrderReportItem) ((List) this.data).get(position2)).getTotalAmount()));
                    salesOrderReportHolder.mobileNumber.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getMobileNumber());
                    salesOrderReportHolder.customerName.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getCustomerName());
                    salesOrderReportHolder.address.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getAddress());
                    salesOrderReportHolder.pinCode.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getPinCode());
                    // Upper-cased first, so "delivered" matches DELIVERED.
                    String upperCase4 = ((SalesOrderReportItem) ((List) this.data).get(position2)).getStatus().toUpperCase();
                    upperCase4.getClass();
                    // DELIVERED uses the success colours, CANCELLED the failure colours and
                    // SHIPPED the suspense colours, and every other status uses the pending
                    // colours. Each branch also sets the card stroke to that status's background
                    // colour, replacing the starting stroke set when the row was created.
                    switch (upperCase4) {
                        case "DELIVERED":
                            textView7.setTextColor(Color.parseColor(salesOrderReportActivity.settings.getSuccessTextColor()));
                            textView7.setBackgroundColor(Color.parseColor(salesOrderReportActivity.settings.getSuccessBackgroundColor()));
                            materialCardView.setStrokeColor(Color.parseColor(salesOrderReportActivity.settings.getSuccessBackgroundColor()));
                            break;
                        case "CANCELLED":
                            textView7.setTextColor(Color.parseColor(salesOrderReportActivity.settings.getFailureTextColor()));
                            textView7.setBackgroundColor(Color.parseColor(salesOrderReportActivity.settings.getFailureBackgroundColor()));
                            materialCardView.setStrokeColor(Color.parseColor(salesOrderReportActivity.settings.getFailureBackgroundColor()));
                            break;
                        case "SHIPPED":
                            textView7.setTextColor(Color.parseColor(salesOrderReportActivity.settings.getSuspenseTextColor()));
                            textView7.setBackgroundColor(Color.parseColor(salesOrderReportActivity.settings.getSuspenseBackgroundColor()));
                            materialCardView.setStrokeColor(Color.parseColor(salesOrderReportActivity.settings.getSuspenseBackgroundColor()));
                            break;
                        default:
                            textView7.setTextColor(Color.parseColor(salesOrderReportActivity.settings.getPendingTextColor()));
                            textView7.setBackgroundColor(Color.parseColor(salesOrderReportActivity.settings.getPendingBackgroundColor()));
                            materialCardView.setStrokeColor(Color.parseColor(salesOrderReportActivity.settings.getPendingBackgroundColor()));
                            break;
                    }
                    // Shows the status in its original case, padded with one space on each side.
                    textView7.setText(" " + ((SalesOrderReportItem) ((List) this.data).get(position2)).getStatus() + " ");
                    salesOrderReportHolder.remarks.setText(((SalesOrderReportItem) ((List) this.data).get(position2)).getRemarks());
                    // The product image goes into the holder's operatorImage view, loaded with the
                    // row view's Context.
                    Glide.with(view.getContext()).load(((SalesOrderReportItem) ((List) this.data).get(position2)).getProductImageURL()).into(salesOrderReportHolder.operatorImage);
                    // The share icon comes from one settings URL, so every row requests the same
                    // image.
                    Glide.with(view.getContext()).load(salesOrderReportActivity.settings.getShareIconURL()).into(imageView);
                    // Code 6 with the adapter position captured at bind time.
                    imageView.setOnClickListener(new ActionClickListener(this, position2, 6));
                    return;
                }
                return;
            case 8:
                // To-user list binder. It indexes data with the bind parameter and has no -1
                // check, unlike the report binders.
                ToUserListHolder toUserListHolder = (ToUserListHolder) viewHolder;
                toUserListHolder.userId.setText(((PaymentUserItem) ((List) this.data).get(position)).getUserID());
                toUserListHolder.userName.setText(((PaymentUserItem) ((List) this.data).get(position)).getUserName());
                toUserListHolder.name.setText(((PaymentUserItem) ((List) this.data).get(position)).getName());
                toUserListHolder.userType.setText(((PaymentUserItem) ((List) this.data).get(position)).getUserType());
                // responseJson belongs to the activity, so the test has the same result for every
                // row: either every card gets a listener or none does.
                if (((ToUserListActivity) this.activity).responseJson.contains("TOUSERLIST")) {
                    // Code 23 with the holder, so the listener can read the tapped row's views.
                    toUserListHolder.cardView.setOnClickListener(new ActionClickListener2(23, this, toUserListHolder));
                    return;
                }
                return;
            case 9:
                // Transaction report binder. It writes the ID labels, formats four money fields
                // and picks the balance-type badge.
                TransactionReportHolder transactionReportHolder = (TransactionReportHolder) viewHolder;
                TransactionReportActivity transactionReportActivity = (TransactionReportActivity) this.activity;
                int adapterPosition6 = transactionReportHolder.getAdapterPosition();
                TextView textView8 = transactionReportHolder.balanceType;
                if (adapterPosition6 != -1) {
                    // filterText is set first because the ID label on the next lines is built from
                    // it. Moving this write later would show the previous row's ID.
                    transactionReportActivity.filterText = String.valueOf(((TransactionReportItem) ((List) this.data).get(adapterPosition6)).getID());
                    NumberFormat numberFormat4 = transactionReportActivity.currencyFormat;
                    // Built from filterText, which at this point holds String.valueOf of this
                    // row's ID.
                    String concat9 = "ID: " + transactionReportActivity.filterText;
                    String formatWithNumber4 = StringUtils.prefixed("POS: ", position + 1);
                    transactionReportHolder.recordId.setText(concat9);
                    transactionReportHolder.position.setText(formatWithNumber4);
                    // Date and time joined with one space.
                    String concat10 = ((TransactionReportItem) ((List) this.data).get(adapterPosition6)).getTDate() + " " + ((TransactionReportItem) ((List) this.data).get(adapterPosition6)).getTTime();
                    transactionReportHolder.date.setText(concat10);
                    transactionReportHolder.userId.setText(((TransactionReportItem) ((List) this.data).get(adapterPosition6)).getUserID());
                    transactionReportHolder.referenceId.setText(((TransactionReportItem) ((List) this.data).get(adapterPosition6)).getReferenceID());
                    transactionReportHolder.transactionDetails.setText(((TransactionReportItem) ((List) this.data).get(adapterPosition6)).getTransactionDetails());
                    // Opening balance, debit, credit and closing balance all go through the
                    // activity's currency format.
                    transactionReportHolder.oBalance.setText(numberFormat4.format(((TransactionReportItem) ((List) this.data).get(adapterPosition6)).getOBalance()));
                    transactionReportHolder.debit.setText(numberFormat4.format(((TransactionReportItem) ((List) this.data).get(adapterPosition6)).getDebit()));
                    transactionReportHolder.credit.setText(numberFormat4.format(((TransactionReportItem) ((List) this.data).get(adapterPosition6)).getCredit()));
                    transactionReportHolder.cBalance.setText(numberFormat4.format(((TransactionReportItem) ((List) this.data).get(adapterPosition6)).getCBalance()));
                    // DMR rows get the DMR colours and " DMR ", all others the normal colours and
                    // " MAIN ". Both arms return, because nothing follows in this branch.
                    if (((TransactionReportItem) ((List) this.data).get(adapterPosition6)).isDMR()) {
                        textView8.setBackgroundColor(Color.parseColor(transactionReportActivity.settings.getDMRBalanceBackgroundColor()));
                        textView8.setTextColor(Color.parseColor(transactionReportActivity.settings.getDMRBalanceTextColor()));
                        textView8.setText(" DMR ");
                        return;
                    } else {
                        textView8.setBackgroundColor(Color.parseColor(transactionReportActivity.settings.getNormalBalanceBackgroundColor()));
                        textView8.setTextColor(Color.parseColor(transactionReportActivity.settings.getNormalBalanceTextColor()));
                        textView8.setText(" MAIN ");
                        return;
                    }
                }
                return;
            default:
                // User-list binder, used for every view type not listed above. It fills balances
                // and credit fields, shows ACTIVE or INACTIVE, and attaches two button listeners
                // and, when the activity's response allows it, a card listener.
                UserListHolder userListHolder = (UserListHolder) viewHolder;
                UserListActivity userListActivity = (UserListActivity) this.activity;
                int adapterPosition7 = userListHolder.getAdapterPosition();
                MaterialCardView materialCardView2 = userListHolder.cardView;
                TextView textView9 = userListHolder.status;
                if (adapterPosition7 != -1) {
                    // The bound row's ID is written into the activity's message field on every
                    // bind.
                    userListActivity.message = String.valueOf(((UserListItem) ((List) this.data).get(adapterPosition7)).getID());
                    NumberFormat numberFormat5 = userListActivity.currencyFormat;
                    userListHolder.userId.setText(((UserListItem) ((List) this.data).get(adapterPosition7)).getUserID());
                    userListHolder.userName.setText(((UserListItem) ((List) this.data).get(adapterPosition7)).getUserName());
                    userListHolder.name.setText(((UserListItem) ((List) this.data).get(adapterPosition7)).getName());
                    userListHolder.parentId.setText(((UserListItem) ((List) this.data).get(adapterPosition7)).getParentID());
                    userListHolder.userType.setText(((UserListItem) ((List) this.data).get(adapterPosition7)).getUserType());
                    // Balance, DMR balance, credit limit, credit used and credit balance all use
                    // the activity's currency format.
                    userListHolder.balance.setText(numberFormat5.format(((UserListItem) ((List) this.data).get(adapterPosition7)).getBalance()));
                    userListHolder.dmrBalance.setText(numberFormat5.format(((UserListItem) ((List) this.data).get(adapterPosition7)).getDMRBalance()));
                    userListHolder.creditLimit.setText(numberFormat5.format(((UserListItem) ((List) this.data).get(adapterPosition7)).getCreditLimit()));
                    userListHolder.creditUsed.setText(numberFormat5.format(((UserListItem) ((List) this.data).get(adapterPosition7)).getCreditUsed()));
                    userListHolder.creditBalance.setText(numberFormat5.format(((UserListItem) ((List) this.data).get(adapterPosition7)).getCreditBalance()));
                    // The discount is concatenated without formatting, so a value of 2.5 shows as
                    // "2.5%".
                    userListHolder.fundTransferDiscount.setText(((UserListItem) ((List) this.data).get(adapterPosition7)).getFundTransferDiscount() + "%");
                    // true gives the success colours, the text ACTIVE and a success-coloured
                    // stroke. false gives the failure colours, INACTIVE and a failure-coloured
                    // stroke. Both arms set all four properties, so recycled rows never mix
                    // states.
                    if (((UserListItem) ((List) this.data).get(adapterPosition7)).isStatus()) {
                        textView9.setTextColor(Color.parseColor(userListActivity.settings.getSuccessTextColor()));
                        textView9.setBackgroundColor(Color.parseColor(userListActivity.settings.getSuccessBackgroundColor()));
                        textView9.setText("ACTIVE");
                        materialCardView2.setStrokeColor(Color.parseColor(userListActivity.settings.getSuccessBackgroundColor()));
                    } else {
                        textView9.setTextColor(Color.parseColor(userListActivity.settings.getFailureTextColor()));
                        textView9.setBackgroundColor(Color.parseColor(userListActivity.settings.getFailureBackgroundColor()));
                        textView9.setText("INACTIVE");
                        materialCardView2.setStrokeColor(Color.parseColor(userListActivity.settings.getFailureBackgroundColor()));
                    }
                    // Codes 0 and 1 distinguish the payment and credit-limit buttons. Both carry
                    // the adapter position captured at bind time.
                    userListHolder.paymentButton.setOnClickListener(new UserClickListener(this, adapterPosition7, 0));
                    userListHolder.creditLimitButton.setOnClickListener(new UserClickListener(this, adapterPosition7, 1));
                    try {
                        // The null check comes first because contains is an instance call. Without
                        // it a null response would throw NullPointerException.
                        String str2 = userListActivity.response;
                        // A response without the TOUSERLIST marker leaves the card without a new
                        // listener and ends the bind.
                        if (str2 == null || !str2.contains("TOUSERLIST")) {
                            return;
                        }
                        // Code 24 with the holder, so the listener sees the tapped row.
                        materialCardView2.setOnClickListener(new ActionClickListener2(24, this, userListHolder));
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
        }
    }

    /**
     * The parent view is the only input, so the row kind always comes from the viewType field. One
     * adapter instance therefore produces a single layout for all its rows. Three branches build
     * holders inline, and types 5, 7, 8 and 9 delegate to the create helpers above.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                // UPI app row: only the icon and name views are stored. No styling is applied,
                // because this row does not use report settings.
                View inflate = ViewUtils.inflateLayout(viewGroup, R.layout.item_upi, viewGroup, false);
                UpiAppHolder upiAppHolder = new UpiAppHolder(inflate);
                upiAppHolder.appIcon = (ImageView) inflate.findViewById(R.id.appIcon);
                upiAppHolder.appName = (TextView) inflate.findViewById(R.id.appName);
                return upiAppHolder;
            case 1:
                // Complaint report row, inflated through the same ViewUtils helper as the other
                // reports and styled from the activity's appSettings.
                View inflate2 = ViewUtils.inflateLayout(viewGroup, R.layout.compliantreportlayout, viewGroup, false);
                final CompliantReportHolder compliantReportHolder = new CompliantReportHolder(inflate2);
                CompliantReportActivity compliantReportActivity = (CompliantReportActivity) this.activity;
                // The first call returns the header layout, and that result is passed into the
                // second call, which returns the content layout. The content layout then gets the
                // report background colour. The nesting fixes the order.
                RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.styleReportActionBar(compliantReportActivity.appSettings, (RelativeLayout) inflate2.findViewById(R.id.relativeLayout_CompliantReportLayout_Main), inflate2, R.id.relativeLayout_CompliantReportLayout_Header);
                ((RelativeLayout) ViewUtils.styleReportActionBar(compliantReportActivity.appSettings, relativeLayout, inflate2, R.id.relativeLayout_CompliantReportLayout_Content)).setBackgroundColor(Color.parseColor(compliantReportActivity.appSettings.getReportBackgroundColor()));
                // The operator image is stored for the binder's Glide load and is not styled here.
                compliantReportHolder.operatorImage = (ImageView) inflate2.findViewById(R.id.imageView_CompliantReportLayout_Operator);
                // Header labels for date, user ID, recharge ID, mobile number, amount, message,
                // reply message, status, request source and IP. They are styled with the
                // activity's styleHelper and header settings, and none is stored.
                TextView textView = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_Date);
                AppHelper appHelper = compliantReportActivity.styleHelper;
                String headerTextColor = compliantReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize = compliantReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle = compliantReportActivity.appSettings.getHeaderTextStyle();
                appHelper.getClass();
                AppHelper.styleTextView(textView, "", headerTextColor, headerTextSize, headerTextStyle);
                TextView textView2 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_UserID);
                AppHelper appHelper2 = compliantReportActivity.styleHelper;
                String headerTextColor2 = compliantReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize2 = compliantReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle2 = compliantReportActivity.appSettings.getHeaderTextStyle();
                appHelper2.getClass();
                AppHelper.styleTextView(textView2, "", headerTextColor2, headerTextSize2, headerTextStyle2);
                TextView textView3 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_RechargeID);
                AppHelper appHelper3 = compliantReportActivity.styleHelper;
                String headerTextColor3 = compliantReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize3 = compliantReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle3 = compliantReportActivity.appSettings.getHeaderTextStyle();
                appHelper3.getClass();
                AppHelper.styleTextView(textView3, "", headerTextColor3, headerTextSize3, headerTextStyle3);
                TextView textView4 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_MobileNumber);
                AppHelper appHelper4 = compliantReportActivity.styleHelper;
                String headerTextColor4 = compliantReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize4 = compliantReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle4 = compliantReportActivity.appSettings.getHeaderTextStyle();
                appHelper4.getClass();
                AppHelper.styleTextView(textView4, "", headerTextColor4, headerTextSize4, headerTextStyle4);
                TextView textView5 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_Amount);
                AppHelper appHelper5 = compliantReportActivity.styleHelper;
                String headerTextColor5 = compliantReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize5 = compliantReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle5 = compliantReportActivity.appSettings.getHeaderTextStyle();
                appHelper5.getClass();
                AppHelper.styleTextView(textView5, "", headerTextColor5, headerTextSize5, headerTextStyle5);
                TextView textView6 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_Message);
                AppHelper appHelper6 = compliantReportActivity.styleHelper;
                String headerTextColor6 = compliantReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize6 = compliantReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle6 = compliantReportActivity.appSettings.getHeaderTextStyle();
                appHelper6.getClass();
                AppHelper.styleTextView(textView6, "", headerTextColor6, headerTextSize6, headerTextStyle6);
                TextView textView7 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_ReplyMessage);
                AppHelper appHelper7 = compliantReportActivity.styleHelper;
                String headerTextColor7 = compliantReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize7 = compliantReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle7 = compliantReportActivity.appSettings.getHeaderTextStyle();
                appHelper7.getClass();
                AppHelper.styleTextView(textView7, "", headerTextColor7, headerTextSize7, headerTextStyle7);
                TextView textView8 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_Status);
                AppHelper appHelper8 = compliantReportActivity.styleHelper;
                String headerTextColor8 = compliantReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize8 = compliantReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle8 = compliantReportActivity.appSettings.getHeaderTextStyle();
                appHelper8.getClass();
                AppHelper.styleTextView(textView8, "", headerTextColor8, headerTextSize8, headerTextStyle8);
                TextView textView9 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_RequestFrom);
                AppHelper appHelper9 = compliantReportActivity.styleHelper;
                String headerTextColor9 = compliantReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize9 = compliantReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle9 = compliantReportActivity.appSettings.getHeaderTextStyle();
                appHelper9.getClass();
                AppHelper.styleTextView(textView9, "", headerTextColor9, headerTextSize9, headerTextStyle9);
                TextView textView10 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_IP);
                AppHelper appHelper10 = compliantReportActivity.styleHelper;
                String headerTextColor10 = compliantReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize10 = compliantReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle10 = compliantReportActivity.appSettings.getHeaderTextStyle();
                appHelper10.getClass();
                AppHelper.styleTextView(textView10, "", headerTextColor10, headerTextSize10, headerTextStyle10);
                // From here each value view is stored on the holder and styled with body settings.
                // The binder writes text to every one of them, and it recolours the status view
                // per row.
                TextView textView11 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_RecordID);
                compliantReportHolder.recordId = textView11;
                AppHelper appHelper11 = compliantReportActivity.styleHelper;
                String bodyTextColor = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper11.getClass();
                AppHelper.styleTextView(textView11, "", bodyTextColor, bodyTextSize, bodyTextStyle);
                TextView textView12 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_Position);
                compliantReportHolder.position = textView12;
                AppHelper appHelper12 = compliantReportActivity.styleHelper;
                String bodyTextColor2 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize2 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle2 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper12.getClass();
                AppHelper.styleTextView(textView12, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);
                TextView textView13 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_DateV);
                compliantReportHolder.date = textView13;
                AppHelper appHelper13 = compliantReportActivity.styleHelper;
                String bodyTextColor3 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize3 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle3 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper13.getClass();
                AppHelper.styleTextView(textView13, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);
                TextView textView14 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_UserIDV);
                compliantReportHolder.userId = textView14;
                AppHelper appHelper14 = compliantReportActivity.styleHelper;
                String bodyTextColor4 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize4 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle4 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper14.getClass();
                AppHelper.styleTextView(textView14, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);
                TextView textView15 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_RechargeIDV);
                compliantReportHolder.rechargeId = textView15;
                AppHelper appHelper15 = compliantReportActivity.styleHelper;
                String bodyTextColor5 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize5 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle5 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper15.getClass();
                AppHelper.styleTextView(textView15, "", bodyTextColor5, bodyTextSize5, bodyTextStyle5);
                TextView textView16 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_MobileNumberV);
                compliantReportHolder.mobileNumber = textView16;
                AppHelper appHelper16 = compliantReportActivity.styleHelper;
                String bodyTextColor6 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize6 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle6 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper16.getClass();
                AppHelper.styleTextView(textView16, "", bodyTextColor6, bodyTextSize6, bodyTextStyle6);
                TextView textView17 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_AmountV);
                compliantReportHolder.amount = textView17;
                AppHelper appHelper17 = compliantReportActivity.styleHelper;
                String bodyTextColor7 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize7 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle7 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper17.getClass();
                AppHelper.styleTextView(textView17, "", bodyTextColor7, bodyTextSize7, bodyTextStyle7);
                TextView textView18 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_MessageV);
                compliantReportHolder.message = textView18;
                AppHelper appHelper18 = compliantReportActivity.styleHelper;
                String bodyTextColor8 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize8 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle8 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper18.getClass();
                AppHelper.styleTextView(textView18, "", bodyTextColor8, bodyTextSize8, bodyTextStyle8);
                TextView textView19 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_ReplyMessageV);
                compliantReportHolder.replyMessage = textView19;
                AppHelper appHelper19 = compliantReportActivity.styleHelper;
                String bodyTextColor9 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize9 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle9 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper19.getClass();
                AppHelper.styleTextView(textView19, "", bodyTextColor9, bodyTextSize9, bodyTextStyle9);
                // The status value view's body colours are replaced by the success, pending or
                // suspense colours on every bind.
                TextView textView20 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_StatusV);
                compliantReportHolder.status = textView20;
                AppHelper appHelper20 = compliantReportActivity.styleHelper;
                String bodyTextColor10 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize10 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle10 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper20.getClass();
                AppHelper.styleTextView(textView20, "", bodyTextColor10, bodyTextSize10, bodyTextStyle10);
                TextView textView21 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_RequestFromV);
                compliantReportHolder.requestFrom = textView21;
                AppHelper appHelper21 = compliantReportActivity.styleHelper;
                String bodyTextColor11 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize11 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle11 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper21.getClass();
                AppHelper.styleTextView(textView21, "", bodyTextColor11, bodyTextSize11, bodyTextStyle11);
                TextView textView22 = (TextView) inflate2.findViewById(R.id.textView_CompliantReportLayout_IPV);
                compliantReportHolder.ip = textView22;
                AppHelper appHelper22 = compliantReportActivity.styleHelper;
                String bodyTextColor12 = compliantReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize12 = compliantReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle12 = compliantReportActivity.appSettings.getBodyTextStyle();
                appHelper22.getClass();
                AppHelper.styleTextView(textView22, "", bodyTextColor12, bodyTextSize12, bodyTextStyle12);
                // The finished holder must carry every field the view type 1 binder writes to, or
                // that binder throws NullPointerException.
                return compliantReportHolder;
            case 2:
                // The menu row is inflated with the Context stored in data by the dashboard
                // constructor, not through the ViewUtils helper the report rows use.
                View inflate3 = LayoutInflater.from((Context) this.data).inflate(R.layout.cardveiw_item_menu, viewGroup, false);
                MenuHolder menuHolder = new MenuHolder(inflate3);
                TextView textView23 = (TextView) inflate3.findViewById(R.id.textView_Menu);
                menuHolder.titleView = textView23;
                DashboardActivity dashboardActivity = (DashboardActivity) this.activity;
                AppHelper appHelper23 = dashboardActivity.viewStyler;
                String menuTextColor = dashboardActivity.settings.getMenuTextColor();
                int menuTextSize = dashboardActivity.settings.getMenuTextSize();
                int menuTextStyle = dashboardActivity.settings.getMenuTextStyle();
                appHelper23.getClass();
                // Only the title is styled, using the menu colour, size and style from the
                // dashboard settings rather than the header or body settings.
                AppHelper.styleTextView(textView23, "", menuTextColor, menuTextSize, menuTextStyle);
                menuHolder.imageView = (ImageView) inflate3.findViewById(R.id.imageView_Menu);
                MaterialCardView materialCardView = (MaterialCardView) inflate3.findViewById(R.id.cardView_Menu);
                menuHolder.cardView = materialCardView;
                // Picks the card background from the menu colour setting. A null or empty value
                // gives a ColorDrawable built from the platform's transparent colour. The word
                // "transparent" in any case gives colour 0, which is fully transparent. Anything
                // else is parsed, so "#1E88E5" becomes that colour and an unparsable string throws
                // IllegalArgumentException.
                if (dashboardActivity.settings.getMenuBackgroundColor() == null || dashboardActivity.settings.getMenuBackgroundColor().isEmpty()) {
                    materialCardView.setBackground(new ColorDrawable(dashboardActivity.getApplicationContext().getColor(android.R.color.transparent)));
                } else if (dashboardActivity.settings.getMenuBackgroundColor().equalsIgnoreCase("transparent")) {
                    materialCardView.setBackgroundColor(0);
                } else {
                    materialCardView.setBackgroundColor(Color.parseColor(dashboardActivity.settings.getMenuBackgroundColor()));
                }
                return menuHolder;
            case 3:
                // Day report row. Here even the captions use the body colour, size and style,
                // unlike the other reports, which use header styling for their labels.
                View inflate4 = ViewUtils.inflateLayout(viewGroup, R.layout.dayreportlayout, viewGroup, false);
                final DayReportHolder dayReportHolder = new DayReportHolder(inflate4);
                MaterialCardView dayReportCard = (MaterialCardView) inflate4.findViewById(R.id.cardView_DayReport_ID);
                // Captions for date, user, opening balance, payment credit and debit, recharge,
                // discount, SMS cost and closing balance. They are styled and not stored.
                TextView textView24 = (TextView) inflate4.findViewById(R.id.textView_DayReport_Date);
                DayReportActivity dayReportActivity = (DayReportActivity) this.activity;
                AppHelper appHelper24 = dayReportActivity.styleHelper;
                String bodyTextColor13 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize13 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle13 = dayReportActivity.settings.getBodyTextStyle();
                appHelper24.getClass();
                AppHelper.styleTextView(textView24, "", bodyTextColor13, bodyTextSize13, bodyTextStyle13);
                TextView textView25 = (TextView) inflate4.findViewById(R.id.textView_DayReport_UserID);
                AppHelper appHelper25 = dayReportActivity.styleHelper;
                String bodyTextColor14 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize14 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle14 = dayReportActivity.settings.getBodyTextStyle();
                appHelper25.getClass();
                AppHelper.styleTextView(textView25, "", bodyTextColor14, bodyTextSize14, bodyTextStyle14);
                TextView textView26 = (TextView) inflate4.findViewById(R.id.textView_DayReport_OpeningBalance);
                AppHelper appHelper26 = dayReportActivity.styleHelper;
                String bodyTextColor15 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize15 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle15 = dayReportActivity.settings.getBodyTextStyle();
                appHelper26.getClass();
                AppHelper.styleTextView(textView26, "", bodyTextColor15, bodyTextSize15, bodyTextStyle15);
                TextView textView27 = (TextView) inflate4.findViewById(R.id.textView_DayReport_TotalPaymentCredit);
                AppHelper appHelper27 = dayReportActivity.styleHelper;
                String bodyTextColor16 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize16 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle16 = dayReportActivity.settings.getBodyTextStyle();
                appHelper27.getClass();
                AppHelper.styleTextView(textView27, "", bodyTextColor16, bodyTextSize16, bodyTextStyle16);
                TextView textView28 = (TextView) inflate4.findViewById(R.id.textView_DayReport_TotalPaymentDebit);
                AppHelper appHelper28 = dayReportActivity.styleHelper;
                String bodyTextColor17 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize17 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle17 = dayReportActivity.settings.getBodyTextStyle();
                appHelper28.getClass();
                AppHelper.styleTextView(textView28, "", bodyTextColor17, bodyTextSize17, bodyTextStyle17);
                TextView textView29 = (TextView) inflate4.findViewById(R.id.textView_DayReport_TotalRecharge);
                AppHelper appHelper29 = dayReportActivity.styleHelper;
                String bodyTextColor18 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize18 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle18 = dayReportActivity.settings.getBodyTextStyle();
                appHelper29.getClass();
                AppHelper.styleTextView(textView29, "", bodyTextColor18, bodyTextSize18, bodyTextStyle18);
                TextView textView30 = (TextView) inflate4.findViewById(R.id.textView_DayReport_TotalDiscount);
                AppHelper appHelper30 = dayReportActivity.styleHelper;
                String bodyTextColor19 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize19 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle19 = dayReportActivity.settings.getBodyTextStyle();
                appHelper30.getClass();
                AppHelper.styleTextView(textView30, "", bodyTextColor19, bodyTextSize19, bodyTextStyle19);
                TextView textView31 = (TextView) inflate4.findViewById(R.id.textView_DayReport_TotalSMSCost);
                AppHelper appHelper31 = dayReportActivity.styleHelper;
                String bodyTextColor20 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize20 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle20 = dayReportActivity.settings.getBodyTextStyle();
                appHelper31.getClass();
                AppHelper.styleTextView(textView31, "", bodyTextColor20, bodyTextSize20, bodyTextStyle20);
                TextView textView32 = (TextView) inflate4.findViewById(R.id.textView_DayReport_ClosingBalance);
                AppHelper appHelper32 = dayReportActivity.styleHelper;
                String bodyTextColor21 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize21 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle21 = dayReportActivity.settings.getBodyTextStyle();
                appHelper32.getClass();
                AppHelper.styleTextView(textView32, "", bodyTextColor21, bodyTextSize21, bodyTextStyle21);
                // Value views are stored on the holder in the same MAIN-then-DMR order the binder
                // fills them.
                TextView textView33 = (TextView) inflate4.findViewById(R.id.textView_DayReport_DateV);
                dayReportHolder.date = textView33;
                AppHelper appHelper33 = dayReportActivity.styleHelper;
                String bodyTextColor22 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize22 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle22 = dayReportActivity.settings.getBodyTextStyle();
                appHelper33.getClass();
                AppHelper.styleTextView(textView33, "", bodyTextColor22, bodyTextSize22, bodyTextStyle22);
                TextView textView34 = (TextView) inflate4.findViewById(R.id.textView_DayReport_UserIDV);
                dayReportHolder.userId = textView34;
                AppHelper appHelper34 = dayReportActivity.styleHelper;
                String bodyTextColor23 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize23 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle23 = dayReportActivity.settings.getBodyTextStyle();
                appHelper34.getClass();
                AppHelper.styleTextView(textView34, "", bodyTextColor23, bodyTextSize23, bodyTextStyle23);
                TextView textView35 = (TextView) inflate4.findViewById(R.id.textView_DayReport_MainOpeningBalanceV);
                dayReportHolder.mainOpeningBalance = textView35;
                AppHelper appHelper35 = dayReportActivity.styleHelper;
                String bodyTextColor24 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize24 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle24 = dayReportActivity.settings.getBodyTextStyle();
                appHelper35.getClass();
                AppHelper.styleTextView(textView35, "", bodyTextColor24, bodyTextSize24, bodyTextStyle24);
                TextView textView36 = (TextView) inflate4.findViewById(R.id.textView_DayReport_MainTotalPaymentCreditV);
                dayReportHolder.mainTotalPaymentCredit = textView36;
                AppHelper appHelper36 = dayReportActivity.styleHelper;
                String bodyTextColor25 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize25 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle25 = dayReportActivity.settings.getBodyTextStyle();
                appHelper36.getClass();
                AppHelper.styleTextView(textView36, "", bodyTextColor25, bodyTextSize25, bodyTextStyle25);
                TextView textView37 = (TextView) inflate4.findViewById(R.id.textView_DayReport_MainTotalPaymentDebitV);
                dayReportHolder.mainTotalPaymentDebit = textView37;
                AppHelper appHelper37 = dayReportActivity.styleHelper;
                String bodyTextColor26 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize26 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle26 = dayReportActivity.settings.getBodyTextStyle();
                appHelper37.getClass();
                AppHelper.styleTextView(textView37, "", bodyTextColor26, bodyTextSize26, bodyTextStyle26);
                TextView textView38 = (TextView) inflate4.findViewById(R.id.textView_DayReport_MainTotalRechargeV);
                dayReportHolder.mainTotalRecharge = textView38;
                AppHelper appHelper38 = dayReportActivity.styleHelper;
                String bodyTextColor27 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize27 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle27 = dayReportActivity.settings.getBodyTextStyle();
                appHelper38.getClass();
                AppHelper.styleTextView(textView38, "", bodyTextColor27, bodyTextSize27, bodyTextStyle27);
                TextView textView39 = (TextView) inflate4.findViewById(R.id.textView_DayReport_MainTotalDiscountV);
                dayReportHolder.mainTotalDiscount = textView39;
                AppHelper appHelper39 = dayReportActivity.styleHelper;
                String bodyTextColor28 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize28 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle28 = dayReportActivity.settings.getBodyTextStyle();
                appHelper39.getClass();
                AppHelper.styleTextView(textView39, "", bodyTextColor28, bodyTextSize28, bodyTextStyle28);
                TextView textView40 = (TextView) inflate4.findViewById(R.id.textView_DayReport_MainTotalSMSCostV);
                dayReportHolder.mainTotalSMSCost = textView40;
                AppHelper appHelper40 = dayReportActivity.styleHelper;
                String bodyTextColor29 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize29 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle29 = dayReportActivity.settings.getBodyTextStyle();
                appHelper40.getClass();
                AppHelper.styleTextView(textView40, "", bodyTextColor29, bodyTextSize29, bodyTextStyle29);
                TextView textView41 = (TextView) inflate4.findViewById(R.id.textView_DayReport_MainClosingBalanceV);
                dayReportHolder.mainClosingBalance = textView41;
                AppHelper appHelper41 = dayReportActivity.styleHelper;
                String bodyTextColor30 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize30 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle30 = dayReportActivity.settings.getBodyTextStyle();
                appHelper41.getClass();
                AppHelper.styleTextView(textView41, "", bodyTextColor30, bodyTextSize30, bodyTextStyle30);
                // The DMR group of value views mirrors the MAIN group above, field for field.
                TextView textView42 = (TextView) inflate4.findViewById(R.id.textView_DayReport_DMROpeningBalanceV);
                dayReportHolder.dmrOpeningBalance = textView42;
                AppHelper appHelper42 = dayReportActivity.styleHelper;
                String bodyTextColor31 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize31 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle31 = dayReportActivity.settings.getBodyTextStyle();
                appHelper42.getClass();
                AppHelper.styleTextView(textView42, "", bodyTextColor31, bodyTextSize31, bodyTextStyle31);
                TextView textView43 = (TextView) inflate4.findViewById(R.id.textView_DayReport_DMRTotalPaymentCreditV);
                dayReportHolder.dmrTotalPaymentCredit = textView43;
                AppHelper appHelper43 = dayReportActivity.styleHelper;
                String bodyTextColor32 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize32 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle32 = dayReportActivity.settings.getBodyTextStyle();
                appHelper43.getClass();
                AppHelper.styleTextView(textView43, "", bodyTextColor32, bodyTextSize32, bodyTextStyle32);
                TextView textView44 = (TextView) inflate4.findViewById(R.id.textView_DayReport_DMRTotalPaymentDebitV);
                dayReportHolder.dmrTotalPaymentDebit = textView44;
                AppHelper appHelper44 = dayReportActivity.styleHelper;
                String bodyTextColor33 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize33 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle33 = dayReportActivity.settings.getBodyTextStyle();
                appHelper44.getClass();
                AppHelper.styleTextView(textView44, "", bodyTextColor33, bodyTextSize33, bodyTextStyle33);
                TextView textView45 = (TextView) inflate4.findViewById(R.id.textView_DayReport_DMRTotalRechargeV);
                dayReportHolder.dmrTotalRecharge = textView45;
                AppHelper appHelper45 = dayReportActivity.styleHelper;
                String bodyTextColor34 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize34 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle34 = dayReportActivity.settings.getBodyTextStyle();
                appHelper45.getClass();
                AppHelper.styleTextView(textView45, "", bodyTextColor34, bodyTextSize34, bodyTextStyle34);
                TextView textView46 = (TextView) inflate4.findViewById(R.id.textView_DayReport_DMRTotalDiscountV);
                dayReportHolder.dmrTotalDiscount = textView46;
                AppHelper appHelper46 = dayReportActivity.styleHelper;
                String bodyTextColor35 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize35 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle35 = dayReportActivity.settings.getBodyTextStyle();
                appHelper46.getClass();
                AppHelper.styleTextView(textView46, "", bodyTextColor35, bodyTextSize35, bodyTextStyle35);
                TextView textView47 = (TextView) inflate4.findViewById(R.id.textView_DayReport_DMRTotalSMSCostV);
                dayReportHolder.dmrTotalSMSCost = textView47;
                AppHelper appHelper47 = dayReportActivity.styleHelper;
                String bodyTextColor36 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize36 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle36 = dayReportActivity.settings.getBodyTextStyle();
                appHelper47.getClass();
                AppHelper.styleTextView(textView47, "", bodyTextColor36, bodyTextSize36, bodyTextStyle36);
                TextView textView48 = (TextView) inflate4.findViewById(R.id.textView_DayReport_DMRClosingBalanceV);
                dayReportHolder.dmrClosingBalance = textView48;
                AppHelper appHelper48 = dayReportActivity.styleHelper;
                String bodyTextColor37 = dayReportActivity.settings.getBodyTextColor();
                int bodyTextSize37 = dayReportActivity.settings.getBodyTextSize();
                int bodyTextStyle37 = dayReportActivity.settings.getBodyTextStyle();
                appHelper48.getClass();
                AppHelper.styleTextView(textView48, "", bodyTextColor37, bodyTextSize37, bodyTextStyle37);
                return dayReportHolder;
            case 4:
                // Notification row. It has three text views and all three are stored: date and
                // message type with header styling, message with body styling.
                View inflate5 = ViewUtils.inflateLayout(viewGroup, R.layout.notificationreportlayout, viewGroup, false);
                final NotificationReportHolder notificationReportHolder = new NotificationReportHolder(inflate5);
                TextView textView49 = (TextView) inflate5.findViewById(R.id.textView_NotificationReport_Date);
                notificationReportHolder.date = textView49;
                NotificationReportActivity notificationReportActivity = (NotificationReportActivity) this.activity;
                // The helper for this screen is the activity's uiStyler field. As elsewhere, the
                // call on it only checks for null before the static styling call.
                AppHelper appHelper49 = notificationReportActivity.uiStyler;
                String headerTextColor11 = notificationReportActivity.settings.getHeaderTextColor();
                int headerTextSize11 = notificationReportActivity.settings.getHeaderTextSize();
                int headerTextStyle11 = notificationReportActivity.settings.getHeaderTextStyle();
                appHelper49.getClass();
                AppHelper.styleTextView(textView49, "", headerTextColor11, headerTextSize11, headerTextStyle11);
                TextView textView50 = (TextView) inflate5.findViewById(R.id.textView_NotificationReport_MessageType);
                notificationReportHolder.messageType = textView50;
                AppHelper appHelper50 = notificationReportActivity.uiStyler;
                String headerTextColor12 = notificationReportActivity.settings.getHeaderTextColor();
                int headerTextSize12 = notificationReportActivity.settings.getHeaderTextSize();
                int headerTextStyle12 = notificationReportActivity.settings.getHeaderTextStyle();
                appHelper50.getClass();
                AppHelper.styleTextView(textView50, "", headerTextColor12, headerTextSize12, headerTextStyle12);
                TextView textView51 = (TextView) inflate5.findViewById(R.id.textView_NotificationReport_Message);
                notificationReportHolder.message = textView51;
                AppHelper appHelper51 = notificationReportActivity.uiStyler;
                String bodyTextColor38 = notificationReportActivity.settings.getBodyTextColor();
                int bodyTextSize38 = notificationReportActivity.settings.getBodyTextSize();
                int bodyTextStyle38 = notificationReportActivity.settings.getBodyTextStyle();
                appHelper51.getClass();
                AppHelper.styleTextView(textView51, "", bodyTextColor38, bodyTextSize38, bodyTextStyle38);
                MaterialCardView materialCardView2 = (MaterialCardView) inflate5.findViewById(R.id.cardView_NotificationReport_ID);
                return notificationReportHolder;
            case 5:
                // Payment report rows are built by the helper method above.
                return createPaymentReportHolder(viewGroup);
            case 6:
                // Payment request row. It follows the payment report pattern: header, then
                // content, then footer styling, unstored captions, stored value views and two
                // buttons.
                View inflate6 = ViewUtils.inflateLayout(viewGroup, R.layout.paymentrequestreportlayout, viewGroup, false);
                final PaymentRequestReportHolder paymentRequestReportHolder = new PaymentRequestReportHolder(inflate6);
                PaymentRequestReportActivity paymentRequestReportActivity = (PaymentRequestReportActivity) this.activity;
                // The header layout returned here feeds the next call, which returns the content
                // layout. That content layout is stored on the holder and gets the report
                // background colour.
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewUtils.styleReportActionBar(paymentRequestReportActivity.appSettings, (RelativeLayout) inflate6.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Main), inflate6, R.id.relativeLayout_PaymentRequestReportLayout_Header);
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewUtils.styleReportActionBar(paymentRequestReportActivity.appSettings, relativeLayout2, inflate6, R.id.relativeLayout_PaymentRequestReportLayout_Content);
                paymentRequestReportHolder.contentLayout = relativeLayout3;
                relativeLayout3.setBackgroundColor(Color.parseColor(paymentRequestReportActivity.appSettings.getReportBackgroundColor()));
                // The footer call returns the date caption, which then gets header styling like
                // the other captions.
                TextView textView52 = (TextView) ViewUtils.styleReportActionBar(paymentRequestReportActivity.appSettings, (RelativeLayout) inflate6.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Footer), inflate6, R.id.textView_PaymentRequestReportLayout_Date);
                // The helper for this screen is the activity's styler field, and the settings come
                // from appSettings.
                AppHelper appHelper52 = paymentRequestReportActivity.styler;
                String headerTextColor13 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize13 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle13 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper52.getClass();
                AppHelper.styleTextView(textView52, "", headerTextColor13, headerTextSize13, headerTextStyle13);
                TextView textView53 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceType);
                AppHelper appHelper53 = paymentRequestReportActivity.styler;
                String headerTextColor14 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize14 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle14 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper53.getClass();
                AppHelper.styleTextView(textView53, "", headerTextColor14, headerTextSize14, headerTextStyle14);
                TextView textView54 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_FUserID);
                AppHelper appHelper54 = paymentRequestReportActivity.styler;
                String headerTextColor15 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize15 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle15 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper54.getClass();
                AppHelper.styleTextView(textView54, "", headerTextColor15, headerTextSize15, headerTextStyle15);
                TextView textView55 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_TUserID);
                AppHelper appHelper55 = paymentRequestReportActivity.styler;
                String headerTextColor16 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize16 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle16 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper55.getClass();
                AppHelper.styleTextView(textView55, "", headerTextColor16, headerTextSize16, headerTextStyle16);
                TextView textView56 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_Amount);
                AppHelper appHelper56 = paymentRequestReportActivity.styler;
                String headerTextColor17 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize17 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle17 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper56.getClass();
                AppHelper.styleTextView(textView56, "", headerTextColor17, headerTextSize17, headerTextStyle17);
                TextView textView57 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetails);
                AppHelper appHelper57 = paymentRequestReportActivity.styler;
                String headerTextColor18 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize18 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle18 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper57.getClass();
                AppHelper.styleTextView(textView57, "", headerTextColor18, headerTextSize18, headerTextStyle18);
                TextView textView58 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetails);
                AppHelper appHelper58 = paymentRequestReportActivity.styler;
                String headerTextColor19 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize19 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle19 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper58.getClass();
                AppHelper.styleTextView(textView58, "", headerTextColor19, headerTextSize19, headerTextStyle19);
                TextView textView59 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPayment);
                AppHelper appHelper59 = paymentRequestReportActivity.styler;
                String headerTextColor20 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize20 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle20 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper59.getClass();
                AppHelper.styleTextView(textView59, "", headerTextColor20, headerTextSize20, headerTextStyle20);
                TextView textView60 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumber);
                AppHelper appHelper60 = paymentRequestReportActivity.styler;
                String headerTextColor21 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize21 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle21 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper60.getClass();
                AppHelper.styleTextView(textView60, "", headerTextColor21, headerTextSize21, headerTextStyle21);
                TextView textView61 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_Status);
                AppHelper appHelper61 = paymentRequestReportActivity.styler;
                String headerTextColor22 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize22 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle22 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper61.getClass();
                AppHelper.styleTextView(textView61, "", headerTextColor22, headerTextSize22, headerTextStyle22);
                TextView textView62 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_Remarks);
                AppHelper appHelper62 = paymentRequestReportActivity.styler;
                String headerTextColor23 = paymentRequestReportActivity.appSettings.getHeaderTextColor();
                int headerTextSize23 = paymentRequestReportActivity.appSettings.getHeaderTextSize();
                int headerTextStyle23 = paymentRequestReportActivity.appSettings.getHeaderTextStyle();
                appHelper62.getClass();
                AppHelper.styleTextView(textView62, "", headerTextColor23, headerTextSize23, headerTextStyle23);
                // Value views start here. They are stored and given body styling, while the status
                // and balance-type views are recoloured at each bind.
                TextView textView63 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_RecordID);
                paymentRequestReportHolder.recordId = textView63;
                AppHelper appHelper63 = paymentRequestReportActivity.styler;
                String bodyTextColor39 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize39 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle39 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper63.getClass();
                AppHelper.styleTextView(textView63, "", bodyTextColor39, bodyTextSize39, bodyTextStyle39);
                TextView textView64 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_Position);
                paymentRequestReportHolder.position = textView64;
                AppHelper appHelper64 = paymentRequestReportActivity.styler;
                String bodyTextColor40 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize40 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle40 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper64.getClass();
                AppHelper.styleTextView(textView64, "", bodyTextColor40, bodyTextSize40, bodyTextStyle40);
                TextView textView65 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_DateV);
                paymentRequestReportHolder.date = textView65;
                AppHelper appHelper65 = paymentRequestReportActivity.styler;
                String bodyTextColor41 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize41 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle41 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper65.getClass();
                AppHelper.styleTextView(textView65, "", bodyTextColor41, bodyTextSize41, bodyTextStyle41);
                TextView textView66 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
                paymentRequestReportHolder.balanceType = textView66;
                AppHelper appHelper66 = paymentRequestReportActivity.styler;
                String bodyTextColor42 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize42 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle42 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper66.getClass();
                AppHelper.styleTextView(textView66, "", bodyTextColor42, bodyTextSize42, bodyTextStyle42);
                TextView textView67 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_FUserIDV);
                paymentRequestReportHolder.fUserId = textView67;
                AppHelper appHelper67 = paymentRequestReportActivity.styler;
                String bodyTextColor43 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize43 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle43 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper67.getClass();
                AppHelper.styleTextView(textView67, "", bodyTextColor43, bodyTextSize43, bodyTextStyle43);
                TextView textView68 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_TUserIDV);
                paymentRequestReportHolder.tUserId = textView68;
                AppHelper appHelper68 = paymentRequestReportActivity.styler;
                String bodyTextColor44 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize44 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle44 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper68.getClass();
                AppHelper.styleTextView(textView68, "", bodyTextColor44, bodyTextSize44, bodyTextStyle44);
                TextView textView69 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_AmountV);
                paymentRequestReportHolder.amount = textView69;
                AppHelper appHelper69 = paymentRequestReportActivity.styler;
                String bodyTextColor45 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize45 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle45 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper69.getClass();
                AppHelper.styleTextView(textView69, "", bodyTextColor45, bodyTextSize45, bodyTextStyle45);
                TextView textView70 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetailsV);
                paymentRequestReportHolder.fBankDetails = textView70;
                AppHelper appHelper70 = paymentRequestReportActivity.styler;
                String bodyTextColor46 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize46 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle46 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper70.getClass();
                AppHelper.styleTextView(textView70, "", bodyTextColor46, bodyTextSize46, bodyTextStyle46);
                TextView textView71 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetailsV);
                paymentRequestReportHolder.tBankDetails = textView71;
                AppHelper appHelper71 = paymentRequestReportActivity.styler;
                String bodyTextColor47 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize47 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle47 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper71.getClass();
                AppHelper.styleTextView(textView71, "", bodyTextColor47, bodyTextSize47, bodyTextStyle47);
                TextView textView72 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPaymentV);
                paymentRequestReportHolder.modesOfPayment = textView72;
                AppHelper appHelper72 = paymentRequestReportActivity.styler;
                String bodyTextColor48 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize48 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle48 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper72.getClass();
                AppHelper.styleTextView(textView72, "", bodyTextColor48, bodyTextSize48, bodyTextStyle48);
                TextView textView73 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumberV);
                paymentRequestReportHolder.referenceNumber = textView73;
                AppHelper appHelper73 = paymentRequestReportActivity.styler;
                String bodyTextColor49 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize49 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle49 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper73.getClass();
                AppHelper.styleTextView(textView73, "", bodyTextColor49, bodyTextSize49, bodyTextStyle49);
                TextView textView74 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
                paymentRequestReportHolder.status = textView74;
                AppHelper appHelper74 = paymentRequestReportActivity.styler;
                String bodyTextColor50 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize50 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle50 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper74.getClass();
                AppHelper.styleTextView(textView74, "", bodyTextColor50, bodyTextSize50, bodyTextStyle50);
                TextView textView75 = (TextView) inflate6.findViewById(R.id.textView_PaymentRequestReportLayout_RemarksV);
                paymentRequestReportHolder.remarks = textView75;
                AppHelper appHelper75 = paymentRequestReportActivity.styler;
                String bodyTextColor51 = paymentRequestReportActivity.appSettings.getBodyTextColor();
                int bodyTextSize51 = paymentRequestReportActivity.appSettings.getBodyTextSize();
                int bodyTextStyle51 = paymentRequestReportActivity.appSettings.getBodyTextStyle();
                appHelper75.getClass();
                AppHelper.styleTextView(textView75, "", bodyTextColor51, bodyTextSize51, bodyTextStyle51);
                // Both buttons are stored unstyled. The binder hides the status-check button for
                // most rows and attaches listeners to both buttons.
                paymentRequestReportHolder.statusCheckButton = (MaterialButton) inflate6.findViewById(R.id.materialButton_PaymentRequestReportLayout_StatusCheck);
                paymentRequestReportHolder.shareButton = (MaterialButton) inflate6.findViewById(R.id.materialButton_PaymentRequestReportLayout_Share);
                return paymentRequestReportHolder;
            case 7:
                // Sales order rows are built by the helper method above.
                return createSalesOrderReportHolder(viewGroup);
            case 8:
                // To-user list rows are built by the helper method above.
                return createToUserListHolder(viewGroup);
            case 9:
                // Transaction report rows are built by the helper method above.
                return createTransactionReportHolder(viewGroup);
            default:
                // User-list row, used for every view type not handled above. The activity is cast
                // to UserListActivity again on each access, so any other owning activity throws
                // ClassCastException at the first cast.
                View inflate7 = ViewUtils.inflateLayout(viewGroup, R.layout.userlistlayout, viewGroup, false);
                final UserListHolder userListHolder = new UserListHolder(inflate7);
                ((RelativeLayout) inflate7.findViewById(R.id.relativeLayout_UserListLayout_Content)).setBackgroundColor(Color.parseColor(((UserListActivity) this.activity).settings.getReportBackgroundColor()));
                // The footer layout is passed to the styling helper, which returns the user ID
                // caption. The content area has already been given the report background colour.
                RelativeLayout relativeLayout4 = (RelativeLayout) inflate7.findViewById(R.id.relativeLayout_UserListLayout_Footer);
                TextView textView76 = (TextView) ViewUtils.styleReportActionBar(((UserListActivity) this.activity).settings, relativeLayout4, inflate7, R.id.textView_UserListLayout_UserID);
                AppHelper appHelper76 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor24 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize24 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle24 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper76.getClass();
                AppHelper.styleTextView(textView76, "", headerTextColor24, headerTextSize24, headerTextStyle24);
                TextView textView77 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_UserName);
                // Unlike the other captions, the user name caption is kept on the holder as
                // userNameLabel, so code outside this method can reach it.
                userListHolder.userNameLabel = textView77;
                AppHelper appHelper77 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor25 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize25 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle25 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper77.getClass();
                AppHelper.styleTextView(textView77, "", headerTextColor25, headerTextSize25, headerTextStyle25);
                TextView textView78 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_Name);
                AppHelper appHelper78 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor26 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize26 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle26 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper78.getClass();
                AppHelper.styleTextView(textView78, "", headerTextColor26, headerTextSize26, headerTextStyle26);
                TextView textView79 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_ParentID);
                AppHelper appHelper79 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor27 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize27 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle27 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper79.getClass();
                AppHelper.styleTextView(textView79, "", headerTextColor27, headerTextSize27, headerTextStyle27);
                TextView textView80 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_UserType);
                AppHelper appHelper80 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor28 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize28 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle28 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper80.getClass();
                AppHelper.styleTextView(textView80, "", headerTextColor28, headerTextSize28, headerTextStyle28);
                // The status caption gets header styling. The value view below it, StatusV, gets
                // the ACTIVE or INACTIVE colours at bind time.
                TextView textView81 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_Status);
                AppHelper appHelper81 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor29 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize29 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle29 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper81.getClass();
                AppHelper.styleTextView(textView81, "", headerTextColor29, headerTextSize29, headerTextStyle29);
                TextView textView82 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_Balance);
                AppHelper appHelper82 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor30 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize30 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle30 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper82.getClass();
                AppHelper.styleTextView(textView82, "", headerTextColor30, headerTextSize30, headerTextStyle30);
                TextView textView83 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_DMRBalance);
                AppHelper appHelper83 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor31 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize31 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle31 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper83.getClass();
                AppHelper.styleTextView(textView83, "", headerTextColor31, headerTextSize31, headerTextStyle31);
                TextView textView84 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_CreditLimit);
                AppHelper appHelper84 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor32 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize32 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle32 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper84.getClass();
                AppHelper.styleTextView(textView84, "", headerTextColor32, headerTextSize32, headerTextStyle32);
                TextView textView85 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_CreditUsed);
                AppHelper appHelper85 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor33 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize33 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle33 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper85.getClass();
                AppHelper.styleTextView(textView85, "", headerTextColor33, headerTextSize33, headerTextStyle33);
                TextView textView86 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_CreditBalance);
                AppHelper appHelper86 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor34 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize34 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle34 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper86.getClass();
                AppHelper.styleTextView(textView86, "", headerTextColor34, headerTextSize34, headerTextStyle34);
                TextView textView87 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_FundTransferDiscount);
                AppHelper appHelper87 = ((UserListActivity) this.activity).viewStyler;
                String headerTextColor35 = ((UserListActivity) this.activity).settings.getHeaderTextColor();
                int headerTextSize35 = ((UserListActivity) this.activity).settings.getHeaderTextSize();
                int headerTextStyle35 = ((UserListActivity) this.activity).settings.getHeaderTextStyle();
                appHelper87.getClass();
                AppHelper.styleTextView(textView87, "", headerTextColor35, headerTextSize35, headerTextStyle35);
                // Value views are stored and given body styling, in the order the binder fills
                // them, from user ID through fund-transfer discount.
                TextView textView88 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_UserIDV);
                userListHolder.userId = textView88;
                AppHelper appHelper88 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor52 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize52 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle52 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper88.getClass();
                AppHelper.styleTextView(textView88, "", bodyTextColor52, bodyTextSize52, bodyTextStyle52);
                TextView textView89 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_UserNameV);
                userListHolder.userName = textView89;
                AppHelper appHelper89 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor53 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize53 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle53 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper89.getClass();
                AppHelper.styleTextView(textView89, "", bodyTextColor53, bodyTextSize53, bodyTextStyle53);
                TextView textView90 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_NameV);
                userListHolder.name = textView90;
                AppHelper appHelper90 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor54 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize54 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle54 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper90.getClass();
                AppHelper.styleTextView(textView90, "", bodyTextColor54, bodyTextSize54, bodyTextStyle54);
                TextView textView91 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_ParentIDV);
                userListHolder.parentId = textView91;
                AppHelper appHelper91 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor55 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize55 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle55 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper91.getClass();
                AppHelper.styleTextView(textView91, "", bodyTextColor55, bodyTextSize55, bodyTextStyle55);
                TextView textView92 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_UserTypeV);
                userListHolder.userType = textView92;
                AppHelper appHelper92 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor56 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize56 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle56 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper92.getClass();
                AppHelper.styleTextView(textView92, "", bodyTextColor56, bodyTextSize56, bodyTextStyle56);
                TextView textView93 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_StatusV);
                userListHolder.status = textView93;
                AppHelper appHelper93 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor57 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize57 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle57 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper93.getClass();
                AppHelper.styleTextView(textView93, "", bodyTextColor57, bodyTextSize57, bodyTextStyle57);
                TextView textView94 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_BalanceV);
                userListHolder.balance = textView94;
                AppHelper appHelper94 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor58 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize58 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle58 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper94.getClass();
                AppHelper.styleTextView(textView94, "", bodyTextColor58, bodyTextSize58, bodyTextStyle58);
                TextView textView95 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_DMRBalanceV);
                userListHolder.dmrBalance = textView95;
                AppHelper appHelper95 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor59 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize59 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle59 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper95.getClass();
                AppHelper.styleTextView(textView95, "", bodyTextColor59, bodyTextSize59, bodyTextStyle59);
                TextView textView96 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_CreditLimitV);
                userListHolder.creditLimit = textView96;
                AppHelper appHelper96 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor60 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize60 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle60 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper96.getClass();
                AppHelper.styleTextView(textView96, "", bodyTextColor60, bodyTextSize60, bodyTextStyle60);
                TextView textView97 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_CreditUsedV);
                userListHolder.creditUsed = textView97;
                AppHelper appHelper97 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor61 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize61 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle61 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper97.getClass();
                AppHelper.styleTextView(textView97, "", bodyTextColor61, bodyTextSize61, bodyTextStyle61);
                TextView textView98 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_CreditBalanceV);
                userListHolder.creditBalance = textView98;
                AppHelper appHelper98 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor62 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize62 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle62 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper98.getClass();
                AppHelper.styleTextView(textView98, "", bodyTextColor62, bodyTextSize62, bodyTextStyle62);
                TextView textView99 = (TextView) inflate7.findViewById(R.id.textView_UserListLayout_FundTransferDiscountV);
                userListHolder.fundTransferDiscount = textView99;
                AppHelper appHelper99 = ((UserListActivity) this.activity).viewStyler;
                String bodyTextColor63 = ((UserListActivity) this.activity).settings.getBodyTextColor();
                int bodyTextSize63 = ((UserListActivity) this.activity).settings.getBodyTextSize();
                int bodyTextStyle63 = ((UserListActivity) this.activity).settings.getBodyTextStyle();
                appHelper99.getClass();
                AppHelper.styleTextView(textView99, "", bodyTextColor63, bodyTextSize63, bodyTextStyle63);
                // The two buttons and the card are stored unstyled. The binder gives the buttons
                // listeners with codes 0 and 1, and it sets the card's stroke and possibly its
                // click listener.
                userListHolder.paymentButton = (MaterialButton) inflate7.findViewById(R.id.materialButton_UserListLayout_Payment);
                userListHolder.creditLimitButton = (MaterialButton) inflate7.findViewById(R.id.materialButton_UserListLayout_CreditLimit);
                userListHolder.cardView = (MaterialCardView) inflate7.findViewById(R.id.cardView_UserListLayout_ID);
                return userListHolder;
        }
    }

    /**
     * UPI app constructor. It fixes view type 0, and the rows, read as UpiAppItem objects, live in
     * items. The ImageView is kept in data, which is why getItemCount must not treat data as a
     * List for this type.
     */
    public ReportAdapter(AddBalanceRequestActivity addBalanceRequestActivity, List list, ImageView imageView) {
        this.viewType = 0;
        this.activity = addBalanceRequestActivity;
        this.items = list;
        this.data = imageView;
    }
}
