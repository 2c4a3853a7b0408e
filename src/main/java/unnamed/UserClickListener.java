/*
 * Handles a tap on one user-list row's button. The listener reads the row's UserListItem from the
 * adapter's data at a position fixed when the listener is built, and its code picks the action.
 * Code 0 starts PaymentActivity with the user id. Any other code inflates the credit-limit layout,
 * styles it from the activity's CloudAppSettings, prefills it from the row, and shows it as a
 * non-cancelable dialog whose buttons get their own listeners.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.bsvspay.CloudAppSettings;
import com.cloud.bsvspay.PaymentActivity;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.UserListActivity;
import com.cloud.bsvspay.UserListItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * Buttons of a user-list row. Code 0 opens the balance transfer screen for the row's user; code 1
 * opens the credit limit dialog, filled with the row's values.
 */
public final class UserClickListener implements View.OnClickListener {
    /**
     * The adapter supplies both the host activity and the list the row is read from.
     */
    public final ReportAdapter adapter;
    public final int position;
    public final int code;

    public UserClickListener(ReportAdapter adapter, int position, int code) {
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        // The cast has no check, so this listener works only while the adapter's activity is a
        // UserListActivity; any other host throws ClassCastException.
        UserListActivity activity = (UserListActivity) this.adapter.activity;
        // The position is captured at construction. If the data list changes later, this reads
        // whatever item now sits at that index, and an index past the end throws.
        UserListItem item = (UserListItem) ((List) this.adapter.data).get(this.position);
        switch (this.code) {
            case 0: {
                Intent intent = new Intent(activity.self, PaymentActivity.class);
                intent.putExtra("userid", item.getUserID());
                activity.startActivity(intent);
                return;
            }
            // Every code other than 0 lands here, not only 1.
            default: {
                CloudAppSettings settings = activity.settings;
                View dialogView = LayoutInflater.from(activity.self).inflate(R.layout.updatecreditlimit, null);
                RelativeLayout titleBar = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_UpdateCreditLimit_Title);
                TextView titleView = (TextView) ViewUtils.styleTitleBar(settings, titleBar, dialogView, R.id.textView_UpdateCreditLimit_Title);
                AppHelper.styleTextView(titleView, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
                // All three input layouts take the same active and normal text-box colours, and
                // the three edit texts below take the same text colour and size.
                ViewUtils.styleTextInputLayout(settings, activity.viewStyler, (TextInputLayout) dialogView.findViewById(R.id.textInputLayout_UpdateCreditLimit_UserID), settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
                ViewUtils.styleTextInputLayout(settings, activity.viewStyler, (TextInputLayout) dialogView.findViewById(R.id.textInputLayout_UpdateCreditLimit_CreditLimit), settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
                ViewUtils.styleTextInputLayout(settings, activity.viewStyler, (TextInputLayout) dialogView.findViewById(R.id.textInputLayout_UpdateCreditLimit_FundTransferDiscount), settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
                TextInputEditText userIdInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_UpdateCreditLimit_UserID);
                ViewUtils.styleTextInputEditText(settings, activity.viewStyler, userIdInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());
                TextInputEditText creditLimitInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_UpdateCreditLimit_CreditLimit);
                ViewUtils.styleTextInputEditText(settings, activity.viewStyler, creditLimitInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());
                TextInputEditText discountInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_UpdateCreditLimit_FundTransferDiscount);
                ViewUtils.styleTextInputEditText(settings, activity.viewStyler, discountInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());
                MaterialButton submitButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_UpdateCreditLimit_Submit);
                AppHelper.styleButton(submitButton, settings.getSubmitButtonBackgroundColor(), settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(), settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());
                MaterialButton cancelButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_UpdateCreditLimit_Cancel);
                AppHelper.styleButton(cancelButton, settings.getCancelButtonBackgroundColor(), settings.getCancelButtonTextColor(), settings.getCancelButtonTextSize(), settings.getCancelButtonTextStyle(), settings.getCancelButtonCornerRadius());
                ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBar_UpdateCreditLimit);
                // Fields are filled after styling. String.valueOf turns the numeric credit limit
                // and discount into their default Java text.
                userIdInput.setText(item.getUserID());
                creditLimitInput.setText(String.valueOf(item.getCreditLimit()));
                discountInput.setText(String.valueOf(item.getFundTransferDiscount()));
                // The custom view and the non-cancelable flag are written into the builder's
                // parameters before create(), so the built dialog carries both.
                AlertDialogBuilder builder = new AlertDialogBuilder(activity.self);
                DialogParams params = (DialogParams) builder.params;
                params.customView = dialogView;
                params.cancelable = false;
                AlertDialogWrapper dialog = builder.create();
                // The dialog is shown before its buttons get listeners. Both steps run within this
                // one click, so no button tap can arrive in between.
                dialog.show();
                // The ClickHandler receives the adapter, the three inputs, both buttons, the
                // progress bar and the dialog, with action code 4. AccountTest expects submit to
                // check the fields, send the update and reload the list.
                submitButton.setOnClickListener(new ClickHandler(this.adapter, userIdInput, creditLimitInput, discountInput, submitButton, cancelButton, progressBar, dialog, 4));
                // Cancel is bound to the same dialog through a DismissClickListener with code 5.
                cancelButton.setOnClickListener(new DismissClickListener(dialog, 5));
                return;
            }
        }
    }
}
