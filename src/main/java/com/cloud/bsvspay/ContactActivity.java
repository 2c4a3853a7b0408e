/*
 * Shows a contact screen whose colors, images and contact details come from a CloudAppSettings
 * object restored from JSON in private shared preferences. onCreate applies the stored theme
 * before super.onCreate, then inflates the layout and sets up edge-to-edge insets and the status
 * bar appearance. It then styles the action bar and fills in the logo, the background, the
 * progress bar, the footer and four contact rows (customer care, WhatsApp, email, web), loading
 * their icons through Glide. onOptionsItemSelected closes the screen when the up arrow is tapped.
 */
package com.cloud.bsvspay;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.WeakHashMap;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.DecorViewWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.InsetsListener;
import unnamed.LegacyWindowController;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;

public class ContactActivity extends BaseActivity {
    public final ContactActivity self = this;
    /**
     * Starts as a default instance, so if reading or parsing the preferences throws before the
     * assignment, later calls still have an object to read from; a successful parse replaces it.
     */
    public CloudAppSettings settings = new CloudAppSettings();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // All settings are stored as one JSON string under the key CloudAppSettings; a missing
            // key yields the empty-string default.
            String tempStr = self.getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE).getString("CloudAppSettings", "");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            settings = gson.fromJson(tempStr, TypeToken.get(CloudAppSettings.class));
            // The theme has to be set before super.onCreate and setContentView so the views are
            // inflated with it; on any exception the message is shown as a toast and creation goes
            // on with whatever settings holds.
            self.setTheme(ThemeManager.getInstance().getThemeResId(this.settings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_contact);
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        // The root page view's window insets go to this listener; together with the next call,
        // which stops the decor view fitting system windows, the content extends behind the system
        // bars.
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.ContactActivityPage), new InsetsListener(3, this));

        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        // Pick the window controller matching the platform level
        Window window = getWindow();
        DecorViewWrapper decorView = new DecorViewWrapper(getWindow().getDecorView());
        // The controller is picked by the highest threshold the device meets: SDK 33 fails the 35
        // test and passes 30, so Api30WindowController is used, and anything below 26 gets
        // LegacyWindowController.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new Api35WindowController(window, decorView)
                : sdk >= 30 ? new Api30WindowController(window, decorView)
                : sdk >= 26 ? new Api26WindowController(window, decorView)
                : new LegacyWindowController(window, decorView)).setAppearanceLightStatusBars(false);

        ActionBarWrapper actionBar = getActionBarWrapper();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 32dp becomes pixels by multiplying by the display density and truncating, so at
            // density 2.75 it is 88 px; width is computed the same way, giving a square icon.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, self.getResources().getDisplayMetrics());
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, self.getResources().getDisplayMetrics());
            // The home icon request is built from settings at that pixel size and delivered to the
            // action bar through ActionBarIconLoader instead of into an ImageView.
            GlideRequestBuilder glidrBuilder = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(this.settings, com.bumptech.glide.Glide.with(self), width, height)).applyOptions();

            glidrBuilder.intoTarget(new ActionBarIconLoader(actionBar, 5), glidrBuilder);

            // Color.parseColor throws on text it cannot parse, and this call sits outside the try
            // block, so stored colors must be in a form it accepts, such as #RRGGBB.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.settings.getTitleBarBackgroundColor())));
            // The app name is wrapped in an HTML font tag so Html.fromHtml renders it in the
            // configured title color; the color string is inserted exactly as stored.
            String title = "<font color=\"" + this.settings.getTitleBarTextColor() + "\">" + self.getResources().getString(R.string.app_name) + "</font>";
            self.setTitle(Html.fromHtml(title));
        }
        // The logo fades in: its image request is queued first and the animation starts right
        // after.
        Animation imageAnimation = AnimationUtils.loadAnimation(self.getApplicationContext(), R.anim.fade_transition_animation);
        ImageView imgV = (ImageView) self.findViewById(R.id.imageView_Contact_Logo);
        ((GlideRequestBuilder) com.bumptech.glide.Glide.with(self).load(this.settings.getLogoURL()).applyOptions()).into(imgV);
        imgV.startAnimation(imageAnimation);
        AppHelper.loadLayoutBackground((RelativeLayout) findViewById(R.id.ContactActivityPageContent), this.settings.getBackgroundColor(), this.settings.getBackgroundImageURL(), self);

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar_Contact);
        // SRC_IN replaces the spinner drawable's colors with the configured color while keeping
        // its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(this.settings.getProgressBarColor()), android.graphics.PorterDuff.Mode.SRC_IN);
        TextView tv = (TextView) self.findViewById(R.id.textView_Contact_FooterText);
        // The footer joins footer_name and app_version with " v", so a version string 2.1 is shown
        // as the footer name followed by v2.1.
        tv.setText(self.getResources().getString(R.string.footer_name) + " v" + self.getResources().getString(R.string.app_version));
        AppHelper.styleTextView(tv, this.settings.getFooterBackgroundColor(), this.settings.getFooterTextColor(), this.settings.getFooterTextSize(), this.settings.getFooterTextStyle());
        tv = (TextView) self.findViewById(R.id.textView_ContactLayout_CustomerCareBody);

        // Each contact row follows the same steps: set its text from settings, apply the shared
        // link color, size and style, then load that row's icon.
        tv.setText(this.settings.getCustomerCareNumber());
        AppHelper.styleLinkText(tv, this.settings.getLinkTextColor(), this.settings.getLinkTextSize(), this.settings.getLinkTextStyle());
        ImageView iv = (ImageView) self.findViewById(R.id.imageView_ContactLayout_CustomerCareLogo);
        ((GlideRequestBuilder) com.bumptech.glide.Glide.with(self).load(this.settings.getCustomerCareIconURL()).applyOptions()).into(iv);

        tv = (TextView) self.findViewById(R.id.textView_ContactLayout_WhatsappBody);
        tv.setText(this.settings.getWhatsAppNumber());
        AppHelper.styleLinkText(tv, this.settings.getLinkTextColor(), this.settings.getLinkTextSize(), this.settings.getLinkTextStyle());
        iv = (ImageView) self.findViewById(R.id.imageView_ContactLayout_WhatsappLogo);
        ((GlideRequestBuilder) com.bumptech.glide.Glide.with(self).load(this.settings.getWhatsAppIconURL()).applyOptions()).into(iv);
        // Only the WhatsApp text gets a click handler here; no listener is set on the other three
        // rows in this method.
        tv.setOnClickListener(new ClickDispatcher(2, self));
        tv = (TextView) self.findViewById(R.id.textView_ContactLayout_EMailBody);
        tv.setText(this.settings.getEmailAddress());
        AppHelper.styleLinkText(tv, this.settings.getLinkTextColor(), this.settings.getLinkTextSize(), this.settings.getLinkTextStyle());
        iv = (ImageView) self.findViewById(R.id.imageView_ContactLayout_EMailLogo);
        ((GlideRequestBuilder) com.bumptech.glide.Glide.with(self).load(this.settings.getEmailIconURL()).applyOptions()).into(iv);

        tv = (TextView) self.findViewById(R.id.textView_ContactLayout_WebBody);
        tv.setText(this.settings.getWebAddress());
        AppHelper.styleLinkText(tv, this.settings.getLinkTextColor(), this.settings.getLinkTextSize(), this.settings.getLinkTextStyle());
        iv = (ImageView) self.findViewById(R.id.imageView_ContactLayout_WebLogo);
        ((GlideRequestBuilder) com.bumptech.glide.Glide.with(self).load(this.settings.getWebIconURL()).applyOptions()).into(iv);
    }

    public final static int DEFAULT_FLAG = 0;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled by setDisplayHomeAsUpEnabled; returning true
        // marks the tap as handled even if finish throws.
        if (item.getItemId() == android.R.id.home) {
            try {
                self.finish();
            } catch (Exception ex) {
            }
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
}
