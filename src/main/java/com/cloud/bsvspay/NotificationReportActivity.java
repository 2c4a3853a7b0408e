/*
 * Loads and shows a list of notifications. onCreate reads the stored app settings and login values
 * from shared preferences, themes the screen and action bar, and connects a RecyclerView to the
 * shared items list through ReportAdapter. It then calls loadNotifications for the first load.
 * loadNotifications sends one request with the credentials, search text and filter parameters to
 * listUrl, and ActivityListener instances take the reply. The scroll handler, search listener,
 * date pickers and filter dialog listeners all receive this activity, so they can reach its public
 * fields such as searchText, filterActive, items and the date inputs. showResponseDialog shows a
 * message dialog that cannot be cancelled and whose title bar turns red on failure.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.WeakHashMap;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.ActivityListener;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.AlertDialogWrapper;
import unnamed.AppHelper;
import unnamed.ApiRequest;
import unnamed.BaseActivity;
import unnamed.DatePickerListener;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.DismissClickListener;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.MenuItemIconTarget;
import unnamed.NotificationReportClickListener;
import unnamed.ReportAdapter;
import unnamed.ReportScrollHandler;
import unnamed.RequestQueue;
import unnamed.TimeoutRetryPolicy;
import unnamed.SearchQueryListener;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.Volley;
import unnamed.VolleyRequest;
import unnamed.WindowCompatHelper;

public class NotificationReportActivity extends BaseActivity{

    /**
     * Same object as this; it is passed wherever a Context or the activity itself is needed.
     */
    public final NotificationReportActivity self = this;
    public int visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * listUrl stays empty until onCreate builds it. searchText is cleared in onCreate and each
     * time the filter dialog opens. userName, password and deviceId come from shared preferences
     * and stay null if that read throws.
     */
    public String listUrl = "", userName, password, deviceId, searchText = "", extraText = "", extraLabel = "";
    /**
     * filterActive is reset to false each time the filter dialog is opened.
     */
    public Boolean filterActive = false, filterFlag = false;
    /**
     * Backing list handed by reference to ReportAdapter in onCreate; the field is final, so the
     * adapter and this activity share one instance for the activity's lifetime.
     */
    public final ArrayList items = new ArrayList<>();
    public ProgressBar progressBar;
    public TextView recordsDetailsView;
    /**
     * Assigned each time the filter dialog is built, so both are null until the dialog first opens
     * and afterwards point at the fields of the most recently built dialog.
     */
    public TextInputEditText fromDateInput, toDateInput;
    public LinearLayoutManager layoutManager;
    public final static int defaultCode = 0;
    public ReportAdapter adapter;
    /**
     * Starts as a default instance and is replaced in onCreate by the object parsed from the
     * stored JSON; if fromJson throws, the default instance stays.
     */
    public CloudAppSettings settings = new CloudAppSettings();
    /**
     * Created in onCreate before any styling call, so any method that uses it must not run before
     * onCreate.
     */
    public AppHelper uiStyler;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Settings and theme are applied before super.onCreate and setContentView, because a theme
        // set after the views are inflated does not affect them.
        try {

            SharedPreferences lSettings = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            String sCloudAppSettingsCsv = lSettings.getString("CloudAppSettings", "");
            // The preferences hold the settings as a JSON string under the CloudAppSettings key;
            // Gson maps it onto CloudAppSettings, and ThemeManager turns the theme name into a
            // style resource id.
            settings = (new Gson()).fromJson(sCloudAppSettingsCsv, TypeToken.get(CloudAppSettings.class));
            setTheme(ThemeManager.getInstance().getThemeResId(settings.getThemesName()));

        }
        catch (Exception ex){
            // A failure here only shows a short toast; startup continues with whatever settings
            // holds at that point.
            Toast.makeText(self, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_notification_report);
        View lScreenView = findViewById(R.id.NotificationReportScreen);
        // System bar insets for the root screen view go to ActivityListener; this handling is
        // needed because the decor is set below to stop fitting system windows.
        ActivityListener lInsetsListener = new ActivityListener(this);
        // Ensures ViewCompatHelper is initialised
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(lScreenView, lInsetsListener);

        // Draw edge to edge with light status bar icons
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
        // The API level picks the controller: SDK_INT 33 skips the 35 branch and gets
        // Api30WindowController, while 24 falls through to LegacyWindowController.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        ActionBarWrapper lActionBar = getActionBarWrapper();
        // All action bar styling is skipped when the activity has no action bar.
        if (lActionBar != null)
        {
            lActionBar.setDisplayHomeAsUpEnabled(true);
            // Converts 32 dp to pixels for the current screen, e.g. density 2.0 gives 64 and
            // density 2.75 gives 88; the same value is used for both the width and the height of
            // the home icon.
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            GlideRequestManager requestManager = Glide.with(self);
            GlideRequestBuilder dRequestBuilder = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(settings, requestManager, pixels, pixels)).applyOptions();
            // The loaded home icon is delivered to ActionBarIconLoader, which holds the action
            // bar; the builder is passed again as the second argument.
            dRequestBuilder.intoTarget(new ActionBarIconLoader(lActionBar, 14), dRequestBuilder);
            lActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
            String lTitle = "NOTIFICATION REPORT";
            try {
                Bundle b = getIntent().getExtras();
                // A title extra in the launching intent replaces the default; a missing key keeps
                // NOTIFICATION REPORT, and any exception while reading the extras is ignored.
                if (b != null)
                    lTitle = b.getString("title", lTitle);
            }catch (Exception ex){}
            StringBuilder lTitleBuilder = new StringBuilder("<font color=\"");
            // The title is HTML so that its colour can come from settings; buildTitleHtml gets the
            // opening font tag, the tag closer, the title text and the closing tag.
            setTitle(ViewUtils.buildTitleHtml(settings, lTitleBuilder, "\">", lTitle, "</font>"));
        }

        uiStyler = new AppHelper(13);
        RelativeLayout lRelativeLayout = findViewById(R.id.NotificationReportScreenContent);
        // The page background comes from a colour and an image URL in settings, and is applied to
        // the content layout rather than the root screen view.
        uiStyler.loadLayoutBackground(lRelativeLayout, settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), self);

        // The path is appended directly to the domain_name string resource, so that resource must
        // end with a path separator for the URL to be well formed.
        listUrl = getResources().getString(R.string.domain_name) + "Android/NotificationList";

        try {
            SharedPreferences lPref = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            // Missing keys give empty strings, so a device with no stored login still sends the
            // first request, just with empty credentials.
            userName = lPref.getString("username", "");
            password = lPref.getString("password", "");
            deviceId = lPref.getString("deviceid", "");
        }
        catch (Exception ex) {

        }

        // Starts with no search text so the first load is unfiltered.
        searchText = "";
        progressBar = findViewById(R.id.progressBar_NotificationReport);
        // Tints the spinner with the configured colour; SRC_IN keeps the drawable's shape and
        // replaces its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);
        recordsDetailsView = findViewById(R.id.textView_NotificationReport_RecordsDetails);
        uiStyler.styleTextView(recordsDetailsView, "", settings.getHeaderTextColor(), settings.getHeaderTextSize(), settings.getHeaderTextStyle());

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // ReportAdapter reads from the same items instance this activity owns.
        adapter = new ReportAdapter(self, items, 4);
        final RecyclerView recyclerView = findViewById(R.id.recyclerView_NotificationReport);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Scroll events go to ReportScrollHandler, which is given this activity and so has access
        // to its public fields, including layoutManager and the request values.
        recyclerView.addOnScrollListener(new ReportScrollHandler(3, self));

        // First load: empty search text and empty filter parameters, sent to listUrl.
        loadNotifications(userName, password, deviceId, "", "", listUrl);

    }


    /**
     * Sends one list request. The caller supplies every value, so the fields searchText and
     * listUrl are not read here and must be passed in explicitly.
     */
    public final void loadNotifications(String pUserName, String pPassword, String pDeviceID, String pSeachText, String pFilterParams, String pLoadURL) {

        // The spinner is shown before the request is queued; nothing in this method hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);

        // Build the notification list request
        ApiRequest lJsonRequest =
                new VolleyRequest(self, pLoadURL, new ActivityListener(self), new ActivityListener(self), pUserName, pPassword, pDeviceID, pSeachText, pFilterParams);

        // Two separate ActivityListener instances fill the two listener slots of the request
        // above. TimeoutRetryPolicy is built with 30000.
        TimeoutRetryPolicy lRetryPolicy = new TimeoutRetryPolicy(30000);

        // Volley.newRequestQueue creates a new queue on every call; each request runs on its own
        // worker thread, which ends with the reply.
        RequestQueue lRequestQueue = Volley.newRequestQueue(self);

        // The policy is set on the request before it is added, since the queue may start the
        // request as soon as add returns.
        lJsonRequest.retryPolicy = lRetryPolicy;

        // This method returns right after queuing, without waiting for the reply.
        lRequestQueue.add(lJsonRequest);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu){

        // The search and filter items come from the reportmenu resource.
        getMenuInflater().inflate(R.menu.reportmenu, menu);

        final MenuItem menuItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView)menuItem.getActionView();

        // The framework's search and close button ids are looked up by name at runtime, because
        // they are internal android ids not exposed through android.R.id.
        int search_mag_icon = getResources().getIdentifier("android:id/search_button", null, null);
        int close_btn = getResources().getIdentifier("android:id/search_close_btn", null, null);

        // If the search item has no action view, the icons and the query listener are left unset.
        if (searchView != null) {

            ImageView iconView;
            iconView = searchView.findViewById(search_mag_icon);
            GlideRequestManager lRequestManager = Glide.with(self);
            // The search icon is loaded from a URL in settings straight into the SearchView's own
            // button.
            GlideRequestBuilder lRequestBuilder = (GlideRequestBuilder) lRequestManager.load(settings.getUserSearchIconURL()).applyOptions();
            lRequestBuilder.into(iconView);

            iconView = searchView.findViewById(close_btn);
            lRequestManager = Glide.with(self);
            lRequestBuilder = (GlideRequestBuilder) lRequestManager.load(settings.getCancelIconURL()).applyOptions();
            lRequestBuilder.into(iconView);
            // Converts 40 dp to pixels, e.g. 120 at density 3.0; only the close button is resized,
            // and requestLayout makes the new size take effect.
            int lDimenssion = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            iconView.getLayoutParams().height = lDimenssion;
            iconView.getLayoutParams().width = lDimenssion;
            iconView.requestLayout();

            // Query text events go to SearchQueryListener, which gets the activity, the search
            // view and code 2.
            searchView.setOnQueryTextListener(new SearchQueryListener(self, searchView, 2));
        }

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public final boolean onOptionsItemSelected (MenuItem item)
    {
        // The up arrow just closes the activity; returning true marks the event as consumed.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            }
            catch (Exception ex) {
            }
            return true;
        }
        else if (item.getItemId() == R.id.filter) {

            // Opening the filter clears any search text and marks the filter inactive before the
            // dialog is shown.
            searchText = "";
            filterActive = false;

            AlertDialogBuilder lDialogBuilder = new AlertDialogBuilder(self);    //Creating AlertDialogBuilder

            LayoutInflater lLayoutInflater = LayoutInflater.from(self);
            // Inflated with no parent because the dialog supplies its own container.
            View lFilterInputView = lLayoutInflater.inflate(R.layout.reportinputdialog, null);

            RelativeLayout lTitleBar = lFilterInputView.findViewById(R.id.relativeLayout_ReportInput_TitleBar);

            // styleTitleBar styles the dialog's title bar from settings and returns the title
            // TextView found by the given id.
            TextView lTextView = (TextView) ViewUtils.styleTitleBar(settings, lTitleBar, lFilterInputView, R.id.textView_ReportInput_Title);
            lTextView.setText("Report Filter");
            uiStyler.styleTextView(lTextView,  "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());

            ImageView lImageView = lFilterInputView.findViewById(R.id.imageView_ReportInput_Close);
            GlideRequestManager lRequestManager = Glide.with(self);
            GlideRequestBuilder lRequestBuilder = (GlideRequestBuilder) lRequestManager.load(settings.getCloseIconURL()).applyOptions();
            lRequestBuilder.into(lImageView);

            TextInputLayout lTextInputLayout = lFilterInputView.findViewById(R.id.textInputLayout_ReportInput_FromDate);
            ViewUtils.styleTextInputLayout(settings, uiStyler, lTextInputLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

            lTextInputLayout = lFilterInputView.findViewById(R.id.textInputLayout_ReportInput_ToDate);
            ViewUtils.styleTextInputLayout(settings, uiStyler, lTextInputLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

            // The shared report input layout has seven optional rows; all of them are hidden here,
            // leaving only the from and to date fields for this report.
            RelativeLayout lRelativeLayout = lFilterInputView.findViewById(R.id.relativeLayout_ReportInput_UserID);
            lRelativeLayout.setVisibility(View.GONE);
            lRelativeLayout = lFilterInputView.findViewById(R.id.relativeLayout_ReportInput_MobileNumber);
            lRelativeLayout.setVisibility(View.GONE);
            lRelativeLayout = lFilterInputView.findViewById(R.id.relativeLayout_ReportInput_Operator);
            lRelativeLayout.setVisibility(View.GONE);
            lRelativeLayout = lFilterInputView.findViewById(R.id.relativeLayout_ReportInput_Status);
            lRelativeLayout.setVisibility(View.GONE);
            lRelativeLayout = lFilterInputView.findViewById(R.id.relativeLayout_ReportInput_PaymentType);
            lRelativeLayout.setVisibility(View.GONE);
            lRelativeLayout = lFilterInputView.findViewById(R.id.relativeLayout_ReportInput_TransactionType);
            lRelativeLayout.setVisibility(View.GONE);
            lRelativeLayout = lFilterInputView.findViewById(R.id.relativeLayout_ReportInput_BalanceType);
            lRelativeLayout.setVisibility(View.GONE);

            // Stored in fields rather than locals, so they stay reachable through the activity
            // after this method returns, including by the date pickers and button listeners that
            // are given it.
            fromDateInput = lFilterInputView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
            ViewUtils.styleTextInputEditText(settings, uiStyler, fromDateInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

            toDateInput = lFilterInputView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
            ViewUtils.styleTextInputEditText(settings, uiStyler, toDateInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

            final MaterialButton lSumitButton = lFilterInputView.findViewById(R.id.materialButton_ReportInput_Submit);
            uiStyler.styleButton(lSumitButton, settings.getSubmitButtonBackgroundColor(), settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(), settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());

            MaterialButton lCancelButton = lFilterInputView.findViewById(R.id.materialButton_ReportInput_Cancel);
            uiStyler.styleButton(lCancelButton, settings.getCancelButtonBackgroundColor(), settings.getCancelButtonTextColor(), settings.getCancelButtonTextSize(), settings.getCancelButtonTextStyle(), settings.getCancelButtonCornerRadius());

            ImageView imageView = lFilterInputView.findViewById(R.id.imageView_ReportInput_FromDate);
            lRequestManager = Glide.with(self);
            lRequestBuilder = lRequestManager.load(settings.getCalendarIconURL());
            lRequestBuilder.into(imageView);

            ImageView imageView1 = lFilterInputView.findViewById(R.id.imageView_ReportInput_ToDate);
            lRequestManager = Glide.with(self);
            lRequestBuilder = lRequestManager.load(settings.getCalendarIconURL());
            lRequestBuilder.into(imageView1);

            int year, month, day;
            // Both pickers open on today's date; Calendar.MONTH is zero based, so 15 March gives
            // the current year, 2 and 15.
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            // The two pickers differ only in the last code: 0 for the from-date icon, 1 for the
            // to-date icon.
            imageView.setOnClickListener(new DatePickerListener(self, year, month, day, 0));
            imageView1.setOnClickListener(new DatePickerListener(self, year, month, day, 1));

            DialogParams lDialogParams = (DialogParams) lDialogBuilder.params;
            lDialogParams.customView = lFilterInputView;
            // The dialog is not cancelable, so back presses and taps outside it leave it open.
            lDialogParams.cancelable = false;
            final AlertDialogWrapper lMessageDialog = lDialogBuilder.create();
            lMessageDialog.show();

            // Listeners are attached after show; all three share the dialog, with code 0 for
            // submit, 1 for cancel and 2 for the close icon.
            lSumitButton.setOnClickListener(new NotificationReportClickListener(self, lMessageDialog, 0));
            lCancelButton.setOnClickListener(new NotificationReportClickListener(self, lMessageDialog, 1));
            lImageView.setOnClickListener(new NotificationReportClickListener(self, lMessageDialog, 2));

            return true;
        }
        else {
            // Any other item falls back to the default handling.
            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public final boolean onPrepareOptionsMenu (Menu menu) {

        // Runs each time the menu is prepared, so the filter icon is requested again on every
        // call.
        MenuItem filterMenu =  menu.findItem(R.id.filter);

        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        GlideRequestManager requestManager = Glide.with(self);
        // The filter icon is resized to a 32 dp square, e.g. 96 pixels at density 3.0, before
        // MenuItemIconTarget applies it to the menu item.
        GlideRequestBuilder dRequestBuilder = (GlideRequestBuilder) ((GlideRequestBuilder) requestManager.load(settings.getFilterIconURL()).override(pixels, pixels)).applyOptions();
        dRequestBuilder.intoTarget(new MenuItemIconTarget(9, filterMenu), dRequestBuilder);

        return super.onPrepareOptionsMenu(menu);

    }

    /**
     * Builds a one-button message dialog; IsFalied picks the title bar colour, red from resources
     * on failure and otherwise the settings colour.
     */
    public final void showResponseDialog(String pTitle, String pMessage, boolean IsFalied) {

        AlertDialogBuilder lDialogBuilder = new AlertDialogBuilder(self);    //Creating AlertDialogBuilder

        LayoutInflater lLayoutInflater = LayoutInflater.from(self);
        View msgDialogView = lLayoutInflater.inflate(R.layout.responsedialog, null);

        RelativeLayout lTitleBar = msgDialogView.findViewById(R.id.relativeLayout_Response_Title);

        if (IsFalied)
            lTitleBar.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        else
            lTitleBar.setBackgroundColor(Color.parseColor(settings.getTitleBarBackgroundColor()));

        TextView lTitleTextView = msgDialogView.findViewById(R.id.textView_Response_Title);
        // The title and message views are styled first, then given their text.
        uiStyler.styleTextView(lTitleTextView, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
        lTitleTextView.setText(pTitle);

        TextView lMessageTextView = msgDialogView.findViewById(R.id.textView_Response_Message);
        uiStyler.styleTextView(lMessageTextView, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        lMessageTextView.setText(pMessage);

        MaterialButton lAcceptButton = msgDialogView.findViewById(R.id.materialButton_Response_OK);

        DialogParams lDialogParams = (DialogParams) lDialogBuilder.params;
        lDialogParams.customView = msgDialogView;
        // The dialog is not cancelable, so it stays until the OK button is pressed.
        lDialogParams.cancelable = false;
        AlertDialogWrapper alertDialog = lDialogBuilder.create();

        alertDialog.show();   //displaying dialog

        // The listener is attached after show and holds the dialog it dismisses.
        lAcceptButton.setOnClickListener(new DismissClickListener(alertDialog, 22));

    }



}
