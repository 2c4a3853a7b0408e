/*
 * Builds a settings screen that lists user types the signed-in role may pick from and requests the
 * user's setting details from the server. onCreate does all the work in order: it applies a theme
 * from saved JSON settings, sets up edge-to-edge window handling and a styled action bar, styles
 * the background, dropdown and submit button from the same settings, then fills the dropdown from
 * the stored role. Last, it sends a form request with the stored credentials while the progress
 * bar spins. The credential fields and the option list are filled here and are read later through
 * the listeners created with this activity.
 */
package com.cloud.bsvspay;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.BaseActivity;
import unnamed.ClickListenerWithId;
import unnamed.DecorViewWrapper;
import unnamed.AppHelper;
import unnamed.ViewUtils;
import unnamed.FormSettingsRequest;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.OperatorAdapter;
import unnamed.ApiRequest;
import unnamed.RequestQueue;
import unnamed.ResponseListener;
import unnamed.TimeoutRetryPolicy;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.Volley;
import unnamed.ActivityInitHelper;
import unnamed.WindowCompatHelper;

public class UserSettingsActivity extends BaseActivity {

    /**
     * Holds the same reference as this, so code that needs the activity as a context or owner can
     * pass one named value.
     */
    public final UserSettingsActivity selfActivity=this;
    public AutoCompleteTextView userTypeDropdown;
    public CloudAppSettings cloudAppSettings;
    public AppHelper activityStyler;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public String username, deviceId, password;

    public List userTypes;

    /**
     * Created once per instance with the "en" and "IN" arguments.
     */
    public final NumberFormat numberFormat = ViewUtils.createCurrencyFormat("en", "IN");

