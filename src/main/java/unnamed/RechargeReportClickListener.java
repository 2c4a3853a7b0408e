/*
 * Handles a click on one row of a recharge report list, with behaviour chosen by the action code
 * given at construction. Action 0 builds a complaint dialog styled from the activity's
 * CloudAppSettings, fills in the row's recharge ID and passes the inputs to submit, cancel and
 * close listeners. Any other action shows a read-only details dialog that lists the row's fields
 * as label and value pairs, then toggles the adapter's selected row. Both paths cast the adapter's
 * activity to BroadbandRechargeActivity and read its items list at the position captured when the
 * listener was created.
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

import com.bumptech.glide.Glide;
import com.cloud.bsvspay.BroadbandRechargeActivity;
import com.cloud.bsvspay.CloudAppSettings;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public final class RechargeReportClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the complaint dialog and every other value opens the
     * details dialog.
     */
    public final int action;
    public final RechargeReportAdapter adapter;
    /**
     * This index into adapter.items is fixed at construction and is not checked against the list's
     * current size.
     */
    public final int position;

    public RechargeReportClickListener(RechargeReportAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        switch (this.action) {
            case 0: {
                // Complaint dialog for the clicked recharge
                RechargeReportAdapter rechargeReportAdapter = this.adapter;
                // If the adapter's activity is another type, the cast throws ClassCastException;
                // in this branch the catch below logs it.
                BroadbandRechargeActivity broadbandRechargeActivity = (BroadbandRechargeActivity) rechargeReportAdapter.activity;
                // Any failure while building the dialog is logged and no dialog appears. That
                // includes a colour string Color.parseColor rejects and a stale index.
                try {
                    // The dialog layout is inflated without a parent and is handed to the dialog
                    // below as its custom view.
                    View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.compliant, null);
                    ((RelativeLayout) dialogView.findViewById(R.id.relativeLayout_Compliant_TitleBar)).setBackgroundColor(Color.parseColor(broadbandRechargeActivity.cloudSettings.getTitleBarBackgroundColor()));
                    TextView titleTextView = (TextView) dialogView.findViewById(R.id.textView_Compliant_Title);
                    // If uiStyler is null, getClass() throws NullPointerException before the
                    // static AppHelper call runs; the same pattern comes before each styling call
                    // below.
                    broadbandRechargeActivity.uiStyler.getClass();
                    AppHelper.styleTextView(titleTextView, "", broadbandRechargeActivity.cloudSettings.getTitleBarTextColor(), broadbandRechargeActivity.cloudSettings.getTitleBarTextSize(), broadbandRechargeActivity.cloudSettings.getTitleBarTextStyle());
                    ImageView closeImageView = (ImageView) dialogView.findViewById(R.id.imageView_Compliant_Close);
                    ((GlideRequestBuilder) Glide.with(view.getContext()).load(broadbandRechargeActivity.cloudSettings.getCloseIconURL()).applyOptions()).into(closeImageView);
                    TextInputLayout rechargeIdLayout = (TextInputLayout) dialogView.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                    broadbandRechargeActivity.uiStyler.getClass();
                    // The recharge ID and message layouts get the same active colour, normal
                    // colour and corner radius.
                    AppHelper.styleInputLayout(rechargeIdLayout, broadbandRechargeActivity.cloudSettings.getTextBoxActiveColor(), broadbandRechargeActivity.cloudSettings.getTextBoxNormalColor(), broadbandRechargeActivity.cloudSettings.getTextBoxCornerRadius());
                    TextInputLayout messageLayout = (TextInputLayout) dialogView.findViewById(R.id.textInputLayout_Compliant_Message);
                    broadbandRechargeActivity.uiStyler.getClass();
                    AppHelper.styleInputLayout(messageLayout, broadbandRechargeActivity.cloudSettings.getTextBoxActiveColor(), broadbandRechargeActivity.cloudSettings.getTextBoxNormalColor(), broadbandRechargeActivity.cloudSettings.getTextBoxCornerRadius());
                    TextInputEditText rechargeIdInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                    broadbandRechargeActivity.uiStyler.getClass();
                    AppHelper.styleEditText(rechargeIdInput, broadbandRechargeActivity.cloudSettings.getTextBoxTextColor(), broadbandRechargeActivity.cloudSettings.getTextBoxTextSize(), broadbandRechargeActivity.cloudSettings.getTextBoxTextStyle());
                    TextInputEditText messageInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_Compliant_Message);
                    broadbandRechargeActivity.uiStyler.getClass();
                    AppHelper.styleEditText(messageInput, broadbandRechargeActivity.cloudSettings.getTextBoxTextColor(), broadbandRechargeActivity.cloudSettings.getTextBoxTextSize(), broadbandRechargeActivity.cloudSettings.getTextBoxTextStyle());
                    MaterialButton submitButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_Compliant_Submit);
                    broadbandRechargeActivity.uiStyler.getClass();
                    AppHelper.styleButton(submitButton, broadbandRechargeActivity.cloudSettings.getSubmitButtonBackgroundColor(), broadbandRechargeActivity.cloudSettings.getSubmitButtonTextColor(), broadbandRechargeActivity.cloudSettings.getSubmitButtonTextSize(), broadbandRechargeActivity.cloudSettings.getSubmitButtonTextStyle(), broadbandRechargeActivity.cloudSettings.getSubmitButtonCornerRadius());
                    MaterialButton cancelButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_Compliant_Cancel);
                    broadbandRechargeActivity.uiStyler.getClass();
                    AppHelper.styleButton(cancelButton, broadbandRechargeActivity.cloudSettings.getCancelButtonBackgroundColor(), broadbandRechargeActivity.cloudSettings.getCancelButtonTextColor(), broadbandRechargeActivity.cloudSettings.getCancelButtonTextSize(), broadbandRechargeActivity.cloudSettings.getCancelButtonTextStyle(), broadbandRechargeActivity.cloudSettings.getCancelButtonCornerRadius());
                    ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBar_Compliant);
                    // SRC_IN tints only the spinner's shape with the configured colour.
                    // Color.parseColor throws IllegalArgumentException for a string it does not
                    // recognise, and the catch logs it.
                    progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(broadbandRechargeActivity.cloudSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);
                    // Fills in the recharge ID from the clicked row. An index past the end of the
                    // list throws here, so the dialog is never shown.
                    rechargeIdInput.setText(String.valueOf(((RechargeReportItem) rechargeReportAdapter.items.get(position)).getID()));
                    // The builder's params are cast to DialogParams so the custom view and cancel
                    // flag can be set directly.
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(view.getContext());
                    DialogParams dialogParams = (DialogParams) dialogBuilder.params;
                    dialogParams.customView = dialogView;
                    // The dialog is marked non-cancelable, so closing it is left to the cancel and
                    // close listeners attached below.
                    dialogParams.cancelable = false;
                    AlertDialogWrapper dialog = dialogBuilder.create();
                    dialog.show();
                    // Focus goes to the message field after show() because the ID field is already
                    // filled in.
                    messageInput.requestFocus();
                    // Listeners are attached after create(), so they hold the dialog that was
                    // built. The submit listener gets both inputs, both buttons and the progress
                    // bar.
                    submitButton.setOnClickListener(new ComplaintSubmitClickListener(rechargeReportAdapter, rechargeIdInput, messageInput, submitButton, cancelButton, progressBar, 0));
                    cancelButton.setOnClickListener(new CancelClickListener(rechargeIdInput, messageInput, dialog, 0));
                    closeImageView.setOnClickListener(new DismissClickListener(dialog, 2));
                } catch (Exception e) {
                    Log.e("RechargeReport", "Could not show complaint dialog", e);
                }
                return;
            }
            default: {
                // Details dialog for the clicked recharge
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(view.getContext());
                // This branch has no try/catch, so exceptions from styling, image loading or
                // items.get pass out of onClick to its caller.
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.reportdialoglistviewlayout, null);
                RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
                RechargeReportAdapter rechargeReportAdapter = this.adapter;
                BroadbandRechargeActivity activity = (BroadbandRechargeActivity) rechargeReportAdapter.activity;
                CloudAppSettings cloudAppSettings = activity.cloudSettings;
                NumberFormat numberFormat = activity.format;
                // The returned view is cast to TextView and then styled with the title bar text
                // settings, the same way as in the complaint dialog.
                TextView textView = (TextView) ViewUtils.styleTitleBar(cloudAppSettings, relativeLayout, dialogView, R.id.textView_RechargeDetails_Title);
                activity.uiStyler.getClass();
                AppHelper.styleTextView(textView, "", activity.cloudSettings.getTitleBarTextColor(), activity.cloudSettings.getTitleBarTextSize(), activity.cloudSettings.getTitleBarTextStyle());
                ImageView closeImageView = (ImageView) dialogView.findViewById(R.id.imageView_RechargeDetails_Close);
                ((GlideRequestBuilder) Glide.with(view.getContext()).load(activity.cloudSettings.getCloseIconURL()).applyOptions()).into(closeImageView);
                // labels and values are parallel lists. Each add to one is followed by the
                // matching add to the other, and DetailsListAdapter receives both lists. Any new
                // row must be added to both at the same point.
                ArrayList labels = new ArrayList();
                ArrayList values = new ArrayList();
                labels.add("ID");
                // Every row reads items by position, so an index at or past the list's size throws
                // IndexOutOfBoundsException on the first get.
                List<RechargeReportItem> items = rechargeReportAdapter.items;
                values.add(String.valueOf(items.get(position).getID()));
                labels.add("SDate");
                values.add(items.get(position).getSDate());
                labels.add("STime");
                values.add(items.get(position).getSTime());
                labels.add("RDate");
                values.add(items.get(position).getRDate());
                labels.add("RTime");
                values.add(items.get(position).getRTime());
                labels.add("BalanceType");
                // isDMR picks the balance type shown: true shows DMR and false shows MAIN.
                if (items.get(position).isDMR()) {
                    values.add("DMR");
                } else {
                    values.add("MAIN");
                }
                labels.add("UserID");
                values.add(items.get(position).getUserID());
                labels.add("Operator Name");
                values.add(items.get(position).getOperatorName());
                labels.add("Circle Name");
                values.add(items.get(position).getCircleName());
                labels.add("Recharge Type");
                values.add(items.get(position).getRechargeType());
                labels.add("Mobile Number");
                values.add(items.get(position).getMobileNumber());
                labels.add("Amount");
                // Money values use the activity's shared NumberFormat, so every amount row follows
                // the same format settings.
                values.add(numberFormat.format(items.get(position).getAmount()));
                labels.add("Status");
                values.add(items.get(position).getStatus());
                labels.add("Transaction ID");
                values.add(items.get(position).getOperatorTransactionID());
                labels.add("Customer Mobile Number");
                values.add(items.get(position).getCustomerMobileNumber());
                labels.add("Field1");
                values.add(items.get(position).getField1());
                labels.add("Field2");
                values.add(items.get(position).getField2());
                labels.add("Field3");
                values.add(items.get(position).getField3());
                labels.add("Field4");
                values.add(items.get(position).getField4());
                labels.add("Field5");
                values.add(items.get(position).getField5());
                labels.add("Field6");
                values.add(items.get(position).getField6());
                labels.add("Field7");
                values.add(items.get(position).getField7());
                labels.add("Field8");
                values.add(items.get(position).getField8());
                labels.add("Field9");
                values.add(items.get(position).getField9());
                labels.add("Field10");
                values.add(items.get(position).getField10());
                labels.add("Discount Percentage");
                // The discount percentage goes through the same format, then the ₹ sign is removed
                // so only the number is shown.
                values.add(numberFormat.format(items.get(position).getDP()).replace("₹", ""));
                labels.add("Discount Amount");
                values.add(numberFormat.format(items.get(position).getDA()));
                labels.add("Extra Discount");
                values.add(numberFormat.format(items.get(position).getEDA()));
                labels.add("Total Discount");
                values.add(numberFormat.format(items.get(position).getTDA()));
                labels.add("Extra Amount");
                values.add(numberFormat.format(items.get(position).getExtraAmount()));
                labels.add("Total Amount");
                values.add(numberFormat.format(items.get(position).getTotalAmount()));
                labels.add("Debited Amount");
                values.add(numberFormat.format(items.get(position).getDebitedAmount()));
                labels.add("User Balance");
                values.add(numberFormat.format(items.get(position).getUserBalance()));
                labels.add("Request From");
                values.add(items.get(position).getRequestFrom());
                labels.add("IP");
                // Request source and IP are added last, so they are the final rows of the list.
                values.add(items.get(position).getIP());
                ((ListView) dialogView.findViewById(R.id.listView_RechargeDetails)).setAdapter(new DetailsListAdapter(view.getContext(), labels, values, activity.cloudSettings.getHeaderTextColor(), activity.cloudSettings.getHeaderTextSize(), activity.cloudSettings.getHeaderTextStyle(), activity.cloudSettings.getBodyTextColor(), activity.cloudSettings.getBodyTextSize(), activity.cloudSettings.getBodyTextStyle()));
                ((DialogParams) dialogBuilder.params).customView = dialogView;
                // The ListView adapter and custom view are set before create(), so the built
                // dialog already holds the filled list.
                AlertDialogWrapper dialog = dialogBuilder.create();
                dialog.show();
                // The close icon's listener is given the dialog created just above.
                closeImageView.setOnClickListener(new DismissClickListener(dialog, 3));
                // Toggle the selected row
                if (rechargeReportAdapter.selectedPosition != position) {
                    // For a different row, the adapter is refreshed first and then the new
                    // position is stored. With row 2 selected, clicking row 5 stores 5; clicking
                    // row 5 again sets -1 and does not refresh.
                    rechargeReportAdapter.notifyDataSetChanged();
                    rechargeReportAdapter.selectedPosition = position;
                    return;
                }
                rechargeReportAdapter.selectedPosition = -1;
                return;
            }
        }
    }
}
