/*
 * Shows a themed, filterable report of recharge transactions. onCreate first reads appearance
 * settings and stored login values from the "MyCloudPref" preferences, styles the window and
 * action bar, and calls fetchRecharges once with every filter empty. fetchRecharges queues a list
 * request whose response listeners get this activity and the optional filter dialog. The
 * RecyclerView adapter shares the rechargeItems list. The menu adds a search field and a filter
 * dialog; that dialog points the dropdown and date fields at its own views, and onResume later
 * rebinds adapters to them. shareRechargeDetail saves a rendered view as a JPEG and opens a share
 * chooser, and showResponseDialog shows a styled message box.
 */
package com.cloud.bsvspay;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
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
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Objects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.RequestQueue;
import unnamed.BaseActivity;
import unnamed.StartForResultContract;
import unnamed.ActionBarWrapper;
import unnamed.DecorViewWrapper;
import com.google.gson.reflect.TypeToken;
import unnamed.LegacyWindowController;
import unnamed.TimeoutRetryPolicy;
import unnamed.RechargeDatePickerListener;
import unnamed.UpdateSubscription;
import unnamed.AlertDialogBuilder;
import unnamed.Api26WindowController;
import unnamed.ReportScrollHandler;
import unnamed.OperatorAdapter;
import unnamed.DialogActionListener;
import unnamed.RechargeActivityCallback;
import unnamed.Api30WindowController;
import unnamed.SearchQueryListener;
import unnamed.RechargeListRequest;
import unnamed.ClickDispatcher;
import unnamed.MenuItemIconTarget;
import unnamed.AppHelper;
import unnamed.Api35WindowController;
import unnamed.DialogParams;
import unnamed.ThemeManager;
import unnamed.Volley;
import unnamed.RechargeReportAdapter2;
import unnamed.ViewUtils;
import unnamed.DismissClickListener;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.ViewCompatHelper;
import unnamed.ActionBarIconLoader;
import unnamed.ApiRequest;
import unnamed.WindowCompatHelper;
import unnamed.GlideRequestManager;
import unnamed.ActivityInitHelper;
import unnamed.ErrorLogger;
import unnamed.RechargeResponseListener;
import unnamed.OperatorImageAdapter;

public class RechargeReportActivity extends BaseActivity {

    /**
     * Same object as this; it is passed to the helper, listener and Glide calls that need a
     * context or a back reference to this activity.
     */
    public final RechargeReportActivity selfActivity = this;
    /**
     * Holds the handle returned by registerForActivityResult at the end of onCreate.
     */
    public UpdateSubscription requestHandle;
    public AppHelper styler;
    public LinearLayoutManager layoutManager;

    /**
     * Both URLs stay empty until onCreate builds them from the domain_name resource; filterKeyword
     * is reset to empty in onCreate and each time the filter dialog opens.
     */
    public String rechargeListUrl = "", compliantUrl = "", filterKeyword = "";
    /**
     * Filter values as plain strings, each empty at the start, which matches the empty filter
     * arguments of the first fetch in onCreate.
     */
    public String fromDateText = "", toDateText = "", mobileNumberText = "", userIdText = "", operatorText = "", statusText = "", balanceTypeText = "";

    /**
     * Boxed flags that start false; filterChanged is set back to false whenever the filter dialog
     * is opened.
     */
    public Boolean resultsLoaded = false, filterChanged = false;

    /**
     * Set each time the filter dialog opens, so they always refer to the inputs of the most
     * recently built dialog.
     */
    public TextInputEditText fromDateInput, toDateInput, mobileNumberInput, userIdInput;
    /**
     * operatorDropdown first refers to the screen's own operator field and is replaced by the
     * dialog's field once the filter dialog opens; the status and balance dropdowns stay null
     * until then.
     */
    public AutoCompleteTextView operatorDropdown, statusDropdown, balanceTypeDropdown;

    public int visibleItemCount, totalItemCount, pastVisibleItems;

    /**
     * Currency formatter built for language "en" and country "IN".
     */
    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");

    public ProgressBar progressBar;
    public TextView recordsDetailsView;

    /**
     * Filled from "MyCloudPref" in onCreate; a missing key or a failed read leaves the empty
     * string.
     */
    public String username = "", password = "", deviceId = "", userType = "";

