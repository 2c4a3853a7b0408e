/*
 * Handles clicks for two buttons of SalesOrderActivity; the action code given at construction
 * picks which. Action 0 checks the order form, then builds and shows a confirmation dialog listing
 * the entered values and wires up its submit and cancel buttons. Any other action clears the form
 * and calls the activity's submitOrder with empty order fields. All state lives in the activity:
 * the listener reads its inputs, settings and styler, and writes the dialog's value views back
 * into activity fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cloud.bsvspay.R;
import com.cloud.bsvspay.SalesOrderActivity;
import com.google.android.material.button.MaterialButton;

public final class SalesOrderClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 runs validation and the confirmation dialog, and every other
     * value runs the reset branch.
     */
    public final int action;
    /**
     * The activity whose input views, settings, styler and label fields are read and written on
     * each click; the listener keeps no state of its own.
     */
    public final SalesOrderActivity activity;
    public SalesOrderClickListener(SalesOrderActivity salesorderactivitybody, int action) {
        this.action = action;
        this.activity = salesorderactivitybody;
    }

    @Override
    public final void onClick(View view) {
        // The action is fixed for each instance, so new SalesOrderClickListener(a, 0) always
        // validates, while new SalesOrderClickListener(a, 1), or any other nonzero code, always
        // resets.
        switch (action) {
            case 0:
                SalesOrderActivity salesorderactivitybody = activity;
                // self is used only as the Context for the toasts, the dialog builder and the
                // layout inflater.
                SalesOrderActivity activityContext = salesorderactivitybody.self;
                // Dropdown values are read with getText().toString() and checked untrimmed, so a
                // single space counts as a chosen product or category.
                String productText = salesorderactivitybody.productDropdown.getText().toString();
                String categoryText = salesorderactivitybody.categoryDropdown.getText().toString();
                // String.valueOf converts the quantity, amount and total texts without trimming,
                // so whitespace-only input passes the empty checks below. Nothing is parsed as a
                // number here, so text such as abc is shown and passed on as it is.
                String quantityStr = String.valueOf(salesorderactivitybody.qtyInput.getText());
                String amountStr = String.valueOf(salesorderactivitybody.amountInput.getText());
                String totalAmountStr = String.valueOf(salesorderactivitybody.totalAmountInput.getText());
                // Mobile number, name, address and pin code are read through
                // ViewUtils.getTrimmedText instead of the raw getText path used for the three
                // numeric fields.
                String mobileNoStr = ViewUtils.getTrimmedText(salesorderactivitybody.mobileNumberInput);
                String nameText = ViewUtils.getTrimmedText(salesorderactivitybody.nameInput);
                String addressText = ViewUtils.getTrimmedText(salesorderactivitybody.addressInput);
                String pinCodeText = ViewUtils.getTrimmedText(salesorderactivitybody.pinCodeInput);
                // The mobile check sets hasError directly, and each later check can only turn it
                // true, so one empty field is enough to block the dialog.
                boolean hasError = mobileNoStr.isEmpty();
                TextView dateText;
                if (hasError) {
                    salesorderactivitybody.mobileNumberInput.setError("Mobile Number Required");
                }

                // isEmpty() ^ true negates isEmpty(), and the outer ! negates it back, so this
                // condition is true exactly when the quantity text is empty. The same shape
                // repeats in every check below.
                if (!(quantityStr.isEmpty() ^ true)) {
                    salesorderactivitybody.qtyInput.setError("Qty Required");
                    hasError = true;
                }

                if (!(amountStr.isEmpty() ^ true)) {
                    salesorderactivitybody.amountInput.setError("Amount Required");
                    hasError = true;
                }

                if (!(totalAmountStr.isEmpty() ^ true)) {
                    salesorderactivitybody.totalAmountInput.setError("Total Amount Required");
                    hasError = true;
                }

                // No check returns early, so one click flags every empty field. Example: with qty
                // and name empty and everything else filled, both errors are set, hasError becomes
                // true and no dialog opens.
                if (!(nameText.isEmpty() ^ true)) {
                    salesorderactivitybody.nameInput.setError("Name Required");
                    hasError = true;
                }

                if (!(addressText.isEmpty() ^ true)) {
                    salesorderactivitybody.addressInput.setError("Address Required");
                    hasError = true;
                }

                if (!(pinCodeText.isEmpty() ^ true)) {
                    salesorderactivitybody.pinCodeInput.setError("PinCode Required");
                    hasError = true;
                }

                // The dropdowns get a long Toast instead of setError. If both are empty, the
                // product toast is shown first and the category toast is queued after it.
                if (!(productText.isEmpty() ^ true)) {
                    Toast.makeText(activityContext, "Product Required", Toast.LENGTH_LONG).show();
                    hasError = true;
                }

                if (!(categoryText.isEmpty() ^ true)) {
                    Toast.makeText(activityContext, "Category Required", Toast.LENGTH_LONG).show();
                    hasError = true;
                }

                // The dialog is built only when all nine values are non-empty. Otherwise execution
                // goes on to the return after this block, leaving only the error markers and
                // toasts.
                if (!hasError) {
                    // Inflation, styling, show() and listener wiring all sit in one try, so a
                    // failure at any step skips the remaining steps and is reported through the
                    // activity's response dialog.
                    try {
                        AlertDialogBuilder dialogbuild = new AlertDialogBuilder(activityContext);
                        // Inflated with a null parent; the layout is later handed to the dialog
                        // params as the dialog's custom view.
                        View confirmsalesorderlayoutview = LayoutInflater.from(activityContext).inflate(R.layout.confirmsalesorder, null);
                        // dateText is reused as a scratch reference for each caption view in the
                        // layout. The only view kept through it is the Name value view, stored as
                        // dateLabel.
                        dateText = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_Category);
                        AppHelper categoryStyler = salesorderactivitybody.styler;
                        String subTotalLabelTextcolor = salesorderactivitybody.settings.getHeaderTextColor();
                        int subTotalLabelTextSize = salesorderactivitybody.settings.getHeaderTextSize();
                        int subTotalLabelStyle = salesorderactivitybody.settings.getHeaderTextStyle();
                        // getClass() throws NullPointerException when styler is null, so the click
                        // fails here even though styleTextView is static and never uses the
                        // instance. The same pattern comes before every styling call.
                        categoryStyler.getClass();
                        // Each row of the layout is a caption view styled with the header color,
                        // size and style from settings, followed by a value view styled with the
                        // body settings. Every call passes an empty string as the text argument.
                        AppHelper.styleTextView(dateText, "", subTotalLabelTextcolor, subTotalLabelTextSize, subTotalLabelStyle);
                        // The category value view is kept in the activity's subtotalLabel field
                        // and later receives categoryText.
                        salesorderactivitybody.subtotalLabel = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_CategoryV);
                        AppHelper headerLabelStyler = salesorderactivitybody.styler;
                        String headerLabelColor = salesorderactivitybody.settings.getBodyTextColor();
                        int headerLabelTextSize = salesorderactivitybody.settings.getBodyTextSize();
                        int headerLabelStyle = salesorderactivitybody.settings.getBodyTextStyle();
                        headerLabelStyler.getClass();
                        AppHelper.styleTextView(salesorderactivitybody.subtotalLabel, "", headerLabelColor, headerLabelTextSize, headerLabelStyle);
                        dateText = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_Product);
                        AppHelper salesorderhelper = salesorderactivitybody.styler;
                        String categoryTextcolor = salesorderactivitybody.settings.getHeaderTextColor();
                        int categoryTextSize = salesorderactivitybody.settings.getHeaderTextSize();
                        int categoryStyle = salesorderactivitybody.settings.getHeaderTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(dateText, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        // The product value view is kept in headerLabel and later filled with
                        // productText.
                        salesorderactivitybody.headerLabel = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_ProductV);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getBodyTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getBodyTextSize();
                        categoryStyle = salesorderactivitybody.settings.getBodyTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(salesorderactivitybody.headerLabel, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        dateText = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_Qty);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getHeaderTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getHeaderTextSize();
                        categoryStyle = salesorderactivitybody.settings.getHeaderTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(dateText, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        // The quantity value view goes into taxLabel, the amount value view into
                        // discountLabel and the total amount value view into grandTotalLabel, and
                        // each is filled below with its matching string.
                        salesorderactivitybody.taxLabel = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_QtyV);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getBodyTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getBodyTextSize();
                        categoryStyle = salesorderactivitybody.settings.getBodyTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(salesorderactivitybody.taxLabel, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        dateText = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_Amount);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getHeaderTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getHeaderTextSize();
                        categoryStyle = salesorderactivitybody.settings.getHeaderTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(dateText, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        salesorderactivitybody.discountLabel = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_AmountV);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getBodyTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getBodyTextSize();
                        categoryStyle = salesorderactivitybody.settings.getBodyTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(salesorderactivitybody.discountLabel, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        dateText = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_TotalAmount);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getHeaderTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getHeaderTextSize();
                        categoryStyle = salesorderactivitybody.settings.getHeaderTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(dateText, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        salesorderactivitybody.grandTotalLabel = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_TotalAmountV);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getBodyTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getBodyTextSize();
                        categoryStyle = salesorderactivitybody.settings.getBodyTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(salesorderactivitybody.grandTotalLabel, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        dateText = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_MobileNumber);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getHeaderTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getHeaderTextSize();
                        categoryStyle = salesorderactivitybody.settings.getHeaderTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(dateText, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        // The mobile number value view is kept in customerLabel and later receives
                        // mobileNoStr.
                        salesorderactivitybody.customerLabel = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_MobileNumberV);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getBodyTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getBodyTextSize();
                        categoryStyle = salesorderactivitybody.settings.getBodyTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(salesorderactivitybody.customerLabel, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        dateText = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_Name);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getHeaderTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getHeaderTextSize();
                        categoryStyle = salesorderactivitybody.settings.getHeaderTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(dateText, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        dateText = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_NameV);
                        // Here dateText holds the Name value view, so it is stored in dateLabel
                        // and styled through the same local. From the next lookup on, dateText
                        // points at a caption again.
                        salesorderactivitybody.dateLabel = dateText;
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getBodyTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getBodyTextSize();
                        categoryStyle = salesorderactivitybody.settings.getBodyTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(dateText, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        dateText = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_Address);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getHeaderTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getHeaderTextSize();
                        categoryStyle = salesorderactivitybody.settings.getHeaderTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(dateText, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        // The address value view is kept in addressLabel; the pin code value view
                        // below goes into statusLabel.
                        salesorderactivitybody.addressLabel = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_AddressV);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getBodyTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getBodyTextSize();
                        categoryStyle = salesorderactivitybody.settings.getBodyTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(salesorderactivitybody.addressLabel, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        dateText = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_PinCode);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getHeaderTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getHeaderTextSize();
                        categoryStyle = salesorderactivitybody.settings.getHeaderTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(dateText, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        salesorderactivitybody.statusLabel = (TextView) confirmsalesorderlayoutview.findViewById(R.id.textView_ConfirmSalesOrder_PinCodeV);
                        salesorderhelper = salesorderactivitybody.styler;
                        categoryTextcolor = salesorderactivitybody.settings.getBodyTextColor();
                        categoryTextSize = salesorderactivitybody.settings.getBodyTextSize();
                        categoryStyle = salesorderactivitybody.settings.getBodyTextStyle();
                        salesorderhelper.getClass();
                        AppHelper.styleTextView(salesorderactivitybody.statusLabel, "", categoryTextcolor, categoryTextSize, categoryStyle);
                        // The submit and cancel buttons come from the inflated layout, not from
                        // the dialog builder. Each is styled with its own background color, text
                        // color, size, style and corner radius from settings.
                        salesorderactivitybody.secondaryButton = (MaterialButton) confirmsalesorderlayoutview.findViewById(R.id.materialButton_ConfirmSalesOrder_Submit);
                        AppHelper styler = salesorderactivitybody.styler;
                        String submitButtonBackgroundColor = salesorderactivitybody.settings.getSubmitButtonBackgroundColor();
                        String submitButtonTextColor = salesorderactivitybody.settings.getSubmitButtonTextColor();
                        int submitButtonTextSize = salesorderactivitybody.settings.getSubmitButtonTextSize();
                        int submitButtonStyle = salesorderactivitybody.settings.getSubmitButtonTextStyle();
                        int submitButtonCornerRadius = salesorderactivitybody.settings.getSubmitButtonCornerRadius();
                        styler.getClass();
                        AppHelper.styleButton(salesorderactivitybody.secondaryButton, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonStyle, submitButtonCornerRadius);
                        salesorderactivitybody.tertiaryButton = (MaterialButton) confirmsalesorderlayoutview.findViewById(R.id.materialButton_ConfirmSalesOrder_Cancel);
                        AppHelper styler2 = salesorderactivitybody.styler;
                        String cancelButtonBackgroundColor = salesorderactivitybody.settings.getCancelButtonBackgroundColor();
                        String cancelButtonTextColor = salesorderactivitybody.settings.getCancelButtonTextColor();
                        int cancelButtonTextSize = salesorderactivitybody.settings.getCancelButtonTextSize();
                        int cancelButtonStyle = salesorderactivitybody.settings.getCancelButtonTextStyle();
                        int cancelButtonCornerRadius = salesorderactivitybody.settings.getCancelButtonCornerRadius();
                        styler2.getClass();
                        AppHelper.styleButton(salesorderactivitybody.tertiaryButton, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonStyle, cancelButtonCornerRadius);
                        // Values are set only after every view is styled, and each string is the
                        // exact one that passed the checks above.
                        salesorderactivitybody.subtotalLabel.setText(categoryText);
                        salesorderactivitybody.headerLabel.setText(productText);
                        salesorderactivitybody.taxLabel.setText(quantityStr);
                        salesorderactivitybody.discountLabel.setText(amountStr);
                        salesorderactivitybody.grandTotalLabel.setText(totalAmountStr);
                        salesorderactivitybody.customerLabel.setText(mobileNoStr);
                        salesorderactivitybody.dateLabel.setText(nameText);
                        salesorderactivitybody.addressLabel.setText(addressText);
                        salesorderactivitybody.statusLabel.setText(pinCodeText);

                        // params is cast to DialogParams so the custom view and the cancelable
                        // flag can be set; both are set before create() is called.
                        DialogParams param = (DialogParams) dialogbuild.params;
                        param.customView = confirmsalesorderlayoutview;
                        param.cancelable = false;
                        AlertDialogWrapper confirmsalesorderdialog = dialogbuild.create();
                        confirmsalesorderdialog.show();
                        // Listeners are attached after show(), using the button references taken
                        // from the inflated layout. The submit listener gets the activity, then
                        // the nine values in the order category, product, qty, amount, total,
                        // mobile, name, address and pin code, then the dialog.
                        salesorderactivitybody.secondaryButton.setOnClickListener(new SubmitOrderListener(salesorderactivitybody, categoryText, productText, quantityStr, amountStr, totalAmountStr, mobileNoStr, nameText, addressText, 
                                pinCodeText, confirmsalesorderdialog));
                        // The cancel button gets a DismissClickListener over the same dialog, with
                        // action code 2.
                        salesorderactivitybody.tertiaryButton.setOnClickListener(new DismissClickListener(confirmsalesorderdialog, 2));
                        return;
                    } catch (Exception e) {
                        // Any exception in the dialog block, such as the NullPointerException from
                        // a null styler, leads to this response dialog with the title ERROR and
                        // the message Error Occurred EX001.
                        salesorderactivitybody.showResponseDialog("ERROR", "Error Occurred EX001", true);
                        return;
                    }
                }

                // Reached only when validation failed; nothing runs after the error markers and
                // toasts.
                return;
            default:
                // All switch cases share one scope, so this reuses the local declared in case 0.
                // It must be assigned here because case 0's initializer does not run on this path.
                salesorderactivitybody = activity;
                // Clears all nine inputs, both dropdowns included.
                salesorderactivitybody.productDropdown.setText("");
                salesorderactivitybody.categoryDropdown.setText("");
                salesorderactivitybody.qtyInput.setText("");
                salesorderactivitybody.amountInput.setText("");
                salesorderactivitybody.totalAmountInput.setText("");
                salesorderactivitybody.mobileNumberInput.setText("");
                salesorderactivitybody.nameInput.setText("");
                salesorderactivitybody.addressInput.setText("");
                salesorderactivitybody.pinCodeInput.setText("");
                // Errors are cleared only on the seven text inputs; setError is never called on
                // the dropdowns, whose missing values are reported by toast.
                salesorderactivitybody.qtyInput.setError(null);
                salesorderactivitybody.amountInput.setError(null);
                salesorderactivitybody.totalAmountInput.setError(null);
                salesorderactivitybody.mobileNumberInput.setError(null);
                salesorderactivitybody.nameInput.setError(null);
                salesorderactivitybody.addressInput.setError(null);
                salesorderactivitybody.pinCodeInput.setError(null);
                // After clearing, submitOrder is called with the activity's username, password and
                // deviceId, then nine empty strings, then salesOrderListUrl, on every reset click.
                salesorderactivitybody.submitOrder(salesorderactivitybody.username, salesorderactivitybody.password, salesorderactivitybody.deviceId, "", "", "", "", "", "", "", "", "", salesorderactivitybody.salesOrderListUrl);
                return;
        }
    }
}
