/*
 * Shows a searchable list of payment users, styled from app settings stored as JSON in shared
 * preferences. onCreate loads those settings and applies their theme before the base setup, then
 * sets up edge-to-edge insets, dark status-bar icons and the action bar's icon, colour and title.
 * It then copies the "response" extra, paints the page background and binds the settings' payment
 * user list to a vertical RecyclerView. The options menu reuses the loaded settings to restyle the
 * search view's icons and attach its query listener, and the Up arrow finishes the activity.
 */
package com.cloud.bsvspay;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.ActivityInsetsListener;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import com.google.gson.reflect.TypeToken;
import unnamed.DecorViewWrapper;
import unnamed.GlideRequestBuilder;
import unnamed.GlideRequestManager;
import unnamed.LegacyWindowController;
import unnamed.ReportAdapter;
import unnamed.SearchQueryListener;
import unnamed.ThemeManager;
import unnamed.ViewCompatHelper;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.WindowCompatHelper;

public class ToUserListActivity extends BaseActivity
{
	public static final int ZERO_VALUE;
	/**
	 * The activity itself, used as the Context for toasts and Glide requests.
	 */
	public final ToUserListActivity selfRef = this;
	public AppHelper backgroundHelper;
	/**
	 * Default instance until onCreate replaces it with the stored settings; onCreateOptionsMenu
	 * reads whatever this holds at that time.
	 */
	public CloudAppSettings settings = new CloudAppSettings();
	public ReportAdapter paymentUserAdapter;
	/**
	 * Stays empty unless the launching intent carries a "response" extra.
	 */
	public String responseJson = "";

