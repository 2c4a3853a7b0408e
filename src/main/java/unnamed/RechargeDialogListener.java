/*
 * Handles a click on a recharge report row by building and showing one of two dialogs for the
 * RechargeReportItem it was created with. Both dialogs inflate a layout and style its title bar,
 * close icon and widgets from the hosting MobileRechargeActivity's settings and styleHelper. Each
 * then wraps the view with an AlertDialogBuilder and shows it. The complaint dialog prefills the
 * recharge ID and attaches submit, cancel and close listeners once the dialog exists. The details
 * dialog instead fills a list of field names and values. host.activity must be a
 * MobileRechargeActivity, or the cast throws.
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

import com.cloud.bsvspay.MobileRechargeActivity;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

// mode 0 opens the complaint dialog, any other mode shows the recharge details dialog
public final class RechargeDialogListener implements View.OnClickListener {
  /**
   * Adapter that created this listener; its activity field supplies settings, styleHelper and
   * currencyFormat, and it is passed on to SubmitClickListener.
   */
  public final ReportAdapter2 host;
  /**
   * Row whose data fills the dialog; its getters are called on each click, so the dialog shows the
   * item's values at click time.
   */
  public final RechargeReportItem item;
  public final int mode;

  public RechargeDialogListener(ReportAdapter2 host, RechargeReportItem item, int mode) {
    this.mode = mode;
    this.host = host;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    // mode is fixed per listener instance, so one listener always opens the same kind of dialog.
    switch (mode) {
      case 0:
        {
          // Compliant dialog
          MobileRechargeActivity activity = (MobileRechargeActivity) host.activity;
          // Any exception inside this block is caught and logged, including a malformed color
          // string rejected by Color.parseColor. If it happens before show(), the click produces
          // no dialog.
          try {
            // Inflated with a null parent, so the layout is attached to nothing until it becomes
            // the dialog's custom view.
            View compliant =
                LayoutInflater.from(v.getContext()).inflate(R.layout.compliant, null);
            RelativeLayout titleBar =
                compliant.findViewById(R.id.relativeLayout_Compliant_TitleBar);
            titleBar.setBackgroundColor(
                Color.parseColor(activity.settings.getTitleBarBackgroundColor()));
            TextView title = compliant.findViewById(R.id.textView_Compliant_Title);
            activity.styleHelper.styleTextView(
                title,
                "",
                activity.settings.getTitleBarTextColor(),
                activity.settings.getTitleBarTextSize(),
                activity.settings.getTitleBarTextStyle());
            // Glide loads the close icon from a URL asynchronously, so the dialog can appear
            // before the image is in place.
            ImageView close = compliant.findViewById(R.id.imageView_Compliant_Close);

            // load close icon into that ImageView
            com.bumptech.glide.Glide.with(v.getContext())
                .load(activity.settings.getCloseIconURL())
                .applyOptions()
                .into(close);
            // Both input layouts take the same active, normal and corner-radius settings, so one
            // settings change restyles them together.
            TextInputLayout ridLayout =
                compliant.findViewById(R.id.textInputLayout_Compliant_RechargeID);
            activity.styleHelper.styleInputLayout(
                ridLayout,
                activity.settings.getTextBoxActiveColor(),
                activity.settings.getTextBoxNormalColor(),
                activity.settings.getTextBoxCornerRadius());
            TextInputLayout msgLayout =
                compliant.findViewById(R.id.textInputLayout_Compliant_Message);
            activity.styleHelper.styleInputLayout(
                msgLayout,
                activity.settings.getTextBoxActiveColor(),
                activity.settings.getTextBoxNormalColor(),
                activity.settings.getTextBoxCornerRadius());
            TextInputEditText ridInput =
                compliant.findViewById(R.id.textInputEditText_Compliant_RechargeID);
            activity.styleHelper.styleEditText(
                ridInput,
                activity.settings.getTextBoxTextColor(),
                activity.settings.getTextBoxTextSize(),
                activity.settings.getTextBoxTextStyle());
            TextInputEditText msgInput =
                compliant.findViewById(R.id.textInputEditText_Compliant_Message);
            activity.styleHelper.styleEditText(
                msgInput,
                activity.settings.getTextBoxTextColor(),
                activity.settings.getTextBoxTextSize(),
                activity.settings.getTextBoxTextStyle());
            MaterialButton submitBtn =
                compliant.findViewById(R.id.materialButton_Compliant_Submit);
            activity.styleHelper.styleButton(
                submitBtn,
                activity.settings.getSubmitButtonBackgroundColor(),
                activity.settings.getSubmitButtonTextColor(),
                activity.settings.getSubmitButtonTextSize(),
                activity.settings.getSubmitButtonTextStyle(),
                activity.settings.getSubmitButtonCornerRadius());
            MaterialButton cancelBtn =
                compliant.findViewById(R.id.materialButton_Compliant_Cancel);
            activity.styleHelper.styleButton(
                cancelBtn,
                activity.settings.getCancelButtonBackgroundColor(),
                activity.settings.getCancelButtonTextColor(),
                activity.settings.getCancelButtonTextSize(),
                activity.settings.getCancelButtonTextStyle(),
                activity.settings.getCancelButtonCornerRadius());
            // SRC_IN tints the indeterminate spinner drawable so that only its drawn pixels take
            // the configured color.
            ProgressBar pb = compliant.findViewById(R.id.progressBar_Compliant);
            pb.getIndeterminateDrawable()
                .setColorFilter(
                    Color.parseColor(activity.settings.getProgressBarColor()),
                    PorterDuff.Mode.SRC_IN);
            // Prefills the recharge ID from the row, so the complaint refers to this recharge; an
            // ID of 1024 appears as "1024".
            ridInput.setText(String.valueOf(item.getID()));
            AlertDialogBuilder builder = new AlertDialogBuilder(v.getContext());
            // builder.params must be a DialogParams, or the cast throws ClassCastException, which
            // the catch below logs.
            DialogParams params = (DialogParams) builder.params;
            params.customView = compliant;
            // Only this mode sets cancelable to false; the details dialog leaves it at the
            // builder's default.
            params.cancelable = false;
            AlertDialogWrapper adw = builder.create();
            // Listeners are attached after create() because each of them receives the dialog
            // instance adw.
            adw.show();
            // Focus goes to the message field, because the recharge ID is already filled in.
            msgInput.requestFocus();
            // SubmitClickListener receives both inputs, both buttons, the progress bar and the
            // dialog, which covers every view in this dialog that it may read or change.
            submitBtn.setOnClickListener(
                new SubmitClickListener(
                    host, ridInput, msgInput, submitBtn, cancelBtn, pb, adw, 1));
            // The cancel listener gets both input fields as well as the dialog.
            cancelBtn.setOnClickListener(new CancelClickListener(ridInput, msgInput, adw, 3));
            close.setOnClickListener(new DismissClickListener(adw, 17));
          } catch (Exception ex) {
            // Logging is the only reaction, so the user sees no error message.
            Log.e("RechargeDialogListener", "Failed to show complaint dialog", ex);
          }
          return;
        }
      // Any mode other than 0, negative values included, reaches this details branch. It has no
      // try/catch, so an exception here propagates out of onClick.
      default:
        AlertDialogBuilder dlg = new AlertDialogBuilder(v.getContext());
        View root =
            LayoutInflater.from(v.getContext()).inflate(R.layout.reportdialoglistviewlayout, null);
        RelativeLayout bar = root.findViewById(R.id.relativeLayout_RechargeDetails_TitleBar);
        MobileRechargeActivity activity = (MobileRechargeActivity) host.activity;
        // The result of styleTitleBar is cast to TextView, so R.id.textView_RechargeDetails_Title
        // must resolve to a TextView inside root.
        TextView title =
            (TextView) ViewUtils.styleTitleBar(
                activity.settings, bar, root, R.id.textView_RechargeDetails_Title);
        activity.styleHelper.styleTextView(
            title,
            "",
            activity.settings.getTitleBarTextColor(),
            activity.settings.getTitleBarTextSize(),
            activity.settings.getTitleBarTextStyle());
        ImageView close = root.findViewById(R.id.imageView_RechargeDetails_Close);

        // load close icon into that ImageView
        com.bumptech.glide.Glide.with(v.getContext())
            .load(activity.settings.getCloseIconURL())
            .applyOptions()
            .into(close);
        // headers and details are parallel lists: the label at index i of one names the value at
        // index i of the other. Every add to one needs a matching add to the other, which gives 35
        // rows in this order.
        ArrayList<String> headers = new ArrayList<>();
        ArrayList<String> details = new ArrayList<>();
        headers.add("ID");
        details.add(String.valueOf(item.getID()));
        headers.add("SDate");
        details.add(item.getSDate());
        headers.add("STime");
        details.add(item.getSTime());
        headers.add("RDate");
        details.add(item.getRDate());
        headers.add("RTime");
        details.add(item.getRTime());
        headers.add("BalanceType");
        // Balance type comes from isDMR: true shows "DMR" and false shows "MAIN".
        if (item.isDMR()) {
          details.add("DMR");
        } else {
          details.add("MAIN");
        }
        headers.add("UserID");
        details.add(item.getUserID());
        headers.add("Operator Name");
        details.add(item.getOperatorName());
        headers.add("Circle Name");
        details.add(item.getCircleName());
        headers.add("Recharge Type");
        details.add(item.getRechargeType());
        headers.add("Mobile Number");
        details.add(item.getMobileNumber());
        headers.add("Amount");
        // Money values go through the activity's currencyFormat, so their text follows that
        // format's symbol and separators.
        details.add(activity.currencyFormat.format(item.getAmount()));
        headers.add("Status");
        details.add(item.getStatus());
        headers.add("Transaction ID");
        details.add(item.getOperatorTransactionID());
        headers.add("Customer Mobile Number");
        details.add(item.getCustomerMobileNumber());
        headers.add("Field1");
        details.add(item.getField1());
        headers.add("Field2");
        details.add(item.getField2());
        headers.add("Field3");
        details.add(item.getField3());
        headers.add("Field4");
        details.add(item.getField4());
        headers.add("Field5");
        details.add(item.getField5());
        headers.add("Field6");
        details.add(item.getField6());
        headers.add("Field7");
        details.add(item.getField7());
        headers.add("Field8");
        details.add(item.getField8());
        headers.add("Field9");
        details.add(item.getField9());
        headers.add("Field10");
        details.add(item.getField10());
        headers.add("Discount Percentage");
        // The discount percentage uses the same currency format, and then any ₹ character is
        // removed, leaving only the number and its separators.
        details.add(activity.currencyFormat.format(item.getDP()).replace("₹", ""));
        headers.add("Discount Amount");
        details.add(activity.currencyFormat.format(item.getDA()));
        headers.add("Extra Discount");
        details.add(activity.currencyFormat.format(item.getEDA()));
        headers.add("Total Discount");
        details.add(activity.currencyFormat.format(item.getTDA()));
        headers.add("Extra Amount");
        details.add(activity.currencyFormat.format(item.getExtraAmount()));
        headers.add("Total Amount");
        details.add(activity.currencyFormat.format(item.getTotalAmount()));
        headers.add("Debited Amount");
        details.add(activity.currencyFormat.format(item.getDebitedAmount()));
        headers.add("User Balance");
        details.add(activity.currencyFormat.format(item.getUserBalance()));
        headers.add("Request From");
        details.add(item.getRequestFrom());
        headers.add("IP");
        details.add(item.getIP());
        ((ListView) root.findViewById(R.id.listView_RechargeDetails))
            .setAdapter(new DetailsListAdapter(
                v.getContext(),
                headers,
                details,
                activity.settings.getHeaderTextColor(),
                activity.settings.getHeaderTextSize(),
                activity.settings.getHeaderTextStyle(),
                activity.settings.getBodyTextColor(),
                activity.settings.getBodyTextSize(),
                activity.settings.getBodyTextStyle()));
        ((DialogParams) dlg.params).customView = root;
        // The custom view is set on the params before create(), so the created dialog contains the
        // filled list.
        AlertDialogWrapper adw = dlg.create();
        adw.show();
        // The close icon is the only view given a listener in this branch.
        close.setOnClickListener(new DismissClickListener(adw, 18));
        return;
    }
  }
}
