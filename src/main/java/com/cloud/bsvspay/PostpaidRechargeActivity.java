/*
 * Builds the postpaid bill-payment screen. onCreate reads the theme and credentials from the
 * "MyCloudPref" shared preferences and styles every view from the parsed CloudAppSettings. It
 * fills the operator dropdown, puts the submit and cancel buttons into the loading state and
 * queues a form-settings request. Choosing an operator runs onOperatorSelected, which clears the
 * bill fields and validation flags and then reshapes the four input rows from that operator's JSON
 * input setup. The listener and callback objects built in onCreate receive this activity and work
 * on its public fields. sendRecharge queues the recharge request, and showResponseDialog and
 * shareRechargeDetail present the outcome as a modal dialog or a shared JPEG.
 */
package com.cloud.bsvspay;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.AlertDialogWrapper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiRequest;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ButtonStateHelper;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.DialogOkListener;
import unnamed.DialogParams;
import unnamed.DropdownItemClickListener;
import unnamed.ErrorLogger;
import unnamed.ViewUtils;
import unnamed.FormSettingsRequest;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.ViewCompatHelper;
import unnamed.ActiveOperatorFilter;
import unnamed.LegacyWindowController;
import unnamed.OperatorImageAdapter;
import unnamed.PhoneBookClickListener;
import unnamed.PostpaidRechargeCallbacks;
import unnamed.PostpaidRechargeClickListener;
import unnamed.RechargeRequest;
import unnamed.RechargeResponseHandler;
import unnamed.OperatorMatchPredicate;
import unnamed.ThemeManager;
import unnamed.StartForResultContract;
import unnamed.UpdateSubscription;
import unnamed.WindowCompatHelper;
import unnamed.RequestQueue;
import unnamed.ViewCompatHelper;
import com.google.gson.reflect.TypeToken;
import unnamed.TimeoutRetryPolicy;
import unnamed.Volley;

/**
 * Nearly all state is held in public fields, and every listener and callback created here is given
 * this activity, so those objects read and change this state directly rather than through methods.
 */
public class PostpaidRechargeActivity extends BaseActivity {
    /**
     * Alias of this activity, passed where a Context or this activity is needed, such as toasts,
     * Glide and the adapters.
     */
    public final PostpaidRechargeActivity self = this;
    public TextInputLayout pinLayout, mobileNumberLayout, customerMobileLayout, customerNameLayout, amountLayout;
    public AutoCompleteTextView operatorInput;
    public TextInputEditText mobileNumberInput, customerMobileInput, customerNameInput, amountInput, pinInput;
    public ProgressBar progressBar;
    public MaterialButton submitButton, cancelButton, dialogSubmitButton, dialogCancelButton;
    public TextView notificationText, billDetails;
    /**
     * These endpoint URLs are static, so every instance of the class shares them, and each run of
     * onCreate overwrites them. They hold empty strings until onCreate has run at least once.
     */
    public static String rechargeUrl = "", rechargeListUrl = "", complaintUrl = "";
    /**
     * Credentials come from preferences in onCreate. The bill-related strings start as "" there,
     * and this class only ever resets them to "" (in onOperatorSelected), so their other values
     * come from the callbacks that receive this activity.
     */
    public String username, password, deviceId, mpin, billIdValue, billNumberValue, billDateValue, customerNameValue, billPeriodValue, dueDateValue, dueAmountValue, referenceValue;

