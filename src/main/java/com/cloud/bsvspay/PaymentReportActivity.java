/*
 * Shows a server-fetched list of payment records, with a filter dialog, a search box and a way to
 * save and share a rendered view as a JPEG. onCreate reads the theme settings and stored
 * credentials from the "MyCloudPref" preferences, builds the toolbar, list and scroll listener,
 * and then calls loadPaymentList with empty filter arguments for the first fetch. Each request
 * gets two PaymentReportCallback instances, and the payments list is handed to ReportAdapter, so
 * whatever fills that list drives what the screen shows. The filter dialog stores its inputs and
 * dropdown lists in fields that later listeners and onResume use. showResponseDialog shows a
 * message whose OK button passes a flag on to ResponseOkListener.
 */
package com.cloud.bsvspay;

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

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.WeakHashMap;

import unnamed.DatePickerListener;
import unnamed.RequestQueue;
import unnamed.DialogButtonListener;
import unnamed.BaseActivity;
import unnamed.PaymentReportCallback;
import unnamed.ViewCompatHelper;
import unnamed.PaymentListRequest;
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
import unnamed.Volley;
import unnamed.ViewUtils;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.ViewCompatHelper;
import unnamed.ResponseOkListener;
import unnamed.ActionBarIconLoader;
import unnamed.ApiRequest;
import unnamed.WindowCompatHelper;
import unnamed.GlideRequestManager;
import unnamed.ActivityInitHelper;
import unnamed.ErrorLogger;

/**
 * State is kept in public fields, and helpers built with this activity (callbacks, click and date
 * listeners, the adapter, the scroll handler) receive the activity as an argument.
 */
public class PaymentReportActivity extends BaseActivity{

    public static final int DEFAULT_FLAG = 0;

    /**
     * Alias of this, used as the context for Glide, dialogs, adapters and requests.
     */
    public final PaymentReportActivity self = this;

