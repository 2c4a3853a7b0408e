/*
 * Shows a scrolling report of payment requests fetched from the server's PaymentRequestList
 * endpoint, with colors, sizes and icons taken from CloudAppSettings stored in shared preferences.
 * onCreate loads the settings and stored credentials, binds the RecyclerView to the shared
 * paymentRequests list and starts an unfiltered first load through loadPaymentRequests. The filter
 * menu item opens a dialog. Its Submit button clears the list, records the chosen dates, user ID
 * and balance type in the pending fields and reloads with them. Its Cancel button clears those
 * fields and reloads unfiltered. showResponseDialog reports validation errors, and
 * sharePaymentRequestDetail saves a view as a JPEG in MediaStore and offers it through a share
 * chooser.
 */
package com.cloud.bsvspay;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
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
import java.util.Date;

import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.AlertDialogWrapper;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.DismissClickListener;
import unnamed.ErrorLogger;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.MenuItemIconTarget;
import unnamed.RequestQueue;
import unnamed.Volley;
import unnamed.OperatorAdapter;
import unnamed.PaymentListRequest;
import unnamed.PaymentRequestCallbacks;
import unnamed.ReportAdapter;
import unnamed.ReportScrollHandler;
import unnamed.TimeoutRetryPolicy;
import unnamed.SearchQueryListener;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.StartForResultContract;
import unnamed.UpdateSubscription;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;

/**
 * Keeps the request list, the dialog inputs and the last submitted filter values as public fields,
 * so the helper objects that receive this activity as self can read them.
 */
public class PaymentRequestReportActivity extends BaseActivity {

    public static final int REQUEST_CODE_NONE = 0;

    /**
     * Same object as this; passed as the Context and owner to toasts, Glide loads, dialogs and
     * every helper object built here.
     */
    public final PaymentRequestReportActivity self = this;

    /**
     * The credential and device fields are filled from the MyCloudPref preferences in onCreate.
     * getString gives an empty string for a missing key, and the fields stay null if reading
     * throws. They are sent with every list request.
     */
    public String username;
    public String password;
    public String deviceId;
    public String userType;
    /**
     * Set in onCreate to the domain_name resource with Android/PaymentRequestList appended; empty
     * before then.
     */
    public String paymentRequestListUrl = "";
    /**
     * Replaced in onCreate by the JSON stored under the CloudAppSettings key. Every color, size,
     * text style and icon URL on this screen is read from this object.
     */
    public CloudAppSettings appSettings = new CloudAppSettings();
    /**
     * Options for the balance type dropdown. They are cleared and refilled with ALL, MAIN and DMR
     * each time the filter dialog is built, and the same list is rebound in onResume.
     */
    public final ArrayList<String> balanceTypes = new ArrayList<>();
    public String checkBalanceUrl = "";
    public LinearLayoutManager layoutManager;
    public ReportAdapter requestAdapter;
    /**
     * These four inputs point at views inside the most recently built filter dialog and are null
     * until the filter menu item is first chosen.
     */
    public AutoCompleteTextView balanceTypeInput;
    public TextInputEditText fromDateInput;
    public TextInputEditText toDateInput;
    public TextInputEditText userIdInput;
    public TextView recordsDetailsView;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    public ProgressBar progressBar;
    public String filterText = "";
    public Boolean fromDateSelected = false;
    /**
     * True only after a Submit that passes validation. It is reset to false when the dialog opens
     * and when Cancel is pressed.
     */
    public Boolean filterApplied = false;
    /**
     * Backing list shared with requestAdapter. Submit and Cancel clear it and call
     * notifyDataSetChanged before reloading, so rows from the previous query are not shown
     * alongside the new ones.
     */
    public final ArrayList paymentRequests = new ArrayList<>();
    public UpdateSubscription requestLauncher;

    /**
     * Last submitted filter values: pendingTitle holds the from date, pendingMessage the to date,
     * pendingStatus the user ID and pendingReference the balance type. Empty strings mean no
     * filter, matching the arguments of the unfiltered load.
     */
    public String pendingTitle = "";
    public String pendingMessage = "";
    public String pendingStatus = "";

    public String pendingReference = "";

