/*
 * Runs the electricity recharge screen: onCreate reads the saved app settings JSON from shared
 * preferences, applies its theme and colours, fills the region and operator dropdowns from those
 * settings and queues a form-settings request with the saved credentials. The static helpers
 * applyOperatorSetup and applyRegionSelection take the activity as an argument and reconfigure its
 * public fields. applyOperatorSetup resets the form state and applies one operator's InputSetup
 * JSON, while applyRegionSelection fills the service number from a region. sendRechargeRequest
 * queues the recharge call, showResponseDialog shows a result dialog, and shareRechargeDetail
 * turns a view into a shared JPEG.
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
import android.text.InputFilter;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActionClickListener2;
import unnamed.ElectricityRechargeCallback;
import unnamed.ActivityInitHelper;
import unnamed.AlertDialogWrapper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiRequest;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ElectricityRechargeClickListener;
import unnamed.ButtonStateHelper;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.DialogOkListener;
import unnamed.DialogParams;
import unnamed.DropdownItemListener;
import unnamed.ErrorLogger;
import unnamed.FormSettingsRequest;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import com.google.gson.reflect.TypeToken;
import unnamed.LegacyWindowController;
import unnamed.Volley;
import unnamed.OperatorAdapter;
import unnamed.OperatorImageAdapter;
import unnamed.ActiveOperatorFilter;
import unnamed.RechargeResponseHandler;
import unnamed.RequestQueue;
import unnamed.RechargeRequest;
import unnamed.ThemeManager;
import unnamed.TimeoutRetryPolicy;
import unnamed.StartForResultContract;
import unnamed.UpdateSubscription;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;

/**
 * Widgets and form state are public fields because the static helpers below read and write them
 * through an activity parameter rather than through this.
 */
public class ElectricityRechargeActivity extends BaseActivity {

    /**
     * onCreate replaces this with the settings parsed from shared preferences. The default
     * instance stays only when fromJson throws before the assignment happens.
     */
    public CloudAppSettings appSettings = new CloudAppSettings();

    /**
     * Alias for this, passed wherever a Context or the activity is needed.
     */
    public final ElectricityRechargeActivity self = this;

    /**
     * Created in onCreate and used for every style call, including the ones in showResponseDialog,
     * so it must exist before that dialog is shown.
     */
    public AppHelper styler;

    /**
     * These three URLs are static, so every instance shares them and each onCreate reassigns them
     * from the domain_name resource. sendRechargeRequest uses its own rechargeUrl parameter, not
     * this field.
     */
    public static String rechargeUrl = "";
    public static String rechargeListUrl = "";
    public static String compliantUrl = "";

    public TextInputLayout regionInputLayout;
    public TextInputLayout serviceNumberInputLayout;
    public TextInputLayout customerMobileInputLayout;
    public TextInputLayout customerNameInputLayout;
    public TextInputLayout amountInputLayout;
    public TextInputLayout spareInputLayout;

    public TextInputEditText serviceNumberEditText;
    public TextInputEditText customerMobileEditText;
    public TextInputEditText customerNameEditText;
    public TextInputEditText amountEditText;
    public TextInputEditText spareEditText;

    public AutoCompleteTextView operatorDropdown;
    public AutoCompleteTextView regionDropdown;
    /**
     * operatorNames and operatorImageUrls are parallel lists: the entries at index i come from the
     * same operator. Both are filled together in onCreate and passed together to
     * OperatorImageAdapter here and in onResume.
     */
    public final ArrayList<String> operatorNames = new ArrayList<>();
    public final ArrayList<String> operatorImageUrls = new ArrayList<>();
    /**
     * Holds the region names in settings order. It is built in onCreate and reused by onResume to
     * rebuild the region adapter.
     */
    public final ArrayList<String> regionNames = new ArrayList<>();

    public MaterialButton submitButton;
    public MaterialButton cancelButton;
    public MaterialButton spareButton1;
    public MaterialButton spareButton2;
    public ProgressBar progressBar;

    public RecyclerView reportRecyclerView;

    /**
     * Each row is shown or hidden together with its input layout by applyOperatorSetup.
     */
    public RelativeLayout regionRow,serviceNumberRow,customerNameRow,customerMobileRow,amountRow;

    /**
     * applyOperatorSetup clears and hides billDetailsView and regionDetailsView on every operator
     * change, and applyRegionSelection fills regionDetailsView with the zones of the chosen
     * region.
     */
    public TextView notificationView, billDetailsView, regionDetailsView;

