/*
 * Shows a per-day balance report in a list, styled from settings saved as JSON in shared
 * preferences. onCreate applies the saved theme and colors, reads the stored login values, sets up
 * a vertical RecyclerView over the shared items list, and then calls fetchDayReport with no filter
 * values. fetchDayReport queues a DayReportRequest whose two callbacks are bound to this activity.
 * The options menu adds a search view and a filter item; the filter opens a dialog whose date and
 * user-id inputs are stored on activity fields, and the date pickers and dialog listeners are each
 * given the activity. showResponseDialog shows a styled message dialog with one button, and
 * settings must be loaded before any of the styling runs.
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

import com.bumptech.glide.Glide;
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
import unnamed.AlertDialogWrapper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiRequest;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ClearDialogListener;
import unnamed.ClickDispatcher;
import unnamed.DayReportDatePickerListener;
import unnamed.DayReportRequest;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.DismissClickListener;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.MenuItemIconTarget;
import unnamed.ReportAdapter;
import unnamed.ReportScrollHandler;
import unnamed.RequestQueue;
import unnamed.TimeoutRetryPolicy;
import unnamed.ScreenCallback;
import unnamed.SearchQueryListener;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.StartForResultContract;
import unnamed.UpdateSubscription;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.Volley;
import unnamed.WindowCompatHelper;

/**
 * Extends BaseActivity, which supplies the getActionBarWrapper call used in onCreate.
 */