    public final NumberFormat amountFormat = ViewUtils.createCurrencyFormat("en", "IN");

    /**
     * Created in onCreate; applies colors, sizes, styles and background images from appSettings to
     * views, buttons and dialog controls.
     */
    public AppHelper styler;

    /**
     * Order matters here: the theme is set before super.onCreate and setContentView so the
     * inflated views pick it up, and requestLauncher is registered before the first load is
     * started.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Settings are read first because the theme and nearly every later styling call depend on
        // them. If parsing or the theme lookup throws, a toast shows the exception message and
        // startup continues.
        try {
            //get settings from shared pref

            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            String json = sp.getString("CloudAppSettings", "");
            appSettings = new Gson().fromJson(json, TypeToken.get(CloudAppSettings.class));

            setTheme(ThemeManager.getInstance().getThemeResId(appSettings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(self);

        setContentView(R.layout.activity_payment_request_report);

        View screen = findViewById(R.id.PaymentRequestReportScreen);
        // Window inset handling for the root screen view is handed to a PaymentRequestCallbacks
        // instance built with this activity.
        ViewCompatHelper.setOnApplyWindowInsetsListener(screen, new PaymentRequestCallbacks(this, 3));

        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        // Pick the window controller that matches the running API level
        Window window = getWindow();
        DecorViewWrapper decorView = new DecorViewWrapper(getWindow().getDecorView());
        // The first matching branch wins. For example, a device on API 31 gets
        // Api30WindowController, and one on API 25 gets LegacyWindowController. Whichever is
        // chosen receives false for light status bars.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new Api35WindowController(window, decorView)
                : sdk >= 30 ? new Api30WindowController(window, decorView)
                : sdk >= 26 ? new Api26WindowController(window, decorView)
                : new LegacyWindowController(window, decorView)).setAppearanceLightStatusBars(false);

        // The home button, icon, bar color and title are set only when an action bar exists;
        // without one, all of these steps are skipped.
        ActionBarWrapper actionBar = getActionBarWrapper();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // 32 dp converted to pixels for the home icon; on a screen with density 2.0 this gives
            // 64 px square.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            GlideRequestManager glide = com.bumptech.glide.Glide.with(self);
            GlideRequestBuilder req = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(appSettings, glide, size, size))
                    .applyOptions();
            req.intoTarget(new ActionBarIconLoader(actionBar, 19), req);
            // Color.parseColor throws IllegalArgumentException if the configured string is not a
            // color it understands, such as #RRGGBB.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appSettings.getTitleBarBackgroundColor())));

            String title = "PAYMENT REQUEST REPORT";
            try {
                Bundle extras = getIntent().getExtras();
                // If extras exist but have no "title" key, the default title is kept.
                if (extras != null) {
                    title = extras.getString("title", title);
                }
            } catch (Exception ignored) {
            }

            // The opening of the font tag is passed in as the builder. buildTitleHtml gets the closing
            // quote, the title text and the end tag as separate pieces.
            StringBuilder builder = new StringBuilder("<font color=\"");
            setTitle(ViewUtils.buildTitleHtml(appSettings, builder, "\">", title, "</font>"));
        }

        styler = new AppHelper(13);

        // ---------------- Main Screen Color ----------------------

        RelativeLayout paymentRequestScreenLayout = findViewById(R.id.PaymentRequestReportScreenContent);
        // The background color and optional background image URL configured for secondary pages
        // are applied to the content layout.
        styler.loadLayoutBackground(paymentRequestScreenLayout, appSettings.getOtherPageBackgroundColor(), appSettings.getOtherPageBackgroundImageURL(), self);

        // The path is appended with no separator, so domain_name must carry its own trailing
        // slash; the same holds for checkBalanceUrl below.
        paymentRequestListUrl = getResources().getString(R.string.domain_name) + "Android/PaymentRequestList";

        checkBalanceUrl = getResources().getString(R.string.domain_name) + "Android/CheckBalanceUPIRequest";

        progressBar = findViewById(R.id.progressBar_PaymentRequestReport);

        // Credentials are read a second time from the same preferences file. A failure here is
        // swallowed, leaving the fields null.
        try {
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            username = sp.getString("username", "");
            password = sp.getString("password", "");
            deviceId = sp.getString("deviceid", "");
            userType = sp.getString("usertype", "");

        } catch (Exception e) {
        }

        filterText = "";

        //--------------------------------- Loading ProgressBar ------------------------

        progressBar = findViewById(R.id.progressBar_PaymentRequestReport);

        // SRC_IN keeps the spinner's shape and replaces its color with the configured progress
        // color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        recordsDetailsView = findViewById(R.id.textView_PaymentRequestReport_RecordsDetails);
        // The records line starts with empty text and takes the header color, size and style.
        styler.styleTextView(recordsDetailsView, "", appSettings.getHeaderTextColor(), appSettings.getHeaderTextSize(), appSettings.getHeaderTextStyle());

        // The adapter wraps the same paymentRequests list that the reload paths clear, so
        // notifyDataSetChanged after changing that list is enough to refresh the rows.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        requestAdapter = new ReportAdapter(self, paymentRequests, 6);
        RecyclerView recycler = findViewById(R.id.recyclerView_PaymentRequestReport);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(requestAdapter);
        recycler.addOnScrollListener(new ReportScrollHandler(5, self));

        // Registered in onCreate, before the first load and before any user action can need it.
        requestLauncher = registerForActivityResult(
                new PaymentRequestCallbacks(self, 4),
                new StartForResultContract(1));
        // The first load is unfiltered: all four filter arguments are empty strings, the same
        // values that Cancel sends.
        loadPaymentRequests(username, password, deviceId, "", "", "", "", paymentRequestListUrl);
    }

    //----------------------------------------- Menu Options ----------------------------------

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the report menu, then styles the search action's icons from the configured URLs
        // and attaches a query listener.
        getMenuInflater().inflate(R.menu.reportmenu, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.search);

        SearchView searchView = (SearchView) searchMenuItem.getActionView();

        //-------------------- Search Button Icon ----------------------

        int id_search_button = getResources().getIdentifier("android:id/search_button", null, null);
        int id_search_close_button = getResources().getIdentifier("android:id/search_close_btn", null, null);

        // Styling and the query listener are applied only when the search item actually has a
        // SearchView action view.
        if (searchView != null) {

            ImageView searchImage = searchView.findViewById(id_search_button);
            GlideRequestManager glideSearch = com.bumptech.glide.Glide.with(self);
            GlideRequestBuilder reqSearch = (GlideRequestBuilder) glideSearch.load(appSettings.getUserSearchIconURL()).applyOptions();
            reqSearch.into(searchImage);

            //-------------------- Search Cancel Button Icon ----------------------
            ImageView searchCloseButtonImage = searchView.findViewById(id_search_close_button);
            GlideRequestManager glideSearchClose = com.bumptech.glide.Glide.with(self);
            GlideRequestBuilder reqSearchClose = (GlideRequestBuilder) glideSearchClose.load(appSettings.getCancelIconURL()).applyOptions();
            reqSearchClose.into(searchCloseButtonImage);

            // The close button is forced to 40 dp square, for example 120 px at density 3.0;
            // requestLayout below makes the new size take effect.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

            //---------- Set Close Button Width & Height --------------------

            searchCloseButtonImage.getLayoutParams().height = size;
            searchCloseButtonImage.getLayoutParams().width = size;
            searchCloseButtonImage.requestLayout();

            //pass the searchView object to the listener function
            searchView.setOnQueryTextListener(new SearchQueryListener(self, searchView, 4));
        }

        return super.onCreateOptionsMenu(menu);
    }

    //----------------- Option Bar Working Code -----------------
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            // The home arrow simply finishes this activity, and any exception from finish is
            // ignored.
            try {
                finish();
            } catch (Exception ignored) {
            }
            return true;
        }
        // Opening the dialog resets filterText and filterApplied before any input. Only Submit
        // sets filterApplied back to true. Closing with the X icon leaves the list and the pending
        // values as they were.
        if (item.getItemId() == R.id.filter) {

            filterText = "";

            filterApplied = false;

            AlertDialogBuilder builder = new AlertDialogBuilder(self);

            LayoutInflater inflater = LayoutInflater.from(self);

            // A null root is passed because the view becomes the dialog's custom content and has
            // no parent to inflate against.
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.reportinputdialog, null);

            //--------------------------- Title Color --------------------------
            RelativeLayout layoutTitleBar = dialogView.findViewById(R.id.relativeLayout_ReportInput_TitleBar);

            TextView title = (TextView) ViewUtils.styleTitleBar(appSettings, layoutTitleBar, dialogView, R.id.textView_ReportInput_Title);
            title.setText("Report Filter");
            styler.styleTextView(title, "", appSettings.getTitleBarTextColor(), appSettings.getTitleBarTextSize(), appSettings.getTitleBarTextStyle());

            //---------- Close Icon --------------------------

            ImageView closeIcon = dialogView.findViewById(R.id.imageView_ReportInput_Close);
            GlideRequestManager glideClose = com.bumptech.glide.Glide.with(self);
            GlideRequestBuilder reqClose = (GlideRequestBuilder) glideClose.load(appSettings.getCloseIconURL()).applyOptions();
            reqClose.into(closeIcon);

            //---------- FROM Date Color --------------------------

            TextInputLayout textInputLayout1 = dialogView.findViewById(R.id.textInputLayout_ReportInput_FromDate);

            ViewUtils.styleTextInputLayout(appSettings, styler, textInputLayout1, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            //---------- TO Date Color --------------------------

            TextInputLayout textInputLayout2 = dialogView.findViewById(R.id.textInputLayout_ReportInput_ToDate);

            ViewUtils.styleTextInputLayout(appSettings, styler, textInputLayout2, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            //---------- User ID Field --------------------------

            RelativeLayout operatorSelectionLayout = dialogView.findViewById(R.id.relativeLayout_ReportInput_UserID);

            operatorSelectionLayout.setVisibility(View.VISIBLE);

            //--------------------- Disable Unwanted Fields

            RelativeLayout MobileNumberLayout = dialogView.findViewById(R.id.relativeLayout_ReportInput_MobileNumber);
            // The shared reportinputdialog layout holds fields for several reports. This screen
            // hides mobile number, operator, status, payment type and transaction type, and keeps
            // the dates, user ID and balance type.
            MobileNumberLayout.setVisibility(View.GONE);

            RelativeLayout OperatorLayout = dialogView.findViewById(R.id.relativeLayout_ReportInput_Operator);
            OperatorLayout.setVisibility(View.GONE);

            RelativeLayout StatusLayout = dialogView.findViewById(R.id.relativeLayout_ReportInput_Status);
            StatusLayout.setVisibility(View.GONE);

            RelativeLayout PaymentTypeLayout = dialogView.findViewById(R.id.relativeLayout_ReportInput_PaymentType);
            PaymentTypeLayout.setVisibility(View.GONE);

            RelativeLayout TransactionTypeLayout = dialogView.findViewById(R.id.relativeLayout_ReportInput_TransactionType);
            TransactionTypeLayout.setVisibility(View.GONE);

            RelativeLayout BalanceTypeLayout = dialogView.findViewById(R.id.relativeLayout_ReportInput_BalanceType);
            BalanceTypeLayout.setVisibility(View.VISIBLE);
            TextInputLayout textInputLayout4 = dialogView.findViewById(R.id.textInputLayout_ReportInput_UserID);

            ViewUtils.styleTextInputLayout(appSettings, styler, textInputLayout4, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            fromDateInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
            ViewUtils.styleTextInputEditText(appSettings, styler, fromDateInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

            toDateInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
            ViewUtils.styleTextInputEditText(appSettings, styler, toDateInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

            userIdInput = dialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
            ViewUtils.styleTextInputEditText(appSettings, styler, userIdInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

            //-------------------------------- Balance Type Color --------------------------------------

            TextInputLayout textInputLayout5 = dialogView.findViewById(R.id.textInputLayout_ReportInput_BalanceType);

            ViewUtils.styleTextInputLayout(appSettings, styler, textInputLayout5, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

            //------- Balance Type Drop Down List ----------

            balanceTypes.clear();
            balanceTypes.add("ALL");
            balanceTypes.add("MAIN");
            balanceTypes.add("DMR");

            balanceTypeInput = dialogView.findViewById(R.id.autoCompleteTextView_ReportInput_BalanceType);
            styler.styleAutoCompleteText(balanceTypeInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());
            // The same adapter setup is repeated in onResume against this list.
            balanceTypeInput.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, balanceTypes, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));

            //---------------------------------------------------------------

            //---------------------- Buttons Corner and Color -----------------------

            MaterialButton button_Submit = dialogView.findViewById(R.id.materialButton_ReportInput_Submit);
            styler.styleButton(button_Submit, appSettings.getSubmitButtonBackgroundColor(), appSettings.getSubmitButtonTextColor(), appSettings.getSubmitButtonTextSize(), appSettings.getSubmitButtonTextStyle(), appSettings.getSubmitButtonCornerRadius());

            MaterialButton button_Cancel = dialogView.findViewById(R.id.materialButton_ReportInput_Cancel);
            styler.styleButton(button_Cancel, appSettings.getCancelButtonBackgroundColor(), appSettings.getCancelButtonTextColor(), appSettings.getCancelButtonTextSize(), appSettings.getCancelButtonTextStyle(), appSettings.getCancelButtonCornerRadius());

            //------------------- Icons ---------------------

            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            ImageView imageView_FromDate = dialogView.findViewById(R.id.imageView_ReportInput_FromDate);
            com.bumptech.glide.Glide.with(self).load(appSettings.getCalendarIconURL()).into(imageView_FromDate);

            ImageView imageView_ToDate = dialogView.findViewById(R.id.imageView_ReportInput_ToDate);
            com.bumptech.glide.Glide.with(self).load(appSettings.getCalendarIconURL()).into(imageView_ToDate);

            ImageView getUserListIcon = dialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
            com.bumptech.glide.Glide.with(self).load(appSettings.getUserSearchIconURL()).into(getUserListIcon);

            //--------------------- Include User ID Validation ------------------

            getUserListIcon.setOnClickListener(v -> {
                //Check if userid is available
                String userId = Objects.requireNonNull(userIdInput.getText()).toString();

                // The user ID must have at least four characters before UserListActivity opens.
                // For example, 123 is rejected and 1234 is sent as the userid extra. The field is
                // cleared before the new screen starts.
                if (userId.isEmpty()) {
                    showResponseDialog("Alert", "Please Enter User ID To Get Suggestion", true);
                } else {
                    if (userId.length() < 4) {
                        showResponseDialog("Alert", "Please Enter Valid User ID", true);
                    } else {
                        Intent intent = new Intent(self, UserListActivity.class);
                        intent.putExtra("userid", userId);
                        userIdInput.setText("");
                        startActivity(intent);
                    }
                }
            });

            imageView_FromDate.setOnClickListener(v -> {
                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(self, (view, year1, monthOfYear, dayOfMonth) -> {
                    // Display Selected date in TextInputEditText box
                    fromDateInput.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year1);
                }, year, month, day);

                datePickerDialog.show();
            });

            imageView_ToDate.setOnClickListener(v -> {
                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(self, (view, year12, monthOfYear, dayOfMonth) -> {
                    // Display Selected date in TextInputEditText box
                    toDateInput.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year12);
                }, year, month, day);

                datePickerDialog.show();
            });

            //--------------- Show the Dialog box -----------------------------------

            DialogParams params = (DialogParams) builder.params;
            // The inflated layout becomes the dialog's content, and cancelable is switched off on
            // the builder params before create.
            params.customView = dialogView;
            params.cancelable = false;
            // The Submit, Cancel and close listeners below are attached after show and capture
            // dialog so they can dismiss it.
            AlertDialogWrapper dialog = builder.create();
            dialog.show();

            //------------------ Submit Button function ------------------

            button_Submit.setOnClickListener(view -> {
                String fromDate = Objects.requireNonNull(fromDateInput.getText()).toString();
                String toDate = Objects.requireNonNull(toDateInput.getText()).toString();
                String userId = Objects.requireNonNull(userIdInput.getText()).toString();
                String balanceType = balanceTypeInput.getText().toString();

                //------- Validation Of All Fields Must --------------------------

                if (fromDate.isEmpty()) {
                    showResponseDialog("Alert", "Please Enter From Date", true);
                } else {
                    if (toDate.isEmpty()) {
                        showResponseDialog("Alert", "Please Enter To Date", true);
                    } else {
                        if (balanceType.isEmpty()) {
                            showResponseDialog("Alert", "Please Select Balance Type", true);
                        } else {
                            // The list starts again from its first page; the next pages are asked
                            // for with the same values.
                            filterText = "";
                            // The old rows are removed and the adapter told before the reload, so
                            // the list shows only results for the new filter.
                            paymentRequests.clear();
                            requestAdapter.notifyDataSetChanged();
                            // Stored so later requests for the same report can reuse the submitted
                            // values.
                            pendingTitle = fromDate;
                            pendingMessage = toDate;
                            pendingStatus = userId;
                            pendingReference = balanceType;

                            filterApplied = true;
                            // The request is queued before the dialog is dismissed; the response
                            // arrives asynchronously through the callbacks.
                            loadPaymentRequests(username, password, deviceId, fromDate, toDate, userId, balanceType, paymentRequestListUrl);

                            dialog.dismiss();
                        }
                    }
                }
            });

            //-------------------------- Cancel Button --------------------------------

            button_Cancel.setOnClickListener(v -> {
                // Cancel undoes any filter: it clears the flags, the list and all four pending
                // values, closes the dialog, and reloads with empty filter arguments.
                filterText = "";
                filterApplied = false;
                paymentRequests.clear();
                requestAdapter.notifyDataSetChanged();
                pendingTitle = "";
                pendingMessage = "";
                pendingStatus = "";
                pendingReference = "";
                dialog.dismiss();
                loadPaymentRequests(username, password, deviceId, "", "", "", "", paymentRequestListUrl);
            });

            // The close icon only dismisses, so the list and pending values stay as they were
            // before the dialog opened.
            closeIcon.setOnClickListener(v -> dialog.dismiss());

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //----------------------------- Options Menu Prepares ---------------------

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {

        // Each call starts a new Glide load of the filter icon, resized to 32 dp square, into the
        // filter menu item.
        MenuItem filterMenuItem = menu.findItem(R.id.filter);

        // Calculate icon size
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        // Load and resize the icon with Glide

        GlideRequestManager glide = com.bumptech.glide.Glide.with(this);
        GlideRequestBuilder request = (GlideRequestBuilder) ((GlideRequestBuilder) glide.load(appSettings.getFilterIconURL())
                .override(size, size))
                .applyOptions();

        request.intoTarget(new MenuItemIconTarget(11, filterMenuItem), request);

        return super.onPrepareOptionsMenu(menu);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebinds the dropdown adapter when the screen comes back, for example from
        // UserListActivity. Before the filter dialog has ever been built, balanceTypeInput is null
        // and the resulting exception is ignored.
        try {
            balanceTypeInput
                    .setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, balanceTypes, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the progress bar and queues a PaymentListRequest carrying the credentials and filter
     * values, where empty strings mean no filter. Success and error handling go to two
     * PaymentRequestCallbacks objects; nothing in this method hides the progress bar again. Each
     * call creates a new request queue through Volley.newRequestQueue.
     */
    public final void loadPaymentRequests(String username, String password, String deviceId, String fromDate, String toDate, String userId, String balanceType, String url) {

        progressBar.setVisibility(View.VISIBLE);
        PaymentListRequest stringRequest = new PaymentListRequest(self, url,
                new PaymentRequestCallbacks(self, 0),
                new PaymentRequestCallbacks(self, 5),
                username, password, deviceId, fromDate, toDate, userId, balanceType, 1);

        // A 30000 ms, or 30 second, timeout policy is set on the request before it is added to the
        // queue.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        RequestQueue queue = Volley.newRequestQueue(self);
        stringRequest.retryPolicy = retryPolicy;
        queue.add(stringRequest);

    }

