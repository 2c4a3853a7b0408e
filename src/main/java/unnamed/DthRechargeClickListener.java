/*
 * Handles a click on one recharge row and opens one of two dialogs, chosen by the mode given at
 * construction. Mode 0 builds a complaint form, styles every widget from the activity's
 * appSettings, fills in the row's recharge ID, shows the dialog as non-cancelable and attaches
 * submit, cancel and close listeners. Any other mode builds a read-only details dialog from two
 * parallel label/value lists taken from the same row. Both paths read the host's activity and
 * items list at click time, using the stored position as the index.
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
import com.cloud.bsvspay.DTHRechargeActivity;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Its fields are final, so each instance is tied to one host, one row index and one mode for its
 * whole life.
 */
public final class DthRechargeClickListener implements View.OnClickListener
{
    /**
     * The value 0 opens the complaint form; every other value, negative ones included, falls to
     * the details dialog.
     */
    public final int mode;
    /**
     * Supplies both the activity, which onClick casts to DTHRechargeActivity, and the items list
     * that the position indexes.
     */
    public final ReportAdapter2 host;
    /**
     * This index is not checked here. It is used only when the click happens, so if host.items has
     * changed since construction it may point at a different recharge or lie out of range.
     */
    public final int position;

    /**
     * The parameters come in the order host, position, mode, which differs from the order in which
     * the fields are declared.
     */
    public DthRechargeClickListener(ReportAdapter2 host, int position, int mode)
    {
        this.mode = mode;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        final int mode = this.mode;
        final int position = this.position;
        switch (mode) {
            case 0: {
                // Complaint dialog for the selected recharge
                final ReportAdapter2 host = this.host;
                // A host whose activity is not a DTHRechargeActivity throws ClassCastException
                // here, before the try block below.
                final DTHRechargeActivity activity = (DTHRechargeActivity) host.activity;
                // Any exception while building the form is logged and no dialog appears. That
                // includes an unparseable colour string from Color.parseColor, a missing view id
                // or a position outside host.items.
                try {
                    // With a null parent, the layout_* attributes on the root of the complaint
                    // layout are not applied to the inflated view.
                    final View view2 = LayoutInflater.from(view.getContext()).inflate(R.layout.compliant, null);
                    ((RelativeLayout) view2.findViewById(R.id.relativeLayout_Compliant_TitleBar)).setBackgroundColor(Color.parseColor(activity.appSettings.getTitleBarBackgroundColor()));
                    final TextView textView = (TextView) view2.findViewById(R.id.textView_Compliant_Title);
                    final AppHelper styleHelper = activity.styleHelper;
                    final String titleBarTextColor = activity.appSettings.getTitleBarTextColor();
                    final int titleBarTextSize = activity.appSettings.getTitleBarTextSize();
                    // The result is discarded. The call does nothing except throw
                    // NullPointerException when styleHelper is null, before the static styling
                    // call runs.
                    styleHelper.getClass();
                    // The title text view is styled with the title bar's colour, size and style,
                    // the same settings used for the details dialog title.
                    AppHelper.styleTextView(textView, "", titleBarTextColor, titleBarTextSize, activity.appSettings.getTitleBarTextStyle());
                    final ImageView imageView = (ImageView) view2.findViewById(R.id.imageView_Compliant_Close);
                    ((GlideRequestBuilder) com.bumptech.glide.Glide.with(view.getContext()).load(activity.appSettings.getCloseIconURL()).applyOptions()).into(imageView);
                    final TextInputLayout textInputLayout = (TextInputLayout) view2.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                    final AppHelper styleHelper2 = activity.styleHelper;
                    final String textBoxActiveColor = activity.appSettings.getTextBoxActiveColor();
                    final String textBoxNormalColor = activity.appSettings.getTextBoxNormalColor();
                    final int textBoxCornerRadius = activity.appSettings.getTextBoxCornerRadius();
                    styleHelper2.getClass();
                    // Both input layouts get the same active colour, normal colour and corner
                    // radius, each read again from appSettings.
                    AppHelper.styleInputLayout(textInputLayout, textBoxActiveColor, textBoxNormalColor, textBoxCornerRadius);
                    final TextInputLayout textInputLayout2 = (TextInputLayout) view2.findViewById(R.id.textInputLayout_Compliant_Message);
                    final AppHelper styleHelper3 = activity.styleHelper;
                    final String textBoxActiveColor2 = activity.appSettings.getTextBoxActiveColor();
                    final String textBoxNormalColor2 = activity.appSettings.getTextBoxNormalColor();
                    final int textBoxCornerRadius2 = activity.appSettings.getTextBoxCornerRadius();
                    styleHelper3.getClass();
                    AppHelper.styleInputLayout(textInputLayout2, textBoxActiveColor2, textBoxNormalColor2, textBoxCornerRadius2);
                    final TextInputEditText textInputEditText = (TextInputEditText) view2.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                    final AppHelper styleHelper4 = activity.styleHelper;
                    final String textBoxTextColor = activity.appSettings.getTextBoxTextColor();
                    final int textBoxTextSize = activity.appSettings.getTextBoxTextSize();
                    final int textBoxTextStyle = activity.appSettings.getTextBoxTextStyle();
                    styleHelper4.getClass();
                    // The recharge-ID and message edit texts share the text box colour, size and
                    // style settings.
                    AppHelper.styleEditText(textInputEditText, textBoxTextColor, textBoxTextSize, textBoxTextStyle);
                    final TextInputEditText textInputEditText2 = (TextInputEditText) view2.findViewById(R.id.textInputEditText_Compliant_Message);
                    final AppHelper styleHelper5 = activity.styleHelper;
                    final String textBoxTextColor2 = activity.appSettings.getTextBoxTextColor();
                    final int textBoxTextSize2 = activity.appSettings.getTextBoxTextSize();
                    final int textBoxTextStyle2 = activity.appSettings.getTextBoxTextStyle();
                    styleHelper5.getClass();
                    AppHelper.styleEditText(textInputEditText2, textBoxTextColor2, textBoxTextSize2, textBoxTextStyle2);
                    final MaterialButton materialButton = (MaterialButton) view2.findViewById(R.id.materialButton_Compliant_Submit);
                    final AppHelper styleHelper6 = activity.styleHelper;
                    final String submitButtonBackgroundColor = activity.appSettings.getSubmitButtonBackgroundColor();
                    final String submitButtonTextColor = activity.appSettings.getSubmitButtonTextColor();
                    final int submitButtonTextSize = activity.appSettings.getSubmitButtonTextSize();
                    final int submitButtonTextStyle = activity.appSettings.getSubmitButtonTextStyle();
                    final int submitButtonCornerRadius = activity.appSettings.getSubmitButtonCornerRadius();
                    styleHelper6.getClass();
                    // The submit button uses the submit settings and the cancel button below uses
                    // the separate cancel settings, so the two can look different.
                    AppHelper.styleButton(materialButton, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);
                    final MaterialButton materialButton2 = (MaterialButton) view2.findViewById(R.id.materialButton_Compliant_Cancel);
                    final AppHelper styleHelper7 = activity.styleHelper;
                    final String cancelButtonBackgroundColor = activity.appSettings.getCancelButtonBackgroundColor();
                    final String cancelButtonTextColor = activity.appSettings.getCancelButtonTextColor();
                    final int cancelButtonTextSize = activity.appSettings.getCancelButtonTextSize();
                    final int cancelButtonTextStyle = activity.appSettings.getCancelButtonTextStyle();
                    final int cancelButtonCornerRadius = activity.appSettings.getCancelButtonCornerRadius();
                    styleHelper7.getClass();
                    AppHelper.styleButton(materialButton2, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius);
                    final ProgressBar progressBar = (ProgressBar) view2.findViewById(R.id.progressBar_Compliant);
                    // SRC_IN keeps the spinner drawable's shape and alpha but replaces its colour
                    // with the configured progress bar colour.
                    progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(activity.appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);
                    // This prefills the ID field with the row's numeric ID. An out-of-range
                    // position throws IndexOutOfBoundsException here, which the catch below logs.
                    textInputEditText.setText(String.valueOf(((RechargeReportItem) host.items.get(position)).getID()));
                    final AlertDialogBuilder builder = new AlertDialogBuilder(view.getContext());
                    final DialogParams params = (DialogParams) builder.params;
                    params.customView = view2;
                    // Both params are set on the builder before create(), so the dialog built from
                    // them carries the form view and the non-cancelable flag.
                    params.cancelable = false;
                    final AlertDialogWrapper dialog = builder.create();
                    dialog.show();
                    // Focus is requested after show(), so the message field is already in a
                    // displayed window when it takes focus.
                    textInputEditText2.requestFocus();
                    // The listeners are attached only after the dialog exists, so each one is
                    // given the dialog instance it acts on.
                    materialButton.setOnClickListener(new SubmitClickListener(host, textInputEditText, textInputEditText2, materialButton, materialButton2, progressBar, dialog, 0));
                    materialButton2.setOnClickListener(new CancelClickListener(textInputEditText, textInputEditText2, dialog, 1));
                    imageView.setOnClickListener(new DismissClickListener(dialog, 6));
                }
                catch (Exception ex) {
                    Log.e("DthRechargeClickListener", "Could not open complaint dialog", ex);
                }
                break;
            }
            // Any mode other than 0 ends up here. Nothing in this branch is inside a try, so a bad
            // cast, a bad colour or a bad index propagates out of onClick.
            default: {
                // Details dialog listing every field of the selected recharge
                final AlertDialogBuilder builder2 = new AlertDialogBuilder(view.getContext());
                // As in the complaint branch, inflating with a null parent ignores the root's
                // layout_* attributes.
                final View inflate = LayoutInflater.from(view.getContext()).inflate(R.layout.reportdialoglistviewlayout, null);
                final ReportAdapter2 host2 = this.host;
                // An activity of another type throws ClassCastException here, uncaught.
                final DTHRechargeActivity activity2 = (DTHRechargeActivity) host2.activity;
                final RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
                final CloudAppSettings appSettings = activity2.appSettings;
                final NumberFormat currencyFormat = activity2.currencyFormat;
                // The helper is given the settings, the title bar layout, the inflated root and
                // the title id, and its result is cast to the TextView styled below.
                final TextView textView2 = (TextView) ViewUtils.styleTitleBar(appSettings, relativeLayout, inflate, R.id.textView_RechargeDetails_Title);
                final AppHelper styleHelper8 = activity2.styleHelper;
                final String titleBarTextColor2 = activity2.appSettings.getTitleBarTextColor();
                final int titleBarTextSize2 = activity2.appSettings.getTitleBarTextSize();
                styleHelper8.getClass();
                AppHelper.styleTextView(textView2, "", titleBarTextColor2, titleBarTextSize2, activity2.appSettings.getTitleBarTextStyle());
                final ImageView imageView2 = (ImageView) inflate.findViewById(R.id.imageView_RechargeDetails_Close);
                ((GlideRequestBuilder) com.bumptech.glide.Glide.with(view.getContext()).load(activity2.appSettings.getCloseIconURL()).applyOptions()).into(imageView2);
                // Each add to list is followed by exactly one add to list2, so the same index in
                // both lists gives one row's label and value, 35 rows in all. Adding a label
                // without a value would pair every later label with the wrong value.
                final ArrayList<String> list = new ArrayList<String>();
                final ArrayList<String> list2 = new ArrayList<String>();
                list.add("ID");
                // Each value fetches host2.items.get(position) again rather than caching the item,
                // so every fetch reads the list as it stands at that moment.
                list2.add(String.valueOf(((RechargeReportItem) host2.items.get(position)).getID()));
                list.add("SDate");
                list2.add(((RechargeReportItem) host2.items.get(position)).getSDate());
                list.add("STime");
                list2.add(((RechargeReportItem) host2.items.get(position)).getSTime());
                list.add("RDate");
                list2.add(((RechargeReportItem) host2.items.get(position)).getRDate());
                list.add("RTime");
                list2.add(((RechargeReportItem) host2.items.get(position)).getRTime());
                list.add("BalanceType");
                // The balance type is derived from a boolean: true shows "DMR" and false shows
                // "MAIN".
                if (((RechargeReportItem) host2.items.get(position)).isDMR()) {
                    list2.add("DMR");
                } else {
                    list2.add("MAIN");
                }
                list.add("UserID");
                list2.add(((RechargeReportItem) host2.items.get(position)).getUserID());
                list.add("Operator Name");
                list2.add(((RechargeReportItem) host2.items.get(position)).getOperatorName());
                list.add("Circle Name");
                list2.add(((RechargeReportItem) host2.items.get(position)).getCircleName());
                list.add("Recharge Type");
                list2.add(((RechargeReportItem) host2.items.get(position)).getRechargeType());
                list.add("Subscriber ID/Mobile No.");
                list2.add(((RechargeReportItem) host2.items.get(position)).getMobileNumber());
                list.add("Amount");
                // Money values go through the activity's shared NumberFormat, so symbol, grouping
                // and decimals follow however that format was configured.
                list2.add(currencyFormat.format(((RechargeReportItem) host2.items.get(position)).getAmount()));
                list.add("Status");
                list2.add(((RechargeReportItem) host2.items.get(position)).getStatus());
                list.add("Transaction ID");
                list2.add(((RechargeReportItem) host2.items.get(position)).getOperatorTransactionID());
                list.add("Customer Mobile Number");
                list2.add(((RechargeReportItem) host2.items.get(position)).getCustomerMobileNumber());
                list.add("Field1");
                list2.add(((RechargeReportItem) host2.items.get(position)).getField1());
                list.add("Field2");
                list2.add(((RechargeReportItem) host2.items.get(position)).getField2());
                list.add("Field3");
                list2.add(((RechargeReportItem) host2.items.get(position)).getField3());
                list.add("Field4");
                list2.add(((RechargeReportItem) host2.items.get(position)).getField4());
                list.add("Field5");
                list2.add(((RechargeReportItem) host2.items.get(position)).getField5());
                list.add("Field6");
                list2.add(((RechargeReportItem) host2.items.get(position)).getField6());
                list.add("Field7");
                list2.add(((RechargeReportItem) host2.items.get(position)).getField7());
                list.add("Field8");
                list2.add(((RechargeReportItem) host2.items.get(position)).getField8());
                list.add("Field9");
                list2.add(((RechargeReportItem) host2.items.get(position)).getField9());
                list.add("Field10");
                list2.add(((RechargeReportItem) host2.items.get(position)).getField10());
                list.add("Discount Percentage");
                // The discount percentage goes through the currency format and then has the rupee
                // sign removed. For example, if the format renders 2.5 as "₹2.50", the row shows
                // "2.50"; any other currency symbol is left in place.
                list2.add(currencyFormat.format(((RechargeReportItem) host2.items.get(position)).getDP()).replace("₹", ""));
                list.add("Discount Amount");
                list2.add(currencyFormat.format(((RechargeReportItem) host2.items.get(position)).getDA()));
                list.add("Extra Discount");
                list2.add(currencyFormat.format(((RechargeReportItem) host2.items.get(position)).getEDA()));
                list.add("Total Discount");
                // Discount amount, extra discount and total discount are separate getters, and
                // each is formatted on its own; no sum is computed here.
                list2.add(currencyFormat.format(((RechargeReportItem) host2.items.get(position)).getTDA()));
                list.add("Extra Amount");
                list2.add(currencyFormat.format(((RechargeReportItem) host2.items.get(position)).getExtraAmount()));
                list.add("Total Amount");
                list2.add(currencyFormat.format(((RechargeReportItem) host2.items.get(position)).getTotalAmount()));
                list.add("Debited Amount");
                list2.add(currencyFormat.format(((RechargeReportItem) host2.items.get(position)).getDebitedAmount()));
                list.add("User Balance");
                list2.add(currencyFormat.format(((RechargeReportItem) host2.items.get(position)).getUserBalance()));
                list.add("Request From");
                list2.add(((RechargeReportItem) host2.items.get(position)).getRequestFrom());
                list.add("IP");
                // The IP value is shown as the getter returns it, with no formatting.
                list2.add(((RechargeReportItem) host2.items.get(position)).getIP());
                ((ListView) inflate.findViewById(R.id.listView_RechargeDetails)).setAdapter(new DetailsListAdapter(view.getContext(), list, list2, activity2.appSettings.getHeaderTextColor(), activity2.appSettings.getHeaderTextSize(), activity2.appSettings.getHeaderTextStyle(), activity2.appSettings.getBodyTextColor(), activity2.appSettings.getBodyTextSize(), activity2.appSettings.getBodyTextStyle()));
                ((DialogParams) builder2.params).customView = inflate;
                // Only the custom view is set on this builder. Unlike the complaint dialog,
                // cancelable is left as the builder's default.
                final AlertDialogWrapper dialog2 = builder2.create();
                dialog2.show();
                // The close icon is the only control wired here to dismiss the details dialog; it
                // is attached after show(), once the dialog exists.
                final DismissClickListener onClickListener = new DismissClickListener(dialog2, 7);
                imageView2.setOnClickListener(onClickListener);
            }
        }
    }
}