    /**
     * Parallel lists: both are filled in one loop in onCreate, so index i of each describes the
     * same operator. The adapter is given both, so they must stay the same length.
     */
    public final ArrayList<String> operatorNames = new ArrayList<String>();
    public final ArrayList<String> operatorImageUrls = new ArrayList<String>();
    public RecyclerView reportRecyclerView;
    /**
     * Views with these names are not looked up in this class, so they stay null unless another
     * object that holds this activity assigns them.
     */
    public TextView operatorNameView, mobileNumberView, customerMobileView, customerNameDialogView, billNumberView, billDateView, billPeriodView, dueDateView, amountDialogView, extraAmountView, totalAmountView;
    public RelativeLayout mobileNumberRow, customerNameRow, customerMobileRow, amountRow;
    /**
     * Per-field BillValidate and SubmitValidate flags copied from the chosen operator's input
     * setup. They are false until an operator is chosen. Amount has only a submit flag because its
     * setup entry's BillValidate value is never stored.
     */
    public boolean mobileNumberBillValidate, customerNameBillValidate, customerMobileBillValidate, mobileNumberSubmitValidate, customerNameSubmitValidate, customerMobileSubmitValidate, amountSubmitValidate;
    public AppHelper styler;
    /**
     * Every styling call in this class reads its colours, sizes, corner radii and image URLs from
     * this object, so it has to be assigned before the views are styled.
     */
    public CloudAppSettings appSettings = new CloudAppSettings();
    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it. If parsing or theme lookup throws, a toast shows the message. appSettings then keeps
        // the field's initial instance, unless the assignment had already run.
        try {
            SharedPreferences myCloudPref = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            String cloudAppSettingsJson = myCloudPref.getString("CloudAppSettings", "");
            // Gson builds the settings object from the JSON string stored under the
            // "CloudAppSettings" preference key.
            appSettings = new Gson().fromJson(cloudAppSettingsJson, TypeToken.get(CloudAppSettings.class));
            ThemeManager themeManager = ThemeManager.getInstance();
            // The theme name stored in the settings is turned into a style resource id by the
            // ThemeManager singleton.
            int themeId = themeManager.getThemeResId(appSettings.getThemesName());
            setTheme(themeId);
        } catch (Exception e) {
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Base-class setup runs only after setTheme, so the theme chosen above is already in place
        // when the layout is inflated.
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_postpaid_recharge);
        View main = findViewById(R.id.PostpaidRechargeScreen);
        // The insets listener goes on the root view of the layout so that the root can react to
        // system-bar insets.
        PostpaidRechargeCallbacks insetsListener = new PostpaidRechargeCallbacks(this, 0);
        // reading the field initialises the view registry class before the insets listener is set
        WeakHashMap viewRegistry = ViewCompatHelper.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(main, insetsListener);
        // Turning off decor fitting lets the content extend behind the system bars, which is why
        // the insets listener is attached to the root view first.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper wrappedView = new DecorViewWrapper(decorView);
        // The window controller is chosen by API level. On API 31, for example, the first test
        // fails and the second passes, so Api30WindowController is used. Every branch gets the
        // same window and wrapped decor view, and each is asked for non-light status-bar
        // appearance.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, wrappedView)
                : sdkInt >= 30 ? new Api30WindowController(window, wrappedView)
                : sdkInt >= 26 ? new Api26WindowController(window, wrappedView)
                : new LegacyWindowController(window, wrappedView)).setAppearanceLightStatusBars(false);

        ActionBarWrapper actionBar = getActionBarWrapper();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 32 dp converted to pixels for the current screen density. At density 2.0 this gives
            // 64 px, which is used for both the width and the height of the home icon.
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            GlideRequestManager glideRequestManager = com.bumptech.glide.Glide.with(self);
            // The home-icon request is built from the settings at the computed size, and its
            // result is then delivered to an ActionBarIconLoader wrapping the action bar.
            GlideRequestBuilder builder = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(appSettings, glideRequestManager, iconSize, iconSize)).applyOptions();
            builder.intoTarget(new ActionBarIconLoader(actionBar, 20), builder);
            // The title bar colour must be a string Color.parseColor accepts, such as "#RRGGBB".
            // Otherwise parseColor throws here, and this call is outside any try block.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appSettings.getTitleBarBackgroundColor())));

            // This default is kept unless the extras hold a "title" key.
            String title = "POSTPAID";
            // Reading the extras is guarded, so any failure there leaves the default title
            // unchanged.
            try {
                Bundle extra = getIntent().getExtras();
                if (extra != null) {
                    title = extra.getString("title", title);
                }
            } catch (Exception e) {
            }

            // The opening font-tag fragment, the closing quote and bracket, the title and the
            // closing tag are handed to ViewUtils.buildTitleHtml together with appSettings. Its
            // result becomes the activity title.
            StringBuilder titleBuilder = new StringBuilder("<font color=\"");
            this.setTitle(ViewUtils.buildTitleHtml(appSettings, titleBuilder, "\">", title, "</font>"));
        }

        styler = new AppHelper(13);

        RelativeLayout contentLayout = findViewById(R.id.PostpaidRechargeScreenContent);
        // The content area gets its background from the configured colour and image URL.
        styler.loadLayoutBackground(
                contentLayout,
                appSettings.getOtherPageBackgroundColor(),
                appSettings.getOtherPageBackgroundImageURL(),
                this
        );

        // Each endpoint is the domain_name string resource with a fixed path appended. No
        // separator is inserted, so the resource value must already end where the path should
        // begin. For a value D, the recharge URL is D followed by "Android/Recharge".
        rechargeUrl = getResources().getString(R.string.domain_name) + "Android/Recharge";
        rechargeListUrl = getResources().getString(R.string.domain_name) + "Android/RechargeList";
        complaintUrl = getResources().getString(R.string.domain_name) + "Android/Compliant";
        String formSettingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";
        styler = new AppHelper(13);
        try {
            // A missing key yields "". One try block covers all four reads, so an exception leaves
            // the remaining fields null.
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            username = prefs.getString("username", "");
            password = prefs.getString("password", "");
            deviceId = prefs.getString("deviceid", "");
            mpin = prefs.getString("mpin", "");
        } catch (Exception e) {
        }

        // These are the same fields that onOperatorSelected clears, so the form starts in the
        // state it would have just after an operator is chosen.
        billIdValue = "";
        billNumberValue = "";
        billDateValue = "";
        customerNameValue = "";
        billPeriodValue = "";
        dueDateValue = "";
        dueAmountValue = "";
        referenceValue = "";
        mobileNumberBillValidate = false;
        customerNameBillValidate = false;
        customerMobileBillValidate = false;
        mobileNumberSubmitValidate = false;
        customerNameSubmitValidate = false;
        customerMobileSubmitValidate = false;
        amountSubmitValidate = false;

        // Any exception in this block is swallowed, which can leave the operator lists empty or
        // partly filled. onResume still sets an adapter built from whatever the lists hold.
        try {
            TextInputLayout operatorTextInputLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_Operator);
            styler.styleInputLayout(
                    operatorTextInputLayout,
                    appSettings.getTextBoxActiveColor(),
                    appSettings.getTextBoxNormalColor(),
                    appSettings.getTextBoxCornerRadius()
            );
            operatorInput = findViewById(R.id.autoCompleteTextView_PostpaidRecharge_Operator);
            styler.styleAutoCompleteText(
                    operatorInput,
                    appSettings.getTextBoxTextColor(),
                    appSettings.getTextBoxTextSize(),
                    appSettings.getTextBoxTextStyle()
            );
            // Clearing before refilling means a second run of onCreate does not duplicate entries.
            operatorNames.clear();
            operatorImageUrls.clear();
            // An operator is kept only when ActiveOperatorFilter(5) accepts it, and the kept
            // operators stay in the order of the settings list. Each one adds its name and image
            // URL at the same index of the two lists.
            for (OperatorItem operator : (List<OperatorItem>) appSettings.getOperatorsList().stream().filter(new ActiveOperatorFilter(5)).collect(Collectors.toList())) {
                operatorNames.add(operator.getName());
                operatorImageUrls.add(operator.getImageURL());
            }

            // The adapter draws each dropdown row from a name and an image URL, using the text-box
            // colour, size and style.
            operatorInput.setAdapter(
                    new OperatorImageAdapter(
                            self,
                            operatorNames,
                            operatorImageUrls,
                            appSettings.getTextBoxTextColor(),
                            appSettings.getTextBoxTextSize(),
                            appSettings.getTextBoxTextStyle()
                    )
            );
        } catch (Exception e) {
        }
        reportRecyclerView = findViewById(R.id.recyclerView_PostpaidRechargeReport);
        billDetails = findViewById(R.id.textView_PostpaidRecharge_BillDetails);
        // The bill-details text starts empty and is restyled with the header text settings.
        // onOperatorSelected later hides it again.
        billDetails.setText("");
        styler.styleTextView(
                billDetails,
                "",
                appSettings.getHeaderTextColor(),
                appSettings.getHeaderTextSize(),
                appSettings.getHeaderTextStyle()
        );
        mobileNumberLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_MobileNumber);
        ViewUtils.styleTextInputLayout(
                appSettings,
                styler,
                mobileNumberLayout,
                appSettings.getTextBoxActiveColor(),
                appSettings.getTextBoxNormalColor()
        );
        customerMobileLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_CustomerMobileNumber);
        ViewUtils.styleTextInputLayout(
                appSettings,
                styler,
                customerMobileLayout,
                appSettings.getTextBoxActiveColor(),
                appSettings.getTextBoxNormalColor()
        );
        customerNameLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_CustomerName);
        ViewUtils.styleTextInputLayout(
                appSettings,
                styler,
                customerNameLayout,
                appSettings.getTextBoxActiveColor(),
                appSettings.getTextBoxNormalColor()
        );
        amountLayout = findViewById(R.id.textInputLayout_PostpaidRecharge_Amount);
        ViewUtils.styleTextInputLayout(
                appSettings,
                styler,
                amountLayout,
                appSettings.getTextBoxActiveColor(),
                appSettings.getTextBoxNormalColor()
        );
        mobileNumberInput = findViewById(R.id.textInputEditText_PostpaidRecharge_MobileNumber);
        ViewUtils.styleTextInputEditText(
                appSettings,
                styler,
                mobileNumberInput,
                appSettings.getTextBoxTextColor(),
                appSettings.getTextBoxTextSize()
        );
        customerMobileInput = findViewById(R.id.textInputEditText_PostpaidRecharge_CustomerMobileNumber);
        ViewUtils.styleTextInputEditText(
                appSettings,
                styler,
                customerMobileInput,
                appSettings.getTextBoxTextColor(),
                appSettings.getTextBoxTextSize()
        );
        customerNameInput = findViewById(R.id.textInputEditText_PostpaidRecharge_CustomerName);
        ViewUtils.styleTextInputEditText(
                appSettings,
                styler,
                customerNameInput,
                appSettings.getTextBoxTextColor(),
                appSettings.getTextBoxTextSize()
        );
        amountInput = findViewById(R.id.textInputEditText_PostpaidRecharge_Amount);
        ViewUtils.styleTextInputEditText(
                appSettings,
                styler,
                amountInput,
                appSettings.getTextBoxTextColor(),
                appSettings.getTextBoxTextSize()
        );
        mobileNumberRow = findViewById(R.id.relativeLayout_PostpaidRecharge_MobileNumber);
        customerNameRow = findViewById(R.id.relativeLayout_PostpaidRecharge_CustomerName);
        customerMobileRow = findViewById(R.id.relativeLayout_PostpaidRecharge_CustomerMobileNumber);
        amountRow = findViewById(R.id.relativeLayout_PostpaidRecharge_Amount);
        progressBar = findViewById(R.id.progressBar_PostpaidRecharge);
        // SRC_IN keeps the spinner drawable's shape and alpha but replaces its colour with the
        // configured progress-bar colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(appSettings.getProgressBarColor()), android.graphics.PorterDuff.Mode.SRC_IN);
        submitButton = findViewById(R.id.materialButton_PostpaidRecharge_Submit);
        styler.styleButton(
                submitButton,
                appSettings.getSubmitButtonBackgroundColor(),
                appSettings.getSubmitButtonTextColor(),
                appSettings.getSubmitButtonTextSize(),
                appSettings.getSubmitButtonTextStyle(),
                appSettings.getSubmitButtonCornerRadius()
        );
        cancelButton = findViewById(R.id.materialButton_PostpaidRecharge_Cancel);
        styler.styleButton(
                cancelButton,
                appSettings.getCancelButtonBackgroundColor(),
                appSettings.getCancelButtonTextColor(),
                appSettings.getCancelButtonTextSize(),
                appSettings.getCancelButtonTextStyle(),
                appSettings.getCancelButtonCornerRadius()
        );
        ImageView imageView_PostpaidRecharge_GetBill = findViewById(R.id.imageView_PostpaidRecharge_GetBill);
        // The three icons are loaded from URLs in the settings, and both phone-book icons use the
        // same URL.
        com.bumptech.glide.Glide.with(this).load(appSettings.getBillIconURL()).into(imageView_PostpaidRecharge_GetBill);
        ImageView imageView_PostpaidRecharge_PhoneBook = findViewById(R.id.imageView_PostpaidRecharge_PhoneBook);
        com.bumptech.glide.Glide.with(this).load(appSettings.getPhoneBookIconURL()).into(imageView_PostpaidRecharge_PhoneBook);
        ImageView imageView_PostpaidRecharge_PhoneBook1 = findViewById(R.id.imageView_PostpaidRecharge_PhoneBook1);
        com.bumptech.glide.Glide.with(this).load(appSettings.getPhoneBookIconURL()).into(imageView_PostpaidRecharge_PhoneBook1);
        notificationText = findViewById(R.id.textView_PostpaidRecharge_NotificationText);
        // Marquee scrolling, when the layout turns it on, runs only while the TextView is
        // selected.
        notificationText.setSelected(true);
        styler.styleTextView(
                notificationText,
                appSettings.getNotificationBackgroundColor(),
                appSettings.getNotificationTextColor(),
                appSettings.getNotificationTextSize(),
                appSettings.getNotificationTextStyle()
        );

        // Local copies of the credentials are what the request receives.
        String username1 = username;
        String password1 = password;
        String deviceId1 = deviceId;
        // The progress bar and the two buttons switch to the loading state before the
        // form-settings request is queued.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);
        // The form-settings request is given two PostpaidRechargeCallbacks instances (variants 2
        // and 3) as its callback arguments, along with the three credentials.
        ApiRequest formSettingsRequest = new FormSettingsRequest(formSettingsUrl, new PostpaidRechargeCallbacks(this, 2), new PostpaidRechargeCallbacks(this, 3), username1, password1, deviceId1, 11);
        // A 30000 ms timeout policy is attached before the request is added, so the queue sees it
        // from the start. sendRecharge sets up the same policy.
        TimeoutRetryPolicy policy = new TimeoutRetryPolicy(30000);
        // A new request queue is created for this call, and sendRecharge creates another one for
        // each recharge.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        formSettingsRequest.retryPolicy = policy;
        requestQueue.add(formSettingsRequest);
        StartForResultContract resultContract = new StartForResultContract(1);
        // Each phone-book icon gets its own registration, so results started from the two icons
        // reach different callbacks (variants 4 and 5).
        UpdateSubscription updateSubscription = registerForActivityResult(
                new PostpaidRechargeCallbacks(this, 4),
                resultContract
        );
        StartForResultContract resultContract1 = new StartForResultContract(1);
        UpdateSubscription updateSubscription1 = registerForActivityResult(
                new PostpaidRechargeCallbacks(this, 5),
                resultContract1
        );
        // Each click listener receives its own registration and an index, 0 for the mobile-number
        // book icon and 1 for the second icon.
        imageView_PostpaidRecharge_PhoneBook.setOnClickListener(new PhoneBookClickListener(this, updateSubscription, 0));
        imageView_PostpaidRecharge_PhoneBook1.setOnClickListener(new PhoneBookClickListener(this, updateSubscription1, 1));
        operatorInput.setOnItemClickListener(new DropdownItemClickListener(this, 4));
        // The bill icon, submit and cancel all use PostpaidRechargeClickListener, told apart by
        // the variants 0, 1 and 2.
        imageView_PostpaidRecharge_GetBill.setOnClickListener(new PostpaidRechargeClickListener(this, 0));
        submitButton.setOnClickListener(new PostpaidRechargeClickListener(this, 1));
        cancelButton.setOnClickListener(new PostpaidRechargeClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button closes the screen and returns true to mark the item as handled.
        // Every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception e) {
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The adapter is rebuilt from the current operator lists every time the activity resumes,
        // including right after onCreate.
        operatorInput.setAdapter(
                new OperatorImageAdapter(
                        self,
                        operatorNames,
                        operatorImageUrls,
                        appSettings.getTextBoxTextColor(),
                        appSettings.getTextBoxTextSize(),
                        appSettings.getTextBoxTextStyle()
                )
        );
    }

    // Applies the selected operator's input setup to the form fields
    public static void onOperatorSelected(PostpaidRechargeActivity activity, View view) {
        // A null view or an empty operator text returns at once and leaves every field and flag
        // unchanged.
        if (view == null) {
            return;
        }
        String selectedOperatorName = activity.operatorInput.getText().toString();
        if (selectedOperatorName.isEmpty()) {
            return;
        }
        // Earlier bill details are hidden and cleared before the new setup is applied, so nothing
        // from a previously chosen operator stays visible.
        activity.billDetails.setText("");
        activity.billDetails.setBackground(null);
        activity.billDetails.setVisibility(View.GONE);
        activity.billIdValue = "";
        activity.billNumberValue = "";
        activity.billDateValue = "";
        activity.customerNameValue = "";
        activity.billPeriodValue = "";
        activity.dueDateValue = "";
        activity.dueAmountValue = "";
        activity.referenceValue = "";
        activity.mobileNumberBillValidate = false;
        activity.customerNameBillValidate = false;
        activity.customerMobileBillValidate = false;
        activity.mobileNumberSubmitValidate = false;
        activity.customerNameSubmitValidate = false;
        activity.customerMobileSubmitValidate = false;
        activity.amountSubmitValidate = false;
        // If no operator matches the typed name, Optional.get throws and the catch ignores it. The
        // flags then stay false and the rows keep their previous setup.
        try {
            Optional operator = activity.appSettings.getOperatorsList().stream().filter(new OperatorMatchPredicate(selectedOperatorName, 4)).findFirst();
            // The input setup is a JSON array string. Every entry needs Name, Title, Length,
            // Enable, Visible, InputType, BillValidate and SubmitValidate. A missing key throws
            // JSONException, which ends the loop, and entries applied before it stay applied.
            JSONArray inputsetup = new JSONArray(((OperatorItem) operator.get()).getInputSetup());

            for (int i = 0; i < inputsetup.length(); i++) {
                JSONObject obj = inputsetup.getJSONObject(i);
                String fieldName = obj.getString("Name");
                String fieldTitle = obj.getString("Title");
                int length = obj.getInt("Length");
                boolean enable = obj.getBoolean("Enable");
                boolean visible = obj.getBoolean("Visible");
                String inputType = obj.getString("InputType");
                boolean billValidate = obj.getBoolean("BillValidate");
                boolean submitValidate = obj.getBoolean("SubmitValidate");
                // Example entry: {"Name":"Amount","Title":"Bill
                // Amount","Length":7,"Enable":true,"Visible":true,"InputType":"DECIMAL","BillValidate":false,"SubmitValidate":true}.
                // It sets amountSubmitValidate to true, gives a decimal keypad, limits the field
                // to 7 characters and shows the row with hint "Bill Amount". Unknown names are
                // skipped, and a later entry with the same name overrides an earlier one.
                switch (fieldName) {
                    case "MobileNumber":
                        activity.mobileNumberBillValidate = billValidate;
                        activity.mobileNumberSubmitValidate = submitValidate;
                        // An InputType other than DECIMAL, NUMBER or TEXT leaves the field's
                        // previous input type in place.
                        switch (inputType) {
                            case "DECIMAL": {
                                activity.mobileNumberInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                break;
                            }
                            case "NUMBER": {
                                activity.mobileNumberInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                                break;
                            }
                            case "TEXT": {
                                activity.mobileNumberInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                                break;
                            }
                        }
                        activity.mobileNumberInput.setEnabled(enable);
                        // The new filter array replaces any filters the field had, so Length
                        // becomes its only limit. A negative Length makes LengthFilter throw,
                        // which ends the loop.
                        activity.mobileNumberInput.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(length)});
                        // A hidden field has both its row and its layout set to GONE. The hint
                        // changes only when the field is visible, so a hidden field keeps its old
                        // hint.
                        if (visible) {
                            activity.mobileNumberRow.setVisibility(View.VISIBLE);
                            activity.mobileNumberLayout.setVisibility(View.VISIBLE);
                            activity.mobileNumberLayout.setHint(fieldTitle);
                        } else {
                            activity.mobileNumberRow.setVisibility(View.GONE);
                            activity.mobileNumberLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "Amount":
                        // Only the submit flag is stored for the amount field.
                        activity.amountSubmitValidate = submitValidate;
                        switch (inputType) {
                            case "DECIMAL": {
                                activity.amountInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                break;
                            }
                            case "NUMBER": {
                                activity.amountInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                                break;
                            }
                            case "TEXT": {
                                activity.amountInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                                break;
                            }
                        }
                        activity.amountInput.setEnabled(enable);
                        activity.amountInput.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(length)});
                        if (visible) {
                            activity.amountRow.setVisibility(View.VISIBLE);
                            activity.amountLayout.setVisibility(View.VISIBLE);
                            activity.amountLayout.setHint(fieldTitle);
                        } else {
                            activity.amountRow.setVisibility(View.GONE);
                            activity.amountLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "CustomerName":
                        activity.customerNameBillValidate = billValidate;
                        activity.customerNameSubmitValidate = submitValidate;
                        switch (inputType) {
                            case "DECIMAL": {
                                activity.customerNameInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                break;
                            }
                            case "NUMBER": {
                                activity.customerNameInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                                break;
                            }
                            case "TEXT": {
                                activity.customerNameInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                                break;
                            }
                        }
                        activity.customerNameInput.setEnabled(enable);
                        activity.customerNameInput.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(length)});
                        if (visible) {
                            activity.customerNameRow.setVisibility(View.VISIBLE);
                            activity.customerNameLayout.setVisibility(View.VISIBLE);
                            activity.customerNameLayout.setHint(fieldTitle);
                        } else {
                            activity.customerNameRow.setVisibility(View.GONE);
                            activity.customerNameLayout.setVisibility(View.GONE);
                        }
                        break;
                    case "CustomerMobileNumber":
                        activity.customerMobileBillValidate = billValidate;
                        activity.customerMobileSubmitValidate = submitValidate;
                        switch (inputType) {
                            case "DECIMAL": {
                                activity.customerMobileInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                break;
                            }
                            case "NUMBER": {
                                activity.customerMobileInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                                break;
                            }
                            case "TEXT": {
                                activity.customerMobileInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                                break;
                            }
                        }
                        activity.customerMobileInput.setEnabled(enable);
                        activity.customerMobileInput.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(length)});
                        if (visible) {
                            activity.customerMobileRow.setVisibility(View.VISIBLE);
                            activity.customerMobileLayout.setVisibility(View.VISIBLE);
                            activity.customerMobileLayout.setHint(fieldTitle);
                        } else {
                            activity.customerMobileRow.setVisibility(View.GONE);
                            activity.customerMobileLayout.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Every value is passed as a string. The rechargeUrl parameter hides the static field of the
     * same name, so the endpoint is whatever the caller supplies.
     */
    public final void sendRecharge(String requestId, String utrNumber, String selectedOperatorCode, String
            inputMobileNumber, String inputCustomerMobileValue, String inputCustomerName, String
                                     inputAmount, String billNumber, String dueDate, String billStatus, String
                                     inputReference, String inputRemarks, String customerParams3, String
                                     customerParams4, String customerParams5, String customerParams6, String
                                     customerParams7, String customerParams8, String customerParams9, String
                                     rechargeUrl) {
        // The buttons switch to the loading state before the request is queued.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);
        // The request constructor takes dueDate before inputAmount, in a different order from this
        // method's parameters. The response handler also receives requestId, utrNumber and
        // selectedOperatorCode.
        ApiRequest rechargerequest = new RechargeRequest(
                rechargeUrl,
                new RechargeResponseHandler(
                        this,
                        requestId,
                        utrNumber,
                        selectedOperatorCode,
                        2
                ),
                new PostpaidRechargeCallbacks(this, 1),
                requestId,
                utrNumber,
                selectedOperatorCode,
                inputMobileNumber,
                inputCustomerMobileValue,
                inputCustomerName,
                dueDate,
                inputAmount,
                billNumber,
                billStatus,
                inputReference,
                inputRemarks,
                customerParams3,
                customerParams4,
                customerParams5,
                customerParams6,
                customerParams7,
                customerParams8,
                customerParams9,
                1
        );
        // The request gets the same 30000 ms timeout policy and its own new queue, as the
        // form-settings request does in onCreate.
        TimeoutRetryPolicy policy = new TimeoutRetryPolicy(30000);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        rechargerequest.retryPolicy = policy;
        requestQueue.add(rechargerequest);
    }

    /**
     * Shows a modal result dialog built from responsedialog. The isError flag picks the title
     * colour and is passed to the OK listener.
     */
    public final void showResponseDialog(String title, String message, boolean isError) {
        AlertDialogBuilder builder = new AlertDialogBuilder(self);
        LayoutInflater inflaterDialog = LayoutInflater.from(self);
        // The view is inflated with no parent, so it is attached only when the dialog shows it as
        // its custom view.
        View dialogView = inflaterDialog.inflate(R.layout.responsedialog, null);
        RelativeLayout titleBackground = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        // Error results use the colorRed resource for the title background; otherwise the title
        // bar colour from the settings is used.
        if (isError)
            titleBackground.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        else
            titleBackground.setBackgroundColor(Color.parseColor(appSettings.getTitleBarBackgroundColor()));
        TextView textViewTitle = dialogView.findViewById(R.id.textView_Response_Title);
        styler.styleTextView(
                textViewTitle,
                "",
                appSettings.getTitleBarTextColor(),
                appSettings.getTitleBarTextSize(),
                appSettings.getTitleBarTextStyle()
        );
        textViewTitle.setText(title);
        TextView textViewResponse = dialogView.findViewById(R.id.textView_Response_Message);
        styler.styleTextView(
                textViewResponse,
                "",
                appSettings.getBodyTextColor(),
                appSettings.getBodyTextSize(),
                appSettings.getBodyTextStyle()
        );
        textViewResponse.setText(message);
        MaterialButton okButton = dialogView.findViewById(R.id.materialButton_Response_OK);
        // The custom view and cancelable=false are set on the builder's params before create(),
        // because the dialog is built from those params. Back presses and outside taps therefore
        // do not close it.
        DialogParams params = (DialogParams) builder.params;
        params.customView = dialogView;
        params.cancelable = false;
        AlertDialogWrapper dialog = builder.create();
        dialog.show();
        // The OK button listener is attached after show() and receives the dialog itself along
        // with isError.
        okButton.setOnClickListener(new DialogOkListener(this, isError, dialog, 5));
    }

    /**
     * Renders the given view to a JPEG in Pictures/paydemo, then offers it through the share
     * chooser. The view must already be laid out, because a zero width or height makes
     * createBitmap throw. That exception, like most failures here, is shown as a toast by the last catch.
     */
    public void shareRechargeDetail(View view) {
        try {
            // The bitmap matches the view's current pixel size in ARGB_8888, so it uses 4 bytes
            // per pixel. A 1080 by 1920 view, for example, needs about 8.3 MB.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The background, or plain white when the view has none, is painted first. JPEG stores
            // no alpha, so any transparent areas would not keep their transparency in the saved
            // file.
            Drawable drawable = view.getBackground();
            if (drawable != null)
                drawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);
            view.draw(canvas);

            // The name carries a 14-digit timestamp down to the second, so two saves within the
            // same second ask for the same display name.
            String fileName = "Recharge_" + DateFormat.format("yyyyMMddHHmmss", new java.util.Date()).toString() + ".jpg";
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH is available only from Android Q, so older versions store the image in
            // the collection's default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "paydemo");
            // If insert returns null, requireNonNull throws NullPointerException, which the final
            // catch shows as a toast.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
            // JPEG quality 100 is the highest compression setting, so the file stays large.
            if (fos != null)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // A null stream skips compression and then throws here, and the final catch reports
            // it.
            Objects.requireNonNull(fos);
            // A flush or close failure is shown as a toast and rethrown as RuntimeException. The
            // outer catch then shows its message in a second toast.
            try {
                fos.flush();
                fos.close();
            } catch (IOException ex) {
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                throw new RuntimeException(ex);
            }
            Toast.makeText(this, "Recharge Details Download Complete", Toast.LENGTH_SHORT).show();
            // The chooser gets the MediaStore URI of the saved image as EXTRA_STREAM with type
            // image/jpeg.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } catch (FileNotFoundException ex) {
            ErrorLogger.log(ex);
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

}
