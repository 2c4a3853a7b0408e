/*
 * Handles a click on one row of the recharge report list in one of two modes, chosen by the kind
 * fixed at construction. Kind 0 inflates a complaint form, styles every part of it from the
 * hosting activity's app settings, prefills the recharge ID from the clicked item, shows it as a
 * dialog and then wires submit, cancel and close listeners to it. Any other kind builds parallel
 * label and value lists from the same item, hands them to a list adapter inside a details dialog,
 * and then updates the adapter's selected position. Both paths cast the adapter's activity field
 * to ElectricityRechargeActivity and read the adapter's items list at the stored position. The
 * adapter must therefore hold that activity type, and the position must still be in range when the
 * click arrives.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cloud.bsvspay.ElectricityRechargeActivity;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * Each instance is bound to one adapter, one row index and one kind. All three are final, so a
 * listener keeps the position it was built with even if the list changes later.
 */
public final class RechargeReportClickListener2 implements View.OnClickListener {
    /**
     * Selects the dialog: 0 gives the complaint form, every other value gives the details view.
     */
    public final int kind;
    /**
     * Index into adapter.items. It is read on each click, not at construction, so the dialog shows
     * whatever item sits at this index when the user taps.
     */
    public final int position;
    public final RechargeReportAdapter adapter;

