/*
 * Builds the DTH refresh screen from app settings stored as JSON in shared preferences. onCreate
 * reads those settings and applies their theme before the superclass call, then styles each view
 * from the same settings. It fills the operator dropdown, builds endpoint URLs from the domain
 * resource, and sends a form-settings request through Volley. It then wires the click, focus and
 * dropdown listeners to callback objects that receive this activity. The settings and the two
 * operator lists are shared state: onCreate fills them and onResume reads them again to rebuild
 * the dropdown adapter.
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
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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
import java.util.List;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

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
import unnamed.DropdownItemClickListener;
import unnamed.DthRefreshCallback;
import unnamed.FormSettingsRequest;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.RequestQueue;
import unnamed.TimeoutRetryPolicy;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.StartForResultContract;
import unnamed.UpdateSubscription;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.Volley;
import unnamed.WindowCompatHelper;
import unnamed.InputFocusListener;
import unnamed.ButtonClickListener;
import unnamed.OperatorImageAdapter;
import unnamed.ActiveOperatorFilter;

/**
 * The activity keeps its views, settings, credentials and URLs in public fields, and hands itself
 * to the callback and listener objects created in onCreate.
 */
public class DTHRefreshActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ProgressBar progressBar;
    public TextInputEditText mobileNumberInput;
    public AutoCompleteTextView operatorInput;
    public MaterialButton submitButton, cancelButton;
    public TextView notificationText;
    /**
     * Starts as a fresh instance, but onCreate replaces it with whatever Gson parses from the
     * stored preference.
     */
    public CloudAppSettings settings = new CloudAppSettings();
    public AppHelper themeHelper;
    /**
     * The refresh and operator-name URLs stay empty until onCreate builds them from the domain
     * resource; username, password and deviceId stay null until the preference read succeeds.
     */
    public String refreshUrl = "", operatorNameUrl = "", username, password, deviceId, operatorName = "";
    public final DTHRefreshActivity self = this;
    /**
     * Two parallel lists: the name at index i and the image URL at index i belong to the same
     * operator, so they are only ever cleared and appended together.
     */
    public final ArrayList<String> operatorNames = new ArrayList<>(), operatorImageUrls = new ArrayList<>();

    /**
     * Order matters here: the theme must be set before super.onCreate and setContentView, so that
     * inflated views pick up the theme chosen from the saved settings.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            // A missing preference yields an empty string here, and Gson's result for that input
            // is what settings then holds.
            String myCloudPref_string = sharedPreferences.getString("CloudAppSettings", "");
            settings = gson.fromJson(myCloudPref_string,
                    TypeToken.get(CloudAppSettings.class));

            ThemeManager themeManager = ThemeManager.getInstance();
            int themeResId = themeManager.getThemeResId(settings.getThemesName());
            setTheme(themeResId);
        } catch (Exception ex) {
            // Any failure while parsing or resolving the theme is shown as a short toast, and
            // setup continues without calling setTheme.
            Toast.makeText(self, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Initialize activity
        super.onCreate(savedInstanceState);

        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_dth_refresh);
        WeakHashMap weakViewMap = ViewCompatHelper.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.DTHRefreshScreen), new DthRefreshCallback(this, 0));

        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        DecorViewWrapper wrapper = new DecorViewWrapper(getWindow().getDecorView());
        // The window controller is picked by API level (35, 30, 26, or older). Passing false to
        // setAppearanceLightStatusBars requests light status bar icons in every case.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, wrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, wrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, wrapper)
                : new LegacyWindowController(window, wrapper)).setAppearanceLightStatusBars(false);

        ActionBarWrapper supportActionBar = getActionBarWrapper();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // Converts 32 dp to pixels for the home icon; on a screen with density 3.0 this gives
            // 96 px for both width and height.
            int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            GlideRequestManager with = Glide.with(self);
            Object iconRequestInner = ViewUtils.buildHomeIconRequest(settings, with, pixel, pixel);
            GlideRequestBuilder iconRequest = (GlideRequestBuilder) ((GlideRequestBuilder) iconRequestInner).applyOptions();
            iconRequest.intoTarget(new ActionBarIconLoader(supportActionBar, 7), iconRequest);
            // The title bar color is parsed with Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot read.
            supportActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));

            String title = "DTH REFRESH";
            try {
                Bundle b = getIntent().getExtras();
                if (b != null) {
                    // A "title" extra in the launching intent replaces the default heading; with
                    // no extras the default stays.
                    title = b.getString("title", title);
                }
            } catch (Exception ignore) {
            }

            StringBuilder titleBuilder = new StringBuilder("<font color=\"");
            // The pieces passed are the opening of an HTML font tag up to its color attribute, the
            // closing of that attribute, the title text and the closing tag.
            setTitle(ViewUtils.buildTitleHtml(settings, titleBuilder, "\">", title, "</font>"));
        }

        themeHelper = new AppHelper(13);
        RelativeLayout relativeLayout = findViewById(R.id.DTHRefreshScreenContent);
        themeHelper.loadLayoutBackground(relativeLayout,
                settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), self);

        operatorName = "";
        String domainName = getResources().getString(R.string.domain_name);
        // Each endpoint path is appended to the domain resource with no separator, so the resource
        // value has to supply the trailing separator itself.
        refreshUrl = domainName + "Android/DTHRefresh";
        operatorNameUrl = domainName + "Android/GetOperatorName";
        String formSettingsUrl = domainName + "Android/FormSettings";

        try {
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            // Credentials default to empty strings when a key is absent; they are later passed to
            // the form-settings request.
            username = sp.getString("username", "");
            password = sp.getString("password", "");
            deviceId = sp.getString("deviceid", "");
        } catch (Exception ex) {
        }

        // Operator edittext
        try {
            TextInputLayout textInputLayout = findViewById(R.id.textInputLayout_DTHRefresh_Operator);
            themeHelper.styleInputLayout(textInputLayout, settings.getTextBoxActiveColor(),
                    settings.getTextBoxNormalColor(), settings.getTextBoxCornerRadius());
            operatorInput = findViewById(R.id.autoCompleteTextView_DTHRefresh_Operator);
            themeHelper.styleAutoCompleteText(operatorInput, settings.getTextBoxTextColor(),
                    settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());

            // Set operator list
            operatorNames.clear();
            // Both lists are cleared before refilling, so that a repeated call does not leave
            // duplicates or misalign names and images.
            operatorImageUrls.clear();
            // Only operators that pass the filter become dropdown entries; an empty result gives
            // an empty dropdown. Any exception in this block is swallowed, which can leave
            // operatorInput unassigned.
            List<OperatorItem> collection = settings.getOperatorsList().stream().filter(new ActiveOperatorFilter(2))
                    .collect(Collectors.toList());
            for (OperatorItem item : collection) {
                operatorNames.add(item.getName());
                operatorImageUrls.add(item.getImageURL());
            }
            operatorInput.setAdapter(
                    new OperatorImageAdapter(self, operatorNames, operatorImageUrls, settings.getTextBoxTextColor(),
                            settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
        } catch (Exception ignore) {
        }

        // Mobile number edittext
        TextInputLayout textInputLayout = findViewById(R.id.textInputLayout_DTHRefresh_MobileNumber);

        ViewUtils.styleTextInputLayout(settings, themeHelper, textInputLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        mobileNumberInput = findViewById(R.id.textInputEditText_DTHRefresh_MobileNumber);

        ViewUtils.styleTextInputEditText(settings, themeHelper, mobileNumberInput, settings.getTextBoxTextColor(),
                settings.getTextBoxTextSize());

        progressBar = findViewById(R.id.progressBar_DTHRefresh);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()),
                PorterDuff.Mode.SRC_IN);

        submitButton = findViewById(R.id.materialButton_DTHRefresh_Submit);
        themeHelper.styleButton(submitButton, settings.getSubmitButtonBackgroundColor(),
                settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(),
                settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());
        cancelButton = findViewById(R.id.materialButton_DTHRefresh_Cancel);
        themeHelper.styleButton(cancelButton, settings.getCancelButtonBackgroundColor(),
                settings.getCancelButtonTextColor(), settings.getCancelButtonTextSize(),
                settings.getCancelButtonTextStyle(), settings.getCancelButtonCornerRadius());

        ImageView phoneBookIcon = findViewById(R.id.imageView_DTHRefresh_PhoneBook);
        Glide.with(self).load(settings.getPhoneBookIconURL()).into(phoneBookIcon);

        // Notification bar
        notificationText = findViewById(R.id.textView_DTHRefresh_NotificationText);
        // A TextView has to be selected for marquee ellipsizing to scroll its text, in case the
        // layout sets that mode.
        notificationText.setSelected(true);
        themeHelper.styleTextView(notificationText, settings.getNotificationBackgroundColor(),
                settings.getNotificationTextColor(), settings.getNotificationTextSize(),
                settings.getNotificationTextStyle());

        // Get form settings
        String finalFormSettingsUrl = formSettingsUrl;
        String tempUsername = username;
        String tempPassword = password;
        String tempDeviceId = deviceId;
        // The progress bar and both buttons go into loading state before the form-settings request
        // is queued.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);

        ApiRequest request = new FormSettingsRequest(finalFormSettingsUrl, new DthRefreshCallback(this, 1),
                new DthRefreshCallback(this, 2), tempUsername, tempPassword,
                tempDeviceId, 4);

        // A new Volley request queue is created on each call to onCreate, and the request is added
        // to it.
        RequestQueue queue = Volley.newRequestQueue(DTHRefreshActivity.this);
        // Sets the request timeout to 30000 ms, that is 30 seconds.
        request.retryPolicy = new TimeoutRetryPolicy(30000);
        queue.add(request);

        // Get phone book data
        StartForResultContract observer = new StartForResultContract(1);
        // The result launcher is registered here in onCreate, and the returned subscription is
        // handed to the phone-book icon's click listener, which uses it on tap.
        UpdateSubscription subscriptionSocket = registerForActivityResult(new DthRefreshCallback(this, 5), observer);
        phoneBookIcon.setOnClickListener(new ActionClickListener2(8, this, subscriptionSocket));

        // The submit and cancel buttons share one listener class, told apart by the second
        // argument.
        submitButton.setOnClickListener(new ButtonClickListener(this, 0));
        cancelButton.setOnClickListener(new ButtonClickListener(this, 1));

        mobileNumberInput.setOnFocusChangeListener(new InputFocusListener(3, this));
        operatorInput.setOnItemClickListener(new DropdownItemClickListener(this, 2));

    }

    /**
     * Handles the action bar's up arrow, which onCreate enables with setDisplayHomeAsUpEnabled.
     */
    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ex) {
            }
            // Returning true marks the up press as consumed; other menu items fall through to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onCreate and on each return to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // Rebuilds the dropdown adapter from the parallel lists and settings filled in onCreate,
        // so it needs operatorInput to have been assigned there.
        operatorInput.setAdapter(new OperatorImageAdapter(self, operatorNames, operatorImageUrls, settings.getTextBoxTextColor(),
                settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
    }
}
