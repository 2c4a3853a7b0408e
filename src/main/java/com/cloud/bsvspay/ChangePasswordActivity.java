/*
 * Collects input for changing a password and a PIN, each on its own form with its own submit,
 * cancel and progress views. onCreate first reads the saved settings JSON from the "MyCloudPref"
 * preferences to pick a theme. It then sets up edge-to-edge window handling and the action bar,
 * and styles every input, spinner and button from those same settings. It builds the two endpoint
 * URLs and loads the stored username, password and device id into public fields, which the
 * listener classes can reach because each is given the activity as self. The two dialog methods
 * show the same non-cancelable response dialog and differ only in the mode number handed to its
 * OK-button listener.
 */
package com.cloud.bsvspay;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.WeakHashMap;

import unnamed.BaseActivity;
import unnamed.ViewCompatHelper;
import unnamed.ActionBarWrapper;
import unnamed.DecorViewWrapper;
import com.google.gson.reflect.TypeToken;
import unnamed.ChangePasswordHandler;
import unnamed.ResponseDialogClickListener;
import unnamed.SubmitClickListener2;
import unnamed.LegacyWindowController;
import unnamed.PasswordTextWatcher;
import unnamed.AlertDialogBuilder;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.AppHelper;
import unnamed.Api35WindowController;
import unnamed.DialogParams;
import unnamed.ThemeManager;
import unnamed.ViewUtils;
import unnamed.AlertDialogWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.ViewCompatHelper;
import unnamed.ActionBarIconLoader;
import unnamed.WindowCompatHelper;
import unnamed.GlideRequestManager;
import unnamed.ActivityInitHelper;

/**
 * State lives in public fields, and the activity is passed to every listener as self. The inputs,
 * buttons and progress bars stay null until onCreate has looked them up with findViewById.
 */
public class ChangePasswordActivity extends BaseActivity {
    public static final int defaultFlags = 0;

    /**
     * Alias for this, handed to the insets handler, text watchers and click listeners built in
     * onCreate and in the dialog methods.
     */
    public final ChangePasswordActivity self = this;
    /**
     * Empty until onCreate joins the endpoint paths onto the domain resource.
     */
    public String changePasswordUrl = "";
    public String changePinUrl = "";

    /**
     * Filled from preferences in onCreate; a missing key reads as an empty string, and a failed
     * read leaves the field null.
     */
    public String deviceId;
    public String username;
    public String password;

    /**
     * The three password inputs get no text watchers; only the three PIN inputs below get them.
     */
    public TextInputEditText oldPasswordInput;
    public TextInputEditText newPasswordInput;
    public TextInputEditText confirmPasswordInput;
    public TextInputEditText oldPinInput;
    public TextInputEditText newPinInput;
    public TextInputEditText confirmPinInput;

    /**
     * Views suffixed 1 go with the password inputs and views suffixed 2 with the PIN inputs,
     * matching the order in which onCreate looks up and styles them.
     */
    public MaterialButton submitButton1;
    public MaterialButton cancelButton1;

    public MaterialButton submitButton2;
    public MaterialButton cancelButton2;

    public ProgressBar progressBar1;
    public ProgressBar progressBar2;

    /**
     * Holds defaults only until onCreate replaces it with the object Gson decodes from
     * preferences, which happens before any styling reads it.
     */
    public CloudAppSettings settings = new CloudAppSettings();
    /**
     * Created in onCreate with argument 13, then passed to every ViewUtils styling call for the
     * inputs and their layouts.
     */
    public AppHelper styler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String settingsData;
        ChangePasswordActivity context = self;