    /**
     * Kept parallel with operatorImageUrls: index i of one list matches index i of the other.
     * Index 0 is always "ALL" with an empty image URL.
     */
    public final ArrayList<String> operatorNames = new ArrayList<>();
    public final ArrayList<String> operatorImageUrls = new ArrayList<>();
    /**
     * Rebuilt from scratch each time the filter dialog opens, so repeated openings never duplicate
     * options.
     */
    public final ArrayList<String> statusOptions = new ArrayList<>();
    public final ArrayList<String> balanceTypeOptions = new ArrayList<>();
    /**
     * Final and untyped; the adapter built in onCreate receives this same instance, so the list is
     * changed in place rather than replaced.
     */
    public final ArrayList rechargeItems = new ArrayList<>();
    /**
     * Default instance that stays in use if reading or parsing the stored JSON in onCreate throws
     * before the assignment completes.
     */
    public CloudAppSettings appSettings = new CloudAppSettings();

    public RechargeReportAdapter2 rechargeAdapter;

    /**
     * The theme is applied before super.onCreate and setContentView so that the layout inflates
     * with it. A settings failure only shows a toast, and creation continues with the default
     * settings object.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {

            // Settings are stored as one JSON string under "CloudAppSettings", with "" as the
            // default when absent.
            SharedPreferences settingsPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            String settingsJson = settingsPreferences.getString("CloudAppSettings", "");

            // Any exception here skips setTheme as well, so the activity keeps its manifest theme.
            appSettings = new Gson().fromJson(settingsJson, TypeToken.get(CloudAppSettings.class));
            setTheme(ThemeManager.getInstance().getThemeResId(appSettings.getThemesName()));

        } catch (Exception ex) {
            Toast.makeText(selfActivity, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Called only after setTheme, because a theme set after the views are created does not
        // restyle them.
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_recharge_report);

        // The root view's inset handling goes to the callback, since the next line stops the decor
        // view from fitting system windows itself.
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.RechargeReportScreen), new RechargeActivityCallback(selfActivity));

        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        // Status bar appearance through the controller matching the platform version
        Window window = getWindow();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
        // Selects the controller by platform level: SDK 34 uses Api30WindowController, SDK 28 uses
        // Api26WindowController and SDK 24 uses LegacyWindowController; false asks for the
        // non-light status bar appearance.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        // When there is no action bar, the icon, colour and title setup in this block is skipped.
        ActionBarWrapper actionBar = getActionBarWrapper();

        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);

            // Converts 32 dp to pixels for the home icon, for example 64 px on a screen with
            // density 2.0; the value is truncated by the int cast.
            int actionBarIconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

            GlideRequestManager requestManager = Glide.with(selfActivity);

            GlideRequestBuilder requestBuilder = (GlideRequestBuilder) ViewUtils.buildHomeIconRequest(appSettings, requestManager, actionBarIconSize, actionBarIconSize);

            GlideRequestBuilder builder = (GlideRequestBuilder) requestBuilder.applyOptions();

            builder.intoTarget(new ActionBarIconLoader(actionBar, 22), builder);

            // Color.parseColor throws IllegalArgumentException for a malformed colour string, and
            // this call is not inside a try.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appSettings.getTitleBarBackgroundColor())));

            // Default title, replaced by the "title" extra of the launching intent when one is
            // present.
            String displayTitle = "RECHARGE REPORT";

            try {

                Bundle intentBundle = getIntent().getExtras();
                if (intentBundle != null) displayTitle = intentBundle.getString("title", displayTitle);

            } catch (Exception ex) {
                // Ignore
            }

            // The title is built as an HTML font tag whose colour comes from the settings, wrapped
            // around displayTitle.
            setTitle(ViewUtils.buildTitleHtml(appSettings, new StringBuilder("<font color=\""), "\">", displayTitle, "</font>"));

        }

        styler = new AppHelper(13);

        styler.loadLayoutBackground((RelativeLayout) findViewById(R.id.RechargeReportScreenContent), appSettings.getOtherPageBackgroundColor(), appSettings.getOtherPageBackgroundImageURL(), selfActivity);

        // Plain concatenation with no separator, so the domain_name resource must already end with
        // the path separator.
        rechargeListUrl = getResources().getString(R.string.domain_name) + "Android/RechargeList";
        compliantUrl = getResources().getString(R.string.domain_name) + "Android/Compliant";

        try {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            username = sharedPreferences.getString("username", "");
            password = sharedPreferences.getString("password", "");
            deviceId = sharedPreferences.getString("deviceid", "");
            userType = sharedPreferences.getString("usertype", "");
        } catch (Exception ex) {
            // Ignore
        }

        // An exception anywhere in this block, for example from a null operators list, leaves the
        // lists partly filled and the screen's operator field without an adapter.
        try {

            operatorDropdown = findViewById(R.id.autoCompleteTextView_MobileRecharge_Operator);
            // Both lists are cleared together so their indexes stay aligned before "ALL" is put at
            // index 0.
            operatorNames.clear();
            operatorImageUrls.clear();

            operatorNames.add("ALL");
            operatorImageUrls.add("");

            for (OperatorItem operatorItem : appSettings.getOperatorsList()) {

                operatorNames.add(operatorItem.getName());
                operatorImageUrls.add(operatorItem.getImageURL());

            }

            operatorDropdown.setAdapter(new OperatorImageAdapter(selfActivity, operatorNames, operatorImageUrls, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));
            styler.styleAutoCompleteText(operatorDropdown, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());

        } catch (Exception ex) {
            // Ignore
        }

        filterKeyword = "";

        progressBar = findViewById(R.id.progressBar_RechargeReport);

        // The settings colour tints the spinner's indeterminate drawable; SRC_IN keeps the
        // drawable's shape and replaces its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        recordsDetailsView = findViewById(R.id.textView_RechargeReport_RecordsDetails);
        styler.styleTextView(recordsDetailsView, "", appSettings.getHeaderTextColor(), appSettings.getHeaderTextSize(), appSettings.getHeaderTextStyle());

        // Vertical and not reversed, so the first item in rechargeItems appears at the top.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        rechargeAdapter = new RechargeReportAdapter2(selfActivity, rechargeItems);

        RecyclerView recyclerView = findViewById(R.id.recyclerView_RechargeReport);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rechargeAdapter);

        // The scroll handler gets the activity as its back reference.
        recyclerView.addOnScrollListener(new ReportScrollHandler(6, selfActivity));

        // First load without filters: the nine filter arguments are empty strings, and the dialog
        // is null because no filter dialog exists yet.
        fetchRecharges(username, password, deviceId, "", "", "", "", "",  "", "", "", "", rechargeListUrl, null);

        StartForResultContract resultContract = new StartForResultContract(1);

        // The activity-result registration is made during creation and kept in requestHandle.
        requestHandle = registerForActivityResult(new RechargeActivityCallback(selfActivity), resultContract);

    }

    /**
     * Inflates the report menu and styles the SearchView's own search and close buttons. Those
     * buttons belong to the platform widget, so their ids are looked up by name at runtime.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reportmenu, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();

        // getIdentifier returns 0 when no resource of that name exists.
        int searchId = getResources().getIdentifier("android:id/search_button", null, null);

        int closeId = getResources().getIdentifier("android:id/search_close_btn", null, null);

        if (searchView != null) {

            ImageView searchIcon = searchView.findViewById(searchId);

            GlideRequestManager requestManager = Glide.with(selfActivity);
            GlideRequestBuilder requestBuilder = (GlideRequestBuilder) requestManager.load(appSettings.getUserSearchIconURL()).applyOptions();

            requestBuilder.into(searchIcon);

            ImageView closeIcon = searchView.findViewById(closeId);

            GlideRequestManager closeRequestManager = Glide.with(selfActivity);
            GlideRequestBuilder closeRequestBuilder = (GlideRequestBuilder) closeRequestManager.load(appSettings.getCancelIconURL()).applyOptions();

            closeRequestBuilder.into(closeIcon);

            // The close icon is fixed at 40 dp square, for example 120 px at density 3.0.
            int closeIconWidthHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

            closeIcon.getLayoutParams().height = closeIconWidthHeight;
            closeIcon.getLayoutParams().width = closeIconWidthHeight;

            // requestLayout makes the changed height and width take effect.
            closeIcon.requestLayout();

            searchView.setOnQueryTextListener(new SearchQueryListener(selfActivity, searchView, 5));

        }

        return super.onCreateOptionsMenu(menu);
    }

    public static final int FLAG_NONE = 0;

    /**
     * Home finishes the activity and returns true, even if finish throws. Filter builds and shows
     * the filter dialog and returns true. Any other item goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {

                finish();

            } catch (Exception ex) {
                // Ignore
            }

            return true;
        }
        if (item.getItemId() == R.id.filter) {

            // Clears the keyword and change flag each time the dialog opens, so an earlier filter
            // session does not carry over.
            filterKeyword = "";
            filterChanged = false;

            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(selfActivity);

            // Inflated with a null parent because the dialog, not this activity's layout, will
            // host the view.
            View responseLayout = LayoutInflater.from(selfActivity).inflate(R.layout.reportinputdialog, null);

            RelativeLayout reportInputTitle = responseLayout.findViewById(R.id.relativeLayout_ReportInput_TitleBar);
            TextView reportInputTitleTextView = (TextView) ViewUtils.styleTitleBar(appSettings, reportInputTitle, responseLayout, R.id.textView_ReportInput_Title);

            reportInputTitleTextView.setText("Report Filter");

            styler.styleTextView(reportInputTitleTextView, "", appSettings.getTitleBarTextColor(), appSettings.getTitleBarTextSize(), appSettings.getTitleBarTextStyle());

            ImageView reportInputClose = responseLayout.findViewById(R.id.imageView_ReportInput_Close);

            GlideRequestManager requestManager = Glide.with(selfActivity);
            GlideRequestBuilder requestBuilder = (GlideRequestBuilder) requestManager.load(appSettings.getCloseIconURL()).applyOptions();

            requestBuilder.into(reportInputClose);

            ViewUtils.styleTextInputLayout(appSettings, styler, (TextInputLayout) responseLayout.findViewById(R.id.textInputLayout_ReportInput_FromDate), appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            ViewUtils.styleTextInputLayout(appSettings, styler, (TextInputLayout) responseLayout.findViewById(R.id.textInputLayout_ReportInput_ToDate), appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            ((RelativeLayout) responseLayout.findViewById(R.id.relativeLayout_ReportInput_UserID)).setVisibility(View.VISIBLE);
            ((RelativeLayout) responseLayout.findViewById(R.id.relativeLayout_ReportInput_MobileNumber)).setVisibility(View.VISIBLE);

            ((RelativeLayout) responseLayout.findViewById(R.id.relativeLayout_ReportInput_Operator)).setVisibility(View.VISIBLE);
            ((RelativeLayout) responseLayout.findViewById(R.id.relativeLayout_ReportInput_Status)).setVisibility(View.VISIBLE);

            ((RelativeLayout) responseLayout.findViewById(R.id.relativeLayout_ReportInput_PaymentType)).setVisibility(View.GONE);
            ((RelativeLayout) responseLayout.findViewById(R.id.relativeLayout_ReportInput_TransactionType)).setVisibility(View.GONE);

            ((RelativeLayout) responseLayout.findViewById(R.id.relativeLayout_ReportInput_BalanceType)).setVisibility(View.VISIBLE);

            ViewUtils.styleTextInputLayout(appSettings, styler, (TextInputLayout) responseLayout.findViewById(R.id.textInputLayout_ReportInput_MobileNumber), appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            ViewUtils.styleTextInputLayout(appSettings, styler, (TextInputLayout) responseLayout.findViewById(R.id.textInputLayout_ReportInput_UserID), appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            // From here the input fields refer to views inside this dialog, replacing references
            // kept from any earlier dialog.
            fromDateInput = responseLayout.findViewById(R.id.textInputEditText_ReportInput_FromDate);
            ViewUtils.styleTextInputEditText(appSettings, styler, fromDateInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

            toDateInput = responseLayout.findViewById(R.id.textInputEditText_ReportInput_ToDate);
            ViewUtils.styleTextInputEditText(appSettings, styler, toDateInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

            mobileNumberInput = responseLayout.findViewById(R.id.textInputEditText_ReportInput_MobileNumber);
            ViewUtils.styleTextInputEditText(appSettings, styler, mobileNumberInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

            userIdInput = responseLayout.findViewById(R.id.textInputEditText_ReportInput_UserID);
            ViewUtils.styleTextInputEditText(appSettings, styler, userIdInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

            ViewUtils.styleTextInputLayout(appSettings, styler, (TextInputLayout) responseLayout.findViewById(R.id.textInputLayout_ReportInput_Operator), appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            // Replaces the screen's operator field reference with the dialog's field; onResume
            // then rebinds this dialog field.
            operatorDropdown = responseLayout.findViewById(R.id.autoCompleteTextView_ReportInput_Operator);
            styler.styleAutoCompleteText(operatorDropdown, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());

            try {

                // Reuses the operator lists built in onCreate, so "ALL" is again the first choice.
                operatorDropdown.setAdapter(new OperatorImageAdapter(selfActivity, operatorNames, operatorImageUrls, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));

            } catch (Exception ex) {
                // Ignore
            }

            ViewUtils.styleTextInputLayout(appSettings, styler, (TextInputLayout) responseLayout.findViewById(R.id.textInputLayout_ReportInput_Status), appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            statusDropdown = responseLayout.findViewById(R.id.autoCompleteTextView_ReportInput_Status);
            styler.styleAutoCompleteText(statusDropdown, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());

            // Six fixed status choices, with "ALL" first.
            statusOptions.clear();

            statusOptions.add("ALL");
            statusOptions.add("SUCCESS");
            statusOptions.add("FAILURE");
            statusOptions.add("SUSPENSE");
            statusOptions.add("PENDING");
            statusOptions.add("REFUND");

            try {

                statusDropdown.setAdapter(new OperatorAdapter(selfActivity, R.layout.dropdownrow, statusOptions, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));

            } catch (Exception ex) {
                // Ignore
            }

            ViewUtils.styleTextInputLayout(appSettings, styler, (TextInputLayout) responseLayout.findViewById(R.id.textInputLayout_ReportInput_BalanceType), appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            balanceTypeDropdown = responseLayout.findViewById(R.id.autoCompleteTextView_ReportInput_BalanceType);
            styler.styleAutoCompleteText(balanceTypeDropdown, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());

            // Three fixed balance choices, with "ALL" first.
            balanceTypeOptions.clear();

            balanceTypeOptions.add("ALL");
            balanceTypeOptions.add("MAIN");
            balanceTypeOptions.add("DMR");

            try {

                balanceTypeDropdown.setAdapter(new OperatorAdapter(selfActivity, R.layout.dropdownrow, balanceTypeOptions, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));

            } catch (Exception ex) {
                // Ignore
            }

            MaterialButton reportInputSubmit = responseLayout.findViewById(R.id.materialButton_ReportInput_Submit);
            styler.styleButton(reportInputSubmit, appSettings.getSubmitButtonBackgroundColor(), appSettings.getSubmitButtonTextColor(), appSettings.getSubmitButtonTextSize(), appSettings.getSubmitButtonTextStyle(), appSettings.getSubmitButtonCornerRadius());

            MaterialButton reportInputCancel = responseLayout.findViewById(R.id.materialButton_ReportInput_Cancel);
            styler.styleButton(reportInputCancel, appSettings.getCancelButtonBackgroundColor(), appSettings.getCancelButtonTextColor(), appSettings.getCancelButtonTextSize(), appSettings.getCancelButtonTextStyle(), appSettings.getCancelButtonCornerRadius());

            ImageView fromDateImageView = responseLayout.findViewById(R.id.imageView_ReportInput_FromDate);
            GlideRequestBuilder glideRequestBuilder = Glide.with(selfActivity).load(appSettings.getCalendarIconURL());
            glideRequestBuilder.into(fromDateImageView);

            ImageView toDateImageView = responseLayout.findViewById(R.id.imageView_ReportInput_ToDate);
            glideRequestBuilder = Glide.with(selfActivity).load(appSettings.getCalendarIconURL());
            glideRequestBuilder.into(toDateImageView);

            ImageView searchImageView = responseLayout.findViewById(R.id.imageView_ReportInput_GetToUserList);
            glideRequestBuilder = Glide.with(selfActivity).load(appSettings.getUserSearchIconURL());
            glideRequestBuilder.into(searchImageView);

            // The user-list icon's click is handled by the dispatcher with this activity as its
            // back reference.
            searchImageView.setOnClickListener(new ClickDispatcher(10, selfActivity));

            // Both pickers open on today's date; the last argument, 0 or 1, is the only difference
            // between the from-date and to-date listeners.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            fromDateImageView.setOnClickListener(new RechargeDatePickerListener(selfActivity, year, month, day, 0));
            toDateImageView.setOnClickListener(new RechargeDatePickerListener(selfActivity, year, month, day, 1));

            // Not cancelable, so the back key and touches outside the dialog do not dismiss it; it
            // closes only through its buttons.
            DialogParams dialogParams = (DialogParams) dialogBuilder.params;
            dialogParams.customView = responseLayout;
            dialogParams.cancelable = false;

            AlertDialogWrapper customDialog = dialogBuilder.create();

            // The button listeners are attached after create so that each one can hold the built
            // dialog it acts on.
            customDialog.show();

            // Submit, cancel and close share one listener class and are told apart by the codes 0,
            // 1 and 2.
            reportInputSubmit.setOnClickListener(new DialogActionListener(selfActivity, customDialog, 0));

            reportInputCancel.setOnClickListener(new DialogActionListener(selfActivity, customDialog, 1));

            reportInputClose.setOnClickListener(new DialogActionListener(selfActivity, customDialog, 2));

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the filter icon, sized to 32 dp square, into the filter menu item on each menu
     * preparation before the platform shows it.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem filterMenuItem = menu.findItem(R.id.filter);
        int filterIconWidthHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        GlideRequestManager requestManager = Glide.with(selfActivity);

        GlideRequestBuilder requestBuilder = (GlideRequestBuilder) ((GlideRequestBuilder) requestManager.load(appSettings.getFilterIconURL()).override(filterIconWidthHeight, filterIconWidthHeight)).applyOptions();

        requestBuilder.intoTarget(new MenuItemIconTarget(12, filterMenuItem), requestBuilder);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Rebinds all three dropdown adapters. Before the filter dialog has opened, statusDropdown is
     * null, so the status call throws after the operator adapter is set; the catch stops the
     * balance call as well.
     */
    @Override
    public final void onResume() {

        super.onResume();

        try {

            operatorDropdown.setAdapter(new OperatorImageAdapter(selfActivity, operatorNames, operatorImageUrls, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));

            statusDropdown.setAdapter(new OperatorAdapter(selfActivity, R.layout.dropdownrow, statusOptions, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));

            balanceTypeDropdown.setAdapter(new OperatorAdapter(selfActivity, R.layout.dropdownrow, balanceTypeOptions, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));

        } catch (Exception ex) {
            // Ignore
        }

    }

