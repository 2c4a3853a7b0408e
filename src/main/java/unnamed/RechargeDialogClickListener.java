/*
 * Opens one of two dialogs when a row of a recharge report list is clicked, and the stored mode
 * decides which one. A non-zero mode builds a read-only details dialog. It lists fields of the
 * clicked RechargeReportItem as label/value rows in a ListView, then toggles the adapter's
 * selected position. Mode zero builds a complaint form that is prefilled with the item's ID and
 * cannot be cancelled, and it wires submit, cancel and close listeners. Both branches cast the
 * adapter's activity to MoneyTransferActivity to reach its settings, currency format and styler,
 * so that activity type is required.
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
import com.cloud.bsvspay.CloudAppSettings;
import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one row position and one action per instance, all fixed at construction. The item is
 * looked up in adapter.items only when the click happens.
 */
public final class RechargeDialogClickListener implements View.OnClickListener {
    /**
     * Zero selects the complaint dialog; every other value selects the details dialog.
     */
    public final int mode;
    public final RechargeReportAdapter adapter;
    /**
     * Index into adapter.items, read at click time. If the list has shrunk since construction,
     * List.get throws IndexOutOfBoundsException.
     */
    public final int position;

    /**
     * The parameter order (adapter, position, mode) differs from the field declaration order, so
     * callers must pass position before mode.
     */
    public RechargeDialogClickListener(RechargeReportAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Checks the mode so that any non-zero value shows details and zero shows the complaint
        // form.
        if (mode != 0) {
            // Details dialog
            AlertDialogBuilder detailsDialogBuilder = new AlertDialogBuilder(view.getContext());

            // Inflated with a null parent because the view becomes the dialog's custom content
            // further down rather than part of an existing hierarchy.
            View detailsList = LayoutInflater.from(view.getContext()).inflate(R.layout.reportdialoglistviewlayout, null);
            RelativeLayout detailsTitleBar = detailsList.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
            RechargeReportAdapter reportAdapter = adapter;
            // In this branch a failing cast is not caught, so an activity that is not a
            // MoneyTransferActivity makes the click throw.
            MoneyTransferActivity activity = (MoneyTransferActivity) reportAdapter.activity;
            CloudAppSettings settings = activity.appSettings;
            NumberFormat currencyFormatter = activity.currencyFormat;

            // styleTitleBar returns the title view found under the given id, and the cast to
            // TextView relies on that id naming a TextView in the inflated layout.
            TextView detailsTitle = (TextView) ViewUtils.styleTitleBar(settings, detailsTitleBar, detailsList, R.id.textView_RechargeDetails_Title);
            activity.styler.styleTextView(detailsTitle, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());

            ImageView close = detailsList.findViewById(R.id.imageView_RechargeDetails_Close);
            // The close icon is fetched from a URL in settings; the result of applyOptions is cast
            // to GlideRequestBuilder before loading into the ImageView.
            GlideRequestBuilder iconRequest = (GlideRequestBuilder) Glide.with(view.getContext()).load(settings.getCloseIconURL()).applyOptions();
            iconRequest.into(close);

            // Two parallel lists: each label is added just before its value, so index i of both
            // lists forms one row. Any added or removed row must touch both lists in the same
            // place, or every later label shifts onto the wrong value.
            ArrayList<String> dataDescriptions = new ArrayList<>();
            ArrayList<String> dataValues = new ArrayList<>();
            dataDescriptions.add("ID");
            List items = reportAdapter.items;
            // The ID is turned into text with String.valueOf so it fits the String list.
            dataValues.add(String.valueOf(((RechargeReportItem) items.get(position)).getID()));
            dataDescriptions.add("SDate");
            dataValues.add(((RechargeReportItem) items.get(position)).getSDate());
            dataDescriptions.add("STime");
            dataValues.add(((RechargeReportItem) items.get(position)).getSTime());
            dataDescriptions.add("RDate");
            dataValues.add(((RechargeReportItem) items.get(position)).getRDate());
            dataDescriptions.add("RTime");
            dataValues.add(((RechargeReportItem) items.get(position)).getRTime());
            dataDescriptions.add("BalanceType");
            // Derives the balance type from a boolean: isDMR true shows "DMR", false shows "MAIN".
            if (((RechargeReportItem) items.get(position)).isDMR())
                dataValues.add("DMR");
            else
                dataValues.add("MAIN");
            dataDescriptions.add("UserID");
            dataValues.add(((RechargeReportItem) items.get(position)).getUserID());
            dataDescriptions.add("Operator Name");
            dataValues.add(((RechargeReportItem) items.get(position)).getOperatorName());
            dataDescriptions.add("Circle Name");
            dataValues.add(((RechargeReportItem) items.get(position)).getCircleName());
            dataDescriptions.add("Recharge Type");
            dataValues.add(((RechargeReportItem) items.get(position)).getRechargeType());
            dataDescriptions.add("Mobile Number");
            dataValues.add(((RechargeReportItem) items.get(position)).getMobileNumber());
            dataDescriptions.add("Amount");
            // Monetary fields go through the activity's NumberFormat, so they carry whatever
            // currency symbol and grouping it produces.
            dataValues.add(currencyFormatter.format(((RechargeReportItem) items.get(position)).getAmount()));
            dataDescriptions.add("Status");
            dataValues.add(((RechargeReportItem) items.get(position)).getStatus());
            dataDescriptions.add("Transaction ID");
            dataValues.add(((RechargeReportItem) items.get(position)).getOperatorTransactionID());
            dataDescriptions.add("Customer Mobile Number");
            dataValues.add(((RechargeReportItem) items.get(position)).getCustomerMobileNumber());
            dataDescriptions.add("Field1");
            dataValues.add(((RechargeReportItem) items.get(position)).getField1());
            dataDescriptions.add("Field2");
            dataValues.add(((RechargeReportItem) items.get(position)).getField2());
            dataDescriptions.add("Field3");
            dataValues.add(((RechargeReportItem) items.get(position)).getField3());
            dataDescriptions.add("Field4");
            dataValues.add(((RechargeReportItem) items.get(position)).getField4());
            dataDescriptions.add("Field5");
            dataValues.add(((RechargeReportItem) items.get(position)).getField5());
            dataDescriptions.add("Field6");
            dataValues.add(((RechargeReportItem) items.get(position)).getField6());
            dataDescriptions.add("Field7");
            dataValues.add(((RechargeReportItem) items.get(position)).getField7());
            dataDescriptions.add("Field8");
            dataValues.add(((RechargeReportItem) items.get(position)).getField8());
            dataDescriptions.add("Field9");
            dataValues.add(((RechargeReportItem) items.get(position)).getField9());
            dataDescriptions.add("Field10");
            dataValues.add(((RechargeReportItem) items.get(position)).getField10());
            dataDescriptions.add("Discount Percentage");
            // The percentage reuses the currency formatter and then strips the rupee sign
            // (U+20B9). For example, a formatted "₹2.50" is shown as "2.50". Any other symbol the
            // formatter emits would stay.
            dataValues.add(currencyFormatter.format(((RechargeReportItem) items.get(position)).getDP()).replace("\u20B9", ""));
            dataDescriptions.add("Discount Amount");
            dataValues.add(currencyFormatter.format(((RechargeReportItem) items.get(position)).getDA()));
            dataDescriptions.add("Extra Discount");
            dataValues.add(currencyFormatter.format(((RechargeReportItem) items.get(position)).getEDA()));
            dataDescriptions.add("Total Discount");
            dataValues.add(currencyFormatter.format(((RechargeReportItem) items.get(position)).getTDA()));
            dataDescriptions.add("Extra Amount");
            dataValues.add(currencyFormatter.format(((RechargeReportItem) items.get(position)).getExtraAmount()));
            dataDescriptions.add("Total Amount");
            dataValues.add(currencyFormatter.format(((RechargeReportItem) items.get(position)).getTotalAmount()));
            dataDescriptions.add("Debited Amount");
            dataValues.add(currencyFormatter.format(((RechargeReportItem) items.get(position)).getDebitedAmount()));
            dataDescriptions.add("User Balance");
            dataValues.add(currencyFormatter.format(((RechargeReportItem) items.get(position)).getUserBalance()));
            dataDescriptions.add("Request From");
            dataValues.add(((RechargeReportItem) items.get(position)).getRequestFrom());
            dataDescriptions.add("IP");
            dataValues.add(((RechargeReportItem) items.get(position)).getIP());

            ListView detailsListView = detailsList.findViewById(R.id.listView_RechargeDetails);
            // Labels and values are passed in the same order they were built, together with the
            // header and body text colour, size and style from settings.
            DetailsListAdapter dla = new DetailsListAdapter(view.getContext(), dataDescriptions, dataValues,
                    settings.getHeaderTextColor(), settings.getHeaderTextSize(), settings.getHeaderTextStyle(),
                    settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
            detailsListView.setAdapter(dla);

            ((DialogParams) detailsDialogBuilder.params).customView = detailsList;
            AlertDialogWrapper detailsDialog = detailsDialogBuilder.create();
            detailsDialog.show();

            // The close icon gets its listener only after the dialog exists, because the listener
            // needs the dialog instance.
            close.setOnClickListener(new DismissClickListener(detailsDialog, 20));
            // Toggle the selected row
            if (reportAdapter.selectedPosition != position) {
                reportAdapter.notifyDataSetChanged();
                reportAdapter.selectedPosition = position;
            } else
                reportAdapter.selectedPosition = -1;
        } else {
            // Complaint dialog
            try {
                // Every exception in this branch is caught, for example an unparsable colour
                // string from settings. In that case no dialog appears and the exception is logged.
                RechargeReportAdapter adapter = this.adapter;
                // Unlike the details branch, a failing cast here is caught by the handler below
                // and only logged.
                MoneyTransferActivity activity = (MoneyTransferActivity) adapter.activity;
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.compliant, null);

                CloudAppSettings settings = activity.appSettings;

                RelativeLayout titleBar = dialogView.findViewById(R.id.relativeLayout_Compliant_TitleBar);
                // The title bar colour is parsed from a settings string, so an unparsable value
                // ends this branch before any dialog is built.
                titleBar.setBackgroundColor(Color.parseColor(settings.getTitleBarBackgroundColor()));

                TextView title = dialogView.findViewById(R.id.textView_Compliant_Title);
                activity.styler.styleTextView(title, "",
                        settings.getTitleBarTextColor(),
                        settings.getTitleBarTextSize(),
                        settings.getTitleBarTextStyle());

                ImageView close = dialogView.findViewById(R.id.imageView_Compliant_Close);
                ((GlideRequestBuilder) Glide.with(view.getContext()).load(settings.getCloseIconURL()).applyOptions()).into(close);

                // Both input layouts get the same active colour, normal colour and corner radius
                // from settings.
                TextInputLayout tilRechargeID = dialogView.findViewById(R.id.textInputLayout_Compliant_RechargeID);
                activity.styler.styleInputLayout(tilRechargeID,
                        settings.getTextBoxActiveColor(),
                        settings.getTextBoxNormalColor(),
                        settings.getTextBoxCornerRadius());
                TextInputLayout tilComplaint = dialogView.findViewById(R.id.textInputLayout_Compliant_Message);
                activity.styler.styleInputLayout(tilComplaint,
                        settings.getTextBoxActiveColor(),
                        settings.getTextBoxNormalColor(),
                        settings.getTextBoxCornerRadius());

                // Both edit texts share the same text-box colour, size and style settings.
                TextInputEditText edtRechargeID = dialogView.findViewById(R.id.textInputEditText_Compliant_RechargeID);
                activity.styler.styleEditText(edtRechargeID,
                        settings.getTextBoxTextColor(),
                        settings.getTextBoxTextSize(),
                        settings.getTextBoxTextStyle());
                TextInputEditText edtMessage = dialogView.findViewById(R.id.textInputEditText_Compliant_Message);
                activity.styler.styleEditText(edtMessage,
                        settings.getTextBoxTextColor(),
                        settings.getTextBoxTextSize(),
                        settings.getTextBoxTextStyle());

                // Submit and cancel buttons are styled from separate settings groups, each with
                // background colour, text colour, size, style and corner radius.
                MaterialButton btnOK = dialogView.findViewById(R.id.materialButton_Compliant_Submit);
                activity.styler.styleButton(btnOK,
                        settings.getSubmitButtonBackgroundColor(),
                        settings.getSubmitButtonTextColor(),
                        settings.getSubmitButtonTextSize(),
                        settings.getSubmitButtonTextStyle(),
                        settings.getSubmitButtonCornerRadius());
                MaterialButton btnCancel = dialogView.findViewById(R.id.materialButton_Compliant_Cancel);
                activity.styler.styleButton(btnCancel,
                        settings.getCancelButtonBackgroundColor(),
                        settings.getCancelButtonTextColor(),
                        settings.getCancelButtonTextSize(),
                        settings.getCancelButtonTextStyle(),
                        settings.getCancelButtonCornerRadius());

                ProgressBar progressBar = dialogView.findViewById(R.id.progressBar_Compliant);
                // SRC_IN keeps the spinner's shape and replaces its pixels with the configured
                // colour, which is also parsed and can throw.
                progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

                // Prefills the recharge ID from the clicked item, using the same String.valueOf
                // conversion as the details dialog.
                edtRechargeID.setText(String.valueOf(((RechargeReportItem) adapter.items.get(position)).getID()));

                AlertDialogBuilder builder = new AlertDialogBuilder(view.getContext());
                DialogParams params = (DialogParams) builder.params;
                params.customView = dialogView;
                // With cancelable false, the back key and taps outside do not cancel the dialog,
                // so closing is left to the listeners attached below.
                params.cancelable = false;

                AlertDialogWrapper alertDialog = builder.create();
                alertDialog.show();
                // Focus moves to the message field after show() because the recharge ID field is
                // already filled in.
                edtMessage.requestFocus();

                // Listeners are attached after show() because they take the created dialog. Submit
                // also receives both fields, both buttons and the progress bar.
                btnOK.setOnClickListener(new SubmitClickListener(adapter, edtRechargeID, edtMessage, btnOK, btnCancel, progressBar, alertDialog, 2));
                btnCancel.setOnClickListener(new CancelClickListener(edtRechargeID, edtMessage, alertDialog, 4));
                close.setOnClickListener(new DismissClickListener(alertDialog, 21));
            } catch (Exception ex) {
                // Logs under this class's tag; the user sees no dialog and no message.
                Log.e("RechargeDialogClickListener", "Could not show complaint dialog", ex);
            }
        }
    }
}