    public RechargeReportClickListener2(RechargeReportAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        int position = this.position;
        switch (kind) {
            // kind 0 opens the complaint dialog; any other kind shows the recharge details
            case 0:
                RechargeReportAdapter rechargeReportAdapter = this.adapter;
                // This cast runs before the try block, so an activity of another type throws
                // ClassCastException out of onClick instead of being logged.
                ElectricityRechargeActivity context = (ElectricityRechargeActivity) rechargeReportAdapter.activity;
                // Any exception while building or showing the complaint dialog is caught and
                // logged, so the user simply sees no dialog.
                try {
                    Context viewContext = v.getContext();
                    // Inflated with a null parent because the view is not attached here; it
                    // becomes the dialog's custom view further down.
                    View dialogView = LayoutInflater.from(viewContext).inflate(R.layout.compliant, null);
                    RelativeLayout relativeLayout = dialogView.findViewById(R.id.relativeLayout_Compliant_TitleBar);
                    // Color.parseColor throws IllegalArgumentException if the settings string is
                    // not a valid colour. The catch below absorbs it, and no dialog is shown.
                    relativeLayout.setBackgroundColor(Color.parseColor(context.appSettings.getTitleBarBackgroundColor()));
                    TextView titleView = dialogView.findViewById(R.id.textView_Compliant_Title);
                    AppHelper titleHelper = context.styler;
                    titleHelper.styleTextView(titleView, "", context.appSettings.getTitleBarTextColor(), context.appSettings.getTitleBarTextSize(), context.appSettings.getTitleBarTextStyle());
                    ImageView closeIcon = dialogView.findViewById(R.id.imageView_Compliant_Close);
                    ((GlideRequestBuilder) Glide.with(v.getContext()).load(context.appSettings.getCloseIconURL()).applyOptions()).into(closeIcon);
                    TextInputLayout rechargeIdLayout = dialogView.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                    AppHelper rechargeIdLayoutHelper = context.styler;
                    // Both input layouts take the same text box settings (active colour, normal
                    // colour and corner radius), so they always look alike.
                    rechargeIdLayoutHelper.styleInputLayout(rechargeIdLayout, context.appSettings.getTextBoxActiveColor(), context.appSettings.getTextBoxNormalColor(), context.appSettings.getTextBoxCornerRadius());
                    TextInputLayout messageLayout = dialogView.findViewById(R.id.textInputLayout_Compliant_Message);
                    AppHelper messageLayoutHelper = context.styler;
                    messageLayoutHelper.styleInputLayout(messageLayout, context.appSettings.getTextBoxActiveColor(), context.appSettings.getTextBoxNormalColor(), context.appSettings.getTextBoxCornerRadius());
                    TextInputEditText rechargeIdText = dialogView.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                    AppHelper rechargeIdTextHelper = context.styler;
                    // The two edit texts also share one set of text box text settings.
                    rechargeIdTextHelper.styleEditText(rechargeIdText, context.appSettings.getTextBoxTextColor(), context.appSettings.getTextBoxTextSize(), context.appSettings.getTextBoxTextStyle());
                    TextInputEditText messageText = dialogView.findViewById(R.id.textInputEditText_Compliant_Message);
                    AppHelper messageTextHelper = context.styler;
                    messageTextHelper.styleEditText(messageText, context.appSettings.getTextBoxTextColor(), context.appSettings.getTextBoxTextSize(), context.appSettings.getTextBoxTextStyle());
                    MaterialButton submitButton = dialogView.findViewById(R.id.materialButton_Compliant_Submit);
                    AppHelper submitHelper = context.styler;
                    // Submit and cancel each read their own group of button settings, so the two
                    // buttons can be styled independently.
                    submitHelper.styleButton(submitButton, context.appSettings.getSubmitButtonBackgroundColor(), context.appSettings.getSubmitButtonTextColor(), context.appSettings.getSubmitButtonTextSize(), context.appSettings.getSubmitButtonTextStyle(), context.appSettings.getSubmitButtonCornerRadius());
                    MaterialButton cancelButton = dialogView.findViewById(R.id.materialButton_Compliant_Cancel);
                    AppHelper cancelHelper = context.styler;
                    cancelHelper.styleButton(cancelButton, context.appSettings.getCancelButtonBackgroundColor(), context.appSettings.getCancelButtonTextColor(), context.appSettings.getCancelButtonTextSize(), context.appSettings.getCancelButtonTextStyle(), context.appSettings.getCancelButtonCornerRadius());
                    ProgressBar progressBar = dialogView.findViewById(R.id.progressBar_Compliant);
                    // SRC_IN tints the spinner's indeterminate drawable with the configured
                    // progress bar colour, replacing the drawable's own colour.
                    progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(context.appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);
                    // The recharge ID is copied from the clicked item, so the complaint is tied to
                    // that row. An out-of-range position throws inside the try and ends in the log
                    // instead of a dialog.
                    rechargeIdText.setText(String.valueOf(((RechargeReportItem) rechargeReportAdapter.items.get(position)).getID()));
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(v.getContext());
                    DialogParams dialogParams = (DialogParams) dialogBuilder.params;
                    dialogParams.customView = dialogView;
                    // The complaint dialog is the only one of the two that sets cancelable, and it
                    // sets it to false.
                    dialogParams.cancelable = false;
                    AlertDialogWrapper alertDialogWrapper = dialogBuilder.create();
                    alertDialogWrapper.show();
                    // Focus is requested after show(), once the dialog's window holds the view, so
                    // the cursor starts in the message field and not in the prefilled ID.
                    messageText.requestFocus();
                    // The listeners are attached after the dialog exists because the cancel and
                    // close listeners need the wrapper. The submit listener gets both fields, both
                    // buttons and the progress bar. The trailing integers are passed through
                    // unchanged.
                    submitButton.setOnClickListener(new SubmitClickListener3(rechargeReportAdapter, rechargeIdText, messageText, submitButton, cancelButton, progressBar, 3));
                    cancelButton.setOnClickListener(new CancelClickListener(rechargeIdText, messageText, alertDialogWrapper, 2));
                    // The close icon gets a listener that receives only the wrapper, unlike
                    // cancel, which also receives both text fields.
                    closeIcon.setOnClickListener(new DismissClickListener(alertDialogWrapper, 13));
                    return;
                } catch (Exception e) {
                    // The exception is logged under the class name as tag, and the method returns
                    // normally, so the click is consumed with no visible effect.
                    Log.e("RechargeReportClickListener2", "Failed to show complaint dialog", e);
                    return;
                }
            default:
                // Unlike case 0, nothing in this branch sits inside a try block. An exception from
                // the cast, the item lookup or formatting propagates out of onClick.
                AlertDialogBuilder detailsDialogBuilder = new AlertDialogBuilder(v.getContext());
                View detailsView = LayoutInflater.from(v.getContext()).inflate(R.layout.reportdialoglistviewlayout, null);
                ElectricityRechargeActivity reportActivity = (ElectricityRechargeActivity) this.adapter.activity;
                // The title bar and title text are styled through ViewUtils, and its return value
                // is cast to TextView. That view is then styled with the same title bar text
                // settings the complaint title uses.
                TextView detailsTitleView = (TextView) ViewUtils.styleReportActionBar(reportActivity.appSettings, detailsView.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar), detailsView, R.id.textView_RechargeDetails_Title);
                AppHelper detailsTitleHelper = reportActivity.styler;
                detailsTitleHelper.styleTextView(detailsTitleView, "", reportActivity.appSettings.getTitleBarTextColor(), reportActivity.appSettings.getTitleBarTextSize(), reportActivity.appSettings.getTitleBarTextStyle());
                ImageView detailsCloseIcon = detailsView.findViewById(R.id.imageView_RechargeDetails_Close);
                ((GlideRequestBuilder) Glide.with(v.getContext()).load(reportActivity.appSettings.getCloseIconURL()).applyOptions()).into(detailsCloseIcon);
                // Parallel lists of row labels and their values
                ArrayList labels = new ArrayList();
                // Each label add is followed by exactly one value add, so index i of labels always
                // matches index i of values when both lists reach the list adapter.
                ArrayList values = new ArrayList();
                labels.add("ID");
                // The item is fetched from adapter.items again for every row, always at the same
                // index, so every row describes the same record.
                values.add(String.valueOf(((RechargeReportItem) this.adapter.items.get(position)).getID()));
                labels.add("SDate");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getSDate());
                labels.add("STime");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getSTime());
                labels.add("RDate");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getRDate());
                labels.add("RTime");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getRTime());
                labels.add("BalanceType");
                // BalanceType is derived, not copied: isDMR() returning true shows "DMR", and
                // false shows "MAIN".
                if (((RechargeReportItem) this.adapter.items.get(position)).isDMR()) {
                    values.add("DMR");
                } else {
                    values.add("MAIN");
                }
                labels.add("UserID");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getUserID());
                labels.add("Operator Name");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getOperatorName());
                labels.add("Circle Name");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getCircleName());
                labels.add("Recharge Type");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getRechargeType());
                labels.add("Mobile Number");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getMobileNumber());
                labels.add("Amount");
                // Money fields go through the activity's currencyFormat, so they appear with its
                // currency sign and number style.
                values.add(reportActivity.currencyFormat.format(((RechargeReportItem) this.adapter.items.get(position)).getAmount()));
                labels.add("Status");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getStatus());
                labels.add("Transaction ID");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getOperatorTransactionID());
                labels.add("Customer Mobile Number");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getCustomerMobileNumber());
                labels.add("Field1");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getField1());
                labels.add("Field2");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getField2());
                labels.add("Field3");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getField3());
                labels.add("Field4");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getField4());
                labels.add("Field5");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getField5());
                labels.add("Field6");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getField6());
                labels.add("Field7");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getField7());
                labels.add("Field8");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getField8());
                labels.add("Field9");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getField9());
                labels.add("Field10");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getField10());
                labels.add("Discount Percentage");
                // Percentage uses the currency format, so the rupee sign is stripped
                values.add(reportActivity.currencyFormat.format(((RechargeReportItem) this.adapter.items.get(position)).getDP()).replace("\u20b9", ""));
                labels.add("Discount Amount");
                // Unlike the percentage row above, every later money row keeps the currency sign
                // the format produces.
                values.add(reportActivity.currencyFormat.format(((RechargeReportItem) this.adapter.items.get(position)).getDA()));
                labels.add("Extra Discount");
                values.add(reportActivity.currencyFormat.format(((RechargeReportItem) this.adapter.items.get(position)).getEDA()));
                labels.add("Total Discount");
                values.add(reportActivity.currencyFormat.format(((RechargeReportItem) this.adapter.items.get(position)).getTDA()));
                labels.add("Extra Amount");
                values.add(reportActivity.currencyFormat.format(((RechargeReportItem) this.adapter.items.get(position)).getExtraAmount()));
                labels.add("Total Amount");
                values.add(reportActivity.currencyFormat.format(((RechargeReportItem) this.adapter.items.get(position)).getTotalAmount()));
                labels.add("Debited Amount");
                values.add(reportActivity.currencyFormat.format(((RechargeReportItem) this.adapter.items.get(position)).getDebitedAmount()));
                labels.add("User Balance");
                values.add(reportActivity.currencyFormat.format(((RechargeReportItem) this.adapter.items.get(position)).getUserBalance()));
                labels.add("Request From");
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getRequestFrom());
                labels.add("IP");
                // In total the dialog has 35 label/value rows: six identity and timing rows, nine
                // recharge rows, ten generic fields, eight discount and amount rows, then the
                // request source and IP. They appear in the order added.
                values.add(((RechargeReportItem) this.adapter.items.get(position)).getIP());
                ((ListView) detailsView.findViewById(R.id.listView_RechargeDetails)).setAdapter(new DetailsListAdapter(v.getContext(), labels, values, reportActivity.appSettings.getHeaderTextColor(), reportActivity.appSettings.getHeaderTextSize(), reportActivity.appSettings.getHeaderTextStyle(), reportActivity.appSettings.getBodyTextColor(), reportActivity.appSettings.getBodyTextSize(), reportActivity.appSettings.getBodyTextStyle()));
                ((DialogParams) detailsDialogBuilder.params).customView = detailsView;
                // cancelable is not set on this builder, unlike the complaint dialog, so whatever
                // AlertDialogBuilder defaults to applies here.
                AlertDialogWrapper alertDialogWrapper = detailsDialogBuilder.create();
                // The dialog is shown before the close listener is attached, because the listener
                // needs the wrapper that create() returned.
                alertDialogWrapper.show();
                // Closing the details dialog only dismisses it; the selection update below has
                // already run by then.
                detailsCloseIcon.setOnClickListener(new DismissClickListener(alertDialogWrapper, 14));
                // Toggle the selected row
                RechargeReportAdapter currentAdapter = this.adapter;
                // Tapping a row other than the current selection makes it the selected row.
                // Tapping the selected row again clears the selection. For example, with
                // selectedPosition 4, tapping row 4 sets it to -1, and tapping row 7 sets it to 7.
                if (currentAdapter.selectedPosition != position) {
                    currentAdapter.notifyDataSetChanged();
                    this.adapter.selectedPosition = position;
                    return;
                } else {
                    // -1 is the value meaning no row is selected, because no list position can be
                    // negative.
                    currentAdapter.selectedPosition = -1;
                    return;
                }
        }
    }
}
