/*
 * Shows the signed-in user's profile in a themed form and loads its contents from the server.
 * onCreate reads the app settings saved as JSON in shared preferences. It uses them to pick the
 * theme and to colour the action bar, background, progress bar, both buttons, twelve input
 * layouts, ten edit texts and two dropdowns. Then it reads the stored credentials, switches on the
 * loading state and queues one request to the user-details URL. The request results, the insets
 * and the two button clicks go to ProfileCallbacks and ProfileClickListener objects that receive
 * this activity, and the inputs, lists, credentials and updateUrl are public fields they can
 * reach. onResume attaches dropdown adapters over gstTypeList and stateList, and
 * showResponseDialog shows a styled title-and-message dialog with an OK button.
 */
package com.cloud.bsvspay;

import android.app.Dialog;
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

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActionClickListener2;
import unnamed.ActivityInitHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiRequest;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ButtonStateHelper;
import unnamed.DecorViewWrapper;
import unnamed.FormSettingsRequest;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.OperatorAdapter;
import unnamed.ProfileCallbacks;
import unnamed.ProfileClickListener;
import unnamed.RequestQueue;
import unnamed.TimeoutRetryPolicy;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.Volley;
import unnamed.WindowCompatHelper;

public class ProfileActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The same activity reference is passed wherever a Context or owner is needed: toasts, Glide,
     * adapters and the response dialog.
     */
    public final ProfileActivity activity = this;
    /**
     * Both lists start empty, and nothing in this class adds to them; onResume wraps whatever they
     * hold at that moment in the dropdown adapters.
     */
    public final ArrayList gstTypeList = new ArrayList<>(), stateList = new ArrayList<>();
    /**
     * Starts as a fresh instance, and onCreate replaces it with the settings parsed from
     * preferences. Every colour, size, style and theme name used on this screen is read from it.
     */
    public CloudAppSettings appSettings = new CloudAppSettings();
    public AppHelper appHelper;
    /**
     * Credentials come from MyCloudPref in onCreate and are sent with the details request.
     * updateUrl stays empty until onCreate builds it from the domain resource.
     */
    public String username, password, deviceId, updateUrl = "";
    public TextInputEditText userIdInput, userNameInput, nameInput, emailInput, businessNameInput, aadhaarNumberInput, panNumberInput, gstNumberInput, addressInput, pinCodeInput;
    public AutoCompleteTextView gstTypeDropdown, stateDropdown;
    public MaterialButton submitButton, cancelButton;
    public ProgressBar progressBar;

    /**
     * The order of steps matters. The theme is set before super.onCreate and setContentView, so
     * the inflated layout uses it. Views are then looked up, styled and stored in fields before
     * the listeners and the request that rely on them are created. The request is queued last,
     * after the loading state is switched on.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        try {
            // Mode 0 is MODE_PRIVATE. Any exception while reading, parsing or resolving the theme
            // is shown as a short toast, and creation carries on past the catch.
            final String string = getApplicationContext().getSharedPreferences("MyCloudPref", 0).getString("CloudAppSettings", "");
            appSettings = new Gson().fromJson(string, TypeToken.get(CloudAppSettings.class));
            setTheme(ThemeManager.getInstance().getThemeResId(appSettings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        super.onCreate(bundle);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_profile);
        View profileScreen = findViewById(R.id.ProfileScreen);
        // ProfileCallbacks variant 0 becomes the insets listener on the root ProfileScreen view,
        // and the helper call after it tells the window not to fit the decor to system windows.
        ProfileCallbacks insetsListener = new ProfileCallbacks(this, 0);
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(profileScreen, insetsListener);
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
        // The thresholds are tested from highest down, so API 33 takes the 30 branch, API 28 the
        // 26 branch and API 24 the legacy one. Each branch calls
        // setAppearanceLightStatusBars(false) on the controller it picks.
        int i = Build.VERSION.SDK_INT;
        // Pick the window controller matching the running API level
        (i >= 35 ? new Api35WindowController(window, decorViewWrapper) : i >= 30 ? new Api30WindowController(window, decorViewWrapper) : i >= 26 ? new Api26WindowController(window, decorViewWrapper) : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);
        ActionBarWrapper actionBar = getActionBarWrapper();
        // When the activity has no action bar, the up arrow, icon, bar colour and title are all
        // skipped, and the rest of setup still runs.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Unit 1 is COMPLEX_UNIT_DIP, so 32 dp is converted to pixels for the screen density
            // and the cast truncates. For example, density 2.0 gives 64 and density 2.625 gives
            // 84.0, which becomes 84. The icon request uses this value for both width and height.
            int applyDimension = (int) TypedValue.applyDimension(1, (float) 32, getResources().getDisplayMetrics());
            GlideRequestManager requestManager = Glide.with(activity);
            GlideRequestBuilder e = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(appSettings, requestManager, applyDimension, applyDimension)).applyOptions();
            // The built icon request delivers its result to an ActionBarIconLoader that wraps the
            // action bar.
            e.intoTarget(new ActionBarIconLoader(actionBar, 21), e);
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appSettings.getTitleBarBackgroundColor())));
            // "My Profile" is used unless the extras hold a "title" key.
            String str = "My Profile";
            // An exception while reading the extras is ignored and the default title stays.
            // Bundle.getString with a default also returns that default when the key is absent or
            // mapped to null.
            try {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    str = extras.getString("title", str);
                }
            } catch (Exception unused2) {
            }
            StringBuilder sb = new StringBuilder("<font color=\"");
            // The opening font-tag text, the closing quote-and-bracket, the title and the closing
            // tag are passed with the settings to buildTitleHtml, whose result becomes the
            // activity title.
            setTitle(ViewUtils.buildTitleHtml(appSettings, sb, "\">", str, "</font>"));
        }
        this.appHelper = new AppHelper(13);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.ProfileScreenContent);
        String otherPageBackgroundColor = appSettings.getOtherPageBackgroundColor();
        String otherPageBackgroundImageURL = appSettings.getOtherPageBackgroundImageURL();
        // The content area, unlike the root view, takes its background colour and image URL from
        // the other-page settings.
        AppHelper.loadLayoutBackground(relativeLayout, otherPageBackgroundColor, otherPageBackgroundImageURL, activity);
        // Both URLs are the domain_name resource with a path appended directly, so the resource
        // value must carry its own trailing separator. The details URL is used once, below, and
        // updateUrl is kept on the instance.
        String userDetailsUrl = getResources().getString(R.string.domain_name) + "Android/GetUserDetails";
        this.updateUrl = getResources().getString(R.string.domain_name) + "Android/UpdateUserDetails";
        try {
            // Missing keys give empty strings. If reading throws, the three fields keep their null
            // default and the request below is built with those nulls.
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            this.username = sharedPreferences.getString("username", "");
            this.password = sharedPreferences.getString("password", "");
            this.deviceId = sharedPreferences.getString("deviceid", "");
        } catch (Exception unused3) {
        }
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar_Profile);
        this.progressBar = progressBar;
        // SRC_IN keeps the spinner's shape but replaces its pixels with the progress bar colour
        // from the settings.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);
        MaterialButton materialButton = (MaterialButton) findViewById(R.id.materialButton_Profile_Submit);
        this.submitButton = materialButton;
        String submitButtonBackgroundColor = appSettings.getSubmitButtonBackgroundColor();
        String submitButtonTextColor = appSettings.getSubmitButtonTextColor();
        int submitButtonTextSize = appSettings.getSubmitButtonTextSize();
        int submitButtonTextStyle = appSettings.getSubmitButtonTextStyle();
        int submitButtonCornerRadius = appSettings.getSubmitButtonCornerRadius();
        // Each button gets its background, text colour, text size, text style and corner radius
        // from its own group of settings.
        AppHelper.styleButton(materialButton, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);
        MaterialButton materialButton2 = (MaterialButton) findViewById(R.id.materialButton_Profile_Cancel);
        this.cancelButton = materialButton2;
        String cancelButtonBackgroundColor = appSettings.getCancelButtonBackgroundColor();
        String cancelButtonTextColor = appSettings.getCancelButtonTextColor();
        int cancelButtonTextSize = appSettings.getCancelButtonTextSize();
        int cancelButtonTextStyle = appSettings.getCancelButtonTextStyle();
        int cancelButtonCornerRadius = appSettings.getCancelButtonCornerRadius();
        AppHelper.styleButton(materialButton2, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius);
        // All twelve input layouts are styled the same way with the active and normal text box
        // colours. Only their edit texts and dropdowns are kept in fields, not the layouts.
        TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_UserID);
        AppHelper appHelper3 = this.appHelper;
        String textBoxActiveColor = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper3, textInputLayout, textBoxActiveColor, textBoxNormalColor);
        TextInputLayout textInputLayout2 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_UserName);
        AppHelper appHelper4 = this.appHelper;
        String textBoxActiveColor2 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor2 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper4, textInputLayout2, textBoxActiveColor2, textBoxNormalColor2);
        TextInputLayout textInputLayout3 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_Name);
        AppHelper appHelper5 = this.appHelper;
        String textBoxActiveColor3 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor3 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper5, textInputLayout3, textBoxActiveColor3, textBoxNormalColor3);
        TextInputLayout textInputLayout4 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_EMailID);
        AppHelper appHelper6 = this.appHelper;
        String textBoxActiveColor4 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor4 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper6, textInputLayout4, textBoxActiveColor4, textBoxNormalColor4);
        TextInputLayout textInputLayout5 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_BusinessName);
        AppHelper appHelper7 = this.appHelper;
        String textBoxActiveColor5 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor5 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper7, textInputLayout5, textBoxActiveColor5, textBoxNormalColor5);
        TextInputLayout textInputLayout6 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_AadhaarNumber);
        AppHelper appHelper8 = this.appHelper;
        String textBoxActiveColor6 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor6 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper8, textInputLayout6, textBoxActiveColor6, textBoxNormalColor6);
        TextInputLayout textInputLayout7 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_PanNumber);
        AppHelper appHelper9 = this.appHelper;
        String textBoxActiveColor7 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor7 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper9, textInputLayout7, textBoxActiveColor7, textBoxNormalColor7);
        TextInputLayout textInputLayout8 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_GSTNumber);
        AppHelper appHelper10 = this.appHelper;
        String textBoxActiveColor8 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor8 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper10, textInputLayout8, textBoxActiveColor8, textBoxNormalColor8);
        TextInputLayout textInputLayout9 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_GSTType);
        AppHelper appHelper11 = this.appHelper;
        String textBoxActiveColor9 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor9 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper11, textInputLayout9, textBoxActiveColor9, textBoxNormalColor9);
        TextInputLayout textInputLayout10 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_Address);
        AppHelper appHelper12 = this.appHelper;
        String textBoxActiveColor10 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor10 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper12, textInputLayout10, textBoxActiveColor10, textBoxNormalColor10);
        TextInputLayout textInputLayout11 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_State);
        AppHelper appHelper13 = this.appHelper;
        String textBoxActiveColor11 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor11 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper13, textInputLayout11, textBoxActiveColor11, textBoxNormalColor11);
        TextInputLayout textInputLayout12 = (TextInputLayout) findViewById(R.id.textInputLayout_Profile_PinCode);
        AppHelper appHelper14 = this.appHelper;
        String textBoxActiveColor12 = appSettings.getTextBoxActiveColor();
        String textBoxNormalColor12 = appSettings.getTextBoxNormalColor();
        ViewUtils.styleTextInputLayout(appSettings, appHelper14, textInputLayout12, textBoxActiveColor12, textBoxNormalColor12);
        // The ten edit texts are styled with the text box colour and size. Each is stored in its
        // public field before the listeners and callbacks that receive this activity are created.
        TextInputEditText textInputEditText = (TextInputEditText) findViewById(R.id.textInputEditText_Profile_UserID);
        this.userIdInput = textInputEditText;
        AppHelper appHelper15 = this.appHelper;
        String textBoxTextColor = appSettings.getTextBoxTextColor();
        int textBoxTextSize = appSettings.getTextBoxTextSize();
        ViewUtils.styleTextInputEditText(appSettings, appHelper15, textInputEditText, textBoxTextColor, textBoxTextSize);
        TextInputEditText textInputEditText2 = (TextInputEditText) findViewById(R.id.textInputEditText_Profile_UserName);
        this.userNameInput = textInputEditText2;
        AppHelper appHelper16 = this.appHelper;
        String textBoxTextColor2 = appSettings.getTextBoxTextColor();
        int textBoxTextSize2 = appSettings.getTextBoxTextSize();
        ViewUtils.styleTextInputEditText(appSettings, appHelper16, textInputEditText2, textBoxTextColor2, textBoxTextSize2);
        TextInputEditText textInputEditText3 = (TextInputEditText) findViewById(R.id.textInputEditText_Profile_Name);
        this.nameInput = textInputEditText3;
        AppHelper appHelper17 = this.appHelper;
        String textBoxTextColor3 = appSettings.getTextBoxTextColor();
        int textBoxTextSize3 = appSettings.getTextBoxTextSize();
        ViewUtils.styleTextInputEditText(appSettings, appHelper17, textInputEditText3, textBoxTextColor3, textBoxTextSize3);
        TextInputEditText textInputEditText4 = (TextInputEditText) findViewById(R.id.textInputEditText_Profile_EMailID);
        this.emailInput = textInputEditText4;
        AppHelper appHelper18 = this.appHelper;
        String textBoxTextColor4 = appSettings.getTextBoxTextColor();
        int textBoxTextSize4 = appSettings.getTextBoxTextSize();
        ViewUtils.styleTextInputEditText(appSettings, appHelper18, textInputEditText4, textBoxTextColor4, textBoxTextSize4);
        TextInputEditText textInputEditText5 = (TextInputEditText) findViewById(R.id.textInputEditText_Profile_BusinessName);
        this.businessNameInput = textInputEditText5;
        AppHelper appHelper19 = this.appHelper;
        String textBoxTextColor5 = appSettings.getTextBoxTextColor();
        int textBoxTextSize5 = appSettings.getTextBoxTextSize();
        ViewUtils.styleTextInputEditText(appSettings, appHelper19, textInputEditText5, textBoxTextColor5, textBoxTextSize5);
        TextInputEditText textInputEditText6 = (TextInputEditText) findViewById(R.id.textInputEditText_Profile_AadhaarNumber);
        this.aadhaarNumberInput = textInputEditText6;
        AppHelper appHelper20 = this.appHelper;
        String textBoxTextColor6 = appSettings.getTextBoxTextColor();
        int textBoxTextSize6 = appSettings.getTextBoxTextSize();
        ViewUtils.styleTextInputEditText(appSettings, appHelper20, textInputEditText6, textBoxTextColor6, textBoxTextSize6);
        TextInputEditText textInputEditText7 = (TextInputEditText) findViewById(R.id.textInputEditText_Profile_PanNumber);
        this.panNumberInput = textInputEditText7;
        AppHelper appHelper21 = this.appHelper;
        String textBoxTextColor7 = appSettings.getTextBoxTextColor();
        int textBoxTextSize7 = appSettings.getTextBoxTextSize();
        ViewUtils.styleTextInputEditText(appSettings, appHelper21, textInputEditText7, textBoxTextColor7, textBoxTextSize7);
        TextInputEditText textInputEditText8 = (TextInputEditText) findViewById(R.id.textInputEditText_Profile_GSTNumber);
        this.gstNumberInput = textInputEditText8;
        AppHelper appHelper22 = this.appHelper;
        String textBoxTextColor8 = appSettings.getTextBoxTextColor();
        int textBoxTextSize8 = appSettings.getTextBoxTextSize();
        ViewUtils.styleTextInputEditText(appSettings, appHelper22, textInputEditText8, textBoxTextColor8, textBoxTextSize8);
        TextInputEditText textInputEditText9 = (TextInputEditText) findViewById(R.id.textInputEditText_Profile_Address);
        this.addressInput = textInputEditText9;
        AppHelper appHelper23 = this.appHelper;
        String textBoxTextColor9 = appSettings.getTextBoxTextColor();
        int textBoxTextSize9 = appSettings.getTextBoxTextSize();
        ViewUtils.styleTextInputEditText(appSettings, appHelper23, textInputEditText9, textBoxTextColor9, textBoxTextSize9);
        TextInputEditText textInputEditText10 = (TextInputEditText) findViewById(R.id.textInputEditText_Profile_PinCode);
        this.pinCodeInput = textInputEditText10;
        AppHelper appHelper24 = this.appHelper;
        String textBoxTextColor10 = appSettings.getTextBoxTextColor();
        int textBoxTextSize10 = appSettings.getTextBoxTextSize();
        ViewUtils.styleTextInputEditText(appSettings, appHelper24, textInputEditText10, textBoxTextColor10, textBoxTextSize10);
        // The two dropdowns also take the text box style, and their adapters are attached only in
        // onResume, which runs after onCreate.
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView_Profile_GSTType);
        this.gstTypeDropdown = autoCompleteTextView;
        String textBoxTextColor11 = appSettings.getTextBoxTextColor();
        int textBoxTextSize11 = appSettings.getTextBoxTextSize();
        int textBoxTextStyle = appSettings.getTextBoxTextStyle();
        AppHelper.styleAutoCompleteText(autoCompleteTextView, textBoxTextColor11, textBoxTextSize11, textBoxTextStyle);
        AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView_Profile_State);
        this.stateDropdown = autoCompleteTextView2;
        String textBoxTextColor12 = appSettings.getTextBoxTextColor();
        int textBoxTextSize12 = appSettings.getTextBoxTextSize();
        int textBoxTextStyle2 = appSettings.getTextBoxTextStyle();
        AppHelper.styleAutoCompleteText(autoCompleteTextView2, textBoxTextColor12, textBoxTextSize12, textBoxTextStyle2);
        // Both buttons get a ProfileClickListener on this activity, told apart by the second
        // argument: 0 for submit and 1 for cancel.
        this.submitButton.setOnClickListener(new ProfileClickListener(this, 0));
        this.cancelButton.setOnClickListener(new ProfileClickListener(this, 1));
        String str2 = this.username;
        String str3 = this.password;
        String str4 = this.deviceId;
        // The progress bar and both buttons are put into the loading state before the request is
        // queued, so that state is in place before any result can be handled.
        ButtonStateHelper.setLoading(true, this.progressBar, this.submitButton, this.cancelButton);
        // ProfileCallbacks variants 1 and 2 are passed to the request alongside the stored user
        // name, password and device id.
        ApiRequest request = new FormSettingsRequest(userDetailsUrl, new ProfileCallbacks(this, 1), new ProfileCallbacks(this, 2), str2, str3, str4, 12);
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The retry policy is assigned before add(), so the request enters the queue with that
        // timeout already set.
        request.retryPolicy = retryPolicy;
        requestQueue.add(request);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow enabled in onCreate. It closes the screen and returns
        // true to consume the click. Every other item goes to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored) {
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // A new adapter over the current list objects is set on every resume, so entries added
            // to gstTypeList or stateList since the last resume appear. Any exception is
            // swallowed, and a dropdown not reached before the failure keeps its previous adapter.
            this.gstTypeDropdown.setAdapter(new OperatorAdapter(activity, R.layout.dropdownrow, this.gstTypeList, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));
            this.stateDropdown.setAdapter(new OperatorAdapter(activity, R.layout.dropdownrow, this.stateList, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));
        } catch (Exception unused) {
        }
    }

    /**
     * str becomes the dialog title, styled with the title bar colour, size and style. str2 becomes
     * the message, styled with the body text settings.
     */
    public final void showResponseDialog(String str, String str2) {
        // Inflated with a null parent because the view is handed to the dialog builder as its
        // custom view rather than attached to this screen.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.responsedialog, null);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.relativeLayout_Response_Title);
        TextView textView = (TextView) ViewUtils.styleTitleBar(appSettings, relativeLayout, inflate, R.id.textView_Response_Title);
        String titleBarTextColor = appSettings.getTitleBarTextColor();
        int titleBarTextSize = appSettings.getTitleBarTextSize();
        int titleBarTextStyle = appSettings.getTitleBarTextStyle();
        AppHelper.styleTextView(textView, "", titleBarTextColor, titleBarTextSize, titleBarTextStyle);
        textView.setText(str);
        TextView textView2 = (TextView) inflate.findViewById(R.id.textView_Response_Message);
        String bodyTextColor = appSettings.getBodyTextColor();
        int bodyTextSize = appSettings.getBodyTextSize();
        int bodyTextStyle = appSettings.getBodyTextStyle();
        AppHelper.styleTextView(textView2, "", bodyTextColor, bodyTextSize, bodyTextStyle);
        textView2.setText(str2);
        MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.materialButton_Response_OK);
        // The builder's params are cast to DialogParams so the custom view and the cancelable flag
        // can be set. Both are set before create() builds the dialog.
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
        DialogParams dialogParams = (DialogParams) dialogBuilder.params;
        dialogParams.customView = inflate;
        dialogParams.cancelable = false;
        Dialog dialog = dialogBuilder.create();
        dialog.show();
        // The OK listener is attached after show() and is given both this activity and the dialog
        // instance it belongs to.
        materialButton.setOnClickListener(new ActionClickListener2(20, this, dialog));
    }
}
