/*
 * Shows a themed transaction report list and lets the user filter it through a dialog. onCreate
 * reads the saved app settings JSON to pick the theme and colours, and reads the stored
 * credentials. It then binds a RecyclerView adapter to the shared transactions list and fires an
 * unfiltered loadTransactions. The filter menu item builds a dialog whose inputs are kept in
 * fields, and listener objects constructed with this activity receive them. loadTransactions
 * queues a network request whose results go to TransactionReportHandler instances, and
 * showResponseDialog presents a message whose title bar turns red on failure.
 */
package com.cloud.bsvspay;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.ReportDialogClickListener;
import unnamed.RequestQueue;
import unnamed.TransactionReportHandler;
import unnamed.BaseActivity;
import unnamed.ReportRequest;
import unnamed.StartForResultContract;
import unnamed.ReportAdapter;
import unnamed.ActionBarWrapper;
import unnamed.DecorViewWrapper;
import com.google.gson.reflect.TypeToken;
import unnamed.LegacyWindowController;
import unnamed.TimeoutRetryPolicy;
import unnamed.UpdateSubscription;
import unnamed.AlertDialogBuilder;
import unnamed.Api26WindowController;
import unnamed.ReportScrollHandler;
import unnamed.OperatorAdapter;
import unnamed.Api30WindowController;
import unnamed.SearchQueryListener;
import unnamed.ClickDispatcher;
import unnamed.MenuItemIconTarget;
import unnamed.AppHelper;
import unnamed.Api35WindowController;
import unnamed.DialogParams;
import unnamed.ThemeManager;
import unnamed.DismissClickListener;
import unnamed.Volley;
import unnamed.ViewUtils;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.ViewCompatHelper;
import unnamed.ActionBarIconLoader;
import unnamed.WindowCompatHelper;
import unnamed.ActivityInitHelper;
import unnamed.DatePickerListener;