    public TextView spareTextView1, spareTextView2, spareTextView3, spareTextView4, spareTextView5, spareTextView6,
            spareTextView7, spareTextView8, spareTextView9, spareTextView10, spareTextView11;

    /**
     * Order matters here. The theme is set before super.onCreate and setContentView so the
     * inflated views pick it up, setContentView runs before any findViewById, and listeners are
     * attached last, after all the fields they may read have been assigned.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        String CloudAppSettingsJson ="";

        try {
            // Mode 0 is Context.MODE_PRIVATE. The same preferences file also supplies the
            // credentials read further down.
            SharedPreferences modePrefs =getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            CloudAppSettingsJson = modePrefs.getString("CloudAppSettings", "");
            appSettings = new Gson().fromJson(CloudAppSettingsJson, TypeToken.get(CloudAppSettings.class));
            setTheme(ThemeManager.getInstance().getThemeResId(appSettings.getThemesName()));
        }
        catch (Exception e) {
            // A parse or theme failure only shows the exception message, and onCreate carries on
            // with whatever appSettings holds at that point.
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_electricity_recharge);

        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.ElectricityRechargeScreen), new ElectricityRechargeCallback(this, 0));

        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
        // The chain takes the first threshold the SDK meets. For example, SDK 33 fails the >= 35
        // test and passes >= 30, so Api30WindowController is used, and SDK 24 falls through to
        // LegacyWindowController.
        int sdkInt = Build.VERSION.SDK_INT;
        // Insets controller matching the running API level
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        // With no action bar, the whole block is skipped, including the home icon, the bar colour
        // and the title.
        ActionBarWrapper actionBarWrapper = getActionBarWrapper();
        if (actionBarWrapper != null) {
            actionBarWrapper.setDisplayHomeAsUpEnabled(true);

            // Converts 32 dp to pixels for the home icon. At density 3.0 this gives 96 px, and the
            // cast truncates any fraction, so 2.625 gives 84 px.
            int iconSizePx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

            GlideRequestManager requestManager = com.bumptech.glide.Glide.with(self);
            GlideRequestBuilder requestBuilder = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(appSettings, requestManager, iconSizePx, iconSizePx)).applyOptions();
            ActionBarIconLoader layerLoader = new ActionBarIconLoader(actionBarWrapper, 10);
            requestBuilder.intoTarget(layerLoader, requestBuilder);

            // The title bar colour string must be in a form that Color.parseColor accepts, such as
            // #RRGGBB. The same colour is reused for the success header in showResponseDialog.
            actionBarWrapper.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appSettings.getTitleBarBackgroundColor())));

            String titleText = "ELECTRICITY";
            try {
                Bundle dataBundle = getIntent().getExtras();
                if (dataBundle != null) {
                    // Extras without a "title" key keep "ELECTRICITY".
                    titleText = dataBundle.getString("title", titleText);
                }
            }catch (Exception e){
            }

            // The title is wrapped in a font tag whose colour comes from the settings, and the
            // resulting HTML string becomes the activity title.
            setTitle(ViewUtils.buildTitleHtml(appSettings, new StringBuilder("<font color=\""), "\">", titleText, "</font>"));
        }

        styler = new AppHelper(13);
        RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.ElectricityRechargeScreenContent);
        styler.loadLayoutBackground(contentLayout, appSettings.getOtherPageBackgroundColor(), appSettings.getOtherPageBackgroundImageURL(), self);

        // Each endpoint is the domain_name resource followed by a fixed path, so the resource must
        // end with a separator for the paths to join correctly.
        rechargeUrl = getResources().getString(R.string.domain_name) + "Android/Recharge";
        rechargeListUrl = getResources().getString(R.string.domain_name) + "Android/RechargeList";
        compliantUrl = getResources().getString(R.string.domain_name) + "Android/Compliant";

        final String formSettingsUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";

        // Keys missing from preferences read as empty strings. Any exception leaves the fields as
        // they were, unreported.
        try {
            SharedPreferences modePrefs = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            username = modePrefs.getString("username", "");
            password = modePrefs.getString("password", "");
            deviceId = modePrefs.getString("deviceid", "");
            mpin = modePrefs.getString("mpin", "");
        } catch (Exception ex) {
        }


        // Starts the eight cached values empty. applyOperatorSetup clears them again on every
        // operator change, and sendRechargeRequest receives them as separate parameters.
        cachedValue1 = "";
        cachedValue2 = "";
        cachedValue3 = "";
        cachedValue4 = "";
        cachedValue5 = "";
        cachedValue7 = "";
        cachedValue6 = "";
        cachedValue8 = "";

        // Every bill and submit flag starts false and becomes true only when an operator's
        // InputSetup entry sets it in applyOperatorSetup.
        serviceNumberBillValidate = false;
        customerNameBillValidate = false;
        customerMobileBillValidate = false;

        serviceNumberSubmitValidate = false;
        customerNameSubmitValidate = false;
        customerMobileSubmitValidate  = false;
        amountSubmitValidate  = false;

        // Any failure in this block, for example a missing regions list, leaves the region
        // dropdown partly built or without an adapter, and nothing is reported.
        try {
            regionInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ElectricityRecharge_Region);
            styler.styleInputLayout(regionInputLayout, appSettings.getTextBoxActiveColor(),
                    appSettings.getTextBoxNormalColor(), appSettings.getTextBoxCornerRadius());
            regionDropdown = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView_ElectricityRecharge_Region);
            styler.styleAutoCompleteText(regionDropdown, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());
            // The list is final, so it is emptied and refilled rather than replaced. onResume
            // relies on it holding the names in settings order.
            regionNames.clear();

            for (RegionItem region : appSettings.getRegionsList()) {
                regionNames.add(region.getName());
            }
            // The region dropdown uses the plain row layout, while the operator dropdown below
            // uses OperatorImageAdapter, which also takes image URLs.
            OperatorAdapter regionsAdapter = new OperatorAdapter(self, R.layout.dropdownrow, regionNames, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());
            regionDropdown.setAdapter(regionsAdapter);
        } catch (Exception e) {
        }

        try {
            TextInputLayout operatorInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ElectricityRecharge_Operator);
            styler.styleInputLayout(operatorInputLayout, appSettings.getTextBoxActiveColor(),
                    appSettings.getTextBoxNormalColor(), appSettings.getTextBoxCornerRadius());
            operatorDropdown = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView_ElectricityRecharge_Operator);
            styler.styleAutoCompleteText(operatorDropdown, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());
            operatorNames.clear();
            operatorImageUrls.clear();

            // Only operators that pass ActiveOperatorFilter are offered in the dropdown, but
            // applyOperatorSetup looks up the chosen name in the full unfiltered list.
            List<OperatorItem> list = appSettings.getOperatorsList().stream().filter(new ActiveOperatorFilter(3)).collect(Collectors.toList());
            for (OperatorItem operator : list) {
                operatorNames.add(operator.getName());
                // Adds the image URL at the same index as the name added just before it, which
                // keeps the two lists aligned.
                operatorImageUrls.add(operator.getImageURL());
            }

            OperatorImageAdapter itemsAdapter = new OperatorImageAdapter(
                    self,
                    operatorNames,
                    operatorImageUrls,
                    appSettings.getTextBoxTextColor(),
                    appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()
                    );
            operatorDropdown.setAdapter(itemsAdapter);

        } catch (Exception e) {
        }

        reportRecyclerView = (RecyclerView)findViewById(R.id.recyclerView_ElectricityRechargeReport);

        regionDetailsView = (TextView) findViewById(R.id.textView_ElectricityRecharge_RegionDetails);
        // Starts empty. applyOperatorSetup clears it again and hides it, and applyRegionSelection
        // later fills and shows it.
        regionDetailsView.setText("");
        styler.styleTextView(regionDetailsView, "", appSettings.getHeaderTextColor(), appSettings.getHeaderTextSize(), appSettings.getHeaderTextStyle());

        billDetailsView = (TextView) findViewById(R.id.textView_ElectricityRecharge_BillDetails);
        billDetailsView.setText("");
        styler.styleTextView(billDetailsView, "", appSettings.getHeaderTextColor(), appSettings.getHeaderTextSize(), appSettings.getHeaderTextStyle());

        serviceNumberInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ElectricityRecharge_ServiceNumber);
        ViewUtils.styleTextInputLayout(appSettings, styler, serviceNumberInputLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

        customerMobileInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ElectricityRecharge_CustomerMobileNumber);
        ViewUtils.styleTextInputLayout(appSettings, styler, customerMobileInputLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

        customerNameInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ElectricityRecharge_CustomerName);
        ViewUtils.styleTextInputLayout(appSettings, styler, customerNameInputLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

        amountInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ElectricityRecharge_Amount);
        ViewUtils.styleTextInputLayout(appSettings, styler, amountInputLayout, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor());

        serviceNumberEditText = (TextInputEditText) findViewById(R.id.textInputEditText_ElectricityRecharge_ServiceNumber);
        ViewUtils.styleTextInputEditText(appSettings, styler, serviceNumberEditText, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

        customerMobileEditText = (TextInputEditText) findViewById(R.id.textInputEditText_ElectricityRecharge_CustomerMobileNumber);
        ViewUtils.styleTextInputEditText(appSettings, styler, customerMobileEditText, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

        customerNameEditText = (TextInputEditText) findViewById(R.id.textInputEditText_ElectricityRecharge_CustomerName);
        ViewUtils.styleTextInputEditText(appSettings, styler, customerNameEditText, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

        amountEditText = (TextInputEditText) findViewById(R.id.textInputEditText_ElectricityRecharge_Amount);
        ViewUtils.styleTextInputEditText(appSettings, styler, amountEditText, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize());

        regionRow  = (RelativeLayout) findViewById(R.id.relativeLayout_ElectricityRecharge_Region);
        serviceNumberRow = (RelativeLayout) findViewById(R.id.relativeLayout_ElectricityRecharge_ServiceNumber);
        customerNameRow = (RelativeLayout) findViewById(R.id.relativeLayout_ElectricityRecharge_CustomerName);
        customerMobileRow = (RelativeLayout) findViewById(R.id.relativeLayout_ElectricityRecharge_CustomerMobileNumber);
        amountRow = (RelativeLayout) findViewById(R.id.relativeLayout_ElectricityRecharge_Amount);

        progressBar = (ProgressBar) findViewById(R.id.progressBar_ElectricityRecharge);
        // SRC_IN tints the spinner's drawable with the configured colour while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter((Color.parseColor(appSettings.getProgressBarColor())), PorterDuff.Mode.SRC_IN);

        submitButton =  (MaterialButton) findViewById(R.id.materialButton_ElectricityRecharge_Submit);
        styler.styleButton(submitButton,
                appSettings.getSubmitButtonBackgroundColor(),
                appSettings.getSubmitButtonTextColor(),
                appSettings.getSubmitButtonTextSize(),
                appSettings.getSubmitButtonTextStyle(),
                appSettings.getSubmitButtonCornerRadius());

        cancelButton =  (MaterialButton) findViewById(R.id.materialButton_ElectricityRecharge_Cancel);
        styler.styleButton(cancelButton,
                appSettings.getCancelButtonBackgroundColor(),
                appSettings.getCancelButtonTextColor(),
                appSettings.getCancelButtonTextSize(),
                appSettings.getCancelButtonTextStyle(),
                appSettings.getCancelButtonCornerRadius());

        ImageView billIcon = (ImageView) findViewById(R.id.imageView_ElectricityRecharge_GetBill);
        // Glide loads both icon URLs asynchronously into their ImageViews. The click listeners are
        // attached at the end of onCreate.
        com.bumptech.glide.Glide.with(self).load(appSettings.getBillIconURL()).into(billIcon);

        ImageView phoneBookIcon = (ImageView) findViewById(R.id.imageView_ElectricityRecharge_PhoneBook);
        com.bumptech.glide.Glide.with(self).load(appSettings.getPhoneBookIconURL()).into(phoneBookIcon);

        notificationView = (TextView) findViewById(R.id.textView_ElectricityRecharge_NotificationText);
        // A TextView marquee set in the layout scrolls only while the view is selected, so this
        // selects it once at startup.
        notificationView.setSelected(true);
        styler.styleTextView(notificationView, appSettings.getNotificationBackgroundColor(),
                appSettings.getNotificationTextColor(),
                appSettings.getNotificationTextSize(),
                appSettings.getNotificationTextStyle());


        // The loading state is set before the form-settings request is queued, and nothing in
        // onCreate turns it off again.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);

        // The form-settings request carries the saved credentials and gets two callback objects
        // built with this activity and the indices 4 and 1, plus the trailing value 5.
        ApiRequest formSettingsRequest  = new FormSettingsRequest(formSettingsUrl, new ElectricityRechargeCallback(this, 4), new ElectricityRechargeCallback(this, 1),  username,password,deviceId, 5);
        // The same timeout value that sendRechargeRequest uses for the recharge call.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        // A new request queue is created for each request here and in sendRechargeRequest.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The retry policy is attached before the request is added to the queue, so it is in place
        // when the queue picks the request up.
        formSettingsRequest.retryPolicy = retryPolicy;
        requestQueue.add(formSettingsRequest);

        StartForResultContract updaterContact = new StartForResultContract(1);
        // The returned handle is passed to the phone-book icon's listener below. The result goes
        // to the callback built with index 3.
        UpdateSubscription startContactPicker = registerForActivityResult(new ElectricityRechargeCallback(this, 3), updaterContact);

        billIcon.setOnClickListener(new ElectricityRechargeClickListener(this, 0));
        phoneBookIcon.setOnClickListener(new ActionClickListener2(10, this, startContactPicker));

        // The operator and region dropdowns share DropdownItemListener and are told apart by the
        // indices 0 and 1.
        operatorDropdown.setOnItemClickListener(new DropdownItemListener(this, 0));
        regionDropdown.setOnItemClickListener(new DropdownItemListener(this, 1));

        // Submit and cancel use the same listener class as the bill icon, with the indices 1 and 2
        // (the bill icon uses 0).
        submitButton.setOnClickListener(new ElectricityRechargeClickListener(this, 1));
        cancelButton.setOnClickListener(new ElectricityRechargeClickListener(this, 2));


    }



    /**
     * Renders the view into a JPEG, stores it through MediaStore and opens the share chooser.
     * Failures are reported with a toast.
     */
    public void shareRechargeDetail(View view){

        Bitmap bitmap = null;
        OutputStream fos = null;
        Uri imageUri = null;

        try {
            // The bitmap matches the view's current size. A view that has not been laid out has
            // width or height 0, createBitmap throws, and the generic catch ends the method
            // with a toast.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The background is painted first and the view is drawn over it.
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                // JPEG has no alpha channel, so a view with no background is painted onto white
                // instead of leaving transparent pixels.
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);

            // "HH" is the 24-hour clock, so 09:15:30 and 21:15:30 on the same day produce different
            // 14-digit names.
            String fileName = "Recharge_" + DateFormat.format("yyyyMMddHHmmss", new Date()) + ".jpg";

            ContentResolver contentResolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            // These values give the display name and type of the new MediaStore row before it is
            // inserted.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // From API 29 the image is saved under Pictures/sampleapp. RELATIVE_PATH is a MediaStore column
            // from API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "sampleapp");
            }

