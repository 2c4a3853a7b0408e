/*
 * Shows a scrollable list of users. onCreate loads saved appearance settings and applies the
 * theme, styles the action bar and background from them, reads the stored credentials and any
 * intent extras, and wires a RecyclerView whose adapter shares the users list. It then calls
 * loadUsers, which queues a Volley request whose response and error listeners are both
 * UserListHandler objects given this activity. The options menu styles a search box and a filter
 * icon from the same settings. showResponseDialog gives callers a modal message box.
 */
package com.cloud.bsvspay;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.AlertDialogWrapper;
import unnamed.ApiRequest;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.DecorViewWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.DismissClickListener;
import unnamed.DialogParams;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.LoginRequest;
import unnamed.MenuItemIconTarget;
import unnamed.RequestQueue;
import unnamed.ReportAdapter;
import unnamed.ReportScrollHandler;
import unnamed.Volley;
import unnamed.SearchQueryListener;
import unnamed.ThemeManager;
import unnamed.TimeoutRetryPolicy;
import com.google.gson.reflect.TypeToken;
import unnamed.UserListHandler;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;

/**
 * Fields are public, and the scroll, search, insets and request handlers are each given this
 * activity, so they can read and change its state directly.
 */
public class UserListActivity extends BaseActivity {

    /**
     * Alias of this, passed to Glide, Volley, the adapter and the request handlers as the context.
     */
    public final UserListActivity self = this;

    public ProgressBar progressBar;
    public LinearLayoutManager layoutManager; // Recycler View layout manager
    /**
     * Scroll counters. Nothing in this file writes them, so they stay 0 unless a holder of the
     * activity sets them.
     */
    public int visibleItemCount, totalItemCount, pastVisibleItems;
    public static final int DEFAULT_VALUE = 0;
    public String username, password, deviceId; // Variables used to access stored values
    /**
     * Boxed Booleans start as null. The instance initializer below sets both to false before any
     * constructor body runs, so a first read unboxes false rather than throwing.
     */
    public Boolean isScrolling, isLastPage;
    public ReportAdapter adapter;
    public AppHelper viewStyler;


    /**
     * Both endpoint URLs stay empty until onCreate joins them to the domain resource.
     */
    public String userListUrl = "";
    public String creditLimitUpdateUrl = "";

    public String message = "";
    /**
     * Holds the "response" intent extra. It can become null when extras exist without that key.
     */
    public String response = "";

    /**
     * The same list object is handed to ReportAdapter in onCreate, so items must be changed inside
     * this list rather than by assigning a new one. The adapter must also be notified of changes
     * before it redraws.
     */
    public final ArrayList<UserListItem> users = new ArrayList<>();

    public CloudAppSettings settings;

    {
        isScrolling = isLastPage = false;
    }

    /**
     * Currency formatter for the en-IN locale, built once per activity.
     */
    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");