    public ProgressBar progressBar;
    public ReportAdapter adapter;
    /**
     * Final, so the activity and the ReportAdapter built over it keep sharing one list object;
     * assigning a new list here would leave the adapter showing the old one.
     */
    public final ArrayList payments = new ArrayList<>();
    /**
     * These four credential fields and userType are filled in onCreate from preferences, and each
     * is an empty string when its key is missing.
     */
    public String username;
    public String password;
    public String userId;
    public String userType;
    /**
     * onCreate replaces this default with the object Gson parses from the stored
     * "CloudAppSettings" JSON; the colors, text sizes and icon URLs used for styling come from it.
     */
    public CloudAppSettings settings= new CloudAppSettings();
    public String deviceId;
    public Boolean refreshFlag=false;
    /**
     * Cleared each time the filter dialog is opened.
     */
    public Boolean filterFlag=false;
    public TextView recordsDetailsText;
    public LinearLayoutManager layoutManager;
    /**
     * This class never assigns these three counters, so they stay zero unless code given this
     * activity, such as the ReportScrollHandler, writes them.
     */
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    /**
     * Both stay empty until onCreate appends the endpoint path directly to the domain_name string
     * resource, so that resource must end with a slash for the joined path to be correct.
     */
    public String paymentListUrl="";
    public String statusUpdateUrl="";
    /**
     * Built once for the "en" language and "IN" country pair and reused for every format call.
     */
    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en","IN");
    /**
     * Null until the filter dialog is first opened; each opening replaces them with the new
     * dialog's views.
     */
    public TextInputEditText fromDateInput,toDateInput,userIdInput;
    public AutoCompleteTextView balanceTypeInput,paymentTypeInput;
    /**
     * Reset to an empty string in onCreate and whenever the filter dialog opens.
     */
    public String searchText="";
    /**
     * Registered in onCreate, which is required because activity result launchers must be
     * registered before the activity reaches the started state.
     */
    public UpdateSubscription resultLauncher;
    public AppHelper viewStyler;
    /**
     * Refilled each time the filter dialog opens and reused by onResume when it rebuilds the
     * dropdown adapters.
     */
    public final ArrayList<String> paymentTypeList= new ArrayList<>();
    public final ArrayList<String> balanceTypeList= new ArrayList<>();
    public String spareTextV="";
    public String spareTextW="";
    public String spareTextX="";
    public String spareTextY="";
    public String spareTextZ="";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so the inflated views
        // use it. If parsing or theme lookup throws, only a toast is shown and the activity keeps
        // its default theme.
        try {
            // Mode 0 is Context.MODE_PRIVATE; the same preferences file is read again below for
            // the credentials.
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref",0);
            String settingsStr = sharedPreferences.getString("CloudAppSettings","");
            Gson gson = new Gson();
            settings=gson.fromJson(settingsStr, TypeToken.get(CloudAppSettings.class));
            ThemeManager tm = ThemeManager.getInstance();
            setTheme(tm.getThemeResId(settings.getThemesName()));
        } catch (Exception exp) {
            Toast.makeText(PaymentReportActivity.this, exp.getMessage(), Toast.LENGTH_SHORT).show();
        }
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_payment_report);
        final View paymentReportScreen = findViewById(R.id.PaymentReportScreen);
        PaymentReportCallback insetsCallback = new PaymentReportCallback(this, 3);
        // Loads the shared view registry before the insets listener is installed
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(paymentReportScreen, insetsCallback);
        // Paired with the insets listener set just above: the window is told not to fit system
        // windows, leaving insets to that callback.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(),false);
        // Picks the controller by SDK level: 35 and up, 30 to 34, 26 to 29, else the legacy one;
        // on API 31, for example, the Api30 controller is used. Passing false asks for a status
        // bar appearance that is not light.
        Window window= getWindow();View decor= getWindow().getDecorView();DecorViewWrapper decorWrapper= new DecorViewWrapper(decor);int sdkInt= Build.VERSION.SDK_INT;(sdkInt>=35?new Api35WindowController(window,decorWrapper):sdkInt>=30?new Api30WindowController(window,decorWrapper):sdkInt>=26?new Api26WindowController(window,decorWrapper):new LegacyWindowController(window,decorWrapper)).setAppearanceLightStatusBars(false);
        // The home icon is 32dp square, for example 64 px at density 2.0. The title defaults to
        // "PAYMENT REPORT", and an extras bundle's "title" string replaces it.
        ActionBarWrapper actionBar=getActionBarWrapper();if(actionBar!=null){actionBar.setDisplayHomeAsUpEnabled(true);int iconSize=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,32f,getResources().getDisplayMetrics());GlideRequestManager glideManager=Glide.with(self);GlideRequestBuilder homeIconRequest=(GlideRequestBuilder)ViewUtils.buildHomeIconRequest(settings,glideManager,iconSize,iconSize);GlideRequestBuilder iconRequest=(GlideRequestBuilder)homeIconRequest.applyOptions();iconRequest.intoTarget(new ActionBarIconLoader(actionBar,17),iconRequest);actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));String mobileTitle="PAYMENT REPORT";try{Bundle bundle=getIntent().getExtras();if(bundle!=null){mobileTitle=bundle.getString("title", mobileTitle);}}catch(Exception ignored){}StringBuilder titleBuilder=new StringBuilder("<font color=\"");setTitle(ViewUtils.buildTitleHtml(settings,titleBuilder,"\">",mobileTitle,"</font>"));}
        // Creates the shared AppHelper before any styling call that follows and loads the page
        // background from the configured color and image URL.
        viewStyler=new AppHelper(13);RelativeLayout paymentReportScreenContent=findViewById(R.id.PaymentReportScreenContent);AppHelper viewStyler=this.viewStyler;String otherPageBackgroundColor=settings.getOtherPageBackgroundColor();String otherPageBackgroundImageURL=settings.getOtherPageBackgroundImageURL();viewStyler.getClass();AppHelper.loadLayoutBackground(paymentReportScreenContent,otherPageBackgroundColor,otherPageBackgroundImageURL,self);
        // Order matters here: the URLs and stored credentials must be set before the final
        // loadPaymentList call reads them. The adapter wraps the shared payments list, the scroll
        // handler gets this activity, and the result launcher is registered while still in
        // onCreate. The first fetch passes empty strings for search value, service, page number,
        // page size and status.
        paymentListUrl=getResources().getString(R.string.domain_name)+"Android/PaymentList";statusUpdateUrl=getResources().getString(R.string.domain_name)+"Android/PaymentStatusUpdate";try{SharedPreferences sharedPref=getApplicationContext().getSharedPreferences("MyCloudPref",0);userId=sharedPref.getString("userid","");username=sharedPref.getString("username","");password=sharedPref.getString("password","");deviceId=sharedPref.getString("deviceid","");userType=sharedPref.getString("usertype","");}catch(Exception ignored){}searchText="";progressBar=findViewById(R.id.progressBar_PaymentReport);progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()),PorterDuff.Mode.SRC_IN);recordsDetailsText=findViewById(R.id.textView_PaymentReport_RecordsDetails);AppHelper viewStyler2=this.viewStyler;String headerTextColor=settings.getHeaderTextColor();int headerTextSize=settings.getHeaderTextSize();int headerTextStyle=settings.getHeaderTextStyle();viewStyler2.getClass();AppHelper.styleTextView(recordsDetailsText,"",headerTextColor,headerTextSize,headerTextStyle);layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);adapter= new ReportAdapter(self,payments,5);RecyclerView recyclerView=findViewById(R.id.recyclerView_PaymentReport);recyclerView.setLayoutManager(layoutManager);recyclerView.setAdapter(adapter);recyclerView.addOnScrollListener(new ReportScrollHandler(4,self));StartForResultContract callBack=new StartForResultContract(1);resultLauncher=registerForActivityResult(new PaymentReportCallback(this, 4),callBack);loadPaymentList(username,password,deviceId,"","","","","",paymentListUrl);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reportmenu, menu);
        MenuItem item = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) item.getActionView();
        // The platform SearchView's search and close icons have no public ID constants, so they
        // are looked up by resource name and their images are then replaced with the configured
        // icons.
        int searchImgId = getResources().getIdentifier("android:id/search_button", null, null);
        int closeButtonImageId = getResources().getIdentifier("android:id/search_close_btn", null, null);
        // The menu item may have no action view, and in that case the search icons and query
        // listener are skipped.
        if(searchView != null){
            ImageView searchButton =  searchView.findViewById(searchImgId);
            GlideRequestManager glideManager = Glide.with(self);
            String userSearchIconURL= settings.getUserSearchIconURL();
            GlideRequestBuilder searchIconRequest = glideManager.load(userSearchIconURL);
            GlideRequestBuilder searchIconStyledRequest = (GlideRequestBuilder) searchIconRequest.applyOptions();
            searchIconStyledRequest.into(searchButton);
            ImageView closeButton = searchView.findViewById(closeButtonImageId);
            GlideRequestBuilder cancelIconRequest = Glide.with(self).load(settings.getCancelIconURL());
            GlideRequestBuilder cancelIconStyledRequest = (GlideRequestBuilder) cancelIconRequest.applyOptions();
            cancelIconStyledRequest.into(closeButton);
            // The close button is resized to 40dp square, for example 120 px at density 3.0, and
            // requestLayout applies the new size.
            int dip = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            closeButton.getLayoutParams().height = dip;
            closeButton.getLayoutParams().width = dip;
            closeButton.requestLayout();
            // The query listener gets the SearchView as well as this activity.
            SearchQueryListener searchQueryListener = new SearchQueryListener(this, searchView, 3);
            searchView.setOnQueryTextListener(searchQueryListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button simply finishes the activity, and any exception from finish is
        // ignored.
        if (item.getItemId() == android.R.id.home){
            try{
                finish();
            }catch (Exception ignored){
            }
            return true;
        }
        else if (item.getItemId() == R.id.filter){
            // The search text and filterFlag are cleared before the dialog is built, so each
            // opening starts without a previous search or filter state.
            searchText="";
            filterFlag=false;
            AlertDialogBuilder reportInputDialog= new AlertDialogBuilder(self);
            View reportInputDialogView = LayoutInflater.from(self).inflate(R.layout.reportinputdialog, null);
            RelativeLayout reportInputTitlePanel = reportInputDialogView.findViewById(R.id.relativeLayout_ReportInput_TitleBar);
            TextView reportInputTitle = (TextView) ViewUtils.styleTitleBar(settings, reportInputTitlePanel, reportInputDialogView, R.id.textView_ReportInput_Title);
            reportInputTitle.setText("Report Filter");
            AppHelper viewStyler = this.viewStyler;
            String titleBarTextColor = settings.getTitleBarTextColor();
            int titleBarTextSize = settings.getTitleBarTextSize();
            int titleBarTextStyle = settings.getTitleBarTextStyle();
            viewStyler.getClass();
            AppHelper.styleTextView(reportInputTitle, "", titleBarTextColor, titleBarTextSize, titleBarTextStyle);
            ImageView closeIcon = reportInputDialogView.findViewById(R.id.imageView_ReportInput_Close);
            GlideRequestManager glideManager = Glide.with(self);
            String closeIconURL= settings.getCloseIconURL();
            GlideRequestBuilder closeIconRequest = glideManager.load(closeIconURL);
            GlideRequestBuilder closeIconStyledRequest = (GlideRequestBuilder) closeIconRequest.applyOptions();
            closeIconStyledRequest.into(closeIcon);
            TextInputLayout textInputLayoutFrom = reportInputDialogView.findViewById(R.id.textInputLayout_ReportInput_FromDate);
            AppHelper viewStyler2 = this.viewStyler;
            String textBoxActiveColor = settings.getTextBoxActiveColor();
            String textBoxNormalColor = settings.getTextBoxNormalColor();
            ViewUtils.styleTextInputLayout(settings, viewStyler2, textInputLayoutFrom, textBoxActiveColor, textBoxNormalColor);
            TextInputLayout textInputLayoutTo = reportInputDialogView.findViewById(R.id.textInputLayout_ReportInput_ToDate);
            AppHelper viewStyler3 = this.viewStyler;
            String textBoxActiveColor2 = settings.getTextBoxActiveColor();
            String textBoxNormalColor2 = settings.getTextBoxNormalColor();
            ViewUtils.styleTextInputLayout(settings, viewStyler3, textInputLayoutTo, textBoxActiveColor2, textBoxNormalColor2);
            // Of the optional rows in the shared dialog layout, only user ID, payment type and
            // balance type are shown; mobile number, operator, status and transaction type are
            // hidden.
            RelativeLayout relativeLayout_ReportInput_UserID = (RelativeLayout) reportInputDialogView.findViewById(R.id.relativeLayout_ReportInput_UserID);
            relativeLayout_ReportInput_UserID.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout_ReportInput_MobileNumber = (RelativeLayout) reportInputDialogView.findViewById(R.id.relativeLayout_ReportInput_MobileNumber);
            relativeLayout_ReportInput_MobileNumber.setVisibility(View.GONE);
            RelativeLayout relativeLayout_ReportInput_Operator = (RelativeLayout) reportInputDialogView.findViewById(R.id.relativeLayout_ReportInput_Operator);
            relativeLayout_ReportInput_Operator.setVisibility(View.GONE);
            RelativeLayout relativeLayout_ReportInput_Status = (RelativeLayout) reportInputDialogView.findViewById(R.id.relativeLayout_ReportInput_Status);
            relativeLayout_ReportInput_Status.setVisibility(View.GONE);
            RelativeLayout relativeLayout_ReportInput_PaymentType = (RelativeLayout) reportInputDialogView.findViewById(R.id.relativeLayout_ReportInput_PaymentType);
            relativeLayout_ReportInput_PaymentType.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout_ReportInput_TransactionType = (RelativeLayout) reportInputDialogView.findViewById(R.id.relativeLayout_ReportInput_TransactionType);
            relativeLayout_ReportInput_TransactionType.setVisibility(View.GONE);
            RelativeLayout relativeLayout_ReportInput_BalanceType = (RelativeLayout) reportInputDialogView.findViewById(R.id.relativeLayout_ReportInput_BalanceType);
            relativeLayout_ReportInput_BalanceType.setVisibility(View.VISIBLE);
            TextInputLayout textInputLayout_ReportInput_UserID = reportInputDialogView.findViewById(R.id.textInputLayout_ReportInput_UserID);
            AppHelper viewStyler4 = this.viewStyler;
            String textBoxActiveColor3 = settings.getTextBoxActiveColor();
            String textBoxNormalColor3 = settings.getTextBoxNormalColor();
            ViewUtils.styleTextInputLayout(settings, viewStyler4, textInputLayout_ReportInput_UserID, textBoxActiveColor3, textBoxNormalColor3);
            // Stored in fields rather than locals so they outlive this method; each opening of the
            // dialog replaces the previous references.
            this.fromDateInput = (TextInputEditText) reportInputDialogView.findViewById(R.id.textInputEditText_ReportInput_FromDate);
            AppHelper viewStyler5 = this.viewStyler;
            String textBoxTextColor = settings.getTextBoxTextColor();
            int textBoxTextSize = settings.getTextBoxTextSize();
            ViewUtils.styleTextInputEditText(settings, viewStyler5, fromDateInput, textBoxTextColor, textBoxTextSize);
            this.toDateInput = (TextInputEditText) reportInputDialogView.findViewById(R.id.textInputEditText_ReportInput_ToDate);
            AppHelper viewStyler6 = this.viewStyler;
            String textBoxTextColor2 = settings.getTextBoxTextColor();
            int textBoxTextSize2 = settings.getTextBoxTextSize();
            ViewUtils.styleTextInputEditText(settings, viewStyler6, toDateInput, textBoxTextColor2, textBoxTextSize2);
            this.userIdInput = (TextInputEditText) reportInputDialogView.findViewById(R.id.textInputEditText_ReportInput_UserID);
            AppHelper viewStyler7 = this.viewStyler;
            String textBoxTextColor3 = settings.getTextBoxTextColor();
            int textBoxTextSize3 = settings.getTextBoxTextSize();
            ViewUtils.styleTextInputEditText(settings, viewStyler7, userIdInput, textBoxTextColor3, textBoxTextSize3);
            TextInputLayout paymentTypeLayout = reportInputDialogView.findViewById(R.id.textInputLayout_ReportInput_PaymentType);
            AppHelper viewStyler8 = this.viewStyler;
            String textBoxActiveColor4 = settings.getTextBoxActiveColor();
            String textBoxNormalColor4 = settings.getTextBoxNormalColor();
            ViewUtils.styleTextInputLayout(settings, viewStyler8, paymentTypeLayout, textBoxActiveColor4, textBoxNormalColor4);
            paymentTypeInput = reportInputDialogView.findViewById(R.id.autoCompleteTextView_ReportInput_PaymentType);
            AppHelper viewStyler9 = this.viewStyler;
            String textBoxTextColor4 = settings.getTextBoxTextColor();
            int textBoxTextSize4 = settings.getTextBoxTextSize();
            int textBoxTextStyle = settings.getTextBoxTextStyle();
            viewStyler9.getClass();
            AppHelper.styleAutoCompleteText(paymentTypeInput, textBoxTextColor4, textBoxTextSize4, textBoxTextStyle);
            // Cleared first so that reopening the dialog gives exactly four entries, ALL, CREDIT,
            // DEBIT and AUTOCREDIT, instead of appending duplicates.
            this.paymentTypeList.clear();
            this.paymentTypeList.add("ALL");
            this.paymentTypeList.add("CREDIT");
            this.paymentTypeList.add("DEBIT");
            this.paymentTypeList.add("AUTOCREDIT");
            paymentTypeInput.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, paymentTypeList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
            // Also cleared before refilling, leaving three entries: ALL, MAIN and DMR.
            this.balanceTypeList.clear();
            this.balanceTypeList.add("ALL");
            this.balanceTypeList.add("MAIN");
            this.balanceTypeList.add("DMR");
            TextInputLayout balanceTypeLayout = reportInputDialogView.findViewById(R.id.textInputLayout_ReportInput_BalanceType);
            AppHelper viewStyler10 = this.viewStyler;
            String textBoxActiveColor5 = settings.getTextBoxActiveColor();
            String textBoxNormalColor5 = settings.getTextBoxNormalColor();
            ViewUtils.styleTextInputLayout(settings, viewStyler10, balanceTypeLayout, textBoxActiveColor5, textBoxNormalColor5);
            balanceTypeInput = reportInputDialogView.findViewById(R.id.autoCompleteTextView_ReportInput_BalanceType);
            AppHelper viewStyler11 = this.viewStyler;
            String textBoxTextColor5 = settings.getTextBoxTextColor();
            int textBoxTextSize5 = settings.getTextBoxTextSize();
            int textBoxTextStyle2 = settings.getTextBoxTextStyle();
            viewStyler11.getClass();
            AppHelper.styleAutoCompleteText(balanceTypeInput, textBoxTextColor5, textBoxTextSize5, textBoxTextStyle2);
            balanceTypeInput.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, balanceTypeList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
            MaterialButton submitButton = reportInputDialogView.findViewById(R.id.materialButton_ReportInput_Submit);
            AppHelper viewStyler12 = this.viewStyler;
            String submitButtonBackgroundColor = settings.getSubmitButtonBackgroundColor();
            String submitButtonTextColor = settings.getSubmitButtonTextColor();
            int submitButtonTextSize = settings.getSubmitButtonTextSize();
            int submitButtonTextStyle = settings.getSubmitButtonTextStyle();
            int submitButtonCornerRadius = settings.getSubmitButtonCornerRadius();
            viewStyler12.getClass();
            AppHelper.styleButton(submitButton, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);
            MaterialButton cancelButton = reportInputDialogView.findViewById(R.id.materialButton_ReportInput_Cancel);
            AppHelper viewStyler13 = this.viewStyler;
            String cancelButtonBackgroundColor = settings.getCancelButtonBackgroundColor();
            String cancelButtonTextColor = settings.getCancelButtonTextColor();
            int cancelButtonTextSize = settings.getCancelButtonTextSize();
            int cancelButtonTextStyle = settings.getCancelButtonTextStyle();
            int cancelButtonCornerRadius = settings.getCancelButtonCornerRadius();
            viewStyler13.getClass();
            AppHelper.styleButton(cancelButton, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius);
            ImageView fromDateImageView = reportInputDialogView.findViewById(R.id.imageView_ReportInput_FromDate);
            GlideRequestManager glideManager2 = Glide.with(self);
            String calendarIconURL= settings.getCalendarIconURL();
            GlideRequestBuilder calendarIconRequest = glideManager2.load(calendarIconURL);
            calendarIconRequest.into(fromDateImageView);
            ImageView toDateImageView = reportInputDialogView.findViewById(R.id.imageView_ReportInput_ToDate);
            GlideRequestBuilder toDateIconRequest = Glide.with(self).load(
                    settings.getCalendarIconURL());
            toDateIconRequest.into(toDateImageView);
            ImageView searchIconView = reportInputDialogView.findViewById(R.id.imageView_ReportInput_GetToUserList);
            GlideRequestBuilder userSearchIconRequest = Glide.with(self).load(settings.getUserSearchIconURL());
            userSearchIconRequest.into(searchIconView);
            // Tag 8 selects the ClickDispatcher's behavior for the user search icon next to the
            // user ID field.
            searchIconView.setOnClickListener(new ClickDispatcher(8, this));
            // Today's date seeds both pickers. Calendar.MONTH is zero-based, so in March month is
            // 2. The last DatePickerListener argument is 0 for the from-date icon and 1 for the
            // to-date icon.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            fromDateImageView.setOnClickListener(new DatePickerListener(this, year, month, day, 0));
            toDateImageView.setOnClickListener(new DatePickerListener(this, year, month, day, 1));
            // The custom view and the non-cancelable flag are written into the builder's params
            // before create() builds the dialog.
            DialogParams reportInputAlert = (DialogParams) reportInputDialog.params;
            reportInputAlert.customView = reportInputDialogView;
            reportInputAlert.cancelable=false;
            AlertDialogWrapper reportInputMessage1 = reportInputDialog.create();
            reportInputMessage1.show();
            // Listeners are attached after show() and receive the created dialog. Tags 0, 1 and 2
            // separate submit, cancel and close.
            submitButton.setOnClickListener(new DialogButtonListener(this,reportInputMessage1,0));
            cancelButton.setOnClickListener(new DialogButtonListener(this,reportInputMessage1,1));
            closeIcon.setOnClickListener(new DialogButtonListener(this,reportInputMessage1,2));
            return true;
        }
        // Any other item falls through to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared and reloads the filter icon sized to 32dp square,
        // for example 96 px at density 3.0.
        MenuItem item= menu.findItem(R.id.filter);
        int iconSize=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,32f,getResources().getDisplayMetrics());
        GlideRequestManager glideManager=Glide.with(this);
        String filterIconURL= settings.getFilterIconURL();GlideRequestBuilder filterIconRequest=glideManager.load(filterIconURL);
        GlideRequestBuilder sizedRequest=(GlideRequestBuilder)filterIconRequest.override(iconSize,iconSize);GlideRequestBuilder iconRequest=(GlideRequestBuilder)sizedRequest.applyOptions();iconRequest.intoTarget(new MenuItemIconTarget(10,item),iconRequest);return super.onPrepareOptionsMenu(menu);
    }
    @Override
    public final void onResume() {
        super.onResume();
        try {
            this.paymentTypeInput.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, paymentTypeList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
            this.balanceTypeInput.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, balanceTypeList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
        } catch (Exception ignored) {
        }
    }

    // Renders the view into a JPEG under Pictures and opens the share chooser for it.
    public void sharePaymentDetail(View view) {
        // "HH" is the 24-hour field, so names taken twelve hours apart on the same day differ.
        String fileName = "Payment_" + DateFormat.format("yyyyMMddHHmmss", new Date()).toString() + ".jpg";
        OutputStream fos;
        try {
            // The bitmap uses the view's current laid-out size. A view that is not yet measured
            // has zero width or height, createBitmap then throws, and the generic catch shows the
            // error and returns.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // JPEG has no alpha channel, so the view's background, or a white fill when it has
            // none, is painted first to give transparent areas a solid color.
            Drawable drawable = view.getBackground();
            if (drawable != null) drawable.draw(canvas);
            else canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            String folderName = "demopay";
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // On API 29 and above the file lands under Pictures/demopay in shared storage, with the
            // display name built above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
            // Below API 29 no relative path is set, so the image goes to the default location for
            // the external images collection.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // MediaStore insert returns null when it cannot create the entry. The resulting
            // NullPointerException lands in the generic catch below, so the method shows the error
            // and returns without a share.
            java.util.Objects.requireNonNull(imageUri);
            // If the resolver returns no stream, nothing is compressed, and the requireNonNull
            // that follows throws into the generic catch.
            fos = resolver.openOutputStream(imageUri);
            if (fos != null) {
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            java.util.Objects.requireNonNull(fos);
            // An IOException here shows a toast and is rethrown as a RuntimeException. The outer
            // catch (Exception) then catches it and shows a second toast, so the download message
            // and share chooser are skipped.
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Toast.makeText(PaymentReportActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                throw new RuntimeException(e);
            }
            Toast.makeText(PaymentReportActivity.this, "Payment Details Download Complete", Toast.LENGTH_SHORT).show();
            // The share intent carries the MediaStore content URI of the image just written, not a
            // file path.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
        catch(FileNotFoundException ex){
            ErrorLogger.log(ex);
        }
        catch (Exception e){
            Toast.makeText(PaymentReportActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
    }
    /**
     * Arguments are positional strings, and callers pass empty strings for unused filters. The
     * progress bar is made visible here, and nothing in this method hides it again.
     */
    public final void loadPaymentList(String strUser,String strPassword,String strDeviceID,String strSearchFieldValue,String strServiceID,String strPageNo,String strPageSize,String strStatusId,String strMyUrl){
        progressBar.setVisibility(View.VISIBLE);
        // Two PaymentReportCallback instances, tagged 0 and 5, are handed to the request together
        // with every filter value. The trailing 0 is a further argument of PaymentListRequest.
        ApiRequest obj = new PaymentListRequest(this, strMyUrl, new PaymentReportCallback(this ,0),new PaymentReportCallback(this,5), strUser, strPassword, strDeviceID, strSearchFieldValue, strServiceID, strPageNo, strPageSize, strStatusId,0);
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        // A new request queue is created on every call, and the retry policy is set on the request
        // before add() hands it over.
        RequestQueue requestQueue = Volley.newRequestQueue(self);
        obj.retryPolicy = retryPolicy;
        requestQueue.add(obj);
    }
    /**
     * isFailure chooses a red title bar; otherwise the title bar uses the configured color.
     * strFlag is passed unchanged to the OK button's listener.
     */
    public final void showResponseDialog(String strTitle,String strMessage,boolean isFailure,String strFlag) {
        AlertDialogBuilder responseDialog= new AlertDialogBuilder(self);
        View responseDialogView = LayoutInflater.from(self).inflate(R.layout.responsedialog, null);
        View titleBar=responseDialogView.findViewById(R.id.relativeLayout_Response_Title);
        if(isFailure)titleBar.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        else titleBar.setBackgroundColor(Color.parseColor(settings.getTitleBarBackgroundColor()));
        TextView responseTitle = (TextView) responseDialogView.findViewById(R.id.textView_Response_Title);
        AppHelper viewStyler = this.viewStyler;
        String titleBarTextColor = settings.getTitleBarTextColor();
        int titleBarTextSize = settings.getTitleBarTextSize();
        int titleBarTextStyle = settings.getTitleBarTextStyle();
        viewStyler.getClass();
        AppHelper.styleTextView(responseTitle, "", titleBarTextColor, titleBarTextSize, titleBarTextStyle);
        responseTitle.setText(strTitle);
        TextView responseMessage = (TextView) responseDialogView.findViewById(R.id.textView_Response_Message);
        AppHelper viewStyler2 = this.viewStyler;
        String bodyTextColor = settings.getBodyTextColor();
        int bodyTextSize = settings.getBodyTextSize();
        int bodyTextStyle = settings.getBodyTextStyle();
        viewStyler2.getClass();
        AppHelper.styleTextView(responseMessage, "", bodyTextColor, bodyTextSize, bodyTextStyle);
        responseMessage.setText(strMessage);
        MaterialButton okButton= responseDialogView.findViewById(R.id.materialButton_Response_OK);
        DialogParams responseAlert = (DialogParams) responseDialog.params;
        responseAlert.customView = responseDialogView;
        // The dialog is not cancelable, so it is closed through its OK button, whose listener is
        // attached after show() with the created dialog.
        responseAlert.cancelable=false;
        AlertDialogWrapper responseMessage1=responseDialog.create();responseMessage1.show();
        okButton.setOnClickListener(new ResponseOkListener(this,responseMessage1,strFlag));
    }
}
