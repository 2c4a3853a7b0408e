/*
 * Shows a themed screen whose only content is a footer. onCreate loads the settings JSON from
 * shared preferences and applies the theme before super.onCreate. It then sets up edge-to-edge
 * insets, styles the action bar with a home icon and colour, and loads the page background. The
 * footer text joins the footer_name and app_version resources, and the up arrow finishes the
 * activity.
 */
package com.cloud.bsvspay;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.WeakHashMap;

import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.DecorViewWrapper;
import unnamed.ActionBarWrapper;
import unnamed.ActionBarIconLoader;
import unnamed.ActivityInitHelper;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.InsetsListener;
import unnamed.LegacyWindowController;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;

public class OtherActivity extends BaseActivity {

    /**
     * Same object as this; it is used where the activity is needed as a Context.
     */
    public final OtherActivity self = this;
    public final static int defaultCode = 0;
    /**
     * Default instance until onCreate replaces it with the parsed settings; it stays the default
     * if parsing throws.
     */
    public CloudAppSettings settings = new CloudAppSettings();

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The theme must be set before super.onCreate and setContentView for the inflated views to
        // use it.
        try {

            SharedPreferences lSettings = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            String sCloudAppSettingsCsv = lSettings.getString("CloudAppSettings", "");
            settings = (new Gson()).fromJson(sCloudAppSettingsCsv, TypeToken.get(CloudAppSettings.class));

            setTheme(ThemeManager.getInstance().getThemeResId(settings.getThemesName()));

        }
        catch (Exception ex){
            // On failure only a toast appears, and startup goes on with whatever settings holds.
            Toast.makeText(self, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);

        setContentView(R.layout.activity_other);

        View lScreenView = findViewById(R.id.OtherScreen);
        // InsetsListener receives code 11 and this activity, and handles insets for the root
        // screen view.
        InsetsListener lInsetsListener = new InsetsListener(11, this);
        // Ensures ViewCompatHelper is initialised
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(lScreenView, lInsetsListener);

        // Draw edge to edge with light status bar icons
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
        // The API level picks the controller: levels 30 to 34 get Api30WindowController, and 26 to
        // 29 get Api26WindowController.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        ActionBarWrapper lActionBar = getActionBarWrapper();
        if (lActionBar != null)
        {
            lActionBar.setDisplayHomeAsUpEnabled(true);
            // Converts 32 dp to pixels, e.g. 64 at density 2.0; the value is used for both sides
            // of the home icon.
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            GlideRequestManager requestManager = Glide.with(self);
            GlideRequestBuilder dRequestBuilder = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(settings, requestManager, pixels, pixels)).applyOptions();
            dRequestBuilder.intoTarget(new ActionBarIconLoader(lActionBar, 15), dRequestBuilder);
            lActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
            // The font tag wraps no text, so the action bar title is empty; only its colour comes
            // from settings.
            setTitle(Html.fromHtml("<font color=\"" + settings.getTitleBarTextColor() + "\"></font>"));
        }

        //Load the page background
        AppHelper.loadLayoutBackground((RelativeLayout) findViewById(R.id.OtherScreenContent), settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), self);

        TextView footerTextView = findViewById(R.id.textView_Other_FooterText);
        // Joins two string resources with " v", e.g. a footer_name of Footer and an app_version of
        // 2.1 give Footer v2.1.
        footerTextView.setText(getResources().getString(R.string.footer_name) + " v" + getResources().getString(R.string.app_version));
        // The footer background, text colour, text size and text style all come from settings.
        AppHelper.styleTextView(footerTextView, settings.getFooterBackgroundColor(), settings.getFooterTextColor(), settings.getFooterTextSize(), settings.getFooterTextStyle());

    }

    @Override
    public final boolean onOptionsItemSelected (MenuItem item)
    {
        // The up arrow closes the screen and returns true to consume the event; any other item
        // goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            }
            catch (Exception ex) {
            }
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }

    }

}
