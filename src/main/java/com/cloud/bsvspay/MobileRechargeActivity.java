/*
 * Runs a mobile recharge form screen. onCreate reads app settings JSON from the "MyCloudPref"
 * shared preferences to choose the theme and style every view, fills the operator and circle
 * dropdowns from the settings lists, reads the stored credentials, and queues a FormSettings
 * request with the loading state on. The public fields are the state shared with the listener and
 * callback objects built with this activity, such as the cached plan and offer JSON and the last
 * chosen operator. submitRecharge sends the payment request, showResponseDialog shows its outcome,
 * openMobilePlans hands the cached plans to MobilePlanActivity, and shareRechargeDetail saves a
 * view as a JPEG and shares it. Every other method relies on views, helpers and launchers that
 * only onCreate assigns, so onCreate has to run first.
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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActionClickListener2;
import unnamed.ActivityClickListener;
import unnamed.ActivityInitHelper;
import unnamed.ActiveOperatorFilter;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiRequest;
import unnamed.ApiResponseHandler;
import unnamed.AlertDialogWrapper;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ButtonStateHelper;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.ErrorLogger;
import unnamed.FormSettingsRequest;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.ItemClickHandler;
import unnamed.LegacyWindowController;
import unnamed.MobileRechargeCallback;
import unnamed.Volley;
import unnamed.OperatorAdapter;
import unnamed.OperatorImageAdapter;
import unnamed.OperatorMatchPredicate;
import unnamed.PaymentRequestJsonRequest;
import unnamed.PinTextWatcher;
import unnamed.ReportChoiceClickListener;
import unnamed.StartForResultContract;
import unnamed.SubmitErrorListener;
import unnamed.ThemeManager;
import unnamed.TimeoutRetryPolicy;
import com.google.gson.reflect.TypeToken;
import unnamed.UpdateSubscription;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;

public class MobileRechargeActivity extends BaseActivity {
    /**
     * A fixed reference to this instance, passed wherever the helpers below need a Context or the
     * activity itself.
     */
    public final MobileRechargeActivity activity = MobileRechargeActivity.this;

    /**
     * Credentials read from "MyCloudPref" in onCreate; each becomes an empty string when its key
     * is missing.
     */
    public String username;
    public String password;
    public String deviceId;
    public String mpin;

    public TextInputEditText mobileNumberInput;
    public AutoCompleteTextView operatorInput;
    public TextInputEditText amountInput;
    public AutoCompleteTextView circleInput;
    public MaterialButton submitButton;

    public RadioGroup radioGroup;
    public RadioButton rechargeRadio;
    public RadioButton topupRadio;
    public RecyclerView reportRecycler;

    /**
     * Index-aligned lists: operatorNames.get(i) and operatorImageUrls.get(i) describe the same
     * operator, because both are appended in the same loop pass; onResume reuses them to rebuild
     * the dropdown adapters.
     */
    public final ArrayList<String> operatorNames = new ArrayList<>();
    public final ArrayList<String> operatorImageUrls = new ArrayList<>();
    public final ArrayList<String> circleNames = new ArrayList<>();

    public TextView notificationText;
    public ProgressBar progressBar;

    /**
     * Endpoint URLs, empty until onCreate joins R.string.domain_name with a fixed path for each.
     */
    public String rechargeUrl = "";
    public String rechargeListUrl = "";
    public String complaintUrl = "";
    public String mobilePlanUrl = "";
    public String mobileOfferUrl = "";
    public String operatorNameUrl = "";
    /**
     * Cached plan and offer JSON for the current operator; onOperatorSelected clears both when the
     * operator changes, and openMobilePlans does nothing while planJson is empty.
     */
    public String planJson = "";
    public String offerJson = "";
    /**
     * Last operator text seen by onOperatorSelected, compared against the new selection to decide
     * whether the caches are stale.
     */
    public String operatorName = "";
    public String circleName = "";

    /**
     * Starts as a default instance and is replaced in onCreate by the object Gson parses from the
     * stored settings JSON.
     */
    public CloudAppSettings settings = new CloudAppSettings();
    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");
    public MaterialButton cancelButton;
    public AppHelper styleHelper;
    public static final int DEFAULT_INT = 0;
    /**
     * Launcher that openMobilePlans uses; it stays null until onCreate registers it.
     */
    public UpdateSubscription mobilePlanLauncher;

    /**
     * Static handler for an operator pick. It ignores a null view or empty text, then looks up the
     * first settings operator accepted by OperatorMatchPredicate. It shows the radio group only
     * for RC-type operators and checks the recharge radio when the type is "RECHARGE", otherwise
     * the top-up radio. Example: choosing operator B after A clears planJson and offerJson, while
     * choosing A again keeps them.
     */
    public static void onOperatorSelected(MobileRechargeActivity activity, View view) {
        if (view != null) {
            String selectedOperator = activity.operatorInput.getText().toString();
            if (!selectedOperator.isEmpty()) {
                // A different operator invalidates the cached plans and offers
                if (!activity.operatorName.equals(selectedOperator)) {
                    activity.planJson = "";
                    activity.offerJson = "";
                    activity.operatorName = selectedOperator;
                }
                try {
                    Optional<OperatorItem> operator = activity.settings.getOperatorsList().stream()
                            .filter(new OperatorMatchPredicate(selectedOperator, 3))
                            .findFirst();
                    // Optional.get throws NoSuchElementException when no operator matches; the
                    // empty catch swallows it, so the radio group and radios keep their previous
                    // state.
                    if (operator.get().isRCType()) {
                        activity.radioGroup.setVisibility(View.VISIBLE);
                    } else {
                        activity.radioGroup.setVisibility(View.GONE);
                    }
                    if (operator.get().getRechargeType().equals("RECHARGE")) {
                        activity.rechargeRadio.setChecked(true);
                        return;
                    }
                    activity.topupRadio.setChecked(true);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // The same preferences file is read again below for the stored credentials.
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            String settingsJson = prefs.getString("CloudAppSettings", "");
            settings = new Gson().fromJson(settingsJson, TypeToken.get(CloudAppSettings.class));
            // The theme has to be applied before super.onCreate and setContentView, or the views
            // inflate with the manifest theme. If settings fail to load, settings keeps its
            // default-constructed instance.
            setTheme(ThemeManager.getInstance().getThemeResId(settings.getThemesName()));
        } catch (Exception ex) {
            Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Runs after setTheme so the chosen theme is in effect when the base class and layout
        // build their views.
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_mobile_recharge);
        View rootLayout = findViewById(R.id.MobileRechargeScreen);
        ViewCompatHelper.setOnApplyWindowInsetsListener(rootLayout, new MobileRechargeCallback(this, 1));
        // Draw behind the system bars
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
        // Picks a window controller by API level (35 and up, 30–34, 26–29, below 26) and asks each
        // to turn off the light status bar appearance.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);
        // 1. Enable the back button in ActionBar
        final ActionBarWrapper actionBar = (getActionBarWrapper());
        // Without an action bar, the icon, the bar color and the title are all skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Convert 32dp to Pixels
            int sizeInPx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            GlideRequestManager glideRequests = com.bumptech.glide.Glide.with(activity);
            GlideRequestBuilder requestBuilder = ViewUtils.buildHomeIconRequest(settings, glideRequests, sizeInPx, sizeInPx);
            GlideRequestBuilder requestBuilder2 = requestBuilder.applyOptions();
            // The home icon is loaded asynchronously by Glide into the ActionBarIconLoader target
            // rather than set directly.
            requestBuilder2.intoTarget(new ActionBarIconLoader(actionBar, 12), requestBuilder2);
            String actionBarBackgroundColor = settings.getTitleBarBackgroundColor();
            // The title bar color comes from settings and must be a string Color.parseColor
            // accepts, such as #RRGGBB or #AARRGGBB.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionBarBackgroundColor)));
            // 2. Set the title
            String titleText = "MOBILE RECHARGE"; // Default title
            try {
                // A "title" extra in the launching intent replaces the default title; a missing
                // bundle or key keeps "MOBILE RECHARGE".
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    String temp = extras.getString("title");
                    if (temp != null) {
                        titleText = temp;
                    }
                }
            } catch (Exception ignored) {
            }
            // The opening font tag, its closing quote and bracket, the title text and the closing
            // tag are passed separately to ViewUtils.buildTitleHtml, which returns the
            // CharSequence used as the title.
            CharSequence htmlTitle = ViewUtils.buildTitleHtml(settings, new StringBuilder("<font color=\""), "\">", titleText, "</font>");
            setTitle(htmlTitle);
        }
        // styleHelper must exist before any of the styling calls below and before
        // showResponseDialog, which uses it too.
        styleHelper = new AppHelper(13);
        RelativeLayout contentBackgroundLayout = findViewById(R.id.MobileRechargeScreenContent);
        String otherPageBackgroundColor = settings.getOtherPageBackgroundColor();
        String otherPageBackgroundImageURL = settings.getOtherPageBackgroundImageURL();
        styleHelper.loadLayoutBackground(contentBackgroundLayout, otherPageBackgroundColor, otherPageBackgroundImageURL, activity);
        // The caches and selections are reset on every creation, so a recreated activity does not
        // reuse a previous operator's plans.
        planJson = "";
        offerJson = "";
        operatorName = "";
        circleName = "";
        // domain_name is joined with each path without adding a separator, so the resource has to
        // end with one for these to be valid URLs.
        rechargeUrl = getResources().getString(R.string.domain_name) + "Android/Recharge";
        rechargeListUrl = getResources().getString(R.string.domain_name) + "Android/RechargeList";
        complaintUrl = getResources().getString(R.string.domain_name) + "Android/Compliant";
        mobilePlanUrl = getResources().getString(R.string.domain_name) + "Android/MobilePlan";
        mobileOfferUrl = getResources().getString(R.string.domain_name) + "Android/MobileOfferandPlan";
        operatorNameUrl = getResources().getString(R.string.domain_name) + "Android/GetOperatorName";
        // Used only for the form settings request queued at the end of onCreate.
        String dataUrl = getResources().getString(R.string.domain_name) + "Android/FormSettings";
        try {
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            username = prefs.getString("username", "");
            password = prefs.getString("password", "");
            deviceId = prefs.getString("deviceid", "");
            mpin = prefs.getString("mpin", "");
        } catch (Exception ignored) {
        }
        // Both lists are cleared before refilling so that a repeated onCreate does not duplicate
        // entries. Only operators accepted by ActiveOperatorFilter are listed. Any exception
        // leaves the dropdown as far as it got, possibly empty.
        try {
            operatorInput = findViewById(R.id.autoCompleteTextView_MobileRecharge_Operator);
            operatorNames.clear();
            operatorImageUrls.clear();
            List<OperatorItem> activeOperators = settings.getOperatorsList().stream()
                    .filter(new ActiveOperatorFilter(4))
                    .collect(Collectors.toList());
            // The name and image URL are added in the same pass, which keeps the two lists aligned
            // for OperatorImageAdapter.
            for (OperatorItem currentItem : activeOperators) {
                operatorNames.add(currentItem.getName());
                operatorImageUrls.add(currentItem.getImageURL());
            }
            OperatorImageAdapter operatorAdapter = new OperatorImageAdapter(activity, operatorNames, operatorImageUrls,
                    settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
            operatorInput.setAdapter(operatorAdapter);
            styleHelper.styleAutoCompleteText(operatorInput, settings.getTextBoxTextColor(),
                    settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        } catch (Exception ignored) {
        }
        // Unlike operators, every circle in the settings list is offered, with no filter applied.
        try {
            circleInput = findViewById(R.id.autoCompleteTextView_MobileRecharge_Circle);
            circleNames.clear();
            List<CircleItem> circles = settings.getCirclesList();
            for (CircleItem currentItem : circles) {
                circleNames.add(currentItem.getName());
            }
            OperatorAdapter circleAdapter = new OperatorAdapter(activity, R.layout.dropdownrow, circleNames,
                    settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
            circleInput.setAdapter(circleAdapter);
            styleHelper.styleAutoCompleteText(circleInput, settings.getTextBoxTextColor(),
                    settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());

        } catch (Exception ignored) {
        }
        reportRecycler = findViewById(R.id.recyclerView_MobileRechargeReport);
        TextInputLayout mobileNumberInputLayout = findViewById(R.id.textInputLayout_MobileRecharge_MobileNumber);
        ViewUtils.styleTextInputLayout(settings, styleHelper, mobileNumberInputLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
        TextInputLayout operatorInputLayout = findViewById(R.id.textInputLayout_MobileRecharge_Operator);
        ViewUtils.styleTextInputLayout(settings, styleHelper, operatorInputLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
        TextInputLayout circleInputLayout = findViewById(R.id.textInputLayout_MobileRecharge_Circle);
        ViewUtils.styleTextInputLayout(settings, styleHelper, circleInputLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
        TextInputLayout amountInputLayout = findViewById(R.id.textInputLayout_MobileRecharge_Amount);
        ViewUtils.styleTextInputLayout(settings, styleHelper, amountInputLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
        mobileNumberInput = findViewById(R.id.textInputEditText_MobileRecharge_MobileNumber);
        ViewUtils.styleTextInputEditText(settings, styleHelper, mobileNumberInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());
        amountInput = findViewById(R.id.textInputEditText_MobileRecharge_Amount);
        ViewUtils.styleTextInputEditText(settings, styleHelper, amountInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());
        rechargeRadio = findViewById(R.id.radioButton_MobileRecharge_Recharge);
        styleHelper.styleRadioButton(rechargeRadio, settings.getCheckBoxActiveColor(), settings.getCheckBoxNormalColor(), settings.getCheckBoxTextColor(), settings.getCheckBoxTextSize(), settings.getCheckBoxTextStyle());
        topupRadio = findViewById(R.id.radioButton_MobileRecharge_Topup);
        styleHelper.styleRadioButton(topupRadio, settings.getCheckBoxActiveColor(), settings.getCheckBoxNormalColor(), settings.getCheckBoxTextColor(), settings.getCheckBoxTextSize(), settings.getCheckBoxTextStyle());
        radioGroup = findViewById(R.id.radioGroup_MobileRecharge);
        progressBar = findViewById(R.id.progressBar_MobileRecharge);
        // SRC_IN keeps the spinner's shape and alpha but replaces its color with the configured
        // progress bar color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);
        ImageView phoneBookImage = findViewById(R.id.imageView_MobileRecharge_PhoneBook);
        com.bumptech.glide.Glide.with(activity).load(settings.getPhoneBookIconURL()).into(phoneBookImage);
        ImageView planImage = findViewById(R.id.imageView_MobileRecharge_Plan);
        com.bumptech.glide.Glide.with(activity).load(settings.getPlanIconURL()).into(planImage);
        submitButton = findViewById(R.id.materialButton_MobileRecharge_Submit);
        styleHelper.styleButton(submitButton, settings.getSubmitButtonBackgroundColor(), settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(), settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());
        cancelButton = findViewById(R.id.materialButton_MobileRecharge_Cancel);
        styleHelper.styleButton(cancelButton, settings.getCancelButtonBackgroundColor(), settings.getCancelButtonTextColor(), settings.getCancelButtonTextSize(), settings.getCancelButtonTextStyle(), settings.getCancelButtonCornerRadius());
        notificationText = findViewById(R.id.textView_MobileRecharge_NotificationText);
        // A TextView only scrolls a marquee while it is selected, so this starts the scrolling
        // when the layout uses marquee ellipsizing.
        notificationText.setSelected(true);
        styleHelper.styleTextView(notificationText, settings.getNotificationBackgroundColor(), settings.getNotificationTextColor(), settings.getNotificationTextSize(), settings.getNotificationTextStyle());
        // Final local copies of the URL and credentials are handed to the request constructor
        // below.
        final String formSettingsUrl = dataUrl;
        final String currentUsername = username;
        final String currentPassword = password;
        final String currentDeviceId = deviceId;
        // The loading state is switched on before the form settings request is queued.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);
        // Settings request whose success and error outcomes go to MobileRechargeCallback instances
        // 4 and 5 of this activity.
        ApiRequest settingsRequest = new FormSettingsRequest(formSettingsUrl,
                new MobileRechargeCallback(this, 4),
                new MobileRechargeCallback(this, 5),
                currentUsername, currentPassword, currentDeviceId, 6);
        // Waits 30000 ms (30 s) per attempt before the request is treated as timed out.
        settingsRequest.retryPolicy = new TimeoutRetryPolicy(30000);
        // A queue is created for this single request; submitRecharge does the same for each
        // submission.
        Volley.newRequestQueue(this).add(settingsRequest);
        // Initialize the Launcher
        final UpdateSubscription mobilePlanLauncher2 = registerForActivityResult(
                new MobileRechargeCallback(this, 9), new StartForResultContract(1));
        this.mobilePlanLauncher = registerForActivityResult(
                new MobileRechargeCallback(this, 10), new StartForResultContract(1));
        // Listeners are attached last, after every field they may read has been assigned. The
        // numeric arguments select each listener's case: plan image 0, submit 1, cancel 2,
        // operator item 0, circle item 1.
        phoneBookImage.setOnClickListener(new ActionClickListener2(12, MobileRechargeActivity.this, mobilePlanLauncher2));
        planImage.setOnClickListener(new ActivityClickListener(this, 0));
        submitButton.setOnClickListener(new ActivityClickListener(this, 1));
        mobileNumberInput.addTextChangedListener(new PinTextWatcher(4, MobileRechargeActivity.this));
        operatorInput.setOnItemClickListener(new ItemClickHandler(this, 0));
        circleInput.setOnItemClickListener(new ItemClickHandler(this, 1));
        cancelButton.setOnClickListener(new ActivityClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored) {
            }
            return true;
        }
        // All other menu items are left to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fresh adapters are built from the same lists on every resume, so any entries changed
        // since onCreate appear in the dropdowns.
        operatorInput.setAdapter(new OperatorImageAdapter(activity, operatorNames, operatorImageUrls,
                settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
        circleInput.setAdapter(new OperatorAdapter(activity, R.layout.dropdownrow, circleNames,
                settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle()));
    }

    /**
     * Renders container into a bitmap of its current size, saves it as a JPEG through MediaStore,
     * then opens a share chooser for it. A view that has not been laid out has zero width or
     * height; createBitmap then throws, and the generic catch shows the error in a toast.
     */
    public void shareRechargeDetail(View container) {
        try {
            // 1. Get a real Canvas/Bitmap
            Bitmap bitmap = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The background, or plain white when there is none, is painted first so the saved
            // image is not transparent behind the content.
            Drawable bgDrawable = container.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE); // Ensure content is visible
            }
            container.draw(canvas);
            // 2. Prepare file destination
            String fileName = "Recharge_" + android.text.format.DateFormat.format("yyyyMMddHHmmss", new Date()) + ".jpg";

            // Modern MediaStore API for Android 10+
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Android 10 (Q); on older versions the column is left
            // out and MediaStore places the file itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "receiptimages");
            Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // insert can return null. requireNonNull then throws, and the generic catch shows the
            // error in a toast.
            Uri imageUri = resolver.insert(imagesUri, contentValues);
            OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
            if (fos != null) {
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            // A null stream is only caught here, after compress was skipped; the resulting
            // exception reaches the generic catch, so there is no success toast and no share.
            Objects.requireNonNull(fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException ex) {
                Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                throw new RuntimeException(ex);
            }
            Toast.makeText(activity, "Recharge Details Download Complete", Toast.LENGTH_SHORT).show();
            // 3. TRIGGER SHARE INTENT
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (FileNotFoundException ex) {
            ErrorLogger.log(ex);
        } catch (Exception ex) {
            Toast.makeText(activity, ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Switches to the loading state and queues one payment request carrying every argument. The
     * dialog is passed to both the success handler and the error listener so either outcome can
     * act on it. The 30000 ms timeout matches the settings request.
     */
    public final void submitRecharge(String currentUsername, String currentPassword, String currentDeviceId,
                                     String finalMobileNumber, String finalAmount, String currentMpin,
                                     String finalOperator, String finalCircle, String finalRechargeType,
                                     String finalPin, String currentUrl, AlertDialogWrapper dialog) {
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);
        ApiRequest rechargeRequest = new PaymentRequestJsonRequest(currentUrl,
                new ApiResponseHandler(this, currentUsername, currentPassword, currentDeviceId, dialog, 2),
                new SubmitErrorListener(this, dialog, 0),
                currentUsername, currentPassword, currentDeviceId, finalOperator, finalCircle,
                finalRechargeType, finalPin, finalMobileNumber, finalAmount, currentMpin, 1);

        rechargeRequest.retryPolicy = new TimeoutRetryPolicy(30000);
        Volley.newRequestQueue(this).add(rechargeRequest);
    }

    /**
     * Resets the form for a new entry. The radio group is hidden until an operator is picked
     * again, and recharge becomes the default type. operatorName and the plan caches are left
     * unchanged.
     */
    public final void clearForm() {
        radioGroup.setVisibility(View.GONE);
        mobileNumberInput.setText("");
        amountInput.setText("");
        operatorInput.setText("");
        circleInput.setText("");
        rechargeRadio.setChecked(true);
        mobileNumberInput.setError(null);
        amountInput.setError(null);
    }

    /**
     * statusType chooses the status icon and whether the complaint button shows; it must not be
     * null, because the button check calls equals on it directly.
     */
    public final void showResponseDialog(final String statusMessage, final String statusType, final String amountMessage) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final View customView = inflater.inflate(R.layout.cloudresponsedialog, null);
        // 1. Status Background & Icon
        RelativeLayout rlTitle = customView.findViewById(R.id.relativeLayout_CloudResponse_Title);
        ImageView statusImage = (ImageView) ViewUtils.styleTitleBar(settings, rlTitle, customView, R.id.imageView_CloudResponse_Status);

        // Objects.equals makes the icon choice null-tolerant. FAILURE and REFUND share one icon,
        // and any other value, including "ERROR", falls through to the error icon.
        if (Objects.equals(statusType, "SUCCESS")) {
            statusImage.setImageResource(R.drawable.rcsuccess);
        } else if (Objects.equals(statusType, "SUSPENSE")) {
            statusImage.setImageResource(R.drawable.rcsuspense);
        } else if (Objects.equals(statusType, "PENDING")) {
            statusImage.setImageResource(R.drawable.rcpending);
        } else if (Objects.equals(statusType, "FAILURE")) {
            statusImage.setImageResource(R.drawable.rcfailure);
        } else if (Objects.equals(statusType, "REFUND")) {
            statusImage.setImageResource(R.drawable.rcfailure);
        } else {
            statusImage.setImageResource(R.drawable.errorresponse);
        }

        // 2. Styling Text using AppHelper Instance Methods
        TextView tvTitle = customView.findViewById(R.id.textView_CloudResponse_Title);
        styleHelper.styleTextView(tvTitle, "",
                settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
        tvTitle.setText(statusMessage);

        TextView tvMessage = customView.findViewById(R.id.textView_CloudResponse_Message);
        styleHelper.styleTextView(tvMessage, "",
                settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        tvMessage.setText(amountMessage);

        // 3. Button Logic
        final MaterialButton okButton = customView.findViewById(R.id.materialButton_CloudResponse_OK);
        final MaterialButton complaintButton = customView.findViewById(R.id.materialButton_CloudResponse_Report);

        // Only "ERROR" hides the complaint button; every other status type shows it.
        if (statusType.equals("ERROR")) {
            complaintButton.setVisibility(View.GONE);
        } else {
            complaintButton.setVisibility(View.VISIBLE);
        }

        // 4. Show Dialog using Builder params
        ((DialogParams) builder.params).customView = customView;
        ((DialogParams) builder.params).cancelable = false;

        // The dialog is created and shown before the listeners are attached because each listener
        // takes the dialog instance. The complaint listener receives statusMessage and the OK
        // listener receives statusType.
        final AlertDialogWrapper rechargeResultAlertDialog = builder.create();
        rechargeResultAlertDialog.show();

        complaintButton.setOnClickListener(new ReportChoiceClickListener(this, statusMessage, rechargeResultAlertDialog, 0));

        okButton.setOnClickListener(new ReportChoiceClickListener(this, statusType, rechargeResultAlertDialog, 1));
    }

    /**
     * Does nothing until planJson holds data. The builder starts as {"jresponse":[ followed by
     * planJson and a comma. ViewUtils.concatJson then receives offerJson and the closing ]}, and
     * its result is sent as the "response" extra together with the circle name.
     */
    public final void openMobilePlans(final String mobilePlanCircleName) {
        if (!planJson.isEmpty()) {
            Intent intent = new Intent(activity, MobilePlanActivity.class);
            String mobilePlansArray = ViewUtils.concatJson(new StringBuilder("{\"jresponse\":[").append(planJson).append(","),
                    offerJson, "]}"); // Concatenate planJson with offerJson
            Bundle bundle = new Bundle();
            bundle.putString("response", mobilePlansArray);
            bundle.putString("circlename", mobilePlanCircleName);
            intent.putExtras(bundle);
            // The result of MobilePlanActivity goes to the callback registered for this launcher
            // in onCreate.
            mobilePlanLauncher.launch(intent);// Start the activity using the launcher
        }
    }
}
