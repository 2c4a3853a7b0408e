/*
 * Builds the dashboard screen. It reads a JSON settings object from the "MyCloudPref" shared
 * preferences to choose the theme and to style the toolbar, background, user card, slider and
 * notification text. It then fills the card from stored login values and from the balance held on
 * the application object. Next it subscribes to two Firebase topics and sends a login request
 * through a Volley queue; the refresh menu item sends that request again. The balance text is read
 * again in onResume and after a restore flagged by onSaveInstanceState.
 */
package com.cloud.bsvspay;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.Timer;

import unnamed.ActionBarWrapper;
import unnamed.ActivityCallback;
import unnamed.ActivityInitHelper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiResponseHandler;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import com.google.gson.reflect.TypeToken;
import unnamed.DecorViewWrapper;
import unnamed.ErrorListener;
import unnamed.ResourceHelper;
import unnamed.ViewUtils;
import unnamed.GlideRequestBuilder;
import unnamed.BackPressCallback;
import unnamed.LegacyWindowController;
import unnamed.LoginRequest;
import unnamed.MenuItemIconTarget;
import unnamed.Volley;
import unnamed.ThemeManager;
import unnamed.TimeoutRetryPolicy;
import unnamed.ToolbarDelegate;
import unnamed.ViewCompatHelper;
import unnamed.WindowCompatHelper;

@SuppressWarnings("ALL")
public class DashboardActivity extends BaseActivity {

