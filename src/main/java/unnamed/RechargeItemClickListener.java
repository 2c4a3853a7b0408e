/*
 * Click handler bound to one row of a recharge report list, where action picks what a click does.
 * Action 0 inflates the complaint layout, styles every part from the activity's app settings,
 * fills in the row's ID, shows the dialog, and then wires submit, cancel and close to listeners
 * that share that dialog. Any other action shows a details dialog: header and value pairs for the
 * row go into a ListView, and the adapter's selectedPosition is toggled afterwards. Both paths
 * read the row from adapter.items at click time, so the index must still be valid when the user
 * taps.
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

import com.cloud.bsvspay.CloudAppSettings;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportActivity;
import com.cloud.bsvspay.RechargeReportItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import java.util.ArrayList;

public final class RechargeItemClickListener implements View.OnClickListener {

    /**
     * 0 opens the complaint dialog, and every other value opens the details dialog.
     */
    public final int action;
    /**
     * Used as an index into adapter.items each time a value is needed, not copied at construction.
     * In branch 0 an out-of-range index is caught and logged; in the default branch it is not
     * caught.
     */
    public final int position;
    /**
     * Source of the row items, the hosting activity with its settings, styler and currency format,
     * and the selectedPosition used for the toggle.
     */
    public final RechargeReportAdapter2 adapter;

    public RechargeItemClickListener(RechargeReportAdapter2 adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                final View compliantView;
                final ProgressBar compliantProgressBar;
                final ImageView closeImageView;
                final TextView titleTextView;
                // The styling calls below all take their colors, sizes, styles and icon URL from
                // this activity's appSettings.
                RechargeReportActivity activity = adapter.activity;
                // Every step up to show() sits in this try. If any of them throws, the catch below
                // logs the exception and no complaint dialog appears.
                try {
                    RelativeLayout titleBar;
                    compliantView = LayoutInflater.from(v.getContext()).inflate(R.layout.compliant, null);
                    titleBar = compliantView.findViewById(R.id.relativeLayout_Compliant_TitleBar);
                    // Color.parseColor throws on a malformed color string, and the catch then
                    // turns that into a log line and no dialog.
                    titleBar.setBackgroundColor(Color.parseColor(activity.appSettings.getTitleBarBackgroundColor()));
                    titleTextView = compliantView.findViewById(R.id.textView_Compliant_Title);
                    // The title text is passed as empty, so only the color, size and style from
                    // settings are applied here.
                    activity.styler.styleTextView(titleTextView, "", activity.appSettings.getTitleBarTextColor(), activity.appSettings.getTitleBarTextSize(), activity.appSettings.getTitleBarTextStyle());
                    closeImageView = compliantView.findViewById(R.id.imageView_Compliant_Close);
                    ((GlideRequestBuilder) com.bumptech.glide.Glide.with(v.getContext()).load(activity.appSettings.getCloseIconURL()).applyOptions()).into(closeImageView);
                    TextInputEditText compliantRechargeIDEditText = compliantView.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                    TextInputLayout compliantRechargeIDInputLayout = compliantView.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                    // Both text input layouts get the same active color, normal color and corner
                    // radius, so the two fields look alike.
                    activity.styler.styleInputLayout(compliantRechargeIDInputLayout, activity.appSettings.getTextBoxActiveColor(), activity.appSettings.getTextBoxNormalColor(), activity.appSettings.getTextBoxCornerRadius());
                    TextInputEditText compliantMessageEditText = compliantView.findViewById(R.id.textInputEditText_Compliant_Message);
                    TextInputLayout compliantMessageInputLayout = compliantView.findViewById(R.id.textInputLayout_Compliant_Message);
                    activity.styler.styleInputLayout(compliantMessageInputLayout, activity.appSettings.getTextBoxActiveColor(), activity.appSettings.getTextBoxNormalColor(), activity.appSettings.getTextBoxCornerRadius());
                    MaterialButton compliantSubmitButton = (MaterialButton) compliantView.findViewById(R.id.materialButton_Compliant_Submit);
                    MaterialButton compliantCancelButton = compliantView.findViewById(R.id.materialButton_Compliant_Cancel);
                    // The edit texts get their own text color, size and style, separate from the
                    // outline styling of their layouts.
                    activity.styler.styleEditText(compliantRechargeIDEditText, activity.appSettings.getTextBoxTextColor(), activity.appSettings.getTextBoxTextSize(), activity.appSettings.getTextBoxTextStyle());
                    activity.styler.styleEditText(compliantMessageEditText, activity.appSettings.getTextBoxTextColor(), activity.appSettings.getTextBoxTextSize(), activity.appSettings.getTextBoxTextStyle());
                    // Submit and cancel buttons each take five settings: background color, text
                    // color, text size, text style and corner radius.
                    activity.styler.styleButton(compliantSubmitButton, activity.appSettings.getSubmitButtonBackgroundColor(), activity.appSettings.getSubmitButtonTextColor(), activity.appSettings.getSubmitButtonTextSize(), activity.appSettings.getSubmitButtonTextStyle(), activity.appSettings.getSubmitButtonCornerRadius());
                    activity.styler.styleButton(compliantCancelButton, activity.appSettings.getCancelButtonBackgroundColor(), activity.appSettings.getCancelButtonTextColor(), activity.appSettings.getCancelButtonTextSize(), activity.appSettings.getCancelButtonTextStyle(), activity.appSettings.getCancelButtonCornerRadius());
                    compliantProgressBar = compliantView.findViewById(R.id.progressBar_Compliant);
                    // SRC_IN tints the indeterminate drawable with the configured color while
                    // keeping its shape.
                    compliantProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(activity.appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);
                    // The complaint starts out tied to the clicked row, with its numeric ID
                    // written as text into the ID field.
                    compliantRechargeIDEditText.setText(String.valueOf(adapter.items.get(position).getID()));

                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(v.getContext());
                    // params is cast to DialogParams so the custom view and the cancelable flag
                    // can be set directly before create().
                    DialogParams dialogParams = (DialogParams) alertDialogBuilder.params;
                    dialogParams.customView = compliantView;
                    // With cancelable false, closing the dialog is left to the cancel button and
                    // the close icon, which are wired below.
                    dialogParams.cancelable = false;

                    AlertDialogWrapper alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                    // Focus goes to the message field because the ID field is already filled.
                    compliantMessageEditText.requestFocus();

                    // All three handlers are attached only after show() and share the alertDialog
                    // created above. Each also takes a trailing integer that is passed through
                    // unchanged.
                    compliantSubmitButton.setOnClickListener(
                            new SubmitClickListener(
                                    adapter,
                                    compliantRechargeIDEditText,
                                    compliantMessageEditText,
                                    compliantSubmitButton,
                                    compliantCancelButton,
                                    compliantProgressBar,
                                    alertDialog, 3));
                    compliantCancelButton.setOnClickListener(
                            new CancelClickListener(
                                    compliantRechargeIDEditText,
                                    compliantMessageEditText,
                                    alertDialog, 6));

                    closeImageView.setOnClickListener(new DismissClickListener(alertDialog, 1));

                } catch (Exception ex) {
                    // A failure is only logged, and the click then has no visible result.
                    Log.e("RechargeItemClickListener", "Could not show complaint dialog", ex);
                }
                break;
            }

            default: {
                // Unlike the complaint dialog, this builder keeps its default cancelable setting.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(v.getContext());
                final View customView = LayoutInflater.from(v.getContext()).inflate(R.layout.reportdialoglistviewlayout, null);
                RelativeLayout titleBar = customView.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
                CloudAppSettings appSettings = this.adapter.activity.appSettings;
                NumberFormat currencyNumberFormat = this.adapter.activity.currencyFormat;
                // ViewUtils.styleTitleBar takes the settings, the title bar, the inflated view and
                // the title id, and its result is used as the title TextView.
                TextView titleTextView = (TextView) ViewUtils.styleTitleBar(appSettings, titleBar, customView, R.id.textView_RechargeDetails_Title);
                this.adapter.activity.styler.styleTextView(titleTextView, "", this.adapter.activity.appSettings.getTitleBarTextColor(), this.adapter.activity.appSettings.getTitleBarTextSize(), this.adapter.activity.appSettings.getTitleBarTextStyle());

                ImageView closeImageView = customView.findViewById(R.id.imageView_RechargeDetails_Close);
                ((GlideRequestBuilder) com.bumptech.glide.Glide.with(v.getContext()).load(this.adapter.activity.appSettings.getCloseIconURL()).applyOptions()).into(closeImageView);

                // The two lists are kept in step: entry i of headerList labels entry i of
                // bodyList. Every add to one needs a matching add to the other, or labels and
                // values shift apart.
                ArrayList<String> headerList = new ArrayList<>();
                ArrayList<String> bodyList = new ArrayList<>();

                headerList.add("ID");
                // The ID goes through String.valueOf, while the other text getters are added as
                // they are, so a null result becomes a null value in the list.
                bodyList.add(String.valueOf(this.adapter.items.get(this.position).getID()));

                headerList.add("SDate");
                bodyList.add(this.adapter.items.get(this.position).getSDate());

                headerList.add("STime");
                bodyList.add(this.adapter.items.get(this.position).getSTime());

                headerList.add("RDate");
                bodyList.add(this.adapter.items.get(this.position).getRDate());

                headerList.add("RTime");
                bodyList.add(this.adapter.items.get(this.position).getRTime());

                headerList.add("BalanceType");
                // The boolean flag is shown as a label, "DMR" when set and "MAIN" otherwise.
                if (this.adapter.items.get(this.position).isDMR())
                    bodyList.add("DMR");
                else
                    bodyList.add("MAIN");

                headerList.add("UserID");
                bodyList.add(this.adapter.items.get(this.position).getUserID());

                headerList.add("Operator Name");
                bodyList.add(this.adapter.items.get(this.position).getOperatorName());

                headerList.add("Circle Name");
                bodyList.add(this.adapter.items.get(this.position).getCircleName());

                headerList.add("Recharge Type");
                bodyList.add(this.adapter.items.get(this.position).getRechargeType());

                headerList.add("Mobile Number");
                bodyList.add(this.adapter.items.get(this.position).getMobileNumber());

                headerList.add("Amount");
                // Money values go through the activity's currencyNumberFormat, so their display
                // follows that format's symbol, grouping and decimal digits.
                bodyList.add(currencyNumberFormat.format(this.adapter.items.get(this.position).getAmount()));

                headerList.add("Status");
                bodyList.add(this.adapter.items.get(this.position).getStatus());

                headerList.add("Transaction ID");
                bodyList.add(this.adapter.items.get(this.position).getOperatorTransactionID());

                headerList.add("Customer Mobile Number");
                bodyList.add(this.adapter.items.get(this.position).getCustomerMobileNumber());

                headerList.add("Field1");
                bodyList.add(this.adapter.items.get(this.position).getField1());

                headerList.add("Field2");
                bodyList.add(this.adapter.items.get(this.position).getField2());

                headerList.add("Field3");
                bodyList.add(this.adapter.items.get(this.position).getField3());

                headerList.add("Field4");
                bodyList.add(this.adapter.items.get(this.position).getField4());

                headerList.add("Field5");
                bodyList.add(this.adapter.items.get(this.position).getField5());

                headerList.add("Field6");
                bodyList.add(this.adapter.items.get(this.position).getField6());

                headerList.add("Field7");
                bodyList.add(this.adapter.items.get(this.position).getField7());

                headerList.add("Field8");
                bodyList.add(this.adapter.items.get(this.position).getField8());

                headerList.add("Field9");
                bodyList.add(this.adapter.items.get(this.position).getField9());

                headerList.add("Field10");
                bodyList.add(this.adapter.items.get(this.position).getField10());

                headerList.add("Discount Percentage");
                // The percentage is run through the same currency format and the character given
                // by the escape is then removed, which leaves that format's grouping and decimals.
                bodyList.add(currencyNumberFormat.format(this.adapter.items.get(this.position).getDP()).replace("\u20B9", ""));

                headerList.add("Discount Amount");
                bodyList.add(currencyNumberFormat.format(this.adapter.items.get(this.position).getDA()));

                headerList.add("Extra Discount");
                bodyList.add(currencyNumberFormat.format(this.adapter.items.get(this.position).getEDA()));

                headerList.add("Total Discount");
                bodyList.add(currencyNumberFormat.format(this.adapter.items.get(this.position).getTDA()));

                headerList.add("Extra Amount");
                bodyList.add(currencyNumberFormat.format(this.adapter.items.get(this.position).getExtraAmount()));

                headerList.add("Total Amount");
                bodyList.add(currencyNumberFormat.format(this.adapter.items.get(this.position).getTotalAmount()));

                headerList.add("Debited Amount");
                bodyList.add(currencyNumberFormat.format(this.adapter.items.get(this.position).getDebitedAmount()));

                headerList.add("User Balance");
                bodyList.add(currencyNumberFormat.format(this.adapter.items.get(this.position).getUserBalance()));

                headerList.add("Request From");
                bodyList.add(this.adapter.items.get(this.position).getRequestFrom());

                headerList.add("IP");
                bodyList.add(this.adapter.items.get(this.position).getIP());

                // By this point 35 header and value pairs have been collected, from ID down to IP.
                ListView detailsListView = customView.findViewById(R.id.listView_RechargeDetails);
                // Header and body styling are passed separately, so labels and values can differ
                // in color, size and style.
                DetailsListAdapter detailsListAdapter = new DetailsListAdapter(v.getContext(), headerList, bodyList, appSettings.getHeaderTextColor(), appSettings.getHeaderTextSize(), appSettings.getHeaderTextStyle(), appSettings.getBodyTextColor(), appSettings.getBodyTextSize(), appSettings.getBodyTextStyle());
                detailsListView.setAdapter(detailsListAdapter);

                ((DialogParams) alertDialogBuilder.params).customView = customView;
                // create() runs after customView is set on the params, so the dialog shows the
                // populated list.
                final AlertDialogWrapper alertDialog = alertDialogBuilder.create();
                alertDialog.show();

                closeImageView.setOnClickListener(new DismissClickListener(alertDialog, 0));
                // Toggle on the adapter. Clicking a different row notifies the adapter and records
                // that row. Clicking the selected row again sets -1 without notifying. With 2
                // selected, a click on 5 gives a notify and 5; a second click on 5 gives -1.
                if (this.adapter.selectedPosition != position) {
                    this.adapter.notifyDataSetChanged();
                    this.adapter.selectedPosition = position;
                } else {
                    this.adapter.selectedPosition = -1;
                }
            }
        }
    }
}
