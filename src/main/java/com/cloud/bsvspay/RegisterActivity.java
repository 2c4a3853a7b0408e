/*
 * Sets up a registration form screen. onCreate reads appearance settings stored as JSON in shared
 * preferences and applies the theme before the base class runs. It then styles the window, action
 * bar, logo, inputs, state dropdown, links and submit button from those settings, and asks for
 * contacts permission. The settings object, the styler and the input fields are instance state,
 * shared with the menu handlers, the permission callback, showResponseDialog and the click
 * listeners that receive the activity. A denied permission is reported by a snackbar queued
 * directly on the snackbar manager. showResponseDialog shows a titled message in a non-cancelable
 * custom dialog whose title bar turns red on error.
 */
package com.cloud.bsvspay;

import static android.Manifest.permission.READ_CONTACTS;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;

import unnamed.SnackbarBar;
import unnamed.ResourceHelper;
import unnamed.SnackbarRecord;
import unnamed.BaseActivity;
import unnamed.SnackbarManager;
import unnamed.ActionBarWrapper;
import unnamed.DecorViewWrapper;
import com.google.gson.reflect.TypeToken;
import unnamed.InsetsListener;
import unnamed.ButtonClickListener;
import unnamed.LegacyWindowController;
import unnamed.AlertDialogBuilder;
import unnamed.Api26WindowController;
import unnamed.OperatorAdapter;
import unnamed.Api30WindowController;
import unnamed.ToolbarDelegate;
import unnamed.AppHelper;
import unnamed.Api35WindowController;
import unnamed.PermissionCompat;
import unnamed.DialogParams;
import unnamed.ThemeManager;
import unnamed.DatePickerHelper;
import unnamed.ViewUtils;
import unnamed.AlertDialogWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.ViewCompatHelper;
import unnamed.DialogOkListener;
import unnamed.WindowCompatHelper;
import unnamed.ActivityInitHelper;
import unnamed.MenuItemIconTarget;
import unnamed.ContentCallback;

public class RegisterActivity extends BaseActivity {

    /**
     * Alias for the activity, used where a Context or the activity itself is passed to listeners,
     * adapters, toasts and Glide.
     */
    public final RegisterActivity self = this;
    // Default integer value
    public static final int DEFAULT_INT = 0;
    public AppHelper styler;
    /**
     * Holds an empty string until onCreate builds the full address. It is public, so the click
     * listeners that receive this activity can read it.
     */
    public String registerUrl = "";
    /**
     * Assigned in onCreate. They stay null until then, so any code that reads the form must run
     * after creation.
     */
    public TextInputEditText nameInput, usernameInput, emailInput, addressInput, pinCodeInput;
    public AutoCompleteTextView stateInput;
    public MaterialButton submitButton;