public
class TransactionReportActivity
	extends BaseActivity
{
    public static final int defaultFlags = 0;
    /**
     * Self-reference that onCreate, onResume and showResponseDialog copy into a local named
     * activity, used wherever a Context or owning activity must be passed.
     */
    public
    final
    TransactionReportActivity
        activity            = this;
    /**
     * The credentials start as empty strings, so loadTransactions receives "" rather than null if
     * the preference read below throws before assigning them.
     */
    public String           username            = "";
    public String           password            = "";
    public String           deviceId            = "";
    public String           userType            = "";
    /**
     * Fixed instance, refilled in place each time the filter dialog opens; onResume wraps this
     * same list in a new adapter, so replacing the field would break that link.
     */
    public
    final
    ArrayList <String>      transactionTypes    = new ArrayList <> ();
    /**
     * Same in-place refill rule as transactionTypes; it holds three entries once the filter dialog
     * has been opened and is empty before that.
     */
    public
    final
    ArrayList <String>      balanceTypes        = new ArrayList <> ();
    public TextView         recordsDetailsText;
    public ProgressBar      progressBar;
    /**
     * Built once in onCreate from the domain_name string resource with "Android/TransactionList"
     * appended directly, so the resource value must already end with the path separator.
     */
    public String           transactionListUrl  = "";
    /**
     * Cleared to "" both in onCreate and every time the filter dialog is opened.
     */
    public String           filterText          = "";
    public UpdateSubscription activityResultLauncher;
    public String           pendingText         = "", pendingText1  = "", pendingText2  = "", pendingText3  = "", pendingText4  = "";
    /**
     * Reset to false whenever the filter dialog opens.
     */
    public Boolean          isFilterActive      = false;
    public Boolean          isFiltered          = false;
    public LinearLayoutManager layoutManager;
    public ReportAdapter    transactionAdapter;
    /**
     * The same list object is handed to ReportAdapter in onCreate, so rows must be added to or
     * removed from this instance; assigning a new list would leave the adapter showing the old
     * one.
     */
    public
    final
    ArrayList               transactions        = new ArrayList <> ();
    /**
     * Replaced in onCreate by the object parsed from preferences; this default instance remains
     * only when reading or parsing throws before the assignment completes.
     */
    public CloudAppSettings settings            = new CloudAppSettings ();
    /**
     * The five dialog input fields below are null until the filter dialog is first opened, and
     * they are re-pointed at new views on every opening.
     */
    public TextInputEditText fromDateInput;
    public TextInputEditText toDateInput;
    public TextInputEditText userIdInput;
    public
    AutoCompleteTextView transactionTypeDropdown;
    public
    AutoCompleteTextView balanceTypeDropdown;
    /**
     * Created in onCreate with argument 13 and then used for all text, button, dropdown and
     * background styling in this activity.
     */
    public AppHelper        themeStyler;
    public int              visibleItemCount;
    public int              totalItemCount;
    public int              pastVisibleItems;
    /**
     * Currency formatter built for the "en"/"IN" locale pair.
     */
    public
    final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat ("en", "IN");

    /**
     * The theme has to be set before super.onCreate and setContentView, so the settings are parsed
     * first and the chosen theme applies to the inflated layout.
     */
    @Override
    public
    final
    void onCreate (
        Bundle savedInstanceState
    )
    {
        // Local copy of the self-reference, used as the Context for the toast, Glide and the
        // layout background loader.
        TransactionReportActivity activity = this.activity;

        try
        {
            final
            SharedPreferences pref = getApplicationContext ().getSharedPreferences ("MyCloudPref", MODE_PRIVATE); // 0 - for private mode
            // Parses the JSON stored under "CloudAppSettings" into the settings object. If
            // reading, parsing or theme lookup throws, the exception message is shown as a toast
            // and creation continues with the default theme.
            settings = new Gson ().fromJson (pref.getString ("CloudAppSettings", ""), TypeToken.get (CloudAppSettings.class));
            setTheme (ThemeManager.getInstance ().getThemeResId (settings.getThemesName ()));
        }
        catch (
            Exception exception
        )
        {
            Toast.makeText (activity, exception.getMessage (), Toast.LENGTH_SHORT).show ();
        }
        // Runs after setTheme so the base activity initialises with the selected theme already in
        // place.
        super.onCreate (savedInstanceState);
        ActivityInitHelper.init (
        this
        );
        setContentView (R.layout.activity_transaction_report);
        // Root view of the layout; the insets listener registered on it receives system bar insets
        // once the decor stops fitting system windows below.
        View TransactionReportScreen = findViewById (R.id.TransactionReportScreen);
        /*
        Required for Edge-to-Edge effect
         */
        ViewCompatHelper.setOnApplyWindowInsetsListener (TransactionReportScreen, new TransactionReportHandler (this));
        // With decor fitting turned off, content draws behind the status and navigation bars, so
        // the insets listener above is what keeps it clear of them.
        WindowCompatHelper.setDecorFitsSystemWindows (getWindow (), false);
        // Initialize the WindowInsetsController.
        Window                               window               = getWindow ();
        final
        DecorViewWrapper                     decorViewWrapper     = new DecorViewWrapper (getWindow ().getDecorView ());
        // The window controller is chosen by API level: 35 and up, 30 (R) and up, 26 (O) and up,
        // or older. setAppearanceLightStatusBars(false) is applied through whichever one is picked.
        int                                  sdkInt               = Build.VERSION.SDK_INT;
        (sdkInt >= 35
            ? new Api35WindowController (window, decorViewWrapper)
            : sdkInt >= Build.VERSION_CODES.R
                ? new Api30WindowController (window, decorViewWrapper)
                : sdkInt >= Build.VERSION_CODES.O
                    ? new Api26WindowController (window, decorViewWrapper)
                    : new LegacyWindowController (window, decorViewWrapper)).setAppearanceLightStatusBars (false);
        // When there is no action bar, the whole block is skipped: no up button, home icon, colour
        // or custom title is applied.
        ActionBarWrapper actionBar = getActionBarWrapper ();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled (true);
            // Converts 32dp to pixels for the home icon, for example 64 px at a display density of
            // 2.0. The same value is used for width and height.
            int iconSize = (int) TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 32, getResources ().getDisplayMetrics ());
            GlideRequestBuilder iconRequest = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest (settings, com.bumptech.glide.Glide.with(activity), iconSize, iconSize)).applyOptions ();
            iconRequest.intoTarget (new ActionBarIconLoader (actionBar, 26), iconRequest);
            // The title bar colour string from settings is parsed here. Color.parseColor throws
            // for a string it cannot read, and nothing here catches that.
            ColorDrawable colorDrawable = new ColorDrawable (Color.parseColor (settings.getTitleBarBackgroundColor ()));
            actionBar.setBackgroundDrawable (
            colorDrawable
            );
            String title;
            // Default title, kept when the launching intent carries no extras or the extras lack a
            // "title" string.
            title = "TRANSACTION REPORT";
            try
            {
                Bundle bundle = getIntent ().getExtras ();
                if (bundle != null)
                {
                    // If extras exist but have no "title" key, the default title is kept.
                    title = bundle.getString ("title", title);
                }
            }
            catch (
                Exception ignored
            )
            {
            }
            // The title string is wrapped between the font-tag pieces and passed with settings to
            // buildTitleHtml, so the rendered title can be coloured from the settings.
            setTitle (ViewUtils.buildTitleHtml (settings, new StringBuilder ("<font color=\""), "\">", title, "</font>"));
        }
        // Created after setContentView because loadLayoutBackground and the styling calls below
        // need views found in the inflated layout.
        themeStyler = new AppHelper (13);
        RelativeLayout TransactionReportScreenContent = findViewById (R.id.TransactionReportScreenContent);
        themeStyler.loadLayoutBackground (
            TransactionReportScreenContent,
            settings.getOtherPageBackgroundColor (),
            settings.getOtherPageBackgroundImageURL (),
            activity
        );
        // Target URL for every report request from this screen, including the initial unfiltered
        // load and later filtered ones.
        transactionListUrl = getResources ().getString (R.string.domain_name) + "Android/TransactionList";
        // Credentials come from the same private preference file as the settings; any missing key
        // yields "", and an exception leaves the earlier empty values untouched.
        try
        {
            final
            SharedPreferences pref = getApplicationContext ().getSharedPreferences ("MyCloudPref", MODE_PRIVATE); // 0 - for private mode
            username = pref.getString ("username", "");
            password = pref.getString ("password", "");
            deviceId = pref.getString ("deviceid", "");
            userType = pref.getString ("usertype", "");
        }
        catch (
            Exception ignored
        )
        {
        }
        filterText = "";
        progressBar = findViewById (R.id.progressBar_TransactionReport);
        // SRC_IN replaces the spinner's colour with the configured progress bar colour while
        // keeping the drawable's shape and alpha.
        progressBar.getIndeterminateDrawable ().setColorFilter (Color.parseColor (settings.getProgressBarColor ()), PorterDuff.Mode.SRC_IN);
        recordsDetailsText = findViewById (R.id.textView_TransactionReport_RecordsDetails);
        themeStyler.styleTextView (
            recordsDetailsText,
            "",
            settings.getHeaderTextColor (),
            settings.getHeaderTextSize (),
            settings.getHeaderTextStyle ()
        );
        // 1 - vertical orientation
        layoutManager = new LinearLayoutManager (this, 1, false);
        // Adapter built over the shared transactions list; 9 is the mode value passed to
        // ReportAdapter for this screen.
        transactionAdapter = new ReportAdapter (this, transactions, 9);
        RecyclerView recyclerView = findViewById (R.id.recyclerView_TransactionReport);
        recyclerView.setLayoutManager (layoutManager);
        recyclerView.setAdapter (transactionAdapter);
        // Scroll listener constructed with code 8 and this activity, so it can reach this
        // activity's public state as the list scrolls.
        recyclerView.addOnScrollListener (new ReportScrollHandler (8, this));
        // Android requires registerForActivityResult to be called before the activity reaches
        // STARTED, which is why it sits in onCreate rather than in a click handler.
        activityResultLauncher = registerForActivityResult (
        new TransactionReportHandler (this), new StartForResultContract (1));
        // Get latest transactions
        loadTransactions (
            username,
            password,
            deviceId,
            "",
            "",
            "",
            "",
            "",
            transactionListUrl
        );
    }

    /**
     * Inflates the report menu and restyles the SearchView's built-in search and close buttons
     * with icons from settings. It then attaches the query listener.
     */
    @Override
    public
    final
    boolean onCreateOptionsMenu (
        Menu menu
    )
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater ().inflate (R.menu.reportmenu, menu);
        final
        android.view.MenuItem searchMenuItem = menu.findItem (R.id.search);
        SearchView searchView          = (SearchView) searchMenuItem.getActionView ();
        // The search and close button ids belong to the framework's SearchView layout rather than
        // R, so they are looked up by name at runtime.
        int        searchIconId        = getResources ().getIdentifier ("android:id/search_button", null, null);
        int        closeButtonId       = getResources ().getIdentifier ("android:id/search_close_btn", null, null);
        // When the search item has no action view, no icons or listener are set and the menu still
        // shows.
        if (searchView != null)
        {
            ImageView SearchIcon     = searchView.findViewById (searchIconId);

            ((GlideRequestBuilder) com.bumptech.glide.Glide.with(activity)
                .load (settings.getUserSearchIconURL ())
                .applyOptions ())
                .into (SearchIcon);
            ImageView CloseBtn       = searchView.findViewById (closeButtonId);
            ((GlideRequestBuilder) com.bumptech.glide.Glide.with(activity)
                .load (settings.getCancelIconURL ())
                .applyOptions ())
                .into (CloseBtn);
            // The close button is resized to 40dp square, for example 120 px at density 3.0, and
            // requestLayout makes the new size take effect.
            int closeIconSize = (int) TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 40, getResources ().getDisplayMetrics ());
            CloseBtn.getLayoutParams ().height = closeIconSize;
            CloseBtn.getLayoutParams ().width = closeIconSize;
            CloseBtn.requestLayout ();
            // Query text listener built with this activity, the SearchView and code 8.
            searchView.setOnQueryTextListener (
                new SearchQueryListener (
                    this, searchView, 8
                )
            );
        }
        return super.onCreateOptionsMenu (
        menu
        );
    }

    /**
     * Handles two items itself. Home finishes the activity, and filter builds and shows the report
     * filter dialog; every other item goes to the superclass.
     */
    @Override
    public
    final
    boolean onOptionsItemSelected (
        android.view.MenuItem item
    )
    {
        // Handle item selection
        if (item.getItemId () == android.R.id.home)
        {
            try
            {
                // Any exception from finish is swallowed, and the item is still reported as
                // handled.
                finish ();
            }
            catch (
                Exception ignored
            )
            {

            }
            return true;
        }
        else if (item.getItemId () == R.id.filter)
        {
            // Filter state is reset before the dialog is built, so a dialog cancelled without
            // submitting leaves the filter cleared.
            filterText = "";
            isFilterActive = false;
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder (activity);
            // Inflated with a null parent because the view becomes the dialog's custom content
            // rather than part of the activity hierarchy.
            View reportInputDialog = LayoutInflater.from (activity).inflate (R.layout.reportinputdialog, null);
            RelativeLayout relativeLayout_ReportInput_TitleBar = reportInputDialog.findViewById (R.id.relativeLayout_ReportInput_TitleBar);
            TextView textView_ReportInput_Title = (TextView) ViewUtils.styleTitleBar (settings, relativeLayout_ReportInput_TitleBar, reportInputDialog, R.id.textView_ReportInput_Title);
            textView_ReportInput_Title.setText ("Report Filter");
            themeStyler.styleTextView (
                textView_ReportInput_Title,
                "",
                settings.getTitleBarTextColor (),
                settings.getTitleBarTextSize (),
                settings.getTitleBarTextStyle ()
            );
            ImageView imageView_ReportInput_Close = reportInputDialog.findViewById (R.id.imageView_ReportInput_Close);

            ((GlideRequestBuilder) com.bumptech.glide.Glide.with(activity)
                .load (settings.getCloseIconURL ())
                .applyOptions ())
                .into (imageView_ReportInput_Close);
            TextInputLayout textInputLayout_ReportInput_FromDate = reportInputDialog.findViewById (R.id.textInputLayout_ReportInput_FromDate);
            ViewUtils.styleTextInputLayout (
                settings,
                themeStyler,
                textInputLayout_ReportInput_FromDate,
                settings.getTextBoxActiveColor (),
                settings.getTextBoxNormalColor ()
            );
            TextInputLayout textInputLayout_ReportInput_ToDate = reportInputDialog.findViewById (R.id.textInputLayout_ReportInput_ToDate);
            ViewUtils.styleTextInputLayout (
                settings,
                themeStyler,
                textInputLayout_ReportInput_ToDate,
                settings.getTextBoxActiveColor (),
                settings.getTextBoxNormalColor ()
            );
            // The input layout is shared across reports, so this screen shows only the user id,
            // transaction type and balance type rows plus the dates. The mobile number, operator,
            // status and payment type rows are hidden.
            RelativeLayout relativeLayout_ReportInput_UserID = reportInputDialog.findViewById (R.id.relativeLayout_ReportInput_UserID);
            relativeLayout_ReportInput_UserID.setVisibility (
                View.VISIBLE);
            reportInputDialog.findViewById (R.id.relativeLayout_ReportInput_MobileNumber).setVisibility (
                View.GONE);
            reportInputDialog.findViewById (R.id.relativeLayout_ReportInput_Operator).setVisibility (
                View.GONE);
            reportInputDialog.findViewById (R.id.relativeLayout_ReportInput_Status).setVisibility (
                View.GONE);
            reportInputDialog.findViewById (R.id.relativeLayout_ReportInput_PaymentType).setVisibility (
                View.GONE);
            RelativeLayout relativeLayout_ReportInput_TransactionType = reportInputDialog.findViewById (R.id.relativeLayout_ReportInput_TransactionType);
            relativeLayout_ReportInput_TransactionType.setVisibility (
                View.VISIBLE);
            RelativeLayout relativeLayout_ReportInput_BalanceType = reportInputDialog.findViewById (R.id.relativeLayout_ReportInput_BalanceType);
            relativeLayout_ReportInput_BalanceType.setVisibility (
                View.VISIBLE);
            TextInputLayout textInputLayout_ReportInput_UserID = reportInputDialog.findViewById (R.id.textInputLayout_ReportInput_UserID);
            ViewUtils.styleTextInputLayout (
                settings,
                themeStyler,
                textInputLayout_ReportInput_UserID,
                settings.getTextBoxActiveColor (),
                settings.getTextBoxNormalColor ()
            );
            // The date and user id fields are stored in activity fields, so listeners created with
            // this activity can read what the user typed after the dialog is shown.
            fromDateInput = reportInputDialog.findViewById (R.id.textInputEditText_ReportInput_FromDate);
            ViewUtils.styleTextInputEditText (
                settings,
                themeStyler,
                fromDateInput,
                settings.getTextBoxTextColor (),
                settings.getTextBoxTextSize ()
            );
            toDateInput = reportInputDialog.findViewById (R.id.textInputEditText_ReportInput_ToDate);
            ViewUtils.styleTextInputEditText (
                settings,
                themeStyler,
                toDateInput,
                settings.getTextBoxTextColor (),
                settings.getTextBoxTextSize ()
            );
            userIdInput = reportInputDialog.findViewById (R.id.textInputEditText_ReportInput_UserID);
            ViewUtils.styleTextInputEditText (
                settings,
                themeStyler,
                userIdInput,
                settings.getTextBoxTextColor (),
                settings.getTextBoxTextSize ()
            );
            TextInputLayout textInputLayout_ReportInput_TransactionType = reportInputDialog.findViewById (R.id.textInputLayout_ReportInput_TransactionType);
            ViewUtils.styleTextInputLayout (
                settings,
                themeStyler,
                textInputLayout_ReportInput_TransactionType,
                settings.getTextBoxActiveColor (),
                settings.getTextBoxNormalColor ()
            );
            transactionTypeDropdown = reportInputDialog.findViewById (R.id.autoCompleteTextView_ReportInput_TransactionType);
            themeStyler.styleAutoCompleteText (
                transactionTypeDropdown,
                settings.getTextBoxTextColor (),
                settings.getTextBoxTextSize (),
                settings.getTextBoxTextStyle ()
            );
            // Cleared first so repeated openings do not duplicate entries; after this block the
            // list holds exactly seven options, with "ALL" first.
            transactionTypes.clear ();
            transactionTypes.add ("ALL");
            transactionTypes.add ("CREDIT");
            transactionTypes.add ("DEBIT");
            transactionTypes.add ("PAYMENTCREDIT");
            transactionTypes.add ("PAYMENTDEBIT");
            transactionTypes.add ("RECHARGE");
            transactionTypes.add ("RECHARGECOMMISSION");
            // If building or setting the adapter throws, the dropdown is left without choices and
            // the dialog still opens.
            try
            {
                OperatorAdapter adapter_transactionTypes1 = new OperatorAdapter (
                    activity,
                    R.layout.dropdownrow,
                    transactionTypes,
                    settings.getTextBoxTextColor (),
                    settings.getTextBoxTextSize (),
                    settings.getTextBoxTextStyle ()
                );
                transactionTypeDropdown.setAdapter (adapter_transactionTypes1);
            }
            catch (
                Exception ignored
            )
            {
            }
            // Rebuilt on every opening to exactly three entries, "ALL", "MAIN" and "DMR".
            balanceTypes.clear ();
            balanceTypes.add ("ALL");
            balanceTypes.add ("MAIN");
            balanceTypes.add ("DMR");
            TextInputLayout textInputLayout_ReportInput_BalanceType = reportInputDialog.findViewById (R.id.textInputLayout_ReportInput_BalanceType);
            ViewUtils.styleTextInputLayout (
                settings,
                themeStyler,
                textInputLayout_ReportInput_BalanceType,
                settings.getTextBoxActiveColor (),
                settings.getTextBoxNormalColor ()
            );
            balanceTypeDropdown = reportInputDialog.findViewById (R.id.autoCompleteTextView_ReportInput_BalanceType);
            themeStyler.styleAutoCompleteText (
                balanceTypeDropdown,
                settings.getTextBoxTextColor (),
                settings.getTextBoxTextSize (),
                settings.getTextBoxTextStyle ()
            );
            try
            {
                OperatorAdapter adapter_balanceTypes1 = new OperatorAdapter (
                    activity,
                    R.layout.dropdownrow,
                    balanceTypes,
                    settings.getTextBoxTextColor (),
                    settings.getTextBoxTextSize (),
                    settings.getTextBoxTextStyle ()
                );
                balanceTypeDropdown.setAdapter (adapter_balanceTypes1);
            }
            catch (
                Exception ignored
            )
            {
            }
            MaterialButton materialButton_ReportInput_Submit = reportInputDialog.findViewById (R.id.materialButton_ReportInput_Submit);
            themeStyler.styleButton (
                materialButton_ReportInput_Submit,
                settings.getSubmitButtonBackgroundColor (),
                settings.getSubmitButtonTextColor (),
                settings.getSubmitButtonTextSize (),
                settings.getSubmitButtonTextStyle (),
                settings.getSubmitButtonCornerRadius ()
            );
            MaterialButton materialButton_ReportInput_Cancel = reportInputDialog.findViewById (R.id.materialButton_ReportInput_Cancel);
            themeStyler.styleButton (
                materialButton_ReportInput_Cancel,
                settings.getCancelButtonBackgroundColor (),
                settings.getCancelButtonTextColor (),
                settings.getCancelButtonTextSize (),
                settings.getCancelButtonTextStyle (),
                settings.getCancelButtonCornerRadius ()
            );

            // Both calendar icons load the same calendar icon URL; only their click listeners
            // below differ.
            ImageView imageView_ReportInput_FromDate = reportInputDialog.findViewById (R.id.imageView_ReportInput_FromDate);
            com.bumptech.glide.Glide.with(activity)
                .load (
                    settings.getCalendarIconURL ()
                )
                .into (imageView_ReportInput_FromDate);
            ImageView imageView_ReportInput_ToDate = reportInputDialog.findViewById (R.id.imageView_ReportInput_ToDate);
            com.bumptech.glide.Glide.with(activity)
                .load (
                    settings.getCalendarIconURL ()
                )
                .into (imageView_ReportInput_ToDate);
            ImageView imageView_ReportInput_GetToUserList = reportInputDialog.findViewById (R.id.imageView_ReportInput_GetToUserList);
            com.bumptech.glide.Glide.with(activity)
                .load (
                    settings.getUserSearchIconURL ()
                )
                .into (imageView_ReportInput_GetToUserList);
            // Click listener with code 12 on the user-list icon, given this activity so it can act
            // on the dialog fields stored here.
            imageView_ReportInput_GetToUserList.setOnClickListener (
                new ClickDispatcher (
                    12, this
                )
            );
            // Today's year, month and day are read once when the dialog opens and seed both date
            // pickers. Calendar.MONTH is zero-based, for example 0 for January.
            final
            Calendar c     = Calendar.getInstance ();
            int      mYear = c.get (Calendar.YEAR);
            int      mMonth     = c.get (Calendar.MONTH);
            int mDay = c.get (Calendar.DAY_OF_MONTH);
            // The final argument is the only difference between the two date listeners: 0 for the
            // from-date icon and 1 for the to-date icon.
            imageView_ReportInput_FromDate.setOnClickListener (
                new DatePickerListener
                (
                    this,
                    mYear,
                    mMonth,
                    mDay,
                    0
                )
            );
            imageView_ReportInput_ToDate.setOnClickListener (
                new DatePickerListener
                (
                    this,
                    mYear,
                    mMonth,
                    mDay,
                    1
                )
            );
            // The inflated view becomes the dialog content, and cancelable is cleared so the
            // dialog is closed through the three listeners attached below.
            DialogParams dialogParams = (DialogParams) dialogBuilder.params;
            dialogParams.customView = reportInputDialog;
            dialogParams.cancelable = false;
            final
            AlertDialogWrapper alertDialog = dialogBuilder.create ();
            // The listeners are attached after create and show because each needs the created
            // dialog instance to act on: code 0 for submit, 1 for cancel and 2 for the close icon.
            alertDialog.show ();
            materialButton_ReportInput_Submit.setOnClickListener (
                new ReportDialogClickListener (
                    this,
                    alertDialog, 0
                )
            );
            materialButton_ReportInput_Cancel.setOnClickListener (
                new ReportDialogClickListener (
                    this,
                    alertDialog, 1
                )
            );
            imageView_ReportInput_Close.setOnClickListener (
                new ReportDialogClickListener (
                    this,
                    alertDialog, 2
                )
            );
            // Returning true marks the filter selection as handled so it is not passed on.
            return true;
        }
        return super.onOptionsItemSelected (
        item
        );
    }

    /**
     * Loads the filter icon from settings, fixed at 32dp square, into the filter menu item each
     * time the menu is prepared.
     */
    @Override
    public
    final
    boolean onPrepareOptionsMenu (
        Menu menu
    )
    {
        final
        android.view.MenuItem filterMenuItem = menu.findItem (R.id.filter);
        // 32dp in pixels, for example 96 px at density 3.0, used as both override width and height
        // so the icon fits the action bar.
        int ActionHeight = (int) TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 32, getResources ().getDisplayMetrics ());
        GlideRequestBuilder filterIconRequest = (GlideRequestBuilder) ((GlideRequestBuilder) com.bumptech.glide.Glide.with(this)
            .load (
                settings.getFilterIconURL ()
            )
            .override (ActionHeight, ActionHeight))
            .applyOptions ();
        filterIconRequest.intoTarget (new MenuItemIconTarget (16, filterMenuItem), filterIconRequest);

        return super.onPrepareOptionsMenu (
        menu
        );
    }


    /**
     * Rebinds fresh adapters over the type lists whenever the activity resumes. On the first
     * resume after onCreate the dropdown fields are still null, so the call throws and the catch
     * block skips the rebinding.
     */
    @Override
    public
    final
    void onResume ()
    {
        // Local copy of the self-reference, passed as the Context for the new adapters.
        TransactionReportActivity activity = this.activity;

        super.onResume ();
        try
        {
            // Each adapter wraps the same list instance that the filter dialog refills, so the
            // dropdowns show the entries from the most recent dialog opening.
            OperatorAdapter adapter_transactionTypes = new OperatorAdapter (
                activity,
                R.layout.dropdownrow,
                transactionTypes,
                settings.getTextBoxTextColor (),
                settings.getTextBoxTextSize (),
                settings.getTextBoxTextStyle ()
            );
            transactionTypeDropdown.setAdapter (adapter_transactionTypes);
            OperatorAdapter adapter_balanceTypes = new OperatorAdapter (
                activity,
                R.layout.dropdownrow,
                balanceTypes,
                settings.getTextBoxTextColor (),
                settings.getTextBoxTextSize (),
                settings.getTextBoxTextStyle ()
            );
            balanceTypeDropdown.setAdapter (adapter_balanceTypes);
        }
        catch (
            Exception ignored
        )
        {
        }
    }

    /**
     * Starts one report request with the given credentials and filter values; the empty string for
     * a filter argument is what the initial load uses for no filter. The progress bar is shown
     * here, and nothing in this method hides it again.
     */
    public
    final
    void loadTransactions (
        String username,
        String password,
        String deviceId,
        String fromDate,
        String toDate,
        String userid,
        String transactionType,
        String toBalType,
        String transactionListUrl
    )
    {
        progressBar.setVisibility (
        View.VISIBLE);
        // Two separate TransactionReportHandler instances fill the request's listener slots, and
        // the remaining values are passed through unchanged in parameter order, with 1 as the last
        // argument.
        final
        ReportRequest stringRequest = new ReportRequest (
            this,
            transactionListUrl,
            new TransactionReportHandler (this),
            new TransactionReportHandler (this),
            username,
            password,
            deviceId,
            fromDate,
            toDate,
            userid,
            transactionType,
            toBalType,
            1
        );
        // 30 second timeout
        stringRequest.retryPolicy = new TimeoutRetryPolicy (
                30000
            );
        // A new request queue is created on every call rather than kept in a field, so each load
        // gets its own queue.
        final
        RequestQueue requestQueue = Volley.newRequestQueue (this);
        requestQueue.add (stringRequest);
    }

    /**
     * Builds and shows a non-cancelable message dialog. When isFailed is true the title bar uses
     * the colorRed resource; otherwise it uses the configured title bar colour.
     */
    public
    final
    void showResponseDialog (
        String title,
        String message,
        boolean isFailed
    )
    {
        // Local copy of the self-reference, used as the Context for the dialog builder and the
        // layout inflater.
        TransactionReportActivity activity = this.activity;

        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder (activity);
        View responseDialog = LayoutInflater.from (activity).inflate (R.layout.responsedialog, null);
        RelativeLayout relativeLayout_Response_Title = responseDialog.findViewById (R.id.relativeLayout_Response_Title);
        if (isFailed)
        {
            relativeLayout_Response_Title.setBackgroundColor (
                getApplicationContext ().getColor (
                    R.color.colorRed
                )
            );
        }
        else
        {
            relativeLayout_Response_Title.setBackgroundColor (
                Color.parseColor (
                    settings.getTitleBarBackgroundColor ()
                )
            );
        }
        // The title uses the title bar text style and the message uses the body text style, both
        // taken from settings.
        TextView textView_Response_Title = responseDialog.findViewById (R.id.textView_Response_Title);
        themeStyler.styleTextView (
            textView_Response_Title,
            "",
            settings.getTitleBarTextColor (),
            settings.getTitleBarTextSize (),
            settings.getTitleBarTextStyle ()
        );
        textView_Response_Title.setText (
        title);
        TextView textView_Response_Message = responseDialog.findViewById (R.id.textView_Response_Message);
        themeStyler.styleTextView (
            textView_Response_Message,
            "",
            settings.getBodyTextColor (),
            settings.getBodyTextSize (),
            settings.getBodyTextStyle ()
        );
        textView_Response_Message.setText (
        message);
        MaterialButton materialButton_Response_OK = responseDialog.findViewById (R.id.materialButton_Response_OK);
        // With cancelable cleared, the OK button's dismiss listener is the way this dialog closes.
        DialogParams dialogParams = (DialogParams) dialogBuilder.params;
        dialogParams.customView = responseDialog;
        dialogParams.cancelable = false;
        final
        AlertDialogWrapper alertDialog = dialogBuilder.create ();
        alertDialog.show ();
        // Attached after show so the listener receives the created dialog; 4 is the code value
        // passed to DismissClickListener with it.
        materialButton_Response_OK.setOnClickListener (
            new DismissClickListener (
                alertDialog, 4
            )
        );
    }
}
