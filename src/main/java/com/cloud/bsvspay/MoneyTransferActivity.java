/*
 * Runs a money-transfer screen that is styled from app settings saved as JSON in shared
 * preferences. onCreate applies the saved theme before any view exists, styles every view from
 * those settings and builds endpoint URLs from the domain_name resource. It then reads the stored
 * credentials and queues a form-settings request while the progress bar replaces the action
 * buttons. fetchRemitterDetails, submitRecharge and submitTransferWithOtp each call
 * setLoading(true) and then queue a Volley request whose response and error handlers are given
 * this activity. appSettings and styler must both be set by onCreate before either dialog method
 * or resetForm styles or touches views.
 */
package com.cloud.bsvspay;

import android.app.Dialog;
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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ActionBarWrapper;
import unnamed.MoneyTransferResponseHandler;
import unnamed.DecorViewWrapper;
import unnamed.MoneyTransferResponseHandler2;
import unnamed.PinTextWatcher;
import com.google.gson.reflect.TypeToken;
import unnamed.LegacyWindowController;
import unnamed.TimeoutRetryPolicy;
import unnamed.AlertDialogBuilder;
import unnamed.Api26WindowController;
import unnamed.RemitterTextWatcher;
import unnamed.Api30WindowController;
import unnamed.AppHelper;
import unnamed.Api35WindowController;
import unnamed.DialogParams;
import unnamed.ThemeManager;
import unnamed.TransferListAdapter;
import unnamed.Volley;
import unnamed.PaymentRequestJsonRequest;
import unnamed.ViewUtils;
import unnamed.ApiResponseHandler;
import unnamed.AlertDialogWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.ViewCompatHelper;
import unnamed.ErrorListener;
import unnamed.ActionBarIconLoader;
import unnamed.DialogOkListener;
import unnamed.WindowCompatHelper;
import unnamed.GlideRequestManager;
import unnamed.FormSettingsRequest;
import unnamed.ActivityInitHelper;
import unnamed.ErrorLogger;
import unnamed.TransferWithOtpRequest;
import unnamed.FetchRemitterDetailsRequest;
import unnamed.MoneyTransferCallback;
import unnamed.MoneyTransferClickListener;

public class MoneyTransferActivity extends BaseActivity {
    /**
     * Points at this same instance for the whole lifetime, and is used wherever a Context is
     * needed, such as dialog builders, toasts and Glide.
     */
    public final MoneyTransferActivity activity = this;
    /**
     * These endpoint fields are static, so they are shared by every instance. They stay empty
     * until onCreate runs, and each later onCreate overwrites them with the current domain_name
     * value.
     */
    public static String senderDetailsUrl = "";
    public static String addSenderUrl = "";
    public static String senderOtpUrl = "";
    public static String deleteBeneficiaryUrl = "";
    public static String deleteBeneficiaryOtpUrl = "";
    public static String rechargeUrl = "";
    public static String rechargeListUrl = "";
    public static String complaintUrl = "";
    /**
     * Raw list whose current object is handed to a new TransferListAdapter each time
     * showBeneficiaryDialog builds the dialog.
     */
    public List beneficiaries = new ArrayList();
    public List banks = new ArrayList();
    /**
     * All three start empty. resetForm sets selectedBeneficiaryId and searchText back to empty but
     * leaves selectedBankCode as it is.
     */
    public String selectedBankCode = "";
    public String selectedBeneficiaryId = "";
    public String searchText = "";

    public TextInputLayout pinLayout;
    public TextInputEditText remitterMobileInput, accountNumberInput, confirmAccountNumberInput, bankNameInput, ifscInput, beneficiaryNameInput, amountInput, remarksInput;
    public MaterialButton selectBeneficiaryButton, selectBankButton, getBeneficiaryNameButton, submitButton, cancelButton, confirmButton, clearButton;
    public ProgressBar progressBar;
    public RelativeLayout remitterDetailsLayout;
    public TextView remitterNameLabel, remitterBalanceLabel, remitterNameValue, remitterBalanceValue, notificationText;
    public RecyclerView reportRecyclerView;
    public Dialog beneficiaryDialog, bankDialog;
    /**
     * Filled from MyCloudPref in onCreate with empty-string defaults; if reading preferences
     * throws, these stay null.
     */
    public String username;
    public String password;
    public String deviceId;
    /**
     * Set to 0.0 both in onCreate and in resetForm, together with hiding the remitter panel and
     * blanking its name and balance texts.
     */
    public double remitterBalance = 0.0;
    public String mpin;

