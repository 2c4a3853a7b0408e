/*
 * Builds the rows of a transaction report list for one of four activity kinds, chosen by the
 * integer type given at construction: 0 for BroadbandRechargeActivity, 1 for
 * ElectricityRechargeActivity, 2 for MoneyTransferActivity and any other value for
 * PostpaidRechargeActivity. onCreateViewHolder inflates the same rechargereportlayout for each
 * kind. It styles the layout's header and body text from the activity's settings object and caches
 * the value views in a holder class specific to that kind. onBindViewHolder copies one
 * RechargeReportItem from the shared items list into those cached views, colours the status by its
 * value, loads an operator or bank logo with Glide and attaches the complaint, details and share
 * listeners. The type, the activity and the holder classes must agree, because every branch casts
 * them to concrete types.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.bsvspay.BroadbandRechargeActivity;
import com.cloud.bsvspay.ElectricityRechargeActivity;
import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.PostpaidRechargeActivity;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportItem;
import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * Every method switches on type, so a new report kind needs a matching case in onCreateViewHolder,
 * onBindViewHolder and getItemCount alike. A type value that has no case of its own falls into the
 * postpaid default of each switch instead of failing early.
 */
public final class RechargeReportAdapter extends BaseRecyclerAdapter {
    /**
     * Chooses the branch in every switch. Only 0, 1 and 2 have their own cases. Any other value,
     * for example 3 or -1, is handled as the postpaid kind, so activity must then be a
     * PostpaidRechargeActivity or the cast in the default branch throws ClassCastException.
     */
    public final int type;
    /**
     * Declared as BaseActivity but downcast in each branch to the concrete activity that matches
     * type. The casts are needed to reach its settings (cloudSettings for type 0, appSettings for
     * the others), its currencyFormat for types other than 0, and its resources for the bank logo
     * URL.
     */
    public final BaseActivity activity;
    /**
     * Raw list whose elements are cast to RechargeReportItem in onBindViewHolder, so an element of
     * any other class fails there with ClassCastException. The constructor keeps the caller's
     * reference as it is, so later changes the caller makes to that list are what getItemCount
     * reports. It must not be null, since getItemCount calls size() on it.
     */
    public final List items;
    public int selectedPosition = -1;

    /**
     * Stores the three arguments without checking them. A type that does not match the activity's
     * class goes unnoticed here and only fails, with ClassCastException, the first time
     * onCreateViewHolder or onBindViewHolder casts the activity.
     */
    public RechargeReportAdapter(BaseActivity baseActivity, List list, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.items = list;
    }