    /**
     * Builds a non-cancelable message dialog from the responsedialog layout. onlyForSubmission
     * chooses a fixed red title bar instead of the configured title bar color; every call in this
     * activity passes true.
     */
    public final void showResponseDialog(String title, String message, boolean onlyForSubmission) {

        AlertDialogBuilder builder = new AlertDialogBuilder(self);

        LayoutInflater inflater = LayoutInflater.from(self);

        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.responsedialog, null);

        RelativeLayout static_responselayout_title = dialogView.findViewById(R.id.relativeLayout_Response_Title);

        if (onlyForSubmission) {
            static_responselayout_title.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        } else {
            static_responselayout_title.setBackgroundColor(Color.parseColor(appSettings.getTitleBarBackgroundColor()));
        }

        TextView static_response_title = dialogView.findViewById(R.id.textView_Response_Title);
        styler.styleTextView(static_response_title, "", appSettings.getTitleBarTextColor(), appSettings.getTitleBarTextSize(), appSettings.getTitleBarTextStyle());
        // The title and message take the title bar and body text styles from appSettings.
        static_response_title.setText(title);

        TextView static_response_message = dialogView.findViewById(R.id.textView_Response_Message);
        styler.styleTextView(static_response_message, "", appSettings.getBodyTextColor(), appSettings.getBodyTextSize(), appSettings.getBodyTextStyle());
        static_response_message.setText(message);

