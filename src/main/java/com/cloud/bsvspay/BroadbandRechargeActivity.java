/*
 * Runs a broadband recharge screen: onCreate reads the saved app settings JSON from the
 * "MyCloudPref" preferences, applies its theme and colors to every view, and fills the operator
 * dropdown from the operator list. It then queues a form-settings request and wires click, focus
 * and dropdown listeners, each of which receives this activity. When an operator is chosen,
 * applyOperatorInputSetup clears the bill state and reshapes the five input fields from that
 * operator's InputSetup JSON. sendRechargeRequest queues the recharge call, showResponseDialog
 * shows a result in a custom dialog, and shareRechargeDetail saves a view as a JPEG and shares it.
 * All of these read the public fields set in onCreate, so onCreate must run before any of them.
 */
package com.cloud.bsvspay;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.stream.Collectors;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DropdownItemClickListener;
import unnamed.RequestQueue;
import unnamed.InputFocusListener;
import unnamed.BaseActivity;
import unnamed.StartForResultContract;
import unnamed.ActionBarWrapper;
import unnamed.DecorViewWrapper;
import unnamed.RechargeRequest;
import unnamed.OperatorImageAdapter;
import unnamed.LegacyWindowController;
import unnamed.ButtonStateHelper;
import unnamed.TimeoutRetryPolicy;
import unnamed.UpdateSubscription;
import unnamed.AlertDialogBuilder;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.AppHelper;
import unnamed.Api35WindowController;
import unnamed.DialogParams;
import unnamed.ThemeManager;
import unnamed.Volley;
import unnamed.ViewUtils;
import unnamed.AlertDialogWrapper;
import unnamed.BroadbandRechargeCallback;
import unnamed.GlideRequestBuilder;
import unnamed.ActionClickListener2;
import unnamed.RechargeResponseHandler;
import unnamed.ViewCompatHelper;
import unnamed.OperatorMatchPredicate;
import unnamed.ActionBarIconLoader;
import unnamed.DialogOkListener;
import unnamed.ApiRequest;
import unnamed.WindowCompatHelper;
import unnamed.FormSettingsRequest;
import unnamed.CloseClickListener;
import unnamed.ActivityInitHelper;
import unnamed.ErrorLogger;
import unnamed.ActiveOperatorFilter;
import com.google.gson.reflect.TypeToken;

/**
 * Holds the whole form state in public fields. The listener and callback objects created below are
 * given this activity, so these fields are the state they can reach.
 */
