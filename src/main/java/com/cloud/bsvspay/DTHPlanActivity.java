/*
 * Shows DTH offers and plans for one subscriber. It restores CloudAppSettings from shared
 * preferences, applies the theme and edge-to-edge window setup, then styles the action bar,
 * backgrounds and header labels from those settings. A JSON string passed in the intent extra
 * "response" is parsed to fill the operator and number labels. The same raw string goes to
 * PlanPagerAdapter, which feeds a ViewPager that the TabLayout mirrors as tabs. Parse failures are
 * ignored, so the pager is set up whether or not the header could be filled.
 */
package com.cloud.bsvspay;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.DecorViewWrapper;
import unnamed.InsetsListener;
import unnamed.LegacyWindowController;
import unnamed.PlanPagerAdapter;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.WindowCompatHelper;

public class DTHPlanActivity extends BaseActivity {


    public final DTHPlanActivity self = this;
    public CloudAppSettings settings = new CloudAppSettings();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            String tempStr = self.getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE).getString("CloudAppSettings", "");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // A successful parse replaces the default settings instance; if this or the theme
            // lookup throws, the message is shown as a toast and the earlier settings object stays
            // in use.
            settings = gson.fromJson(tempStr, TypeToken.get(CloudAppSettings.class));
            self.setTheme(ThemeManager.getInstance().getThemeResId(this.settings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // super.onCreate has to run after setTheme so the chosen theme is in effect when the
        // layout below is inflated.
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_dthplan);

        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        // The screen's root view receives window insets through this listener, and the next call
        // lets the content draw behind the system bars.
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.DTHPlanScreen), new InsetsListener(4, this));

// Make decor view edge-to-edge
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

// Configure status bar
        Window window = getWindow();
        DecorViewWrapper decorView = new DecorViewWrapper(getWindow().getDecorView());
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new Api35WindowController(window, decorView)
                : sdk >= 30 ? new Api30WindowController(window, decorView)
                : sdk >= 26 ? new Api26WindowController(window, decorView)
                : new LegacyWindowController(window, decorView)).setAppearanceLightStatusBars(false); // false for light (white) icons
        ActionBarWrapper actionBar = getActionBarWrapper();
        if (actionBar != null) {
            actionBar.showHomeIcon();
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(this.settings.getTitleBarBackgroundColor())));
            // Unlike the contact screen, the title here is fixed text, only colored from settings
            // through the HTML font tag.
            String title = "<font color=\"" + this.settings.getTitleBarTextColor() + "\">" + "OFFERS & PLANS" + "</font>";
            self.setTitle(Html.fromHtml(title));
        }
        // The page body uses the "other page" background color and image, while the header below
        // uses the user-info color with an empty image URL.
        AppHelper.loadLayoutBackground((RelativeLayout) findViewById(R.id.DTHPlanScreenContent), this.settings.getOtherPageBackgroundColor(), this.settings.getOtherPageBackgroundImageURL(), self);

        String response = null;
        // The intent may carry no extras, in which case response stays null and the parsing below
        // throws into its empty catch.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            response = extras.getString("response");
        AppHelper.loadLayoutBackground((RelativeLayout) findViewById(R.id.relativeLayout_DTHPlan_Header), this.settings.getUserInfoBackgroundColor(), "", self);
        TextView tv = (TextView) findViewById(R.id.textView_DTHPlan_OperatorName);
        // Header labels use the user-info header style and value labels the body style; an empty
        // string is passed for the background color.
        AppHelper.styleTextView(tv, "", this.settings.getUserInfoHeaderTextColor(), this.settings.getUserInfoHeaderTextSize(), this.settings.getUserInfoHeaderTextStyle());
        tv = (TextView) findViewById(R.id.textView_DTHPlan_OperatorNameV);
        AppHelper.styleTextView(tv, "", this.settings.getUserInfoBodyTextColor(), this.settings.getUserInfoBodyTextSize(), this.settings.getUserInfoBodyTextStyle());
        tv = (TextView) findViewById(R.id.textView_DTHPlan_Number);
        AppHelper.styleTextView(tv, "", this.settings.getUserInfoHeaderTextColor(), this.settings.getUserInfoHeaderTextSize(), this.settings.getUserInfoHeaderTextStyle());
        tv = (TextView) findViewById(R.id.textView_DTHPlan_NumberV);
        AppHelper.styleTextView(tv, "", this.settings.getUserInfoBodyTextColor(), this.settings.getUserInfoBodyTextSize(), this.settings.getUserInfoBodyTextStyle());

        ArrayList<String> tabTitles = new ArrayList<>();
        try {
            // The tab titles are added before the JSON is parsed, so both titles exist even when
            // parsing fails.
            tabTitles.add("BEST OFFER");
            tabTitles.add("CUSTOMER INFO");


            // The expected shape is an object whose "jresponse" array has at least one element
            // with "tel" and "operator". For example, {"jresponse":[{"operator":"A","tel":"123"}]}
            // sets the operator label to A and the number label to 123; a missing key or an empty
            // array throws and leaves the labels as the layout set them.
            JSONObject jresponse = new JSONObject(response);
            JSONArray json = jresponse.getJSONArray("jresponse");
            JSONObject object = json.getJSONObject(0);
            String tel = object.getString("tel");
            tv = (TextView) findViewById(R.id.textView_DTHPlan_OperatorNameV);
            tv.setText(object.getString("operator"));
            tv = (TextView) findViewById(R.id.textView_DTHPlan_NumberV);
            tv.setText(tel);
        } catch (Exception e) {
        }
        ViewPager vp = (ViewPager) findViewById(R.id.viewpager);
        // The adapter gets the plan type "DTH", the unparsed response and the titles, so each page
        // works from the same raw JSON.
        vp.setAdapter(new PlanPagerAdapter(getSupportFragmentManager(), "DTH", response, tabTitles));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager builds one tab per adapter page from its page titles and keeps tab
        // selection and paging in step.
        tabLayout.setupWithViewPager(vp);

    }

    public final static int DEFAULT_FLAG = 0;
}
