/*
 * Shows a PIN entry screen styled from settings saved as JSON, then hands login off through a
 * network request. onCreate parses the CloudAppSettings JSON and applies its theme, colors, images
 * and text styles to the toolbar, banner, logo, inputs and links. It then starts background work:
 * an app update lookup, a notification token fetch and a runtime permission request. It reads the
 * stored username, password and mpin from the same preferences file and opens LoginActivity on top
 * if any of them is missing. Clicks and PIN edits go to listener objects that receive this
 * activity. submitLogin queues a LoginRequest whose success and error results go to LoginCallback
 * and ActivityCallback.
 */
package com.cloud.bsvspay;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import unnamed.ActionBarWrapper;
import unnamed.ActivityCallback;
import unnamed.ActivityInitHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiRequest;
import unnamed.AppHelper;
import unnamed.AppUpdateManager;
import unnamed.AppUpdateManagerFactory;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import unnamed.ButtonStateHelper;
import unnamed.DecorViewWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.BackPressCallback;
import unnamed.LegacyWindowController;
import unnamed.LoginCallback;
import unnamed.LoginRequest;
import unnamed.ResourceHelper;
import unnamed.MenuItemIconTarget;
import unnamed.PermissionCompat;
import unnamed.PinTextWatcher;
import unnamed.RequestQueue;
import unnamed.TimeoutRetryPolicy;
import unnamed.TaskResult;
import unnamed.TaskSource;
import unnamed.ThemeManager;
import unnamed.ToolbarDelegate;
import unnamed.TokenFetchTask;
import com.google.gson.reflect.TypeToken;
import unnamed.StartForResultContract;
import unnamed.UpdateSubscription;
import unnamed.UpdateType;
import unnamed.ViewCompatHelper;
import unnamed.Volley;
import unnamed.WindowCompatHelper;

public class MainActivity extends BaseActivity {
    /**
     * Fixed reference to this activity, used as the Context for toasts, Glide loads and intents.
     */
    public final MainActivity self = this;
    public TextInputEditText pinInput;
    public MaterialButton submitButton;
    public ProgressBar progressBar;

    /**
     * username, password, mpin and androidId are filled in onCreate from preferences and the
     * system. loginUrl starts empty and is built from the domain_name resource.
     */
    public String mpin, username, password, androidId, loginUrl = "", pendingResponse = "";
    /**
     * submitLogin sets this back to false each time it sends a request.
     */
    public boolean loginInProgress = false;
    public static final int DEFAULT_VALUE = 0;

    // checks whether an app update is available
    public AppUpdateManager updateManager;
    /**
     * Set in onCreate from registerForActivityResult, with an ActivityCallback receiving the
     * result.
     */
    public UpdateSubscription resultLauncher;

    /**
     * Default instance, replaced in onCreate by the parsed JSON. If parsing throws, this default
     * is kept.
     */
    public CloudAppSettings settings = new CloudAppSettings();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The callback is registered with this activity as its lifecycle owner, so it is active
        // only while the activity is started.
        BackPressCallback backPressedCallback = new BackPressCallback(2, true);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        try {
            // The settings JSON is read, and the theme set, before super.onCreate and
            // setContentView so the theme applies when views are inflated.
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            String jsonSettings = sharedPreferences.getString("CloudAppSettings", "");
            settings = new Gson().fromJson(jsonSettings, TypeToken.get(CloudAppSettings.class));
            setTheme(ThemeManager.getInstance().getThemeResId(settings.getThemesName()));
        } catch (Exception e) {
            // A failure shows the exception message, and creation carries on with whatever
            // settings object is current.
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(self);
        setContentView(R.layout.activity_main);

        View page = findViewById(R.id.MainActivityPage);
        ViewCompatHelper.setOnApplyWindowInsetsListener(page, new ActivityCallback(this));
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        View decorView = getWindow().getDecorView();
        (Build.VERSION.SDK_INT >= 35 ? new Api35WindowController(getWindow(), new DecorViewWrapper(decorView)) : Build.VERSION.SDK_INT >= 30 ? new Api30WindowController(getWindow(), new DecorViewWrapper(decorView)) : Build.VERSION.SDK_INT >= 26 ? new Api26WindowController(getWindow(), new DecorViewWrapper(decorView)) : new LegacyWindowController(getWindow(), new DecorViewWrapper(decorView))).setAppearanceLightStatusBars(false);

        ActionBarWrapper actionBar = getActionBarWrapper();
        // With no action bar the toolbar icon, color and title are skipped entirely.
        if (actionBar != null) {
            actionBar.showHomeIcon();
            ((ToolbarDelegate)actionBar.decorToolbar).icon = ResourceHelper.getDrawable(((ToolbarDelegate)actionBar.decorToolbar).toolbar.getContext(), R.mipmap.ic_launcher);
            ((ToolbarDelegate)actionBar.decorToolbar).updateToolbarLogo();
            // The color settings must be strings that Color.parseColor accepts, such as "#RRGGBB".
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
            // The title is colored with an HTML font tag. For example, text color "#FFFFFF" and
            // app name "Pay" produce <font color="#FFFFFF">Pay</font>.
            this.setTitle(Html.fromHtml("<font color=\"" + settings.getTitleBarTextColor() +"\">" + settings.getAppName()+ "</font>"));
        }

        // Banner Image
        ImageView bannerImageView = (ImageView) findViewById(R.id.imageView_Main_BannerImage);
        Glide.with(self).load(settings.getBannerImageURL()).into(bannerImageView);
        ViewGroup.LayoutParams layoutParams = bannerImageView.getLayoutParams();
        // Converts dp to pixels and rounds to the nearest pixel. For example, 200 dp at density
        // 2.75 gives 550 + 0.5 = 550.5, which truncates to 550.
        layoutParams.height = (int) (settings.getBannerHeight() * getResources().getDisplayMetrics().density + 0.5f); // Convert dp to pixels

        Animation fadeTransitionAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);

