/*
 * Shows a sales order report screen with a themed layout, a searchable list and a date/user
 * filter. onCreate reads the stored settings JSON to choose the theme and colors, styles the
 * window and action bar, and reads the stored login values. It then binds a RecyclerView to
 * reportItemList and makes the first, unfiltered request through loadSalesOrders. The options menu
 * adds a search view and a filter item, and the filter item opens a dialog whose inputs are kept
 * in activity fields. loadSalesOrders shows the progress bar and queues a request with a 30 second
 * timeout, and showResponseDialog shows a titled message with a red title bar for errors.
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
import android.view.MenuInflater;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.ActivityListener;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.AlertDialogWrapper;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.DatePickerClickListener2;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogBuilder;
import unnamed.DialogButtonListener;
import unnamed.DismissClickListener;
import unnamed.DialogParams;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.MenuItemIconTarget;
import unnamed.ReportAdapter;
import unnamed.ReportScrollHandler;
import unnamed.RequestQueue;
import unnamed.TimeoutRetryPolicy;
import unnamed.SalesOrderRequest;
import unnamed.SearchQueryListener;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.StartForResultContract;
import unnamed.UpdateSubscription;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.Volley;
import unnamed.WindowCompatHelper;

public class SalesOrderReportActivity extends BaseActivity
{
    public static final int DEFAULT_MODE = 0;
    /**
     * Alias of this activity, passed as the context for toasts and dialog builders.
     */
    public final SalesOrderReportActivity self = this;

    /**
     * Handle returned by registerForActivityResult in onCreate; it stays null until then.
     */
    public UpdateSubscription listenerHandle;

    /**
     * The four credential fields start empty and are filled from the "MyCloudPref" preferences in
     * onCreate; a failed read leaves them empty.
     */
    public String username = "";
    public String password = "";
    public String deviceId = "";
    public String userType = "";

    /**
     * Set in onCreate to the domain_name resource followed by "Android/SalesOrderList".
     */
    public String reportUrl = "";

    /**
     * Public scroll counters; this class never assigns them itself.
     */
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    /**
     * Cleared in onCreate and each time the filter dialog opens.
     */
    public String filterText = "";

    /**
     * Filter values start empty, so the first load in onCreate sends no date or user restriction.
     */
    public String filterFromDate = "";
    public String filterToDate = "";
    public String filterUserID = "";

    public Boolean isScrolling = false;
    /**
     * Reset to false every time the filter dialog is opened.
     */
    public Boolean isFilterSubmitButtonPressed = false;

    public ProgressBar progressBar;
    public TextView recordsDetailsView;

    public LinearLayoutManager layoutManager;
    public ReportAdapter reportAdapter;
    /**
     * Final and given to reportAdapter in onCreate, so displayed rows change only by editing this
     * same list in place.
     */
    public final ArrayList<SalesOrderReportItem> reportItemList = new ArrayList<>();

    /**
     * These three are reassigned to the new dialog's inputs on every filter open and stay null
     * until the first open.
     */
    public TextInputEditText editText_Report_Filter_FromDate;
    public TextInputEditText editText_Report_Filter_ToDate;
    public TextInputEditText editText_Report_Filter_UserID;

    /**
     * Created in onCreate before any styling call, so it is null until then.
     */
    public AppHelper viewStyler;

    /**
     * Default instance, replaced by the parsed JSON in onCreate.
     */
    public CloudAppSettings settings = new CloudAppSettings();

    /**
     * Currency formatter for the "en"/"IN" locale, built once per activity.
     */
    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it.
        try
        {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);

            // Settings are stored as JSON under "CloudAppSettings". Any exception from the lookup
            // or parse lands in the catch, which shows its message as a toast and skips setTheme.
            String json = sharedPreferences.getString("CloudAppSettings", "");
            TypeToken<CloudAppSettings> type = TypeToken.get(CloudAppSettings.class);
            final Gson gson = new Gson();

            settings = (CloudAppSettings) gson.fromJson(json, type);

            ThemeManager mgr = ThemeManager.getInstance();
            int theme = mgr.getThemeResId(settings.getThemesName());
            setTheme(theme);
        }
        catch (Exception ex)
        {
            Toast.makeText(self, ex.getMessage() , Toast.LENGTH_SHORT).show();
        }

        // Called only after the theme step, whether that step succeeded or failed.
        super.onCreate(savedInstanceState);

        ActivityInitHelper.init(this);

        setContentView(R.layout.activity_sales_order_report);

        View mainScreen = findViewById(R.id.SalesOrderReportScreen);
        // Insets are handed to an ActivityListener because the next line stops the window from
        // fitting system bars itself.
        ViewCompatHelper.setOnApplyWindowInsetsListener(mainScreen, new ActivityListener(this));

        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        // Pick the window controller matching the running API level
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
        // For example, a device on API 33 falls to the Api30WindowController branch; every branch
        // gets the same window and decor wrapper and receives the same false argument.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        ActionBarWrapper actionBar = getActionBarWrapper();
        // When there is no action bar, the home icon, title color and title are all skipped.
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // The width and height of the home icon are 32dp in pixels; at a display density of
            // 2.0 this gives 64 px each.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

            GlideRequestManager manager = com.bumptech.glide.Glide.with(this);
            GlideRequestBuilder requestBuilder = ViewUtils.buildHomeIconRequest(settings, manager, width, height);

            GlideRequestBuilder imageRequestBuilder = requestBuilder.applyOptions();
            imageRequestBuilder.intoTarget(new ActionBarIconLoader(actionBar, 24), imageRequestBuilder);
            // The stored color must be a string that Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws here, outside any try block.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));

            String appName = "SALES ORDER REPORT";

            // A "title" extra in the launching intent replaces the default title. Errors while
            // reading the extras leave the default in place.
            try
            {
                Bundle extras = getIntent().getExtras();
                if (extras != null)
                {
                    appName =  extras.getString("title", appName);
                }
            }
            catch (Exception ex)
            {

            }

            // The builder opens an HTML font tag at its color attribute; the "\">" and "</font>"
            // pieces close the tag around appName.
            StringBuilder builder = new StringBuilder("<font color=\"");

            setTitle(ViewUtils.buildTitleHtml(settings, builder, "\">", appName, "</font>"));
        }

        viewStyler = new AppHelper(13);

        // The content area's background color or image comes from the page settings.
        RelativeLayout relativeLayout_SalesOrderReportScreenContent = findViewById(R.id.SalesOrderReportScreenContent); viewStyler.loadLayoutBackground(relativeLayout_SalesOrderReportScreenContent, settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), this);

        // Plain concatenation, so domain_name must end with a slash for the path to join
        // correctly.
        reportUrl = getResources().getString(R.string.domain_name) + "Android/SalesOrderList";

        // Credentials are read after the URL. Any exception leaves the empty defaults, and the
        // request is then sent with empty values.
        try
        {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);

            username = sharedPreferences.getString("username", "");
            password = sharedPreferences.getString("password", "");
            deviceId = sharedPreferences.getString("deviceid", "");
            userType = sharedPreferences.getString("usertype", "");
        }
        catch (Exception ex)
        {

        }

        filterText = "";

        // SRC_IN tints the spinner drawable with the configured progress color while keeping its
        // shape.
        progressBar = findViewById(R.id.progressBar_SalesOrderReport); progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        recordsDetailsView = findViewById(R.id.textView_SalesOrderReport_RecordsDetails); viewStyler.styleTextView(recordsDetailsView, "", settings.getHeaderTextColor(), settings.getHeaderTextSize(), settings.getHeaderTextStyle());

        layoutManager = new LinearLayoutManager(this);
        // The adapter receives the same list instance that the activity fills later.
        reportAdapter = new ReportAdapter(SalesOrderReportActivity.this, reportItemList, 7);

        RecyclerView recyclerView = findViewById(R.id.recyclerView_SalesOrderReport);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(reportAdapter);

        // The scroll listener receives this activity, so it can read its fields and call its
        // methods.
        recyclerView.addOnScrollListener(new ReportScrollHandler(7, SalesOrderReportActivity.this));

        StartForResultContract counter = new StartForResultContract(1);

        // Registration happens in onCreate because activity result callbacks must be registered
        // before the activity is started.
        listenerHandle = registerForActivityResult(new ActivityListener(this), counter);

        // First load: the three empty strings mean no from-date, to-date or user ID filter.
        loadSalesOrders(username, password, deviceId, "", "", "", reportUrl);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.reportmenu, menu);

        final MenuItem searchMenu = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchMenu.getActionView();

        // These ids belong to the framework SearchView, so they are looked up by name at runtime
        // rather than through R.
        int svSearchId = getResources().getIdentifier("android:id/search_button", null, null);
        int svSearchCloseICON = getResources().getIdentifier("android:id/search_close_btn", null, null);

        // getActionView may return null; in that case the icons and the query listener are left
        // unset.
        if (searchView != null)
        {
            ImageView searchIcon = (ImageView) searchView.findViewById(svSearchId);
            GlideRequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(settings.getUserSearchIconURL()).applyOptions();
            requestBuilder.into(searchIcon);

            ImageView searchCloseIcon = searchView.findViewById(svSearchCloseICON);
            requestBuilder = com.bumptech.glide.Glide.with(this).load(settings.getCancelIconURL()).applyOptions();
            requestBuilder.into(searchCloseIcon);

            // The close button is enlarged to 40dp square, and requestLayout applies the changed
            // layout params.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

            searchCloseIcon.getLayoutParams().height = height;
            searchCloseIcon.getLayoutParams().width = width;
            searchCloseIcon.requestLayout();

            // Search text is handled by SearchQueryListener, which receives this activity and the
            // view.
            SearchView.OnQueryTextListener queryTextListener = new SearchQueryListener(this, searchView, 6);
            searchView.setOnQueryTextListener(queryTextListener);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu)
    {
        // Runs each time the menu is prepared, so the filter icon is loaded again and resized to
        // 32dp on every run.
        MenuItem filterMenuItem = menu.findItem(R.id.filter);

        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        GlideRequestBuilder requestBuilder = (com.bumptech.glide.Glide.with(this).load(settings.getFilterIconURL())).override(width, height);

        GlideRequestBuilder iconRequestBuilder = requestBuilder.applyOptions();
        // The image loads asynchronously and is applied to the menu item by MenuItemIconTarget.
        iconRequestBuilder.intoTarget(new MenuItemIconTarget(15, filterMenuItem), iconRequestBuilder);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Home (the up arrow) closes this screen. Returning true marks the event as handled.
        if (item.getItemId() == android.R.id.home)
        {
            try
            {
                finish();
            }
            catch (Exception ex)
            {

            }

            return true;
        }

        if (item.getItemId() == R.id.filter)
        {
            // Filter state is reset before the dialog is built, so a dialog that is cancelled
            // leaves no stale text or submit flag.
            filterText = "";

            isFilterSubmitButtonPressed = false;

            AlertDialogBuilder filterDialogBuilder = new AlertDialogBuilder(self);
            // Inflated with a null parent because the view becomes the dialog's custom view below.
            View filterDialogView = LayoutInflater.from(self).inflate(R.layout.reportinputdialog, null);

            RelativeLayout relativeLayout_ReportInput_TitleBar = filterDialogView.findViewById(R.id.relativeLayout_ReportInput_TitleBar);
            TextView textView_ReportInput_Title = (TextView) ViewUtils.styleTitleBar(settings, relativeLayout_ReportInput_TitleBar, filterDialogView, R.id.textView_ReportInput_Title);
            textView_ReportInput_Title.setText("Report Filter");
            viewStyler.styleTextView(textView_ReportInput_Title, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());

            ImageView imageView_ReportInput_Close = filterDialogView.findViewById(R.id.imageView_ReportInput_Close);
            GlideRequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(settings.getCloseIconURL()).applyOptions();
            requestBuilder.into(imageView_ReportInput_Close);

            TextInputLayout textInputLayout_ReportInput_FromDate = filterDialogView.findViewById(R.id.textInputLayout_ReportInput_FromDate); ViewUtils.styleTextInputLayout(settings, viewStyler, textInputLayout_ReportInput_FromDate, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
            TextInputLayout textInputLayout_ReportInput_ToDate = filterDialogView.findViewById(R.id.textInputLayout_ReportInput_ToDate); ViewUtils.styleTextInputLayout(settings, viewStyler, textInputLayout_ReportInput_ToDate, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

            // Only the user ID row stays visible; the mobile number, operator, status, payment,
            // transaction and balance rows are hidden for this report.
            RelativeLayout relativeLayout_ReportInput_UserID = filterDialogView.findViewById(R.id.relativeLayout_ReportInput_UserID); relativeLayout_ReportInput_UserID.setVisibility(View.VISIBLE);

            RelativeLayout relativeLayout_ReportInput_MobileNumber = filterDialogView.findViewById(R.id.relativeLayout_ReportInput_MobileNumber); relativeLayout_ReportInput_MobileNumber.setVisibility(View.GONE);
            RelativeLayout relativeLayout_ReportInput_Operator = filterDialogView.findViewById(R.id.relativeLayout_ReportInput_Operator); relativeLayout_ReportInput_Operator.setVisibility(View.GONE);
            RelativeLayout relativeLayout_ReportInput_Status = filterDialogView.findViewById(R.id.relativeLayout_ReportInput_Status); relativeLayout_ReportInput_Status.setVisibility(View.GONE);
            RelativeLayout relativeLayout_ReportInput_PaymentType = filterDialogView.findViewById(R.id.relativeLayout_ReportInput_PaymentType); relativeLayout_ReportInput_PaymentType.setVisibility(View.GONE);
            RelativeLayout relativeLayout_ReportInput_TransactionType = filterDialogView.findViewById(R.id.relativeLayout_ReportInput_TransactionType); relativeLayout_ReportInput_TransactionType.setVisibility(View.GONE);
            RelativeLayout relativeLayout_ReportInput_BalanceType = filterDialogView.findViewById(R.id.relativeLayout_ReportInput_BalanceType); relativeLayout_ReportInput_BalanceType.setVisibility(View.GONE);

            TextInputLayout textInputLayout_ReportInput_UserID = filterDialogView.findViewById(R.id.textInputLayout_ReportInput_UserID); ViewUtils.styleTextInputLayout(settings, viewStyler, textInputLayout_ReportInput_UserID, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

            // The inputs are stored in activity fields instead of locals so they remain reachable
            // after this method returns.
            editText_Report_Filter_FromDate = filterDialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate); ViewUtils.styleTextInputEditText(settings, viewStyler, editText_Report_Filter_FromDate, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());
            editText_Report_Filter_ToDate = filterDialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate); ViewUtils.styleTextInputEditText(settings, viewStyler, editText_Report_Filter_ToDate, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());
            editText_Report_Filter_UserID = filterDialogView.findViewById(R.id.textInputEditText_ReportInput_UserID); ViewUtils.styleTextInputEditText(settings, viewStyler, editText_Report_Filter_UserID, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

            MaterialButton materialButton_ReportInput_Submit = filterDialogView.findViewById(R.id.materialButton_ReportInput_Submit);
            MaterialButton materialButton_ReportInput_Cancel = filterDialogView.findViewById(R.id.materialButton_ReportInput_Cancel);

            AppHelper.styleButton(materialButton_ReportInput_Submit, settings.getSubmitButtonBackgroundColor(), settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(), settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());
            AppHelper.styleButton(materialButton_ReportInput_Cancel, settings.getCancelButtonBackgroundColor(), settings.getCancelButtonTextColor(), settings.getCancelButtonTextSize(), settings.getCancelButtonTextStyle(), settings.getCancelButtonCornerRadius());

            ImageView imageView_ReportInput_FromDate = filterDialogView.findViewById(R.id.imageView_ReportInput_FromDate);
            com.bumptech.glide.Glide.with(this).load(settings.getCalendarIconURL()).into(imageView_ReportInput_FromDate);

            ImageView imageView_ReportInput_ToDate = filterDialogView.findViewById(R.id.imageView_ReportInput_ToDate);
            com.bumptech.glide.Glide.with(this).load(settings.getCalendarIconURL()).into(imageView_ReportInput_ToDate);

            ImageView imageView_ReportInput_GetToUserList = filterDialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
            com.bumptech.glide.Glide.with(this).load(settings.getUserSearchIconURL()).into(imageView_ReportInput_GetToUserList);
            imageView_ReportInput_GetToUserList.setOnClickListener(new ClickDispatcher(11, this));

            // Both date pickers start at today's date. Their last argument differs: 0 for the
            // from-date icon and 1 for the to-date icon.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            imageView_ReportInput_FromDate.setOnClickListener(new DatePickerClickListener2(this, year, month, day, 0));
            imageView_ReportInput_ToDate.setOnClickListener(new DatePickerClickListener2(this, year, month, day, 1));

            // With cancelable set to false, the back key and outside taps do not close the dialog;
            // only its buttons and close icon do.
            DialogParams dlgParams = (DialogParams) filterDialogBuilder.params;
            dlgParams.customView = filterDialogView;
            dlgParams.cancelable = false;
            AlertDialogWrapper dialog = filterDialogBuilder.create();
            dialog.show();

            // Listeners are attached after create() because they need the dialog instance. Codes
            // 0, 1 and 2 tell submit, cancel and close apart.
            materialButton_ReportInput_Submit.setOnClickListener(new DialogButtonListener(this, dialog, 0));
            materialButton_ReportInput_Cancel.setOnClickListener(new DialogButtonListener(this, dialog, 1));
            imageView_ReportInput_Close.setOnClickListener(new DialogButtonListener(this, dialog, 2));

            return true;
        }

        // Any other item falls through to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes credentials, filters and URL as arguments rather than reading fields, so callers can
     * pass filter values from the dialog.
     */
    public final void loadSalesOrders(String username, String password, String deviceID, String fromDate, String toDate, String userID, String url)
    {
        // The spinner is shown here; this method never hides it.
        progressBar.setVisibility(View.VISIBLE);

        // Two separate ActivityListener objects are passed along with the credentials and filter
        // values.
        SalesOrderRequest request = new SalesOrderRequest(this, url, new ActivityListener(this), new ActivityListener(this), username, password, deviceID, fromDate, toDate, userID, 3);
        // 30000 ms gives a 30 second timeout per attempt.
        int socketTimeout = 30000;
        TimeoutRetryPolicy policy = new TimeoutRetryPolicy(socketTimeout);

        // A new request queue is created on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        // The policy is set before the request is added to the queue.
        request.retryPolicy = policy;
        requestQueue.add(request);
    }

    /**
     * response becomes the dialog title and message its body. error chooses a fixed red title bar
     * instead of the configured title bar color.
     */
    public final void showResponseDialog(String response, String message, boolean error)
    {
        AlertDialogBuilder responseDialogBuilder = new AlertDialogBuilder(self);
        View responseDialogView = LayoutInflater.from(self).inflate(R.layout.responsedialog, null);

        RelativeLayout relativeLayout_Response_Title = responseDialogView.findViewById(R.id.relativeLayout_Response_Title);

        if (error)
        {
            relativeLayout_Response_Title.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        }
        else
        {
            relativeLayout_Response_Title.setBackgroundColor(Color.parseColor(settings.getTitleBarBackgroundColor()));
        }

        TextView textView_Response_Title = responseDialogView.findViewById(R.id.textView_Response_Title); viewStyler.styleTextView(textView_Response_Title, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());

        textView_Response_Title.setText(response);

        TextView textView_Response_Message = responseDialogView.findViewById(R.id.textView_Response_Message); viewStyler.styleTextView(textView_Response_Message, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());

        textView_Response_Message.setText(message);

        MaterialButton materialButton_Response_OK = responseDialogView.findViewById(R.id.materialButton_Response_OK);

        // The dialog cannot be cancelled, so the OK button is the only way to close it.
        DialogParams dlgParams = (DialogParams) responseDialogBuilder.params;
        dlgParams.customView = responseDialogView;
        dlgParams.cancelable = false;
        AlertDialogWrapper dialog = responseDialogBuilder.create();
        dialog.show();

        materialButton_Response_OK.setOnClickListener(new DismissClickListener(dialog, 3));
    }
}
