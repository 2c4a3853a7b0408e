/*
 * Runs a sales order entry screen built from app settings stored as JSON in shared preferences.
 * onCreate parses those settings to pick the theme and style every field, button and label, fills
 * the category dropdown with the distinct categories of the settings' product list, and queues a
 * form-settings request using the stored username, password and device id.
 * populateProductsForCategory refills the shared productNames and productImageUrls lists from the
 * chosen category, onResume rebuilds both dropdown adapters from those lists, and
 * setPriceFromProduct copies the chosen product's price into the amount field. updateTotalAmount
 * keeps the total equal to amount times quantity, submitOrder queues the order request, and
 * showResponseDialog shows a result dialog that only its OK button closes.
 */
package com.cloud.bsvspay;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import unnamed.RequestQueue;
import unnamed.BaseActivity;
import unnamed.ActionBarWrapper;
import unnamed.DecorViewWrapper;
import com.google.gson.reflect.TypeToken;
import unnamed.PinTextWatcher;
import unnamed.OperatorImageAdapter;
import unnamed.LegacyWindowController;
import unnamed.ButtonStateHelper;
import unnamed.TimeoutRetryPolicy;
import unnamed.SalesOrderCallbacks;
import unnamed.AlertDialogBuilder;
import unnamed.Api26WindowController;
import unnamed.OperatorAdapter;
import unnamed.SalesOrderClickListener;
import unnamed.Api30WindowController;
import unnamed.SalesOrderItemClickListener;
import unnamed.AppHelper;
import unnamed.Api35WindowController;
import unnamed.SalesOrderRequest;
import unnamed.DialogParams;
import unnamed.ThemeManager;
import unnamed.Volley;
import unnamed.ViewUtils;
import unnamed.AlertDialogWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.ViewCompatHelper;
import unnamed.ActionBarIconLoader;
import unnamed.DialogOkListener;
import unnamed.WindowCompatHelper;
import unnamed.FormSettingsRequest;
import unnamed.ActivityInitHelper;

/**
 * Screen state lives in public fields so the numbered callback and listener objects created with
 * this activity, and the static helpers at the end, can reach the views and lists directly.
 */
public class SalesOrderActivity extends BaseActivity {
    public RecyclerView reportRecyclerView;
    public TextView notificationText;
    /**
     * Filled by populateProductsForCategory in step with productImageUrls, so index i of one list
     * belongs to index i of the other; onResume hands both lists to the product adapter.
     */
    public final ArrayList<String> productNames = new ArrayList<>();
    public final ArrayList<String> productImageUrls = new ArrayList<>();
    /**
     * Holds each category once, in the order it first appears in the product list.
     */
    public final ArrayList<String> categoryNames = new ArrayList<>();
    public AutoCompleteTextView productDropdown;
    public AutoCompleteTextView categoryDropdown;
    public MaterialButton submitButton;
    public MaterialButton cancelButton;
    public MaterialButton secondaryButton;
    public MaterialButton tertiaryButton;
    public TextInputEditText qtyInput;
    public TextInputEditText amountInput;
    public TextInputEditText totalAmountInput;
    public TextInputEditText mobileNumberInput;
    public TextInputEditText nameInput;
    public TextInputEditText addressInput;
    public TextInputEditText pinCodeInput;
    public ProgressBar progressBar;
    public TextView headerLabel;
    public TextView statusLabel;
    public TextView dateLabel;
    public TextView customerLabel;
    public TextView subtotalLabel;
    public TextView discountLabel;
    public TextView taxLabel;
    public TextView grandTotalLabel;
    public TextView addressLabel;
    /**
     * Both URLs start empty and are set in onCreate from the domain_name string resource.
     */
    public String salesOrderUrl = "";
    public String salesOrderListUrl = "";
    public AppHelper styler;
    public static final int defaultCount = 0;
    public String username;
    public String password;
    public String deviceId;
    /**
     * Shorthand for the activity, used wherever a Context is needed inside this class and by the
     * static helpers.
     */
    public final SalesOrderActivity self = SalesOrderActivity.this;
    /**
     * This default instance is replaced in onCreate by the object parsed from shared preferences.
     */
    public CloudAppSettings settings = new CloudAppSettings();

    // Number format for the en-IN locale
    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");