    /**
     * Order matters here. The theme is set before super.onCreate and setContentView so that views
     * inflated from the layout pick it up. Settings are loaded first because most later steps read
     * colours and icon URLs from them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {


        final UserListActivity activity = self;
        try {
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            // A missing CloudAppSettings entry yields the empty string, and Gson returns null for
            // it. The theme lookup then throws, the catch below only shows a toast, and the
            // default theme stays.
            String cloudAppSettingsString = sp.getString("CloudAppSettings", "");

            TypeToken<CloudAppSettings> type = TypeToken.get(CloudAppSettings.class);
            Gson gson = new Gson();
            settings = gson.fromJson(cloudAppSettingsString, type);
            int themeId = ThemeManager.getInstance().getThemeResId(settings.getThemesName());
            setTheme(themeId);
        } catch (Exception ex) {
            Toast.makeText(self, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        super.onCreate(savedInstanceState);

        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_user_list);
        final View rootView;
        rootView = findViewById(R.id.UserListScreen);

        UserListHandler insetsHandler = new UserListHandler(this);
        WeakHashMap viewStates = ViewCompatHelper.viewMap;
        // Insets for the root view go to a UserListHandler. Because the window is set below not to
        // fit system windows, content lays out under the system bars and their sizes arrive
        // through this listener.
        ViewCompatHelper.setOnApplyWindowInsetsListener(rootView, insetsHandler);
        Window window = getWindow();
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        View decorView = window.getDecorView();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
        // The chain picks the newest controller the device supports. For example, API 33 fails the
        // 35 test and gets Api30WindowController, while API 28 gets Api26WindowController. In
        // every branch, false turns off the light status bar appearance.
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the insets controller matching the running API level
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        final ActionBarWrapper actionBar = getActionBarWrapper();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // display the back button/icon on action bar
            // 32 dp is converted to pixels for the current screen, for example 64 px at density
            // 2.0. It is used as both the width and height of the home icon.
            int px32 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            GlideRequestManager glide = Glide.with(self);
            GlideRequestBuilder glideRequest = (GlideRequestBuilder) ((GlideRequestBuilder) ViewUtils.buildHomeIconRequest(settings, glide, px32, px32)).applyOptions();
            // The icon loads asynchronously, so the action bar receives it only when the load
            // completes, after onCreate has returned.
            glideRequest.intoTarget(new ActionBarIconLoader(actionBar, 27), glideRequest);
            // Color.parseColor throws IllegalArgumentException for a malformed colour string, and
            // it is not caught here.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
            // Fallback title, replaced only when the starting intent carries a non-null "title"
            // extra.
            String title = "USER LIST";
            try {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    String extraTitle = extras.getString("title");
                    if (extraTitle != null) {
                        title = extraTitle;
                    }
                }
            } catch (Exception ex) {
                // activity started without value, ignore error
            }

            // The title is passed together with the settings and the pieces of an HTML font tag,
            // so its text is wrapped in that tag.
            setTitle(ViewUtils.buildTitleHtml(settings, new StringBuilder("<font color=\""), "\">", title, "</font>"));
        }

        viewStyler = new AppHelper(13);
        RelativeLayout UserListScreenContent = findViewById(R.id.UserListScreenContent);
        viewStyler.loadLayoutBackground(UserListScreenContent, settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), activity);

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // If extras exist but lack "response", getString returns null and overwrites the
                // empty default. With no extras at all, the field stays "".
                response = extras.getString("response");
            }
        } catch (Exception ex) {
            // activity started without value, ignore error
        }

        // The path is appended with no separator, so domain_name must end in a slash to give a URL
        // ending in /Android/UserList.
        userListUrl = getResources().getString(R.string.domain_name) + "Android/UserList";
        creditLimitUpdateUrl = getResources().getString(R.string.domain_name) + "Android/CreditLimitUpdate";

        try {
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
            // Each key falls back to the empty string, so a device that never stored credentials
            // still sends the request, with blank values.
            username = sp.getString("username", "");
            password = sp.getString("password", "");
            deviceId = sp.getString("deviceid", "");
        } catch (Exception ex) {
        }

        message = "";
        // Get the progress bar by its ID
        progressBar = findViewById(R.id.progressBar_UserList);
        // SRC_IN keeps the spinner's shape and replaces its colour with the configured one.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);

        // Vertical and not reversed, so the first item sits at the top.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new ReportAdapter(self, users, 10);

        // Get the recycler view by its ID
        RecyclerView recyclerView = findViewById(R.id.recyclerView_UserList);
        recyclerView.setLayoutManager(layoutManager); // set layout manager to the recycler view
        recyclerView.setAdapter(adapter); // set adapter to the recycler view

        // Adds the scroll listener to the RecyclerView

        recyclerView.addOnScrollListener(new ReportScrollHandler(9, this));

        // Runs last because loadUsers makes progressBar visible, and that field must already be
        // assigned above.
        loadUsers(username, password, deviceId, userListUrl);
    }

    /**
     * Replaces the stock search and close icons inside the SearchView with images from the
     * settings, then attaches the query listener.
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.reportmenu, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Ids of the SearchView's own child views are resolved by name at run time. getIdentifier
        // returns 0 when a name is not found.
        int searchButton = getResources().getIdentifier("android:id/search_button", null, null);
        int closeSearch = getResources().getIdentifier("android:id/search_close_btn", null, null);

        // getActionView can be null when the item has no action view. In that case no icons are
        // styled and no listener is set.
        if (searchView != null) {
            ImageView searchIcon = searchView.findViewById(searchButton);
            GlideRequestManager glide = Glide.with(self);
            ((GlideRequestBuilder) glide.load(settings.getUserSearchIconURL()).applyOptions()).into(searchIcon);

            ImageView searchCloseIcon = searchView.findViewById(closeSearch);
            glide = Glide.with(self);
            ((GlideRequestBuilder) glide.load(settings.getCancelIconURL()).applyOptions()).into(searchCloseIcon);

            // A 40 dp square, for example 120 px at density 3.0. requestLayout is needed because
            // editing the existing LayoutParams in place does not by itself trigger a new measure.
            int px40 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            searchCloseIcon.getLayoutParams().height = px40;
            searchCloseIcon.getLayoutParams().width = px40;
            searchCloseIcon.requestLayout();

            searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView, 9));
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem menuItem) {
        // The up arrow enabled in onCreate arrives as android.R.id.home. Finishing the activity
        // returns to the previous screen, and true stops further handling.
        if (menuItem.getItemId() == android.R.id.home) {
            try {
                this.finish();
            } catch (Exception ignored) {

            } // finish the activity on pressing the back button
            return true;
        } else if (menuItem.getItemId() == R.id.filter) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Runs each time the menu is about to be shown, so the filter icon is loaded again on every
     * prepare. It uses the same 32 dp size as the home icon.
     */
    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        MenuItem filterIcon = menu.findItem(R.id.filter);
        int px32 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        GlideRequestManager glide = Glide.with(this);
        GlideRequestBuilder request = (GlideRequestBuilder) ((GlideRequestBuilder) glide.load(settings.getFilterIconURL()).override(px32, px32)).applyOptions();
        request.intoTarget(new MenuItemIconTarget(17, filterIcon), request);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Credentials and URL are parameters, so callers can pass values other than the stored ones.
     * The same handler class serves as both success and error listener, each as a fresh instance.
     */
    public final void loadUsers(String username, String password, String deviceId, String url) {
        // Shown before the request starts. Nothing in this method hides it again.
        progressBar.setVisibility(View.VISIBLE);
        ApiRequest jsonObjectRequest = new LoginRequest(self, url, new UserListHandler(self), new UserListHandler(self), username, password, deviceId, 2);

        // The 30000 ms timeout policy is set before the request is added, so it is in place when
        // the queue dispatches the request.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000);
        // A new queue is created on each call. The request runs in the background and its
        // listeners are called back later.
        RequestQueue requestQueue = Volley.newRequestQueue(self);
        jsonObjectRequest.retryPolicy = retryPolicy;
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Builds a modal dialog from the responsedialog layout. The title strip is red when isError is
     * true and otherwise uses the settings' title bar colour; title and body text are styled from
     * the settings.
     */
    public final void showResponseDialog(String title, String message, boolean isError) {
        final UserListActivity activity = self;
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(self);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.responsedialog, null);
        RelativeLayout relativeLayout_Response_Title = dialogView.findViewById(R.id.relativeLayout_Response_Title);
        if (isError) {
            relativeLayout_Response_Title.setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        } else {
            relativeLayout_Response_Title.setBackgroundColor(Color.parseColor(settings.getTitleBarBackgroundColor()));
        }
        TextView textView_Response_Title = dialogView.findViewById(R.id.textView_Response_Title);
        viewStyler.styleTextView(textView_Response_Title, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
        textView_Response_Title.setText(title);
        TextView textView_Response_Message = dialogView.findViewById(R.id.textView_Response_Message);
        viewStyler.styleTextView(textView_Response_Message, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        textView_Response_Message.setText(message);
        MaterialButton materialButton_Response_OK = dialogView.findViewById(R.id.materialButton_Response_OK);
        DialogParams params = (DialogParams) dialogBuilder.params;
        params.customView = dialogView;
        // Not cancelable, so back presses and outside taps leave the dialog open.
        params.cancelable = false;
        AlertDialogWrapper dialog = dialogBuilder.create();
        dialog.show();
        // The listener is attached after show. The button belongs to the custom view inflated
        // above, so it already exists when the dialog is displayed.
        materialButton_Response_OK.setOnClickListener(new DismissClickListener(dialog, 5));
    }
}
