/*
 * Restores app settings saved as JSON under "CloudAppSettings" in the "MyCloudPref" preferences,
 * applies the theme they name, and then styles the status bar, action bar, banner, logo,
 * background, spinner, footer, inputs, links and submit button from those same settings. It then
 * asks for the contacts and notification permissions, starts a Firebase token fetch whose
 * completion goes to a LoginCallbacks, and attaches click listeners to the submit button and the
 * forgot-password link. submitLogin puts the button into its loading state and queues the login
 * request to loginUrl-style addresses. The options menu opens a WhatsApp chat or ContactActivity,
 * with icons loaded from settings URLs. cloudAppSettings, progressBar, submitButton and the inputs
 * are assigned in onCreate and read later by the menu methods and submitLogin.
 */
package com.cloud.bsvspay;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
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
import unnamed.ActivityInitHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiRequest;
import unnamed.AppHelper;
import unnamed.BackPressCallback;
import unnamed.BaseActivity;
import unnamed.ButtonStateHelper;
import unnamed.DecorViewWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.RequestQueue;
import unnamed.MenuItemIconTarget;
import unnamed.ViewUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.LegacyWindowController;
import unnamed.LoginCallbacks;
import unnamed.LoginClickListener;
import unnamed.LoginRequest;
import unnamed.PermissionCompat;
import unnamed.RechargeResponseHandler;
import unnamed.Volley;
import unnamed.ResourceHelper;
import unnamed.ThemeManager;
import unnamed.TimeoutRetryPolicy;
import unnamed.TokenFetchTask;
import unnamed.TaskSource;
import unnamed.ToolbarDelegate;
import unnamed.ViewCompatHelper;
import unnamed.WindowCompatHelper;

public class LoginActivity extends BaseActivity {
    /**
     * Default instance; if parsing the saved JSON throws, the assignment in onCreate never happens
     * and this one stays.
     */
    public CloudAppSettings cloudAppSettings = new CloudAppSettings();

    public ProgressBar progressBar;
    public MaterialButton submitButton;
    public MaterialButton secondaryButton;
    public MaterialButton tertiaryButton;
    public TextView footerText;
    public AppHelper styler;
    public TextInputEditText usernameInput;
    public TextInputEditText passwordInput;
    public TextInputEditText secondaryInput;
    /**
     * Filled in onCreate from the domain_name resource plus "Android/Login".
     */
    public String loginUrl = "";
    public String loginTag = "";
    public boolean isLoading = false;
    public final LoginActivity self = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        BackPressCallback callback = new BackPressCallback(1, true);
        this.getOnBackPressedDispatcher().addCallback(this, callback);

        try {
            // The settings are read and the theme set before super.onCreate and setContentView, so
            // the layout is inflated with the chosen theme.
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            String cloudAppJson = sharedPreferences.getString("CloudAppSettings", "");
            cloudAppSettings = new Gson().fromJson(cloudAppJson, TypeToken.get(CloudAppSettings.class));
            // Looks up a theme resource id by the theme name from the settings, through the
            // ThemeManager singleton.
            int theme = ThemeManager.getInstance().getThemeResId(cloudAppSettings.getThemesName());
            this.setTheme(theme);
        } catch (Exception e) {
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_login);


