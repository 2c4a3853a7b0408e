package com.cloud.bsvspay;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import unnamed.AddBalanceUpiRequest;
import unnamed.ApiRequest;
import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityCallback;
import unnamed.ActivityInitHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiResponseHandler;
import unnamed.AppHelper;
import unnamed.AlertDialogWrapper;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import unnamed.ButtonStateHelper;
import unnamed.CheckBalanceUpiRequest;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.DialogButtonListener;
import unnamed.DialogParams;
import unnamed.ErrorLogger;
import unnamed.FormSettingsRequest;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.ReportAdapter2;
import unnamed.TimeoutRetryPolicy;
import unnamed.RequestQueue;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.StartForResultContract;
import unnamed.UpdateSubscription;
import unnamed.UpiAppItem;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.Volley;
import unnamed.WindowCompatHelper;

public class AddBalanceRequestActivity extends BaseActivity {

  /**
   * The activity itself, passed as the Context to toasts, Glide, dialogs and the content resolver
   * throughout this class.
   */
  public final AddBalanceRequestActivity self = this;
  /**
   * Endpoint URLs that stay empty until onCreate fills them by appending fixed paths to the
   * domain_name string resource.
   */
  public String addBalanceUrl = "", paymentRequestListUrl = "", checkBalanceUrl = "";
  /**
   * Login values read from shared preferences in onCreate and sent with each request; a missing
   * key gives an empty string.
   */
  public String username, password, deviceId;
  /**
   * orderId and checkTransactionStatus are written to the saved state, and on recreation they
   * decide whether a status check is sent again.
   */
  public String amount = "", orderId;
  /**
   * onCreate resets normalBalance, dmrBalance, minAmount and maxAmount to zero again; the QR
   * limits keep their field defaults.
   */
  public double normalBalance = 0, dmrBalance = 0, minAmount = 0, maxAmount = 0, qrMinAmount = 0, qrMaxAmount = 0;
  public String paymentGatewayName = "";
  public int retryCount;
  public AppHelper styler;
  /**
   * onCreate replaces this default with the instance parsed from stored JSON; if parsing throws,
   * the assignment does not happen and this default stays.
   */
  public CloudAppSettings settings = new CloudAppSettings();
  /**
   * paused is true between onPause and onResume; paymentModesVisible and upiMode together choose
   * what updatePaymentModeViews shows.
   */
  public boolean paused = false, upiMode = false, paymentModesVisible = false, checkTransactionStatus = false;
  public ProgressBar mProgressBar;
  public CountDownTimer countdownTimer;
  public RecyclerView recyclerView;
  public LinearLayout paymentModeLayout;
  public RadioButton mainRadioButton, dmrRadioButton, upiRadioButton, qrRadioButton;
  public TextView balanceView, dmrBalanceView, amountRangeView, notificationView;
  public TextInputLayout amountLayout;
  public TextInputEditText amountInput;
  public MaterialButton submitButton, cancelButton;
  public static final int DEFAULT_MODE = 0;
  /**
   * Currency formatter built for language en and country IN.
   */
  public final NumberFormat numberFormat = ViewUtils.createCurrencyFormat("en", "IN");
  /**
   * UPI-capable installed apps with preferred packages first, assigned once near the end of
   * onCreate.
   */
  public List<UpiAppItem> upiApps;
  public Uri savedImageUri;
  public UpdateSubscription updateSubscription;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try {
      // All settings are stored as one JSON string under the CloudAppSettings key; a missing key
      // gives an empty string.
      String settingsJson = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE).getString("CloudAppSettings", "");
      settings = new Gson().fromJson(settingsJson, TypeToken.get(CloudAppSettings.class));
      ThemeManager themeManager = ThemeManager.getInstance();
      String appTheme = settings.getThemesName();
      setTheme(themeManager.getThemeResId(appTheme)); // Change the theme dynamically before calling super.onCreate
    }
    catch(Exception e)
    {
      // Any failure while loading settings or choosing the theme is shown as a toast, and setup
      // continues with the current theme.
      Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
    super.onCreate(savedInstanceState);
    ActivityInitHelper.init(this);
    setContentView(R.layout.activity_addbalance_request);
    // The root layout gets a window insets listener built with code 0.
    ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.AddBalanceScreen), new ActivityCallback(this, 0));
    WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
    Window window = getWindow();
    DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
    int sdkInt = Build.VERSION.SDK_INT;
    // Pick the window controller matching the running API level
    (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
            : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
            : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
            : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);
    // Icon, up arrow, colour and title are set only when an action bar exists; without one, all
    // four steps are skipped.
    ActionBarWrapper actionBar = getActionBarWrapper();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      // Converts 32 dp to pixels and truncates to int; at a display density of 2.0 this gives 64
      // pixels, used for both icon width and height.
      int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
      GlideRequestManager requestManager = com.bumptech.glide.Glide.with(self);
      GlideRequestBuilder iconRequest = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(settings, requestManager, iconSize, iconSize)).applyOptions();
      iconRequest.intoTarget(new ActionBarIconLoader(actionBar, 0), iconRequest);
      // parseColor throws IllegalArgumentException on a string it cannot read, and nothing here
      // catches it, so the stored title bar colour must be a valid colour string.
      actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
      // Default title, replaced by a "title" string extra when the intent carries one; an error
      // while reading extras keeps the default.
      String ActivityTitle = "LOAD BALANCE (UPI)";
      try {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
          ActivityTitle = bundle.getString("title", ActivityTitle);
        }
      } catch (Exception ex) {
      }
      // The title is passed together with the opening and closing pieces of an HTML font tag, with
      // the colour text placed between them.
      setTitle(ViewUtils.buildTitleHtml(settings, new StringBuilder("<font color=\""), "\">", ActivityTitle, "</font>"));
    }
    styler = new AppHelper(13);
    RelativeLayout relativeLayout = findViewById(R.id.AddBalanceScreenContent);
    styler.loadLayoutBackground(relativeLayout, settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), self);
    // State is reset before the saved-instance check at the end of onCreate, so restored values
    // overwrite these defaults.
    amount = "";
    checkTransactionStatus = false;
    orderId = "";
    normalBalance = 0;
    dmrBalance = 0;
    minAmount = 0;
    maxAmount = 0;
    retryCount = 0;
    // Each endpoint is the domain_name resource with a fixed path appended directly, with no
    // separator added.
    String domain = getResources().getString(R.string.domain_name);
    addBalanceUrl = domain + "Android/AddBalanceUPIRequest";
    checkBalanceUrl = domain + "Android/CheckBalanceUPIRequest";
    paymentRequestListUrl = domain + "Android/PaymentRequestList";
    // Kept local because its only use is the one submitAddBalance call below.
    String balanceurl = domain + "Android/GetUserBalance";
    try {
      // If reading preferences throws, the error is ignored and username, password and deviceId
      // keep their null field defaults.
      SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
      username = preferences.getString("username", "");
      password = preferences.getString("password", "");
      deviceId = preferences.getString("deviceid", "");
    } catch (Exception ex) {
    }
    recyclerView = findViewById(R.id.recyclerView_AddBalanceRequest);
    try {
      // The report list starts with an empty adapter in a vertical, non-reversed linear layout;
      // setup errors are ignored.
      List reportItemList = new ArrayList<>();
      ReportAdapter2 mAdapter = new ReportAdapter2(this, reportItemList, 0);
      RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
      recyclerView.setLayoutManager(mLayoutManager);
      recyclerView.setAdapter(mAdapter);
    } catch (Exception e) {
    }
    amountLayout = findViewById(R.id.textInputLayout_AddBalanceRequest_Amount);
    ViewUtils.styleTextInputLayout(settings, styler, amountLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

    amountInput = findViewById(R.id.textInputEditText_AddBalanceRequest_Amount);

    ViewUtils.styleTextInputEditText(settings, styler, amountInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

    mainRadioButton = findViewById(R.id.radioButton_AddBalanceRequest_Main);
    styler.styleRadioButton(mainRadioButton, settings.getCheckBoxActiveColor(), settings.getCheckBoxNormalColor(), settings.getCheckBoxTextColor(), settings.getCheckBoxTextSize(), settings.getCheckBoxTextStyle());
    dmrRadioButton = findViewById(R.id.radioButton_AddBalanceRequest_DMR);
    styler.styleRadioButton(dmrRadioButton, settings.getCheckBoxActiveColor(), settings.getCheckBoxNormalColor(), settings.getCheckBoxTextColor(), settings.getCheckBoxTextSize(), settings.getCheckBoxTextStyle());

    paymentModeLayout = findViewById(R.id.linearLayout_AddBalanceRequest_PaymentMode);
    upiRadioButton = findViewById(R.id.radioButton_AddBalanceRequest_UPI);
    styler.styleRadioButton(upiRadioButton, settings.getCheckBoxActiveColor(), settings.getCheckBoxNormalColor(), settings.getCheckBoxTextColor(), settings.getCheckBoxTextSize(), settings.getCheckBoxTextStyle());
    qrRadioButton = findViewById(R.id.radioButton_AddBalanceRequest_QRCode);
    styler.styleRadioButton(qrRadioButton, settings.getCheckBoxActiveColor(), settings.getCheckBoxNormalColor(), settings.getCheckBoxTextColor(), settings.getCheckBoxTextSize(), settings.getCheckBoxTextStyle());

    mProgressBar = findViewById(R.id.progressBar_AddBalanceRequest);
    // SRC_IN replaces the spinner's colour with the configured progress colour while keeping its
    // shape.
    mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

    TextView normalBalanceText = findViewById(R.id.textView_AddBalanceRequest_NormalBalance);
    styler.styleTextView(normalBalanceText, "", settings.getHeroTextColor(), settings.getHeroTextSize(), settings.getHeroTextStyle());
    balanceView = findViewById(R.id.textView_AddBalanceRequest_NormalBalanceV);
    styler.styleTextView(balanceView, "", settings.getHeroTextColor(), settings.getHeroTextSize(), settings.getHeroTextStyle());
    dmrBalanceView = findViewById(R.id.textView_AddBalanceRequest_DMRBalanceV);
    amountRangeView = findViewById(R.id.textView_AddBalanceRequest_AmountRange);
    styler.styleTextView(amountRangeView, "", settings.getHeaderTextColor(), settings.getHeaderTextSize(), settings.getHeaderTextStyle());
    submitButton = findViewById(R.id.materialButton_AddBalanceRequest_Submit);
    styler.styleButton(submitButton, settings.getSubmitButtonBackgroundColor(), settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(), settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());
    cancelButton = findViewById(R.id.materialButton_AddBalanceRequest_Cancel);
    styler.styleButton(cancelButton, settings.getCancelButtonBackgroundColor(), settings.getCancelButtonTextColor(), settings.getCancelButtonTextSize(), settings.getCancelButtonTextStyle(), settings.getCancelButtonCornerRadius());
    notificationView = findViewById(R.id.textView_AddBalanceRequest_NotificationText);
    // A TextView with marquee ellipsizing scrolls only while it is selected.
    notificationView.setSelected(true);

    styler.styleTextView(notificationView, settings.getNotificationBackgroundColor(), settings.getNotificationTextColor(), settings.getNotificationTextSize(), settings.getNotificationTextStyle());
    String formSettingsUrl = domain + "Android/FormSettings";
    // Local copies of the login values are passed to the form-settings request.
    String un = username, ps = password, di = deviceId;
    // Buttons enter the loading state before the first request; submitAddBalance below sets the
    // same state again.
    ButtonStateHelper.setLoading(true, mProgressBar, submitButton, cancelButton);
    // The two ActivityCallback objects, with codes 3 and 4, receive this request's outcome.
    ApiRequest request = new FormSettingsRequest(
            formSettingsUrl,
            new ActivityCallback(this, 3),
            new ActivityCallback(this, 4), un, ps, di, 0
    );
    // Every request built in this class gets the same 30000 timeout policy.
    request.retryPolicy = new TimeoutRetryPolicy(30000);
    // Each request in this class creates its own new queue instead of sharing one.
    RequestQueue requestQueue = Volley.newRequestQueue(this);
    requestQueue.add(request);
    // The balance fetch reuses submitAddBalance with the GetUserBalance URL and every payment
    // field empty, so it goes through the same request class and response handler as a real
    // submission.
    submitAddBalance(username, password, deviceId, "", "", "", "", "", "", balanceurl);
    // Preferred packages come as one comma-separated string, and trimming makes spaces after
    // commas harmless: "com.p.one, com.p.two" yields the set {com.p.one, com.p.two}.
    Set<String> preferredSet = Arrays.stream(settings.getPreferredUPIApps()
                    .split(","))
            .map(String::trim)
            .collect(Collectors.toSet());
    PackageManager pm = getPackageManager();
    List<UpiAppItem> apps = new ArrayList<>();

    Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
    List<ResolveInfo> upiApps = pm.queryIntentActivities(
            upiIntent,
            PackageManager.MATCH_ALL
    );
    // Only package names are kept, so a package with several UPI handlers counts once.
    Set<String> upiPackages = upiApps.stream()
            .map(info -> info.activityInfo.packageName)
            .collect(Collectors.toSet());
    // Also check all installed launcher apps
    Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
    launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);

    // This second query lists launcher activities, which supply the labels and icons shown to the
    // user.
    List<ResolveInfo> installedApps = pm.queryIntentActivities(
            launcherIntent,
            PackageManager.MATCH_ALL
    );

    // Keep only apps that exist in the UPI list
    for (ResolveInfo info : installedApps) {

      String label = info.loadLabel(pm).toString();
      String packageName = info.activityInfo.packageName;

      // An app is listed only if it is both launchable and a UPI handler; a package with two
      // launcher activities gives two entries, because nothing removes duplicates.
      if (!upiPackages.contains(packageName)) continue;

      Drawable icon = info.loadIcon(pm);
      String className = info.activityInfo.name;
      UpiAppItem item = new UpiAppItem();
      item.appName = label;
      item.icon = icon;
      item.packageName = packageName;
      item.className = className;
      apps.add(item);
    }
    // Preferred apps come first, and each group is sorted by label. With Zeta preferred and Beta
    // and Alpha not, the order is Zeta, Alpha, Beta. String order is case-sensitive, so
    // capitalised labels sort before lower-case ones.
    List<UpiAppItem> exact = apps.stream()
            .filter(app -> preferredSet.contains(app.packageName))
            .sorted(Comparator.comparing(a -> a.appName))
            .collect(Collectors.toList());
    List<UpiAppItem> others = apps.stream()
            .filter(app -> !preferredSet.contains(app.packageName))
            .sorted(Comparator.comparing(a -> a.appName))
            .collect(Collectors.toList());
    exact.addAll(others);
    this.upiApps = exact;
    // Submit and cancel share one listener class, told apart by codes 0 and 1.
    submitButton.setOnClickListener(new ButtonClickListener(this, 0));

    cancelButton.setOnClickListener(new ButtonClickListener(this, 1));
    // The registration result is kept in updateSubscription for later use by this activity.
    StartForResultContract updateCounter = new StartForResultContract(1);
    updateSubscription = this.registerForActivityResult(new ActivityCallback(this, 1), updateCounter);
    // The bundle is null on a first launch and set only on recreation.
    if (savedInstanceState != null) {
      checkTransactionStatus = savedInstanceState.getBoolean("chktransstatus");
      orderId = savedInstanceState.getString("OrderID");
      // A pending check with a non-empty order id is sent again with no dialog, then both values
      // are cleared so the next saved state does not ask for it again.
      if (checkTransactionStatus && orderId != null && !orderId.isEmpty()) {
        requestTransactionStatus(username, password, deviceId, orderId, checkBalanceUrl, null);
        checkTransactionStatus = false;
        orderId = "";
      }
    }
  }

  /**
   * Decodes barcode text from a whole bitmap with ZXing, trying every format MultiFormatReader
   * supports; any failure, including no code found, returns null.
   */
  public static String readQrText(Bitmap bitmap) {
    try {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      byte[] luminance = new byte[width * height];
      int index = 0;
      for (int pixel : pixels) {
        int r = (pixel >> 16) & 0xFF;
        int green = (pixel >> 8) & 0xFF;
        int blue = pixel & 0xFF;

        // Each ARGB pixel becomes one grey byte, (r + 2g + b) / 4, with alpha ignored; for
        // example, 0xFF102030 gives (16 + 64 + 48) / 4 = 32.
        luminance[index++] = (byte) ((r + green * 2 + blue) / 4);
      }
      // The grey array serves as the Y plane covering the full image with zero offsets and no
      // horizontal flip.
      LuminanceSource source =
              new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
      BinaryBitmap binaryBitmap =
              new BinaryBitmap(new HybridBinarizer(source));
      MultiFormatReader reader = new MultiFormatReader();
      reader.reset();
      return reader.decode(binaryBitmap).getText();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public final boolean onOptionsItemSelected(android.view.MenuItem item) {
    int id = item.getItemId();
    // The up arrow closes the screen and consumes the event; every other item goes to the
    // superclass.
    if (id == android.R.id.home) {
      try {
        finish();
      } catch (Exception ex) {
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onPause() {
    // paused is cleared again in onResume.
    paused = true;
    super.onPause();
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  public final void onResume() {
    paused = false;
    super.onResume();
  }

  @Override
  public final void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    // Save member data here
    savedInstanceState.putString("OrderID", orderId);
    // These keys must match the ones read at the end of onCreate.
    savedInstanceState.putBoolean("chktransstatus", checkTransactionStatus);
  }

  /**
   * Shows a non-cancelable result dialog titled ADD BALANCE RESPONSE with the server message as
   * body; status must not be null, because equals is called on it.
   */
  public final void showResponseDialog(String status, String httpresponse) {
    final AlertDialogBuilder cloudResponseDialogBuilder = new AlertDialogBuilder(self);
    LayoutInflater inflater = LayoutInflater.from(self);
    View customDialogView = inflater.inflate(R.layout.cloudresponsedialog, null);
    RelativeLayout titleLayout = customDialogView.findViewById(R.id.relativeLayout_CloudResponse_Title);
    ImageView logo = (ImageView) ViewUtils.styleTitleBar(settings, titleLayout, customDialogView, R.id.imageView_CloudResponse_Status);
    // SUCCESS, SUSPENSE and PENDING each get their own icon; FAILURE and REFUND share the failure
    // icon, and any other status, compared case-sensitively, gets the error icon.
    if (status.equals("SUCCESS")) {
      logo.setImageResource(R.drawable.rcsuccess);
    } else if (status.equals("SUSPENSE")) {
      logo.setImageResource(R.drawable.rcsuspense);
    } else if (status.equals("PENDING")) {
      logo.setImageResource(R.drawable.rcpending);
    } else if (status.equals("FAILURE")) {
      logo.setImageResource(R.drawable.rcfailure);
    } else if (status.equals("REFUND")) {
      logo.setImageResource(R.drawable.rcfailure);
    } else {
      logo.setImageResource(R.drawable.errorresponse);
    }
    TextView textViewStatus = customDialogView.findViewById(R.id.textView_CloudResponse_Title);
    styler.styleTextView(textViewStatus, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
    textViewStatus.setText("ADD BALANCE RESPONSE");
    TextView textViewMessage = customDialogView.findViewById(R.id.textView_CloudResponse_Message);
    styler.styleTextView(textViewMessage, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
    textViewMessage.setText(httpresponse);
    MaterialButton mRequestButton = customDialogView.findViewById(R.id.materialButton_CloudResponse_OK);
    MaterialButton mReportButton = customDialogView.findViewById(R.id.materialButton_CloudResponse_Report);
    // The report button is hidden only for the exact status ERROR.
    if (status.equals("ERROR")) {
      mReportButton.setVisibility(View.GONE);
    } else {
      mReportButton.setVisibility(View.VISIBLE);
    }
    DialogParams dialogParams = (DialogParams) cloudResponseDialogBuilder.params;
    dialogParams.customView = customDialogView;
    // Because the dialog cannot be cancelled, it closes only through its buttons.
    dialogParams.cancelable = false;
    final AlertDialogWrapper dialog = cloudResponseDialogBuilder.create();
    dialog.show();
    // Listeners are attached after show, and both receive the dialog, with codes 1 and 2 telling
    // them apart.
    mReportButton.setOnClickListener(new DialogButtonListener(this, dialog, 1));
    mRequestButton.setOnClickListener(new DialogButtonListener(this, dialog, 2));
  }

  /**
   * Sends a status check for orderId; dialog may be null, as on the recreation path, and is handed
   * to the response handler together with the login values, while errors go to callback code 5.
   */
  public final void requestTransactionStatus(String username, String password, String deviceId, String orderId, String url, AlertDialogWrapper dialog) {
    ApiRequest request = new CheckBalanceUpiRequest(
            url,
            new ApiResponseHandler(this, dialog, username, password, deviceId),
            new ActivityCallback(this, 5),
            username,
            password,
            deviceId,
            orderId,
            0
    );
    request.retryPolicy = new TimeoutRetryPolicy(30000);
    RequestQueue requestQueue = Volley.newRequestQueue(AddBalanceRequestActivity.this);
    requestQueue.add(request);
  }

  /**
   * Marks the buttons as loading, then sends the add-balance request. The constructor takes
   * paymentMethod before UPIId and uniqueTransId after it, unlike this method's parameter order,
   * so keep that mapping when changing either. The success handler gets the login values and
   * UPIId, and errors go to callback code 2.
   */
  public final void submitAddBalance(String username, String password, String deviceId, String uniqueReferenceNumber, String uniqueTransId, String UPIId, String paymentMethod, String remarks, String merchantCategory, String Url) {
    ButtonStateHelper.setLoading(true, mProgressBar, submitButton, cancelButton);
    ApiRequest request = new AddBalanceUpiRequest(
            Url,
            new ApiResponseHandler(this, username, password, deviceId, UPIId, 0),
            new ActivityCallback(this, 2),
            username,
            password,
            deviceId,
            uniqueReferenceNumber,
            paymentMethod,
            UPIId,
            uniqueTransId,
            remarks,
            merchantCategory,
            0
    );
    request.retryPolicy = new TimeoutRetryPolicy(30000);
    RequestQueue requestQueue = Volley.newRequestQueue(this);
    requestQueue.add(request);
  }

  /**
   * Renders the view into a bitmap of its current size, saves it as a JPEG and opens the share
   * sheet. A zero width or height makes createBitmap throw, and the outer catch shows that error
   * as a toast.
   */
  public void sharePaymentRequestDetail(View view) {
    try {
      try {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        android.graphics.drawable.Drawable drawable = view.getBackground();
        // The background is painted first, or plain white when there is none, so the JPEG has no
        // transparent areas.
        if (drawable != null)
          drawable.draw(c);
        else c.drawColor(Color.WHITE);
        view.draw(c);

        // The name uses a 14-digit timestamp with one-second resolution.
        CharSequence currentDateandTime = DateFormat.format("yyyyMMddHHmmss", new Date());
        String fileName = "PaymentRequest_" + currentDateandTime + ".jpg";

        ContentResolver resolver = self.getContentResolver();

        // 1. Prepare the metadata for the file
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        // 2. Set path to Pictures/allin1rc
        String path = Environment.DIRECTORY_PICTURES + File.separator + "allin1rc";
        // RELATIVE_PATH exists from Android 10 (Q); on older versions the image goes to the
        // collection's default location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, path);

        // 3. Create the entry in MediaStore
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        // 4. Open the stream and write the data
        java.io.OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));

        // Quality 100 is the highest JPEG quality.
        if (fos != null)
          b.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        Objects.requireNonNull(fos);
        try {
          fos.flush();
          fos.close();
        } catch (IOException e) {
          Toast.makeText(self, e.getMessage(), Toast.LENGTH_LONG).show();
          // The close error is shown, then rethrown. The outer catch toasts the rethrow, so no
          // completion toast appears and the share sheet is not opened.
          throw new RuntimeException(e);
        }
        Toast.makeText(this, "Payment Request Details Download Complete", Toast.LENGTH_SHORT).show();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        // The share intent carries the content Uri of the new MediaStore entry rather than a file
        // path.
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        // Launch the system share sheet
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
      } catch (FileNotFoundException e) {
        // A FileNotFoundException from opening the stream is only logged, so the user sees no
        // toast for it.
        ErrorLogger.log(e);
      }
    } catch (Exception ex) {
      Toast.makeText(self, ex.getMessage(), Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Renders and saves the view exactly like sharePaymentRequestDetail, but names the file QRImage_
   * and records the Uri instead of opening a share sheet.
   */
  public void storeQRCodeImage(View view) {
    try {
      try {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        android.graphics.drawable.Drawable drawable = view.getBackground();
        // The background is painted first, or plain white when there is none, before the view
        // draws itself.
        if (drawable != null)
          drawable.draw(c);
        else c.drawColor(Color.WHITE);
        view.draw(c);

        CharSequence currentDateandTime = DateFormat.format("yyyyMMddHHmmss", new Date());
        String fileName = "QRImage_" + currentDateandTime + ".jpg";

        ContentResolver resolver = self.getContentResolver();

        // 1. Prepare the metadata for the file
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        // 2. Set path to Pictures/allin1rc
        String path = Environment.DIRECTORY_PICTURES + File.separator + "allin1rc";
        // RELATIVE_PATH is set only from Android 10 (Q); older versions use the default location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, path);

        // 3. Create the entry in MediaStore
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        // 4. Open the stream and write the data
        java.io.OutputStream fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));

        if (fos != null)
          b.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        Objects.requireNonNull(fos);
        try {
          fos.flush();
          fos.close();
        } catch (IOException e) {
          Toast.makeText(self, e.getMessage(), Toast.LENGTH_LONG).show();
          throw new RuntimeException(e);
        }
        // savedImageUri changes only after the image was fully written, so after a failure it still holds
        // the previous value.
        savedImageUri = imageUri;
        Toast.makeText(this, "QR Code Download Complete", Toast.LENGTH_SHORT).show();
      } catch (FileNotFoundException e) {
        // Only logged, with no toast; other failures reach the outer catch and are shown.
        ErrorLogger.log(e);
      }
    } catch (Exception ex) {
      Toast.makeText(self, ex.getMessage(), Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Sets the radio buttons and layout visibility from paymentModesVisible and upiMode. Hidden
   * modes check UPI and hide the layout. Visible with UPI checks UPI and shows the layout. Visible
   * without UPI checks QR and hides the layout. The three branches cover every combination, so
   * each call changes the views.
   */
  public final void updatePaymentModeViews()
  {
    if(!paymentModesVisible) {
      upiRadioButton.setChecked(true);
      qrRadioButton.setChecked(false);
      paymentModeLayout.setVisibility(View.GONE);
    }
    else if(paymentModesVisible && upiMode)
    {
      upiRadioButton.setChecked(true);
      qrRadioButton.setChecked(false);
      paymentModeLayout.setVisibility(View.VISIBLE);
    }
    else if(paymentModesVisible && !upiMode)
    {
      upiRadioButton.setChecked(false);
      qrRadioButton.setChecked(true);
      paymentModeLayout.setVisibility(View.GONE);
    }
  }
}