    public ProgressBar progressBar;
    public TextView footerText;
    /**
     * Default instance that onCreate replaces with the stored settings. If parsing throws before
     * that assignment, this default stays in place.
     */
    public CloudAppSettings settings = new CloudAppSettings();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // The preference file and key must match the ones used by whatever code saved the
            // settings, or the parse has nothing to read.
            SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("MyCloudPref", MODE_PRIVATE);
            String json_Settings = mPrefs.getString("CloudAppSettings", "");
            Gson gson = new Gson();
            // Settings are replaced before setTheme so the theme name comes from the stored
            // values. Any exception in reading, parsing or theme lookup is caught and its message
            // toasted instead of stopping creation.
            settings = gson.fromJson(json_Settings, TypeToken.get(CloudAppSettings.class));
            setTheme(ThemeManager.getInstance().getThemeResId(settings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(self, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Remember this line must come before our call to
        // super.onCreate().
        super.onCreate(savedInstanceState);
        // Runs right after the base onCreate and before the layout is inflated.
        ActivityInitHelper.init(this);
        // Set our layout's content view.
        setContentView(R.layout.activity_register);

        //Listen for window insets on the page
        View registerPageBackground = findViewById(R.id.RegisterActivityPage);
        // The page root gets the insets listener before edge-to-edge drawing is turned on below.
        ViewCompatHelper.setOnApplyWindowInsetsListener(registerPageBackground, new InsetsListener(this));

        // With decor fitting turned off, the window no longer pads content for the system bars.
        // Handling the insets falls to the listener attached to the page root above.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        // Pick the window controller for the running API level
        Window window = getWindow();
        DecorViewWrapper decorView = new DecorViewWrapper(getWindow().getDecorView());
        // The first matching threshold wins. For example, SDK 33 fails the check for 35 and passes
        // the one for 30, so it gets the API 30 controller. Passing false asks for light status
        // bar icons on a dark bar.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, decorView)
                : sdkInt >= 30 ? new Api30WindowController(window, decorView)
                : sdkInt >= 26 ? new Api26WindowController(window, decorView)
                : new LegacyWindowController(window, decorView)).setAppearanceLightStatusBars(false);
        //Set the title in action bar of this activity
        ActionBarWrapper actionBar = getActionBarWrapper();
        // The action bar is null when the theme provides none. In that case the icon, color and
        // title steps are skipped.
        if (actionBar != null) {
            actionBar.showHomeIcon();
            // The cast assumes the action bar's decor toolbar is a ToolbarDelegate; any other type
            // throws ClassCastException here, outside the try block.
            ToolbarDelegate toolbar = (ToolbarDelegate) actionBar.decorToolbar;
            Drawable d = ResourceHelper.getDrawable(toolbar.toolbar.getContext(), R.mipmap.ic_launcher);
            toolbar.icon = d;
            toolbar.updateToolbarLogo();
            // Color.parseColor throws IllegalArgumentException for a malformed color string. Here
            // that is not caught, so the settings must hold valid colors.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
            // The title is set as HTML so the font tag can color the fixed text with the
            // configured title text color.
            setTitle(Html.fromHtml("<font color=\"" + settings.getTitleBarTextColor() + "\">REGISTER</font>"));
        }

        // A single styler serves every styling call in onCreate and in showResponseDialog, so that
        // method depends on onCreate having run.
        styler = new AppHelper(13);
        // The fade animation is loaded once and started on the logo only.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_transition_animation);

        //Set the Business Logo
        ImageView logo = (ImageView) findViewById(R.id.imageView_Register_Logo);
        // Glide loads the logo from the configured URL asynchronously. The fade starts at once,
        // whether or not the image has arrived.
        com.bumptech.glide.Glide.with(RegisterActivity.this).load(settings.getLogoURL()).applyOptions().into(logo);
        logo.startAnimation(animation);

        //Set the Page background image and color
        RelativeLayout registerPageContent = (RelativeLayout) findViewById(R.id.RegisterActivityPageContent);
        styler.loadLayoutBackground(registerPageContent, settings.getBackgroundColor(), settings.getOtherPageBackgroundImageURL(), self);

        //Initialize variables
        registerUrl = getResources().getString(R.string.domain_name) + "Android/Register";

        progressBar = (ProgressBar) findViewById(R.id.progressBar_Register);
        // SRC_IN keeps the spinner's shape and replaces its pixels with the configured color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor( settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        footerText = (TextView) findViewById(R.id.textView_Register_FooterText);
        // For example, a footer_name of "Pay" and an app_version of "1.2" give the footer text
        // "Pay v1.2".
        String footerName = getResources().getString(R.string.footer_name) + " v" + getResources().getString(R.string.app_version);
        footerText.setText(footerName);
        styler.styleTextView(footerText, settings.getFooterBackgroundColor(), settings.getFooterTextColor(), settings.getFooterTextSize(), settings.getFooterTextStyle());

        //Set the Name Edit text
        TextInputLayout nameLayout = (TextInputLayout) findViewById(R.id.textInputLayout_Register_Name);
        // Each input repeats the same pair of steps: its layout gets the active and normal colors,
        // then its edit text gets the text color and size. A new field has to repeat both calls to
        // match the others.
        ViewUtils.styleTextInputLayout(settings, styler, nameLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
        nameInput = (TextInputEditText) findViewById(R.id.textInputEditText_Register_Name);
        ViewUtils.styleTextInputEditText(settings, styler, nameInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        //Set the Username Edit text
        TextInputLayout usernameLayout = (TextInputLayout) findViewById(R.id.textInputLayout_Register_Username);
        ViewUtils.styleTextInputLayout(settings, styler, usernameLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
        usernameInput = (TextInputEditText) findViewById(R.id.textInputEditText_Register_Username);
        ViewUtils.styleTextInputEditText(settings, styler, usernameInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());


        //Set the Email Edit text
        TextInputLayout emailLayout = (TextInputLayout) findViewById(R.id.textInputLayout_Register_EMailID);
        ViewUtils.styleTextInputLayout(settings, styler, emailLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
        emailInput = (TextInputEditText) findViewById(R.id.textInputEditText_Register_EMailID);
        ViewUtils.styleTextInputEditText(settings, styler, emailInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        //Set the Address Edit text
        TextInputLayout addressLayout = (TextInputLayout) findViewById(R.id.textInputLayout_Register_Address);
        ViewUtils.styleTextInputLayout(settings, styler, addressLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
        addressInput = (TextInputEditText) findViewById(R.id.textInputEditText_Register_Address);
        ViewUtils.styleTextInputEditText(settings, styler, addressInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        //Set the PinCode Edit text
        TextInputLayout pinCodeLayout = (TextInputLayout) findViewById(R.id.textInputLayout_Register_PinCode);
        ViewUtils.styleTextInputLayout(settings, styler, pinCodeLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
        pinCodeInput = (TextInputEditText) findViewById(R.id.textInputEditText_Register_PinCode);
        ViewUtils.styleTextInputEditText(settings, styler, pinCodeInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());

        //Set the State Dropdown text
        TextInputLayout stateLayout = (TextInputLayout) findViewById(R.id.textInputLayout_Register_State);
        ViewUtils.styleTextInputLayout(settings, styler, stateLayout, settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());

        //Set the State values
        stateInput = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView_Register_State);
        // The dropdown is styled with the text box settings, so it matches the other inputs.
        styler.styleAutoCompleteText(stateInput, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        // A fixed list of 36 names, kept in alphabetical order. The adapter shows them in the
        // order they are added.
        ArrayList<String> stateList = new ArrayList<String>();
        stateList.add("Andaman and Nicobar Islands");
        stateList.add("Andhra Pradesh");
        stateList.add("Arunachal Pradesh");
        stateList.add("Assam");
        stateList.add("Bihar");
        stateList.add("Chandigarh");
        stateList.add("Chattisgarh");
        stateList.add("Dadra and Nagar Haveli");
        stateList.add("Daman and Diu");
        stateList.add("Delhi");
        stateList.add("Goa");
        stateList.add("Gujarat");
        stateList.add("Haryana");
        stateList.add("Himachal Pradesh");
        stateList.add("Jammu and Kashmir");
        stateList.add("Jharkhand");
        stateList.add("Karnataka");
        stateList.add("Kerala");
        stateList.add("Lakshadweep Islands");
        stateList.add("Madhya Pradesh");
        stateList.add("Maharashtra");
        stateList.add("Manipur");
        stateList.add("Meghalaya");
        stateList.add("Mizoram");
        stateList.add("Nagaland");
        stateList.add("Odisha");
        stateList.add("Pondicherry");
        stateList.add("Punjab");
        stateList.add("Rajasthan");
        stateList.add("Sikkim");
        stateList.add("Tamil Nadu");
        stateList.add("Telangana");
        stateList.add("Tripura");
        stateList.add("Uttar Pradesh");
        stateList.add("Uttarakhand");
        stateList.add("West Bengal");
        // The adapter gets the same color, size and style as the text boxes, so its dropdown rows
        // match the field text.
        final OperatorAdapter stateAdapter = new OperatorAdapter(self, R.layout.dropdownrow, stateList, settings.getTextBoxTextColor(), settings.getTextBoxTextSize(), settings.getTextBoxTextStyle());
        stateInput.setAdapter(stateAdapter);

        //Set the LOGIN link
        TextView loginLink = (TextView) findViewById(R.id.textView_Register_Login);
        styler.styleLinkText(loginLink, settings.getLinkTextColor(), settings.getLinkTextSize(), settings.getLinkTextStyle());
        //Set the T&C link. Turn on Hyperlinks
        TextView acceptLink = (TextView) findViewById(R.id.textView_Register_Accept);
        styler.styleLinkText(acceptLink, settings.getLinkTextColor(), settings.getLinkTextSize(), settings.getLinkTextStyle());
        // Without LinkMovementMethod, link spans in the acceptance text would show but not respond
        // to taps.
        acceptLink.setMovementMethod(LinkMovementMethod.getInstance());

        //Create Material Button SUBMIT
        submitButton = (MaterialButton) findViewById(R.id.materialButton_Register_Submit);
        styler.styleButton(submitButton, settings.getSubmitButtonBackgroundColor(), settings.getSubmitButtonTextColor(), settings.getSubmitButtonTextSize(), settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());
        // Request Contacts Permission

        if (PermissionCompat.checkSelfPermission(this, READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is sent, but the result handler below never checks requestCode. It
            // reacts to the first grant result of any request.
            PermissionCompat.requestPermissions(this,
                    new String[]{READ_CONTACTS}, 100);
        }

        //Adding Click Listeners
        submitButton.setOnClickListener(new ButtonClickListener(self, 0));
        // Both listeners use one class. The integer passed alongside the activity tells the submit
        // button and the login link apart.
        loginLink.setOnClickListener(new ButtonClickListener(self, 1));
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
        // Builds a WhatsApp send link from the configured phone number with empty text. If no app
        // can handle the intent, startActivity throws, and the catch shows a toast instead of
        // crashing.
        if (item.getItemId() == R.id.whatsapp)
        {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = "https://api.whatsapp.com/send?phone="+ settings.getWhatsAppNumber()  +"&text=";
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e){
                Toast.makeText(self,"Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
            }
            // Returning true marks the item handled, so the base class does not process it as
            // well.
            return true;
        } //Else It is the Contact Us button click
        else if (item.getItemId() == R.id.contact)
        {
            // A failure to start the contact screen is caught and ignored, so the tap then has no
            // visible effect.
            try {
                startActivity(new Intent(self, ContactActivity.class));
            } catch (Exception e) {

            }
            return true;
        }

        // Items other than these two, such as the home icon, go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem menuItem1 = menu.findItem(R.id.whatsapp);
        MenuItem menuItem2 = menu.findItem(R.id.contact);

        //Set the menu icons
        int pxDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // The icon is fetched asynchronously at the square pixel size. This method runs again
        // whenever the menu is prepared, which starts a new load each time.
        GlideRequestBuilder whatsAppRequest = (GlideRequestBuilder) com.bumptech.glide.Glide.with(self).load(settings.getWhatsAppIconURL()).override(pxDimension, pxDimension);
        // findItem returns null if the inflated menu lacks the id, so both ids must exist in
        // homemenu.
        whatsAppRequest.intoTarget(new MenuItemIconTarget(13, menuItem1), whatsAppRequest);
        GlideRequestBuilder contactRequest = (GlideRequestBuilder) com.bumptech.glide.Glide.with(self).load(settings.getContactIconURL()).override(pxDimension, pxDimension);
        contactRequest.intoTarget(new MenuItemIconTarget(14, menuItem2), contactRequest);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void
    onRequestPermissionsResult(int requestCode,
                               @NonNull String[] permissions,
                               @NonNull int[] grantResults)
    {
        // The base class is notified first, before this activity reacts.
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // Only the first result is checked. An empty array, as when the request is cancelled,
        // counts as a denial and leads to the snackbar.
        if (grantResults.length > 0
                && grantResults[0]
                == PackageManager.PERMISSION_GRANTED) {

            Toast.makeText(self, "Contacts Permission Granted",
                    Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // Find the parent to show the snackbar in, walking up from the footer
        View view = footerText;
        ViewGroup parentGroup = null;
        // For example, if the footer sits in a RelativeLayout inside the content FrameLayout, the
        // first check fails, the second matches the content id, and the walk stops there.
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                // Any other FrameLayout is kept only as a fallback while the walk goes on. A
                // CoordinatorLayout or the content frame found higher up replaces it.
                parentGroup = (ViewGroup) view;
            }
            // The walk ends at the top of the hierarchy, where the parent is no longer a View.
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);

        // parentGroup stays null only if no CoordinatorLayout or FrameLayout lies on the path from
        // the footer to the root.
        if (parentGroup != null) {
            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // The array must be recycled before it is used further, so both ids are read into
            // locals first.
            TypedArray array = context.obtainStyledAttributes(SnackbarBar.A);
            int resourceId = array.getResourceId(0, -1);
            int resourceId1 = array.getResourceId(1, -1);
            array.recycle();
            // Both theme attributes must resolve (neither -1) for the material layout to be used;
            // otherwise the design layout is inflated. attachToRoot is false because the parent
            // only supplies layout params.
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                    && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, parentGroup, false);
            SnackbarBar snackbar = new SnackbarBar(context, parentGroup, content, content);
            ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView()
                    .setText("Contacts Permission Denied. Some application features may not work");

            // Queue the snackbar for display
            SnackbarManager manager = SnackbarManager.getInstance();
            // The duration and callback are read before taking the lock, so no snackbar call runs
            // while the manager is locked.
            int duration = snackbar.g();
            ContentCallback callback = snackbar.s;
            // When the callback is not the current snackbar, the next record is reused if it holds
            // the same callback, or replaced otherwise. The method then returns early if cancelling
            // the current record succeeds; if not, it clears the current one and shows the next.
            // When the callback is the current snackbar, the record takes the new duration and its
            // pending handler messages are dropped before the timeout is scheduled again.
            synchronized (manager.lock) {
                // The manager's lock keeps its current and next records consistent while this code
                // changes them.
                if (!manager.isCurrentSnackbar(callback)) {
                    SnackbarRecord nextRecord = manager.nextSnackbar;
                    if (nextRecord != null && nextRecord.callback.get() == callback) {
                        manager.nextSnackbar.duration = duration;
                    } else {
                        manager.nextSnackbar = new SnackbarRecord(duration, callback);
                    }
                    SnackbarRecord currentRecord = manager.currentSnackbar;
                    // The code reads the current record once, into a local, and checks it for null
                    // before cancelling it.
                    if (currentRecord != null && manager.cancelSnackbar(currentRecord, 4)) {
                        return;
                    }
                    manager.currentSnackbar = null;
                    manager.showNextSnackbar();
                    return;
                }
                SnackbarRecord currentRecord = manager.currentSnackbar;
                // This branch runs only when the callback already owns the current record. The
                // code updates that record in place instead of queueing a new one.
                currentRecord.duration = duration;
                manager.handler.removeCallbacksAndMessages(currentRecord);
                manager.scheduleTimeout(manager.currentSnackbar);
            }
            // Returning here skips the log call below, which is meant only for the case with no
            // parent.
            return;
        }
        // Runs only when the footer has no suitable ancestor, so the denial message is not shown.
        DatePickerHelper.i("No suitable parent found from the given view. Please provide a valid view.");
    }

    /**
     * Builds and shows a dialog with a custom title and message. It uses the settings and styler
     * set up in onCreate, so it must not be called before creation finishes.
     */
    public final void showResponseDialog(String title, String message, boolean hasError) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(self);

        // Get the dialog custom layout
        LayoutInflater inflaterDialog = LayoutInflater.from(self);
        // A null parent means the root's own layout params are not applied; the dialog supplies
        // the container.
        View viewDialog = inflaterDialog.inflate(R.layout.responsedialog, null);

        //Set the title bar color
        RelativeLayout titleBarLayout = (RelativeLayout) viewDialog.findViewById(R.id.relativeLayout_Response_Title);
        // Error dialogs get a fixed red title bar. All others use the configured title bar color,
        // which has to parse as a valid color.
        if (hasError)
            titleBarLayout.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        else
            titleBarLayout.setBackgroundColor(Color.parseColor(settings.getTitleBarBackgroundColor()));

        //Set the Title text
        TextView titleTextView = viewDialog.findViewById(R.id.textView_Response_Title);
        styler.styleTextView(titleTextView, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
        titleTextView.setText(title);

        //Set the Message text
        TextView messageTextView = viewDialog.findViewById(R.id.textView_Response_Message);
        styler.styleTextView(messageTextView, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        messageTextView.setText(message);
        //Get the OK button view
        MaterialButton okButton = (MaterialButton) viewDialog.findViewById(R.id.materialButton_Response_OK);
        // The cast assumes the builder's params are a DialogParams. The cancelable and custom view
        // settings must be made before create, because create reads them.
        DialogParams dialogParams = (DialogParams) dialogBuilder.params;
        //Do not want to allow the dialog to be cancelable by back button.
        dialogParams.cancelable = false;
        //Set the custom layout as the dialog view.
        dialogParams.customView = viewDialog;
        //Create the dialog
        AlertDialogWrapper actions = dialogBuilder.create();
        //Show the dialog
        actions.show();

        //Hook up the onclick listener to allow dialog to be closed by OK button.
        okButton.setOnClickListener(new DialogOkListener(self, hasError, actions, 6));
    }
}
