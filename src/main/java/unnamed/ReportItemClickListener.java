/*
 * Responds to taps on a recharge report row, where action picks one of two dialogs built from the
 * RechargeReportItem at position in adapter.items. Action 0 builds a themed complaint form,
 * prefills the recharge ID, shows it as non-cancelable, and wires the submit, cancel and close
 * listeners; exceptions there are logged. Any other action lists the item's fields as header/value
 * rows in a ListView dialog and toggles the adapter's selectedPosition. Colors, sizes and text
 * styles all come from the activity's appSettings, so the adapter's activity must be a
 * PostpaidRechargeActivity for the casts to succeed.
 */
package unnamed;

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

import com.cloud.bsvspay.PostpaidRechargeActivity;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class ReportItemClickListener implements View.OnClickListener {

    /**
     * Supplies both the item list read at position and the activity whose appSettings style every
     * view.
     */
    public final RechargeReportAdapter adapter;

    public final int position;

    /**
     * 0 opens the complaint dialog; every other value opens the details dialog.
     */
    public final int action;

    public ReportItemClickListener(RechargeReportAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {

            case 0:

                // region Show Complaint Dialog

                    final PostpaidRechargeActivity activity = (PostpaidRechargeActivity) adapter.activity;

                    // Everything up to the listener wiring is inside the try. A bad color string
                    // in parseColor, a missing view or an out-of-range position ends the branch at
                    // the log call.
                    try {

                        final AlertDialogBuilder builder = new AlertDialogBuilder(v.getContext());

                        // Inflating with a null root leaves the layout without a parent; it
                        // becomes the dialog's custom view below.
                        View view = LayoutInflater.from(v.getContext()).inflate(R.layout.compliant, null);

                        final RelativeLayout relativeLayout_Compliant_TitleBar = view.findViewById(R.id.relativeLayout_Compliant_TitleBar);
                        relativeLayout_Compliant_TitleBar.setBackgroundColor(Color.parseColor(activity.appSettings.getTitleBarBackgroundColor()));

                        final TextView textView_Compliant_Title = view.findViewById(R.id.textView_Compliant_Title);
                        AppHelper.styleTextView(textView_Compliant_Title, "", activity.appSettings.getTitleBarTextColor(), activity.appSettings.getTitleBarTextSize(), activity.appSettings.getTitleBarTextStyle());

                        // The close icon is fetched by Glide from the URL in appSettings, not from
                        // a bundled drawable.
                        final ImageView imageView_Compliant_Close = view.findViewById(R.id.imageView_Compliant_Close);
                        ((GlideRequestBuilder) com.bumptech.glide.Glide.with(v.getContext()).load(activity.appSettings.getCloseIconURL()).applyOptions()).into(imageView_Compliant_Close);

                        final TextInputLayout textInputLayout_Compliant_RechargeID = view.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                        // Both input layouts and both edit texts share the same text box colors,
                        // radius, size and style, so one text box setting restyles the recharge ID
                        // and message fields alike.
                        AppHelper.styleInputLayout(textInputLayout_Compliant_RechargeID, activity.appSettings.getTextBoxActiveColor(), activity.appSettings.getTextBoxNormalColor(), activity.appSettings.getTextBoxCornerRadius());

                        final TextInputLayout textInputLayout_Compliant_Message = view.findViewById(R.id.textInputLayout_Compliant_Message);
                        AppHelper.styleInputLayout(textInputLayout_Compliant_Message, activity.appSettings.getTextBoxActiveColor(), activity.appSettings.getTextBoxNormalColor(), activity.appSettings.getTextBoxCornerRadius());

                        final TextInputEditText textInputEditText_Compliant_RechargeID = view.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                        AppHelper.styleEditText(textInputEditText_Compliant_RechargeID, activity.appSettings.getTextBoxTextColor(), activity.appSettings.getTextBoxTextSize(), activity.appSettings.getTextBoxTextStyle());

                        final TextInputEditText textInputEditText_Compliant_Message = view.findViewById(R.id.textInputEditText_Compliant_Message);
                        AppHelper.styleEditText(textInputEditText_Compliant_Message, activity.appSettings.getTextBoxTextColor(), activity.appSettings.getTextBoxTextSize(), activity.appSettings.getTextBoxTextStyle());

                        final MaterialButton materialButton_Compliant_Submit = view.findViewById(R.id.materialButton_Compliant_Submit);
                        // The submit and cancel buttons read separate setting groups, so each can
                        // be themed on its own.
                        AppHelper.styleButton(materialButton_Compliant_Submit, activity.appSettings.getSubmitButtonBackgroundColor(), activity.appSettings.getSubmitButtonTextColor(), activity.appSettings.getSubmitButtonTextSize(), activity.appSettings.getSubmitButtonTextStyle(), activity.appSettings.getSubmitButtonCornerRadius());

                        final MaterialButton materialButton_Compliant_Cancel = view.findViewById(R.id.materialButton_Compliant_Cancel);
                        AppHelper.styleButton(materialButton_Compliant_Cancel, activity.appSettings.getCancelButtonBackgroundColor(), activity.appSettings.getCancelButtonTextColor(), activity.appSettings.getCancelButtonTextSize(), activity.appSettings.getCancelButtonTextStyle(), activity.appSettings.getCancelButtonCornerRadius());

                        final ProgressBar progressBar_Compliant = view.findViewById(R.id.progressBar_Compliant);
                        // The spinner color is applied as a SRC_IN filter on its indeterminate
                        // drawable, which replaces the drawable's color but keeps its shape.
                        progressBar_Compliant.getIndeterminateDrawable().setColorFilter(Color.parseColor(activity.appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

                        // The recharge ID is prefilled from the tapped item's ID turned to text;
                        // the message field stays empty.
                        textInputEditText_Compliant_RechargeID.setText(String.valueOf(((RechargeReportItem) adapter.items.get(position)).getID()));

                        ((DialogParams) builder.params).customView = view;

                        ((DialogParams) builder.params).cancelable = false;

                        // create runs only after the custom view and the non-cancelable flag are
                        // stored in the builder's params.
                        AlertDialogWrapper dialog = builder.create();

                        dialog.show();

                        // This runs after show, so typing starts in the message field rather than
                        // in the prefilled ID.
                        textInputEditText_Compliant_Message.requestFocus();

                        // Listeners are attached after show. Submit receives both inputs, both
                        // buttons and the progress bar but not the dialog, while cancel receives
                        // the two inputs and the dialog.
                        materialButton_Compliant_Submit.setOnClickListener(new SubmitClickListener3(adapter, textInputEditText_Compliant_RechargeID, textInputEditText_Compliant_Message, materialButton_Compliant_Submit, materialButton_Compliant_Cancel, progressBar_Compliant, 4));

                        materialButton_Compliant_Cancel.setOnClickListener(new CancelClickListener(textInputEditText_Compliant_RechargeID, textInputEditText_Compliant_Message, dialog, 5));
                        // The close icon gets only the dialog, without the input fields that
                        // cancel receives.
                        imageView_Compliant_Close.setOnClickListener(new DismissClickListener(dialog, 27));

                    } catch (Exception exception) {
                        // A failure while building the dialog is logged
                        Log.e("ReportItemClickListener", "Could not show complaint dialog", exception);
                    }

                // endregion

                break;

            // The details branch has no try, so any failure here propagates out of onClick.
            default:

                // region Show Item Details

                AlertDialogBuilder builder = new AlertDialogBuilder(v.getContext());
                View view = LayoutInflater.from(v.getContext()).inflate(R.layout.reportdialoglistviewlayout, null);
                final RelativeLayout relativeLayout_RechargeDetails_TitleBar = view.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
                PostpaidRechargeActivity activity1 = (PostpaidRechargeActivity) adapter.activity;
                // styleTitleBar returns a View, which is cast to TextView and then styled again
                // with the title bar text settings.
                TextView textView_RechargeDetails_Title = (TextView) ViewUtils.styleTitleBar(activity1.appSettings, relativeLayout_RechargeDetails_TitleBar, view, R.id.textView_RechargeDetails_Title);
                AppHelper.styleTextView(textView_RechargeDetails_Title, "", activity1.appSettings.getTitleBarTextColor(), activity1.appSettings.getTitleBarTextSize(), activity1.appSettings.getTitleBarTextStyle());
                final ImageView imageView_RechargeDetails_Close = view.findViewById(R.id.imageView_RechargeDetails_Close);
                ((GlideRequestBuilder) com.bumptech.glide.Glide.with(v.getContext()).load(activity1.appSettings.getCloseIconURL()).applyOptions()).into(imageView_RechargeDetails_Close);
                // headers and values are parallel lists read by index. Each add to one must be
                // paired with an add to the other in the same order, and that order is the row
                // order in the dialog.
                final ArrayList<String> headers = new ArrayList<>();
                final ArrayList<String> values = new ArrayList<>();
                headers.add("ID");
                // Each row re-reads adapter.items.get(position), so an out-of-range position
                // throws on the first read.
                values.add(String.valueOf(((RechargeReportItem) adapter.items.get(position)).getID()));
                headers.add("SDate");
                values.add(((RechargeReportItem) adapter.items.get(position)).getSDate());
                headers.add("STime");
                values.add(((RechargeReportItem) adapter.items.get(position)).getSTime());
                headers.add("RDate");
                values.add(((RechargeReportItem) adapter.items.get(position)).getRDate());
                headers.add("RTime");
                values.add(((RechargeReportItem) adapter.items.get(position)).getRTime());
                headers.add("BalanceType");
                // BalanceType has only two outcomes: "DMR" when isDMR is true, and "MAIN"
                // otherwise.
                if(((RechargeReportItem) adapter.items.get(position)).isDMR())
                    values.add("DMR");
                else
                    values.add("MAIN");
                headers.add("UserID");
                values.add(((RechargeReportItem) adapter.items.get(position)).getUserID());
                headers.add("Operator Name");
                values.add(((RechargeReportItem) adapter.items.get(position)).getOperatorName());
                headers.add("Circle Name");
                values.add(((RechargeReportItem) adapter.items.get(position)).getCircleName());
                headers.add("Recharge Type");
                values.add(((RechargeReportItem) adapter.items.get(position)).getRechargeType());
                headers.add("Mobile Number");
                values.add(((RechargeReportItem) adapter.items.get(position)).getMobileNumber());
                headers.add("Amount");
                // Money values go through the activity's currencyFormat, so the symbol and
                // decimals follow that format.
                values.add(activity1.currencyFormat.format(((RechargeReportItem) adapter.items.get(position)).getAmount()));
                headers.add("Status");
                values.add(((RechargeReportItem) adapter.items.get(position)).getStatus());
                headers.add("Transaction ID");
                values.add(((RechargeReportItem) adapter.items.get(position)).getOperatorTransactionID());
                headers.add("Customer Mobile Number");
                values.add(((RechargeReportItem) adapter.items.get(position)).getCustomerMobileNumber());
                headers.add("Field1");
                values.add(((RechargeReportItem) adapter.items.get(position)).getField1());
                headers.add("Field2");
                values.add(((RechargeReportItem) adapter.items.get(position)).getField2());
                headers.add("Field3");
                values.add(((RechargeReportItem) adapter.items.get(position)).getField3());
                headers.add("Field4");
                values.add(((RechargeReportItem) adapter.items.get(position)).getField4());
                headers.add("Field5");
                values.add(((RechargeReportItem) adapter.items.get(position)).getField5());
                headers.add("Field6");
                values.add(((RechargeReportItem) adapter.items.get(position)).getField6());
                headers.add("Field7");
                values.add(((RechargeReportItem) adapter.items.get(position)).getField7());
                headers.add("Field8");
                values.add(((RechargeReportItem) adapter.items.get(position)).getField8());
                headers.add("Field9");
                values.add(((RechargeReportItem) adapter.items.get(position)).getField9());
                headers.add("Field10");
                values.add(((RechargeReportItem) adapter.items.get(position)).getField10());
                headers.add("Discount Percentage");
                // The discount percentage uses the same currency format but has the rupee sign
                // U+20B9 removed: if the format gives ₹2.50, the row reads 2.50.
                values.add(activity1.currencyFormat.format(((RechargeReportItem) adapter.items.get(position)).getDP()).replace("\u20b9",""));
                headers.add("Discount Amount");
                values.add(activity1.currencyFormat.format(((RechargeReportItem) adapter.items.get(position)).getDA()));
                headers.add("Extra Discount");
                values.add(activity1.currencyFormat.format(((RechargeReportItem) adapter.items.get(position)).getEDA()));
                headers.add("Total Discount");
                values.add(activity1.currencyFormat.format(((RechargeReportItem) adapter.items.get(position)).getTDA()));
                headers.add("Extra Amount");
                values.add(activity1.currencyFormat.format(((RechargeReportItem) adapter.items.get(position)).getExtraAmount()));
                headers.add("Total Amount");
                values.add(activity1.currencyFormat.format(((RechargeReportItem) adapter.items.get(position)).getTotalAmount()));
                headers.add("Debited Amount");
                values.add(activity1.currencyFormat.format(((RechargeReportItem) adapter.items.get(position)).getDebitedAmount()));
                headers.add("User Balance");
                values.add(activity1.currencyFormat.format(((RechargeReportItem) adapter.items.get(position)).getUserBalance()));
                headers.add("Request From");
                // Request From and IP are shown as stored, with no formatting.
                values.add(((RechargeReportItem) adapter.items.get(position)).getRequestFrom());
                headers.add("IP");
                values.add(((RechargeReportItem) adapter.items.get(position)).getIP());
                final ListView listView = view.findViewById(R.id.listView_RechargeDetails);
                // listView and listView_RechargeDetails refer to the same ListView.
                ListView listView_RechargeDetails = listView;
                // DetailsListAdapter receives the two parallel lists plus separate header and body
                // text settings, so headers and values are styled differently.
                DetailsListAdapter clipboardAdapter = new DetailsListAdapter(v.getContext(), headers, values, activity1.appSettings.getHeaderTextColor(), activity1.appSettings.getHeaderTextSize(), activity1.appSettings.getHeaderTextStyle(), activity1.appSettings.getBodyTextColor(), activity1.appSettings.getBodyTextSize(), activity1.appSettings.getBodyTextStyle());
                listView_RechargeDetails.setAdapter(clipboardAdapter);
                ((DialogParams) builder.params).customView = view;
                // Unlike the complaint dialog, cancelable is not set here, so the dialog is built
                // with whatever the builder's params already hold.
                AlertDialogWrapper alertDialog = builder.create();
                alertDialog.show();
                // The close icon dismisses this details dialog through a DismissClickListener.
                imageView_RechargeDetails_Close.setOnClickListener(new DismissClickListener(alertDialog, 28));
                // Tapping a row other than the selected one calls notifyDataSetChanged and then
                // records position. Tapping the selected row again sets -1 without notifying. For
                // example, with 3 selected, tapping 5 gives 5, and tapping 5 again gives -1.
                if (adapter.selectedPosition != position) {
                    adapter.notifyDataSetChanged();
                    adapter.selectedPosition = position;
                } else {
                    adapter.selectedPosition = -1;
                }

                // endregion

        }
    }

}
