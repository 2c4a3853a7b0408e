/*
 * Shows the forgot-password screen. onCreate reads the saved appearance settings from MyCloudPref,
 * applies the theme, and styles the action bar, banner, animated logo, background, footer,
 * username field and submit button. It also builds forgotUrl from the domain_name resource. The
 * submit click goes to a ClickDispatcher built with this activity, and usernameInput, progressBar
 * and forgotUrl are public fields set here for code that holds the activity. onOptionsItemSelected
 * handles home, a WhatsApp chat link and opening ContactActivity.
 */
package com.cloud.bsvspay;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import unnamed.ActionBarWrapper;
import unnamed.AppHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.DecorViewWrapper;
import unnamed.GlideRequestBuilder;
import com.google.gson.reflect.TypeToken;
import unnamed.LegacyWindowController;
import unnamed.ResponseCallback;
import unnamed.ThemeManager;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ActionBarIconLoader;
import unnamed.ActivityInitHelper;

public class ForgotPasswordActivity extends BaseActivity {
    public final ForgotPasswordActivity self = this;
    /**
     * Empty until onCreate appends "Android/ForgotLogin" to the domain_name resource.
     */
    public String forgotUrl = "";

    public MaterialButton submitButton;

    public TextInputEditText usernameInput;

    public CloudAppSettings appSettings = new CloudAppSettings();

    public ProgressBar progressBar;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // As on the other screens, a failure here only shows a toast, and appSettings keeps its
        // initial instance when fromJson throws.
        try {
            // Restoring preferences
            SharedPreferences settings = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            String appSettingsString = settings.getString("CloudAppSettings", "");
            appSettings = new Gson().fromJson(appSettingsString, TypeToken.get(CloudAppSettings.class));
            // The theme has to be set before super.onCreate and setContentView so the inflated
            // layout uses it.
            setTheme(ThemeManager.getInstance().getThemeResId(appSettings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(self,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        super.onCreate(savedInstanceState);

        ActivityInitHelper.init(this);

        setContentView(R.layout.activity_forgotpassword);

        {
            final View view = findViewById(R.id.ForgotPasswordActivityPage);
            // Decor fitting is turned off right after, so the content draws under the system bars
            // and this listener receives the insets.
            ViewCompatHelper.setOnApplyWindowInsetsListener(view, new ResponseCallback(this) );
            WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
            // The controller is chosen by API level: 35 and up, 30 to 34, 26 to 29, then older.
            // Every branch passes false.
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
        // The action bar styling runs only when a bar exists. The fixed title is wrapped in a font
        // tag with the configured text color.
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Convert 32dp to pixels using the device's density metrics
            int sizeInPixels = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 32, this.getResources().getDisplayMetrics());

            GlideRequestBuilder iconRequest = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(
                    appSettings, com.bumptech.glide.Glide.with(self), sizeInPixels, sizeInPixels)).applyOptions();
            iconRequest.intoTarget(new ActionBarIconLoader(actionBar, 11), iconRequest);

            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(appSettings.getTitleBarBackgroundColor())));

            String htmlString = "<font color=\"" + appSettings.getTitleBarTextColor() + "\">" + "FORGOT PASSWORD" + "</font>";
            setTitle(Html.fromHtml(htmlString));

        }

        ImageView bannerImage = findViewById(R.id.imageView_ForgotPassword_BannerImage);

        // Glide loads the banner asynchronously, so the image can appear after the height change
        // below has already taken effect.
        com.bumptech.glide.Glide.with(self).load(appSettings.getBannerImageURL()).into(bannerImage);

        // Converts the banner height from dp to pixels, rounding to nearest: 150 dp at density
        // 2.75 is 412.5, plus 0.5 is 413.
        int sizeInPixessels = (int) (appSettings.getBannerHeight() * self.getResources().getDisplayMetrics().density + 0.5f);
        ViewGroup.LayoutParams layoutParams = bannerImage.getLayoutParams();
        // The params object is changed in place without setLayoutParams. This works because the
        // first layout pass runs after onCreate returns.
        layoutParams.height = sizeInPixessels;

