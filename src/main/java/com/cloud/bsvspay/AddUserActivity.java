/*
 * Shows a form for creating a user. onCreate first reads appearance settings stored as JSON in
 * shared preferences and applies the chosen theme. It then styles the window, action bar, text
 * fields, dropdown and buttons from those settings. It reads the signed-in user's session values
 * from the same preferences and fills the user-type dropdown with the types that user may create.
 * The submit and cancel buttons get click listeners, and clearFields and showResponseDialog are
 * public helpers those listeners or other code can call.
 */
package com.cloud.bsvspay;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.AlertDialogWrapper;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ClickListener;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.DialogClickListener;
import unnamed.DialogParams;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.InsetsListener;
import unnamed.LegacyWindowController;
import unnamed.OperatorAdapter;
import unnamed.ThemeManager;
import com.google.gson.reflect.TypeToken;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;

public class AddUserActivity extends BaseActivity {

    /**
     * Alias for this, passed wherever a Context is needed, including inside inner expressions.
     */
    public final AddUserActivity self = this;
    /**
     * Static, so it is shared by every instance and stays empty until onCreate runs at least once.
     */
    public static String apiUrl = "";
    /**
     * Session values are copied from shared preferences in onCreate and are empty strings when a
     * key is absent.
     */
    public String username;
    public String password;
    public String deviceId;
    public String userType;
    public TextInputEditText userNameInput, nameInput, emailInput, passwordInput, pinInput;
    public AutoCompleteTextView userTypeDropdown;
    public ProgressBar progressBar;
    public AppHelper styler;
    public MaterialButton submitButton, cancelButton;
    /**
     * Replaced in onCreate by the parsed stored settings; this default remains only if reading or
     * parsing throws before the assignment.
     */
    public CloudAppSettings settings = new CloudAppSettings();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views pick it up; any failure shows its message in a toast and startup continues.
        try {
            SharedPreferences pref = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            String responseApp = pref.getString("CloudAppSettings", "");
            Gson gson = new Gson();
            // Gson maps the stored JSON onto CloudAppSettings by field name.
            settings = gson.fromJson(responseApp, TypeToken.get(CloudAppSettings.class));
            int themeId = ThemeManager.getInstance().getThemeResId(settings.getThemesName());
            setTheme(themeId);
        } catch (Exception e) {
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The base class and the init helper run only after the theme is chosen, and before the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_add_user);

        View rootPage = findViewById(R.id.AddUserScreen);
        final InsetsListener insetsListener = new InsetsListener(this);
        final WeakHashMap existingListener = ViewCompatHelper.viewMap;
        // The listener on the root view receives the system bar insets, which matters because the
        // next call lets content draw under those bars.
        ViewCompatHelper.setOnApplyWindowInsetsListener(rootPage, insetsListener);

        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        final Window window = getWindow();
        final View view = getWindow().getDecorView();
        final DecorViewWrapper wrapper = new DecorViewWrapper(view);
        // One window controller is chosen by API level: 35 and up, 30 and up, 26 and up, or older.
        // Passing false asks for light status-bar icons, suited to a dark title bar.
        int sdkInt = Build.VERSION.SDK_INT;
        // pick the window controller matching the API level
        (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new Api35WindowController(window, wrapper)
                : sdkInt >= Build.VERSION_CODES.R ? new Api30WindowController(window, wrapper)
                : sdkInt >= Build.VERSION_CODES.O ? new Api26WindowController(window, wrapper)
                : new LegacyWindowController(window, wrapper)).setAppearanceLightStatusBars(false);

        final ActionBarWrapper actionBar = getActionBarWrapper();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Converts 32 dp to pixels for the home icon; at a density of 2.0 this gives 64 px,
            // used for both width and height.
            final int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            final GlideRequestManager glideRequestManager = com.bumptech.glide.Glide.with(self);
            GlideRequestBuilder requestBuilder = (GlideRequestBuilder) ViewUtils.buildHomeIconRequest(settings, glideRequestManager, iconSize, iconSize);
            requestBuilder = (GlideRequestBuilder) requestBuilder.applyOptions();
            requestBuilder.intoTarget(new ActionBarIconLoader(actionBar, 1), requestBuilder);

