/*
 * Runs a payment screen. onCreate reads the saved appearance settings and user fields from the
 * MyCloudPref preferences, styles the action bar, inputs, buttons and progress bar with them, and
 * attaches listener objects to submit and cancel. submitPayment sends the form fields as a Volley
 * request while the buttons show a loading state. showResponseDialog shows the result in a styled
 * dialog, and sharePaymentDetail saves a view snapshot as a JPEG and opens a share chooser.
 * onCreate sets appSettings, styler and the view fields, and submitPayment and showResponseDialog
 * read them, so onCreate must run first.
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
import android.text.Html;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ApiRequest;
import unnamed.AlertDialogWrapper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ButtonStateHelper;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.DialogOkListener;
import unnamed.DialogParams;
import unnamed.EMSPayCallbacks;
import unnamed.EMSPayClickListener;
import unnamed.ErrorLogger;
import unnamed.GlideRequestBuilder;
import unnamed.RequestQueue;
import com.google.gson.reflect.TypeToken;
import unnamed.LegacyWindowController;
import unnamed.PaymentRequestJsonRequest;
import unnamed.ReportAdapter2;
import unnamed.Volley;
import unnamed.ThemeManager;
import unnamed.TimeoutRetryPolicy;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ActivityInitHelper;

public class EMSPayActivity extends BaseActivity {
    /**
     * Alias for this activity, passed wherever the code needs a Context or the activity itself.
     */
    public final EMSPayActivity self = this;
    /**
     * Both endpoint URLs start empty and get their values in onCreate, so they are only usable
     * after it runs.
     */
    public String payUrl = "";
    public String paymentListUrl = "";
    public AppHelper styler;

    /**
     * Filled from preferences in onCreate. A missing key gives an empty string, while an exception
     * there leaves the field null.
     */
    public String username,password,deviceId,userId;

    public TextView userIdValueView,billNumberValueView,paymentTypeValueView,amountValueView;
    public MaterialButton submitButton,cancelButton;

    public MaterialButton optionButton, actionButton;

    public TextInputEditText amountInput, billNumberInput;
    public RecyclerView paymentList;
    public ProgressBar progressBar;

    public CloudAppSettings appSettings = new CloudAppSettings();

    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en","IN");

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Appearance settings come first because the theme they name has to be applied before any
        // view exists.
        try {
            // Restoring preferences
            SharedPreferences settings = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            String appSettingsString = settings.getString("CloudAppSettings", "");
            // If fromJson throws, appSettings keeps the instance from its field initializer. Any
            // failure in this block only shows a toast, and the manifest theme then stays in
            // effect.
            appSettings = new Gson().fromJson(appSettingsString, TypeToken.get(CloudAppSettings.class));
            // setTheme has to come before super.onCreate and setContentView, or the inflated views
            // would not use the chosen theme.
            setTheme(ThemeManager.getInstance().getThemeResId(appSettings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(self,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        super.onCreate(savedInstanceState);

        ActivityInitHelper.init(this);

        setContentView(R.layout.activity_emspay);

        {
            final View view = findViewById(R.id.EMSPayScreen);
            // With decor fitting turned off the layout draws behind the system bars, so the
            // listener on the root view is where insets reach the content.
            ViewCompatHelper.setOnApplyWindowInsetsListener(view, new EMSPayCallbacks(this));
            WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
            // A window controller is picked by API level: 35 and up, 30 to 34, 26 to 29, then
            // anything older. Every branch passes false to setAppearanceLightStatusBars.
            if (Build.VERSION.SDK_INT >= 35) {
                new Api35WindowController(getWindow(), new DecorViewWrapper(getWindow().getDecorView())).setAppearanceLightStatusBars(false);
            } else if (Build.VERSION.SDK_INT >= 30) {
                new Api30WindowController(getWindow(), new DecorViewWrapper(getWindow().getDecorView())).setAppearanceLightStatusBars(false);
            } else if (Build.VERSION.SDK_INT >= 26) {
                new Api26WindowController(getWindow(), new DecorViewWrapper(getWindow().getDecorView())).setAppearanceLightStatusBars(false);
            } else {
                new LegacyWindowController(getWindow(), new DecorViewWrapper(getWindow().getDecorView())).setAppearanceLightStatusBars(false);
            }
        }

        ActionBarWrapper actionBar = getActionBarWrapper();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Convert 32dp to pixels using the device's density metrics
            int sizeInPixels = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 32, this.getResources().getDisplayMetrics());

            // The float from applyDimension is truncated by the cast, so 32dp at density 1.33
            // gives 42 px. The same value is used for the icon's width and height.
            GlideRequestBuilder iconRequest = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(
                    appSettings, com.bumptech.glide.Glide.with(self), sizeInPixels, sizeInPixels)).applyOptions();
            iconRequest.intoTarget(new ActionBarIconLoader(actionBar, 9), iconRequest);

            // Color.parseColor throws IllegalArgumentException for a malformed color string, and
            // nothing here catches it, so onCreate would fail.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appSettings.getTitleBarBackgroundColor())));

            String title = "EMS PAY";
            try {
                // If the intent has no extras, getExtras() returns null and the catch keeps "EMS
                // PAY". If the extras lack the key, getString returns the same default.
                title = getIntent().getExtras().getString("title", title);
            } catch (Exception ignored) {
            }
            // The title goes into the markup without escaping, so any tags it contains are parsed
            // by Html.fromHtml along with the font color.
            String htmlString = "<font color=\"" + appSettings.getTitleBarTextColor() + "\">" + title + "</font>";
            setTitle(Html.fromHtml(htmlString));
        }

        styler = new AppHelper(13);
        RelativeLayout formLayout = findViewById(R.id.EMSPayScreenContent);
        // The form background comes from the "other page" color and image settings, not the main
        // background ones.
        styler.loadLayoutBackground(formLayout,appSettings.getOtherPageBackgroundColor(),appSettings.getOtherPageBackgroundImageURL(),self);

        // The domain_name resource is joined directly to the path with no separator added, so it
        // must already end with one.
        payUrl = getResources().getString(R.string.domain_name) + "Android/EMSPay";
        paymentListUrl = getResources().getString(R.string.domain_name) + "Android/PaymentList";

        try {
            // Restoring preferences
            SharedPreferences settings = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            // These reads use the same MyCloudPref file as the settings read above.
            username = settings.getString("username", "");
            password = settings.getString("password", "");
            deviceId = settings.getString("deviceid", "");
            userId = settings.getString("userid", "");
        }catch(Exception ignored) {
        }


        paymentList = findViewById(R.id.recyclerView_EMSPay);

        try {
            // The list starts empty. Any exception while setting up the adapter or layout manager
            // is swallowed, so the screen still opens.
            ArrayList payments = new ArrayList<>();
            ReportAdapter2 recyclerViewAdapter = new ReportAdapter2(self, payments, 3);
            paymentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            paymentList.setAdapter(recyclerViewAdapter);
        } catch(Exception ex) {
        }

        TextInputLayout textInputLayout_Amount = findViewById(R.id.textInputLayout_EMSPay_Amount);
        styler.styleInputLayout(textInputLayout_Amount, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor(), appSettings.getTextBoxCornerRadius());
        TextInputLayout textInputLayout_BillNumber = findViewById(R.id.textInputLayout_EMSPay_BillNumber);
        styler.styleInputLayout(textInputLayout_BillNumber, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor(), appSettings.getTextBoxCornerRadius());

        amountInput = findViewById(R.id.textInputEditText_EMSPay_Amount);
        styler.styleEditText(amountInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());
        billNumberInput = findViewById(R.id.textInputEditText_EMSPay_BillNumber);
        styler.styleEditText(billNumberInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());

        progressBar = findViewById(R.id.progressBar_EMSPay);
        // SRC_IN keeps the spinner's shape and replaces its color with the configured progress bar
        // color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);


        submitButton = findViewById(R.id.materialButton_EMSPay_Submit);
        styler.styleButton(submitButton,appSettings.getSubmitButtonBackgroundColor(),appSettings.getSubmitButtonTextColor(),appSettings.getSubmitButtonTextSize(),appSettings.getSubmitButtonTextStyle(),appSettings.getSubmitButtonCornerRadius());

        cancelButton = findViewById(R.id.materialButton_EMSPay_Cancel);
        styler.styleButton(cancelButton,appSettings.getCancelButtonBackgroundColor(),appSettings.getCancelButtonTextColor(),appSettings.getCancelButtonTextSize(),appSettings.getCancelButtonTextStyle(),appSettings.getCancelButtonCornerRadius());

        // Both buttons use the same listener class, each as its own instance built with a
        // different integer.
        submitButton.setOnClickListener(new EMSPayClickListener(self, 0));
        cancelButton.setOnClickListener(new EMSPayClickListener(self, 1));
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's home/up item is handled here. Any other item falls through to the
        // superclass.
        if(item.getItemId() == android.R.id.home){
            try {
                self.finish();
            }catch (Exception ignored){
            }
            // Returning true marks the item as consumed, so no other handler sees it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Snapshots the view as a JPEG through MediaStore (under Pictures/allin1rc on Android 10 and
     * later), then offers it in a share chooser. The view must already be laid out: a width or
     * height of 0 makes createBitmap throw, and the catch-all below reports it with a toast.
     */
    public void sharePaymentDetail(View view) {
        try {
            OutputStream fos = null;
            Uri imageUri;

            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

            // Draw the view's content onto the Bitmap
            Canvas canvas = new Canvas(bitmap);

            // Get the view's background
            Drawable backgroundDrawable = view.getBackground();
            if (backgroundDrawable != null) {
                // If the view has a background, draw it onto the canvas
                backgroundDrawable.draw(canvas);
            } else {
                // If the view does not have a background, draw a white background
                canvas.drawColor(Color.WHITE);
            }

            // view.draw paints the view and all its children at the view's current width and
            // height, over whatever was already drawn on the canvas.
            view.draw(canvas);

            // The name is Payment_ followed by 14 digits and ".jpg". In
            // android.text.format.DateFormat, "HH" is the 24-hour clock.
            String sdf = "yyyyMMddHHmmss";
            String currentDateAndTime = DateFormat.format(sdf, new Date()).toString();
            String FileName = "Payment_" + currentDateAndTime + ".jpg";

            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, FileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Before Android 10 no relative path is set, so MediaStore places the image in its
                // default images location.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "allin1rc");
            }
            // insert() can return null. requireNonNull turns that into an exception, which ends
            // the method through the catch-all with an error toast.
            imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            Objects.requireNonNull(imageUri);

            fos = resolver.openOutputStream(imageUri);
            if (fos != null) {
                // Quality 100 is the highest JPEG quality setting and gives the largest file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            // A null stream skips compress, and requireNonNull then throws, which ends in the
            // generic catch below.
            Objects.requireNonNull(fos);
            // A close failure shows its message, then is rethrown. The outer catch reports it, so
            // neither the "complete" toast nor the share chooser appears.
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Toast.makeText(EMSPayActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                throw new RuntimeException(e);
            }

            Toast.makeText(EMSPayActivity.this, "Payment Details Download Complete", Toast.LENGTH_SHORT).show();

            // The share intent carries the MediaStore content URI, not a file path, so receiving
            // apps read the image through the resolver.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(intent, "Share Image"));

        } catch (FileNotFoundException e) {
            // Only FileNotFoundException, which openOutputStream can throw, is passed to
            // ErrorLogger. Both catches show the same toast.
            ErrorLogger.log(e);
            Toast.makeText(EMSPayActivity.this, "Unable to share payment details", Toast.LENGTH_LONG).show();
        } catch(Exception e){
            // Every other exception ends here with a toast only, including the rethrown close
            // failure and requireNonNull failures.
            Toast.makeText(EMSPayActivity.this, "Unable to share payment details", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The deviceId parameter hides the field of the same name, so the request sends whatever the
     * caller passes, not the stored value.
     */
    public final void submitPayment(String bbpsId, String agentId, String billerId, String amount, String externalRef, String transactionReference, String location,
                                                      String pincode, String deviceTag, String deviceId, String url) {

        // The loading state is set before the request is built, and this method never clears it.
        // Clearing it is left to the callbacks.
        ButtonStateHelper.setLoading(true,progressBar,submitButton,cancelButton);

        // Two separate EMSPayCallbacks instances are passed, and the parameters are forwarded in
        // the same order, followed by a trailing 0.
        ApiRequest paymentRequestJSON = new PaymentRequestJsonRequest(
                url, new EMSPayCallbacks(this), new EMSPayCallbacks(this), bbpsId, agentId, billerId, amount, externalRef, transactionReference, location, pincode, deviceTag, deviceId, 0);

        // 30 second timeout
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);

        // Adding request to the request queue
        RequestQueue requestQueue = Volley.newRequestQueue(self);
        // The policy is attached before the request is queued, because Volley may start sending as
        // soon as add() returns.
        paymentRequestJSON.retryPolicy = retryPolicy;
        // A new request queue is created on each call rather than reused.
        requestQueue.add(paymentRequestJSON);
    }


    public final void showResponseDialog(String titleText, String bodyText, boolean isError) {

            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(self);

            // Inflate and set responsedialog.xml to the AlertDialog builder
            View dialogResponse = LayoutInflater.from(self).inflate(R.layout.responsedialog, null);

            RelativeLayout responseTitleTextColor = dialogResponse.findViewById(R.id.relativeLayout_Response_Title);
            // Errors get the fixed red color resource for the title strip. Other results use the
            // configured title bar background.
            if(isError)
                responseTitleTextColor.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
            else
                responseTitleTextColor.setBackgroundColor(Color.parseColor(appSettings.getTitleBarBackgroundColor()));

            TextView responseTitle = dialogResponse.findViewById(R.id.textView_Response_Title);
            styler.styleTextView(responseTitle, "", appSettings.getTitleBarTextColor(), appSettings.getTitleBarTextSize(), appSettings.getTitleBarTextStyle());
            responseTitle.setText(titleText);

            TextView responseBody =  dialogResponse.findViewById(R.id.textView_Response_Message);
            styler.styleTextView(responseBody, "", appSettings.getBodyTextColor(), appSettings.getBodyTextSize(), appSettings.getBodyTextStyle());
            responseBody.setText(bodyText);

            MaterialButton responseButtonButton =  dialogResponse.findViewById(R.id.materialButton_Response_OK);

            // The custom view and non-cancelable flag are written into the builder's params before
            // create(), which builds the dialog from them.
            DialogParams dialogParams = (DialogParams) alertDialogBuilder.params;
            dialogParams.customView = dialogResponse;
            dialogParams.cancelable = false;

            // The view was inflated with a null parent, so the layout parameters of its root
            // element are not applied when it is placed in the dialog.
            final AlertDialogWrapper alertDialog = alertDialogBuilder.create();

            alertDialog.show();

            // The OK listener is attached after show() and gets the dialog instance and the
            // isError flag.
            responseButtonButton.setOnClickListener(new DialogOkListener(this, isError, alertDialog,1));

    }

}