	/**
	 * Reference to this activity, used as the Context for toasts, Glide loads and requests made in
	 * this class.
	 */
	public final DashboardActivity self = this;
	public AppHelper viewStyler;
	/**
	 * Mode code passed to BackPressCallback and to the insets ActivityCallback; the two topic
	 * subscriptions pass 1 and 2 instead.
	 */
	public static final int NONE = 0;
	public String username, password, deviceId, loginUrl = "", userType;
	public ProgressBar progressBar;
	public Timer refreshTimer;
	public TextView nameView, balanceView, notificationView;
	public LinearLayout userInfoHeader;
	/**
	 * Every balance shown on this screen is formatted with this "en"/"IN" currency formatter.
	 */
	public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");
	public int currentSlide = 0, slideCount;
	/**
	 * If reading or parsing the stored settings throws before assignment, this default instance
	 * stays in use.
	 */
	public CloudAppSettings settings = new CloudAppSettings();
	public ImageView[] icons;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {

		// Registered with mode NONE and enabled from the start, tied to this activity's lifecycle.
		final BackPressCallback listener = new BackPressCallback(NONE, true);
		getOnBackPressedDispatcher().addCallback(this, listener);

		try {
			// Settings are read before super.onCreate and setContentView because setTheme must run
			// before views are inflated for the theme to apply.
			final SharedPreferences sp = getApplicationContext().getSharedPreferences("MyCloudPref",
					Context.MODE_PRIVATE);
			final String settingsString = sp.getString("CloudAppSettings", "");
			settings = ((new Gson()).fromJson(settingsString,
					TypeToken.get(CloudAppSettings.class)));
			setTheme(ThemeManager.getInstance().getThemeResId(settings.getThemesName()));
		} catch (final Exception exception) {
			// A failure only shows the exception message, and startup carries on.
			Toast.makeText(self, exception.getMessage(), Toast.LENGTH_SHORT).show();
		}

		super.onCreate(savedInstanceState);

		ActivityInitHelper.init(this);
		setContentView(R.layout.activity_dashboard);

		final View activityPage = findViewById(R.id.DashboardActivityPage);

		ViewCompatHelper.setOnApplyWindowInsetsListener(activityPage, new ActivityCallback(this, NONE));

		// With decor fitting turned off, the window no longer pads content for system bars, so the
		// listener set on the page root just above receives those insets.
		WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

		// Insets controller matching the platform version
		final Window window = getWindow();
		final DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
		// The controller is chosen by version threshold: SDK 33 picks Api30WindowController, 28
		// picks Api26WindowController and 24 picks LegacyWindowController.
		final int sdkInt = Build.VERSION.SDK_INT;
		(sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
				: sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
				: sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
				: new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);


		final ActionBarWrapper actionBar = getActionBarWrapper();

		// Toolbar styling is skipped entirely when the activity has no action bar.
		if (actionBar != null) {

			actionBar.showHomeIcon();
			// This cast assumes the action bar's decor toolbar is a ToolbarDelegate. Any other type
			// throws ClassCastException.
			ToolbarDelegate toolbarHolder = (ToolbarDelegate) actionBar.decorToolbar;
			// The icon field is assigned first, and updateToolbarLogo then applies it to the
			// toolbar.
			toolbarHolder.icon = ResourceHelper.getDrawable(toolbarHolder.toolbar.getContext(),
					R.mipmap.ic_launcher);
			toolbarHolder.updateToolbarLogo();
			// Color strings from settings must be in a form Color.parseColor accepts, such as
			// "#RRGGBB"; otherwise it throws IllegalArgumentException, which nothing here catches.
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
			// The title is colored by wrapping it in an HTML font tag built from the settings
			// color.
			setTitle(Html.fromHtml("<font color=\"" + settings.getTitleBarTextColor() + "\">"
					+ "DASHBOARD" + "</font>"));
		}

		viewStyler = new AppHelper(13);
		final RelativeLayout activityPageContent = findViewById(R.id.DashboardActivityPageContent);

		viewStyler.loadLayoutBackground(activityPageContent, settings.getDashboardPageBackgroundColor(),
				settings.getDashboardPageBackgroundImageURL(), self);

		// The suffix is appended with no separator, so the domain_name resource must supply its
		// own trailing slash.
		loginUrl = getResources().getString(R.string.domain_name) + "Android/Login";
		progressBar = findViewById(R.id.progressBar_DashBoard);
		// SRC_IN replaces the spinner's own color with the configured one.
		progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.
				getProgressBarColor()), PorterDuff.Mode.SRC_IN);

		final ImageView userIconImageView = findViewById(R.id.imageView_DashBoard_UserIcon);
		Glide.with(self).load(settings.getUserIconURL()).into(
				userIconImageView);

		final ImageView walletImageView = findViewById(R.id.imageView_DashBoard_WalletIcon);
		Glide.with(self)
				.load(settings.getWalletIconURL()).into(walletImageView);

		nameView = findViewById(R.id.textView_DashBoard_NameV);
		viewStyler.styleTextView(nameView, "",
				settings.getUserInfoBodyTextColor(), settings.getUserInfoBodyTextSize(),
				settings.getUserInfoBodyTextStyle());

		final TextView userTypeView = findViewById(R.id.textView_DashBoard_UserTypeV);
		viewStyler.styleTextView(userTypeView, "", settings.getUserInfoBodyTextColor(),
				settings.getUserInfoBodyTextSize(), settings.getUserInfoBodyTextStyle());

		final TextView textView_DashBoard_UserBalance = findViewById(R.id.textView_DashBoard_UserBalance);
		viewStyler.styleTextView(textView_DashBoard_UserBalance, "", settings.getUserInfoHeaderTextColor(),
				settings.getUserInfoHeaderTextSize(), settings.getUserInfoHeaderTextStyle());

		balanceView = findViewById(R.id.textView_DashBoard_UserBalanceV);
		viewStyler.styleTextView(balanceView, "", settings.getUserInfoBodyTextColor(),
				settings.getUserInfoBodyTextSize(), settings.getUserInfoBodyTextStyle());


		final CardView cardView_DashBoard_UserInfo = findViewById(R.id.cardView_DashBoard_UserInfo);
		cardView_DashBoard_UserInfo.setCardBackgroundColor(Color.parseColor(settings.
				getUserInfoBackgroundColor()));

		final LinearLayout linearLayout_DashBoard_UserInfoHeader = findViewById(R.id.linearLayout_DashBoard_UserInfoHeader);
		linearLayout_DashBoard_UserInfoHeader.setBackgroundColor(Color.parseColor(settings.getUserInfoBackgroundColor()));

		final View view_DashBoard_Slider = findViewById(R.id.relativeLayout_DashBoard_Slider);
		final float screenDensity = getResources().getDisplayMetrics().density;
		// Converts dp to pixels with rounding. For example, 101 dp at density 1.5 gives 151.5 +
		// 0.5 = 152 px.
		final int sliderViewHeight = (int) (settings.getSliderHeight() * screenDensity + 0.5f);
		// The height is changed on the existing params before the first layout pass, so it takes
		// effect without a separate layout request.
		view_DashBoard_Slider.getLayoutParams().height = sliderViewHeight;

		notificationView = findViewById(R.id.textView_DashBoard_NotificationText);
		viewStyler.styleTextView(notificationView, settings.getNotificationBackgroundColor(),
				settings.getNotificationTextColor(),
				settings.getNotificationTextSize(), settings.getNotificationTextStyle());

		try {
			final SharedPreferences sp = getApplicationContext().
					getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
			// Each missing key reads as an empty string, so the views show blanks rather than
			// failing.
			final String userId = sp.getString("userid", "");
			username = sp.getString("username", "");
			password = sp.getString("password", "");
			deviceId = sp.getString("deviceid", "");
			final String name = sp.getString("name", "");
			userType = sp.getString("usertype", "");
			final String notification = sp.getString("notification", "");

			nameView.setText(name);
			// Selecting the view lets marquee ellipsizing, if the layout sets it, actually scroll.
			nameView.setSelected(true);

			// Produces text such as "Retailer # user1 # 42".
			userTypeView.setText(userType + " # " + username + " # " + userId);
			userTypeView.setSelected(true);

			notificationView.setText(notification);
			notificationView.setSelected(true);

			// The application object must be a MyCloudValues. Any exception in this block,
			// including a failed cast, starts LoginActivity without finishing this one.
			final MyCloudValues myAgentValues = (MyCloudValues) getApplication();

			final String firstValue = currencyFormat.format(myAgentValues.firstValue);
			final String secondValue = currencyFormat.format(myAgentValues.secondValue);

			// Only the first value is displayed.
			balanceView.setText(firstValue);
		} catch (final Exception ex) {
			startActivity(new Intent(self, LoginActivity.class));
		}

		try {
			// Each subscription has its own try block, so a failure in the first one does not skip
			// the second.
			FirebaseMessaging.getInstance().subscribeToTopic(settings.getNotificationTopic())
					.addOnCompleteListener(new ActivityCallback(this, 1));
		} catch (final Exception ex) {
		}

		try {
			// The topic name is the user type read above, and this call runs even when that value
			// is empty.
			FirebaseMessaging.getInstance().subscribeToTopic(userType).addOnCompleteListener(new ActivityCallback(this, 2));
		} catch (final Exception ex) {
		}

		// Runs on every onCreate, including recreation after a configuration change, with the
		// label "LOGIN"; the refresh menu item uses "REFRESH".
		fetchDashboardData(username, password, deviceId, "LOGIN", loginUrl, progressBar);

		if (savedInstanceState != null) {
			try {
				// The flag is written by onSaveInstanceState, so any recreated instance shows the
				// balance held by the application.
				final boolean updateBalance = savedInstanceState.getBoolean("updateBalance");
				if (updateBalance) {
					final MyCloudValues cloudAppValues = (MyCloudValues) getApplication();
					final String firstValue = currencyFormat.format(cloudAppValues.firstValue);
					final String secondValue = currencyFormat.format(cloudAppValues.secondValue);

					balanceView.setText(firstValue);
				}
			} catch (final Exception ex) {
			}
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(final Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dashboardmenu, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {

		if (item.getItemId() == R.id.whatsapp) {
			try {
				// The phone number from settings is concatenated without encoding, and the message
				// text is left empty.
				final String url = "https://api.whatsapp.com/send?phone="+this.settings.getWhatsAppNumber()+"&text=";
				final Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			} catch (final Exception e) {
				// Any exception, for example ActivityNotFoundException when no app handles the
				// link, produces this toast.
				Toast.makeText(self, "Whatsapp not installed on your device",
						Toast.LENGTH_SHORT).show();
			}
			return true;
		} else if (item.getItemId() == R.id.contact) {
			try {
				startActivity(new Intent(self, ContactActivity.class));
				// This item is consumed whether or not the activity starts.
				return true;
			} catch (final Exception e) {
			}

			return true;
		} else if (item.getItemId() == R.id.refresh){
			try{
				// Calls the same path as onCreate, reusing the credentials loaded there.
				fetchDashboardData(username, password, deviceId, "REFRESH", loginUrl, progressBar);
			} catch (final Exception e) {
			}

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final boolean onPrepareOptionsMenu(final Menu menu) {

		final MenuItem whatsAppMenu = menu.findItem(R.id.whatsapp);
		final MenuItem contactMenu = menu.findItem(R.id.contact);
		final MenuItem refreshMenu = menu.findItem(R.id.refresh);

		final float width = 32;
		// Converts 32 dp to pixels for a square icon; at density 3.0 that gives 96 px.
		final int sizeToUse = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
		// The icon loads are issued again each time the menu is prepared, and each target receives
		// its own menu item along with the codes 1, 2 or 3.
		final GlideRequestBuilder whatsAppRequest = (GlideRequestBuilder) Glide.with(self)
				.load(settings.getWhatsAppIconURL()).override(sizeToUse, sizeToUse);
		whatsAppRequest.intoTarget(new MenuItemIconTarget(1, whatsAppMenu), whatsAppRequest);
		final GlideRequestBuilder contactRequest = (GlideRequestBuilder) Glide.with(self)
				.load(settings.getContactIconURL()).override(sizeToUse, sizeToUse);
		contactRequest.intoTarget(new MenuItemIconTarget(2, contactMenu), contactRequest);
		final GlideRequestBuilder refreshRequest = (GlideRequestBuilder) Glide.with(self)
				.load(settings.getRefreshIconURL()).override(sizeToUse, sizeToUse);
		refreshRequest.intoTarget(new MenuItemIconTarget(3, refreshMenu), refreshRequest);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public final void onRestoreInstanceState(final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

	}

	@Override
	public final void onResume() {
		super.onResume();

		// Runs after onCreate has set balanceView, and redisplays the application-held balance
		// each time the screen returns; any error is ignored.
		try {
			final MyCloudValues cloudAppValues = (MyCloudValues) getApplication();

			final String firstValue = currencyFormat.format(cloudAppValues.firstValue);
			final String secondValue = currencyFormat.format(cloudAppValues.secondValue);

			balanceView.setText(firstValue);
		} catch (final Exception ex) {
		}
	}

	@Override
	public final void onSaveInstanceState(final Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Always true, so every recreated instance redisplays the balance in onCreate.
		savedInstanceState.putBoolean("updateBalance", true);
	}

	/**
	 * The parameters shadow the fields of the same names; both callers pass those fields.
	 */
	public final void fetchDashboardData(final String username, final String password, final String deviceId, final String popup, final String loginUrl, final ProgressBar progressBar) {

		// The bar is shown before sending, and the same bar is passed to both the response handler
		// and the error listener.
		progressBar.setVisibility(View.VISIBLE);
		final LoginRequest loginRequest = new LoginRequest(self, loginUrl,
				new ApiResponseHandler(self, password, deviceId, popup, progressBar, 6),
				new ErrorListener(2, self, progressBar), username,
				password, deviceId, 0);

		// Sets a 30000 ms (30 s) timeout policy on the request.
		loginRequest.retryPolicy = new TimeoutRetryPolicy(30000);
		// A new request queue is created on every call, once per login or refresh.
		Volley.newRequestQueue(self).add(loginRequest);
	}

}