    /**
     * Shared with the dropdown adapter; onCreate clears it before refilling, so recreating the
     * activity does not stack duplicate entries.
     */
    public final ArrayList<String> userTypeOptions = new ArrayList<>();
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stays empty if reading preferences fails, and then the dropdown offers only "ALL".
        String userType = "";
        try {
            // Settings are parsed and the theme is applied before super.onCreate, because a theme
            // set after the views are inflated would not style them; a parse or lookup failure
            // only shows its message as a toast.
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            String CloudAppSettings = sp.getString("CloudAppSettings", "");
            Gson json = new Gson();
            cloudAppSettings = json.fromJson(CloudAppSettings, TypeToken.get(CloudAppSettings.class));
            setTheme(ThemeManager.getInstance().getThemeResId(cloudAppSettings.getThemesName()));
        } catch (Exception p) {
            Toast.makeText(selfActivity, p.getMessage(), Toast.LENGTH_SHORT).show();
        }
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_usersettings);
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        // The window is set not to fit system windows, so the screen root handles insets through
        // this listener instead of being padded by the system.
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.UserSettingsScreen), new ResponseListener(this));
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the window controller matching the running API level
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);
        ActionBarWrapper mActionBar = getActionBarWrapper();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            // Converts 32 dp to pixels for the home icon, e.g. 64 px on a screen with density 2.0;
            // the cast drops any fraction.
            int widthdp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            int heightdp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            GlideRequestManager requestManager = Glide.with(selfActivity);
            GlideRequestBuilder builder1 = ViewUtils.buildHomeIconRequest(cloudAppSettings, requestManager, widthdp, heightdp);
            GlideRequestBuilder builder12 = builder1.applyOptions();
            builder12.intoTarget(new ActionBarIconLoader(mActionBar, 28), builder12);
            // Color.parseColor throws IllegalArgumentException if the stored color string is not a
            // valid color.
            mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(cloudAppSettings.getTitleBarBackgroundColor())));
            // Default title, replaced by the launching intent's "title" extra when one is present.
            String title = "USER SETTINGS";
            try {
                Bundle bundle = this.getIntent().getExtras();
                if (bundle != null) {
                    title = bundle.getString("title", title);
                }
            } catch (Exception ignored) {}
            StringBuilder stringBuilderText = new StringBuilder();
            stringBuilderText.append("<font color=\"");
            // The title is built as HTML: the opening font tag is finished with the colour from
            // settings, then closed around the title text.
            setTitle(ViewUtils.buildTitleHtml(cloudAppSettings,stringBuilderText,"\">",title, "</font>"));
        }
        activityStyler = new AppHelper(3 + INITIAL_STATE + 5 + 5);

        RelativeLayout layout = findViewById(R.id.UserSettingsScreenContent);
        AppHelper _styler = activityStyler;
        String _background = cloudAppSettings.getOtherPageBackgroundColor();
        String _backgroundimage = cloudAppSettings.getOtherPageBackgroundImageURL();
        UserSettingsActivity _activity = selfActivity;

        _styler.getClass();
        AppHelper.loadLayoutBackground(layout, _background, _backgroundimage, _activity);
        // Endpoint is the domain_name string resource with the path appended, so the resource must
        // end with a separator.
        String UserSettingURL = getResources().getString(R.string.domain_name).concat("Android/GetUserSettingDetails");
        recyclerView =  findViewById(R.id.recyclerView_UserSettings);
        try {
            // Credentials and role default to empty strings when no value is stored; all three are
            // sent with the request below.
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            username = sp.getString("username", "");
            password = sp.getString("password", "");
            deviceId = sp.getString("deviceid", "");
            userType = sp.getString("usertype", "");
        } catch (Exception p) {}
        progressBar =  findViewById(R.id.progressBar_UserSettings);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(cloudAppSettings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        TextInputLayout layout_userTypeDropDown =  findViewById(R.id.textInputLayout_UserSettings_UserType);
        ViewUtils.styleTextInputLayout(cloudAppSettings, activityStyler, layout_userTypeDropDown, cloudAppSettings.getTextBoxActiveColor(), cloudAppSettings.getTextBoxNormalColor());

        AppHelper styler = activityStyler;
        AutoCompleteTextView autoCompleteText_userType = userTypeDropdown = findViewById(R.id.autoCompleteTextView_UserSettings_UserType);
        String textboxTextColor = cloudAppSettings.getTextBoxTextColor();
        int textBoxTextSize = cloudAppSettings.getTextBoxTextSize();
        int textBoxTextStyle = cloudAppSettings.getTextBoxTextStyle();

        styler.getClass();
        AppHelper.styleAutoCompleteText(autoCompleteText_userType, textboxTextColor, textBoxTextSize, textBoxTextStyle);

        ArrayList<String> list = userTypeOptions;
        list.clear();
        // "ALL" always comes first, and the role then adds itself plus any roles below it. For
        // example, a stored "Distributor" gives ALL, Distributor, SubDistributor, Retailer, while
        // an unknown role leaves only ALL.
        list.add("ALL");
        switch (userType)
        {
            case "Admin":
                list.add("Admin");
                break;
            case "Distributor":
                list.add("Distributor");
                list.add("SubDistributor");
                list.add("Retailer");
                break;
            case "SubDistributor":
                list.add("SubDistributor");
                list.add("Retailer");
                break;
            case "Retailer":
                list.add("Retailer");
                break;
            case "API":
                list.add("API");
                break;
        }

        try {
            // The adapter gets the same text colour, size and style as the dropdown's own text, so
            // listed rows match the typed text.
            OperatorAdapter adapter_userType = new OperatorAdapter(selfActivity, R.layout.dropdownrow, list, cloudAppSettings.getTextBoxTextColor(), cloudAppSettings.getTextBoxTextSize(), cloudAppSettings.getTextBoxTextStyle());
            userTypeDropdown.setAdapter(adapter_userType);
        } catch (Exception p) {}

        MaterialButton btnSubmit =  findViewById(R.id.materialButton_UserSettings_Submit);
        AppHelper styler1 = activityStyler;
        String background1 = cloudAppSettings.getSubmitButtonBackgroundColor();
        String textcolor1 = cloudAppSettings.getSubmitButtonTextColor();
        int textsize1 = cloudAppSettings.getSubmitButtonTextSize();
        int textstyle1 = cloudAppSettings.getSubmitButtonTextStyle();
        int cornerradius1 = cloudAppSettings.getSubmitButtonCornerRadius();

        styler1.getClass();
        AppHelper.styleButton(btnSubmit, background1, textcolor1, textsize1, textstyle1, cornerradius1);
        String Username1 = username;
        String Password1 = password;
        String DeviceId1 = deviceId;
        String url = UserSettingURL;
        // The spinner is shown before the request is queued, so it is visible for the whole round
        // trip.
        progressBar.setVisibility(View.VISIBLE);

        // The same activity backs both listeners.
        ApiRequest formSettingsRequest = new FormSettingsRequest(url, new ResponseListener(this), new ResponseListener(this), Username1, Password1, DeviceId1, 14);
        // A 30000 ms timeout; the policy is set on the request before it is added, because the
        // queue reads it once the request is dispatched.
        TimeoutRetryPolicy myRetryPolicy = new TimeoutRetryPolicy(30000);
        // Each onCreate builds a new queue, so a recreated activity sends the request again.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        formSettingsRequest.retryPolicy = myRetryPolicy;
        requestQueue.add(formSettingsRequest);

        // The click handler is attached last, after the dropdown and credentials it may rely on
        // are in place.
        btnSubmit.setOnClickListener(new ClickListenerWithId(4, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up button closes the screen, and returning true marks the event as
        // handled; other items go to the base class.
        if (id == android.R.id.home)
        {
            try {
                finish();
            } catch (Exception ignored) {}
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Android creates activities through a public no-argument constructor, so this one must stay;
     * all setup belongs in onCreate.
     */
    public UserSettingsActivity() {
    }
}