        try {
            // The theme has to be applied before super.onCreate and setContentView; otherwise the
            // layout is inflated with the manifest theme instead.
            SharedPreferences pref = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            settingsData = pref.getString("CloudAppSettings", "");
            Gson gson = new Gson();
            // The TypeToken tells Gson to build a CloudAppSettings from the stored JSON string.
            settings = gson.fromJson(settingsData, TypeToken.get(CloudAppSettings.class));
            ThemeManager themeManager = ThemeManager.getInstance();
            setTheme(themeManager.getThemeResId(settings.getThemesName()));
        } catch (Exception ex) {
            Toast toast = Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT);
            toast.show();
        }

        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(self);
        setContentView(R.layout.activity_changepassword);

        View rootView = findViewById(R.id.ChangePasswordScreen);
        // With decor fitting turned off two lines below, content draws behind the system bars, so
        // padding the root view for insets is left to this listener.
        ChangePasswordHandler insetsHandler = new ChangePasswordHandler(self, 0);
        // Reading this static field makes sure its class is initialized first
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(rootView, insetsHandler);
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        Window window = getWindow();
        DecorViewWrapper wrapper = new DecorViewWrapper(getWindow().getDecorView());
        // Chooses the controller by API level: for example, SDK 33 fails the 35 check and gets
        // Api30WindowController, while SDK 28 gets Api26WindowController. Passing false asks for
        // the non-light status bar appearance.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, wrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, wrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, wrapper)
                : new LegacyWindowController(window, wrapper)).setAppearanceLightStatusBars(false);

        ActionBarWrapper actionBar = getActionBarWrapper();
        // When the activity has no action bar, all of this setup is skipped, including the home
        // icon, background color and title.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            float dpSize = 32.0f;
            // Converts 32 dp to pixels by screen density, so density 1.5 gives 48 px and density
            // 2.75 gives 88 px; the cast drops any fraction. The same value is used for the icon's
            // width and height.
            int px = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dpSize,
                    getResources().getDisplayMetrics()
            );

            // Binding Glide to this activity ties the icon request to the activity's lifecycle.
            GlideRequestManager manager = com.bumptech.glide.Glide.with(context);
            GlideRequestBuilder loader = (GlideRequestBuilder) ViewUtils.buildHomeIconRequest(settings, manager, px, px);
            loader = (GlideRequestBuilder) loader.applyOptions();

            // The built request delivers the loaded home icon to this target, which wraps the
            // action bar.
            ActionBarIconLoader target = new ActionBarIconLoader(actionBar, 3);
            loader.intoTarget(target, loader);

            // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB taken from settings.
            ColorDrawable background = new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor()));
            actionBar.setBackgroundDrawable(background);

            String titleText = "CHANGE PASSWORD";
            // Any exception while reading the intent extras also leaves the default title in
            // place.
            try {
                Bundle extras = getIntent().getExtras();
                // Without extras or a "title" entry the default title is kept.
                if (extras != null) {
                    titleText = extras.getString("title", titleText);
                }
            } catch (Exception ex) {
            }

            StringBuilder titleBuilder = new StringBuilder("<font color=\"");
            // ViewUtils combines settings with these fragments, so the title is set as font-tag
            // markup around titleText rather than as plain text.
            setTitle(ViewUtils.buildTitleHtml(settings, titleBuilder, "\">", titleText, "</font>"));
        }

        styler = new AppHelper(13);
        // The content area's background color and image URL both come from settings, and AppHelper
        // decides how to apply them to this layout.
        RelativeLayout contentRoot = (RelativeLayout) findViewById(R.id.ChangePasswordScreenContent);
        AppHelper.loadLayoutBackground(
                contentRoot,
                settings.getOtherPageBackgroundColor(),
                settings.getOtherPageBackgroundImageURL(),
                context
        );

        // No separator is inserted, so the domain resource text is joined directly to the paths; a
        // resource ending in a slash yields a URL ending in /Android/ChangePassword.
        String baseUrl = getResources().getString(R.string.domain_name);
        changePasswordUrl = baseUrl + "Android/ChangePassword";
        changePinUrl = baseUrl + "Android/ChangePin";

        try {
            // Credentials and device id are read once, at creation, and kept in fields for the
            // listeners to use.
            SharedPreferences pref = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            username = pref.getString("username", "");
            password = pref.getString("password", "");
            deviceId = pref.getString("deviceid", "");
        } catch (Exception ex) {
        }

        // All six layouts get the same active and normal colors, and all six inputs get the same
        // text color and size, so both forms look alike.
        TextInputLayout oldPasswordLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ChangePassword_OldPassword);
        ViewUtils.styleTextInputLayout(
                settings,
                styler,
                oldPasswordLayout,
                settings.getTextBoxActiveColor(),
                settings.getTextBoxNormalColor()
        );

        TextInputLayout newPasswordLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ChangePassword_NewPassword);
        ViewUtils.styleTextInputLayout(
                settings,
                styler,
                newPasswordLayout,
                settings.getTextBoxActiveColor(),
                settings.getTextBoxNormalColor()
        );

        TextInputLayout confirmPasswordLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ChangePassword_ConfirmPassword);
        ViewUtils.styleTextInputLayout(
                settings,
                styler,
                confirmPasswordLayout,
                settings.getTextBoxActiveColor(),
                settings.getTextBoxNormalColor()
        );

        oldPasswordInput = (TextInputEditText) findViewById(R.id.textInputEditText_ChangePassword_OldPassword);
        ViewUtils.styleTextInputEditText(
                settings,
                styler,
                oldPasswordInput,
                settings.getTextBoxTextColor(),
                settings.getTextBoxTextSize()
        );

        newPasswordInput = (TextInputEditText) findViewById(R.id.textInputEditText_ChangePassword_NewPassword);
        ViewUtils.styleTextInputEditText(
                settings,
                styler,
                newPasswordInput,
                settings.getTextBoxTextColor(),
                settings.getTextBoxTextSize()
        );

        confirmPasswordInput = (TextInputEditText) findViewById(R.id.textInputEditText_ChangePassword_ConfirmPassword);
        ViewUtils.styleTextInputEditText(
                settings,
                styler,
                confirmPasswordInput,
                settings.getTextBoxTextColor(),
                settings.getTextBoxTextSize()
        );

        progressBar1 = (ProgressBar) findViewById(R.id.progressBar_ChangePassword1);
        // SRC_IN tints only the spinner's drawn pixels with the progress color and keeps its
        // shape.
        progressBar1.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(settings.getProgressBarColor()),
                PorterDuff.Mode.SRC_IN
        );

        TextInputLayout oldPinLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ChangePassword_OldPin);
        ViewUtils.styleTextInputLayout(
                settings,
                styler,
                oldPinLayout,
                settings.getTextBoxActiveColor(),
                settings.getTextBoxNormalColor()
        );

        TextInputLayout newPinLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ChangePassword_NewPin);
        ViewUtils.styleTextInputLayout(
                settings,
                styler,
                newPinLayout,
                settings.getTextBoxActiveColor(),
                settings.getTextBoxNormalColor()
        );

        TextInputLayout confirmPinLayout = (TextInputLayout) findViewById(R.id.textInputLayout_ChangePassword_ConfirmPin);
        ViewUtils.styleTextInputLayout(
                settings,
                styler,
                confirmPinLayout,
                settings.getTextBoxActiveColor(),
                settings.getTextBoxNormalColor()
        );

        oldPinInput = (TextInputEditText) findViewById(R.id.textInputEditText_ChangePassword_OldPin);
        ViewUtils.styleTextInputEditText(
                settings,
                styler,
                oldPinInput,
                settings.getTextBoxTextColor(),
                settings.getTextBoxTextSize()
        );

        newPinInput = (TextInputEditText) findViewById(R.id.textInputEditText_ChangePassword_NewPin);
        ViewUtils.styleTextInputEditText(
                settings,
                styler,
                newPinInput,
                settings.getTextBoxTextColor(),
                settings.getTextBoxTextSize()
        );

        confirmPinInput = (TextInputEditText) findViewById(R.id.textInputEditText_ChangePassword_ConfirmPin);
        ViewUtils.styleTextInputEditText(
                settings,
                styler,
                confirmPinInput,
                settings.getTextBoxTextColor(),
                settings.getTextBoxTextSize()
        );

        // The PIN form's spinner gets the same tint as the password form's spinner.
        progressBar2 = (ProgressBar) findViewById(R.id.progressBar_ChangePassword2);
        progressBar2.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(settings.getProgressBarColor()),
                PorterDuff.Mode.SRC_IN
        );

        // Both submit buttons take one group of settings values and both cancel buttons take
        // another, covering background, text color, size, style and corner radius.
        submitButton1 = (MaterialButton) findViewById(R.id.button_ChangePassword_Submit1);
        AppHelper.styleButton(
                submitButton1,
                settings.getSubmitButtonBackgroundColor(),
                settings.getSubmitButtonTextColor(),
                settings.getSubmitButtonTextSize(),
                settings.getSubmitButtonTextStyle(),
                settings.getSubmitButtonCornerRadius()
        );

        cancelButton1 = (MaterialButton) findViewById(R.id.button_ChangePassword_Cancel1);
        AppHelper.styleButton(
                cancelButton1,
                settings.getCancelButtonBackgroundColor(),
                settings.getCancelButtonTextColor(),
                settings.getCancelButtonTextSize(),
                settings.getCancelButtonTextStyle(),
                settings.getCancelButtonCornerRadius()
        );

        submitButton2 = (MaterialButton) findViewById(R.id.button_ChangePassword_Submit2);
        AppHelper.styleButton(
                submitButton2,
                settings.getSubmitButtonBackgroundColor(),
                settings.getSubmitButtonTextColor(),
                settings.getSubmitButtonTextSize(),
                settings.getSubmitButtonTextStyle(),
                settings.getSubmitButtonCornerRadius()
        );

        cancelButton2 = (MaterialButton) findViewById(R.id.button_ChangePassword_Cancel2);
        AppHelper.styleButton(
                cancelButton2,
                settings.getCancelButtonBackgroundColor(),
                settings.getCancelButtonTextColor(),
                settings.getCancelButtonTextSize(),
                settings.getCancelButtonTextStyle(),
                settings.getCancelButtonCornerRadius()
        );

        // Watchers go on the PIN inputs only, indexed 0 to 2 in old, new, confirm order. A failure
        // while attaching them is ignored and the screen still opens.
        try {
            oldPinInput.addTextChangedListener(new PasswordTextWatcher(self, 0));
            newPinInput.addTextChangedListener(new PasswordTextWatcher(self, 1));
            confirmPinInput.addTextChangedListener(new PasswordTextWatcher(self, 2));
        } catch (Exception ex) {
        }

        // One listener class serves all four buttons, told apart by indices 0 to 3 in the order
        // submit 1, cancel 1, submit 2, cancel 2.
        submitButton1.setOnClickListener(new SubmitClickListener2(self, 0));
        cancelButton1.setOnClickListener(new SubmitClickListener2(self, 1));
        submitButton2.setOnClickListener(new SubmitClickListener2(self, 2));
        cancelButton2.setOnClickListener(new SubmitClickListener2(self, 3));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning true after finish marks the Up press as handled; every other item goes to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ex) {
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the responsedialog layout, styles it from settings and shows it, passing mode 1 to
     * the OK-button listener. Apart from that mode, the body matches showResultDialog.
     */
    public final void showResultDialogWithFinish(String title, String message, boolean isError) {
        ChangePasswordActivity context = self;
        AlertDialogBuilder builder = new AlertDialogBuilder(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.responsedialog, null);

        RelativeLayout titleBar = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_Response_Title);

        // An error result gets the colorRed resource as its title background; any other result
        // reuses the action bar's background color from settings.
        if (isError) {
            int errorColor = getApplicationContext().getColor(R.color.colorRed);
            titleBar.setBackgroundColor(errorColor);
        } else {
            String bgColor = settings.getTitleBarBackgroundColor();
            int parsed = Color.parseColor(bgColor);
            titleBar.setBackgroundColor(parsed);
        }

        TextView titleView = (TextView) dialogView.findViewById(R.id.textView_Response_Title);
        // Both styleTextView calls pass an empty second argument; title and body differ only in
        // which settings values they read.
        AppHelper.styleTextView(
                titleView,
                "",
                settings.getTitleBarTextColor(),
                settings.getTitleBarTextSize(),
                settings.getTitleBarTextStyle()
        );
        titleView.setText(title);

        TextView messageView = (TextView) dialogView.findViewById(R.id.textView_Response_Message);
        AppHelper.styleTextView(
                messageView,
                "",
                settings.getBodyTextColor(),
                settings.getBodyTextSize(),
                settings.getBodyTextStyle()
        );
        messageView.setText(message);

        MaterialButton okButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_Response_OK);

        // The custom view and cancel behaviour are set on the builder's params before create, and
        // the cast expects params to be a DialogParams.
        DialogParams params = (DialogParams) builder.params;
        params.customView = dialogView;
        // Because the dialog is not cancelable, back presses and outside taps do not close it,
        // which leaves the OK button as the way out.
        params.cancelable = false;

        AlertDialogWrapper dialog = builder.create();

        dialog.show();

        // Attaching the listener after show works because okButton lives inside dialogView, the
        // view the dialog displays. isError and the dialog are passed on along with mode 1.
        okButton.setOnClickListener(new ResponseDialogClickListener(self, isError, dialog, 1));
    }

    /**
     * Builds the same response dialog as showResultDialogWithFinish; callers pick between the two
     * by which listener mode they need.
     */
    public final void showResultDialog(String title, String message, boolean isError) {
        ChangePasswordActivity context = self;
        AlertDialogBuilder builder = new AlertDialogBuilder(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.responsedialog, null);

        RelativeLayout titleBar = (RelativeLayout) dialogView.findViewById(R.id.relativeLayout_Response_Title);

        // Same title-bar coloring rule as the other dialog: colorRed for errors, otherwise the
        // settings title bar color.
        if (isError) {
            int errorColor = getApplicationContext().getColor(R.color.colorRed);
            titleBar.setBackgroundColor(errorColor);
        } else {
            String bgColor = settings.getTitleBarBackgroundColor();
            int parsed = Color.parseColor(bgColor);
            titleBar.setBackgroundColor(parsed);
        }

        TextView titleView = (TextView) dialogView.findViewById(R.id.textView_Response_Title);
        AppHelper.styleTextView(
                titleView,
                "",
                settings.getTitleBarTextColor(),
                settings.getTitleBarTextSize(),
                settings.getTitleBarTextStyle()
        );
        titleView.setText(title);

        TextView messageView = (TextView) dialogView.findViewById(R.id.textView_Response_Message);
        AppHelper.styleTextView(
                messageView,
                "",
                settings.getBodyTextColor(),
                settings.getBodyTextSize(),
                settings.getBodyTextStyle()
        );
        messageView.setText(message);

        MaterialButton okButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_Response_OK);

        DialogParams params = (DialogParams) builder.params;
        params.customView = dialogView;
        // Not cancelable here either, so only the OK button leads out of the dialog.
        params.cancelable = false;

        AlertDialogWrapper dialog = builder.create();

        dialog.show();

        // Mode 0 here, against mode 1 in showResultDialogWithFinish, is the only difference
        // between the two methods.
        okButton.setOnClickListener(new ResponseDialogClickListener(self, isError, dialog, 0));
    }
}