public class DayReportActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;

    /**
     * Alias of this, used wherever a Context is needed inside the class, such as the Toast, Glide
     * and dialog builder calls.
     */
    public final DayReportActivity selfRef;
    public AppHelper styleHelper;
    public String username;
    public String password;
    public String deviceId;
    public String userType;
    public TextView recordsDetailsView;
    public TextInputEditText fromDateInput;
    public TextInputEditText toDateInput;
    public TextInputEditText userIdInput;
    public ProgressBar progressBar;
    public String dayListUrl;
    public String searchQuery;
    public String filterFieldP;
    public String filterFieldQ;
    public String filterFieldR;
    public Boolean dialogFlag;
    public Boolean filterApplied;
    public LinearLayoutManager layoutManager;
    public ReportAdapter reportAdapter;
    /**
     * The adapter is built over this same list instance, so rows change by editing this list and
     * notifying the adapter, not by assigning a new list; final keeps that link fixed.
     */
    public final ArrayList<DayReportItem> items;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    public UpdateSubscription requestHandle;
    /**
     * Starts as a default instance so the field is set before onCreate; onCreate replaces it with
     * the instance parsed from shared preferences.
     */
    public CloudAppSettings settings;
    /**
     * Formats amounts for the English-language India locale (language en, country IN).
     */
    public final NumberFormat currencyFormat;

    /**
     * Gives the URL, the search and filter strings and the two flags defined starting values, so
     * nothing reads an unset field before onCreate fills them.
     */
    public DayReportActivity() {
        this.selfRef = this;
        this.dayListUrl = "";
        this.searchQuery = "";
        this.filterFieldP = "";
        this.filterFieldQ = "";
        this.filterFieldR = "";
        this.dialogFlag = false;
        this.filterApplied = false;
        this.items = new ArrayList<DayReportItem>();
        this.settings = new CloudAppSettings();
        this.currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Mode 0 is MODE_PRIVATE. If the CloudAppSettings key is absent, Gson gets the empty
            // default and returns null, so the getter call below throws and control goes to the
            // catch.
            SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            String appSettings = prefs.getString("CloudAppSettings", "");
            this.settings = new Gson().fromJson(appSettings, TypeToken.get(CloudAppSettings.class));
            ThemeManager tm = ThemeManager.getInstance();
            String savedTheme = this.settings.getThemesName();
            final int selectedTheme = tm.getThemeResId(savedTheme);
            // The theme is applied before super.onCreate and setContentView, because Android reads
            // it when the views are created.
            this.setTheme(selectedTheme);
        } catch (Exception error) {
            // Any failure leaves the manifest theme in place and only shows the exception message
            // in a short toast (duration 0).
            Toast.makeText(this.selfRef, error.getMessage(), 0).show();
        }
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        this.setContentView(R.layout.activity_day_report);
        View screenContainer = this.findViewById(R.id.DayReportScreen);
        ScreenCallback screenCallback = new ScreenCallback(this);
        ViewCompatHelper.setOnApplyWindowInsetsListener(screenContainer, screenCallback);
        // Drawing edge to edge lets the system bars overlap the content, so the insets listener
        // set just above on DayReportScreen has to apply the needed padding.
        WindowCompatHelper.setDecorFitsSystemWindows(this.getWindow(), false);
        Window window = this.getWindow();
        DecorViewWrapper decorWrapper = new DecorViewWrapper(this.getWindow().getDecorView());
        int sdkVersion = Build.VERSION.SDK_INT;
        // Pick the window controller matching the running API level
        (sdkVersion >= 35 ? new Api35WindowController(window, decorWrapper)
                : sdkVersion >= 30 ? new Api30WindowController(window, decorWrapper)
                : sdkVersion >= 26 ? new Api26WindowController(window, decorWrapper)
                : new LegacyWindowController(window, decorWrapper)).setAppearanceLightStatusBars(false);
        ActionBarWrapper ab = this.getActionBarWrapper();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 32 dp becomes 64 px at density 2.0 and 96
            // px at density 3.0; the same value is used for width and height.
            final int sizeDp = (int) TypedValue.applyDimension(1, 32.0f, this.getResources().getDisplayMetrics());
            GlideRequestManager requestManager = Glide.with(this.selfRef);
            GlideRequestBuilder requestBuilder = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(this.settings, requestManager, sizeDp, sizeDp)).applyOptions();
            requestBuilder.intoTarget(new ActionBarIconLoader(ab, 8), requestBuilder);
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
            // IllegalArgumentException on anything else.
            ColorDrawable backgroundColor = new ColorDrawable(Color.parseColor(this.settings.getTitleBarBackgroundColor()));
            ab.setBackgroundDrawable(backgroundColor);
            String titleText = "DAY REPORT";

            // The caller can replace the default heading with a title extra. A missing bundle or
            // missing key keeps the default, and any error while reading the intent is ignored.
            try {
                Bundle extras = this.getIntent().getExtras();
                if (extras != null) {
                    titleText = extras.getString("title", titleText);
                }
            } catch (Exception error) {
                // silent
            }

            // Only the opening of the font tag is built here; buildTitleHtml receives the
            // settings, this builder, the quote and bracket that close the attribute, the title
            // text and the closing tag.
            StringBuilder sb = new StringBuilder("<font color=\"");
            this.setTitle(ViewUtils.buildTitleHtml(this.settings, sb, "\">", titleText, "</font>"));
        }

        this.styleHelper = new AppHelper(13);
        RelativeLayout relativeLayout = (RelativeLayout) this.findViewById(R.id.DayReportScreenContent);
        String backgroundColor = this.settings.getOtherPageBackgroundColor();
        String backgroundImageUrl = this.settings.getOtherPageBackgroundImageURL();
        AppHelper.loadLayoutBackground(relativeLayout, backgroundColor, backgroundImageUrl, this.selfRef);
        // The URL is the domain_name string resource with Android/DayList appended directly, so
        // the resource has to end with a path separator.
        this.dayListUrl = this.getResources().getString(R.string.domain_name) + "Android/DayList";
        try {
            // Each missing key falls back to an empty string, and these values go unchanged into
            // the first fetch at the end of onCreate.
            SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            this.username = prefs.getString("username", "");
            this.password = prefs.getString("password", "");
            this.deviceId = prefs.getString("deviceid", "");
            this.userType = prefs.getString("usertype", "");
        } catch (Exception error) {
            // silent
        }

        this.searchQuery = "";
        this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar_DayReport);
        // SRC_IN replaces the spinner's own color with the configured progress color and keeps its
        // shape.
        this.progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(this.settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        this.recordsDetailsView = (TextView) this.findViewById(R.id.textView_DayReport_RecordsDetails);
        String color = this.settings.getHeaderTextColor();
        int size = this.settings.getHeaderTextSize();
        int style = this.settings.getHeaderTextStyle();
        AppHelper.styleTextView(this.recordsDetailsView, "", color, size, style);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        this.reportAdapter = new ReportAdapter(this, this.items, 3);
        RecyclerView recycler = (RecyclerView) this.findViewById(R.id.recyclerView_DayReport);
        recycler.setLayoutManager(this.layoutManager);
        recycler.setAdapter(this.reportAdapter);
        recycler.addOnScrollListener(new ReportScrollHandler(1, this));
        StartForResultContract counter = new StartForResultContract(1);
        // registerForActivityResult has to be called before the activity reaches the started
        // state, so it is done here in onCreate; the returned handle is kept in requestHandle.
        this.requestHandle = this.registerForActivityResult(new ScreenCallback(this), counter);
        // Loads the report at once with empty from-date, to-date and user id, using the
        // credentials read above.
        this.fetchDayReport(this.username, this.password, this.deviceId, "", "", "", this.dayListUrl);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.reportmenu, menu);
        // getActionView returns null when the item has no action view, which is why the block
        // below is guarded.
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // getIdentifier looks up the platform's own SearchView button ids by name and returns 0 if
        // a name is not found.
        int searchIconId = this.getResources().getIdentifier("android:id/search_button", null, null);
        int cancelIconId = this.getResources().getIdentifier("android:id/search_close_btn", null, null);
        if (searchView != null) {
            ImageView searchIcon = (ImageView) searchView.findViewById(searchIconId);
            String searchIconUrl = this.settings.getUserSearchIconURL();
            ((GlideRequestBuilder) Glide.with(this.selfRef).load(searchIconUrl).applyOptions()).into(searchIcon);
            ImageView cancelIcon = (ImageView) searchView.findViewById(cancelIconId);
            String cancelIconUrl = this.settings.getCancelIconURL();
            ((GlideRequestBuilder) Glide.with(this.selfRef).load(cancelIconUrl).applyOptions()).into(cancelIcon);
            // The same dp conversion as in onCreate: 40 dp gives 80 px at density 2.0. Only the
            // close button is resized, after its image has been requested.
            int iconSize = (int) TypedValue.applyDimension(1, 40.0f, this.getResources().getDisplayMetrics());
            cancelIcon.getLayoutParams().height = iconSize;
            cancelIcon.getLayoutParams().width = iconSize;
            cancelIcon.requestLayout();
            searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView, 1));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The up arrow closes this screen. Any exception from finish is swallowed, and the event
        // is still reported as handled.
        if (item.getItemId() == android.R.id.home) {
            try {
                this.finish();
            } catch (Exception error) {
                // silent
            }
            return true;
        }
        if (item.getItemId() == R.id.filter) {
            // Opening the filter first clears the search term and the applied flag, so each filter
            // dialog starts from an unfiltered state.
            this.searchQuery = "";
            this.filterApplied = false;
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this.selfRef);
            View dialogView = LayoutInflater.from(this.selfRef).inflate(R.layout.reportinputdialog, null);
            RelativeLayout titleBarLayout = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_TitleBar);
            TextView titleText = (TextView) ViewUtils.styleTitleBar(this.settings, titleBarLayout, dialogView, R.id.textView_ReportInput_Title);
            titleText.setText("Report Filter");
            String titleColor = this.settings.getTitleBarTextColor();
            int titleTextSize = this.settings.getTitleBarTextSize();
            int titleTextStyle = this.settings.getTitleBarTextStyle();
            AppHelper.styleTextView(titleText, "", titleColor, titleTextSize, titleTextStyle);
            ImageView closeIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_Close);
            String closeIconUrl = this.settings.getCloseIconURL();
            ((GlideRequestBuilder) Glide.with(this.selfRef).load(closeIconUrl).applyOptions()).into(closeIcon);

            TextInputLayout fromDateLayout = (TextInputLayout) dialogView.findViewById(R.id.textInputLayout_ReportInput_FromDate);
            AppHelper fromDateStyleHelper = this.styleHelper;
            String fromDateActiveColor = this.settings.getTextBoxActiveColor();
            String fromDateNormalColor = this.settings.getTextBoxNormalColor();
            ViewUtils.styleTextInputLayout(this.settings, fromDateStyleHelper, fromDateLayout, fromDateActiveColor, fromDateNormalColor);
            TextInputLayout toDateLayout = (TextInputLayout) dialogView.findViewById(R.id.textInputLayout_ReportInput_ToDate);
            AppHelper toDateStyleHelper = this.styleHelper;
            String toDateActiveColor = this.settings.getTextBoxActiveColor();
            String toDateNormalColor = this.settings.getTextBoxNormalColor();
            ViewUtils.styleTextInputLayout(this.settings, toDateStyleHelper, toDateLayout, toDateActiveColor, toDateNormalColor);
            RelativeLayout userLayout = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_UserID);
            // Visibility 0 is VISIBLE and 8 is GONE. The shared report-input layout shows the two
            // date fields and the user id row here, and hides the six other filter rows.
            userLayout.setVisibility(0);
            RelativeLayout mobileNumberLayout = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_MobileNumber);
            mobileNumberLayout.setVisibility(8);
            RelativeLayout operatorLayout = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_Operator);
            operatorLayout.setVisibility(8);
            RelativeLayout statusLayout = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_Status);
            statusLayout.setVisibility(8);
            RelativeLayout paymentTypeLayout = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_PaymentType);
            paymentTypeLayout.setVisibility(8);
            RelativeLayout transactionTypeLayout = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_TransactionType);
            transactionTypeLayout.setVisibility(8);
            RelativeLayout balanceTypeLayout = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_ReportInput_BalanceType);
            balanceTypeLayout.setVisibility(8);
            TextInputLayout userInputLayout = (TextInputLayout) dialogView.findViewById(R.id.textInputLayout_ReportInput_UserID);
            AppHelper userStyleHelper = this.styleHelper;
            String userActiveColor = this.settings.getTextBoxActiveColor();
            String userNormalColor = this.settings.getTextBoxNormalColor();
            ViewUtils.styleTextInputLayout(this.settings, userStyleHelper, userInputLayout, userActiveColor, userNormalColor);

            TextInputEditText fromDateInputEdit = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
            // Each input is kept on an activity field; the activity is handed to the date-picker
            // and dialog listeners below.
            this.fromDateInput = fromDateInputEdit;
            AppHelper inputStyleHelper = this.styleHelper;
            String inputTextColor = this.settings.getTextBoxTextColor();
            int inputTextSize = this.settings.getTextBoxTextSize();
            ViewUtils.styleTextInputEditText(this.settings, inputStyleHelper, fromDateInputEdit, inputTextColor, inputTextSize);
            TextInputEditText toDateInputEdit = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
            this.toDateInput = toDateInputEdit;
            AppHelper toDateStyle = this.styleHelper;
            String toDateColor = this.settings.getTextBoxTextColor();
            int toDateSize = this.settings.getTextBoxTextSize();
            ViewUtils.styleTextInputEditText(this.settings, toDateStyle, toDateInputEdit, toDateColor, toDateSize);
            TextInputEditText userTextInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
            this.userIdInput = userTextInput;
            AppHelper userInputStyle = this.styleHelper;
            String userInputColor = this.settings.getTextBoxTextColor();
            int userInputSize = this.settings.getTextBoxTextSize();
            ViewUtils.styleTextInputEditText(this.settings, userInputStyle, userTextInput, userInputColor, userInputSize);

            MaterialButton submitButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_ReportInput_Submit);
            String submitBg = this.settings.getSubmitButtonBackgroundColor();
            String submitTextColor = this.settings.getSubmitButtonTextColor();
            int submitTextSize = this.settings.getSubmitButtonTextSize();
            int submitTextStyle = this.settings.getSubmitButtonTextStyle();
            int radius = this.settings.getSubmitButtonCornerRadius();
            AppHelper.styleButton(submitButton, submitBg, submitTextColor, submitTextSize, submitTextStyle, radius);
            MaterialButton cancelButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_ReportInput_Cancel);
            String cancelBg = this.settings.getCancelButtonBackgroundColor();
            String cancelTextColor = this.settings.getCancelButtonTextColor();
            int cancelTextSize = this.settings.getCancelButtonTextSize();
            int cancelTextStyle = this.settings.getCancelButtonTextStyle();
            int cancelRadius = this.settings.getCancelButtonCornerRadius();
            AppHelper.styleButton(cancelButton, cancelBg, cancelTextColor, cancelTextSize, cancelTextStyle, cancelRadius);

            ImageView fromIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_FromDate);
            String calendarUrl = this.settings.getCalendarIconURL();
            // Both date icons load the same calendar icon URL; the user-list icon reuses the
            // search icon URL from the menu.
            Glide.with(this.selfRef).load(calendarUrl).into(fromIcon);
            ImageView toIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_ToDate);
            String toCalendarUrl = this.settings.getCalendarIconURL();
            Glide.with(this.selfRef).load(toCalendarUrl).into(toIcon);
            ImageView getToUserIcon = (ImageView) dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
            String getToUserIconUrl = this.settings.getUserSearchIconURL();
            Glide.with(this.selfRef).load(getToUserIconUrl).into(getToUserIcon);
            getToUserIcon.setOnClickListener(new ClickDispatcher(3, this));

            Calendar calendar = Calendar.getInstance();
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from zero,
            // so March gives 2. Today's date seeds both pickers, and the two listeners differ only
            // in their last argument.
            int year = calendar.get(1);
            int month = calendar.get(2);
            int day = calendar.get(5);
            fromIcon.setOnClickListener(new DayReportDatePickerListener(this, year, month, day, 0));
            toIcon.setOnClickListener(new DayReportDatePickerListener(this, year, month, day, 1));

            DialogParams params = (DialogParams) dialogBuilder.params;
            params.customView = dialogView;
            // With cancelable set to false, the dialog is left through the three listeners
            // attached after show.
            params.cancelable = false;
            AlertDialogWrapper dialog = dialogBuilder.create();
            dialog.show();

            // These listeners are attached after create because each one needs the dialog
            // instance; they are of one class and differ only by the trailing argument.
            submitButton.setOnClickListener(new ClearDialogListener(this, dialog, 0));
            cancelButton.setOnClickListener(new ClearDialogListener(this, dialog, 1));
            closeIcon.setOnClickListener(new ClearDialogListener(this, dialog, 2));
            return true;
        }
        // Any other menu item, including search, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        android.view.MenuItem item = menu.findItem(R.id.filter);
        // Runs each time the menu is prepared, so the filter icon is requested again at 32 dp
        // square (64 px at density 2.0) on every call.
        int targetSizePx = (int) TypedValue.applyDimension(1, 32.0f, this.getResources().getDisplayMetrics());
        String iconUrl = this.settings.getFilterIconURL();
        GlideRequestBuilder requestBuilder = (GlideRequestBuilder) ((GlideRequestBuilder) Glide.with(this.selfRef).load(iconUrl).override(targetSizePx, targetSizePx)).applyOptions();
        requestBuilder.intoTarget(new MenuItemIconTarget(4, item), requestBuilder);
        return super.onPrepareOptionsMenu(menu);
    }

    public final void fetchDayReport(String usernameParam, String passwordParam, String deviceIdParam, String fromDateParam, String toDateParam, String userIdParam, String urlParam) {
        // The spinner is made visible before the request is queued; this method does not hide it
        // again.
        this.progressBar.setVisibility(0);
        // Both callbacks are ScreenCallback instances bound to this activity; the credentials,
        // dates, user id and URL are passed straight into the request.
        ApiRequest request = new DayReportRequest(this, urlParam, new ScreenCallback(this), new ScreenCallback(this), usernameParam, passwordParam, deviceIdParam, fromDateParam, toDateParam, userIdParam, 1);
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        // A new request queue is created on each call rather than reused between fetches.
        RequestQueue queue = Volley.newRequestQueue(this);
        // The retry policy is assigned before add, so the request already carries it when it is
        // queued.
        request.retryPolicy = retryPolicy;
        queue.add(request);
    }

    /**
     * Builds a dialog from the responsedialog layout. The title and message text are set only
     * after styleTextView, which is given empty text.
     */
    public final void showResponseDialog(String title, String message) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this.selfRef);
        View responseView = LayoutInflater.from(this.selfRef).inflate(R.layout.responsedialog, null);
        RelativeLayout titleBarLayout = (RelativeLayout) responseView.findViewById(R.id.relativeLayout_Response_Title);
        TextView dialogTitle = (TextView) ViewUtils.styleTitleBar(this.settings, titleBarLayout, responseView, R.id.textView_Response_Title);
        String titleColor = this.settings.getTitleBarTextColor();
        int titleTextSize = this.settings.getTitleBarTextSize();
        int titleTextStyle = this.settings.getTitleBarTextStyle();
        AppHelper.styleTextView(dialogTitle, "", titleColor, titleTextSize, titleTextStyle);
        dialogTitle.setText(title);
        TextView messageText = (TextView) responseView.findViewById(R.id.textView_Response_Message);
        String bodyColor = this.settings.getBodyTextColor();
        int bodyTextSize = this.settings.getBodyTextSize();
        int bodyTextStyle = this.settings.getBodyTextStyle();
        AppHelper.styleTextView(messageText, "", bodyColor, bodyTextSize, bodyTextStyle);
        messageText.setText(message);
        // The OK button is held as a plain View because only a click listener is set on it.
        View okButton = (MaterialButton) responseView.findViewById(R.id.materialButton_Response_OK);
        DialogParams params = (DialogParams) dialogBuilder.params;
        params.customView = responseView;
        params.cancelable = false;
        AlertDialogWrapper dialog = dialogBuilder.create();
        dialog.show();
        // The dismiss listener needs the dialog object, so it is attached last, after show.
        okButton.setOnClickListener(new DismissClickListener(dialog, 10));
    }
}