    public TextView responseTitleView;
    public TextView responseMessageView;
    public TextView submitStatusView;
    public TextView balanceStatusView;

    /**
     * This default instance is replaced in onCreate by whatever Gson parses from the stored
     * CloudAppSettings JSON.
     */
    public CloudAppSettings appSettings = new CloudAppSettings();
    /**
     * Null until onCreate creates it, so showResponseDialog and showBeneficiaryDialog need
     * onCreate to have finished first.
     */
    public AppHelper styler;
    /**
     * NumberFormat built by ViewUtils for language "en" and country "IN"; final, so one instance
     * serves the whole activity.
     */
    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");

    /**
     * Builds a dialog from the responsedialog layout, colors its title bar, styles the title and
     * message with the settings' title-bar and body text values, and shows it with cancelling
     * turned off.
     */
    public final void showResponseDialog(String title, String message, boolean isError) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.responsedialog, null);
        RelativeLayout responseTitleBar = view.findViewById(R.id.relativeLayout_Response_Title);
        // Errors get the fixed colorRed resource; every other result uses the title-bar color from
        // appSettings, so both paths use the same red whatever the theme.
        if (isError) {
            responseTitleBar.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        } else {
            responseTitleBar.setBackgroundColor(Color.parseColor(appSettings.getTitleBarBackgroundColor()));
        }

        TextView titleView = view.findViewById(R.id.textView_Response_Title);
        styler.styleTextView(titleView, "", appSettings.getTitleBarTextColor(), appSettings.getTitleBarTextSize(), appSettings.getTitleBarTextStyle());
        titleView.setText(title);

        TextView messageView = view.findViewById(R.id.textView_Response_Message);
        styler.styleTextView(messageView, "", appSettings.getBodyTextColor(), appSettings.getBodyTextSize(), appSettings.getBodyTextStyle());
        messageView.setText(message);

        MaterialButton okButton = view.findViewById(R.id.materialButton_Response_OK);

        ((DialogParams) builder.params).customView = view;
        ((DialogParams) builder.params).cancelable = false;
        // The custom view and the cancelable flag are written into the builder's DialogParams
        // before create(), so the built dialog is made with both.
        AlertDialogWrapper dialog = builder.create();
        dialog.show();
        // The OK listener is attached after show() and is given isError and the dialog itself, so
        // its handling can depend on whether this was an error.
        okButton.setOnClickListener(new DialogOkListener(this, isError, dialog, 3));
    }

    @Override
    public final void onCreate(Bundle icicle) {
        // The theme is applied before super.onCreate and setContentView, because Android only
        // applies setTheme to views inflated after the call. Any failure while reading the JSON,
        // parsing it or looking up the theme is shown as a toast, and start-up continues.
        try {
            SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            String cloudAppSettingsJson = sharedPreferences.getString("CloudAppSettings", "");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            appSettings = gson.fromJson(cloudAppSettingsJson, TypeToken.get(CloudAppSettings.class));
            setTheme(ThemeManager.getInstance().getThemeResId(appSettings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        super.onCreate(icicle);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_money_transfer);
        View activityRootView = findViewById(R.id.MoneyTransferScreen);
        // Turning off decor fitting lets content draw behind the system bars; the insets listener
        // on the root view is what then keeps the content clear of them.
        ViewCompatHelper.setOnApplyWindowInsetsListener(activityRootView, new MoneyTransferCallback(this, 0));
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        DecorViewWrapper decorView = new DecorViewWrapper(getWindow().getDecorView());
        // Pick the window controller matching the running API level
        (Build.VERSION.SDK_INT >= 35 ? new Api35WindowController(getWindow(), decorView)
                : Build.VERSION.SDK_INT >= 30 ? new Api30WindowController(getWindow(), decorView)
                : Build.VERSION.SDK_INT >= 26 ? new Api26WindowController(getWindow(), decorView)
                : new LegacyWindowController(getWindow(), decorView)).setAppearanceLightStatusBars(false);

        ActionBarWrapper actionBar = getActionBarWrapper();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Converts 32 dp to whole pixels for the home icon's width and height; for example, at
            // a display density of 2.0 this gives 64.
            int px32 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            GlideRequestManager glideRequestManager = com.bumptech.glide.Glide.with(activity);
            GlideRequestBuilder requestBuilder = (GlideRequestBuilder) ViewUtils.buildHomeIconRequest(appSettings, glideRequestManager, px32, px32);
            GlideRequestBuilder drawableRequestBuilder = (GlideRequestBuilder) requestBuilder.applyOptions();
            int i = 13;
            ActionBarIconLoader iconLoader = new ActionBarIconLoader(actionBar, i);
            drawableRequestBuilder.intoTarget(iconLoader, drawableRequestBuilder);
            // The action bar background uses the same title-bar color string as the response
            // dialog and the beneficiary dialog title bars.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appSettings.getTitleBarBackgroundColor())));
            // This default survives unless the extras hold a "title" key.
            String pageTitle = "MONEY TRANSFER";
            try {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    pageTitle = bundle.getString("title", pageTitle);
                }
            } catch (Exception ignored) {}
            // The opening part of a font tag, its closing quote-and-bracket, the title and the
            // closing tag are passed with the settings to ViewUtils.buildTitleHtml, which builds
            // the title text.
            StringBuilder sb = new StringBuilder();
            sb.append("<font color=\"");
            setTitle(ViewUtils.buildTitleHtml(appSettings, sb, "\">", pageTitle, "</font>"));
        }
        // Must be created before the styling calls below; every styleTextView, styleButton and
        // loadLayoutBackground call in this class goes through it.
        styler = new AppHelper(13);
        RelativeLayout screenLayout = findViewById(R.id.MoneyTransferScreenContent);
        styler.loadLayoutBackground(screenLayout, appSettings.getOtherPageBackgroundColor(), appSettings.getOtherPageBackgroundImageURL(), activity);
        // Each URL is domain_name with a path appended directly and no separator added, so
        // domain_name must end with one for the result to be a valid URL.
        rechargeUrl = getResources().getString(R.string.domain_name) + "Android/Recharge";
        rechargeListUrl = getResources().getString(R.string.domain_name) + "Android/RechargeList";
        complaintUrl = getResources().getString(R.string.domain_name) + "Android/Compliant";
        senderDetailsUrl = getResources().getString(R.string.domain_name) + "Android/SenderDetails";
        addSenderUrl = getResources().getString(R.string.domain_name) + "Android/AddSender";
        senderOtpUrl = getResources().getString(R.string.domain_name) + "Android/SenderOTP";
        deleteBeneficiaryUrl = getResources().getString(R.string.domain_name) + "Android/DeleteBeneficiary";
        deleteBeneficiaryOtpUrl = getResources().getString(R.string.domain_name) + "Android/DeleteBeneficiaryOTP";
        // Local only; this form-settings URL is used just for the request queued near the end of
        // onCreate.
        String str = getResources().getString(R.string.domain_name) + "Android/FormSettings";

        // The credentials default to empty strings when a key is missing; an exception here is
        // swallowed and leaves the fields unchanged.
        try {
            String pref = "MyCloudPref";
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(pref, 0);
            this.username = sharedPreferences.getString("username", "");
            this.password = sharedPreferences.getString("password", "");
            this.deviceId = sharedPreferences.getString("deviceid", "");
            this.mpin = sharedPreferences.getString("mpin", "");
        } catch (Exception ignored) {}

        reportRecyclerView = findViewById(R.id.recyclerView_MoneyTransferReport);
        TextInputLayout remitterMobileLayout = findViewById(R.id.textInputLayout_MoneyTransfer_RemitterMobileNumber);
        ViewUtils.styleTextInputLayout(appSettings, styler, remitterMobileLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());
        remitterMobileInput = findViewById(R.id.textInputEditText_MoneyTransfer_RemitterMobileNumber);
        ViewUtils.styleTextInputEditText(appSettings, styler, remitterMobileInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

        // The remitter panel gets its own user-info background color, and further down it is
        // hidden until remitter details are filled in.
        remitterDetailsLayout = findViewById(R.id.relativeLayout_MoneyTransfer_RemitterDetails);
        remitterDetailsLayout.setBackgroundColor(Color.parseColor(appSettings.getUserInfoBackgroundColor()));
        TextView remitterNameLabel = findViewById(R.id.textView_MoneyTransfer_RemitterName);
        styler.styleTextView(remitterNameLabel, "", appSettings.getUserInfoBodyTextColor(), appSettings.getUserInfoBodyTextSize(), appSettings.getUserInfoBodyTextStyle());
        TextView remitterBalanceLabel = findViewById(R.id.textView_MoneyTransfer_RemitterBalance);
        styler.styleTextView(remitterBalanceLabel, "", appSettings.getUserInfoBodyTextColor(), appSettings.getUserInfoBodyTextSize(), appSettings.getUserInfoBodyTextStyle());
        remitterNameValue = findViewById(R.id.textView_MoneyTransfer_RemitterNameV);
        styler.styleTextView(remitterNameValue, "", appSettings.getUserInfoBodyTextColor(), appSettings.getUserInfoBodyTextSize(), appSettings.getUserInfoBodyTextStyle());
        remitterBalanceValue = findViewById(R.id.textView_MoneyTransfer_RemitterBalanceV);
        styler.styleTextView(remitterBalanceValue, "", appSettings.getUserInfoBodyTextColor(), appSettings.getUserInfoBodyTextSize(), appSettings.getUserInfoBodyTextStyle());

        progressBar = findViewById(R.id.progressBar_MoneyTransfer);
        // SRC_IN tints the spinner with the configured progress-bar color while keeping the
        // drawable's shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        selectBeneficiaryButton = (MaterialButton) findViewById(R.id.materialButton_MoneyTransfer_SelectBeneficiary);
        selectBankButton = (MaterialButton) findViewById(R.id.materialButton_MoneyTransfer_SelectBank);
        getBeneficiaryNameButton = (MaterialButton) findViewById(R.id.materialButton_MoneyTransfer_GetBeneficiaryName);

        TextInputLayout accountNumberLayout = findViewById(R.id.textInputLayout_MoneyTransfer_AccountNumber);
        ViewUtils.styleTextInputLayout(appSettings, styler, accountNumberLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());
        TextInputLayout confirmAccountLayout = findViewById(R.id.textInputLayout_MoneyTransfer_ConfirmAccountNumber);
        ViewUtils.styleTextInputLayout(appSettings, styler, confirmAccountLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());
        TextInputLayout bankNameLayout = findViewById(R.id.textInputLayout_MoneyTransfer_BankName);
        ViewUtils.styleTextInputLayout(appSettings, styler, bankNameLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());
        TextInputLayout ifscLayout = findViewById(R.id.textInputLayout_MoneyTransfer_IFSC);
        ViewUtils.styleTextInputLayout(appSettings, styler, ifscLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());
        TextInputLayout beneficiaryNameLayout = findViewById(R.id.textInputLayout_MoneyTransfer_BeneficiaryName);
        ViewUtils.styleTextInputLayout(appSettings, styler, beneficiaryNameLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());
        TextInputLayout amountLayout = findViewById(R.id.textInputLayout_MoneyTransfer_Amount);
        ViewUtils.styleTextInputLayout(appSettings, styler, amountLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

        accountNumberInput = findViewById(R.id.textInputEditText_MoneyTransfer_AccountNumber);
        ViewUtils.styleTextInputEditText(appSettings, styler, accountNumberInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());
        confirmAccountNumberInput = findViewById(R.id.textInputEditText_MoneyTransfer_ConfirmAccountNumber);
        ViewUtils.styleTextInputEditText(appSettings, styler, confirmAccountNumberInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());
        bankNameInput = findViewById(R.id.textInputEditText_MoneyTransfer_BankName);
        ViewUtils.styleTextInputEditText(appSettings, styler, bankNameInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());
        ifscInput = findViewById(R.id.textInputEditText_MoneyTransfer_IFSC);
        ViewUtils.styleTextInputEditText(appSettings, styler, ifscInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());
        beneficiaryNameInput = findViewById(R.id.textInputEditText_MoneyTransfer_BeneficiaryName);
        ViewUtils.styleTextInputEditText(appSettings, styler, beneficiaryNameInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());
        amountInput = findViewById(R.id.textInputEditText_MoneyTransfer_Amount);
        ViewUtils.styleTextInputEditText(appSettings, styler, amountInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

        submitButton = (MaterialButton) findViewById(R.id.materialButton_MoneyTransfer_Submit);
        styler.styleButton(submitButton, appSettings.getSubmitButtonBackgroundColor(), appSettings.getSubmitButtonTextColor(), appSettings.getSubmitButtonTextSize(), appSettings.getSubmitButtonTextStyle(), appSettings.getSubmitButtonCornerRadius());
        cancelButton = (MaterialButton) findViewById(R.id.materialButton_MoneyTransfer_Cancel);
        styler.styleButton(cancelButton,  appSettings.getCancelButtonBackgroundColor(), appSettings.getCancelButtonTextColor(), appSettings.getCancelButtonTextSize(), appSettings.getCancelButtonTextStyle(), appSettings.getCancelButtonCornerRadius());


        // Puts the remitter panel into the same empty state that resetForm produces, so start-up
        // and reset look alike.
        remitterDetailsLayout.setVisibility(View.GONE);
        remitterNameValue.setText("");
        remitterBalanceValue.setText("");
        remitterBalance = 0.0;

        notificationText = findViewById(R.id.textView_MoneyTransfer_NotificationText);
        // A TextView's marquee scrolling, if the layout turns it on, runs only while the view is
        // selected.
        notificationText.setSelected(true);
        styler.styleTextView(notificationText, appSettings.getNotificationBackgroundColor(), appSettings.getNotificationTextColor(), appSettings.getNotificationTextSize(), appSettings.getNotificationTextStyle());

        // Copies the freshly read credentials into locals for the request below; the request gets
        // the values as they are at this point.
        String username = this.username;
        String password = this.password;
        String deviceId = this.deviceId;
        // The buttons are hidden before the first request is queued, so the form cannot be used
        // while the form settings are still loading.
        setLoading(true);
        FormSettingsRequest formSettingsRequest = new FormSettingsRequest(str, new MoneyTransferCallback(this, 3), new MoneyTransferCallback(this, 4), username, password, deviceId, 8);
        // The same TimeoutRetryPolicy value, 30000, is set on every request this class queues.
        formSettingsRequest.retryPolicy = new TimeoutRetryPolicy(30000);
        // Each request in this class is added to a newly built request queue rather than one
        // shared queue.
        Volley.newRequestQueue(this).add(formSettingsRequest);

        // Listeners are attached last, after every view field they use has been looked up, styled
        // and given its starting state.
        remitterMobileInput.addTextChangedListener(new RemitterTextWatcher(this, 0));
        selectBeneficiaryButton.setOnClickListener(new MoneyTransferClickListener(this, 2));
        selectBankButton.setOnClickListener(new MoneyTransferClickListener(this, 3));
        getBeneficiaryNameButton.setOnClickListener(new MoneyTransferClickListener(this, 4));
        submitButton.setOnClickListener(new MoneyTransferClickListener(this, 5));
        cancelButton.setOnClickListener(new MoneyTransferClickListener(this, 6));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow closes the screen; returning true marks the item as handled,
        // and other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored) {}
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Renders the given view into an ARGB bitmap, saves it as a JPEG under Pictures/samplepay and
     * offers it to a share chooser. The view must already be laid out. With zero width or height,
     * createBitmap throws, and the catch-all below reports it, so nothing is saved or shared.
     */
    public void shareRechargeDetail(View view) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // JPEG has no alpha channel, so when the view has no background drawable it is painted
            // on white first. The view is drawn on top in both cases.
            Drawable background = view.getBackground();
            if (background != null) {
                background.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);

            // The name is "Recharge_" followed by a 14-digit stamp (four-digit year, then month,
            // day, 24-hour hour, minute and second) and ".jpg".
            String fileName = "Recharge_" + DateFormat.format("yyyyMMddHHmmss", new Date()) + ".jpg";

            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH is a MediaStore column only from Android Q onward; on older releases
            // the entry is inserted without it, and MediaStore picks the location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "samplepay");

            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // If the MediaStore insert returns null, this throws. The final catch then shows an
            // error toast, and the user sees no chooser.
            Objects.requireNonNull(imageUri);

            // The bitmap is compressed at quality 100 only when a stream was opened. A null stream
            // then fails the requireNonNull check, and the outer catch shows the generic toast.
            OutputStream outputStream = resolver.openOutputStream(imageUri);
            if (outputStream != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
            Objects.requireNonNull(outputStream);
            // If flush or close throws, a toast with the IO message is shown and the error is
            // rethrown. The outer catch then shows a second, generic toast, and no chooser opens.
            try {
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                throw new RuntimeException(e);
            }

            // The success toast comes only after the stream has closed, and the chooser is then
            // given the same content URI that was written.
            Toast.makeText(activity, "Recharge Details Download Complete", Toast.LENGTH_SHORT).show();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));

        } catch (FileNotFoundException e) {
            ErrorLogger.log(e);
        } catch (Exception e) {
            Toast.makeText(activity, "Unable to save or share recharge details", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress state and queues a remitter-details request to reportUrl. Most of the
     * query values also go to the response handler, so it gets them with the response; errors go
     * to a MoneyTransferCallback.
     */
    public final void fetchRemitterDetails(String remitterMobileNumber, String password, String deviceId, int pageNumber, String accountNumber, String beneficiaryId, String recordCount, String firmId, String reportUrl) {
        setLoading(true);
        FetchRemitterDetailsRequest fetchRemitterDetailsRequest = new FetchRemitterDetailsRequest(reportUrl, new MoneyTransferResponseHandler(this, remitterMobileNumber, password, deviceId, pageNumber, accountNumber, beneficiaryId), new MoneyTransferCallback(this, 2), remitterMobileNumber, password, deviceId, accountNumber, beneficiaryId, recordCount, firmId);
        fetchRemitterDetailsRequest.retryPolicy = new TimeoutRetryPolicy(30000);
        Volley.newRequestQueue(this).add(fetchRemitterDetailsRequest);
    }

    /**
     * Shows the progress state and queues a payment request to url; the response handler is given
     * the mobile number, amount, operator code and device id sent with it.
     */
    public final void submitRecharge(String mobileNumber, String amount, String operatorCode, String deviceId, String remitterMobileNumber, String username, String password, String token, String optionalParams, String url) {
        setLoading(true);
        PaymentRequestJsonRequest paymentRequestJsonRequest = new PaymentRequestJsonRequest(this, url, new ApiResponseHandler(this, mobileNumber, amount, operatorCode, deviceId, 3), new MoneyTransferCallback(this, 1), mobileNumber, amount, operatorCode, deviceId, remitterMobileNumber, username, password, token, optionalParams);
        paymentRequestJsonRequest.retryPolicy = new TimeoutRetryPolicy(30000);
        Volley.newRequestQueue(this).add(paymentRequestJsonRequest);
    }

    /**
     * Shows the progress state and queues the OTP transfer request to url. Both the response
     * handler and the ErrorListener receive alertDialog, so either outcome can act on the dialog
     * that started the transfer.
     */
    public final void submitTransferWithOtp(String remitterMobileNumber, String password, String deviceId, String otp, String amount, String mobileNumber, String transferAmount, String transactionPin, String transferMode, String offlineRemitterMobileNumber, String offlineBeneficiaryId, String offlineBeneficiaryName, String offlineRemitterMobileNumber2, String firmId, String transactionId, String beneficiaryId, String url, AlertDialogWrapper alertDialog) {
        setLoading(true);
        TransferWithOtpRequest transferWithOtpRequest = new TransferWithOtpRequest(this, url, new MoneyTransferResponseHandler2(this, remitterMobileNumber, password, deviceId, otp, offlineRemitterMobileNumber2, alertDialog), new ErrorListener(6, this, alertDialog), remitterMobileNumber, password, deviceId, amount, mobileNumber, offlineBeneficiaryId, offlineBeneficiaryName, otp, firmId, offlineRemitterMobileNumber, transferAmount, transactionPin, transferMode, offlineRemitterMobileNumber2, transactionId, beneficiaryId);
        transferWithOtpRequest.retryPolicy = new TimeoutRetryPolicy(30000);
        Volley.newRequestQueue(this).add(transferWithOtpRequest);
    }

    /**
     * Builds a new beneficiary dialog on every call and replaces the beneficiaryDialog field. It
     * clears searchText first, so each opening starts without a previous search. Any exception is
     * swallowed, which can leave a dialog shown but only partly set up.
     */
    public final void showBeneficiaryDialog() {
        try {
            this.searchText = "";
            this.beneficiaryDialog = new Dialog(this.activity);
            this.beneficiaryDialog.setContentView(R.layout.beneficiarylayout);
            this.beneficiaryDialog.setCancelable(false);
            this.beneficiaryDialog.show();
            Window window = this.beneficiaryDialog.getWindow();
            if (window != null) {
                // The window is sized after show(): -1 is MATCH_PARENT for the width and -2 is
                // WRAP_CONTENT for the height.
                window.setLayout(-1, -2);
            }
            EditText searchInput = this.beneficiaryDialog.findViewById(R.id.editText_BeneficiaryLayout_Search);
            ImageView closeButton = this.beneficiaryDialog.findViewById(R.id.imageView_BeneficiaryLayout_Close);
            com.bumptech.glide.Glide.with(activity)
                    .load(this.appSettings.getCloseIconURL())
                    .into(closeButton);
            RelativeLayout titleBarLayout = this.beneficiaryDialog.findViewById(R.id.relativeLayout_BeneficiaryLayout_TitleBar);
            titleBarLayout.setBackgroundColor(Color.parseColor(appSettings.getTitleBarBackgroundColor()));
            TextView dialogTitleTextView = this.beneficiaryDialog.findViewById(R.id.textView_BeneficiaryLayout_Title);
            dialogTitleTextView.setText("Select Beneficiary");
            this.styler.styleTextView(dialogTitleTextView, "", appSettings.getTitleBarTextColor(), appSettings.getTitleBarTextSize(), appSettings.getTitleBarTextStyle());
            RecyclerView beneficiaryRecyclerView = this.beneficiaryDialog.findViewById(R.id.recyclerView_BeneficiaryList);
            // The adapter wraps the current beneficiaries list, so the dialog shows whatever
            // entries that list holds when it opens.
            TransferListAdapter adapter = new TransferListAdapter(this, this.beneficiaries, 1);
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal,
            // not reversed, order.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
            beneficiaryRecyclerView.setLayoutManager(linearLayoutManager);
            beneficiaryRecyclerView.setAdapter(adapter);
            closeButton.setOnClickListener(new MoneyTransferClickListener(this, 1));
            // Every edit in the search box is passed to a PinTextWatcher that holds this dialog's
            // adapter.
            searchInput.addTextChangedListener(new PinTextWatcher(6, adapter));
        } catch (Exception ignored) {}
    }

    /**
     * Clears the beneficiary fields, the amount, their errors and the remitter panel. The remitter
     * mobile number and its error are cleared only when clearMobileInput is true; selectedBankCode
     * is left unchanged.
     */
    public final void resetForm(boolean clearMobileInput) {
        if (clearMobileInput) {
            this.remitterMobileInput.setText("");
            this.remitterMobileInput.setError(null);
        }
        this.selectedBeneficiaryId = "";
        this.searchText = "";
        this.accountNumberInput.setText("");
        this.confirmAccountNumberInput.setText("");
        this.bankNameInput.setText("");
        this.ifscInput.setText("");
        this.beneficiaryNameInput.setText("");
        this.amountInput.setText("");
        this.accountNumberInput.setError(null);
        this.confirmAccountNumberInput.setError(null);
        this.bankNameInput.setError(null);
        this.ifscInput.setError(null);
        this.beneficiaryNameInput.setError(null);
        this.amountInput.setError(null);
        this.remitterDetailsLayout.setVisibility(View.GONE);
        this.remitterNameValue.setText("");
        this.remitterBalanceValue.setText("");
        this.remitterBalance = 0.0;
    }

    /**
     * Shows either the progress bar or the five action buttons, never both. GONE also frees the
     * buttons' layout space while loading, so each setLoading(true) needs a later
     * setLoading(false) before the form can be used again.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.selectBeneficiaryButton.setVisibility(View.GONE);
            this.selectBankButton.setVisibility(View.GONE);
            this.getBeneficiaryNameButton.setVisibility(View.GONE);
            this.submitButton.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
        } else {
            this.progressBar.setVisibility(View.GONE);
            this.selectBeneficiaryButton.setVisibility(View.VISIBLE);
            this.selectBankButton.setVisibility(View.VISIBLE);
            this.getBeneficiaryNameButton.setVisibility(View.VISIBLE);
            this.submitButton.setVisibility(View.VISIBLE);
            this.cancelButton.setVisibility(View.VISIBLE);
        }
    }
}