    /**
     * Each branch follows the same order: inflate rechargereportlayout, create the holder, style
     * the header, content and footer chain through ViewUtils.styleReportActionBar, style eight
     * header labels with the header settings, look up thirteen value views, store them in the
     * holder and style them with the body settings, and finally store the three buttons. Only the
     * holder class, the activity cast and the settings field differ between branches.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The local named list holds the activity, not a list. Each branch assigns it from
        // this.activity before casting it to its own concrete activity type.
        BaseActivity list;
        // The cases in this switch have no braces and so share one scope, which is why every local
        // variable in the later branches carries a different number or suffix from its counterpart
        // in type 0.
        switch (this.type) {
            case 0:
                list = this.activity;
                // All four types inflate the same rechargereportlayout, so every view id looked up
                // below is shared by the branches and must exist in that one layout. A missing id
                // would make findViewById return null and fail on the first use.
                View aView = ViewUtils.inflateLayout(viewGroup, R.layout.rechargereportlayout, viewGroup, false);
                // RechargeDetail is the holder for type 0. onBindViewHolder casts the holder back
                // to this class when type is 0, so both switches must keep the same pairing of
                // type and holder class.
                RechargeDetail viewHolder = new RechargeDetail(aView);
                RelativeLayout mainLayout = aView.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);

                // This cast is what binds type 0 to BroadbandRechargeActivity. Its settings are
                // read through cloudSettings, whereas the other three activities expose the
                // equivalent getters through appSettings.
                BroadbandRechargeActivity broadbandRechargeActivity = (BroadbandRechargeActivity) list;
                // styleReportActionBar is given the settings, the main layout, the row view and
                // the header id, and its result is cast to RelativeLayout, so for this id it must
                // return a RelativeLayout or a ClassCastException follows. The returned header
                // layout becomes the container argument of the next call, so this call has to come
                // first.
                RelativeLayout layout = (RelativeLayout) ViewUtils.styleReportActionBar(broadbandRechargeActivity.cloudSettings, mainLayout, aView, R.id.relativeLayout_RechargeReportLayout_Header);
                // The content layout is obtained from the same helper, this time with the header
                // layout as its container, and is kept in the holder as contentLayout.
                viewHolder.contentLayout = (RelativeLayout) ViewUtils.styleReportActionBar(broadbandRechargeActivity.cloudSettings, layout, aView, R.id.relativeLayout_RechargeReportLayout_Content);
                // Color.parseColor throws IllegalArgumentException when the setting is not a
                // colour string it recognises, such as #RRGGBB, so a malformed report background
                // colour makes creating this row fail.
                viewHolder.contentLayout.setBackgroundColor(Color.parseColor(broadbandRechargeActivity.cloudSettings.getReportBackgroundColor()));
                // The footer is found directly with findViewById rather than through the helper,
                // then serves as the container argument for the operator image lookup.
                RelativeLayout layout2 = aView.findViewById(R.id.relativeLayout_RechargeReportLayout_Footer);
                // The helper's result is cast to ImageView and stored as operatorImageView, the
                // target into which onBindViewHolder later loads a logo with Glide.
                viewHolder.operatorImageView = (ImageView) ViewUtils.styleReportActionBar(broadbandRechargeActivity.cloudSettings, layout2, aView, R.id.imageView_RechargeReportLayout_Operator);

                // The eight header labels that follow are styled once here and never stored in the
                // holder, so binding does not touch them. Each one re-reads colour, size and style
                // from the settings, so all eight get the same values as long as the settings
                // object does not change during this call.
                TextView headerDate = aView.findViewById(R.id.textView_RechargeReportLayout_Date);
                String headerTextColor = broadbandRechargeActivity.cloudSettings.getHeaderTextColor();
                int headerTextSize = broadbandRechargeActivity.cloudSettings.getHeaderTextSize();
                int headerTextStyle = broadbandRechargeActivity.cloudSettings.getHeaderTextStyle();
                // styleTextView is passed the view, an empty text argument and the three header
                // values read just above; the same call shape repeats for every label and value
                // view below.
                AppHelper.styleTextView(headerDate, "", headerTextColor, headerTextSize, headerTextStyle);
                TextView mobile_number_tv_header_report = aView.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
                String headerTextColor2 = broadbandRechargeActivity.cloudSettings.getHeaderTextColor();
                int headerTextSize2 = broadbandRechargeActivity.cloudSettings.getHeaderTextSize();
                int headerTextStyle2 = broadbandRechargeActivity.cloudSettings.getHeaderTextStyle();
                AppHelper.styleTextView(mobile_number_tv_header_report, "", headerTextColor2, headerTextSize2, headerTextStyle2);
                TextView transactionIDHeader = aView.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
                String headerTextColor3 = broadbandRechargeActivity.cloudSettings.getHeaderTextColor();
                int headerTextSize3 = broadbandRechargeActivity.cloudSettings.getHeaderTextSize();
                int headerTextStyle3 = broadbandRechargeActivity.cloudSettings.getHeaderTextStyle();
                AppHelper.styleTextView(transactionIDHeader, "", headerTextColor3, headerTextSize3, headerTextStyle3);
                TextView headerStatus = aView.findViewById(R.id.textView_RechargeReportLayout_Status);
                String headerTextColor4 = broadbandRechargeActivity.cloudSettings.getHeaderTextColor();
                int headerTextSize4 = broadbandRechargeActivity.cloudSettings.getHeaderTextSize();
                int headerTextStyle4 = broadbandRechargeActivity.cloudSettings.getHeaderTextStyle();
                AppHelper.styleTextView(headerStatus, "", headerTextColor4, headerTextSize4, headerTextStyle4);
                TextView amountHeader = aView.findViewById(R.id.textView_RechargeReportLayout_Amount);
                String headerTextColor5 = broadbandRechargeActivity.cloudSettings.getHeaderTextColor();
                int headerTextSize5 = broadbandRechargeActivity.cloudSettings.getHeaderTextSize();
                int headerTextStyle5 = broadbandRechargeActivity.cloudSettings.getHeaderTextStyle();
                AppHelper.styleTextView(amountHeader, "", headerTextColor5, headerTextSize5, headerTextStyle5);
                TextView usernameTVReport = aView.findViewById(R.id.textView_RechargeReportLayout_UserID);
                String headerTextColor6 = broadbandRechargeActivity.cloudSettings.getHeaderTextColor();
                int headerTextSize6 = broadbandRechargeActivity.cloudSettings.getHeaderTextSize();
                int headerTextStyle6 = broadbandRechargeActivity.cloudSettings.getHeaderTextStyle();
                AppHelper.styleTextView(usernameTVReport, "", headerTextColor6, headerTextSize6, headerTextStyle6);
                TextView balHeader = aView.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
                String headerTextColor7 = broadbandRechargeActivity.cloudSettings.getHeaderTextColor();
                int headerTextSize7 = broadbandRechargeActivity.cloudSettings.getHeaderTextSize();
                int headerTextStyle7 = broadbandRechargeActivity.cloudSettings.getHeaderTextStyle();
                AppHelper.styleTextView(balHeader, "", headerTextColor7, headerTextSize7, headerTextStyle7);
                TextView commission_tv_header_report = aView.findViewById(R.id.textView_RechargeReportLayout_Commission);
                String headerTextColor8 = broadbandRechargeActivity.cloudSettings.getHeaderTextColor();
                int headerTextSize8 = broadbandRechargeActivity.cloudSettings.getHeaderTextSize();
                int headerTextStyle8 = broadbandRechargeActivity.cloudSettings.getHeaderTextStyle();
                AppHelper.styleTextView(commission_tv_header_report, "", headerTextColor8, headerTextSize8, headerTextStyle8);
                // From here on each value view is both stored in a holder field and styled, with
                // the body colour, size and style instead of the header ones. The chained
                // assignment does both with a single findViewById. These thirteen fields are
                // exactly the ones onBindViewHolder writes.
                TextView rechargeId = viewHolder.recordIdView = aView.findViewById(R.id.textView_RechargeReportLayout_RecordID);
                String bodyTextColor = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(rechargeId, "", bodyTextColor, bodyTextSize, bodyTextStyle);
                // positionView receives the one-based row label built from the bind index, not a
                // value from the item.
                TextView srNo = viewHolder.positionView = aView.findViewById(R.id.textView_RechargeReportLayout_Position);
                String bodyTextColor2 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize2 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle2 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(srNo, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);
                // dateView and the two time views below hold the item's SDate, STime and RTime
                // strings as the item returns them; nothing here formats them.
                TextView dateValue = viewHolder.dateView = aView.findViewById(R.id.textView_RechargeReportLayout_DateV);
                String bodyTextColor3 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize3 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle3 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(dateValue, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);
                TextView sTimeValue = viewHolder.sTimeView = aView.findViewById(R.id.textView_RechargeReportLayout_STimeV);
                String bodyTextColor4 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize4 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle4 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(sTimeValue, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);
                TextView rTimeValue = viewHolder.rTimeView = aView.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
                String bodyTextColor5 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize5 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle5 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(rTimeValue, "", bodyTextColor5, bodyTextSize5, bodyTextStyle5);
                TextView numberValue = viewHolder.mobileNumberView = aView.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
                String bodyTextColor6 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize6 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle6 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(numberValue, "", bodyTextColor6, bodyTextSize6, bodyTextStyle6);
                TextView tidValue = viewHolder.transactionIdView = aView.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
                String bodyTextColor7 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize7 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle7 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(tidValue, "", bodyTextColor7, bodyTextSize7, bodyTextStyle7);
                // statusView gets the body styling here, but onBindViewHolder then sets its text
                // colour and background colour from the status-specific settings on top of it.
                TextView statusValue = viewHolder.statusView = aView.findViewById(R.id.textView_RechargeReportLayout_StatusV);
                String bodyTextColor8 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize8 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle8 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(statusValue, "", bodyTextColor8, bodyTextSize8, bodyTextStyle8);
                TextView amountValue = viewHolder.amountView = aView.findViewById(R.id.textView_RechargeReportLayout_AmountV);
                String bodyTextColor9 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize9 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle9 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(amountValue, "", bodyTextColor9, bodyTextSize9, bodyTextStyle9);
                TextView useridValue = viewHolder.userIdView = aView.findViewById(R.id.textView_RechargeReportLayout_UserIDV);
                String bodyTextColor10 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize10 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle10 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(useridValue, "", bodyTextColor10, bodyTextSize10, bodyTextStyle10);
                TextView userBalValue = viewHolder.userBalanceView = aView.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
                String bodyTextColor11 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize11 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle11 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(userBalValue, "", bodyTextColor11, bodyTextSize11, bodyTextStyle11);
                // commissionView is later filled from the item's getTDA() value.
                TextView commissionValue = viewHolder.commissionView = aView.findViewById(R.id.textView_RechargeReportLayout_CommissionV);
                String bodyTextColor12 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize12 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle12 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(commissionValue, "", bodyTextColor12, bodyTextSize12, bodyTextStyle12);
                // field3View is filled during binding only for MONEYTRANSFER rows and set to empty
                // text for every other row.
                TextView otherValue = viewHolder.field3View = aView.findViewById(R.id.textView_RechargeReportLayout_Field3V);
                String bodyTextColor13 = broadbandRechargeActivity.cloudSettings.getBodyTextColor();
                int bodyTextSize13 = broadbandRechargeActivity.cloudSettings.getBodyTextSize();
                int bodyTextStyle13 = broadbandRechargeActivity.cloudSettings.getBodyTextStyle();
                AppHelper.styleTextView(otherValue, "", bodyTextColor13, bodyTextSize13, bodyTextStyle13);
                // The three buttons are only looked up here. Their click listeners are attached in
                // onBindViewHolder because they need the row position and, for share, the holder.
                viewHolder.complaintButton = aView.findViewById(R.id.materialButton_RechargeReportLayout_Complaint);
                viewHolder.detailsButton = aView.findViewById(R.id.materialButton_RechargeReportLayout_Details);
                viewHolder.shareButton = aView.findViewById(R.id.materialButton_RechargeReportLayout_Share);
                return viewHolder;
            // Type 1 mirrors type 0 step for step, but casts to ElectricityRechargeActivity, reads
            // its appSettings and builds an ElectricityRechargeDetail holder.
            case 1:
                list = this.activity;
                View aView2 = ViewUtils.inflateLayout(viewGroup, R.layout.rechargereportlayout, viewGroup, false);
                ElectricityRechargeDetail viewHolder2 = new ElectricityRechargeDetail(aView2);
                RelativeLayout mainLayout2 = aView2.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);

                // If this.activity is not an ElectricityRechargeActivity while type is 1, this
                // cast throws ClassCastException before any styling happens.
                ElectricityRechargeActivity electricityRechargeActivity = (ElectricityRechargeActivity) list;
                // Same header-then-content chain as type 0: layout3 must come from this first call
                // because it is the container argument for the second.
                RelativeLayout layout3 = (RelativeLayout) ViewUtils.styleReportActionBar(electricityRechargeActivity.appSettings, mainLayout2, aView2, R.id.relativeLayout_RechargeReportLayout_Header);
                viewHolder2.contentLayout = (RelativeLayout) ViewUtils.styleReportActionBar(electricityRechargeActivity.appSettings, layout3, aView2, R.id.relativeLayout_RechargeReportLayout_Content);
                // Parsed with Color.parseColor like the other branches, so a malformed appSettings
                // background colour aborts creation of this row.
                viewHolder2.contentLayout.setBackgroundColor(Color.parseColor(electricityRechargeActivity.appSettings.getReportBackgroundColor()));
                // The footer is again found directly and then passed as the container for the
                // operator image lookup below.
                RelativeLayout layout4 = aView2.findViewById(R.id.relativeLayout_RechargeReportLayout_Footer);
                viewHolder2.operatorImageView = (ImageView) ViewUtils.styleReportActionBar(electricityRechargeActivity.appSettings, layout4, aView2, R.id.imageView_RechargeReportLayout_Operator);

                // Header labels for type 1 take the header colour, size and style from appSettings
                // and, as in type 0, are not kept in the holder.
                TextView headerDate2 = aView2.findViewById(R.id.textView_RechargeReportLayout_Date);
                String headerTextColor9 = electricityRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize9 = electricityRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle9 = electricityRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(headerDate2, "", headerTextColor9, headerTextSize9, headerTextStyle9);
                TextView mobile_number_tv_header_report2 = aView2.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
                String headerTextColor10 = electricityRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize10 = electricityRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle10 = electricityRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(mobile_number_tv_header_report2, "", headerTextColor10, headerTextSize10, headerTextStyle10);
                TextView transactionIDHeader2 = aView2.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
                String headerTextColor11 = electricityRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize11 = electricityRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle11 = electricityRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(transactionIDHeader2, "", headerTextColor11, headerTextSize11, headerTextStyle11);
                TextView headerStatus2 = aView2.findViewById(R.id.textView_RechargeReportLayout_Status);
                String headerTextColor12 = electricityRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize12 = electricityRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle12 = electricityRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(headerStatus2, "", headerTextColor12, headerTextSize12, headerTextStyle12);
                TextView amountHeader2 = aView2.findViewById(R.id.textView_RechargeReportLayout_Amount);
                String headerTextColor13 = electricityRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize13 = electricityRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle13 = electricityRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(amountHeader2, "", headerTextColor13, headerTextSize13, headerTextStyle13);
                TextView usernameTVReport2 = aView2.findViewById(R.id.textView_RechargeReportLayout_UserID);
                String headerTextColor14 = electricityRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize14 = electricityRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle14 = electricityRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(usernameTVReport2, "", headerTextColor14, headerTextSize14, headerTextStyle14);
                TextView balHeader2 = aView2.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
                String headerTextColor15 = electricityRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize15 = electricityRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle15 = electricityRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(balHeader2, "", headerTextColor15, headerTextSize15, headerTextStyle15);
                TextView commission_tv_header_report2 = aView2.findViewById(R.id.textView_RechargeReportLayout_Commission);
                String headerTextColor16 = electricityRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize16 = electricityRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle16 = electricityRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(commission_tv_header_report2, "", headerTextColor16, headerTextSize16, headerTextStyle16);
                // Body value views for type 1; these become the ElectricityRechargeDetail fields
                // that the type 1 bind branch writes.
                TextView rechargeId2 = viewHolder2.recordIdView = aView2.findViewById(R.id.textView_RechargeReportLayout_RecordID);
                String bodyTextColor14 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize14 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle14 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(rechargeId2, "", bodyTextColor14, bodyTextSize14, bodyTextStyle14);
                TextView srNo2 = viewHolder2.positionView = aView2.findViewById(R.id.textView_RechargeReportLayout_Position);
                String bodyTextColor15 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize15 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle15 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(srNo2, "", bodyTextColor15, bodyTextSize15, bodyTextStyle15);
                TextView dateValue2 = viewHolder2.dateView = aView2.findViewById(R.id.textView_RechargeReportLayout_DateV);
                String bodyTextColor16 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize16 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle16 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(dateValue2, "", bodyTextColor16, bodyTextSize16, bodyTextStyle16);
                TextView sTimeValue2 = viewHolder2.sTimeView = aView2.findViewById(R.id.textView_RechargeReportLayout_STimeV);
                String bodyTextColor17 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize17 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle17 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(sTimeValue2, "", bodyTextColor17, bodyTextSize17, bodyTextStyle17);
                TextView rTimeValue2 = viewHolder2.rTimeView = aView2.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
                String bodyTextColor18 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize18 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle18 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(rTimeValue2, "", bodyTextColor18, bodyTextSize18, bodyTextStyle18);
                TextView numberValue2 = viewHolder2.mobileNumberView = aView2.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
                String bodyTextColor19 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize19 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle19 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(numberValue2, "", bodyTextColor19, bodyTextSize19, bodyTextStyle19);
                TextView tidValue2 = viewHolder2.transactionIdView = aView2.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
                String bodyTextColor20 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize20 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle20 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(tidValue2, "", bodyTextColor20, bodyTextSize20, bodyTextStyle20);
                // The status view is styled like the other values here; its colours are overridden
                // per status at bind time.
                TextView statusValue2 = viewHolder2.statusView = aView2.findViewById(R.id.textView_RechargeReportLayout_StatusV);
                String bodyTextColor21 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize21 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle21 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(statusValue2, "", bodyTextColor21, bodyTextSize21, bodyTextStyle21);
                TextView amountValue2 = viewHolder2.amountView = aView2.findViewById(R.id.textView_RechargeReportLayout_AmountV);
                String bodyTextColor22 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize22 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle22 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(amountValue2, "", bodyTextColor22, bodyTextSize22, bodyTextStyle22);
                TextView useridValue2 = viewHolder2.userIdView = aView2.findViewById(R.id.textView_RechargeReportLayout_UserIDV);
                String bodyTextColor23 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize23 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle23 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(useridValue2, "", bodyTextColor23, bodyTextSize23, bodyTextStyle23);
                TextView userBalValue2 = viewHolder2.userBalanceView = aView2.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
                String bodyTextColor24 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize24 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle24 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(userBalValue2, "", bodyTextColor24, bodyTextSize24, bodyTextStyle24);
                TextView commissionValue2 = viewHolder2.commissionView = aView2.findViewById(R.id.textView_RechargeReportLayout_CommissionV);
                String bodyTextColor25 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize25 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle25 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(commissionValue2, "", bodyTextColor25, bodyTextSize25, bodyTextStyle25);
                // field3View for type 1, filled only for MONEYTRANSFER rows during binding.
                TextView otherValue2 = viewHolder2.field3View = aView2.findViewById(R.id.textView_RechargeReportLayout_Field3V);
                String bodyTextColor26 = electricityRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize26 = electricityRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle26 = electricityRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(otherValue2, "", bodyTextColor26, bodyTextSize26, bodyTextStyle26);
                // This branch and type 2 cast the buttons to MaterialButton explicitly, while type
                // 0 and the default assign without a cast and let findViewById infer the field's
                // type.
                viewHolder2.complaintButton = (MaterialButton) aView2.findViewById(R.id.materialButton_RechargeReportLayout_Complaint);
                viewHolder2.detailsButton = (MaterialButton) aView2.findViewById(R.id.materialButton_RechargeReportLayout_Details);
                viewHolder2.shareButton = (MaterialButton) aView2.findViewById(R.id.materialButton_RechargeReportLayout_Share);
                return viewHolder2;
            // Type 2 builds a TransferInfo holder for MoneyTransferActivity; the layout, ids and
            // styling steps are unchanged from the earlier types.
            case 2:
                list = this.activity;
                View aView3 = ViewUtils.inflateLayout(viewGroup, R.layout.rechargereportlayout, viewGroup, false);
                TransferInfo transferHolder = new TransferInfo(aView3);
                RelativeLayout mainLayout3 = aView3.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);

                // The cast requires this.activity to be a MoneyTransferActivity whenever type is
                // 2.
                MoneyTransferActivity moneyTransferActivity = (MoneyTransferActivity) list;
                // Header then content chain for the transfer kind, reading
                // moneyTransferActivity.appSettings; layout5 feeds the content lookup as its
                // container.
                RelativeLayout layout5 = (RelativeLayout) ViewUtils.styleReportActionBar(moneyTransferActivity.appSettings, mainLayout3, aView3, R.id.relativeLayout_RechargeReportLayout_Header);
                transferHolder.contentLayout = (RelativeLayout) ViewUtils.styleReportActionBar(moneyTransferActivity.appSettings, layout5, aView3, R.id.relativeLayout_RechargeReportLayout_Content);
                // A malformed report background colour in appSettings makes Color.parseColor throw
                // here, as in the other branches.
                transferHolder.contentLayout.setBackgroundColor(Color.parseColor(moneyTransferActivity.appSettings.getReportBackgroundColor()));
                RelativeLayout layout6 = aView3.findViewById(R.id.relativeLayout_RechargeReportLayout_Footer);
                transferHolder.operatorImageView = (ImageView) ViewUtils.styleReportActionBar(moneyTransferActivity.appSettings, layout6, aView3, R.id.imageView_RechargeReportLayout_Operator);

                // The eight header labels for type 2 are styled with header settings and left out
                // of the holder.
                TextView dateHeader4 = aView3.findViewById(R.id.textView_RechargeReportLayout_Date);
                String headerTextColor17 = moneyTransferActivity.appSettings.getHeaderTextColor();
                int headerTextSize17 = moneyTransferActivity.appSettings.getHeaderTextSize();
                int headerTextStyle17 = moneyTransferActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(dateHeader4, "", headerTextColor17, headerTextSize17, headerTextStyle17);
                TextView mobile_number_tv_header_report4 = aView3.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
                String headerTextColor18 = moneyTransferActivity.appSettings.getHeaderTextColor();
                int headerTextSize18 = moneyTransferActivity.appSettings.getHeaderTextSize();
                int headerTextStyle18 = moneyTransferActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(mobile_number_tv_header_report4, "", headerTextColor18, headerTextSize18, headerTextStyle18);
                TextView transactionIDHeader4 = aView3.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
                String headerTextColor19 = moneyTransferActivity.appSettings.getHeaderTextColor();
                int headerTextSize19 = moneyTransferActivity.appSettings.getHeaderTextSize();
                int headerTextStyle19 = moneyTransferActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(transactionIDHeader4, "", headerTextColor19, headerTextSize19, headerTextStyle19);
                TextView headerStatus4 = aView3.findViewById(R.id.textView_RechargeReportLayout_Status);
                String headerTextColor20 = moneyTransferActivity.appSettings.getHeaderTextColor();
                int headerTextSize20 = moneyTransferActivity.appSettings.getHeaderTextSize();
                int headerTextStyle20 = moneyTransferActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(headerStatus4, "", headerTextColor20, headerTextSize20, headerTextStyle20);
                TextView amountHeader4 = aView3.findViewById(R.id.textView_RechargeReportLayout_Amount);
                String headerTextColor21 = moneyTransferActivity.appSettings.getHeaderTextColor();
                int headerTextSize21 = moneyTransferActivity.appSettings.getHeaderTextSize();
                int headerTextStyle21 = moneyTransferActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(amountHeader4, "", headerTextColor21, headerTextSize21, headerTextStyle21);
                TextView usernameTVReport4 = aView3.findViewById(R.id.textView_RechargeReportLayout_UserID);
                String headerTextColor22 = moneyTransferActivity.appSettings.getHeaderTextColor();
                int headerTextSize22 = moneyTransferActivity.appSettings.getHeaderTextSize();
                int headerTextStyle22 = moneyTransferActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(usernameTVReport4, "", headerTextColor22, headerTextSize22, headerTextStyle22);
                TextView balHeader4 = aView3.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
                String headerTextColor23 = moneyTransferActivity.appSettings.getHeaderTextColor();
                int headerTextSize23 = moneyTransferActivity.appSettings.getHeaderTextSize();
                int headerTextStyle23 = moneyTransferActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(balHeader4, "", headerTextColor23, headerTextSize23, headerTextStyle23);
                TextView commission_tv_header_report4 = aView3.findViewById(R.id.textView_RechargeReportLayout_Commission);
                String headerTextColor24 = moneyTransferActivity.appSettings.getHeaderTextColor();
                int headerTextSize24 = moneyTransferActivity.appSettings.getHeaderTextSize();
                int headerTextStyle24 = moneyTransferActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(commission_tv_header_report4, "", headerTextColor24, headerTextSize24, headerTextStyle24);
                // Body value views for type 2, stored in TransferInfo; the bind branch for type 2
                // additionally writes the record id into dateView.
                TextView rechargeId4 = transferHolder.recordIdView = aView3.findViewById(R.id.textView_RechargeReportLayout_RecordID);
                String bodyTextColor27 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize27 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle27 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(rechargeId4, "", bodyTextColor27, bodyTextSize27, bodyTextStyle27);
                TextView srNo4 = transferHolder.positionView = aView3.findViewById(R.id.textView_RechargeReportLayout_Position);
                String bodyTextColor28 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize28 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle28 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(srNo4, "", bodyTextColor28, bodyTextSize28, bodyTextStyle28);
                // dateView is styled like any other value here, but for this kind its text at bind
                // time combines the send date and the record id.
                TextView dateValue4 = transferHolder.dateView = aView3.findViewById(R.id.textView_RechargeReportLayout_DateV);
                String bodyTextColor29 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize29 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle29 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(dateValue4, "", bodyTextColor29, bodyTextSize29, bodyTextStyle29);
                TextView sTimeValue4 = transferHolder.sTimeView = aView3.findViewById(R.id.textView_RechargeReportLayout_STimeV);
                String bodyTextColor30 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize30 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle30 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(sTimeValue4, "", bodyTextColor30, bodyTextSize30, bodyTextStyle30);
                TextView rTimeValue4 = transferHolder.rTimeView = aView3.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
                String bodyTextColor31 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize31 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle31 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(rTimeValue4, "", bodyTextColor31, bodyTextSize31, bodyTextStyle31);
                TextView numberValue4 = transferHolder.mobileNumberView = aView3.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
                String bodyTextColor32 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize32 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle32 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(numberValue4, "", bodyTextColor32, bodyTextSize32, bodyTextStyle32);
                TextView tidValue4 = transferHolder.transactionIdView = aView3.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
                String bodyTextColor33 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize33 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle33 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(tidValue4, "", bodyTextColor33, bodyTextSize33, bodyTextStyle33);
                TextView statusValue4 = transferHolder.statusView = aView3.findViewById(R.id.textView_RechargeReportLayout_StatusV);
                String bodyTextColor34 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize34 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle34 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(statusValue4, "", bodyTextColor34, bodyTextSize34, bodyTextStyle34);
                TextView amountValue4 = transferHolder.amountView = aView3.findViewById(R.id.textView_RechargeReportLayout_AmountV);
                String bodyTextColor35 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize35 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle35 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(amountValue4, "", bodyTextColor35, bodyTextSize35, bodyTextStyle35);
                TextView useridValue4 = transferHolder.userIdView = aView3.findViewById(R.id.textView_RechargeReportLayout_UserIDV);
                String bodyTextColor36 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize36 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle36 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(useridValue4, "", bodyTextColor36, bodyTextSize36, bodyTextStyle36);
                TextView userBalValue4 = transferHolder.userBalanceView = aView3.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
                String bodyTextColor37 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize37 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle37 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(userBalValue4, "", bodyTextColor37, bodyTextSize37, bodyTextStyle37);
                TextView commissionValue4 = transferHolder.commissionView = aView3.findViewById(R.id.textView_RechargeReportLayout_CommissionV);
                String bodyTextColor38 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize38 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle38 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(commissionValue4, "", bodyTextColor38, bodyTextSize38, bodyTextStyle38);
                // field3View for type 2, filled with Field3 and Field1 only for MONEYTRANSFER
                // rows.
                TextView otherValue4 = transferHolder.field3View = aView3.findViewById(R.id.textView_RechargeReportLayout_Field3V);
                String bodyTextColor39 = moneyTransferActivity.appSettings.getBodyTextColor();
                int bodyTextSize39 = moneyTransferActivity.appSettings.getBodyTextSize();
                int bodyTextStyle39 = moneyTransferActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(otherValue4, "", bodyTextColor39, bodyTextSize39, bodyTextStyle39);
                // Button lookups for TransferInfo; the listeners come later from the type 2 bind
                // branch.
                transferHolder.complaintButton = (MaterialButton) aView3.findViewById(R.id.materialButton_RechargeReportLayout_Complaint);
                transferHolder.detailsButton = (MaterialButton) aView3.findViewById(R.id.materialButton_RechargeReportLayout_Details);
                transferHolder.shareButton = (MaterialButton) aView3.findViewById(R.id.materialButton_RechargeReportLayout_Share);
                return transferHolder;
            // Reached for every type other than 0, 1 and 2. It casts to PostpaidRechargeActivity
            // and builds a PostpaidInfo holder, so an unexpected type paired with any other
            // activity fails with ClassCastException here.
            default:
                list = this.activity;
                View aView4 = ViewUtils.inflateLayout(viewGroup, R.layout.rechargereportlayout, viewGroup, false);
                PostpaidInfo postpaidHolder = new PostpaidInfo(aView4);
                RelativeLayout mainLayout4 = aView4.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);

                // The postpaid activity's appSettings supply every colour, size and style used in
                // this branch.
                PostpaidRechargeActivity postpaidRechargeActivity = (PostpaidRechargeActivity) list;
                // Header then content chain for the postpaid kind; layout7 is the container
                // argument of the content lookup.
                RelativeLayout layout7 = (RelativeLayout) ViewUtils.styleReportActionBar(postpaidRechargeActivity.appSettings, mainLayout4, aView4, R.id.relativeLayout_RechargeReportLayout_Header);
                postpaidHolder.contentLayout = (RelativeLayout) ViewUtils.styleReportActionBar(postpaidRechargeActivity.appSettings, layout7, aView4, R.id.relativeLayout_RechargeReportLayout_Content);
                // Same Color.parseColor precondition as the other branches: the background setting
                // must be a parseable colour string.
                postpaidHolder.contentLayout.setBackgroundColor(Color.parseColor(postpaidRechargeActivity.appSettings.getReportBackgroundColor()));
                RelativeLayout layout8 = aView4.findViewById(R.id.relativeLayout_RechargeReportLayout_Footer);
                postpaidHolder.operatorImageView = (ImageView) ViewUtils.styleReportActionBar(postpaidRechargeActivity.appSettings, layout8, aView4, R.id.imageView_RechargeReportLayout_Operator);

                // Postpaid header labels, styled with header settings only and not kept in the
                // holder.
                TextView dateHeader6 = aView4.findViewById(R.id.textView_RechargeReportLayout_Date);
                String headerTextColor25 = postpaidRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize25 = postpaidRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle25 = postpaidRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(dateHeader6, "", headerTextColor25, headerTextSize25, headerTextStyle25);
                TextView mobile_number_tv_header_report6 = aView4.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
                String headerTextColor26 = postpaidRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize26 = postpaidRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle26 = postpaidRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(mobile_number_tv_header_report6, "", headerTextColor26, headerTextSize26, headerTextStyle26);
                TextView transactionIDHeader6 = aView4.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
                String headerTextColor27 = postpaidRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize27 = postpaidRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle27 = postpaidRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(transactionIDHeader6, "", headerTextColor27, headerTextSize27, headerTextStyle27);
                TextView headerStatus6 = aView4.findViewById(R.id.textView_RechargeReportLayout_Status);
                String headerTextColor28 = postpaidRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize28 = postpaidRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle28 = postpaidRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(headerStatus6, "", headerTextColor28, headerTextSize28, headerTextStyle28);
                TextView amountHeader6 = aView4.findViewById(R.id.textView_RechargeReportLayout_Amount);
                String headerTextColor29 = postpaidRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize29 = postpaidRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle29 = postpaidRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(amountHeader6, "", headerTextColor29, headerTextSize29, headerTextStyle29);
                TextView usernameTVReport6 = aView4.findViewById(R.id.textView_RechargeReportLayout_UserID);
                String headerTextColor30 = postpaidRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize30 = postpaidRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle30 = postpaidRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(usernameTVReport6, "", headerTextColor30, headerTextSize30, headerTextStyle30);
                TextView balHeader6 = aView4.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
                String headerTextColor31 = postpaidRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize31 = postpaidRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle31 = postpaidRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(balHeader6, "", headerTextColor31, headerTextSize31, headerTextStyle31);
                TextView commission_tv_header_report6 = aView4.findViewById(R.id.textView_RechargeReportLayout_Commission);
                String headerTextColor32 = postpaidRechargeActivity.appSettings.getHeaderTextColor();
                int headerTextSize32 = postpaidRechargeActivity.appSettings.getHeaderTextSize();
                int headerTextStyle32 = postpaidRechargeActivity.appSettings.getHeaderTextStyle();
                AppHelper.styleTextView(commission_tv_header_report6, "", headerTextColor32, headerTextSize32, headerTextStyle32);
                // Body value views for the postpaid kind, stored in PostpaidInfo and written by
                // the default bind branch.
                TextView rechargeId6 = postpaidHolder.recordIdView = aView4.findViewById(R.id.textView_RechargeReportLayout_RecordID);
                String bodyTextColor40 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize40 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle40 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(rechargeId6, "", bodyTextColor40, bodyTextSize40, bodyTextStyle40);
                TextView srNo6 = postpaidHolder.positionView = aView4.findViewById(R.id.textView_RechargeReportLayout_Position);
                String bodyTextColor41 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize41 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle41 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(srNo6, "", bodyTextColor41, bodyTextSize41, bodyTextStyle41);
                TextView dateValue6 = postpaidHolder.dateView = aView4.findViewById(R.id.textView_RechargeReportLayout_DateV);
                String bodyTextColor42 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize42 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle42 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(dateValue6, "", bodyTextColor42, bodyTextSize42, bodyTextStyle42);
                TextView sTimeValue6 = postpaidHolder.sTimeView = aView4.findViewById(R.id.textView_RechargeReportLayout_STimeV);
                String bodyTextColor43 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize43 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle43 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(sTimeValue6, "", bodyTextColor43, bodyTextSize43, bodyTextStyle43);
                TextView rTimeValue6 = postpaidHolder.rTimeView = aView4.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
                String bodyTextColor44 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize44 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle44 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(rTimeValue6, "", bodyTextColor44, bodyTextSize44, bodyTextStyle44);
                TextView numberValue6 = postpaidHolder.mobileNumberView = aView4.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
                String bodyTextColor45 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize45 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle45 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(numberValue6, "", bodyTextColor45, bodyTextSize45, bodyTextStyle45);
                TextView tidValue6 = postpaidHolder.transactionIdView = aView4.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
                String bodyTextColor46 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize46 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle46 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(tidValue6, "", bodyTextColor46, bodyTextSize46, bodyTextStyle46);
                // The postpaid status view is also styled here and recoloured per status at bind
                // time.
                TextView statusValue6 = postpaidHolder.statusView = aView4.findViewById(R.id.textView_RechargeReportLayout_StatusV);
                String bodyTextColor47 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize47 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle47 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(statusValue6, "", bodyTextColor47, bodyTextSize47, bodyTextStyle47);
                TextView amountValue6 = postpaidHolder.amountView = aView4.findViewById(R.id.textView_RechargeReportLayout_AmountV);
                String bodyTextColor48 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize48 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle48 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(amountValue6, "", bodyTextColor48, bodyTextSize48, bodyTextStyle48);
                TextView useridValue6 = postpaidHolder.userIdView = aView4.findViewById(R.id.textView_RechargeReportLayout_UserIDV);
                String bodyTextColor49 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize49 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle49 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(useridValue6, "", bodyTextColor49, bodyTextSize49, bodyTextStyle49);
                TextView userBalValue6 = postpaidHolder.userBalanceView = aView4.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
                String bodyTextColor50 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize50 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle50 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(userBalValue6, "", bodyTextColor50, bodyTextSize50, bodyTextStyle50);
                TextView commissionValue6 = postpaidHolder.commissionView = aView4.findViewById(R.id.textView_RechargeReportLayout_CommissionV);
                String bodyTextColor51 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize51 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle51 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(commissionValue6, "", bodyTextColor51, bodyTextSize51, bodyTextStyle51);
                TextView otherValue6 = postpaidHolder.field3View = aView4.findViewById(R.id.textView_RechargeReportLayout_Field3V);
                String bodyTextColor52 = postpaidRechargeActivity.appSettings.getBodyTextColor();
                int bodyTextSize52 = postpaidRechargeActivity.appSettings.getBodyTextSize();
                int bodyTextStyle52 = postpaidRechargeActivity.appSettings.getBodyTextStyle();
                AppHelper.styleTextView(otherValue6, "", bodyTextColor52, bodyTextSize52, bodyTextStyle52);
                // Button lookups for PostpaidInfo, assigned without an explicit cast as in type 0.
                postpaidHolder.complaintButton = aView4.findViewById(R.id.materialButton_RechargeReportLayout_Complaint);
                postpaidHolder.detailsButton = aView4.findViewById(R.id.materialButton_RechargeReportLayout_Details);
                postpaidHolder.shareButton = aView4.findViewById(R.id.materialButton_RechargeReportLayout_Share);
                return postpaidHolder;
        }
    }

    /**
     * Copies one RechargeReportItem into the holder created for the same type. Each branch reads
     * the holder's own position, skips binding when it is -1, fills thirteen views, chooses status
     * colours, picks a logo source and attaches listeners. The argument i is used only for the
     * position label; the item is looked up with the holder's position.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        switch (this.type) {
            case 0: {
                // The holder must be the RechargeDetail created by the type 0 branch of
                // onCreateViewHolder, or this cast throws.
                RechargeDetail detailHolder = (RechargeDetail) holder;
                // baseActivity is used only for its resources when building the bank logo URL; the
                // status colours below cast this.activity again each time instead of reusing this
                // local.
                BroadbandRechargeActivity baseActivity = (BroadbandRechargeActivity) this.activity;
                List arrayList = this.items;
                // getPosition() on the holder supplies the index used for every items lookup
                // below; the list must hold an element at that index or get throws
                // IndexOutOfBoundsException.
                int position = detailHolder.getPosition();
                TextView field3V = detailHolder.field3View;
                ImageView imageViewOp = detailHolder.operatorImageView;
                View view = detailHolder.itemView;
                // When the holder reports -1, the whole block is skipped and the views keep
                // whatever they showed before; nothing is cleared.
                if (position != -1) {
                    // The record id label is "ID: " followed by the item's id, so an id of 42
                    // shows as "ID: 42".
                    String txnId = "ID: " + ((RechargeReportItem) arrayList.get(position)).getID();
                    // The position label is built from i + 1, so the first row (i = 0) gets 1
                    // rather than 0.
                    String pos = StringUtils.prefixed("POS: ", i + 1);
                    TextView textView = detailHolder.recordIdView;
                    textView.setText(txnId);
                    TextView textView2 = detailHolder.positionView;
                    textView2.setText(pos);
                    TextView textView3 = detailHolder.dateView;
                    textView3.setText(((RechargeReportItem) arrayList.get(position)).getSDate());
                    TextView textView4 = detailHolder.sTimeView;
                    textView4.setText(((RechargeReportItem) arrayList.get(position)).getSTime());
                    TextView textView5 = detailHolder.rTimeView;
                    textView5.setText(((RechargeReportItem) arrayList.get(position)).getRTime());
                    TextView textView6 = detailHolder.mobileNumberView;
                    textView6.setText(((RechargeReportItem) arrayList.get(position)).getMobileNumber());
                    TextView textView7 = detailHolder.transactionIdView;
                    textView7.setText(((RechargeReportItem) arrayList.get(position)).getOperatorTransactionID());
                    // getStatus() must not return null, because toUpperCase is called on it
                    // directly. Upper-casing makes the match ignore case: "success", "Success" and
                    // "SUCCESS" all take the SUCCESS branch.
                    String upperCase = ((RechargeReportItem) arrayList.get(position)).getStatus().toUpperCase();
                    // Exact matches on SUCCESS, REFUND, FAILURE and SUSPENSE get their own colour
                    // pair; any other value, such as "PENDING" or "PROCESSING", falls to the
                    // default branch and uses the pending colours.
                    switch (upperCase) {
                        case "SUCCESS":
                            // Every branch, the default included, sets both the text colour and
                            // the background colour, so a holder bound again for another status
                            // never keeps its old colours.
                            TextView textView8 = detailHolder.statusView;
                            textView8.setTextColor(Color.parseColor(((BroadbandRechargeActivity) this.activity).cloudSettings.getSuccessTextColor()));
                            TextView textView9 = detailHolder.statusView;
                            textView9.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) this.activity).cloudSettings.getSuccessBackgroundColor()));
                            break;
                        case "REFUND":
                            TextView textView10 = detailHolder.statusView;
                            textView10.setTextColor(Color.parseColor(((BroadbandRechargeActivity) this.activity).cloudSettings.getRefundTextColor()));
                            TextView textView11 = detailHolder.statusView;
                            textView11.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) this.activity).cloudSettings.getRefundBackgroundColor()));
                            break;
                        case "FAILURE":
                            TextView textView12 = detailHolder.statusView;
                            textView12.setTextColor(Color.parseColor(((BroadbandRechargeActivity) this.activity).cloudSettings.getFailureTextColor()));
                            TextView textView13 = detailHolder.statusView;
                            textView13.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) this.activity).cloudSettings.getFailureBackgroundColor()));
                            break;
                        case "SUSPENSE":
                            TextView textView14 = detailHolder.statusView;
                            textView14.setTextColor(Color.parseColor(((BroadbandRechargeActivity) this.activity).cloudSettings.getSuspenseTextColor()));
                            TextView textView15 = detailHolder.statusView;
                            textView15.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) this.activity).cloudSettings.getSuspenseBackgroundColor()));
                            break;
                        // Catch-all for any status outside the four labels; an empty status also
                        // lands here because it matches none of them.
                        default:
                            TextView textView16 = detailHolder.statusView;
                            textView16.setTextColor(Color.parseColor(((BroadbandRechargeActivity) this.activity).cloudSettings.getPendingTextColor()));
                            TextView textView17 = detailHolder.statusView;
                            textView17.setBackgroundColor(Color.parseColor(((BroadbandRechargeActivity) this.activity).cloudSettings.getPendingBackgroundColor()));
                            break;
                    }
                    // The status text keeps its original case and is padded with one space on each
                    // side, so "Success" shows as " Success "; only the colour choice uses the
                    // upper-cased copy.
                    TextView textView18 = detailHolder.statusView;
                    textView18.setText(" " + ((RechargeReportItem) arrayList.get(position)).getStatus() + " ");
                    // Type 0 shows amount, user balance and commission through String.valueOf,
                    // while the other three kinds pass the same values through the activity's
                    // currencyFormat.
                    TextView textView19 = detailHolder.amountView;
                    textView19.setText(String.valueOf(((RechargeReportItem) arrayList.get(position)).getAmount()));
                    TextView textView20 = detailHolder.userIdView;
                    // The user id is shown through String.valueOf in every kind, never through
                    // currencyFormat.
                    textView20.setText(String.valueOf(((RechargeReportItem) arrayList.get(position)).getUserID()));
                    TextView textView21 = detailHolder.userBalanceView;
                    textView21.setText(String.valueOf(((RechargeReportItem) arrayList.get(position)).getUserBalance()));
                    TextView textView22 = detailHolder.commissionView;
                    textView22.setText(String.valueOf(((RechargeReportItem) arrayList.get(position)).getTDA()));
                    // String.valueOf on the operator name turns a null name into the text "null",
                    // so a missing name does not throw and simply takes the non-transfer path.
                    if (String.valueOf(((RechargeReportItem) arrayList.get(position)).getOperatorName()).equals("MONEYTRANSFER")) {
                        // For MONEYTRANSFER rows the logo URL joins the domain_name string
                        // resource, the fixed path Content/banklogos/, Field3 and .png; with
                        // Field3 equal to ABC the URL ends in Content/banklogos/ABC.png. Nothing
                        // is inserted between the resource and the path.
                        String imageURL = baseActivity.getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) arrayList.get(position)).getField3() + ".png";
                        // Glide loads the image into the operator ImageView asynchronously, using
                        // the context of the row's itemView.
                        com.bumptech.glide.Glide.with(view.getContext()).load(imageURL).into(imageViewOp);
                        // The extra field then shows Field3 and Field1 joined by " - ", for
                        // example ABC - 1234.
                        field3V.setText(((RechargeReportItem) arrayList.get(position)).getField3() + " - " + ((RechargeReportItem) arrayList.get(position)).getField1());
                    } else {
                        // Other rows set the extra field to empty text, so text from an earlier
                        // MONEYTRANSFER binding of the same holder does not remain, and load the
                        // logo from the item's own operator image URL.
                        field3V.setText("");
                        com.bumptech.glide.Glide.with(view.getContext()).load(((RechargeReportItem) arrayList.get(position)).getOperatorImageURL()).into(imageViewOp);
                    }
                    // Complaint and details use the same listener class and differ only in the
                    // last argument, 0 for complaint and 1 for details; both capture the holder
                    // position read above, not i.
                    detailHolder.complaintButton.setOnClickListener(new RechargeReportClickListener(this, position, 0));
                    // The share button gets ActionClickListener2 with the integer 5, this adapter
                    // and the holder itself rather than a position; each kind passes its own
                    // integer (5, 11, 14 and 19).
                    detailHolder.shareButton.setOnClickListener(new ActionClickListener2(5, this, detailHolder));
                    detailHolder.detailsButton.setOnClickListener(new RechargeReportClickListener(this, position, 1));
                }
                // Reached whether or not the guard passed; the later branches return both inside
                // and after their guard, which has the same effect.
                return;
            }
            // Electricity rows bind the same thirteen views; the differences from type 0 are the
            // settings field (appSettings), the currency formatting of money columns and
            // RechargeReportClickListener2 for the buttons.
            case 1: {
                // The holder must be the ElectricityRechargeDetail made by the type 1 creation
                // branch.
                ElectricityRechargeDetail electricityHolder = (ElectricityRechargeDetail) holder;
                ElectricityRechargeActivity electricityRechargeActivity = (ElectricityRechargeActivity) this.activity;
                List arrayList2 = this.items;
                // As in type 0, the holder's position, not i, indexes arrayList2 for every value
                // below.
                int position = electricityHolder.getPosition();
                TextView field3V = electricityHolder.field3View;
                ImageView imageViewOp = electricityHolder.operatorImageView;
                View view = electricityHolder.itemView;
                // A holder reporting -1 is left untouched.
                if (position != -1) {
                    String txnId = "ID: " + ((RechargeReportItem) arrayList2.get(position)).getID();
                    // Position label built from i + 1, so bind index 4 shows as the fifth row.
                    String pos = StringUtils.prefixed("POS: ", i + 1);
                    TextView textView = electricityHolder.recordIdView;
                    textView.setText(txnId);
                    TextView textView2 = electricityHolder.positionView;
                    textView2.setText(pos);
                    TextView textView3 = electricityHolder.dateView;
                    textView3.setText(((RechargeReportItem) arrayList2.get(position)).getSDate());
                    TextView textView4 = electricityHolder.sTimeView;
                    textView4.setText(((RechargeReportItem) arrayList2.get(position)).getSTime());
                    TextView textView5 = electricityHolder.rTimeView;
                    textView5.setText(((RechargeReportItem) arrayList2.get(position)).getRTime());
                    TextView textView6 = electricityHolder.mobileNumberView;
                    textView6.setText(((RechargeReportItem) arrayList2.get(position)).getMobileNumber());
                    TextView textView7 = electricityHolder.transactionIdView;
                    textView7.setText(((RechargeReportItem) arrayList2.get(position)).getOperatorTransactionID());
                    // Same precondition and case-insensitive match as type 0, with colours read
                    // from the electricity activity's appSettings.
                    String upperCase = ((RechargeReportItem) arrayList2.get(position)).getStatus().toUpperCase();
                    switch (upperCase) {
                        case "SUCCESS":
                            TextView textView8 = electricityHolder.statusView;
                            textView8.setTextColor(Color.parseColor(((ElectricityRechargeActivity) this.activity).appSettings.getSuccessTextColor()));
                            TextView textView9 = electricityHolder.statusView;
                            textView9.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) this.activity).appSettings.getSuccessBackgroundColor()));
                            break;
                        case "REFUND":
                            TextView textView10 = electricityHolder.statusView;
                            textView10.setTextColor(Color.parseColor(((ElectricityRechargeActivity) this.activity).appSettings.getRefundTextColor()));
                            TextView textView11 = electricityHolder.statusView;
                            textView11.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) this.activity).appSettings.getRefundBackgroundColor()));
                            break;
                        case "FAILURE":
                            TextView textView12 = electricityHolder.statusView;
                            textView12.setTextColor(Color.parseColor(((ElectricityRechargeActivity) this.activity).appSettings.getFailureTextColor()));
                            TextView textView13 = electricityHolder.statusView;
                            textView13.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) this.activity).appSettings.getFailureBackgroundColor()));
                            break;
                        case "SUSPENSE":
                            TextView textView14 = electricityHolder.statusView;
                            textView14.setTextColor(Color.parseColor(((ElectricityRechargeActivity) this.activity).appSettings.getSuspenseTextColor()));
                            TextView textView15 = electricityHolder.statusView;
                            textView15.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) this.activity).appSettings.getSuspenseBackgroundColor()));
                            break;
                        // Any status outside the four labels takes the pending colours here too.
                        default:
                            TextView textView16 = electricityHolder.statusView;
                            textView16.setTextColor(Color.parseColor(((ElectricityRechargeActivity) this.activity).appSettings.getPendingTextColor()));
                            TextView textView17 = electricityHolder.statusView;
                            textView17.setBackgroundColor(Color.parseColor(((ElectricityRechargeActivity) this.activity).appSettings.getPendingBackgroundColor()));
                            break;
                    }
                    TextView textView18 = electricityHolder.statusView;
                    // Status text padded with spaces and shown in its original case.
                    textView18.setText(" " + ((RechargeReportItem) arrayList2.get(position)).getStatus() + " ");
                    TextView textView19 = electricityHolder.amountView;
                    // The electricity activity's currencyFormat formats the amount; balance and
                    // commission below use the same formatter, while the user id stays a plain
                    // String.valueOf.
                    textView19.setText(electricityRechargeActivity.currencyFormat.format(((RechargeReportItem) arrayList2.get(position)).getAmount()));
                    TextView textView20 = electricityHolder.userIdView;
                    textView20.setText(String.valueOf(((RechargeReportItem) arrayList2.get(position)).getUserID()));
                    TextView textView21 = electricityHolder.userBalanceView;
                    textView21.setText(electricityRechargeActivity.currencyFormat.format(((RechargeReportItem) arrayList2.get(position)).getUserBalance()));
                    TextView textView22 = electricityHolder.commissionView;
                    textView22.setText(electricityRechargeActivity.currencyFormat.format(((RechargeReportItem) arrayList2.get(position)).getTDA()));
                    // Even in the electricity report a MONEYTRANSFER row switches to the bank logo
                    // and the Field3 and Field1 text; the check is identical in all four kinds.
                    if (String.valueOf(((RechargeReportItem) arrayList2.get(position)).getOperatorName()).equals("MONEYTRANSFER")) {
                        String imageURL = electricityRechargeActivity.getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) arrayList2.get(position)).getField3() + ".png";
                        com.bumptech.glide.Glide.with(view.getContext()).load(imageURL).into(imageViewOp);
                        field3V.setText(((RechargeReportItem) arrayList2.get(position)).getField3() + " - " + ((RechargeReportItem) arrayList2.get(position)).getField1());
                    } else {
                        // Non-transfer rows set the extra field to empty text before loading the
                        // operator image URL with Glide.
                        field3V.setText("");
                        com.bumptech.glide.Glide.with(view.getContext()).load(((RechargeReportItem) arrayList2.get(position)).getOperatorImageURL()).into(imageViewOp);
                    }
                    // RechargeReportClickListener2 receives this adapter, the holder position and
                    // 0 for the complaint button or 1 for the details button.
                    electricityHolder.complaintButton.setOnClickListener(new RechargeReportClickListener2(this, position, 0));
                    // The share listener for this kind is built with the integer 11 and the
                    // holder.
                    electricityHolder.shareButton.setOnClickListener(new ActionClickListener2(11, this, electricityHolder));
                    electricityHolder.detailsButton.setOnClickListener(new RechargeReportClickListener2(this, position, 1));
                    return;
                }
                return;
            }
            // Money transfer rows differ from the other kinds in one visible way: the date view
            // carries the record id as well as the send date.
            case 2: {
                // The holder must be the TransferInfo built by the type 2 creation branch.
                TransferInfo transferHolder = (TransferInfo) holder;
                MoneyTransferActivity moneyTransferActivity = (MoneyTransferActivity) this.activity;
                List arrayList3 = this.items;
                // The holder position indexes arrayList3; i only feeds the label.
                int position = transferHolder.getPosition();
                TextView field3V = transferHolder.field3View;
                ImageView imageViewOp = transferHolder.operatorImageView;
                View view = transferHolder.itemView;
                // Nothing is bound for a holder at -1.
                if (position != -1) {
                    String txnId = "ID: " + ((RechargeReportItem) arrayList3.get(position)).getID();
                    String pos = StringUtils.prefixed("POS: ", i + 1);
                    TextView textView = transferHolder.recordIdView;
                    textView.setText(txnId);
                    TextView textView2 = transferHolder.positionView;
                    textView2.setText(pos);
                    TextView textView3 = transferHolder.dateView;
                    // The date view shows the send date, then " ID:" and the id, so a date D and
                    // id 42 give "D ID:42"; the record id view above also shows the id, as "ID:
                    // 42" with a space.
                    String sb = ((RechargeReportItem) arrayList3.get(position)).getSDate() + " ID:" + ((RechargeReportItem) arrayList3.get(position)).getID();
                    textView3.setText(sb);
                    TextView textView4 = transferHolder.sTimeView;
                    textView4.setText(((RechargeReportItem) arrayList3.get(position)).getSTime());
                    TextView textView5 = transferHolder.rTimeView;
                    textView5.setText(((RechargeReportItem) arrayList3.get(position)).getRTime());
                    TextView textView6 = transferHolder.mobileNumberView;
                    textView6.setText(((RechargeReportItem) arrayList3.get(position)).getMobileNumber());
                    TextView textView7 = transferHolder.transactionIdView;
                    textView7.setText(((RechargeReportItem) arrayList3.get(position)).getOperatorTransactionID());
                    // Same non-null status requirement and case-insensitive colour choice, reading
                    // moneyTransferActivity.appSettings.
                    String upperCase = ((RechargeReportItem) arrayList3.get(position)).getStatus().toUpperCase();
                    switch (upperCase) {
                        case "SUCCESS":
                            TextView textView8 = transferHolder.statusView;
                            textView8.setTextColor(Color.parseColor(((MoneyTransferActivity) this.activity).appSettings.getSuccessTextColor()));
                            TextView textView9 = transferHolder.statusView;
                            textView9.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) this.activity).appSettings.getSuccessBackgroundColor()));
                            break;
                        case "REFUND":
                            TextView textView10 = transferHolder.statusView;
                            textView10.setTextColor(Color.parseColor(((MoneyTransferActivity) this.activity).appSettings.getRefundTextColor()));
                            TextView textView11 = transferHolder.statusView;
                            textView11.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) this.activity).appSettings.getRefundBackgroundColor()));
                            break;
                        case "FAILURE":
                            TextView textView12 = transferHolder.statusView;
                            textView12.setTextColor(Color.parseColor(((MoneyTransferActivity) this.activity).appSettings.getFailureTextColor()));
                            TextView textView13 = transferHolder.statusView;
                            textView13.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) this.activity).appSettings.getFailureBackgroundColor()));
                            break;
                        case "SUSPENSE":
                            TextView textView14 = transferHolder.statusView;
                            textView14.setTextColor(Color.parseColor(((MoneyTransferActivity) this.activity).appSettings.getSuspenseTextColor()));
                            TextView textView15 = transferHolder.statusView;
                            textView15.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) this.activity).appSettings.getSuspenseBackgroundColor()));
                            break;
                        // Statuses other than the four labels use the pending colour pair.
                        default:
                            TextView textView16 = transferHolder.statusView;
                            textView16.setTextColor(Color.parseColor(((MoneyTransferActivity) this.activity).appSettings.getPendingTextColor()));
                            TextView textView17 = transferHolder.statusView;
                            textView17.setBackgroundColor(Color.parseColor(((MoneyTransferActivity) this.activity).appSettings.getPendingBackgroundColor()));
                            break;
                    }
                    TextView textView18 = transferHolder.statusView;
                    // Padded status text in its original case.
                    textView18.setText(" " + ((RechargeReportItem) arrayList3.get(position)).getStatus() + " ");
                    TextView textView19 = transferHolder.amountView;
                    // Amount, balance and commission go through
                    // moneyTransferActivity.currencyFormat.
                    textView19.setText(moneyTransferActivity.currencyFormat.format(((RechargeReportItem) arrayList3.get(position)).getAmount()));
                    TextView textView20 = transferHolder.userIdView;
                    textView20.setText(String.valueOf(((RechargeReportItem) arrayList3.get(position)).getUserID()));
                    TextView textView21 = transferHolder.userBalanceView;
                    textView21.setText(moneyTransferActivity.currencyFormat.format(((RechargeReportItem) arrayList3.get(position)).getUserBalance()));
                    TextView textView22 = transferHolder.commissionView;
                    textView22.setText(moneyTransferActivity.currencyFormat.format(((RechargeReportItem) arrayList3.get(position)).getTDA()));
                    // A null operator name becomes "null" here as well and takes the operator
                    // image path.
                    if (String.valueOf(((RechargeReportItem) arrayList3.get(position)).getOperatorName()).equals("MONEYTRANSFER")) {
                        // Bank logo URL built exactly as in the other kinds: domain_name resource,
                        // Content/banklogos/, Field3 and .png.
                        String imageURL = moneyTransferActivity.getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) arrayList3.get(position)).getField3() + ".png";
                        com.bumptech.glide.Glide.with(view.getContext()).load(imageURL).into(imageViewOp);
                        field3V.setText(((RechargeReportItem) arrayList3.get(position)).getField3() + " - " + ((RechargeReportItem) arrayList3.get(position)).getField1());
                    } else {
                        // The extra field is set to empty text for rows whose operator is not
                        // MONEYTRANSFER.
                        field3V.setText("");
                        com.bumptech.glide.Glide.with(view.getContext()).load(((RechargeReportItem) arrayList3.get(position)).getOperatorImageURL()).into(imageViewOp);
                    }
                    // RechargeDialogClickListener gets this adapter, the position and 0 for
                    // complaint or 1 for details.
                    transferHolder.complaintButton.setOnClickListener(new RechargeDialogClickListener(this, position, 0));
                    // The share listener for this kind is built with the integer 14 and the
                    // holder.
                    transferHolder.shareButton.setOnClickListener(new ActionClickListener2(14, this, transferHolder));
                    transferHolder.detailsButton.setOnClickListener(new RechargeDialogClickListener(this, position, 1));
                    return;
                }
                return;
            }
            // Postpaid rows, used for every type other than 0, 1 and 2; like types 1 and 2 they
            // format money with the activity's currencyFormat.
            default: {
                // The holder must be the PostpaidInfo made by the default creation branch.
                PostpaidInfo postpaidHolder = (PostpaidInfo) holder;
                PostpaidRechargeActivity postpaidRechargeActivity = (PostpaidRechargeActivity) this.activity;
                List arrayList4 = this.items;
                // The holder position indexes arrayList4 for all values below.
                int position = postpaidHolder.getPosition();
                TextView field3V = postpaidHolder.field3View;
                ImageView imageViewOp = postpaidHolder.operatorImageView;
                View view = postpaidHolder.itemView;
                // Skips binding entirely for a holder at -1.
                if (position != -1) {
                    // Record id label, "ID: " followed by the id.
                    String txnId = "ID: " + ((RechargeReportItem) arrayList4.get(position)).getID();
                    String pos = StringUtils.prefixed("POS: ", i + 1);
                    TextView textView = postpaidHolder.recordIdView;
                    textView.setText(txnId);
                    TextView textView2 = postpaidHolder.positionView;
                    textView2.setText(pos);
                    TextView textView3 = postpaidHolder.dateView;
                    textView3.setText(((RechargeReportItem) arrayList4.get(position)).getSDate());
                    TextView textView4 = postpaidHolder.sTimeView;
                    textView4.setText(((RechargeReportItem) arrayList4.get(position)).getSTime());
                    TextView textView5 = postpaidHolder.rTimeView;
                    textView5.setText(((RechargeReportItem) arrayList4.get(position)).getRTime());
                    TextView textView6 = postpaidHolder.mobileNumberView;
                    textView6.setText(((RechargeReportItem) arrayList4.get(position)).getMobileNumber());
                    TextView textView7 = postpaidHolder.transactionIdView;
                    textView7.setText(((RechargeReportItem) arrayList4.get(position)).getOperatorTransactionID());
                    // getStatus() must be non-null; upper-casing lets any letter case reach the
                    // four named branches.
                    String upperCase = ((RechargeReportItem) arrayList4.get(position)).getStatus().toUpperCase();
                    switch (upperCase) {
                        case "SUCCESS":
                            TextView textView8 = postpaidHolder.statusView;
                            textView8.setTextColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).appSettings.getSuccessTextColor()));
                            TextView textView9 = postpaidHolder.statusView;
                            textView9.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).appSettings.getSuccessBackgroundColor()));
                            break;
                        case "REFUND":
                            TextView textView10 = postpaidHolder.statusView;
                            textView10.setTextColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).appSettings.getRefundTextColor()));
                            TextView textView11 = postpaidHolder.statusView;
                            textView11.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).appSettings.getRefundBackgroundColor()));
                            break;
                        case "FAILURE":
                            TextView textView12 = postpaidHolder.statusView;
                            textView12.setTextColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).appSettings.getFailureTextColor()));
                            TextView textView13 = postpaidHolder.statusView;
                            textView13.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).appSettings.getFailureBackgroundColor()));
                            break;
                        case "SUSPENSE":
                            TextView textView14 = postpaidHolder.statusView;
                            textView14.setTextColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).appSettings.getSuspenseTextColor()));
                            TextView textView15 = postpaidHolder.statusView;
                            textView15.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).appSettings.getSuspenseBackgroundColor()));
                            break;
                        // Any other status takes the pending colours from the postpaid
                        // appSettings.
                        default:
                            TextView textView16 = postpaidHolder.statusView;
                            textView16.setTextColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).appSettings.getPendingTextColor()));
                            TextView textView17 = postpaidHolder.statusView;
                            textView17.setBackgroundColor(Color.parseColor(((PostpaidRechargeActivity) this.activity).appSettings.getPendingBackgroundColor()));
                            break;
                    }
                    TextView textView18 = postpaidHolder.statusView;
                    // Status text padded with one space each side, original case kept.
                    textView18.setText(" " + ((RechargeReportItem) arrayList4.get(position)).getStatus() + " ");
                    TextView textView19 = postpaidHolder.amountView;
                    // Amount, balance and commission use postpaidRechargeActivity.currencyFormat.
                    textView19.setText(postpaidRechargeActivity.currencyFormat.format(((RechargeReportItem) arrayList4.get(position)).getAmount()));
                    TextView textView20 = postpaidHolder.userIdView;
                    textView20.setText(String.valueOf(((RechargeReportItem) arrayList4.get(position)).getUserID()));
                    TextView textView21 = postpaidHolder.userBalanceView;
                    textView21.setText(postpaidRechargeActivity.currencyFormat.format(((RechargeReportItem) arrayList4.get(position)).getUserBalance()));
                    TextView textView22 = postpaidHolder.commissionView;
                    textView22.setText(postpaidRechargeActivity.currencyFormat.format(((RechargeReportItem) arrayList4.get(position)).getTDA()));
                    // MONEYTRANSFER rows get the bank logo and Field3 with Field1; all others get
                    // the operator image and empty extra text.
                    if (String.valueOf(((RechargeReportItem) arrayList4.get(position)).getOperatorName()).equals("MONEYTRANSFER")) {
                        String imageURL = postpaidRechargeActivity.getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) arrayList4.get(position)).getField3() + ".png";
                        com.bumptech.glide.Glide.with(view.getContext()).load(imageURL).into(imageViewOp);
                        field3V.setText(((RechargeReportItem) arrayList4.get(position)).getField3() + " - " + ((RechargeReportItem) arrayList4.get(position)).getField1());
                    } else {
                        // Empty text keeps a reused postpaid holder from showing transfer details
                        // of an earlier item.
                        field3V.setText("");
                        com.bumptech.glide.Glide.with(view.getContext()).load(((RechargeReportItem) arrayList4.get(position)).getOperatorImageURL()).into(imageViewOp);
                    }
                    // Here the share listener is attached before the complaint and details
                    // listeners; each call sets the listener of its own button only, so this order
                    // has no effect on the result. The share integer for this kind is 19.
                    postpaidHolder.shareButton.setOnClickListener(new ActionClickListener2(19, this, postpaidHolder));
                    // ReportItemClickListener receives this adapter, the position and 0 for
                    // complaint or 1 for details.
                    postpaidHolder.complaintButton.setOnClickListener(new ReportItemClickListener(this, position, 0));
                    postpaidHolder.detailsButton.setOnClickListener(new ReportItemClickListener(this, position, 1));
                    return;
                }
                // Reached only when the holder position is -1.
                return;
            }
        }
    }

    /**
     * Every branch returns items.size(), so the count does not depend on type; an empty list gives
     * 0. Because items is the caller's own list, changes the caller makes to it show up in this
     * count immediately.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();
        }
    }
}