        // Start loading the Animation
        Animation animation;
        // Load the animation from the fade_transition_animation.xml file
        animation = AnimationUtils
                .loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);

        // The logo's fade animation starts right away, while Glide may still be loading the image
        // into the view.
        ImageView logoImage = findViewById(R.id.imageView_ForgotPassword_Logo);

        GlideRequestBuilder glideRequest = (GlideRequestBuilder) com.bumptech.glide.Glide.with(self).load(appSettings.getLogoURL()).applyOptions();
        glideRequest.into(logoImage);

        // Set Animation to the Views
        logoImage.startAnimation(animation);


        RelativeLayout formLayout = findViewById(R.id.ForgotPasswordActivityPageContent);
        // Unlike the payment screen, this page uses the main background color and image settings.
        AppHelper.loadLayoutBackground(formLayout,appSettings.getBackgroundColor(),appSettings.getBackgroundImageURL(),self);

        // The domain_name string is joined directly with no separator added.
        forgotUrl = getResources().getString(R.string.domain_name) + "Android/ForgotLogin";

        progressBar = findViewById(R.id.progressBar_ForgotPassword);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(appSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        TextView footerTextView = findViewById(R.id.textView_ForgotPassword_FooterText);
        // The footer reads footer_name, then " v", then app_version. With an app_version of 2.1 it
        // ends in " v2.1".
        footerTextView.setText(getResources().getString(R.string.footer_name) + " v" + getResources().getString(R.string.app_version));
        AppHelper.styleTextView(footerTextView,appSettings.getFooterBackgroundColor(),appSettings.getFooterTextColor(),appSettings.getFooterTextSize(),appSettings.getFooterTextStyle());

        TextInputLayout textInputLayout_Username = findViewById(R.id.textInputLayout_ForgotPassword_Username);
        AppHelper.styleInputLayout(textInputLayout_Username, appSettings.getTextBoxActiveColor(), appSettings.getTextBoxNormalColor(), appSettings.getTextBoxCornerRadius());
        usernameInput = findViewById(R.id.textInputEditText_ForgotPassword_Username);
        AppHelper.styleEditText(usernameInput, appSettings.getTextBoxTextColor(), appSettings.getTextBoxTextSize(), appSettings.getTextBoxTextStyle());

        submitButton = findViewById(R.id.materialButton_ForgotPassword_Submit);
        AppHelper.styleButton(submitButton,appSettings.getSubmitButtonBackgroundColor(),appSettings.getSubmitButtonTextColor(),appSettings.getSubmitButtonTextSize(),appSettings.getSubmitButtonTextStyle(),appSettings.getSubmitButtonCornerRadius());

        // The same ClickDispatcher class may serve other screens. The integer passed with this
        // activity is what this button is built with.
        submitButton.setOnClickListener(new ClickDispatcher(5, this));
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item closes the screen, and returning true consumes the selection.
        if(item.getItemId() == android.R.id.home){
            try {
                self.finish();
            }catch (Exception ignored){
            }
            return true;
        }
        // The WhatsApp item opens a link with the configured number and an empty text parameter
        // through ACTION_VIEW.
        if(item.getItemId() == R.id.whatsapp){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + appSettings.getWhatsAppNumber() + "&text="));
                startActivity(intent);
            }catch (Exception e){
                // Any exception from building or starting the intent shows this toast, including
                // ActivityNotFoundException when nothing can open the link.
                Toast.makeText(self,"Whatsapp not installed on your device",Toast.LENGTH_SHORT).show();
            }
            return true;
        }


        // The contact item starts ContactActivity on top of this screen. A failure to start it is
        // ignored silently.
        if(item.getItemId() == R.id.contact){
            // Create an Intent to ContactActivity
            Intent aboutRetailer = new Intent(self, ContactActivity.class);


            try {
                // Start ContactActivity
                self.startActivity(aboutRetailer);
            } catch(Exception ignored){
            }
            // Returns true even when starting ContactActivity failed, so the selection still
            // counts as handled.
            return true;
        }
        // Items not matched above go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
