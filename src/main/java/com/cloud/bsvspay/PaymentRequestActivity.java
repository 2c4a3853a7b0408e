/*
 * Runs the payment request screen. It themes and styles itself from CloudAppSettings, which is
 * stored as JSON in shared preferences. It fills three dropdowns and starts a form settings
 * request to the server while showing the loading state. The submit and cancel buttons are wired
 * to listener objects identified by integer codes. submitPaymentRequest sends the form values with
 * the saved credentials to a server URL. showResponseDialog shows a server result in a custom
 * dialog. sharePaymentRequestDetail renders a given view to a JPEG in the MediaStore and offers it
 * to a share chooser.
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
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Date;
import java.util.Objects;
import java.util.WeakHashMap;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiResponseHandler;
import unnamed.AlertDialogWrapper;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ButtonStateHelper;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.DialogOkListener;
import unnamed.DialogParams;
import unnamed.DropdownItemClickListener;
import unnamed.ErrorLogger;
import unnamed.FormSettingsRequest;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.InsetsListener;
import unnamed.LegacyWindowController;
import unnamed.OperatorAdapter;
import unnamed.PaymentRequestClickListener;
import unnamed.PaymentRequestJsonRequest;
import unnamed.ReportAdapter2;
import unnamed.ThemeManager;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.TimeoutRetryPolicy;
import unnamed.Volley;

public class PaymentRequestActivity extends BaseActivity
{
    public static final int DEFAULT_FLAGS;

    /**
     * Stored reference to this activity, used as the Context for toasts, adapters, Glide and
     * Volley queues.
     */
    public final PaymentRequestActivity self = this;
    /**
     * The next three values are read from the same preferences file in onCreate and are empty
     * strings when a key is absent; onCreate passes them to the form settings request.
     */
    public String username;
    public String password;
    public String deviceId;
    public AutoCompleteTextView fromUserListView;
    public RecyclerView recyclerView;
    /**
     * Index 0 always holds the "Select User" placeholder, and each later entry has the form
     * userID/name/userType.
     */
    public final ArrayList fromUserList = new ArrayList();
    public TextInputEditText amountInput;

    public AutoCompleteTextView fromUserBankDetailsView;
    /**
     * Not final and starts empty; onResume rebinds its dropdown to whatever list this field refers
     * to at that moment.
     */
    public ArrayList fromUserBankDetailsList = new ArrayList();

    public TextInputEditText toUserBankDetailsInput;

    public AutoCompleteTextView modesOfPaymentView;
    /**
     * Filled in onCreate with a fixed set of seven payment mode labels.
     */
    public final ArrayList modesOfPaymentList = new ArrayList();

    public TextInputEditText referenceNumberInput;

    public ProgressBar progressBar;
    public MaterialButton submitButton;
    public MaterialButton cancelButton;

    public AppHelper styler;
    public TextView notificationText;

    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");
    /**
     * The next three URLs stay empty until onCreate builds them from the domain_name resource.
     */
    public String paymentRequestUrl = "";
    public String paymentRequestListUrl = "";
    public String paymentRequestUserDetailsUrl = "";
    public SwitchCompat dmrSwitch;
    /**
     * Replaced by the value parsed from preferences at the start of onCreate; it stays a fresh
     * default instance only if parsing throws before assignment.
     */
    public CloudAppSettings settings = new CloudAppSettings();

    static
    {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // use it. When the stored key is missing, the default "" is handed to Gson.
        try
        {
            Context mContext = getApplicationContext();
            SharedPreferences sharedPref = mContext.getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPref.getString("CloudAppSettings", "");
            settings = gson.fromJson(json, CloudAppSettings.class);
            this.setTheme(ThemeManager.getInstance().getThemeResId(settings.getThemesName()));
        }
        catch (Exception err)
        {
            // Any failure here is only shown as a toast, and creation continues.
            Toast.makeText(self, err.getMessage(), Toast.LENGTH_SHORT).show();
        }

        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);

        setContentView(R.layout.activity_payment_request);

        View mainContent = findViewById(R.id.PaymentRequestScreen);

        InsetsListener listener = new InsetsListener(this, 0);
        WeakHashMap tags = ViewCompatHelper.viewMap;
        // The listener is attached to the screen's root view so it receives window insets once the
        // decor stops fitting system windows just below.
        ViewCompatHelper.setOnApplyWindowInsetsListener(mainContent, listener);

        // With decor fitting turned off, content is laid out under the system bars.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
        // The controller is chosen by platform level: 35 and up, then 30 to 34, then 26 to 29,
        // else the legacy one. A device at level 31, for example, gets Api30WindowController. Each
        // is asked for non-light status bars.
        int apiLevel = Build.VERSION.SDK_INT;
        ((apiLevel >= 35) ? new Api35WindowController(window, decorViewWrapper)
                : (apiLevel >= 30) ? new Api30WindowController(window, decorViewWrapper)
                : (apiLevel >= 26) ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        ActionBarWrapper actionBar = this.getActionBarWrapper();

        // The action bar is styled only when the theme supplies one; otherwise title and icon
        // setup are skipped.
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Converts 32 dp to pixels for the icon's width and height; at a density of 3.0 this
            // gives 96 px.
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, this.getResources().getDisplayMetrics());

            final GlideRequestManager requestManager = com.bumptech.glide.Glide.with(self);
            GlideRequestBuilder builder = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(settings, requestManager, iconSize, iconSize)).applyOptions();
            // Glide loads the home icon asynchronously into a target that holds the action bar.
            builder.intoTarget(new ActionBarIconLoader(actionBar, 18), builder);

            // The colour string must be in a form Color.parseColor accepts, such as #RRGGBB or
            // #AARRGGBB.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));

            // Fallback title used when the launching intent carries no "title" extra.
            String pageTitle = "PAYMENT REQUEST";

            try
            {
                Bundle bundle = getIntent().getExtras();
                // The default title is kept unless the extras hold a "title" value, which
                // replaces it.
                if (bundle != null)
                    pageTitle = bundle.getString("title", pageTitle);
            }
            catch (Exception ignored)
            {
            }

            StringBuilder title = new StringBuilder();
            // Opens a font tag whose colour attribute is still open; buildTitleHtml receives the
            // closing quote and bracket, the page title and the closing tag.
            title.append("<font color=\"");

            // Completes the HTML title with the title bar text color
            this.setTitle(ViewUtils.buildTitleHtml(settings, title, "\">", pageTitle, "</font>"));
        }

        styler = new AppHelper(13);
        RelativeLayout screen = findViewById(R.id.PaymentRequestScreenContent);
        // Applies the background colour and image URL from settings to the content layout.
        styler.loadLayoutBackground(screen, settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), self);

        // domain_name is concatenated directly with the path, so it must end with a path separator
        // for these URLs to be well formed.
        paymentRequestUrl = this.getResources().getString(R.string.domain_name) + "Android/PaymentRequest";
        paymentRequestListUrl = this.getResources().getString(R.string.domain_name) + "Android/PaymentRequestList";
        paymentRequestUserDetailsUrl = this.getResources().getString(R.string.domain_name) + "Android/PaymentRequestUserDetails";

        try
        {
            Context mContext = getApplicationContext();
            SharedPreferences sharedPref = mContext.getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            username = sharedPref.getString("username", "");
            password = sharedPref.getString("password", "");
            deviceId = sharedPref.getString("deviceid", "");
        }
        catch (Exception ignored)
        {
        }

        // The placeholder goes first so that no real user sits at index 0.
        fromUserList.add("Select User");

        try
        {
            // If the settings hold no user list, the loop throws, the catch swallows it, and the
            // dropdown offers only the placeholder. An item with ID 101, name Shop and type
            // Retailer becomes "101/Shop/Retailer".
            for (PaymentUserItem item : settings.getPaymentRequestUserList())
            {
                fromUserList.add(item.getUserID() + "/" + item.getName() + "/" + item.getUserType());
            }
        }
        catch (Exception ignored)
        {
        }

        recyclerView = findViewById(R.id.recyclerView_PaymentRequest);
        try
        {
            // The report list starts empty, and its adapter is bound to this local list.
            ArrayList mItems = new ArrayList();
            ReportAdapter2 adapter = new ReportAdapter2(PaymentRequestActivity.this, mItems, 6);
            LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(llm);
            recyclerView.setAdapter(adapter);
        }
        catch (Exception ignored)
        {
        }

        TextInputLayout fromUserListLayout = findViewById(R.id.textInputLayout_PaymentRequest_FromUserList);
        // Each text input layout receives the active and normal box colours from settings.
        ViewUtils.styleTextInputLayout(settings, styler, fromUserListLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        TextInputLayout fromUserBankDetailsLayout= findViewById(R.id.textInputLayout_PaymentRequest_FromUserBankDetails);
        ViewUtils.styleTextInputLayout(settings, styler, fromUserBankDetailsLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        TextInputLayout amountLayout = findViewById(R.id.textInputLayout_PaymentRequest_Amount);
        ViewUtils.styleTextInputLayout(settings, styler, amountLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        TextInputLayout modesOfPaymentLayout = findViewById(R.id.textInputLayout_PaymentRequest_ModesOfPayment);
        ViewUtils.styleTextInputLayout(settings, styler, modesOfPaymentLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        TextInputLayout toUserBankDetailsLayout = findViewById(R.id.textInputLayout_PaymentRequest_ToUserBankDetails);
        ViewUtils.styleTextInputLayout(settings, styler, toUserBankDetailsLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        TextInputLayout referenceNumberLayout = findViewById(R.id.textInputLayout_PaymentRequest_ReferenceNumber);
        ViewUtils.styleTextInputLayout(settings, styler, referenceNumberLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        amountInput = findViewById(R.id.textInputEditText_PaymentRequest_Amount);
        // Each edit text receives the text colour and size from settings.
        ViewUtils.styleTextInputEditText(settings, styler, amountInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        toUserBankDetailsInput = findViewById(R.id.textInputEditText_PaymentRequest_ToUserBankDetails);
        ViewUtils.styleTextInputEditText(settings, styler, toUserBankDetailsInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        referenceNumberInput = findViewById(R.id.textInputEditText_PaymentRequest_ReferenceNumber);
        ViewUtils.styleTextInputEditText(settings, styler, referenceNumberInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        progressBar = findViewById(R.id.progressBar_PaymentRequest);
        // SRC_IN keeps the spinner's shape and replaces its colour with the configured one.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);
        dmrSwitch = findViewById(R.id.switch_PaymentRequest_DMR);

        fromUserListView = findViewById(R.id.autoCompleteTextView_PaymentRequest_FromUserList);
        styler.styleAutoCompleteText(fromUserListView, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        OperatorAdapter operatorAdapter = new OperatorAdapter(self, R.layout.dropdownrow, fromUserList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        // Each dropdown uses a row layout styled with the same text colour, size and style as the
        // text boxes.
        fromUserListView.setAdapter(operatorAdapter);

        fromUserBankDetailsView= findViewById(R.id.autoCompleteTextView_PaymentRequest_FromUserBankDetails);
        styler.styleAutoCompleteText(fromUserBankDetailsView, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        OperatorAdapter operatorAdapterSource = new OperatorAdapter(self, R.layout.dropdownrow, fromUserBankDetailsList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        fromUserBankDetailsView.setAdapter(operatorAdapterSource);

        // Clearing first makes the list hold exactly these seven labels in this order.
        modesOfPaymentList.clear();
        modesOfPaymentList.add("UPI");
        modesOfPaymentList.add("CASH IN HAND");
        modesOfPaymentList.add("IMPS/NEFT/RTGS");
        modesOfPaymentList.add("CDM");
        modesOfPaymentList.add("BANK DEPOSIT");
        modesOfPaymentList.add("CHEQUE/DD");
        modesOfPaymentList.add("OTHER");

        modesOfPaymentView = findViewById(R.id.autoCompleteTextView_PaymentRequest_ModesOfPayment);
        styler.styleAutoCompleteText(modesOfPaymentView, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        OperatorAdapter modesOfPaymentAdapter = new OperatorAdapter(self, R.layout.dropdownrow, modesOfPaymentList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        modesOfPaymentView.setAdapter(modesOfPaymentAdapter);

        submitButton = findViewById(R.id.materialButton_PaymentRequest_Submit);
        styler.styleButton(submitButton, settings.getSubmitButtonBackgroundColor(),
                settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(),
                settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());

        cancelButton = findViewById(R.id.materialButton_PaymentRequest_Cancel);
        styler.styleButton(cancelButton, settings.getCancelButtonBackgroundColor(),
                settings.getCancelButtonTextColor(), settings.getCancelButtonTextSize(),
                settings.getCancelButtonTextStyle(), settings.getCancelButtonCornerRadius());

        notificationText = findViewById(R.id.textView_PaymentRequest_NotificationText);
        // A TextView whose ellipsize is marquee only scrolls while it is selected.
        notificationText.setSelected(true);
        styler.styleTextView(notificationText, settings.getNotificationBackgroundColor(),
                settings.getNotificationTextColor(), settings.getNotificationTextSize(),
                settings.getNotificationTextStyle());

        final String url = this.getResources().getString(R.string.domain_name) + "Android/FormSettings";

        // Local copies of the credential fields, passed to the request constructor below.
        final String username = this.username;
        final String password = this.password;
        final String deviceId = this.deviceId;

        // Shows the progress bar and puts both buttons in the loading state before the form
        // settings request is queued.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);

        FormSettingsRequest formRequest = new FormSettingsRequest(url,
                new InsetsListener(this, 1),
                new InsetsListener(this, 2),
                username, password, deviceId, 10);

        // Timeout of 30000 ms, which is 30 seconds.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        formRequest.retryPolicy = retryPolicy;
        // A new Volley queue is created for each request.
        Volley.newRequestQueue(self).add(formRequest);

        // Both buttons share one listener type; code 0 is given to submit and code 1 to cancel.
        submitButton.setOnClickListener(new PaymentRequestClickListener(this, 0));
        cancelButton.setOnClickListener(new PaymentRequestClickListener(this, 1));

        // Item selection in the from-user dropdown is handled by the listener created with code 3.
        fromUserListView.setOnItemClickListener(new DropdownItemClickListener(this, 3));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        // Only the toolbar home item is handled here: it finishes the activity and returns true to
        // consume the event. All other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                try
                {
                    finish();
                }
                catch (Exception ignored)
                {
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Fresh adapters are built on every resume, so the dropdowns show whatever the three lists
        // hold at that time.
        fromUserListView.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, fromUserList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
        fromUserBankDetailsView.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, fromUserBankDetailsList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
        modesOfPaymentView.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, modesOfPaymentList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
    }

    /**
     * Captures the given view as an image, saves it as a JPEG through the MediaStore, and opens a
     * share chooser with its content URI. Every failure ends in a toast instead of propagating.
     */
    public void sharePaymentRequestDetail(View view)
    {
        try
        {
            // An unlaid-out view has zero width or height, which makes createBitmap throw. The
            // outer catch then shows a toast, and nothing is saved or shared.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            Drawable bgDrawable = view.getBackground();
            // JPEG has no alpha channel. The background, or white when the view has none, is
            // painted first so transparent areas don't come out black.
            if (bgDrawable != null)
                bgDrawable.draw(c);
            else
                c.drawColor(Color.WHITE);
            view.draw(c);

            // The name carries a 14-digit timestamp down to the second.
            String filename = "PaymentRequest_" + DateFormat.format("yyyyMMddHHmmss", new Date()) + ".jpg";

            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();

            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // From platform level 29 the image is stored in shared storage under Pictures/samplepay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "samplepay");

            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            // If the MediaStore insert returns null, this throws, and the outer catch ends the
            // method with a toast.
            OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
            if (fos != null)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            try
            {
                Objects.requireNonNull(fos);
                fos.flush();
                fos.close();
            }
            catch (IOException e)
            {
                // A flush or close failure shows its message, and the RuntimeException then
                // reaches the outer catch, which shows the generic failure toast as well.
                Toast.makeText(self, e.getMessage(), Toast.LENGTH_LONG).show();
                throw new RuntimeException(e);
            }

            // The success toast is shown once the file is written and closed, before the chooser
            // opens.
            Toast.makeText(self, "Payment Request Details Download Complete", Toast.LENGTH_SHORT).show();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            // The MediaStore URI, not a file path, is what the receiving app gets.
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
        catch (FileNotFoundException e)
        {
            // FileNotFoundException from openOutputStream is logged as well as shown; all other
            // exceptions only produce the toast.
            ErrorLogger.log(e);
            Toast.makeText(self, "Unable to save Payment Request Details", Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            Toast.makeText(self, "Unable to save Payment Request Details", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Puts the screen into the loading state and queues one JSON request to the given URL. Note
     * the order in the request constructor: fromUserBankDetails, amount, toUserBankDetails,
     * modeOfPayment, referenceNumber, fromUser. It differs from this method's parameter order, so
     * a change on either side must keep the mapping intact.
     */
    public final void submitPaymentRequest(final String username, final String passwordHash, final String deviceId,
                              final String currentTimeStamp, String toUserBankDetails, String amount,
                              String fromUserBankDetails, String modeOfPayment, String referenceNumber,
                              String fromUser, final String url)
    {
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);

        PaymentRequestJsonRequest jsObjRequest = new PaymentRequestJsonRequest(url,
                new ApiResponseHandler(this, username, passwordHash, deviceId, currentTimeStamp, 4),
                new InsetsListener(this, 3),
                username, passwordHash, deviceId, currentTimeStamp, fromUserBankDetails, amount, toUserBankDetails, modeOfPayment,
                referenceNumber, fromUser, 3);

        // The same 30-second timeout used for the form settings request.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        jsObjRequest.retryPolicy = retryPolicy;
        Volley.newRequestQueue(self).add(jsObjRequest);
    }

    /**
     * Builds the dialog from the responsedialog layout. For errors the title strip is the red
     * colour resource; otherwise it uses the title bar colour from settings.
     */
    public final void showResponseDialog(String title, String content, boolean isError)
    {
        AlertDialogBuilder builder = new AlertDialogBuilder(self);
        View view = LayoutInflater.from(self).inflate(R.layout.responsedialog, null);

        RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout_Response_Title);
        if (isError)
            relativeLayout.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        else
            relativeLayout.setBackgroundColor(Color.parseColor(settings.getTitleBarBackgroundColor()));

        TextView txtTitle = view.findViewById(R.id.textView_Response_Title);
        // Title and message text take their colour, size and style from the title bar and body
        // settings.
        styler.styleTextView(txtTitle, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
        txtTitle.setText(title);

        TextView txtContent = view.findViewById(R.id.textView_Response_Message);
        styler.styleTextView(txtContent, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        txtContent.setText(content);

        MaterialButton okButton = view.findViewById(R.id.materialButton_Response_OK);

        // The custom view and the cancelable flag are written into the builder's params before
        // create(), so they are in place when the dialog is built.
        DialogParams params = (DialogParams) builder.params;
        params.customView = view;
        params.cancelable = false;

        AlertDialogWrapper dialog = builder.create();
        dialog.show();
        // The OK listener is attached after show(); it receives isError and the dialog so it can
        // react to both.
        okButton.setOnClickListener(new DialogOkListener(this, isError, dialog, 4));
    }
}