        MaterialButton button_OK = dialogView.findViewById(R.id.materialButton_Response_OK);

        DialogParams params = (DialogParams) builder.params;
        params.customView = dialogView;
        params.cancelable = false;
        final AlertDialogWrapper dialog = builder.create();
        dialog.show();

        // The OK button's listener receives the dialog so that pressing it closes the dialog.
        button_OK.setOnClickListener(new DismissClickListener(dialog, 25));
    }

    /**
     * Renders the given view into a bitmap, saves it as a JPEG through MediaStore, then offers it
     * in a share chooser. The view must already be laid out: createBitmap throws
     * IllegalArgumentException for a zero width or height, which ends in the could-not-be-saved
     * toast.
     */
    public void sharePaymentRequestDetail(View view) {
        try {
            // Create a bitmap from the layout view
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // When the view has no background, white is painted first so that transparent areas do
            // not stay transparent, since JPEG cannot store alpha.
            Drawable drawable = view.getBackground();
            if (drawable != null) {
                drawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE); // Default background color
            }
            // The view's own draw then paints its background again and its content over the
            // prepared canvas.
            view.draw(canvas);

            // Save the bitmap to a file
            String fileName = "PaymentRequest_" + DateFormat.format("yyyyMMddHHmmss", new Date()) + ".jpg";

            // Get the content resolver
            ContentResolver contentResolver = getContentResolver();

            // Create a content values object
            ContentValues values = new ContentValues();
            // The file name is PaymentRequest_ followed by a 14-digit timestamp from year down to
            // second, so saves made in different seconds get different names.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Android 10 (API 29). On Q and later the image goes
            // under Pictures/PaymentReports; on older versions MediaStore chooses the location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "PaymentReports");

            // Insert the content values into the content resolver
            Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // Save the bitmap to the file
            OutputStream outputStream = contentResolver.openOutputStream(Objects.requireNonNull(imageUri));
            if (outputStream != null) {
                // Quality 100 is the highest JPEG quality setting; a null stream skips writing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            }

            // A flush or close failure shows its message and is rethrown as RuntimeException,
            // which the outer catch turns into the could-not-be-saved toast.
            try {

                Objects.requireNonNull(outputStream).flush();
                outputStream.close();

            } catch (IOException e) {
                Toast.makeText(self, e.getMessage(), Toast.LENGTH_LONG).show();
                throw new RuntimeException(e);
            }
            Toast.makeText(self, "Payment Request Details Download Complete", Toast.LENGTH_SHORT).show();

            // Create an intent to share the image
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            // The MediaStore content URI from insert is shared directly as EXTRA_STREAM.
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
            return;
        } catch (FileNotFoundException ex) {
            // FileNotFoundException, for example from openOutputStream, is only logged and shows
            // no toast.
            ErrorLogger.log(ex);
        } catch (Exception e) {
            Toast.makeText(self, "Payment Request Details Could Not Be Saved", Toast.LENGTH_LONG).show();
        }
    }

}