    /**
     * Reads the settings and applies the theme before super.onCreate and setContentView, so the
     * views inflate under the chosen theme; everything after depends on the settings object parsed
     * here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Parsing or theme lookup can fail here; any exception only raises a short toast with
            // its message, and onCreate carries on.
            SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            String settingsJson = preferences.getString("CloudAppSettings", "");
            Gson gson = new Gson();
            settings = gson.fromJson(settingsJson, TypeToken.get(CloudAppSettings.class));
            setTheme(ThemeManager.getInstance().getThemeResId(settings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_sales_order);
        // Once the decor no longer fits system windows, content can draw behind the system bars,
        // and the insets listener on the root view receives the bar sizes to handle them.
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.SalesOrderScreen), new SalesOrderCallbacks(this, 1));
        WindowCompatHelper.setDecorFitsSystemWindows(this.getWindow(), false);

        Window window = this.getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
        // For example, SDK 33 falls through to the API 30 controller, and SDK 28 gets the API 26
        // one; passing false turns off the light-status-bar appearance on whichever is chosen.
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the window controller matching the platform version
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        ActionBarWrapper actionBar = getActionBarWrapper();
        // The action bar set-up is skipped as a whole when there is no action bar, including the
        // icon, background color and title.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            int sizeInDp = 32; // desired size in dp
            // The dp value is scaled by screen density and truncated to an int, so 32 dp on a
            // density of 2.0 gives 64 px, used for both width and height of the home icon.
            int sizeInPx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    sizeInDp,
                    getResources().getDisplayMetrics()
            );
            GlideRequestBuilder requestOptions = (GlideRequestBuilder) ViewUtils.buildHomeIconRequest(settings, com.bumptech.glide.Glide.with(self), sizeInPx, sizeInPx);
            GlideRequestBuilder fullOptions = (GlideRequestBuilder) requestOptions.applyOptions();
            fullOptions.intoTarget(new ActionBarIconLoader(actionBar, 23), fullOptions);
            // The title bar color must be a string that Color.parseColor accepts, such as a
            // #RRGGBB value.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
            String title = "SALES ORDER FORM";
            // Reading the intent extras is wrapped so any failure keeps the default title.
            try {
                Bundle extras = getIntent().getExtras();
                // A null bundle or one without a "title" entry keeps the default title.
                if (extras != null) title = extras.getString("title", title);
            } catch (Exception e) {
            }
            // The title is wrapped in a font tag whose color comes from the settings.
            setTitle(ViewUtils.buildTitleHtml(settings, new StringBuilder("<font color=\""), "\">", title, "</font>"));
        }

        styler = new AppHelper(13);

        RelativeLayout main_layout = (RelativeLayout) findViewById(R.id.SalesOrderScreenContent);
        styler.loadLayoutBackground(main_layout, settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), self);

        // The endpoints are formed by plain concatenation, so the domain_name resource must
        // already end with a path separator.
        salesOrderUrl = getResources().getString(R.string.domain_name) + "Android/SalesOrder";
        salesOrderListUrl = getResources().getString(R.string.domain_name) + "Android/SalesOrderList";
        String settingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";

        // Each credential defaults to an empty string when not stored; any failure leaves the
        // fields null.
        try {
            SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            username = preferences.getString("username", "");
            password = preferences.getString("password", "");
            deviceId = preferences.getString("deviceid", "");
        } catch (Exception e) {
        }

        final TextInputLayout operatorName = (TextInputLayout) findViewById(R.id.textInputLayout_SalesOrder_Category);
        ViewUtils.styleTextInputLayout(settings, styler, operatorName, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        categoryDropdown = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView_SalesOrder_Category);
        styler.styleAutoCompleteText(categoryDropdown, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        try {
            // The list is cleared first so the category list starts empty before the loop;
            // contains keeps duplicates out, so products in categories A, B, A yield just A and B.
            categoryNames.clear();
            for (ProductItem pi : settings.getProductsList()) {
                String category = pi.getCategory();
                if (!categoryNames.contains(category)) categoryNames.add(category);
            }
            // If anything in this block throws, the category dropdown gets no adapter here, though
            // onResume sets one afterwards.
            OperatorAdapter categoryAdapter = new OperatorAdapter(self, R.layout.dropdownimagerow, categoryNames, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
            categoryDropdown.setAdapter(categoryAdapter);
        } catch (Exception e) {
        }

        final TextInputLayout productName = (TextInputLayout) findViewById(R.id.textInputLayout_SalesOrder_Product);
        ViewUtils.styleTextInputLayout(settings, styler, productName, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        productDropdown = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView_SalesOrder_Product);
        styler.styleAutoCompleteText(productDropdown, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());

        final TextInputLayout qty = (TextInputLayout) findViewById(R.id.textInputLayout_SalesOrder_Qty);
        ViewUtils.styleTextInputLayout(settings, styler, qty, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout amount = (TextInputLayout) findViewById(R.id.textInputLayout_SalesOrder_Amount);
        ViewUtils.styleTextInputLayout(settings, styler, amount, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout totalAmount = (TextInputLayout) findViewById(R.id.textInputLayout_SalesOrder_TotalAmount);
        ViewUtils.styleTextInputLayout(settings, styler, totalAmount, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout mobile = (TextInputLayout) findViewById(R.id.textInputLayout_SalesOrder_MobileNumber);
        ViewUtils.styleTextInputLayout(settings, styler, mobile, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout name = (TextInputLayout) findViewById(R.id.textInputLayout_SalesOrder_Name);
        ViewUtils.styleTextInputLayout(settings, styler, name, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout address = (TextInputLayout) findViewById(R.id.textInputLayout_SalesOrder_Address);
        ViewUtils.styleTextInputLayout(settings, styler, address, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout pincode = (TextInputLayout) findViewById(R.id.textInputLayout_SalesOrder_PinCode);
        ViewUtils.styleTextInputLayout(settings, styler, pincode, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        qtyInput = (TextInputEditText) findViewById(R.id.textInputEditText_SalesOrder_Qty);
        ViewUtils.styleTextInputEditText(settings, styler, qtyInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        amountInput = (TextInputEditText) findViewById(R.id.textInputEditText_SalesOrder_Amount);
        ViewUtils.styleTextInputEditText(settings, styler, amountInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        totalAmountInput = (TextInputEditText) findViewById(R.id.textInputEditText_SalesOrder_TotalAmount);
        ViewUtils.styleTextInputEditText(settings, styler, totalAmountInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        mobileNumberInput = (TextInputEditText) findViewById(R.id.textInputEditText_SalesOrder_MobileNumber);
        ViewUtils.styleTextInputEditText(settings, styler, mobileNumberInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        nameInput = (TextInputEditText) findViewById(R.id.textInputEditText_SalesOrder_Name);
        ViewUtils.styleTextInputEditText(settings, styler, nameInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        addressInput = (TextInputEditText) findViewById(R.id.textInputEditText_SalesOrder_Address);
        ViewUtils.styleTextInputEditText(settings, styler, addressInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        pinCodeInput = (TextInputEditText) findViewById(R.id.textInputEditText_SalesOrder_PinCode);
        ViewUtils.styleTextInputEditText(settings, styler, pinCodeInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        progressBar = (ProgressBar) findViewById(R.id.progressBar_SalesOrder);
        // The color filter with SRC_IN tints the spinner's indeterminate drawable in the
        // configured color while keeping its shape.
        int progressBarColor = Color.parseColor(settings.getProgressBarColor());
        progressBar.getIndeterminateDrawable().setColorFilter(progressBarColor, PorterDuff.Mode.SRC_IN);

        submitButton = (MaterialButton) findViewById(R.id.materialButton_SalesOrder_Submit);
        styler.styleButton(submitButton, settings.getSubmitButtonBackgroundColor(), settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(), settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());
        cancelButton = (MaterialButton) findViewById(R.id.materialButton_SalesOrder_Cancel);
        styler.styleButton(cancelButton, settings.getCancelButtonBackgroundColor(), settings.getCancelButtonTextColor(), settings.getCancelButtonTextSize(), settings.getCancelButtonTextStyle(), settings.getCancelButtonCornerRadius());

        reportRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_SalesOrderReport);

        notificationText = (TextView) findViewById(R.id.textView_SalesOrder_NotificationText);
        // Selecting the TextView lets a marquee-style notification scroll, since marquee only runs
        // on a selected view.
        notificationText.setSelected(true);
        styler.styleTextView(notificationText, settings.getNotificationBackgroundColor(), settings.getNotificationTextColor(), settings.getNotificationTextSize(), settings.getNotificationTextStyle());

        final String settingsUsername = username;
        final String settingsPassword = password;
        final String settingsDeviceId = deviceId;
        // The screen enters its loading state before the form-settings request goes out; callbacks
        // 3 and 4 receive the response or the error.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);
        FormSettingsRequest settingsRequest = new FormSettingsRequest(settingsUrl,
                new SalesOrderCallbacks(this, 3),
                new SalesOrderCallbacks(this, 4),
                settingsUsername, settingsPassword, settingsDeviceId, 13);

        // A 30000 ms timeout is set through the retry policy, and a fresh Volley queue is created
        // for this single request.
        int socketTimeout = 30000;// 30 seconds
        TimeoutRetryPolicy policy = new TimeoutRetryPolicy(socketTimeout);
        RequestQueue queue = Volley.newRequestQueue(self);
        settingsRequest.retryPolicy = policy;
        queue.add(settingsRequest);

        // Submit and cancel share one listener class, told apart by the numbers 0 and 1; the two
        // dropdowns do likewise with their item listeners.
        submitButton.setOnClickListener(new SalesOrderClickListener(this, 0));
        cancelButton.setOnClickListener(new SalesOrderClickListener(this, 1));
        categoryDropdown.setOnItemClickListener(new SalesOrderItemClickListener(this, 0));

        productDropdown.setOnItemClickListener(new SalesOrderItemClickListener(this, 1));

        // Every text change in the quantity field reaches this watcher, which holds a reference to
        // the activity.
        qtyInput.addTextChangedListener(new PinTextWatcher(8, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar's up arrow just closes this screen; any error from finish is ignored and
        // the event still counts as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception e) {
            }
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }// method ends

    /**
     * Runs after onCreate on every return to the screen, rebuilding both adapters so the dropdowns
     * show the current contents of productNames, productImageUrls and categoryNames; on first
     * start the product list is still empty.
     */
    @Override
    public final void onResume() {
        super.onResume();

        productDropdown.setAdapter(new OperatorImageAdapter(self, productNames, productImageUrls, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));

        OperatorAdapter categoryAdapter = new OperatorAdapter(self, R.layout.dropdownimagerow, categoryNames, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        categoryDropdown.setAdapter(categoryAdapter);
    }// method ends

    /**
     * Takes every form value as a string; note that the request constructor receives product
     * before category, the reverse of this method's parameter order.
     */
    public final void submitOrder(final String username, final String password, final String deviceId,
                            final String category, final String product, final String qty, final String amount,
                            final String totalAmount, final String mobileNumber, final String name, final String address, final String pincode, final String url) {

        // Callbacks 0 and 2 handle the order response and error, with the same 30-second policy
        // and a new queue as the settings request.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);
        SalesOrderRequest request = new SalesOrderRequest(url,
                new SalesOrderCallbacks(this, 0),
                new SalesOrderCallbacks(this, 2),
                username, password, deviceId, product, category, qty, amount, totalAmount, mobileNumber, name, address, pincode);

        int socketTimeout = 30000;// 30 seconds
        TimeoutRetryPolicy policy = new TimeoutRetryPolicy(socketTimeout);
        RequestQueue queue = Volley.newRequestQueue(self);
        request.retryPolicy = policy;
        queue.add(request);
    }//method ends

    /**
     * Builds a dialog from the responsedialog layout, colors its title bar red when isError is
     * true and with the title bar color from the settings otherwise, then styles title and message
     * text from the settings.
     */
    public final void showResponseDialog(String title, String message, boolean isError) {
        AlertDialogBuilder builder = new AlertDialogBuilder(self);
        // The layout is inflated without a parent because the dialog, not an existing view group,
        // becomes its container.
        final View customLayout = LayoutInflater.from(self)
                .inflate(R.layout.responsedialog, null);

        RelativeLayout titlebar = (RelativeLayout) customLayout.findViewById(R.id.relativeLayout_Response_Title);
        if (isError) {
            titlebar.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        } else {
            titlebar.setBackgroundColor(Color.parseColor(settings.getTitleBarBackgroundColor()));
        }

        TextView titlebar_title = (TextView) customLayout.findViewById(R.id.textView_Response_Title);
        styler.styleTextView(titlebar_title, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
        titlebar_title.setText(title);

        TextView dialog_message = (TextView) customLayout.findViewById(R.id.textView_Response_Message);
        styler.styleTextView(dialog_message, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        dialog_message.setText(message);

        MaterialButton button = (MaterialButton) customLayout.findViewById(R.id.materialButton_Response_OK);

        // Marking the dialog not cancelable means back presses and outside taps do not dismiss it,
        // so the OK button's listener is the way out.
        DialogParams p = (DialogParams) builder.params;
        p.customView = customLayout;
        p.cancelable = false;
        AlertDialogWrapper dialog = builder.create();
        dialog.show();

        // The listener is attached after show and receives both the dialog and the error flag, so
        // it can close the dialog and react to whether the result was an error.
        button.setOnClickListener(new DialogOkListener(this, isError, dialog, 7));
    }//method ends

    /**
     * Recomputes the total from the quantity and amount fields and writes it, currency-formatted,
     * into the total field.
     */
    public final void updateTotalAmount() {
        double amount = 0.0;
        double quantity = 0.0;
        // A blank or non-numeric field makes parseDouble throw and the value stays 0.0, so a
        // quantity of 3 with an empty amount gives a total of 0; with amount 12.5 it gives 37.5
        // before formatting.
        try {
            quantity = Double.parseDouble(String.valueOf(qtyInput.getText()));
        } catch (Exception e) {
        }
        try {
            amount = Double.parseDouble(String.valueOf(amountInput.getText()));
        } catch (Exception e) {
        }
        double total = amount * quantity;
        totalAmountInput.setText(currencyFormat.format(total));
    }

    /**
     * Reads the product name from the product dropdown's text, not from the view passed in; the
     * view only gates the call, and a null view or empty name leaves everything unchanged.
     */
    public static void setPriceFromProduct(SalesOrderActivity activity, View view) {

        if (view == null) return;
        String selectedProductName = activity.productDropdown.getText().toString();
        if (selectedProductName.isEmpty()) return;

        try {
            // Amount and quantity are reset to "0" before the lookup, so a failed lookup leaves
            // both at zero; setting the quantity also triggers the watcher attached in onCreate.
            activity.amountInput.setText("0");
            activity.qtyInput.setText("0");
            activity.amountInput.setText("0");

            // Names are matched without regard to case and the first match wins when several
            // products share a name.
            Optional<ProductItem> selectedProduct = activity.settings.getProductsList()
                    .stream()
                    .filter(pi -> pi.getName().equalsIgnoreCase(selectedProductName))
                    .findFirst();

            // When no product matches, get throws NoSuchElementException, the catch swallows it
            // and the fields keep their zero values; on a match the price string goes in unchanged
            // and the total is recomputed, so price 250 with quantity 0 gives a total of 0.
            activity.amountInput.setText(selectedProduct.get().getPrice());
            activity.updateTotalAmount();
        } catch (Exception e) {
        }
    }

    /**
     * Takes the category from the dropdown's text, so a null view or empty category returns before
     * any field or list is touched.
     */
    public static void populateProductsForCategory(SalesOrderActivity activity, View view) {
        ArrayList<String> productImageUrls = activity.productImageUrls;
        ArrayList<String> productNames = activity.productNames;
        if (view == null) return;
        String selectedCategory = activity.categoryDropdown.getText().toString();
        if (selectedCategory.isEmpty()) return;
        try {
            // Amount and quantity are reset first so values from a product of the previous
            // category do not carry over.
            activity.amountInput.setText("0");
            activity.qtyInput.setText("0");
            activity.amountInput.setText("0");

            // Both lists are cleared and refilled together, keeping names and image URLs aligned
            // by index; these are the same lists onResume later hands to the product adapter.
            productNames.clear();
            productImageUrls.clear();

            // Categories are compared without regard to case, so a selected "Mobile" also picks
            // products filed under "mobile"; an unmatched category leaves both lists empty.
            List<ProductItem> filtered = activity.settings.getProductsList()
                    .stream()
                    .filter(pi -> pi.getCategory().equalsIgnoreCase(selectedCategory))
                    .collect(Collectors.toList());

            for (ProductItem pi : filtered) {
                productNames.add(pi.getName());
                productImageUrls.add(pi.getImageURL());
            }

            // A new adapter is set on each call so the product dropdown shows the refilled lists;
            // an exception anywhere in this block is swallowed, possibly leaving the lists only
            // partly filled.
            activity.productDropdown.setAdapter(new OperatorImageAdapter(activity.self, productNames, productImageUrls, activity.settings.getTextBoxTextColor(), activity.settings.getTextBoxTextSize(), activity.settings.getTextBoxTextStyle()));
        } catch (Exception e) {
        }
    }
}