    /**
     * Renders the given view into a bitmap, saves it as a JPEG through MediaStore and offers it to
     * a share chooser. Any failure that reaches the outer catch shows its message in a toast.
     */
    public void shareRechargeDetail(View v) {
        try {
            // ARGB_8888 uses 4 bytes per pixel, so a 1080×600 view needs 2,592,000 bytes;
            // Bitmap.createBitmap throws for a zero width or height, for example when the view has
            // not been laid out.
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // The background or a white fill is drawn first because JPEG has no alpha, and
            // transparent pixels would otherwise not come out white.
            Drawable bgDrawable = v.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(c);
            } else {
                c.drawColor(Color.WHITE);
            }
            v.draw(c);

            // The name is "Recharge_" plus a fourteen-digit year-to-second timestamp, so two saves
            // within the same second get the same display name.
            String imgFileName = "Recharge_" + DateFormat.format("yyyyMMddHHmmss", new java.util.Date()) + ".jpg";

            ContentResolver resolver = getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imgFileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH is only supported from Android Q (API 29); older versions keep
            // MediaStore's default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "demoshop");

            // insert can return null; requireNonNull then throws, and the outer catch shows the
            // toast.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Objects.requireNonNull(uri);
            OutputStream outputStream;

            try {

                outputStream = resolver.openOutputStream(uri);

                // Quality 100 is the highest JPEG setting.
                if (outputStream != null)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

                // A null stream means nothing was written; the exception thrown here goes to the
                // outer catch, and no share takes place.
                Objects.requireNonNull(outputStream);

                try {
                    outputStream.flush();
                    outputStream.close();
                    Toast.makeText(selfActivity, "Recharge Details Download Complete", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(selfActivity, e.getMessage(), Toast.LENGTH_LONG).show();
                    throw new RuntimeException(e);
                }
            } catch (FileNotFoundException e) {
                ErrorLogger.log(e);
                return;
            }

            // The content URI from MediaStore is sent as EXTRA_STREAM, so the receiving app reads
            // the image through the resolver.
            Intent sharing_intent = new Intent(Intent.ACTION_SEND);

            sharing_intent.setType("image/jpeg");

            sharing_intent.putExtra(Intent.EXTRA_STREAM, uri);

            startActivity(Intent.createChooser(sharing_intent, "Share Image"));

        } catch (Exception ex) {
            Toast.makeText(selfActivity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the progress bar and queues one list request. The request constructor takes the
     * filters in a different order from this method (operatorCode, status, balanceType come before
     * mobile and clientRefId), so keep the positions aligned when adding a filter. The dialog may
     * be null, as in the first load from onCreate.
     */
    public final void fetchRecharges(String username, String password, String deviceId, String fromDate, String toDate, String mobile, String clientRefId, String operatorCode, String status, String balanceType, String remitter, String beneficiary, String requestUrl, AlertDialogWrapper dialog) {

        // The bar is only shown here; this method never hides it.
        progressBar.setVisibility(View.VISIBLE);

        // The same listener class is passed twice, presumably once as the success listener and
        // once as the error listener, both with this activity and the dialog.
        ApiRequest rechargeListRequest = new RechargeListRequest(selfActivity, requestUrl, new RechargeResponseListener(selfActivity, dialog), new RechargeResponseListener(selfActivity, dialog), username, password, deviceId, fromDate, toDate, operatorCode, status, balanceType, mobile, clientRefId, remitter, beneficiary);

        // The timeout is 30000 ms, that is 30 seconds.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);

        // Each call creates a new request queue instead of reusing an earlier one.
        RequestQueue queue = Volley.newRequestQueue(selfActivity);

        rechargeListRequest.retryPolicy = retryPolicy;

        queue.add(rechargeListRequest);

    }

    /**
     * Builds a non-cancelable message dialog whose title bar is red from the colorRed resource
     * when isError is true, and otherwise uses the settings' title bar colour. Only the OK button
     * closes it.
     */
    public final void showResponseDialog(String title, String message, boolean isError) {

        AlertDialogBuilder responseDialogBuilder = new AlertDialogBuilder(selfActivity);

        View responseLayout = LayoutInflater.from(selfActivity).inflate(R.layout.responsedialog, null);

        RelativeLayout responseDialogTitle = responseLayout.findViewById(R.id.relativeLayout_Response_Title);

        if (isError) {
            responseDialogTitle.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        } else {
            responseDialogTitle.setBackgroundColor(Color.parseColor(appSettings.getTitleBarBackgroundColor()));
        }

        TextView responseDialogTitleTextView = responseLayout.findViewById(R.id.textView_Response_Title);

        // Styling is applied before setText, so the text keeps the settings' colour, size and
        // style.
        styler.styleTextView(responseDialogTitleTextView, "", appSettings.getTitleBarTextColor(), appSettings.getTitleBarTextSize(), appSettings.getTitleBarTextStyle());

        responseDialogTitleTextView.setText(title);

        TextView responseDialogMessageTextView = responseLayout.findViewById(R.id.textView_Response_Message);

        styler.styleTextView(responseDialogMessageTextView, "", appSettings.getBodyTextColor(), appSettings.getBodyTextSize(), appSettings.getBodyTextStyle());

        responseDialogMessageTextView.setText(message);

        MaterialButton responseDialogOK = responseLayout.findViewById(R.id.materialButton_Response_OK);

        DialogParams dialogParams = (DialogParams) responseDialogBuilder.params;
        dialogParams.customView = responseLayout;
        dialogParams.cancelable = false;

        AlertDialogWrapper customDialog = responseDialogBuilder.create();

        customDialog.show();

        // The listener holds the dialog built above so that OK can dismiss it.
        responseDialogOK.setOnClickListener(new DismissClickListener(customDialog, 29));

    }

}