	static
	{
		ZERO_VALUE = 0;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		try
		{
			// Mode 0 is Context.MODE_PRIVATE; the settings are one JSON string under the key
			// "CloudAppSettings".
			final android.content.SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
			String payload = sharedPreferences.getString("CloudAppSettings", "");
			settings = new Gson().fromJson(payload, TypeToken.get(CloudAppSettings.class));
			final int selectedThemeResourceId = ThemeManager.getInstance().getThemeResId(settings.getThemesName());
			// The theme is set before super.onCreate and setContentView so the views inflated
			// below use it.
			setTheme(selectedThemeResourceId);
		}
		catch (Exception ex)
		{
			// Any failure while loading or theming is reported as a short toast, and setup
			// continues.
			Toast.makeText(selfRef, ex.getMessage(), Toast.LENGTH_SHORT).show();
		}
		
		super.onCreate(savedInstanceState);
		ActivityInitHelper.init(this);
		setContentView(R.layout.activity_touserlist);

		final View pageLayoutElement = findViewById(R.id.ToUserListScreen);

		final ActivityInsetsListener insetsListener = new ActivityInsetsListener(14, this);
		WeakHashMap viewRegistry = ViewCompatHelper.viewMap;
		ViewCompatHelper.setOnApplyWindowInsetsListener(pageLayoutElement, insetsListener);
		// Content is laid out behind the system bars; the listener on the root view receives the
		// insets.
		WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

		// Pick the window controller implementation matching the platform version
		final int apiVersion = Build.VERSION.SDK_INT;
		((apiVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) ? new Api35WindowController(getWindow(), new DecorViewWrapper(getWindow().getDecorView())) : (apiVersion >= Build.VERSION_CODES.R) ? new Api30WindowController(getWindow(), new DecorViewWrapper(getWindow().getDecorView())) : (apiVersion >= Build.VERSION_CODES.O) ? new Api26WindowController(getWindow(), new DecorViewWrapper(getWindow().getDecorView())) : new LegacyWindowController(getWindow(), new DecorViewWrapper(getWindow().getDecorView()))).setAppearanceLightStatusBars(false);
		
		final ActionBarWrapper actionBarWrapper = getActionBarWrapper();
		// All action-bar styling is skipped when the activity has no action bar.
		if (actionBarWrapper != null)
		{
			actionBarWrapper.setDisplayHomeAsUpEnabled(true);
			
			// 32dp converted to pixels and truncated; at density 2.0 this gives 64 px.
			final int iconWidth = (int) TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
			final int iconHeight = (int) TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
			final GlideRequestManager glideRequestManagerConsumer = com.bumptech.glide.Glide.with(selfRef);
			final GlideRequestBuilder loadBuilderHomeConsumer = (GlideRequestBuilder) ViewUtils.buildHomeIconRequest(settings, glideRequestManagerConsumer, iconWidth, iconHeight);
			final GlideRequestBuilder requestHome = (GlideRequestBuilder) loadBuilderHomeConsumer.applyOptions();
			// Glide loads the home icon asynchronously and delivers it to an ActionBarIconLoader
			// bound to this action bar.
			requestHome.intoTarget(new ActionBarIconLoader(actionBarWrapper, 25), requestHome);

			// Color.parseColor expects a form such as "#RRGGBB" or "#AARRGGBB".
			actionBarWrapper.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
			final String titleText = "USER LIST";
			// The title colour is set through an HTML font tag; a text colour of "#FFFFFF" yields
			// a white "USER LIST".
			final Spanned spannedTitleText = Html.fromHtml("<font color=\""+settings.getTitleBarTextColor()+"\">"+titleText+"</font>");
			setTitle(spannedTitleText);
		}
	
		backgroundHelper = new AppHelper(13);
		// When shown as a dialog, a touch outside its bounds does not close it.
		setFinishOnTouchOutside(false);
		try 
		{
			Bundle extras = getIntent().getExtras();
			// getExtras returns null when the intent has no extras, so responseJson keeps its
			// empty default.
			if (extras != null)
			{
				responseJson = extras.getString("response");
			}
		}
		catch (Exception e)
		{
		}
	
		final RelativeLayout relativeLayoutContainer = findViewById(R.id.ToUserListScreenContent);
		// The page background comes from the settings' colour and image URL.
		backgroundHelper.loadLayoutBackground(relativeLayoutContainer, settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), selfRef);  
		final List<PaymentUserItem> paymentUserList = settings.getPaymentUserList();	
		final RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		// The adapter is kept in a field, and the list comes straight from the loaded settings.
		paymentUserAdapter = new ReportAdapter(ToUserListActivity.this, paymentUserList, 8);
		final RecyclerView recyclerViewUserList = findViewById(R.id.recyclerView_ToUserList);	
		recyclerViewUserList.setLayoutManager(recyclerViewLayoutManager);
		recyclerViewUserList.setAdapter(paymentUserAdapter);
	}

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) 
	{
        getMenuInflater().inflate(R.menu.searchmenu, menu);
        final MenuItem searchViewItem = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView) searchViewItem.getActionView();
        final Resources res = getResources();
        // The SearchView's built-in button ids are looked up by name; getIdentifier returns 0 when
        // a name is not found.
        final int idButton = res.getIdentifier("android:id/search_button", null, null);
        final int idCloseButton = res.getIdentifier("android:id/search_close_btn", null, null);
        // getActionView returns null when the menu item has no action view, and then the search
        // view is left unstyled.
        if(searchView != null){  
            final ImageView searchIcon = ((ImageView)searchView.findViewById(idButton));

			final GlideRequestManager glideRequestManager = com.bumptech.glide.Glide.with(selfRef);
			// Glide replaces the default search icon with the image at the settings' search-icon
			// URL.
			final GlideRequestBuilder request =(GlideRequestBuilder) glideRequestManager.load(settings.getUserSearchIconURL()).applyOptions();
			request.into(searchIcon);
			
            final ImageView closeIcon = ((ImageView)searchView.findViewById(idCloseButton));
			final GlideRequestManager glideRequestManager2 = com.bumptech.glide.Glide.with(selfRef);
			final GlideRequestBuilder request2 =(GlideRequestBuilder) glideRequestManager2.load(settings.getCancelIconURL()).applyOptions();
			request2.into(closeIcon);
			
			// 40dp in pixels is used for both height and width of the close button; requestLayout
			// makes the changed size take effect.
			final int iconAllWidth = (int) TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
			closeIcon.getLayoutParams().height = iconAllWidth;
			closeIcon.getLayoutParams().width = iconAllWidth;
			closeIcon.requestLayout();

            // Query text events from the search view go to a SearchQueryListener given this
            // activity and the view.
            searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView, 7));
        }
        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
    public final boolean onOptionsItemSelected (MenuItem  item)
    {
        switch (item.getItemId()) {
        // The Up arrow enabled in onCreate arrives as android.R.id.home; returning true marks the
        // event as handled.
        case android.R.id.home:
			try
			{
				finish();
			}
			catch(Exception ex_)
			{
			}
            return true;
      
		default:
            // Other menu items are left to the base class.
            return super.onOptionsItemSelected(item);
        }
    }

}