            // Color.parseColor throws IllegalArgumentException if the stored title-bar color is
            // not a recognized color string.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
            String title = "ADD USER";
            // The default title is kept unless the launching intent carries a "title" extra;
            // errors while reading extras are ignored.
            try {
                final BaseBundle extras = getIntent().getExtras();
                if (extras != null) title = extras.getString("title", title);
            } catch (Exception ignored) {}
            // The title is wrapped in an HTML font tag whose color comes from the settings.
            setTitle(ViewUtils.buildTitleHtml(settings, new StringBuilder("<font color=\""), "\">", title, "</font>"));
        }

        styler = new AppHelper(13);

        final RelativeLayout mainScreen = findViewById(R.id.AddUserScreenContent);
        styler.loadLayoutBackground(mainScreen, settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), self);

        // The path is appended directly to the domain_name resource, so that resource must already
        // end with a path separator.
        apiUrl = getResources().getString(R.string.domain_name) + "Android/AddUser";

        // Credentials, device id and user type saved for the signed-in user; userType drives the
        // dropdown choices below.
        try {
            SharedPreferences pref = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            username = pref.getString("username", "");
            password = pref.getString("password", "");
            deviceId = pref.getString("deviceid", "");
            userType = pref.getString("usertype", "");
        } catch (Exception ignored) {}

        final TextInputLayout userNameLayout = findViewById(R.id.textInputLayout_User_UserName);
        // Each input layout gets the same active and normal colors from the settings.
        ViewUtils.styleTextInputLayout(settings, styler, userNameLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout nameLayout = findViewById(R.id.textInputLayout_User_Name);
        ViewUtils.styleTextInputLayout(settings, styler, nameLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout emailIdLayout = findViewById(R.id.textInputLayout_User_EmailID);
        ViewUtils.styleTextInputLayout(settings, styler, emailIdLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout passwordLayout = findViewById(R.id.textInputLayout_User_Password);
        ViewUtils.styleTextInputLayout(settings, styler, passwordLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout pinLayout = findViewById(R.id.textInputLayout_User_Pin);
        ViewUtils.styleTextInputLayout(settings, styler, pinLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        final TextInputLayout userTypeLayout = findViewById(R.id.textInputLayout_User_UserType);
        ViewUtils.styleTextInputLayout(settings, styler, userTypeLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        userNameInput = findViewById(R.id.textInputEditText_User_UserName);
        ViewUtils.styleTextInputEditText(settings, styler, userNameInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        nameInput = findViewById(R.id.textInputEditText_User_Name);
        ViewUtils.styleTextInputEditText(settings, styler, nameInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        emailInput = findViewById(R.id.textInputEditText_User_EmailID);
        ViewUtils.styleTextInputEditText(settings, styler, emailInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        passwordInput = findViewById(R.id.textInputEditText_User_Password);
        ViewUtils.styleTextInputEditText(settings, styler, passwordInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        pinInput = findViewById(R.id.textInputEditText_User_Pin);
        ViewUtils.styleTextInputEditText(settings, styler, pinInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        progressBar = findViewById(R.id.progressBar_User);
        // SRC_IN tints the spinner's indeterminate drawable with the configured progress color,
        // keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        // Unlike the other inputs, the dropdown is styled through the helper directly and also
        // gets a text style.
        userTypeDropdown = findViewById(R.id.autoCompleteTextView_User_UserType);
        styler.styleAutoCompleteText(userTypeDropdown, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());

        // user types the current user may create
        final ArrayList<String> userTypeArray = new ArrayList<>();
        // Matching is exact and case-sensitive: "Distributor" yields SubDistributor and Retailer,
        // while any unlisted type, including the empty default, leaves the list empty.
        switch (userType) {
            case "Admin" -> { userTypeArray.add("Distributor"); userTypeArray.add("API"); }
            case "Distributor" -> { userTypeArray.add("SubDistributor"); userTypeArray.add("Retailer"); }
            case "SubDistributor" -> userTypeArray.add("Retailer");
            default -> {}
        }
        // The adapter shows the allowed types with the same text color, size and style as the text
        // boxes.
        OperatorAdapter userTypeDropdownAdapter = new OperatorAdapter(self, R.layout.dropdownrow, userTypeArray, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        userTypeDropdown.setAdapter(userTypeDropdownAdapter);

        submitButton = findViewById(R.id.materialButton_User_Submit);
        styler.styleButton(submitButton, settings.getSubmitButtonBackgroundColor(), settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(), settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());

        cancelButton = findViewById(R.id.materialButton_User_Cancel);
        styler.styleButton(cancelButton, settings.getCancelButtonBackgroundColor(), settings.getCancelButtonTextColor(), settings.getCancelButtonTextSize(), settings.getCancelButtonTextStyle(), settings.getCancelButtonCornerRadius());

        // Both buttons use the same listener class and are told apart by the second argument: 0
        // for submit, 1 for cancel.
        submitButton.setOnClickListener(new ClickListener(this, 0));

        cancelButton.setOnClickListener(new ClickListener(this, 1));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate closes this screen; returning true marks the item as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored) {}
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empties the five text fields and the user-type dropdown, but clears error messages only on
     * the five edit texts.
     */
    public final void clearFields() {
        userNameInput.setText("");
        nameInput.setText("");
        emailInput.setText("");
        passwordInput.setText("");
        pinInput.setText("");
        userTypeDropdown.setText("");
        userNameInput.setError(null);
        nameInput.setError(null);
        emailInput.setError(null);
        passwordInput.setError(null);
        pinInput.setError(null);
    }

    /**
     * Builds and shows a modal result dialog, choosing the icon from requestStatus and showing
     * requestMessage as the body; requestStatus must not be null.
     */
    public final void showResponseDialog(String requestStatus, String requestMessage) {
        final AlertDialogBuilder builder = new AlertDialogBuilder(self);
        final View view = LayoutInflater.from(self).inflate(R.layout.cloudresponsedialog, null);
        final RelativeLayout titleLayout = view.findViewById(R.id.relativeLayout_CloudResponse_Title);
        final ImageView statusImage = (ImageView) ViewUtils.styleTitleBar(settings, titleLayout, view, R.id.imageView_CloudResponse_Status);
        // Only the exact string "SUCCESS" shows the success icon; any other status, such as
        // "FAILED", shows the failure icon.
        if (requestStatus.equals("SUCCESS")) statusImage.setImageResource(R.drawable.rcsuccess);
        else statusImage.setImageResource(R.drawable.rcfailure);
        final TextView title = view.findViewById(R.id.textView_CloudResponse_Title);
        styler.styleTextView(title, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
        // The dialog title is fixed and does not follow the "title" extra used for the action bar.
        title.setText("ADD USER");
        final TextView message = view.findViewById(R.id.textView_CloudResponse_Message);
        styler.styleTextView(message, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        message.setText(requestMessage);
        final MaterialButton okButton = view.findViewById(R.id.materialButton_CloudResponse_OK);
        final MaterialButton reportButton = view.findViewById(R.id.materialButton_CloudResponse_Report);
        // The custom view and the cancelable flag are written into the builder's params, so they
        // must be set before create() is called.
        final DialogParams params = (DialogParams) builder.params;
        params.customView = view;
        // Non-cancelable, so back presses and outside touches do not dismiss it; one of the
        // buttons must close it.
        params.cancelable = false;
        final AlertDialogWrapper dialog = builder.create();
        dialog.show();

        // Listeners are attached after show() and receive the created dialog; index 0 goes to the
        // report button and index 1 to OK.
        reportButton.setOnClickListener(new DialogClickListener(this, dialog, 0));

        okButton.setOnClickListener(new DialogClickListener(this, dialog, 1));

    }

}
