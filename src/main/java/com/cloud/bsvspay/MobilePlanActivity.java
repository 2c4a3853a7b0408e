/*
 * Shows offers and plans parsed from a JSON string passed in the launching intent's "response"
 * extra. Settings, theme, status bar and title bar are applied from stored preferences, as in the
 * main screen. The first jresponse element supplies the phone number and operator, which is shown
 * with the "circlename" extra. The second element's records keys become tab titles after a leading
 * "BEST OFFER". The raw response, the "MOBILE" tag and the titles go to PlanPagerAdapter, and
 * binding the TabLayout to the ViewPager builds the tabs from that adapter.
 */
package com.cloud.bsvspay;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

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
import unnamed.WindowCompatHelper;

public class MobilePlanActivity extends BaseActivity {
    public final MobilePlanActivity self = this;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Default instance, replaced by parsed JSON in onCreate. If parsing throws, this default is
     * kept.
     */
    public CloudAppSettings settings = new CloudAppSettings();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            String jsonSettings = sharedPreferences.getString("CloudAppSettings", "");
            settings = new Gson().fromJson(jsonSettings, TypeToken.get(CloudAppSettings.class));
            // The theme is set before super.onCreate so it applies when the layout is inflated.
            setTheme(ThemeManager.getInstance().getThemeResId(settings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(self);
        setContentView(R.layout.activity_mobileplan);

        View page = findViewById(R.id.MobilePlanScreen);
        ViewCompatHelper.setOnApplyWindowInsetsListener(page, new InsetsListener(9, this));
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        View decorView = getWindow().getDecorView();
        (Build.VERSION.SDK_INT >= 35 ? new Api35WindowController(getWindow(), new DecorViewWrapper(decorView)) : Build.VERSION.SDK_INT >= 30 ? new Api30WindowController(getWindow(), new DecorViewWrapper(decorView)) : Build.VERSION.SDK_INT >= 26 ? new Api26WindowController(getWindow(), new DecorViewWrapper(decorView)) : new LegacyWindowController(getWindow(), new DecorViewWrapper(decorView))).setAppearanceLightStatusBars(false);

        ActionBarWrapper actionBar = getActionBarWrapper();
        if (actionBar != null) {
            actionBar.showHomeIcon();
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
            // The title color comes from settings, but the title text is fixed.
            this.setTitle(Html.fromHtml("<font color=\"" + settings.getTitleBarTextColor() +"\">OFFERS & PLANS</font>"));
        }
        RelativeLayout page2 = (RelativeLayout) findViewById(R.id.MobilePlanScreenContent);
        // Uses the other-page background color and image, not the main screen's.
        AppHelper.loadLayoutBackground(page2, settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), self);

        Bundle extras = getIntent().getExtras();
        String response = null, cirlceName = "";
        // Without extras, response stays null and cirlceName stays empty.
        if (extras != null) {
            response = extras.getString("response");
            cirlceName = extras.getString("circlename");
        }

        RelativeLayout headerLayout = (RelativeLayout) findViewById(R.id.relativeLayout_MobilePlan_Header);
        // The header uses only the user-info background color, so an empty image URL is passed.
        AppHelper.loadLayoutBackground(headerLayout, settings.getUserInfoBackgroundColor(), "", self);

        TextView userInfoTextView = findViewById(R.id.textView_MobilePlan_OperatorName);
        // Labels use the header text style and values (the V views) use the body style. Each gets
        // an empty background argument.
        AppHelper.styleTextView(userInfoTextView, "", settings.getUserInfoHeaderTextColor(), settings.getUserInfoHeaderTextSize(), settings.getUserInfoHeaderTextStyle());

        TextView userInfoTextView2 = findViewById(R.id.textView_MobilePlan_OperatorNameV);
        AppHelper.styleTextView(userInfoTextView2, "", settings.getUserInfoBodyTextColor(), settings.getUserInfoBodyTextSize(), settings.getUserInfoBodyTextStyle());

        TextView userInfoTextView3 = findViewById(R.id.textView_MobilePlan_Number);
        AppHelper.styleTextView(userInfoTextView3, "", settings.getUserInfoHeaderTextColor(), settings.getUserInfoHeaderTextSize(), settings.getUserInfoHeaderTextStyle());

        TextView userInfoTextView4 = findViewById(R.id.textView_MobilePlan_NumberV);
        AppHelper.styleTextView(userInfoTextView4, "", settings.getUserInfoBodyTextColor(), settings.getUserInfoBodyTextSize(), settings.getUserInfoBodyTextStyle());

        ArrayList<String> planlistArray = new ArrayList<>();

        try {
            String tel;
            JSONArray jsonArr = new JSONObject(response).getJSONArray("jresponse");

            JSONObject jsonObj = jsonArr.getJSONObject(0);
            tel = jsonObj.getString("tel");
            // The operator name and circle name are joined by a space. For example, "X" and "Y"
            // show as "X Y".
            userInfoTextView2.setText(jsonObj.getString("operator") + " " + cirlceName);
            userInfoTextView4.setText(tel);

            planlistArray.add("BEST OFFER");
            jsonObj = jsonArr.getJSONObject(1);

            JSONObject jsonObj1 = jsonObj.getJSONObject("records");
            // Each records key becomes one tab title, in the order keys() returns them. For
            // example, records with keys TOPUP and DATA give ["BEST OFFER", "TOPUP", "DATA"].
            for (Iterator<String> it = jsonObj1.keys(); it.hasNext(); ) {
                planlistArray.add(it.next());
            }
        } catch (Exception e) {
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter receives the unparsed response string as well as the titles.
        PlanPagerAdapter planPagerAdapter = new PlanPagerAdapter(getSupportFragmentManager(), "MOBILE", response, planlistArray);
        viewPager.setAdapter(planPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
}