        // window insets listener for the page
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.LoginActivityPage), new LoginCallbacks(this));

        // transparent status bar
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        // Decor fitting was turned off above, so content draws behind the system bars and the
        // insets listener on the page root has to handle padding.
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
        // Picks a window controller by API level (35, 30, 26, older), but every branch gets the
        // same window and decor wrapper and the same setAppearanceLightStatusBars(false) call.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        // change icon and title bar
        ActionBarWrapper actionBar = getActionBarWrapper();
        // With a theme that has no action bar this is null, and the icon, bar colour and coloured
        // title are all skipped.
        if (actionBar != null) {
            actionBar.showHomeIcon();

            // The cast assumes the action bar's decorToolbar is a ToolbarDelegate.
            ToolbarDelegate toolbarDelegate = (ToolbarDelegate) actionBar.decorToolbar;
            Drawable drawableIcon = ResourceHelper.getDrawable(toolbarDelegate.toolbar.getContext(), R.mipmap.ic_launcher);
            // The icon field is set first and updateToolbarLogo applies it, so this order is
            // needed.
            toolbarDelegate.icon = drawableIcon;
            toolbarDelegate.updateToolbarLogo();

            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything else; nothing here catches it.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(cloudAppSettings.getTitleBarBackgroundColor())));
            // For colour "#FFFFFF" and name "Pay" the markup is <font color="#FFFFFF">Pay</font>,
            // which Html.fromHtml turns into a coloured span for the title.
            Spanned titleText = Html.fromHtml("<font color=\"" + cloudAppSettings.getTitleBarTextColor() + "\">" + cloudAppSettings.getAppName() + "</font>");
            setTitle(titleText);
        }

        // -------------------------------------- get views --------------------------------------
        styler = new AppHelper(13);

        // banner image
        ImageView imageView_BannerImage = findViewById(R.id.imageView_Login_BannerImage);
        // Glide loads the banner asynchronously, so the image can arrive after the layout is
        // shown.
        Glide.with(self)
                .load(cloudAppSettings.getBannerImageURL())
                .into(imageView_BannerImage);
        final float scale = getResources().getDisplayMetrics().density;
        // Converts the banner height from dp to pixels and rounds: 150 dp at density 2.0 gives 300
        // + 0.5, truncated to 300. It is set before the first layout pass, so the new height is
        // used.
        imageView_BannerImage.getLayoutParams().height = (int) (cloudAppSettings.getBannerHeight() * scale + 0.5f);

        // logo
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);
        ImageView imageView_Logo = findViewById(R.id.imageView_Login_Logo);
        // The builder returned by applyOptions is cast to GlideRequestBuilder before loading the
        // logo URL into the view.
        GlideRequestBuilder gifRequestBuilder = (GlideRequestBuilder) Glide.with(self)
                .load(cloudAppSettings.getLogoURL())
                .applyOptions();
        gifRequestBuilder.into(imageView_Logo);
        // The fade starts at once, whether or not the logo image has loaded yet.
        imageView_Logo.startAnimation(animation);

        // layout
        RelativeLayout myLayout = findViewById(R.id.LoginActivityPageContent);
        // Background colour and background image URL go to the helper together, with this activity
        // as context.
        styler.loadLayoutBackground(myLayout, cloudAppSettings.getBackgroundColor(), cloudAppSettings.getBackgroundImageURL(), self);

        // -------------------------------------- connection settings --------------------------------------
        loginUrl = getResources().getString(R.string.domain_name) + "Android/Login";

        // progress bar
        progressBar = findViewById(R.id.progressBar_Login);
        // SRC_IN replaces the spinner drawable's colour with the configured one while keeping its
        // shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(cloudAppSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        // -------------------------------------- footer view --------------------------------------
        TextView textView_FooterText = findViewById(R.id.textView_Login_FooterText);
        String footer_name = getResources().getString(R.string.footer_name) + " " + "v" + getResources().getString(R.string.app_version);
        textView_FooterText.setText(footer_name);
        styler.styleTextView(textView_FooterText, cloudAppSettings.getFooterBackgroundColor(),
                cloudAppSettings.getFooterTextColor(),
                cloudAppSettings.getFooterTextSize(),
                cloudAppSettings.getFooterTextStyle());

        // -------------------------------------- username --------------------------------------
        TextInputLayout textInputLayout_Username = findViewById(R.id.textInputLayout_Login_Username);
        // Username and password layouts get the same active and normal colours from the settings.
        ViewUtils.styleTextInputLayout(cloudAppSettings, styler, textInputLayout_Username,
                cloudAppSettings.getTextBoxActiveColor(),
                cloudAppSettings.getTextBoxNormalColor());

        usernameInput = findViewById(R.id.textInputEditText_Login_Username);
        ViewUtils.styleTextInputEditText(cloudAppSettings, styler, usernameInput,
                cloudAppSettings.getTextBoxTextColor(),
                cloudAppSettings.getTextBoxTextSize());

        // ------------------------------------- password ------------------------------------------
        TextInputLayout textInputLayout_Password = findViewById(R.id.textInputLayout_Login_Password);
        ViewUtils.styleTextInputLayout(cloudAppSettings, styler, textInputLayout_Password,
                cloudAppSettings.getTextBoxActiveColor(),
                cloudAppSettings.getTextBoxNormalColor());

        passwordInput = findViewById(R.id.textInputEditText_Login_password);
        ViewUtils.styleTextInputEditText(cloudAppSettings, styler, passwordInput,
                cloudAppSettings.getTextBoxTextColor(),
                cloudAppSettings.getTextBoxTextSize());

        // ------------------------------------- forgot password ------------------------------------------
        TextView textView_ForgotPassword = findViewById(R.id.textView_Login_ForgotPassword);
        styler.styleLinkText(textView_ForgotPassword, cloudAppSettings.getLinkTextColor(), cloudAppSettings.getLinkTextSize(), cloudAppSettings.getLinkTextStyle());

        // -------------------------------------- accept --------------------------------------
        TextView textView_Accept = findViewById(R.id.textView_Login_Accept);
        styler.styleLinkText(textView_Accept, cloudAppSettings.getLinkTextColor(), cloudAppSettings.getLinkTextSize(), cloudAppSettings.getLinkTextStyle());
        // Without LinkMovementMethod, links in this text would be shown but not respond to taps.
        textView_Accept.setMovementMethod(LinkMovementMethod.getInstance());

        // ------------------------------------- submit button ------------------------------------------
        submitButton = findViewById(R.id.materialButton_Login_Submit);
        styler.styleButton(submitButton, cloudAppSettings.getSubmitButtonBackgroundColor(), cloudAppSettings.getSubmitButtonTextColor(), cloudAppSettings.getSubmitButtonTextSize(), cloudAppSettings.getSubmitButtonTextStyle(), cloudAppSettings.getSubmitButtonCornerRadius());

        //********************************************************************************************
        // CONTACTS AND NOTIFICATION PERMISSION REQUEST
        //--------------------------------------------------------------------------------------------

        String[] PERMISSIONS = {
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.POST_NOTIFICATIONS
        };

        // check if permissions are already granted and if not ask the user.
        for (String permission : PERMISSIONS) {
            // As soon as one permission is missing, the whole array is requested once and the loop
            // stops, so at most one request is made; code 100 is matched in
            // onRequestPermissionsResult.
            if (PermissionCompat.checkSelfPermission(self, permission) != PackageManager.PERMISSION_GRANTED) {
                PermissionCompat.requestPermissions(self, PERMISSIONS, 100);
                break;
            }
        }

        //********************************************************************************************
        // GENERATE FCM TOKEN
        //--------------------------------------------------------------------------------------------

        try {
            // The token fetch runs on the Firebase instance's initExecutor; its result comes back
            // through tokenSource's task, whose completion goes to a LoginCallbacks.
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            TaskSource tokenSource = new TaskSource();
            firebaseMessaging.initExecutor.execute(
                    new TokenFetchTask(9, firebaseMessaging, tokenSource));
            tokenSource.task.addOnCompleteListener(new LoginCallbacks(self));
        } catch (Exception e) {
            // Also reached if getInstance or scheduling the fetch throws, not only when the token
            // itself fails.
            Toast.makeText(self, "Fetching FCM registration token failed", Toast.LENGTH_LONG).show();
        }

        // -------------------------------------- various on click listeners --------------------------------------
        submitButton.setOnClickListener(new LoginClickListener(this, 0));
        textView_ForgotPassword.setOnClickListener(new LoginClickListener(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.homemenu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.whatsapp) {
            try {
                // The WhatsApp number from the settings goes into the phone parameter with an
                // empty text parameter; if no app can handle the VIEW intent, startActivity throws
                // and the catch shows the toast.
                Intent sendIntent = new Intent("android.intent.action.VIEW");
                sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + cloudAppSettings.getWhatsAppNumber() + "&text="));
                startActivity(sendIntent);
            } catch (Exception e) {
                Toast.makeText(self, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
            }
            // True marks the item as handled so it is not passed on.
            return true;
        }

        if (item.getItemId() == R.id.contact) {
            try {
                Intent intent = new Intent(self, ContactActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        // Items other than these two fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem whatsapp_icon = menu.findItem(R.id.whatsapp);
        MenuItem contact_icon = menu.findItem(R.id.contact);

        final float iconSizeDp = 32;
        // 32 dp becomes pixels for the current density, for example 96 px at density 3.0; the int
        // casts below truncate any fraction.
        final float iconSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSizeDp, this.getResources().getDisplayMetrics());
        GlideRequestBuilder whatsappIconBuilder = (GlideRequestBuilder) Glide.with(this)
                .load(cloudAppSettings.getWhatsAppIconURL())
                .override((int) iconSizePx, (int) iconSizePx);
        // Each request is loaded asynchronously into its own MenuItemIconTarget wrapping the
        // matching menu item, at the square size computed above.
        whatsappIconBuilder.intoTarget(new MenuItemIconTarget(5, whatsapp_icon), whatsappIconBuilder);

        GlideRequestBuilder contactIconBuilder = (GlideRequestBuilder) Glide.with(this)
                .load(cloudAppSettings.getContactIconURL())
                .override((int) iconSizePx, (int) iconSizePx);
        contactIconBuilder.intoTarget(new MenuItemIconTarget(6, contact_icon), contactIconBuilder);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // handling runtime permission code
        switch (requestCode) {
            // Only code 100, used in onCreate, is handled; other codes do nothing.
            case 100: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length < 2) {
                    return;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Contacts Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Contacts Permission is denied", Toast.LENGTH_SHORT).show();
                }

                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Notification Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Notification Permission is denied", Toast.LENGTH_SHORT).show();
                }
            }


        }
    }

    public final void submitLogin(String username, String password, String pin, String token, String connectionString) {
        isLoading = false;
        // Depends on progressBar and submitButton having been found in onCreate.
        ButtonStateHelper.setLoading(true, progressBar, submitButton);

        // The response handler gets the password, PIN and username; the request is sent to
        // connectionString, and the token parameter is not passed on.
        ApiRequest mystringrequest = new LoginRequest(this, connectionString, new RechargeResponseHandler(this, password, pin, username, 5), new LoginCallbacks(this), username, password, pin, 3);
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        // A new request queue is created for each login.
        RequestQueue requestQueue = Volley.newRequestQueue(self);
        // Set before add, so the queue uses this timeout policy from the first attempt.
        mystringrequest.retryPolicy = retryPolicy;
        requestQueue.add(mystringrequest);
    }
}
