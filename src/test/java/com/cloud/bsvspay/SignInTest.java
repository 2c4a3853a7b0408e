/*
 * Drives the app's start-up and sign-in screens under Robolectric against the StandInServer that
 * AppDriver supplies. Each test checks what the screens leave behind: the started intents, toasts,
 * dialogs, input errors, keys in the "MyCloudPref" preferences and the requests the server
 * recorded in lastRequests. startServer runs before every test and fixes the device id and
 * permissions, and stopServer clears any update offer and stops the server, so one test's setup
 * does not reach the next. Tests that open MainActivity or LoginActivity without going through the
 * splash call storeSettings first, or AppDriver.signIn. started, startedClass, assertUpdateDialog
 * and card hold the waiting and view searching that several tests share.
 */
package com.cloud.bsvspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import server.StandInServer;
import unnamed.AppUpdateManager;

/** Start-up and sign-in: splash, update check, PIN login, login with OTP, forgot password, register, contact, placeholder page, push. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
    /**
     * Put into Settings.Secure as ANDROID_ID before each test; the tests expect it back as the
     * "androidid" request field and as the "deviceid" preference.
     */
    private static final String DEVICE = "5f2a9c01d7e4b388";
    private StandInServer server;

    @Before
    public void startServer() {
        // A new server for every test; stopServer stops it again through the static
        // StandInServer.stop.
        server = AppDriver.server();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        // Both permissions are granted up front, so the shadow application reports them as already
        // held when the screens ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopServer() {
        // Clears the offer that the update test sets with setUpdateAvailable, so the following
        // tests see no update.
        AppUpdateManager.setUpdateNotAvailable();
        StandInServer.stop();
    }

    private static SharedPreferences prefs() {
        // The file the app writes its settings and login into, as the assertions on
        // CloudAppSettings, username, password, mpin and deviceid show.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
    }

    /** The settings as the splash leaves them, with no one signed in. */
    private void storeSettings() {
        // Calls the server's AppSettings route handler directly with an empty parameter map and
        // stores the JSON text it returns; commit() writes synchronously, so the activity launched
        // next can read the value.
        prefs().edit().putString("CloudAppSettings", server.routes.get("AppSettings").apply(new HashMap<>()).toString()).commit();
    }

    private static Intent started(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // Waits up to 10 seconds; peek leaves the intent in place, so a later AppDriver.follow or
        // getNextStartedActivity still finds it, and the result is null if nothing started in
        // time.
        AppDriver.idleUntil(() -> shadow.peekNextStartedActivity() != null, 10000);
        return shadow.peekNextStartedActivity();
    }

    private static String startedClass(Activity activity) {
        Intent next = started(activity);
        // Null both when nothing started and when the intent has no component, as with a plain
        // ACTION_VIEW link.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashStoresTheSettingsAndOpensMain() {
        IntroActivity intro = AppDriver.launch(IntroActivity.class, new Intent());
        assertEquals(MainActivity.class.getName(), startedClass(intro));
        assertTrue(prefs().getString("CloudAppSettings", "").contains("\"AppName\":\"Retail Pay\""));
        // The splash sends the app version "1.0" with its settings request;
        // newUpdateDialogOpensTheAppLink raises the server's CurrentVersion above it.
        assertEquals("1.0", server.lastRequests.get("AppSettings").get("version"));
        assertTrue(AppDriver.screenText(AppDriver.follow(intro)).contains("Login as different user"));
    }

    @Test
    public void updateCheckStartsThePlayFlowOnlyWhenAnUpdateIsOffered() {
        IntroActivity intro = AppDriver.launch(IntroActivity.class, new Intent());
        // A condition that never holds just runs the looper for 300 ms, long enough for a late
        // update check to show; the same idiom recurs below.
        AppDriver.idleUntil(() -> false, 300);
        assertNull(shadowOf(intro).getLastIntentSenderRequest());
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Update"));

        // The flow the update manager hands out; the check on request.intentSender below proves
        // the activity launched exactly this sender.
        PendingIntent flow = PendingIntent.getActivity(intro, 0, new Intent("play.update"), PendingIntent.FLAG_IMMUTABLE);
        // Offers version code 7, which the toast then shows as "Update Available 7".
        AppUpdateManager.setUpdateAvailable(7, flow);
        IntroActivity offered = AppDriver.launch(IntroActivity.class, new Intent());
        assertTrue(AppDriver.idleUntil(() -> shadowOf(offered).getLastIntentSenderRequest() != null, 5000));
        assertTrue(ShadowToast.showedToast("Update Available 7"));
        ShadowActivity.IntentSenderRequest request = shadowOf(offered).getLastIntentSenderRequest();
        assertEquals(flow.getIntentSender(), request.intentSender);
        // RESULT_OK is -1 on Android, hence "Result Code: -1"; RESULT_CANCELED is 0, as the
        // MainActivity case below shows.
        shadowOf(offered).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        assertEquals("Update success! Result Code: -1", ShadowToast.getTextOfLatestToast());

        // The PIN login screen checks too, and reports a refused update.
        storeSettings();
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        assertTrue(AppDriver.idleUntil(() -> shadowOf(main).getLastIntentSenderRequest() != null, 5000));
        shadowOf(main).callOnActivityResult(shadowOf(main).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled by user! Result Code: 0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pinLoginOpensLoginWithoutStoredCredentialsElseSignsInAndOpensTheDashboard() {
        storeSettings();
        MainActivity signedOut = AppDriver.launch(MainActivity.class, new Intent());
        assertEquals(LoginActivity.class.getName(), startedClass(signedOut));
        shadowOf(signedOut).getNextStartedActivity();

        AppDriver.signIn("retailer1", "pass123");
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        // 1234 is accepted for retailer1 after signIn, while 9999 is refused in
        // pinLoginRefusesAnEmptyOrWrongPin.
        main.pinInput.setText("1234");
        main.submitButton.performClick();
        assertEquals(DashboardActivity.class.getName(), startedClass(main));
        // The PIN login sends the stored username and password, not the PIN, together with the
        // device id and the page name MAIN.
        java.util.Map<String, String> sent = server.lastRequests.get("Login");
        assertEquals("retailer1", sent.get("username"));
        assertEquals("pass123", sent.get("password"));
        assertEquals(DEVICE, sent.get("androidid"));
        assertEquals("MAIN", sent.get("pagename"));
        assertEquals(DEVICE, prefs().getString("deviceid", ""));
        // The application's firstValue is set from the login answer: 5000.0 for retailer1 here and
        // 1500.0 for retailer2 in the OTP test.
        assertEquals(5000.0, ((MyCloudValues) main.getApplication()).firstValue, 0.001);
    }

    @Test
    public void pinLoginRefusesAnEmptyOrWrongPin() {
        AppDriver.signIn("retailer1", "pass123");
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        // An empty PIN gives "Pin Required" and a wrong one "Invalid Pin". Both are rejected on
        // the device, as the missing Login request and the missing started activity below show.
        main.submitButton.performClick();
        assertEquals("Pin Required", String.valueOf(main.pinInput.getError()));
        main.pinInput.setText("9999");
        main.submitButton.performClick();
        assertEquals("Invalid Pin", String.valueOf(main.pinInput.getError()));
        AppDriver.idleUntil(() -> false, 300);
        assertNull(server.lastRequests.get("Login"));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void loginWithOtpStoresTheLoginAndOpensTheDashboard() {
        storeSettings();
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        login.usernameInput.setText("retailer2");
        login.passwordInput.setText("pass789");
        login.submitButton.performClick();
        // Correct credentials do not sign in at once; the server sends an OTP and the dialog waits
        // for it. Cancel closes the dialog without signing in.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("OTP sent"), 10000));
        AppDriver.dialog().findViewById(R.id.materialButton_LoginOTP_Cancel).performClick();
        assertNull(AppDriver.dialog());

        // Login again, and have the OTP sent once more.
        login.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("OTP sent"), 10000));
        // The server keeps the last OTP per purpose ("login") and user. Resend must replace it
        // with a different code while the dialog stays open.
        String first = server.lastOtp("login", "retailer2");
        AppDriver.dialog().findViewById(R.id.textView_LoginOTP_Resend).performClick();
        assertTrue(AppDriver.idleUntil(() -> !first.equals(server.lastOtp("login", "retailer2")) && AppDriver.dialog() != null, 10000));

        login.secondaryInput.setText(server.lastOtp("login", "retailer2"));
        // The OTP is sent as requesttype LOGINOTP. Only then are username, password, the mpin 5678
        // from the answer and the device id stored.
        login.secondaryButton.performClick();
        assertEquals(DashboardActivity.class.getName(), startedClass(login));
        assertEquals("LOGINOTP", server.lastRequests.get("Login").get("requesttype"));
        assertEquals("retailer2", prefs().getString("username", ""));
        assertEquals("pass789", prefs().getString("password", ""));
        assertEquals("5678", prefs().getString("mpin", ""));
        // Backup is off in the manifest, so the password and mpin just stored are left out of
        // device backups.
        assertEquals(0, login.getApplicationInfo().flags & ApplicationInfo.FLAG_ALLOW_BACKUP);
        assertEquals(DEVICE, prefs().getString("deviceid", ""));
        // The signed-out settings written by storeSettings are replaced by the user's, which carry
        // UserID R1002.
        assertTrue(prefs().getString("CloudAppSettings", "").contains("\"UserID\":\"R1002\""));
        assertEquals(1500.0, ((MyCloudValues) login.getApplication()).firstValue, 0.001);

        // The dashboard's own sign-in and the next start's PIN login need no OTP.
        String used = server.lastOtp("login", "retailer2");
        DashboardActivity dashboard = (DashboardActivity) AppDriver.follow(login);
        RecyclerView menu = dashboard.findViewById(R.id.recyclerView_DashBoard);
        assertTrue(AppDriver.idleUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0, 10000));
        assertEquals(used, server.lastOtp("login", "retailer2"));
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        // The mpin stored from the OTP login is enough for the next start's PIN login.
        main.pinInput.setText("5678");
        main.submitButton.performClick();
        assertEquals(DashboardActivity.class.getName(), startedClass(main));
    }

    @Test
    public void loginWithAWrongPasswordShowsTheServersAnswer() {
        storeSettings();
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        login.usernameInput.setText("retailer1");
        login.submitButton.performClick();
        // A missing password is caught on the device before any request; "wrong" then reaches the
        // server, whose message is shown as a toast.
        assertEquals("Password Required", String.valueOf(login.passwordInput.getError()));
        login.passwordInput.setText("wrong");
        login.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> "Invalid Password".equals(ShadowToast.getTextOfLatestToast()), 10000));
        login.findViewById(R.id.LoginActivityPage).dispatchApplyWindowInsets(new android.view.WindowInsets.Builder().build());
        // After the refused login the submit button is enabled again, nothing is started and no
        // username is stored.
        assertTrue(login.submitButton.isEnabled());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", prefs().getString("username", ""));
    }

    @Test
    public void newUpdateDialogOpensTheAppLink() {
        // With CurrentVersion "2.0" above the app's "1.0", the splash, the OTP login and the PIN
        // login each stop at the update dialog.
        server.data.addProperty("CurrentVersion", "2.0");
        String link = server.data.getAsJsonObject("Settings").get("AppLink").getAsString();

        IntroActivity intro = AppDriver.launch(IntroActivity.class, new Intent());
        assertUpdateDialog(intro, link);

        storeSettings();
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        login.usernameInput.setText("retailer1");
        login.passwordInput.setText("pass123");
        login.submitButton.performClick();
        assertUpdateDialog(login, link);

        AppDriver.signIn("retailer1", "pass123");
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        main.pinInput.setText("1234");
        main.submitButton.performClick();
        assertUpdateDialog(main, link);
    }

    /**
     * Waits for the "New Update" dialog and checks it cannot be cancelled. Its positive button
     * must then open the server's AppLink as an ACTION_VIEW intent.
     */
    private static void assertUpdateDialog(Activity activity, String link) {
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("New Update"), 10000));
        AlertDialog dialog = (AlertDialog) AppDriver.dialog();
        assertTrue(AppDriver.dialogText().contains("A new version of the app is available"));
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent open = started(activity);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(link, open.getDataString());
    }

    @Test
    public void forgotPasswordSendsANewPasswordForTheMobileNumber() {
        AppDriver.signIn("retailer1", "pass123");
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.textView_Main_ForgotPassword).performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) AppDriver.follow(main);
        forgot.usernameInput.setText("retailer1");
        forgot.submitButton.performClick();
        // The field takes the mobile number: "retailer1" is refused as "Username Required" before
        // any request.
        assertEquals("Username Required", String.valueOf(forgot.usernameInput.getError()));

        forgot.usernameInput.setText("9876543210");
        forgot.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("new password"), 10000));
        assertEquals(DEVICE, server.lastRequests.get("ForgotLogin").get("androidid"));
        // The server resolves 9876543210 to retailer1 and makes the code it records under
        // "password" that user's new Password.
        assertEquals(server.lastOtp("password", "retailer1"), server.user("retailer1").get("Password").getAsString());
        assertTrue(forgot.submitButton.isEnabled());
    }

    @Test
    public void registerSendsTheFormAndShowsTheAnswer() {
        storeSettings();
        RegisterActivity register = AppDriver.launch(RegisterActivity.class, new Intent());
        register.nameInput.setText("Asha Patel");
        register.usernameInput.setText("9876522222");
        register.emailInput.setText("asha@example.com");
        register.addressInput.setText("12 Market Road");
        register.submitButton.performClick();
        // With the address filled but no pin code, the form stops at "PinCode Required".
        assertEquals("PinCode Required", String.valueOf(register.pinCodeInput.getError()));
        register.pinCodeInput.setText("380001");
        // The two-argument setText of an auto-complete field sets the state without filtering, so
        // no suggestion list opens.
        register.stateInput.setText("Gujarat", false);
        register.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Registration successful"), 10000));
        // The server files the new user under the mobile number given as username, with the state
        // and email from the form.
        assertEquals("Gujarat", server.user("9876522222").get("State").getAsString());
        assertEquals("asha@example.com", server.user("9876522222").get("Email").getAsString());
        AppDriver.dialog().findViewById(R.id.materialButton_Response_OK).performClick();
        assertNull(AppDriver.dialog());

        // The same user cannot register twice; the answer comes in the error dialog.
        register.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("already registered"), 10000));
        AppDriver.dialog().findViewById(R.id.materialButton_Response_OK).performClick();

        register.findViewById(R.id.textView_Register_Login).performClick();
        assertEquals(LoginActivity.class.getName(), startedClass(register));
    }

    @Test
    public void homeMenuOpensWhatsAppAndTheContactScreen() {
        AppDriver.signIn("retailer1", "pass123");
        // Each of these three screens carries the same options menu. The WhatsApp item's intent is
        // taken off with getNextStartedActivity, while the contact one is only peeked.
        Activity[] screens = {
                AppDriver.launch(MainActivity.class, new Intent()),
                AppDriver.launch(LoginActivity.class, new Intent()),
                AppDriver.launch(RegisterActivity.class, new Intent())};
        for (Activity screen : screens) {
            assertTrue(shadowOf(screen).clickMenuItem(R.id.whatsapp));
            assertEquals("https://api.whatsapp.com/send?phone=919800000001&text=", shadowOf(screen).getNextStartedActivity().getDataString());
            assertTrue(shadowOf(screen).clickMenuItem(R.id.contact));
            assertEquals(ContactActivity.class.getName(), startedClass(screen));
        }
        Activity contact = AppDriver.follow(screens[0]);
        String text = AppDriver.screenText(contact);
        for (String line : new String[]{"18001234567", "919800000001", "support@example.com", "http://127.0.0.1:18080/"}) {
            // The screen text is the failure message, so a missing line prints what the contact
            // screen showed.
            assertTrue(text, text.contains(line));
        }
        contact.findViewById(R.id.textView_ContactLayout_WhatsappBody).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=919800000001&text=", shadowOf(contact).getNextStartedActivity().getDataString());
    }

    @Test
    public void dashboardEntryNamingNoScreenOpensThePlaceholderPage() {
        AppDriver.signIn("retailer1", "pass123");
        DashboardActivity dashboard = AppDriver.launch(DashboardActivity.class, new Intent());
        RecyclerView menu = dashboard.findViewById(R.id.recyclerView_DashBoard);
        assertTrue(AppDriver.idleUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0, 10000));
        // The "OFFERS" entry names no screen, so clicking its card opens OtherActivity, which
        // shows the version footer.
        android.view.View offers = card(menu, "OFFERS");
        assertNotNull(offers);
        offers.performClick();
        assertEquals(OtherActivity.class.getName(), startedClass(dashboard));
        Activity other = AppDriver.follow(dashboard);
        assertTrue(AppDriver.screenText(other).contains("Powered by Cloud v1.0"));
    }

    @Test
    public void dashboardWithoutGalleryImagesShowsTheMenuWithoutAnError() {
        // Replaces the gallery list with an empty array; the extra 300 ms below gives a late
        // "Login Error" toast time to show.
        server.data.add("ImageGalleryList", new com.google.gson.JsonArray());
        AppDriver.signIn("retailer1", "pass123");
        DashboardActivity dashboard = AppDriver.launch(DashboardActivity.class, new Intent());
        RecyclerView menu = dashboard.findViewById(R.id.recyclerView_DashBoard);
        assertTrue(AppDriver.idleUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0, 10000));
        AppDriver.idleUntil(() -> false, 300);
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Login Error"));
        // The dashboard still sets up its refresh timer when the gallery is empty.
        assertNotNull(dashboard.refreshTimer);
    }

    /** The menu card showing the title. */
    private static android.view.View card(android.view.View view, String title) {
        // Depth-first search in child order; a card is checked before its children, and null means
        // no card's texts contain the title.
        if (view instanceof com.google.android.material.card.MaterialCardView && AppDriver.texts(view).contains(title)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = card(((android.view.ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pushMessageIsShownAsANotificationThatOpensMain() {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Cashback").putExtra("text", "2% on DTH today");
        // Delivers the MESSAGING_EVENT intent, with title and text extras, through startCommand to
        // the messaging service.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1).get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts under id 999 in channel "Notification", and tapping the notification
        // opens MainActivity.
        Notification notification = shadowOf(manager).getNotification(999);
        assertNotNull(notification);
        assertEquals("Cashback", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("2% on DTH today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Notification", notification.getChannelId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }
}
