/*
 * Shows a list of complaint report records fetched from a server, styled throughout by app
 * settings stored as JSON in shared preferences. onCreate first loads those settings and the
 * theme. It then sets up an edge-to-edge window, the action bar, a progress bar and a RecyclerView
 * whose adapter is built over the activity's own reportItems list, and ends by calling
 * fetchReports with empty dates and user ID for an unfiltered first load. The menu adds a search
 * view and a filter item that opens a dialog; that dialog's input fields are kept in public fields
 * of the activity. fetchReports queues a ReportRequest that reports back through listener objects
 * holding this activity, and showResponseDialog shows a titled message with an OK button.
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
import java.util.Locale;
import java.util.WeakHashMap;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.ActivityListener;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiRequest;
import unnamed.AlertDialogWrapper;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.DatePickerClickListener;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.DismissClickListener;
import unnamed.FilterDialogClickListener;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.MenuItemIconTarget;
import unnamed.ReportAdapter;
import unnamed.ReportRequest;
import unnamed.ReportScrollHandler;
import unnamed.RequestQueue;
import unnamed.TimeoutRetryPolicy;
import unnamed.SearchQueryListener;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.StartForResultContract;
import unnamed.UpdateSubscription;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.Volley;
import unnamed.WindowCompatHelper;

public class CompliantReportActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Self-reference passed wherever a Context or this activity is needed: toasts, Glide, the
     * adapter, dialogs and listeners.
     */
    public final CompliantReportActivity activity = this;
    public TextView recordsDetailsView;
    public ProgressBar progressBar;
    /**
     * Read from the "MyCloudPref" preferences in onCreate; a missing key gives "", and they stay
     * null if that read throws.
     */
    public String username, password, deviceId, userType;
    /**
     * reportUrl is built once in onCreate. filterText is reset to "" in onCreate and again each
     * time the filter dialog opens.
     */
    public String reportUrl = "", filterText="";
    public String extraText1 = "", extraText2="", extraText3="";
    /**
     * filterApplied is set back to false whenever the filter dialog is opened.
     */
    public Boolean filterEnabled = false, filterApplied=false;
    /**
     * Assigned each time the filter dialog is inflated, so they are null until the filter item is
     * first chosen and later point at the most recent dialog's views.
     */
    public TextInputEditText fromDateInput, toDateInput, userIdInput;
    public LinearLayoutManager layoutManager;
    /**
     * The adapter is built over this exact list instance, which is why it is final: entries must
     * be changed in place, because a replaced list would never reach the adapter.
     */
    public final ArrayList<CompliantReportItem> reportItems = new ArrayList<>();
    public ReportAdapter adapter;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    /**
     * Replaced in onCreate by the value parsed from the stored JSON; every styling call later in
     * this class reads from it.
     */
    public CloudAppSettings appSettings = new CloudAppSettings();
    public AppHelper styleHelper;
    /**
     * Assigned in onCreate by registerForActivityResult, so registration happens before the
     * activity starts.
     */
    public UpdateSubscription resultLauncher;

    public CompliantReportActivity() {
        NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Settings are loaded and the theme set before super.onCreate and setContentView, because
        // setTheme only affects views inflated afterwards. Any failure here is caught and shown as
        // a toast, and startup carries on.
        try {
            SharedPreferences preferences= getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            // All settings live in one JSON string under the key "CloudAppSettings"; an absent key
            // yields "".
            String appSettingsJSON = preferences.getString("CloudAppSettings", "");
            Gson gson = new Gson();
            appSettings = gson.fromJson(appSettingsJSON, TypeToken.get(CloudAppSettings.class));
            ThemeManager tm = ThemeManager.getInstance();
            setTheme(tm.getThemeResId(appSettings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_compliant_report);

        View container = findViewById(R.id.CompliantReportScreen);
        ActivityListener insetsListener = new ActivityListener(this);
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        // The window is made edge-to-edge just below, so system bar insets reach the root view and
        // are passed to this listener instead of being absorbed by the framework.
        ViewCompatHelper.setOnApplyWindowInsetsListener(container, insetsListener);

        // Apply edge-to-edge style
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(),
                false);

        Window window=getWindow();

        // Use helper to handle status bar appearance
        View decor = getWindow().getDecorView();
        DecorViewWrapper wrapper = new DecorViewWrapper(decor);
        // The controller is picked by API level: 35 and up, 30–34, 26–29, else legacy. For example
        // API 33 uses Api30WindowController and API 28 uses Api26WindowController. Passing false
        // to setAppearanceLightStatusBars asks for light status bar icons rather than dark ones.
        int apiLevel = Build.VERSION.SDK_INT;

        (apiLevel >= 35 ? new Api35WindowController(window, wrapper)
                : apiLevel >= 30 ? new Api30WindowController(window, wrapper)
                : apiLevel >= 26 ? new Api26WindowController(window, wrapper)
                : new LegacyWindowController(window, wrapper)).setAppearanceLightStatusBars(false);

                // Show the Up button in the action bar.
        ActionBarWrapper actionBar = getActionBarWrapper();
        // The action bar can be absent (for example, with a theme that has none), so the home
        // icon, background colour and title are applied only when it exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 32dp converted to pixels for the current screen: at density 3.0 this gives 96 px.
            // The same value is used for both width and height of the home icon.
            int dp32 = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 32f, getResources().getDisplayMetrics());
            final int h = dp32;
            final int w = dp32;
            GlideRequestManager manager = com.bumptech.glide.Glide.with(this);
            GlideRequestBuilder builder = (GlideRequestBuilder) ViewUtils.buildHomeIconRequest(appSettings, manager, w, h);
            // The icon request is finished into a target that wraps the action bar, not into an
            // ImageView, so the loaded image ends up as the action bar's home icon.
            GlideRequestBuilder rb = (GlideRequestBuilder) builder.applyOptions();
            //noinspection unchecked
            rb.intoTarget(new ActionBarIconLoader(actionBar, 4), rb);
            // The title bar colour setting must be a colour string that Color.parseColor accepts,
            // such as "#RRGGBB"; parseColor throws on anything else, and no handler here catches
            // it.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appSettings.getTitleBarBackgroundColor())));

            // Used when the launching intent has no "title" extra; any exception while reading the
            // extras is ignored, so this default stays.
            String heading = "COMPLIANT REPORT";
            try {
                Bundle b = getIntent().getExtras();
                if (b != null) {
                    heading = b.getString("title", heading);
                }
            } catch (Exception ignored) {
            }
            // The title is built as HTML markup. It opens with a font tag, and the helper
            // completes it from the settings, putting the heading between "\">" and "</font>". The
            // resulting styled text is passed to setTitle.
            StringBuilder html = new StringBuilder();
            html.append("<font color=\"");
            CharSequence headingHtml = ViewUtils.buildTitleHtml(appSettings, html, "\">", heading, "</font>");
            setTitle(headingHtml);
        }

        // Shared by every later styling call, including those in both dialogs, so it must be
        // created before the menu or any dialog is built.
        styleHelper = new AppHelper(13);
        RelativeLayout reportScreenContent = findViewById(R.id.CompliantReportScreenContent);
        styleHelper.loadLayoutBackground(reportScreenContent, appSettings.getOtherPageBackgroundColor(), appSettings.getOtherPageBackgroundImageURL(), activity);

        // Plain concatenation with nothing inserted, so domain_name must end with "/". For
        // example, a domain ending in ".../" gives ".../Android/CompliantList".
        reportUrl = getResources().getString(R.string.domain_name) + "Android/CompliantList";
        try
        {
            // The same preferences file is opened again for the login values; each missing key
            // becomes "".
            SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            username = preferences.getString("username", "");
            password = preferences.getString("password", "");
            deviceId = preferences.getString("deviceid", "");
            userType = preferences.getString("usertype", "");
        }
        catch (Exception ignored)
        {

        }
        filterText = "";
        progressBar =findViewById(R.id.progressBar_CompliantReport);
        // SRC_IN keeps the spinner's shape but replaces its colour with the configured progress
        // bar colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        recordsDetailsView = findViewById(R.id.textView_CompliantReport_RecordsDetails);
        // The records header starts with empty text and only takes its colour, size and style from
        // the settings here.
        styleHelper.styleTextView(recordsDetailsView, "", appSettings.getHeaderTextColor(), appSettings.getHeaderTextSize(), appSettings.getHeaderTextStyle());
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter=new ReportAdapter(activity, reportItems, 1);
        RecyclerView recyclerView = findViewById(R.id.recyclerView_CompliantReport);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Added only after the layout manager and adapter are attached, so the scroll handler
        // works on a fully wired list.
        recyclerView.addOnScrollListener(new ReportScrollHandler(0, activity));

        StartForResultContract contract = new StartForResultContract(1);
        // Registering inside onCreate satisfies the rule that result launchers are registered
        // before the activity reaches the started state.
        resultLauncher = registerForActivityResult(new ActivityListener(this), contract);

        // Must come after progressBar is assigned, since fetchReports shows it right away. The
        // empty from date, to date and user ID request the unfiltered list.
        fetchReports(username,password,deviceId,"","","",reportUrl);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.reportmenu, menu);
        // findItem(R.id.search) must exist in reportmenu; only the action view is checked for null
        // below.
        SearchView searchView=(SearchView)menu.findItem(R.id.search).getActionView();
        // The search and close buttons are internal to the platform SearchView, so their IDs are
        // looked up by name at runtime; getIdentifier returns 0 when a name is not found.
        int idSearchButton =getResources().getIdentifier("android:id/search_button", null, null);
        int idCancel=getResources().getIdentifier("android:id/search_close_btn", null, null);
        if(searchView!=null)
        {
            ImageView searchButton=searchView.findViewById(idSearchButton);
            GlideRequestManager requestManager =com.bumptech.glide.Glide.with(activity);
            GlideRequestBuilder requestBuilder = requestManager.load(appSettings.getUserSearchIconURL());
            // Both SearchView icons are replaced by images loaded from URLs in the settings.
            GlideRequestBuilder drawable = (GlideRequestBuilder) requestBuilder.applyOptions();
            //noinspection unchecked
            drawable.into(searchButton);

            ImageView closeButton=searchView.findViewById(idCancel);
            GlideRequestManager requestManager1 =com.bumptech.glide.Glide.with(activity);
            GlideRequestBuilder requestBuilder1 = requestManager1.load(appSettings.getCancelIconURL());
            GlideRequestBuilder drawable1 = (GlideRequestBuilder) requestBuilder1.applyOptions();
            //noinspection unchecked
            drawable1.into(closeButton);

            // 40dp in pixels (120 px at density 3.0). requestLayout is needed so the changed width
            // and height take effect on the already laid-out close button.
            int dp40 = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 40f, getResources().getDisplayMetrics());
            closeButton.getLayoutParams().height = dp40;
            closeButton.getLayoutParams().width = dp40;
            closeButton.requestLayout();
            searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView, 0));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The Up button just finishes this activity; any exception thrown by finish is swallowed
        // and the event still counts as handled.
        if (item.getItemId() == android.R.id.home) {
            // This ID represents the Home or Up button.
            try {
                finish();
            } catch (Exception ignored) {

            }
            return true;
        } else if (item.getItemId() == R.id.filter) {
            // Opening the filter clears the previous filter text and the applied flag before any
            // new values are chosen.
            filterText = "";
            filterApplied = false;
            AlertDialogBuilder inputDialog=new AlertDialogBuilder(activity);

            LayoutInflater factory = LayoutInflater.from(activity);
            // Inflated with a null parent because the dialog supplies its own container when this
            // view is set as its custom view.
            final View viewLayout = factory.inflate(R.layout.reportinputdialog, null);

            RelativeLayout titleBar  = viewLayout.findViewById(R.id.relativeLayout_ReportInput_TitleBar);
            TextView tvReportInput= (TextView) ViewUtils.styleTitleBar(appSettings, titleBar, viewLayout ,R.id.textView_ReportInput_Title);
            String filterTitle = "Report Filter";
            tvReportInput.setText(filterTitle);
            styleHelper.styleTextView(tvReportInput, "", appSettings.getTitleBarTextColor(), appSettings.getTitleBarTextSize(), appSettings.getTitleBarTextStyle());

            ImageView closeFilterDialog=viewLayout.findViewById(R.id.imageView_ReportInput_Close);
            GlideRequestManager requestManager =com.bumptech.glide.Glide.with(activity);
            GlideRequestBuilder requestBuilder = requestManager.load(appSettings.getCloseIconURL());
            GlideRequestBuilder drawable = (GlideRequestBuilder) requestBuilder.applyOptions();
            //noinspection unchecked
            drawable.into(closeFilterDialog);

            TextInputLayout tilFromDate = viewLayout.findViewById(R.id.textInputLayout_ReportInput_FromDate);
            ViewUtils.styleTextInputLayout(appSettings, styleHelper, tilFromDate, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            TextInputLayout tilToDate = viewLayout.findViewById(R.id.textInputLayout_ReportInput_ToDate);
            ViewUtils.styleTextInputLayout(appSettings, styleHelper, tilToDate, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            // The dialog layout holds rows for several report types. This report shows only the
            // user ID row beside the dates, and hides the mobile number, operator, status, payment
            // type, transaction type and balance type rows.
            RelativeLayout rlUserID = viewLayout.findViewById(R.id.relativeLayout_ReportInput_UserID);
            rlUserID.setVisibility(View.VISIBLE);
            RelativeLayout rlMobileNumber = viewLayout.findViewById(R.id.relativeLayout_ReportInput_MobileNumber);
            rlMobileNumber.setVisibility(View.GONE);
            RelativeLayout rlOperator = viewLayout.findViewById(R.id.relativeLayout_ReportInput_Operator);
            rlOperator.setVisibility(View.GONE);
            RelativeLayout rlStatus = viewLayout.findViewById(R.id.relativeLayout_ReportInput_Status);
            rlStatus.setVisibility(View.GONE);
            RelativeLayout rlPaymentType = viewLayout.findViewById(R.id.relativeLayout_ReportInput_PaymentType);
            rlPaymentType.setVisibility(View.GONE);
            RelativeLayout rlTransactionType = viewLayout.findViewById(R.id.relativeLayout_ReportInput_TransactionType);
            rlTransactionType.setVisibility(View.GONE);
            RelativeLayout rlBalanceType = viewLayout.findViewById(R.id.relativeLayout_ReportInput_BalanceType);
            rlBalanceType.setVisibility(View.GONE);

            TextInputLayout tilUserId = viewLayout.findViewById(R.id.textInputLayout_ReportInput_UserID);
            ViewUtils.styleTextInputLayout(appSettings, styleHelper, tilUserId, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            // Stored in activity fields, not locals, so the entered values can still be read after
            // this method returns; each opening of the dialog replaces them.
            fromDateInput = viewLayout.findViewById(R.id.textInputEditText_ReportInput_FromDate);
            ViewUtils.styleTextInputEditText(appSettings, styleHelper, fromDateInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());
            toDateInput = viewLayout.findViewById(R.id.textInputEditText_ReportInput_ToDate);
            ViewUtils.styleTextInputEditText(appSettings, styleHelper, toDateInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());
            userIdInput = viewLayout.findViewById(R.id.textInputEditText_ReportInput_UserID);
            ViewUtils.styleTextInputEditText(appSettings, styleHelper, userIdInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

            MaterialButton submitButton=viewLayout.findViewById(R.id.materialButton_ReportInput_Submit);
            styleHelper.styleButton(submitButton, appSettings.getSubmitButtonBackgroundColor(), appSettings.getSubmitButtonTextColor(), appSettings.getSubmitButtonTextSize(), appSettings.getSubmitButtonTextStyle(), appSettings.getSubmitButtonCornerRadius());
            MaterialButton cancelButton=viewLayout.findViewById(R.id.materialButton_ReportInput_Cancel);
            styleHelper.styleButton(cancelButton, appSettings.getCancelButtonBackgroundColor(), appSettings.getCancelButtonTextColor(), appSettings.getCancelButtonTextSize(), appSettings.getCancelButtonTextStyle(), appSettings.getCancelButtonCornerRadius());

            ImageView fromDateImageView = viewLayout.findViewById(R.id.imageView_ReportInput_FromDate);
            GlideRequestManager requestManager1 =com.bumptech.glide.Glide.with(activity);
            GlideRequestBuilder requestBuilder1 = requestManager1.load(appSettings.getCalendarIconURL());
            //noinspection unchecked
            requestBuilder1.into(fromDateImageView);

            ImageView toDateImageView = viewLayout.findViewById(R.id.imageView_ReportInput_ToDate);
            GlideRequestManager requestManager2 =com.bumptech.glide.Glide.with(activity);
            GlideRequestBuilder requestBuilder2 = requestManager2.load(appSettings.getCalendarIconURL());
            //noinspection unchecked
            requestBuilder2.into(toDateImageView);

            ImageView searchUserIdImageView = viewLayout.findViewById(R.id.imageView_ReportInput_GetToUserList);
            GlideRequestManager requestManager3 =com.bumptech.glide.Glide.with(activity);
            GlideRequestBuilder requestBuilder3 = requestManager3.load(appSettings.getUserSearchIconURL());
            //noinspection unchecked
            requestBuilder3.into(searchUserIdImageView);
            searchUserIdImageView.setOnClickListener(new ClickDispatcher(1, this));
            // Today's date is read once and used as the starting date of both pickers.
            // Calendar.MONTH is zero-based, so January is 0.
            final Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // The final argument is 0 for the from-date icon and 1 for the to-date icon, so one
            // listener class serves both date fields.
            fromDateImageView.setOnClickListener(new DatePickerClickListener(this, year, month, day, 0));
            toDateImageView.setOnClickListener(new DatePickerClickListener(this, year, month, day, 1));
            // Sets the inflated layout as the dialog's content and turns off cancelable, so a back
            // press or an outside tap does not dismiss it; it is closed through its own buttons.
            DialogParams filterParams = (DialogParams) inputDialog.params;
            filterParams.customView =viewLayout;
            filterParams.cancelable =false;
            AlertDialogWrapper filterDialog=inputDialog.create();
            filterDialog.show();
            // The button listeners are attached after create() because they need the created
            // dialog instance. Code 0 is used for submit, 1 for cancel and 2 for the close icon.
            submitButton.setOnClickListener(new FilterDialogClickListener(this, filterDialog, 0));
            cancelButton.setOnClickListener(new FilterDialogClickListener(this, filterDialog, 1));
            closeFilterDialog.setOnClickListener(new FilterDialogClickListener(this, filterDialog, 2));


            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared and reloads the filter icon from its settings URL.
        // The icon is sized to 32dp square and delivered to a target wrapping the menu item.
        android.view.MenuItem filterItem = menu.findItem(R.id.filter);
        int dp32 = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 32f, getResources().getDisplayMetrics());
        GlideRequestManager manager = com.bumptech.glide.Glide.with(activity);
        GlideRequestBuilder typeRequest = (GlideRequestBuilder) manager.load(appSettings.getFilterIconURL()).override(dp32, dp32);
        GlideRequestBuilder rb = (GlideRequestBuilder) typeRequest.applyOptions();
        //noinspection unchecked
        rb.intoTarget(new MenuItemIconTarget(0, filterItem), rb);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The arguments, not the same-named fields, are what get sent. The activity's startup and
     * filter paths call this with either empty strings or filter values.
     */
    public final void fetchReports(String name, String password, String deviceId, String fromDate, String toDate, String userId, String reportUrl)
    {
        // The progress bar is shown before the request is queued.
        progressBar.setVisibility(View.VISIBLE);
        ActivityListener activity1 = new ActivityListener(this);
        ActivityListener activity2 = new ActivityListener(this);
        // Two separate ActivityListener instances, each holding this activity, are passed in the
        // two listener positions of the request.
        ApiRequest request = new ReportRequest(this, reportUrl, activity1, activity2, name, password, deviceId, fromDate, toDate, userId,0);
        // 30000 ms, so each attempt is given 30 seconds before the policy acts.
        TimeoutRetryPolicy policy = new TimeoutRetryPolicy(30000);
        // A new request queue is created on every call rather than reusing one.
        RequestQueue queue = Volley.newRequestQueue(this);
        request.retryPolicy = policy;
        queue.add(request);
    }

    /**
     * Builds a non-cancelable dialog from the responsedialog layout, with the title and body
     * styled from the settings; it is closed through its OK button.
     */
    public final void showResponseDialog(String title, String text){
        AlertDialogBuilder responseDialog=new AlertDialogBuilder(activity);
        LayoutInflater factory2 = LayoutInflater.from(activity);
        final View viewLayout2 = factory2.inflate(R.layout.responsedialog, null);

        RelativeLayout titleBar  = viewLayout2.findViewById(R.id.relativeLayout_Response_Title);
        TextView tvResponseTitle= (TextView) ViewUtils.styleTitleBar(appSettings, titleBar, viewLayout2,R.id.textView_Response_Title);
        styleHelper.styleTextView(tvResponseTitle, "", appSettings.getTitleBarTextColor(), appSettings.getTitleBarTextSize(), appSettings.getTitleBarTextStyle());
        tvResponseTitle.setText(title);

        TextView tvResponse= viewLayout2.findViewById(R.id.textView_Response_Message);
        styleHelper.styleTextView(tvResponse, "", appSettings.getBodyTextColor(), appSettings.getBodyTextSize(), appSettings.getBodyTextStyle());
        tvResponse.setText(text);

        View okButton=viewLayout2.findViewById(R.id.materialButton_Response_OK);
        DialogParams responseParams = (DialogParams) responseDialog.params;
        responseParams.customView =viewLayout2;
        responseParams.cancelable =false;
        AlertDialogWrapper responseAlertDialog=responseDialog.create();
        responseAlertDialog.show();
        // The OK listener is attached after create() because it needs the created dialog to
        // dismiss.
        okButton.setOnClickListener(new DismissClickListener(responseAlertDialog, 4));
    }
}