            // Insert the image into the MediaStore
            imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null insert result throws here; the outer catch reports it and nothing is written
            // or shared.
            Objects.requireNonNull(imageUri);
            // If openOutputStream returns null, the compress step is skipped and the
            // requireNonNull check below throws, so the outer catch shows the failure toast and
            // nothing is shared.
            fos = contentResolver.openOutputStream(imageUri);
            if (fos != null) {
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            Objects.requireNonNull(fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Toast.makeText(ElectricityRechargeActivity.this, e.getMessage(),Toast.LENGTH_LONG).show();
                // This RuntimeException is caught by the outer catch(Exception), so the user sees
                // only toasts and no share sheet.
                throw new RuntimeException(e);
            }
            // The toast comes only after the stream is flushed and closed, so it means the image
            // was written.
            Toast.makeText(this,"Recharge Details Download Complete", Toast.LENGTH_SHORT).show();

            // Share the image
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            // The chooser receives the content Uri returned by the insert, not a file path.
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));

        } catch (FileNotFoundException e) {
            ErrorLogger.log(e);
            Toast.makeText(this, "Unable to share recharge details", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Toast.makeText(this, "Unable to share recharge details", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Set from each InputSetup entry's BillValidate value. Amount has no bill flag, only the
     * submit flag below.
     */
    public boolean serviceNumberBillValidate;
    public boolean customerNameBillValidate;
    public boolean customerMobileBillValidate;

    /**
     * Set from each entry's SubmitValidate value for the four configurable fields. All are reset
     * to false before a new operator's setup is applied.
     */
    public boolean serviceNumberSubmitValidate;
    public boolean customerNameSubmitValidate;
    public boolean customerMobileSubmitValidate;
    public boolean amountSubmitValidate;

    /**
     * The credentials are loaded from preferences in onCreate. The cached values are cleared in
     * onCreate and applyOperatorSetup, and no shown code sets them to anything else.
     */
    public String username, password, deviceId, mpin, cachedValue1,cachedValue2,cachedValue3,cachedValue4,cachedValue5,cachedValue6,cachedValue7,cachedValue8;

    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's home button finishes the activity, and returning true marks the event
        // as handled.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            try {
                finish();
            } catch (Exception e) {
            }
            return (true);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {

        super.onResume();

        // Builds fresh adapters from the lists filled in onCreate each time the activity resumes,
        // with the same styling values as in onCreate.
        operatorDropdown.setAdapter(new OperatorImageAdapter(self, operatorNames, operatorImageUrls, appSettings.getTextBoxTextColor(),appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));
        regionDropdown.setAdapter(new OperatorAdapter(self, R.layout.dropdownrow, regionNames, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle()));
    }

    /**
     * The password, deviceId, mpin, cachedValue1 to cachedValue8 and rechargeUrl parameters hide
     * the fields of the same names. The request is built only from the arguments passed in, never
     * from the fields.
     */
    public final void sendRechargeRequest(String userName, String password, String deviceId, String operatorName, String serviceNumber, String rechargeIMEI, String customerNumber, String customerName, String customerHouse, String amount, String cachedValue1,String cachedValue2,String cachedValue3,String cachedValue4,String cachedValue5,String cachedValue6,String cachedValue7,String cachedValue8, String mpin, String rechargeUrl) {

        // The buttons enter the loading state before the request is built and queued.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);
        // RechargeRequest takes customerHouse before customerNumber and customerName, which
        // differs from this method's parameter order. Keep each argument in its position when
        // editing either signature.
        ApiRequest rechargeRequest = new RechargeRequest(rechargeUrl, new RechargeResponseHandler(this, userName, password, deviceId, 1), new ElectricityRechargeCallback(this, 2), userName, password, deviceId, operatorName, serviceNumber, rechargeIMEI, customerHouse, customerNumber, customerName, amount, cachedValue1, cachedValue2, cachedValue3, cachedValue4, cachedValue5, cachedValue6, cachedValue7, cachedValue8, mpin, 0);

        // Same timeout value and queue pattern as the form-settings request in onCreate. The
        // policy is attached before add.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        rechargeRequest.retryPolicy = retryPolicy;
        requestQueue.add(rechargeRequest);
    }

    // Configures the form fields from the selected operator's JSON input setup
    public static void applyOperatorSetup(ElectricityRechargeActivity activity, View view) {

        // A null view makes the call do nothing, and the form keeps its current setup.
        if (view!=null){

            // The operator comes from the dropdown's text, not from the view argument. Empty text
            // skips everything, including the resets below.
            String selectedOperator = activity.operatorDropdown.getText().toString();

            if (!selectedOperator.isEmpty()) {

                // Everything is reset before parsing, so a failure partway through leaves the
                // details hidden, the cached values empty and only the flags from the entries
                // already applied.
                activity.billDetailsView.setText("");
                activity.billDetailsView.setBackground(null);
                activity.billDetailsView.setVisibility(View.GONE);

                activity.regionDetailsView.setText("");
                activity.regionDetailsView.setBackground(null);
                activity.regionDetailsView.setVisibility(View.GONE);

                activity.cachedValue1 = "";
                activity.cachedValue2 = "";
                activity.cachedValue3 = "";
                activity.cachedValue4 = "";
                activity.cachedValue5 = "";
                activity.cachedValue7 = "";
                activity.cachedValue6 = "";
                activity.cachedValue8 = "";

                activity.serviceNumberBillValidate = false;
                activity.customerNameBillValidate = false;
                activity.customerMobileBillValidate = false;
                activity.serviceNumberSubmitValidate = false;
                activity.customerNameSubmitValidate = false;
                activity.customerMobileSubmitValidate = false;
                activity.amountSubmitValidate = false;

                try {

                    // The name match ignores case and takes the first match in the full list. If
                    // no operator matches, get() throws NoSuchElementException, the catch at the
                    // end swallows it, and the fields keep their previous setup.
                    OperatorItem operator = activity.appSettings.getOperatorsList().stream()
                            .filter(item-> item.getName().equalsIgnoreCase(selectedOperator))
                            .findFirst().get();

                    // InputSetup must be a JSON array string of objects, applied one entry at a
                    // time in array order, so a later entry with the same Name overrides an
                    // earlier one.
                    JSONArray jsonArray = new JSONArray(operator.getInputSetup());

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // Every key read here must be present in every entry. A missing one, such
                        // as Title on a Region entry that never uses it, throws JSONException and
                        // stops processing of all remaining entries.
                        String name = jsonObject.getString("Name");

                        String hint = jsonObject.getString("Title");
                        int length = jsonObject.getInt("Length");
                        boolean enable = jsonObject.getBoolean("Enable");
                        boolean visible = jsonObject.getBoolean("Visible");
                        String inputType = jsonObject.getString("InputType");
                        boolean billValidate = jsonObject.getBoolean("BillValidate");
                        boolean submitValidate = jsonObject.getBoolean("SubmitValidate");


                        // Name is matched exactly, with case, against the four field names. Any
                        // other Name is read and then ignored.
                        switch (name) {
                            case "Region":
                            {
                                // Region uses only Visible. Its other keys are read but have no
                                // effect.
                                if (visible) {
                                    activity.regionRow.setVisibility(View.VISIBLE);
                                    activity.regionInputLayout.setVisibility(View.VISIBLE);
                                } else {
                                    activity.regionRow.setVisibility(View.GONE);
                                    activity.regionInputLayout.setVisibility(View.GONE);
                                }
                                break;
                            }
                            case "ServiceNumber":
                            {
                                activity.serviceNumberBillValidate = billValidate;
                                activity.serviceNumberSubmitValidate = submitValidate;

                                // An InputType other than NUMBER, DECIMAL or TEXT leaves the
                                // field's previous input type. The same holds for the three fields
                                // below.
                                switch (inputType){
                                    case "NUMBER":
                                    {
                                        activity.serviceNumberEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    }
                                    case "DECIMAL":
                                    {
                                        activity.serviceNumberEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    }
                                    case "TEXT":
                                    {
                                        activity.serviceNumberEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    }
                                }

                                activity.serviceNumberEditText.setEnabled(enable);
                                // This replaces every existing filter with a single length cap.
                                // For example, Length 10 lets at most 10 characters be typed, and
                                // Length 0 blocks all input.
                                activity.serviceNumberEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });

                                if (visible) {
                                    activity.serviceNumberRow.setVisibility(View.VISIBLE);
                                    activity.serviceNumberInputLayout.setVisibility(View.VISIBLE);
                                    // The hint is changed only when the field is visible. A hidden
                                    // field keeps its old hint.
                                    activity.serviceNumberInputLayout.setHint(hint);
                                } else {
                                    activity.serviceNumberRow.setVisibility(View.GONE);
                                    activity.serviceNumberInputLayout.setVisibility(View.GONE);
                                }
                                break;
                            }
                            case "CustomerName":
                            {
                                activity.customerNameBillValidate = billValidate;
                                activity.customerNameSubmitValidate = submitValidate;

                                switch (inputType){
                                    case "NUMBER":
                                    {
                                        activity.customerNameEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    }
                                    case "DECIMAL":
                                    {
                                        activity.customerNameEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    }
                                    case "TEXT":
                                    {
                                        activity.customerNameEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    }
                                }

                                activity.customerNameEditText.setEnabled(enable);
                                activity.customerNameEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });

                                if (visible) {
                                    activity.customerNameRow.setVisibility(View.VISIBLE);
                                    activity.customerNameInputLayout.setVisibility(View.VISIBLE);
                                    activity.customerNameInputLayout.setHint(hint);
                                } else {
                                    activity.customerNameRow.setVisibility(View.GONE);
                                    activity.customerNameInputLayout.setVisibility(View.GONE);
                                }
                                break;
                            }
                            case "CustomerMobileNumber": {
                                activity.customerMobileBillValidate = billValidate;
                                activity.customerMobileSubmitValidate = submitValidate;

                                switch (inputType){
                                    case "NUMBER":
                                    {
                                        activity.customerMobileEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    }
                                    case "DECIMAL":
                                    {
                                        activity.customerMobileEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    }
                                    case "TEXT":
                                    {
                                        activity.customerMobileEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    }
                                }

                                activity.customerMobileEditText.setEnabled(enable);
                                activity.customerMobileEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });

                            if (visible) {
                                activity.customerMobileRow.setVisibility(View.VISIBLE);
                                activity.customerMobileInputLayout.setVisibility(View.VISIBLE);
                                activity.customerMobileInputLayout.setHint(hint);
                            }else{
                                activity.customerMobileRow.setVisibility(View.GONE);
                                activity.customerMobileInputLayout.setVisibility(View.GONE);
                            }
                            break;
                        }

                            // Amount reads only SubmitValidate, and its case has no block braces,
                            // unlike the other cases.
                            case "Amount":
                                activity.amountSubmitValidate = submitValidate;

                                switch (inputType){
                                    case "NUMBER":
                                    {
                                        activity.amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    }
                                    case "DECIMAL":
                                    {
                                        activity.amountEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
                                        break;
                                    }
                                    case "TEXT":
                                    {
                                        activity.amountEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                        break;
                                    }
                                }

                                activity.amountEditText.setEnabled(enable);
                                activity.amountEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });

                                if (visible) {
                                    activity.amountRow.setVisibility(View.VISIBLE);
                                    activity.amountInputLayout.setVisibility(View.VISIBLE);
                                    activity.amountInputLayout.setHint(hint);
                                } else {
                                    activity.amountRow.setVisibility(View.GONE);
                                    activity.amountInputLayout.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                } catch (Exception ignored) {}
            }
        }
    }

    // Puts the selected region's code into the service number field and shows its zones
    public static void applyRegionSelection(ElectricityRechargeActivity activity, View view) {

        // A null view makes the call do nothing.
        if (view!=null){

            try {
                String selectedItem = activity.regionDropdown.getText().toString();

                // The region name is matched case-insensitively, first match wins. With no match,
                // get() throws, the empty catch swallows it, and nothing on screen changes.
                RegionItem region = activity.appSettings.getRegionsList().stream()
                        .filter(item-> item.getName().equalsIgnoreCase(selectedItem))
                        .findFirst().get();

                // Overwrites whatever service number was typed. TextView.setText runs the field's
                // input filters, so with a length cap of 3 from applyOperatorSetup, a code ABCDE
                // becomes ABC.
                activity.serviceNumberEditText.setText(region.getCode());

                activity.regionDetailsView.setText(region.getZones());
                // The zones text appears on the list-item background and is made visible.
                // applyOperatorSetup hides and clears it again.
                activity.regionDetailsView.setBackground(activity.getApplicationContext().getDrawable(R.drawable.listviewitembackground));
                activity.regionDetailsView.setVisibility(View.VISIBLE);
            }catch (Exception ex){

            }
        }

    }

    public final void showResponseDialog(String title, String message, boolean isFailure) {

        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(self);
        LayoutInflater inflater = LayoutInflater.from(self);
        // The layout is inflated with no parent because the dialog hosts it as its custom view.
        View dialogView = inflater.inflate(R.layout.responsedialog, null);

        RelativeLayout TextHeaderLayout = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_Response_Title);
        // A failure gets the red header colour, and a success reuses the title bar colour from the
        // settings.
        if(isFailure){
            TextHeaderLayout.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        }else{
            TextHeaderLayout.setBackgroundColor(Color.parseColor(appSettings.getTitleBarBackgroundColor()));
        }

        TextView titleView = (TextView) dialogView.findViewById(R.id.textView_Response_Title);
        // The title uses the title-bar text style and the message the body text style, both taken
        // from appSettings.
        styler.styleTextView(titleView, "", appSettings.getTitleBarTextColor(), appSettings.getTitleBarTextSize(), appSettings.getTitleBarTextStyle());
        titleView.setText(title);

        TextView messageView = (TextView)dialogView.findViewById(R.id.textView_Response_Message);

        styler.styleTextView(messageView, "", appSettings.getBodyTextColor(), appSettings.getBodyTextSize(), appSettings.getBodyTextStyle());
        messageView.setText(message);

        MaterialButton okButton = (MaterialButton)dialogView.findViewById(R.id.materialButton_Response_OK);

        // With cancelable false, back presses and outside touches do not dismiss the dialog, so
        // the OK button's listener is the way out.
        DialogParams dialogParams = (DialogParams) dialogBuilder.params;
        dialogParams.customView = dialogView;
        dialogParams.cancelable = false;

        AlertDialogWrapper alertDialog = dialogBuilder.create();
        alertDialog.show();

        // The listener is attached after show and receives the shown dialog, the failure flag and
        // the index 2.
        okButton.setOnClickListener(new DialogOkListener(this,isFailure,alertDialog,2));
    }

}