        ImageView logoImageView = (ImageView) findViewById(R.id.imageView_Main_Logo);
        ((GlideRequestBuilder) Glide.with(self).load(settings.getLogoURL()).applyOptions()).into(logoImageView);
        // The fade starts right away, while Glide may still be loading the logo image in the
        // background.
        logoImageView.startAnimation(fadeTransitionAnimation);

        RelativeLayout page1 = (RelativeLayout) findViewById(R.id.MainActivityPageContent);
        AppHelper.loadLayoutBackground(page1, settings.getBackgroundColor(), settings.getBackgroundImageURL(), self);

        //Check Critical Update
        try {
            //...Create the manager
            updateManager = AppUpdateManagerFactory.create(getApplicationContext());
            // The inner try covers the update lookup and listener registration, and the outer try
            // covers creating the manager. The two messages tell the two apart: 002 means the
            // lookup failed and 001 means the manager could not be created.
            try {
                // Returns a task that looks up the available update
                TaskResult appUpdateInfoTask = this.updateManager.getAppUpdateInfo();

                // Handles the update info once the task succeeds
                appUpdateInfoTask.addOnSuccessListener(UpdateType.DEFAULT, new ActivityCallback(this));
            } catch (Exception ex) {
                Toast.makeText(self, "Check Update Exception Error 002", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            Toast.makeText(self, "Check Update Exception Error 001", Toast.LENGTH_LONG).show();
        }
        //...Register a launcher
        StartForResultContract resultContract = new StartForResultContract(2);
        resultLauncher = registerForActivityResult(new ActivityCallback(this), resultContract);

        // The login endpoint is the domain_name string resource followed by "Android/Login".
        loginUrl = getResources().getString(R.string.domain_name) + "Android/Login";
        progressBar = findViewById(R.id.progressBar_Main);
        // SRC_IN recolors the spinner drawable wholly in the configured color while keeping its
        // shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()), android.graphics.PorterDuff.Mode.SRC_IN);

        TextView footerTextView = findViewById(R.id.textView_Main_FooterText);
        // The footer text is the footer_name string, then " v", then the app_version string.
        footerTextView.setText(getResources().getString(R.string.footer_name) + " v" + getResources().getString(R.string.app_version));
        AppHelper.styleTextView(footerTextView, settings.getFooterBackgroundColor(), settings.getFooterTextColor(), settings.getFooterTextSize(), settings.getFooterTextStyle());

        TextInputLayout layout = findViewById(R.id.textInputLayout_Main_PinNumber);
        AppHelper.styleInputLayout(layout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor(), settings.getTextBoxCornerRadius());

        // PIN INPUT
        pinInput = findViewById(R.id.textInputEditText_Main_PinNumber);
        AppHelper.styleEditText(pinInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        // BUTTON
        submitButton = findViewById(R.id.materialButton_Main_Submit);
        AppHelper.styleButton(submitButton, settings.getSubmitButtonBackgroundColor(), settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(), settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());

        TextView mTextView = findViewById(R.id.textView_Main_LoginAsDifferentUser);
        // All three link texts share the same link color, size and style settings.
        AppHelper.styleLinkText(mTextView, settings.getLinkTextColor(), settings.getLinkTextSize(), settings.getLinkTextStyle());

        TextView forgotPasswordTextView = findViewById(R.id.textView_Main_ForgotPassword);
        AppHelper.styleLinkText(forgotPasswordTextView, settings.getLinkTextColor(), settings.getLinkTextSize(), settings.getLinkTextStyle());

        TextView acceptTextView = findViewById(R.id.textView_Main_Accept);
        AppHelper.styleLinkText(acceptTextView, settings.getLinkTextColor(), settings.getLinkTextSize(), settings.getLinkTextStyle());
        // The movement method makes links inside the accept text respond to taps.
        acceptTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Both permissions go out in one request. The code 100 is what onRequestPermissionsResult
        // checks for.
        String[] runtimePermissions = new String[]{ Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS };
        for (String permission : runtimePermissions) {
            // If even one permission is missing, the whole array is requested once. For example,
            // with contacts granted and notifications not granted, both are still asked for, and
            // the break stops a second request.
            if (PermissionCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                PermissionCompat.requestPermissions(this, runtimePermissions, 100);
                break;
            }
        }

        // FCM Token Generate
        try {
            // Token fetching runs on the messaging library's init executor. When taskSource's task
            // completes, the ActivityCallback receives the outcome.
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            TaskSource taskSource = new TaskSource();
            TokenFetchTask t = new TokenFetchTask(9, firebaseMessaging, taskSource);
            firebaseMessaging.initExecutor.execute(t);
            taskSource.task.addOnCompleteListener(new ActivityCallback(this));
        } catch (Exception e) {
            Toast.makeText(self, "Fetching FCM registration token failed", Toast.LENGTH_LONG).show();
        }

        try {
            SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            username = sharedpreferences.getString("username", "");
            password = sharedpreferences.getString("password", "");
            mpin = sharedpreferences.getString("mpin", "");
            // If any of the three stored values is empty, LoginActivity is started on top, and
            // this activity is not finished.
            if (username.isEmpty() || password.isEmpty() || mpin.isEmpty()) {
                Intent intent = new Intent(self, LoginActivity.class);
                startActivity(intent);
            }
        }
        catch (Exception e) {
            // A failure while reading preferences also sends the user to LoginActivity.
            Intent intent = new Intent(self, LoginActivity.class);
            startActivity(intent);
        }

        // The device's ANDROID_ID, which callers can pass to submitLogin together with the
        // credentials.
        androidId = Settings.Secure.getString(self.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // BUTTON CLICK
        submitButton.setOnClickListener(new ButtonClickListener(this, 0));

        // PIN INPUT
        pinInput.addTextChangedListener(new PinTextWatcher(3, this));

        //ANOTHER USER
        mTextView.setOnClickListener(new ButtonClickListener(this, 1));

        // FORGOT PASSWORD
        forgotPasswordTextView.setOnClickListener(new ButtonClickListener(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(android.view.Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.homemenu, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.whatsapp) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Builds a chat link from the configured number with empty text. For example,
                // number N gives "...send?phone=N&text=".
                String url = "https://api.whatsapp.com/send?phone="+ settings.getWhatsAppNumber() +"&text=";
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(self, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
                return true;
            }
        } else if (menuItem.getItemId() == R.id.contact)  {
            try {
                Intent intent = new Intent(self, ContactActivity.class);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                // Any failure opening ContactActivity is swallowed, and the item is still reported
                // as handled.
                return true;
            }
        }
        // Items other than the two above go to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onPrepareOptionsMenu(android.view.Menu menu) {
        android.view.MenuItem whatsApp = menu.findItem(R.id.whatsapp);
        android.view.MenuItem contact = menu.findItem(R.id.contact);

        // Icon size is 32 dp in pixels. For example, at density 3.0 each icon is loaded at 96 by
        // 96.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        GlideRequestBuilder whatsAppRequest = (GlideRequestBuilder) Glide.with(self).load(settings.getWhatsAppIconURL()).override(size, size);
        // Icons load asynchronously each time the menu is prepared; each MenuItemIconTarget sets its
        // item's icon when the image is ready.
        whatsAppRequest.intoTarget(new MenuItemIconTarget(7, whatsApp), whatsAppRequest);
        GlideRequestBuilder contactRequest = (GlideRequestBuilder) Glide.with(self).load(settings.getContactIconURL()).override(size, size);
        contactRequest.intoTarget(new MenuItemIconTarget(8, contact), contactRequest);
        return super.onPrepareOptionsMenu(menu);
    }

    /* Handles the result of the runtime permission request */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result indexes follow the order of runtimePermissions: [0] is contacts and [1] is
        // notifications. Results with fewer than two entries, such as an interrupted request,
        // produce no toasts.
        if (requestCode == 100 && grantResults.length >= 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Permission is granted
                Toast.makeText(this, "Contacts Permission is granted", Toast.LENGTH_SHORT).show();
            } else {
                // permission is denied
                Toast.makeText(this, "Contacts Permission is denied", Toast.LENGTH_SHORT).show();
            }
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED)
            {
                // Permission is granted
                Toast.makeText(this, "Notification Permission is granted", Toast.LENGTH_SHORT).show();
            } else {
                // permission is denied
                Toast.makeText(this, "Notification Permission is denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the stored credentials and device id to url. The queue calls LoginCallback, which also
     * holds the password and device id, or ActivityCallback with the outcome.
     */
    public final void submitLogin(String username, String password, String androidId, String url) {
        loginInProgress = false;
        // The progress bar and submit button switch into their loading state before the request
        // leaves.
        ButtonStateHelper.setLoading(true, progressBar, submitButton);
        ApiRequest loginRequest = new LoginRequest(this, url, new LoginCallback(this, password, androidId, 2), new ActivityCallback(this), username, password, androidId, 1);
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(3000);
        // A new request queue is created on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(self);
        // The retry policy is attached before add, so the queued request carries it.
        loginRequest.retryPolicy = retryPolicy;
        requestQueue.add(loginRequest);
    }
}