public class BroadbandRechargeActivity extends BaseActivity {
    /**
     * Fixed alias of this, used wherever a Context is needed (toasts, Glide, adapters, the dialog
     * builder). The static applyOperatorInputSetup reaches it as self.self.
     */
    public final BroadbandRechargeActivity self = this;
    /**
     * Endpoint URLs shared by every instance. They stay empty strings until the first onCreate
     * builds them from the domain_name resource.
     */
    public static String rechargeUrl = "", rechargeListUrl = "", planListUrl = "", compliantUrl = "",
            customerBillInfoUrl = "";
    /**
     * Filled from "MyCloudPref" in onCreate, with "" for any key that is missing.
     */
    public String username, password, deviceId, mpin;
    public Dialog dialog;
    /**
     * Per-operator data values. Both onCreate and applyOperatorInputSetup reset all eight to "".
     */
    public String amountValue, numberValue, accountNumberValue, customerNameValue, customerMobileValue, billDateValue,
            dueValue, operatorValue;
    /**
     * The *Required flags take each field's BillValidate setting and the *SubmitValidate flags
     * take its SubmitValidate setting. All stay false until an operator's input setup sets them.
     * Amount has only a submit flag.
     */
    public boolean amountSubmitValidate, numberSubmitValidate, accountNumberSubmitValidate, customerNameSubmitValidate,
            customerMobileSubmitValidate, numberRequired, accountNumberRequired, customerNameRequired,
            customerMobileRequired;
    /**
     * Starts as a default instance, and onCreate replaces it with whatever Gson parses from the
     * saved "CloudAppSettings" string.
     */
    public CloudAppSettings cloudSettings = new CloudAppSettings();
    public AppHelper uiStyler;
    public ProgressBar progressBar;
    public MaterialButton submitButton, cancelButton, actionButton, secondaryButton;
    public AutoCompleteTextView operatorDropdown;
    public ImageView billIconView;
    public TextView infoView, billDetailsView;
    public TextView summaryView, titleView, subtitleView, detailView, statusView, labelView, priceView, dueDateView,
            balanceView, notificationText, totalView, amountView;
    public RecyclerView recentRecyclerView;
    public TextInputLayout accountNumberLayout, numberLayout, customerNameLayout, customerMobileLayout, amountLayout,
            remarksLayout;
    public TextInputEditText accountNumberInput, numberInput, customerNameInput, customerMobileInput, amountInput,
            remarksInput;
    public RelativeLayout accountNumberRow, numberRow, customerNameRow, customerMobileRow, amountRow;
    /**
     * operatorNames and operatorImageUrls are parallel lists: index i in one belongs to the same
     * operator as index i in the other. onCreate fills them and onResume reuses them.
     */
    public final ArrayList operatorNames = new ArrayList<>();
    public final ArrayList operatorImageUrls = new ArrayList<>();
    /**
     * Currency formatter built for language "en" and country "IN".
     */
    public final NumberFormat format = ViewUtils.createCurrencyFormat("en", "IN");


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the layout
        // inflates with it. Any failure here (bad JSON, missing theme name) only shows a toast,
        // and the activity goes on with the default theme.
        try {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            String settings = sharedPreferences.getString("CloudAppSettings","");
            Gson gson = new Gson();
            cloudSettings = gson.fromJson(settings, TypeToken.get(CloudAppSettings.class));
            setTheme(ThemeManager.getInstance().getThemeResId(cloudSettings.getThemesName()));
        } catch (Exception ex) {
            Toast.makeText(self, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Called only after setTheme, so that the theme applies when views are created.
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_broadband_recharge);

        // Window insets for the root screen view go to the callback with selector 0.
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.BroadbandRechargeScreen), new BroadbandRechargeCallback(this, 0));

        // Turns off fitting of system windows, so the content draws behind the system bars and the
        // insets callback above has to handle the padding.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        // Pick the window controller for the running API level
        Window window = getWindow();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
        // The first matching threshold wins. For example, SDK 33 fails the 35 test and passes the
        // 30 test, so it gets Api30WindowController; SDK 25 falls through to
        // LegacyWindowController. Every branch receives the same
        // setAppearanceLightStatusBars(false) call.
        int sdkVersion = Build.VERSION.SDK_INT;
        (sdkVersion >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkVersion >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkVersion >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        // Customizing action bar
        ActionBarWrapper ab = getActionBarWrapper();
        // With no action bar, the home button, icon, bar color and title are all skipped.
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            // Set the icon on the action bar
            int sizeInPixels = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            GlideRequestBuilder iconRequest = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(
                    cloudSettings, Glide.with(self), sizeInPixels, sizeInPixels)).applyOptions();
            // The icon loads asynchronously, and ActionBarIconLoader (selector 2) receives the
            // result for the action bar.
            iconRequest.intoTarget(new ActionBarIconLoader(ab, 2), iconRequest);
            // The settings value must be a color string that Color.parseColor accepts, such as
            // #RRGGBB, or this call throws.
            ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor(cloudSettings.getTitleBarBackgroundColor())));

            //setting screen title
            String title = "BROADBAND";
            try {
                // The "BROADBAND" default survives unless the extras hold a "title", which
                // replaces it.
                Bundle b = getIntent().getExtras();
                if (b != null) {
                    title = b.getString("title", title);
                }
            } catch (Exception ex) {
            }
            // buildTitleHtml receives the settings together with the opening font-tag builder, the
            // attribute close and the title. The markup it returns becomes the activity title.
            setTitle(ViewUtils.buildTitleHtml(cloudSettings, new StringBuilder("<font color=\""), "\">", title, "</font>"));
        }
        // The one styler used for every view here and for the response dialog.
        uiStyler = new AppHelper(13);
        RelativeLayout mainLayout = findViewById(R.id.BroadbandRechargeScreenContent);
        // Applies the page background color and background image from the settings to the content
        // layout.
        uiStyler.loadLayoutBackground(mainLayout, cloudSettings.getOtherPageBackgroundColor(), cloudSettings.getOtherPageBackgroundImageURL(), self);

        // Each endpoint is a plain concatenation of domain_name and "Android/<Name>", so
        // domain_name must already end with the separator these paths expect.
        rechargeUrl = getResources().getString(R.string.domain_name) + "Android/Recharge";
        rechargeListUrl = getResources().getString(R.string.domain_name) + "Android/RechargeList";
        planListUrl = getResources().getString(R.string.domain_name) + "Android/PlanList";
        compliantUrl = getResources().getString(R.string.domain_name) + "Android/Compliant";
        customerBillInfoUrl = getResources().getString(R.string.domain_name) + "Android/BroadBandCustomerBillInfo";
        // Local only, because it is used just by the form-settings request queued at the end of
        // onCreate.
        String formSettingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";
        try {
            // Each credential falls back to "" when absent, so the requests below can still be
            // built.
            SharedPreferences SP = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            username = SP.getString("username", "");
            password = SP.getString("password", "");
            deviceId = SP.getString("deviceid", "");
            mpin = SP.getString("mpin", "");
        } catch (Exception ex) {
        }

        // Starts every value at "" and every flag at false, so the fields are never null before an
        // operator is chosen.
        accountNumberValue = "";
        numberValue = "";
        customerNameValue = "";
        customerMobileValue = "";
        amountValue = "";
        dueValue = "";
        billDateValue = "";
        operatorValue = "";
        accountNumberRequired = false;
        numberRequired = false;
        customerNameRequired = false;
        customerMobileRequired = false;

        accountNumberSubmitValidate = false;
        numberSubmitValidate = false;
        customerNameSubmitValidate = false;
        customerMobileSubmitValidate = false;
        amountSubmitValidate = false;

        // recharge operator dropdown
        try {
            // The whole dropdown setup shares one try block: an exception anywhere in it skips the
            // rest of the block without any message.
            TextInputLayout operatorInputLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_Operator);
            uiStyler.styleInputLayout(operatorInputLayout,cloudSettings.getTextBoxActiveColor(),cloudSettings.getTextBoxNormalColor(),cloudSettings.getTextBoxCornerRadius());
            operatorDropdown = findViewById(R.id.autoCompleteTextView_BroadbandRecharge_Operator);
            uiStyler.styleAutoCompleteText(operatorDropdown, cloudSettings.getTextBoxTextColor(), cloudSettings.getTextBoxTextSize(), cloudSettings.getTextBoxTextStyle());


            // Clears both lists so that they stay index-aligned with the filtered operator list
            // built next.
            operatorNames.clear();
            operatorImageUrls.clear();
            // Keeps only the operators that ActiveOperatorFilter(0) accepts, in their original
            // order.
            List<OperatorItem> broadbandOperatorItems = (List<OperatorItem>) cloudSettings.getOperatorsList().stream()
                    .filter(new ActiveOperatorFilter(0))
                    .collect(Collectors.toList());
            // Name and image URL are added in the same pass, which keeps the two lists in step.
            for (OperatorItem broadbandOperatorItem : broadbandOperatorItems) {
                operatorNames.add(broadbandOperatorItem.getName());
                operatorImageUrls.add(broadbandOperatorItem.getImageURL());
            }
            // The adapter gets both parallel lists plus the text styling, so each row can show an
            // operator's name with its image.
            OperatorImageAdapter mDropdownAdapter = new OperatorImageAdapter(self, operatorNames, operatorImageUrls,
                    cloudSettings.getTextBoxTextColor(), cloudSettings.getTextBoxTextSize(),
                    cloudSettings.getTextBoxTextStyle());
            operatorDropdown.setAdapter(mDropdownAdapter);


        } catch (Exception ex) {
        }

        recentRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_BroadBand);

        // bill details
        billDetailsView = findViewById(R.id.textView_BroadbandRecharge_BillDetails);
        // Starts empty. applyOperatorInputSetup also empties it and hides it when the operator
        // changes.
        billDetailsView.setText("");
        uiStyler.styleTextView(billDetailsView, "", cloudSettings.getHeaderTextColor(),
                cloudSettings.getHeaderTextSize(), cloudSettings.getHeaderTextStyle());


        // fields
        accountNumberLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_AccountNumber);
        // All five input layouts get the same active and normal colors, so they look the same
        // before an operator reshapes them.
        ViewUtils.styleTextInputLayout(cloudSettings, uiStyler, accountNumberLayout, cloudSettings.getTextBoxActiveColor(), cloudSettings.getTextBoxNormalColor());
        numberLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_Number);
        ViewUtils.styleTextInputLayout(cloudSettings, uiStyler, numberLayout, cloudSettings.getTextBoxActiveColor(), cloudSettings.getTextBoxNormalColor());
        customerNameLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_CustomerName);
        ViewUtils.styleTextInputLayout(cloudSettings, uiStyler, customerNameLayout, cloudSettings.getTextBoxActiveColor(), cloudSettings.getTextBoxNormalColor());
        customerMobileLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_CustomerMobileNumber);
        ViewUtils.styleTextInputLayout(cloudSettings, uiStyler, customerMobileLayout, cloudSettings.getTextBoxActiveColor(), cloudSettings.getTextBoxNormalColor());
        amountLayout = findViewById(R.id.textInputLayout_BroadbandRecharge_Amount);
        ViewUtils.styleTextInputLayout(cloudSettings, uiStyler, amountLayout, cloudSettings.getTextBoxActiveColor(), cloudSettings.getTextBoxNormalColor());
        // Each edit text is styled the same way. Its input type, enabled state and length are set
        // later by applyOperatorInputSetup.
        accountNumberInput = findViewById(R.id.textInputEditText_BroadbandRecharge_AccountNumber);
        ViewUtils.styleTextInputEditText(cloudSettings, uiStyler, accountNumberInput, cloudSettings.getTextBoxTextColor(), cloudSettings.getTextBoxTextSize());
        numberInput = findViewById(R.id.textInputEditText_BroadbandRecharge_Number);
        ViewUtils.styleTextInputEditText(cloudSettings, uiStyler, numberInput, cloudSettings.getTextBoxTextColor(), cloudSettings.getTextBoxTextSize());
        customerNameInput = findViewById(R.id.textInputEditText_BroadbandRecharge_CustomerName);
        ViewUtils.styleTextInputEditText(cloudSettings, uiStyler, customerNameInput, cloudSettings.getTextBoxTextColor(), cloudSettings.getTextBoxTextSize());
        customerMobileInput = findViewById(R.id.textInputEditText_BroadbandRecharge_CustomerMobileNumber);
        ViewUtils.styleTextInputEditText(cloudSettings, uiStyler, customerMobileInput, cloudSettings.getTextBoxTextColor(), cloudSettings.getTextBoxTextSize());
        amountInput = findViewById(R.id.textInputEditText_BroadbandRecharge_Amount);
        ViewUtils.styleTextInputEditText(cloudSettings, uiStyler, amountInput, cloudSettings.getTextBoxTextColor(), cloudSettings.getTextBoxTextSize());
        // Each field sits in its own row. applyOperatorInputSetup shows or hides the row and its
        // layout together.
        accountNumberRow = (RelativeLayout) findViewById(R.id.relativeLayout_BroadbandRecharge_AccountNumber);
        numberRow = (RelativeLayout) findViewById(R.id.relativeLayout_BroadbandRecharge_Number);
        customerNameRow = findViewById(R.id.relativeLayout_BroadbandRecharge_CustomerName);
        customerMobileRow = findViewById(R.id.relativeLayout_BroadbandRecharge_CustomerMobileNumber);
        amountRow = findViewById(R.id.relativeLayout_BroadbandRecharge_Amount);


        progressBar = findViewById(R.id.progressBar_Broadband);
        // SRC_IN tints only the spinner's drawn pixels with the configured color and leaves its
        // transparent parts clear.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(cloudSettings.getProgressBarColor()),
                        PorterDuff.Mode.SRC_IN);
        submitButton = findViewById(R.id.materialButton_BroadbandRecharge_Submit);
        uiStyler.styleButton(submitButton, cloudSettings.getSubmitButtonBackgroundColor(),
                cloudSettings.getSubmitButtonTextColor(), cloudSettings.getSubmitButtonTextSize(),
                cloudSettings.getSubmitButtonTextStyle(), cloudSettings.getSubmitButtonCornerRadius());
        cancelButton = findViewById(R.id.materialButton_BroadbandRecharge_Cancel);
        uiStyler.styleButton(cancelButton, cloudSettings.getCancelButtonBackgroundColor(),
                cloudSettings.getCancelButtonTextColor(), cloudSettings.getCancelButtonTextSize(),
                cloudSettings.getCancelButtonTextStyle(), cloudSettings.getCancelButtonCornerRadius());
        billIconView = findViewById(R.id.imageView_BroadbandRecharge_GetBill);
        // Glide fills the bill icon asynchronously. applyOperatorInputSetup may later swap it for
        // the plan icon.
        Glide.with(self)
                .load(cloudSettings.getBillIconURL())
                .into(billIconView);
        ImageView phoneBookIconView = (ImageView) findViewById(R.id.imageView_BroadbandRecharge_PhoneBook);
        Glide.with(self)
                .load(cloudSettings.getPhoneBookIconURL())
                .into(phoneBookIconView);
        infoView = findViewById(R.id.textView_BroadbandRecharge_NotificationText);
        // setSelected(true) lets the notification text scroll if the layout gives it marquee
        // ellipsizing.
        infoView.setSelected(true);
        uiStyler.styleTextView(infoView, cloudSettings.getNotificationBackgroundColor(),
                cloudSettings.getNotificationTextColor(), cloudSettings.getNotificationTextSize(),
                cloudSettings.getNotificationTextStyle());

        // Copies the fields into locals before building the request. The locals hide the fields of
        // the same name from here to the end of onCreate.
        String url = formSettingsUrl;
        String username = BroadbandRechargeActivity.this.username;
        String password = BroadbandRechargeActivity.this.password;
        String deviceId = BroadbandRechargeActivity.this.deviceId;


        // Sets the loading state before the request is queued. Nothing in onCreate clears it
        // again, so the callbacks attached to the request are what can end it.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);
        // Two BroadbandRechargeCallback instances, told apart by selectors 3 and 4, go to the
        // form-settings request along with the credentials.
        ApiRequest r = new FormSettingsRequest(url,
                new BroadbandRechargeCallback(this, 3),
                new BroadbandRechargeCallback(this, 4), username, password, deviceId, 1);
        // A 30000 ms, or 30 second, timeout policy, attached to the request before it is queued.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        // Builds a new request queue for this call alone.
        RequestQueue requestQueue = Volley.newRequestQueue(BroadbandRechargeActivity.this);
        r.retryPolicy = retryPolicy;
        requestQueue.add(r);

        StartForResultContract contract = new StartForResultContract(1);

        // The result callback uses selector 5 with StartForResultContract(1). The returned handle
        // is passed to the phone-book click listener.
        UpdateSubscription rechargeAdapterUpdateTopic = registerForActivityResult(new BroadbandRechargeCallback(this, 5), contract);

        //contacts event handler
        phoneBookIconView.setOnClickListener(new ActionClickListener2(3,this,rechargeAdapterUpdateTopic));

        //operator selection event handler
        operatorDropdown.setOnItemClickListener(new DropdownItemClickListener(this,0));

        // The bill icon, submit and cancel buttons share one listener class, told apart by
        // selectors 1, 2 and 3.
        billIconView.setOnClickListener(new CloseClickListener(this,1));


        //recharge button event handler
        submitButton.setOnClickListener(new CloseClickListener(this,2));

        //cancel button event handler
        cancelButton.setOnClickListener(new CloseClickListener(this,3));

        // Focus changes on the account number field go to InputFocusListener with selector 0.
        accountNumberInput.setOnFocusChangeListener(new InputFocusListener(0,this));
    }



    // Options menu - home button
    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home (up) button closes the screen and reports the item handled. Any other item goes
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    finish();
                } catch (Exception ignored) {}
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Builds a fresh adapter from the operator lists filled in onCreate on every resume. This
        // depends on onCreate having set operatorDropdown.
        OperatorImageAdapter mDropdownAdapter = new OperatorImageAdapter(self, operatorNames, operatorImageUrls,
                cloudSettings.getTextBoxTextColor(), cloudSettings.getTextBoxTextSize(),
                cloudSettings.getTextBoxTextStyle());
        operatorDropdown.setAdapter(mDropdownAdapter);
    }


    /**
     * Passes every argument unchanged to RechargeRequest. The response handler also gets fragment,
     * amount and name, and errors go to the callback with selector 2. progressBar and the buttons
     * from onCreate must already exist.
     */
    public final void sendRechargeRequest(String fragment, String amount, String name, String deviceId, String mpin, String senderId,
                   String recipientMobileNumber, String remarks, String number, String recipientBankAccountNumber, String recipientBankName, String recipientIFSCCode,
                   String recipientBankBranch, String amountType, String serviceType,
                   String porductCode, String bankOTP, String senderBranch, String senderName,
                   String senderAddress, String url) {


        // Sets the loading state before queuing. This method never clears it.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);

        ApiRequest stringRequest = new RechargeRequest(
                url,
                new RechargeResponseHandler(this, fragment, amount, name, 0),
                new BroadbandRechargeCallback(this, 2),
                fragment, amount, name, deviceId, mpin, senderId, recipientMobileNumber, recipientBankAccountNumber,
                remarks, number, recipientBankName, recipientIFSCCode, recipientBankBranch, amountType, serviceType,
                porductCode, bankOTP, senderBranch, senderName, senderAddress);
        // Builds a new queue and a 30 second timeout policy on each call, the same way onCreate
        // does.
        RequestQueue requestQueue = Volley.newRequestQueue(self);

        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        stringRequest.retryPolicy = retryPolicy;
        requestQueue.add(stringRequest);

    }


    /**
     * Inflates the response layout and shows it as a dialog. isError picks the title background
     * and is also handed to the OK button's listener.
     */
    public final void showResponseDialog(String title, String message, boolean isError) {

        AlertDialogBuilder b = new AlertDialogBuilder(self);

        final View customLayout = LayoutInflater.from(this).inflate(R.layout.responsedialog, null);
        RelativeLayout dialogTitleLayout = customLayout.findViewById(R.id.relativeLayout_Response_Title);
        // Errors get the fixed colorRed resource on the title bar; every other result gets the
        // title-bar color from the settings.
        if (isError) {
            dialogTitleLayout.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        } else {
            dialogTitleLayout.setBackgroundColor(Color.parseColor(cloudSettings.getTitleBarBackgroundColor()));
        }
        TextView dialogTitleTextView = customLayout.findViewById(R.id.textView_Response_Title);
        uiStyler.styleTextView(dialogTitleTextView, "", cloudSettings.getTitleBarTextColor(),
                cloudSettings.getTitleBarTextSize(), cloudSettings.getTitleBarTextStyle());
        dialogTitleTextView.setText(title);
        TextView dialogMessageTextView = customLayout.findViewById(R.id.textView_Response_Message);
        uiStyler.styleTextView(dialogMessageTextView, "", cloudSettings.getBodyTextColor(),
                cloudSettings.getBodyTextSize(), cloudSettings.getBodyTextStyle());
        dialogMessageTextView.setText(message);
        MaterialButton dialogButtonOK = customLayout.findViewById(R.id.materialButton_Response_OK);

        b.params.customView = customLayout;
        DialogParams dialogParams = b.params;
        // Cancelable is switched off on the builder's params before create, so the flag is set
        // when the dialog is built.
        dialogParams.cancelable = false;
        AlertDialogWrapper dialog = b.create();

        dialog.show();

        // The OK listener is attached after show. It receives the dialog itself and the isError
        // flag, selector 0.
        dialogButtonOK.setOnClickListener(new DialogOkListener(this,isError,dialog,0));
    }


    /**
     * Renders the given view to a JPEG in shared Pictures storage and opens a share chooser for
     * it. The view must already be laid out: a zero width or height makes createBitmap throw, and
     * the generic catch shows its message in a toast.
     */
    public void shareRechargeDetail(View view) {
        try {
            // Create a bitmap with the same dimensions as the view
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Draw the background first
            Drawable backgroundDrawable = view.getBackground();
            if (backgroundDrawable != null) {
                // Drawing the background first onto a fresh transparent bitmap means the JPEG,
                // which has no alpha channel, gets the view's own background behind its content.
                backgroundDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE); // Default background if none exists
            }

            // Draw the view on top of the background
            view.draw(canvas);

            // Generate file name based on the current timestamp
            CharSequence timestamp = DateFormat.format("yyyyMMddHHmmss", new Date());
            String fileName = "Recharge_" + timestamp + ".jpg";

            // Get content resolver for MediaStore
            ContentResolver contentResolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Android Q (API 29). Older versions store the image in
            // MediaStore's default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "ExampleApp"); // Specify the folder
            }

            // Insert the image using MediaStore
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // insert may return null. The resulting exception goes to the last catch, so only its
            // error toast appears and no chooser.
            Objects.requireNonNull(uri);
            // This is where FileNotFoundException can arise, handled by the first catch below.
            OutputStream outputStream = contentResolver.openOutputStream(uri);

            // Compress the bitmap and write to output stream
            if (outputStream != null) {
                // Quality 100 is the top of compress's 0 to 100 range.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream); // Maximum JPEG quality
            }
            // A null stream skips compress above and then throws here, ending in the last catch.
            Objects.requireNonNull(outputStream);

            // On an IOException the message is shown as a toast and the exception is rethrown
            // wrapped. The outer generic catch then shows a second toast, and no chooser opens.
            try {
                outputStream.flush();
                outputStream.close();
            } catch (IOException ex) {
                Toast.makeText(self, ex.getMessage(), Toast.LENGTH_LONG).show();
                throw new RuntimeException(ex);
            }

            // Show success message
            Toast.makeText(self, "Recharge Details Download Complete", Toast.LENGTH_SHORT).show();

            // Create intent to share the image
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            // Shares the MediaStore content URI rather than a file path.
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            startActivity(Intent.createChooser(shareIntent, "Share Image"));

        } catch (FileNotFoundException ex) {
            ErrorLogger.log(ex);
            Toast.makeText(self, ex.getMessage(), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(self, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing when v is null or the dropdown text is empty. Otherwise it resets all data
     * values and flags first and then applies the operator's settings, so nothing carries over
     * from the previous operator.
     */
    public static void applyOperatorInputSetup(BroadbandRechargeActivity self, View v) {
        if (v != null) {
            String operatorName = self.operatorDropdown.getText().toString();
            if (!operatorName.isEmpty()) {
                // set operator icon
                if(operatorName.equals("EMSBROADBAND")){
                    Glide.with(self.self)
                            .load(self.cloudSettings.getPlanIconURL())
                            .into(self.billIconView);
                }else{
                    Glide.with(self.self)
                            .load(self.cloudSettings.getBillIconURL())
                            .into(self.billIconView);
                }


                // reset bill details
                self.billDetailsView.setText("");
                // The bill details view is emptied, hidden and loses its background, so no earlier
                // bill stays on screen.
                self.billDetailsView.setVisibility(View.GONE);
                self.billDetailsView.setBackground(null);

                // reset data values
                String amountValue = "", numberValue = "", accountNumberValue = "", customerNameValue = "",
                        customerMobileValue = "", billDateValue = "",
                        dueValue = "", operatorValue = "";
                // Every flag is first written false, so an operator whose setup skips a field, or
                // whose setup fails to parse, leaves that field not required and not
                // submit-validated.
                boolean
                        accountNumberRequired = false,
                        numberRequired = false,
                        customerNameRequired = false,
                        customerMobileRequired = false,
                        accountNumberSubmitValidate = false,
                        numberSubmitValidate = false,
                        customerNameSubmitValidate = false,
                        customerMobileSubmitValidate = false,
                        amountSubmitValidate = false;

                self.accountNumberValue = accountNumberValue;
                self.numberValue = numberValue;
                self.customerNameValue = customerNameValue;
                self.customerMobileValue = customerMobileValue;
                self.amountValue = amountValue;
                self.billDateValue = billDateValue;
                self.dueValue = dueValue;
                self.operatorValue = operatorValue;

                self.accountNumberRequired = accountNumberRequired;
                self.numberRequired = numberRequired;
                self.customerNameRequired = customerNameRequired;
                self.customerMobileRequired = customerMobileRequired;

                self.accountNumberSubmitValidate = accountNumberSubmitValidate;
                self.numberSubmitValidate = numberSubmitValidate;
                self.customerNameSubmitValidate = customerNameSubmitValidate;
                self.customerMobileSubmitValidate = customerMobileSubmitValidate;
                self.amountSubmitValidate = amountSubmitValidate;

                try {
                    // Uses the first operator accepted by OperatorMatchPredicate for this name. If
                    // there is none, get() throws NoSuchElementException, the empty catch swallows
                    // it, and the fields keep their reset values.
                    String inputSetupJson =
                            ((OperatorItem) self.cloudSettings.getOperatorsList().stream()
                                    .filter(new OperatorMatchPredicate(operatorName, 0))
                                    .findFirst().get()).getInputSetup();
                    // A malformed InputSetup string throws here and is dropped in the same way,
                    // with no field reshaped.
                    JSONArray inputSetupJsonArray = new JSONArray(inputSetupJson);

                    // loop through input setup list
                    for (int i = 0; i < inputSetupJsonArray.length(); i++) {
                        // Each entry needs all eight keys; a missing key throws JSONException and
                        // stops the loop, and entries already applied stay applied. For example,
                        // {"Name":"Number","Title":"Mobile","Length":10,"Enable":true,"Visible":true,"InputType":"NUMBER","BillValidate":true,"SubmitValidate":false}
                        // makes numberRequired true, numberSubmitValidate false, gives a numeric
                        // keyboard with at most 10 characters, and shows the row with the hint
                        // "Mobile".
                        JSONObject inputSetup = inputSetupJsonArray.getJSONObject(i);
                        String name = inputSetup.getString("Name");
                        String hint = inputSetup.getString("Title");
                        int maxLength = inputSetup.getInt("Length");
                        boolean isEnabled = inputSetup.getBoolean("Enable");
                        boolean isVisible = inputSetup.getBoolean("Visible");
                        String type = inputSetup.getString("InputType");
                        boolean mandatory = inputSetup.getBoolean("BillValidate");
                        boolean submitValidate = inputSetup.getBoolean("SubmitValidate");
                        // Unknown names are ignored. If the same name appears twice, the later
                        // entry overwrites the earlier one.
                        switch (name) {
                            case "AccountNumber":
                                self.accountNumberRequired = mandatory;
                                self.accountNumberSubmitValidate = submitValidate;
                                // An InputType other than NUMBER, TEXT or DECIMAL leaves the
                                // field's current input type as it is.
                                switch (type) {
                                    case "NUMBER":
                                        self.accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    case "TEXT":
                                        self.accountNumberInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    case "DECIMAL":
                                        self.accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                        break;
                                }

                                self.accountNumberInput.setEnabled(isEnabled);
                                // Replaces every existing filter with a single length limit; a
                                // Length of 0 allows no characters at all.
                                self.accountNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                                // The hint is set only when the field is visible, so a hidden
                                // field keeps whatever hint it had before.
                                if (isVisible) {
                                    self.accountNumberRow.setVisibility(View.VISIBLE);
                                    self.accountNumberLayout.setVisibility(View.VISIBLE);
                                    self.accountNumberLayout.setHint(hint);
                                } else {
                                    self.accountNumberRow.setVisibility(View.GONE);
                                    self.accountNumberLayout.setVisibility(View.GONE);
                                }
                                break;
                            // Same handling as AccountNumber, applied to the number field and its
                            // row.
                            case "Number":
                                self.numberRequired = mandatory;
                                self.numberSubmitValidate = submitValidate;
                                switch (type) {
                                    case "NUMBER":
                                        self.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    case "TEXT":
                                        self.numberInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    case "DECIMAL":
                                        self.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                        break;
                                }

                                self.numberInput.setEnabled(isEnabled);
                                self.numberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                                if (isVisible) {
                                    self.numberRow.setVisibility(View.VISIBLE);
                                    self.numberLayout.setVisibility(View.VISIBLE);
                                    self.numberLayout.setHint(hint);
                                } else {
                                    self.numberRow.setVisibility(View.GONE);
                                    self.numberLayout.setVisibility(View.GONE);
                                }
                                break;
                            // Same handling, applied to the customer name field and its row.
                            case "CustomerName":
                                self.customerNameRequired = mandatory;
                                self.customerNameSubmitValidate = submitValidate;
                                switch (type) {
                                    case "NUMBER":
                                        self.customerNameInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    case "TEXT":
                                        self.customerNameInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    case "DECIMAL":
                                        self.customerNameInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                        break;
                                }

                                self.customerNameInput.setEnabled(isEnabled);
                                self.customerNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                                if (isVisible) {
                                    self.customerNameRow.setVisibility(View.VISIBLE);
                                    self.customerNameLayout.setVisibility(View.VISIBLE);
                                    self.customerNameLayout.setHint(hint);
                                } else {
                                    self.customerNameRow.setVisibility(View.GONE);
                                    self.customerNameLayout.setVisibility(View.GONE);
                                }
                                break;
                            // Same handling, applied to the customer mobile field and its row.
                            case "CustomerMobileNumber":
                                self.customerMobileRequired = mandatory;
                                self.customerMobileSubmitValidate = submitValidate;
                                switch (type) {
                                    case "NUMBER":
                                        self.customerMobileInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    case "TEXT":
                                        self.customerMobileInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    case "DECIMAL":
                                        self.customerMobileInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                        break;
                                }

                                self.customerMobileInput.setEnabled(isEnabled);
                                self.customerMobileInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                                if (isVisible) {
                                    self.customerMobileRow.setVisibility(View.VISIBLE);
                                    self.customerMobileLayout.setVisibility(View.VISIBLE);
                                    self.customerMobileLayout.setHint(hint);
                                } else {
                                    self.customerMobileRow.setVisibility(View.GONE);
                                    self.customerMobileLayout.setVisibility(View.GONE);
                                }
                                break;
                            // Amount sets only its submit flag; its BillValidate value is read but
                            // stored nowhere, since no amount required flag exists.
                            case "Amount":
                                self.amountSubmitValidate = submitValidate;
                                switch (type) {
                                    case "NUMBER":
                                        self.amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    case "TEXT":
                                        self.amountInput.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    case "DECIMAL":
                                        self.amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                        break;
                                }

                                // Enabled state, length limit and visibility are applied exactly
                                // as for the other four fields.
                                self.amountInput.setEnabled(isEnabled);
                                self.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                                if (isVisible) {
                                    self.amountRow.setVisibility(View.VISIBLE);
                                    self.amountLayout.setVisibility(View.VISIBLE);
                                    self.amountLayout.setHint(hint);
                                } else {
                                    self.amountRow.setVisibility(View.GONE);
                                    self.amountLayout.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }

                } catch (Exception ignored) {
                }
            }

        }
    }
}
