/*
 * Builds a themed DTH recharge form. onCreate reads saved settings from shared preferences to pick
 * the theme, then styles the action bar and widgets. It fills the operator dropdown from a
 * filtered operator list, builds endpoint URLs from the domain resource, and queues a
 * form-settings request while the buttons show their loading state. Click, focus and result
 * listeners are built with this activity and an integer tag and keep a reference to it.
 * submitRechargeRequest queues the recharge call, showResponseDialog shows a result with a status
 * icon, clearForm resets the inputs, and shareRechargeDetail saves a snapshot of a view to the
 * media store and opens a share chooser. Most state lives in public fields that any helper holding
 * the activity reference can reach.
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

import java.util.Objects;
import java.util.stream.Collectors;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActionClickListener2;
import unnamed.ActivityInitHelper;
import unnamed.AlertDialogWrapper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiResponseHandler;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ButtonStateHelper;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.DropdownItemClickListener;
import unnamed.DthRechargeHandler;
import unnamed.ErrorLogger;
import unnamed.FormSettingsRequest;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.OperatorImageAdapter;
import unnamed.ActiveOperatorFilter;
import com.google.gson.reflect.TypeToken;
import unnamed.LegacyWindowController;
import unnamed.Volley;
import unnamed.RechargeCallback;
import unnamed.RechargeClickListener;
import unnamed.RechargeRequest;
import unnamed.ResponseDialogClickListener;
import unnamed.InputFocusListener;
import unnamed.ThemeManager;
import unnamed.TimeoutRetryPolicy;
import unnamed.StartForResultContract;
import unnamed.UpdateSubscription;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;

public class DTHRechargeActivity extends BaseActivity {
   public static final int initialFlags;

   static {
      initialFlags = 0;
   }

   /**
    * Alias of this, used as the Context for toasts, Glide, adapters and dialogs.
    */
   public final DTHRechargeActivity activity = this;
   /**
    * The four credential fields are read from the "MyCloudPref" preferences in onCreate, and a
    * missing key leaves the empty string.
    */
   public String username;
   public String password;
   public String deviceId;
   public String mpin;
   /**
    * The view fields are null until onCreate looks them up, so nothing may use them before
    * onCreate has run.
    */
   public ProgressBar progressBar;
   public TextInputEditText subscriberIdInput;
   public TextInputEditText amountInput;
   public TextInputEditText pinInput;
   public AutoCompleteTextView operatorView;
   public TextInputLayout operatorLayout;
   public MaterialButton submitButton;
   public MaterialButton cancelButton;
   /**
    * operatorNames and operatorImageUrls are parallel lists: index i of one belongs to index i of
    * the other, and OperatorImageAdapter receives both together.
    */
   public final ArrayList operatorNames = new ArrayList();
   public final ArrayList operatorImageUrls = new ArrayList();
   /**
    * Each URL starts empty and is set in onCreate to the domain_name string resource followed by a
    * path such as "Android/Recharge", with no separator inserted between the two.
    */
   public String rechargeUrl = "";
   public String rechargeListUrl = "";
   public String compliantUrl = "";
   public String dthPlanUrl = "";
   public String operatorNameUrl = "";
   public AppHelper styleHelper;
   public RecyclerView reportList;
   public TextView titleView;
   public TextView messageView;
   public TextView notificationText;
   public TextView statusView;
   public MaterialButton reportButton;
   public MaterialButton shareButton;
   /**
    * Registered in onCreate with handler tag 10 and kept as a field, while the contact launcher
    * exists only inside the phone book click listener.
    */
   public UpdateSubscription planLauncher;
   public String pendingOperator = "";
   public String pendingSubscriberId = "";
   /** The subscriber ID whose plans pendingOperator holds. */
   public String planSubscriberId = "";
   /**
    * This default instance is replaced by the Gson result in onCreate and stays only if reading or
    * parsing throws first.
    */
   public CloudAppSettings appSettings = new CloudAppSettings();
   public final NumberFormat currencyFormat;

   public DTHRechargeActivity() {
      // Built once per instance from language "en" and region "IN".
      this.currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // setTheme runs before super.onCreate and setContentView so the inflated views pick up the
      // theme. Any failure in the read, the parse or the theme lookup is only shown in a toast,
      // and onCreate carries on.
      try {
         SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
         this.appSettings = new Gson().fromJson(sharedPreferences.getString("CloudAppSettings", ""), TypeToken.get(CloudAppSettings.class));
         this.setTheme(ThemeManager.getInstance().getThemeResId(this.appSettings.getThemesName()));
      } catch (Exception ex) {
         Toast.makeText(this.activity, ex.getMessage(), Toast.LENGTH_SHORT).show();
      }
      super.onCreate(savedInstanceState);
      ActivityInitHelper.init(this);
      this.setContentView(R.layout.activity_dth_recharge);
      final View mainView = this.findViewById(R.id.DTHRechargeScreen);
      WeakHashMap viewMap = ViewCompatHelper.viewMap;
      // Content is laid out edge to edge, so the root view's listener (tag 1) receives the window
      // insets to handle.
      ViewCompatHelper.setOnApplyWindowInsetsListener(mainView, new DthRechargeHandler(this, 1));
      WindowCompatHelper.setDecorFitsSystemWindows(this.getWindow(), false);
      final Window window = this.getWindow();
      final View view = this.getWindow().getDecorView();
      DecorViewWrapper decorViewWrapper = new DecorViewWrapper(view);
      int sdkInt = Build.VERSION.SDK_INT;
      // Pick the window controller matching the running API level
      (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
              : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
              : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
              : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);
      // Everything in this block is skipped when there is no action bar, which includes the home
      // icon, the title bar colour and the title text.
      final ActionBarWrapper actionBar = this.getActionBarWrapper();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
         // Converts 32 dp to pixels for the home icon. At a density of 3.0 this gives 96, and the
         // int cast drops any fraction.
         int iconSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, getResources().getDisplayMetrics());
         final GlideRequestManager glide = com.bumptech.glide.Glide.with(this.activity);
         GlideRequestBuilder iconRequest = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(this.appSettings, glide, iconSizePx, iconSizePx)).applyOptions();
         // The icon is loaded as an iconSizePx square and delivered to an ActionBarIconLoader with
         // tag 6.
         iconRequest.intoTarget(new ActionBarIconLoader(actionBar, 6), iconRequest);
         // The title bar colour must be a string that Color.parseColor accepts, such as #RRGGBB or
         // #AARRGGBB. Its exception is not caught here.
         actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.appSettings.getTitleBarBackgroundColor())));
         // The header is "DTH RECHARGE" unless the launching intent carries a "title" extra.
         // getString with a default returns that default when the key is absent.
         String headerText = "DTH RECHARGE";
         try {
            Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
               headerText = extras.getString("title", headerText);
            }
         } catch (Exception ignored) {
         }
         // The builder holds the start of the font tag. buildTitleHtml is passed it together with
         // the quote that closes the attribute, the header text and the closing tag.
         final StringBuilder stringBuilder = new StringBuilder("<font color=\"");
         setTitle(ViewUtils.buildTitleHtml(this.appSettings, stringBuilder, "\">", headerText, "</font>"));
      }
      this.styleHelper = new AppHelper(13);
      RelativeLayout contentLayout = (RelativeLayout) this.findViewById(R.id.DTHRechargeScreenContent);
      this.styleHelper.loadLayoutBackground(contentLayout, this.appSettings.getOtherPageBackgroundColor(), this.appSettings.getOtherPageBackgroundImageURL(), this.activity);
      this.pendingOperator = "";
      this.pendingSubscriberId = "";
      // The URLs are concatenated here, before any request can run, because every request built
      // later reads one of them or formSettingsUrl.
      this.rechargeUrl = this.getResources().getString(R.string.domain_name) + "Android/Recharge";
      this.rechargeListUrl = this.getResources().getString(R.string.domain_name) + "Android/RechargeList";
      this.compliantUrl = this.getResources().getString(R.string.domain_name) + "Android/Compliant";
      this.dthPlanUrl = this.getResources().getString(R.string.domain_name) + "Android/DTHPlan";
      this.operatorNameUrl = this.getResources().getString(R.string.domain_name) + "Android/GetOperatorName";
      String formSettingsUrl = this.getResources().getString(R.string.domain_name) + "Android/FormSettings";
      try {
         // The same preference file is read a second time, here for credentials. Any failure is
         // swallowed, and the fields then keep null or whatever was read before the failure.
         SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
         this.username = sharedPreferences.getString("username", "");
         this.password = sharedPreferences.getString("password", "");
         this.deviceId = sharedPreferences.getString("deviceid", "");
         this.mpin = sharedPreferences.getString("mpin", "");
      } catch (Exception ignored) {
      }
      try {
         TextInputLayout operatorInputLayout = this.findViewById(R.id.textInputLayout_DTHRecharge_Operator);
         this.styleHelper.styleInputLayout(operatorInputLayout, this.appSettings.getTextBoxActiveColor(), this.appSettings.getTextBoxNormalColor(), this.appSettings.getTextBoxCornerRadius());
         this.operatorView = this.findViewById(R.id.autoCompleteTextView_DTHRecharge_Operator);
         this.styleHelper.styleAutoCompleteText(this.operatorView, this.appSettings.getTextBoxTextColor(), this.appSettings.getTextBoxTextSize(), this.appSettings.getTextBoxTextStyle());
         // Clearing both lists together keeps the two parallel lists at equal length before they
         // are refilled.
         this.operatorNames.clear();
         this.operatorImageUrls.clear();
         List<OperatorItem> operators = this.appSettings.getOperatorsList();

         // Only operators that pass ActiveOperatorFilter(1) reach the dropdown, so the list indexes refer to
         // this filtered list, not to getOperatorsList().
         operators = (List<OperatorItem>) (List) operators.stream()
                 .filter(new ActiveOperatorFilter(1))
                 .collect(Collectors.toList());
         // The names and image URLs are appended in the same order, so dropdown position i matches
         // operators.get(i) for every i.
         int idx = 0;
         while (idx < operators.size()) {
            OperatorItem operator = operators.get(idx);
            this.operatorNames.add(operator.getName());
            this.operatorImageUrls.add(operator.getImageURL());
            ++idx;
         }
         // If anything in this try block throws, the exception is swallowed, and the dropdown can
         // be left with no adapter or with partly filled lists.
         OperatorImageAdapter adapter = new OperatorImageAdapter(this.activity, this.operatorNames, this.operatorImageUrls, this.appSettings.getTextBoxTextColor(), this.appSettings.getTextBoxTextSize(), this.appSettings.getTextBoxTextStyle());
         this.operatorView.setAdapter(adapter);
      } catch (Exception ignored) {
      }
      this.reportList = this.findViewById(R.id.recyclerView_DTHRechargeReport);
      TextInputLayout subscriberInputLayout = this.findViewById(R.id.textInputLayout_DTHRecharge_SubscriberID);
      ViewUtils.styleTextInputLayout(this.appSettings, this.styleHelper, subscriberInputLayout, this.appSettings.getTextBoxActiveColor(), this.appSettings.getTextBoxNormalColor());
      TextInputLayout amountInputLayout = this.findViewById(R.id.textInputLayout_DTHRecharge_Amount);
      ViewUtils.styleTextInputLayout(this.appSettings, this.styleHelper, amountInputLayout, this.appSettings.getTextBoxActiveColor(), this.appSettings.getTextBoxNormalColor());
      this.subscriberIdInput = this.findViewById(R.id.textInputEditText_DTHRecharge_SubscriberID);
      ViewUtils.styleTextInputEditText(this.appSettings, this.styleHelper, this.subscriberIdInput, this.appSettings.getTextBoxTextColor(), this.appSettings.getTextBoxTextSize());
      this.amountInput = this.findViewById(R.id.textInputEditText_DTHRecharge_Amount);
      ViewUtils.styleTextInputEditText(this.appSettings, this.styleHelper, this.amountInput, this.appSettings.getTextBoxTextColor(), this.appSettings.getTextBoxTextSize());
      this.progressBar = this.findViewById(R.id.progressBar_DTHRecharge);
      // SRC_IN replaces the colour of the spinner's drawn pixels with the configured progress bar
      // colour and keeps their shape.
      this.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);
      this.submitButton = this.findViewById(R.id.materialButton_DTHRecharge_Submit);
      this.styleHelper.styleButton(this.submitButton, this.appSettings.getSubmitButtonBackgroundColor(), this.appSettings.getSubmitButtonTextColor(), this.appSettings.getSubmitButtonTextSize(), this.appSettings.getSubmitButtonTextStyle(), this.appSettings.getSubmitButtonCornerRadius());
      this.cancelButton = this.findViewById(R.id.materialButton_DTHRecharge_Cancel);
      this.styleHelper.styleButton(this.cancelButton, this.appSettings.getCancelButtonBackgroundColor(), this.appSettings.getCancelButtonTextColor(), this.appSettings.getCancelButtonTextSize(), this.appSettings.getCancelButtonTextStyle(), this.appSettings.getCancelButtonCornerRadius());
      ImageView phoneBookIcon = this.findViewById(R.id.imageView_DTHRecharge_PhoneBook);
      com.bumptech.glide.Glide.with(this.activity).load(this.appSettings.getPhoneBookIconURL()).into(phoneBookIcon);
      ImageView planIcon = this.findViewById(R.id.imageView_DTHRecharge_Plan);
      com.bumptech.glide.Glide.with(this.activity)
              .load(this.appSettings.getPlanIconURL())
              .into(planIcon);
      this.notificationText = this.findViewById(R.id.textView_DTHRecharge_NotificationText);
      // Selecting the TextView is what lets a marquee ellipsize scroll, if the layout sets one.
      this.notificationText.setSelected(true);
      this.styleHelper.styleTextView(this.notificationText, this.appSettings.getNotificationBackgroundColor(), this.appSettings.getNotificationTextColor(), this.appSettings.getNotificationTextSize(), this.appSettings.getNotificationTextStyle());
      String activeUsername = this.username;
      String activePassword = this.password;
      String activeDeviceId = this.deviceId;
      // The buttons enter their loading state before the form-settings request is queued. Two
      // DthRechargeHandler instances, tags 2 and 3, are handed to that request, and the request
      // gets a 30000 ms timeout policy.
      ButtonStateHelper.setLoading(true, this.progressBar, this.submitButton, this.cancelButton);
      FormSettingsRequest formSettingsRequest = new FormSettingsRequest(formSettingsUrl, new DthRechargeHandler(this, 2), new DthRechargeHandler(this, 3), activeUsername, activePassword, activeDeviceId, 2);
      TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
      formSettingsRequest.retryPolicy = retryPolicy;
      Volley.newRequestQueue(this).add(formSettingsRequest);
      // Both result launchers are registered while onCreate runs, because activity-result
      // registration has to happen before the activity is started.
      StartForResultContract contactPermissionHandler = new StartForResultContract(1);
      UpdateSubscription contactPermissionLauncher = this.registerForActivityResult(new DthRechargeHandler(this, 9), contactPermissionHandler);
      StartForResultContract planPermissionHandler = new StartForResultContract(1);
      this.planLauncher = this.registerForActivityResult(new DthRechargeHandler(this, 10), planPermissionHandler);
      // Each listener gets this activity and a tag: phone book (6, with the contact launcher),
      // submit (0), cancel (1), subscriber focus (2), operator pick (1) and plan icon (2).
      phoneBookIcon.setOnClickListener(new ActionClickListener2(6, this, contactPermissionLauncher));
      this.submitButton.setOnClickListener(new RechargeClickListener(this, 0));
      this.cancelButton.setOnClickListener(new RechargeClickListener(this, 1));
      this.subscriberIdInput.setOnFocusChangeListener(new InputFocusListener(2, this));
      this.operatorView.setOnItemClickListener(new DropdownItemClickListener(this, 1));
      planIcon.setOnClickListener(new RechargeClickListener(this, 2));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The action bar up arrow finishes the activity, and returning true marks the item as
      // handled. Other items go to the superclass.
      if (item.getItemId() == android.R.id.home) {
         try {
            this.finish();
         } catch (Exception ignored) {
         }
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // A fresh adapter over the same two lists is installed on every resume, so the dropdown
      // shows their current contents.
      this.operatorView.setAdapter(new OperatorImageAdapter(this.activity, this.operatorNames, this.operatorImageUrls, this.appSettings.getTextBoxTextColor(), this.appSettings.getTextBoxTextSize(), this.appSettings.getTextBoxTextStyle()));
   }

   /**
    * Draws the given view into a bitmap, writes it as a JPEG through MediaStore and offers the
    * resulting content URI to a share chooser. Each failure path ends in a "Download Failed"
    * toast.
    */
   public void shareRechargeDetail(View view) {
      Context context = DTHRechargeActivity.this.activity;

      try {
         OutputStream outputStream;
         Uri mediaUri;

         // The bitmap takes the view's current size, so the view must already be laid out. A zero
         // width or height makes createBitmap throw, and the catch below reports that in a toast.
         Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         // The view's background is painted first. Without a background the bitmap is filled
         // white, because a new ARGB_8888 bitmap starts transparent and JPEG stores no alpha.
         Drawable background = view.getBackground();

         if (background != null) {
            background.draw(canvas);
         } else {
            canvas.drawColor(Color.WHITE);
         }

         view.draw(canvas);
         // The name is "Recharge_" followed by a 14-digit timestamp and ".jpg", for example
         // "Recharge_" + "20xxMMddHHmmss" + ".jpg". Two captures within the same second therefore
         // get the same display name.
         String fileName = "Recharge_" + DateFormat.format("yyyyMMddHHmmss", new Date()).toString() + ".jpg";

         ContentResolver resolver = this.getContentResolver();
         ContentValues contentValues = new ContentValues();
         contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
         contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
         // On API 29 and up the image goes under Pictures/rechargeapp. Below that RELATIVE_PATH is
         // not set, so the media store chooses where the image goes.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "rechargeapp");

         mediaUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
         // insert can return null. requireNonNull then throws and the generic catch shows a
         // failure toast, so no file is written and nothing is shared.
         Objects.requireNonNull(mediaUri);
         // A null stream skips compression, and requireNonNull then throws into the generic catch.
         // JPEG quality 100 is the least lossy setting.
         outputStream = resolver.openOutputStream(mediaUri);

         if (outputStream != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
         }

         Objects.requireNonNull(outputStream);
         // An IOException from flush or close shows its own message. It is then rethrown as a
         // RuntimeException, which the outer catch turns into a second toast reading "Download
         // Failed".
         try {
            outputStream.flush();
            outputStream.close();
         } catch (IOException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            throw new RuntimeException(e);
         }

         Toast.makeText(context, "Recharge Details Download Complete", Toast.LENGTH_SHORT).show();

         // ACTION_SEND with EXTRA_STREAM passes the media store URI, not a file path, to the app
         // the user picks.
         Intent shareIntent = new Intent(Intent.ACTION_SEND);
         shareIntent.setType("image/jpeg");
         shareIntent.putExtra(Intent.EXTRA_STREAM, mediaUri);
         startActivity(Intent.createChooser(shareIntent, "Share Image"));
      } catch (FileNotFoundException e) {
         ErrorLogger.log(e);
         Toast.makeText(context, "Recharge Details Download Failed", Toast.LENGTH_SHORT).show();
      } catch (Exception e) {
         Toast.makeText(context, "Recharge Details Download Failed", Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * Puts the buttons into their loading state and queues one RechargeRequest with a 30000 ms
    * timeout. The URL comes from the caller rather than from rechargeUrl. The progress dialog goes
    * to both the ApiResponseHandler (tag 1), which also gets the credentials, and the
    * RechargeCallback (tag 0).
    */
   public final void submitRechargeRequest(final String username, final String password, final String deviceId, final String subscriberId, final String amount, final String operatorName, final String mpin, final String productId, final String url, final AlertDialogWrapper progressDialog) {
      ButtonStateHelper.setLoading(true, this.progressBar, this.submitButton, this.cancelButton);
      final RechargeRequest request = new RechargeRequest(url, new ApiResponseHandler(this, username, password, deviceId, progressDialog, 1), new RechargeCallback(this, progressDialog, 0), username, password, deviceId, subscriberId, amount, operatorName, mpin, productId);
      TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
      request.retryPolicy = retryPolicy;
      Volley.newRequestQueue(this).add(request);
   }

   /**
    * Empties the subscriber, amount and operator fields and clears errors on the two edit texts
    * only. The operator layout's error and pinInput are left as they are.
    */
   public final void clearForm() {
      this.subscriberIdInput.setText("");
      this.amountInput.setText("");
      this.operatorView.setText("");
      this.subscriberIdInput.setError(null);
      this.amountInput.setError(null);
   }

   /**
    * Builds a non-cancelable dialog that shows the subscriber ID as its title, the message as its
    * body and an icon chosen by status.
    */
   public final void showResponseDialog(final String subscriberId, final String status, final String message) {
      AlertDialogBuilder alertDialog = new AlertDialogBuilder(this.activity);
      LayoutInflater inflater = LayoutInflater.from(this.activity);
      View dialogView = inflater.inflate(R.layout.cloudresponsedialog, null);
      RelativeLayout relativeLayout = dialogView.findViewById(R.id.relativeLayout_CloudResponse_Title);
      ImageView imageView = (ImageView) ViewUtils.styleTitleBar(this.appSettings, relativeLayout, dialogView, R.id.imageView_CloudResponse_Status);
      // Matching is exact and case-sensitive. REFUND shares the failure icon, and any other value,
      // for example "Success", gets the errorresponse icon.
      if (Objects.equals(status, "SUCCESS")) {
         imageView.setImageResource(R.drawable.rcsuccess);
      } else if (Objects.equals(status, "SUSPENSE")) {
         imageView.setImageResource(R.drawable.rcsuspense);
      } else if (Objects.equals(status, "PENDING")) {
         imageView.setImageResource(R.drawable.rcpending);
      } else if (Objects.equals(status, "FAILURE")) {
         imageView.setImageResource(R.drawable.rcfailure);
      } else if (Objects.equals(status, "REFUND")) {
         imageView.setImageResource(R.drawable.rcfailure);
      } else {
         imageView.setImageResource(R.drawable.errorresponse);
      }
      TextView subscriberIdTextView = dialogView.findViewById(R.id.textView_CloudResponse_Title);
      // An empty background string is passed, so only the text colour, size and style come from
      // the title bar settings.
      this.styleHelper.styleTextView(subscriberIdTextView, "", this.appSettings.getTitleBarTextColor(), this.appSettings.getTitleBarTextSize(), this.appSettings.getTitleBarTextStyle());
      subscriberIdTextView.setText(subscriberId);
      TextView messageTextView = dialogView.findViewById(R.id.textView_CloudResponse_Message);
      this.styleHelper.styleTextView(messageTextView, "", this.appSettings.getBodyTextColor(), this.appSettings.getBodyTextSize(), this.appSettings.getBodyTextStyle());
      messageTextView.setText(message);
      MaterialButton okButton = dialogView.findViewById(R.id.materialButton_CloudResponse_OK);
      MaterialButton reportButton = dialogView.findViewById(R.id.materialButton_CloudResponse_Report);
      // The report button is hidden only for "ERROR". Every other status stays visible, including
      // unknown ones that were given the error icon.
      if (status.equals("ERROR")) {
         reportButton.setVisibility(View.GONE);
      } else {
         reportButton.setVisibility(View.VISIBLE);
      }
      // The custom view and the non-cancelable flag go into the builder params before create() is
      // called.
      DialogParams dialogParams = (DialogParams) alertDialog.params;
      dialogParams.customView = dialogView;
      dialogParams.cancelable = false;
      AlertDialogWrapper dialog = alertDialog.create();
      dialog.show();
      // The listeners are attached after show(). The report listener gets the subscriber ID and
      // the OK listener gets the status, and both get the dialog.
      reportButton.setOnClickListener(new ResponseDialogClickListener(this, subscriberId, dialog, 0));
      okButton.setOnClickListener(new ResponseDialogClickListener(this, status, dialog, 1));
   }

}
