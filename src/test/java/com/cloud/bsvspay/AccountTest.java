/*
 * Runs the app's account screens under Robolectric against a server object that the tests both
 * read and edit. Each test signs in first, launches a screen through AppDriver, types into fields
 * and clicks. It waits with idleUntil for the reply to appear, then checks both the views and the
 * server's stored users and last request parameters. Before launching, a test may change server
 * data so that the reply carries that change.
 */
package com.cloud.bsvspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** Dashboard and the account screens: profile, password, PIN, settings, users, credit limit, transfer, add user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    /**
     * Tests look up users, arrays and the last parameters sent under each request name here.
     */
    private StandInServer server;

    @Before
    public void signIn() {
        server = AppDriver.server();
        // Every test starts signed in as distributor1 with pass456. The password tests rely on
        // that being the saved password.
        AppDriver.signIn("distributor1", "pass456");
    }

    @After
    public void stopServer() {
        // JUnit runs this after every test, including a failed one, so the server is stopped each
        // time.
        StandInServer.stop();
    }

    /**
     * Returns null when the key is absent. Mode 0 is MODE_PRIVATE.
     */
    private static String prefs(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyCloudPref", 0).getString(key, null);
    }

    /** The views with this id under the root, in layout order (one per row of a list). */
    private static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        // The walk is depth-first with parent before children. For a RecyclerView, only rows that
        // are laid out have views, so the nth match is the nth laid-out row.
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    private static int count(RecyclerView list) {
        // Returning -1 separates "no adapter yet" from an empty list. For example, a wait for
        // count == 18 stays false until the adapter is set, even if 18 items are pending.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // successive starts. It returns null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    // ---- 1 dashboard ----

    /** The dashboard as a login leaves it (balances held by the app), once its own login reply is shown. */
    private DashboardActivity openDashboard() {
        ((MyCloudValues) RuntimeEnvironment.getApplication()).firstValue = 0.0;
        ((MyCloudValues) RuntimeEnvironment.getApplication()).secondValue = 0.0;
        // Both application-held balances are zeroed first, so the shown balance has to come from
        // the dashboard's own reply.
        DashboardActivity dashboard = AppDriver.launch(DashboardActivity.class, new Intent());
        RecyclerView menu = dashboard.findViewById(R.id.recyclerView_DashBoard);
        // The menu counts as bound once its item count equals the length of the server's MenuList.
        // The wait allows up to 10 s.
        assertTrue(AppDriver.idleUntil(() -> count(menu) == server.array("MenuList").size(), 10000));
        return dashboard;
    }

    @Test
    public void dashboardLogsInAgainAndItsMenuOpensTheNamedScreens() {
        // The name is changed on the server before launch, so only the dashboard's own LOGIN
        // request can bring it to the name view.
        server.user("distributor1").addProperty("Name", "Deepa S");
        DashboardActivity dashboard = openDashboard();
        RecyclerView menu = dashboard.findViewById(R.id.recyclerView_DashBoard);
        assertEquals("LOGIN", server.lastRequests.get("Login").get("requesttype"));
        assertEquals("Deepa S", dashboard.nameView.getText().toString());
        // The balance is shown with the rupee sign, digit grouping and two decimals.
        assertEquals("₹50,000.00", dashboard.balanceView.getText().toString());
        assertEquals("Welcome to Retail Pay", dashboard.notificationView.getText().toString());
        ViewPager slider = dashboard.findViewById(R.id.viewPager);
        // The slider must have two pages and a matching count of dot views.
        assertEquals(2, slider.getAdapter().getCount());
        assertEquals(2, ((LinearLayout) dashboard.findViewById(R.id.SliderDots)).getChildCount());
        // No swipe is sent, so the slider must move to its second page on its own within 6 s.
        assertTrue(AppDriver.idleUntil(() -> slider.getCurrentItem() == 1, 6000));

        // Each screen's card index is found by name in the settings' menu list. The loop assumes
        // the name exists; otherwise get runs past the end and throws.
        List<MenuItem> items = dashboard.settings.getMenuList();
        for (String name : new String[]{"ProfileActivity", "OffersPage", "Exit"}) {
            int position = 0;
            while (!items.get(position).getName().equals(name)) {
                position++;
            }
            // This works only if the laid-out cards follow the order of getMenuList.
            all(menu, R.id.cardView_Menu).get(position).performClick();
            // started removes the intent, so each pass sees only the start caused by its own
            // click.
            Intent next = started(dashboard);
            switch (name) {
                case "ProfileActivity":
                    assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
                    assertEquals("PROFILE", next.getStringExtra("title"));
                    break;
                case "OffersPage":
                    assertEquals(OtherActivity.class.getName(), next.getComponent().getClassName());
                    break;
                // Exit must both finish the dashboard and start MainActivity.
                default:
                    assertTrue(dashboard.isFinishing());
                    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void dashboardToolbarRefreshesAndOpensWhatsAppAndContact() {
        DashboardActivity dashboard = openDashboard();
        // Menu items are clicked through the activity's shadow. The whatsapp item must start an
        // intent with exactly this data string, including the empty text parameter.
        shadowOf(dashboard).clickMenuItem(R.id.whatsapp);
        assertEquals("https://api.whatsapp.com/send?phone=919800000001&text=", started(dashboard).getDataString());
        shadowOf(dashboard).clickMenuItem(R.id.contact);
        assertEquals(ContactActivity.class.getName(), started(dashboard).getComponent().getClassName());
        // Raising the server balance to 51000.0 lets the refresh be seen in the balance view.
        server.user("distributor1").addProperty("Balance", 51000.0);
        shadowOf(dashboard).clickMenuItem(R.id.refresh);
        assertTrue(AppDriver.idleUntil(dashboard::isFinishing, 10000));
        // Refresh finishes the dashboard, shows 51000.0 as ₹51,000.00, and starts a new
        // DashboardActivity.
        assertEquals("₹51,000.00", dashboard.balanceView.getText().toString());
        assertEquals(DashboardActivity.class.getName(), started(dashboard).getComponent().getClassName());
    }

    // ---- 2 profile ----

    @Test
    public void profileShowsTheDetailsAndSavesTheEditedOnes() {
        ProfileActivity profile = AppDriver.launch(ProfileActivity.class, new Intent().putExtra("title", "PROFILE"));
        // The enabled submit button serves as the sign that the profile has loaded, so the fields
        // are read only after it.
        assertTrue(AppDriver.idleUntil(() -> profile.submitButton.isEnabled(), 10000));
        assertEquals("D1001", profile.userIdInput.getText().toString());
        assertEquals("deepa@example.com", profile.emailInput.getText().toString());
        assertEquals("West Bengal", profile.stateDropdown.getText().toString());
        // The state dropdown must hold the four states sent by the server.
        assertEquals(4, profile.stateList.size());
        profile.nameInput.setText("Deepa Shah Sen");
        // Passing false sets the dropdown text without filtering, so no suggestion list opens.
        profile.stateDropdown.setText("Karnataka", false);
        profile.pinCodeInput.setText("560001");
        profile.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Profile updated"), 10000));
        // The stored user must hold the edited name and state after the reply.
        JsonObject user = server.user("distributor1");
        assertEquals("Deepa Shah Sen", user.get("Name").getAsString());
        assertEquals("Karnataka", user.get("State").getAsString());
        // OK on the response dialog must close the profile screen.
        AppDriver.dialog().findViewById(R.id.materialButton_Response_OK).performClick();
        assertTrue(profile.isFinishing());
    }

    // ---- 3, 4 password and PIN ----

    private ChangePasswordActivity openChangePassword() {
        // Both the password form and the PIN form are on this screen, and each has its own submit
        // button.
        return AppDriver.launch(ChangePasswordActivity.class, new Intent().putExtra("title", "CHANGE PASSWORD / PIN"));
    }

    @Test
    public void changePasswordChangesItAndAsksForANewLogin() {
        ChangePasswordActivity activity = openChangePassword();
        activity.oldPasswordInput.setText("pass456");
        activity.newPasswordInput.setText("newpass1");
        activity.confirmPasswordInput.setText("newpass1");
        activity.submitButton1.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Password changed"), 10000));
        assertEquals("newpass1", server.user("distributor1").get("Password").getAsString());
        // The saved password becomes an empty string rather than being removed; prefs returns null
        // only for a missing key.
        assertEquals("", prefs("password"));
        AppDriver.dialog().findViewById(R.id.materialButton_Response_OK).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changePinChangesItAndKeepsTheScreen() {
        ChangePasswordActivity activity = openChangePassword();
        activity.oldPinInput.setText("4321");
        activity.newPinInput.setText("2468");
        activity.confirmPinInput.setText("2468");
        activity.submitButton2.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Pin changed"), 10000));
        assertEquals("2468", server.user("distributor1").get("MPin").getAsString());
        // Unlike a password change, the PIN screen stays open and its button is enabled again once
        // the reply arrives.
        assertTrue(activity.submitButton2.isEnabled());
        AppDriver.dialog().findViewById(R.id.materialButton_Response_OK).performClick();
        assertFalse(activity.isFinishing());

        // OK leads to a new sign-in: the PIN screen, with no login stored, opens the login screen.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        // peekNextStartedActivity leaves the intent queued. The clear-task flag is tested as one
        // bit, so other flags may be set as well.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(LoginActivity.class.getName(), started(AppDriver.follow(activity)).getComponent().getClassName());
    }

    @Test
    public void wrongOldPasswordOrPinAndMismatchesAreRefused() {
        ChangePasswordActivity activity = openChangePassword();
        activity.oldPasswordInput.setText("pass456");
        activity.newPasswordInput.setText("newpass1");
        activity.confirmPasswordInput.setText("newpass2");
        activity.oldPinInput.setText("4321");
        activity.newPinInput.setText("2468");
        activity.confirmPinInput.setText("2469");
        // Both mismatches are caught on the device. The confirm fields get errors, and neither
        // request name shows up in lastRequests, which means nothing was sent.
        activity.submitButton1.performClick();
        activity.submitButton2.performClick();
        assertEquals("Password Mismatch", activity.confirmPasswordInput.getError().toString());
        assertEquals("Pin Mismatch", activity.confirmPinInput.getError().toString());
        assertNull(server.lastRequests.get("ChangePassword"));
        assertNull(server.lastRequests.get("ChangePin"));

        // With the confirm PIN now matching, the wrong old PIN 1111 passes the local checks, so
        // the server's refusal is what appears.
        activity.oldPinInput.setText("1111");
        activity.confirmPinInput.setText("2468");
        activity.submitButton2.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Invalid Old Pin"), 10000));
        AppDriver.dialog().findViewById(R.id.materialButton_Response_OK).performClick();
        activity.oldPasswordInput.setText("wrong");
        activity.confirmPasswordInput.setText("newpass1");
        activity.submitButton1.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Invalid Old Password"), 10000));
        // After both refusals, the server's password and PIN and the saved password are all
        // unchanged.
        assertEquals("pass456", server.user("distributor1").get("Password").getAsString());
        assertEquals("4321", server.user("distributor1").get("MPin").getAsString());
        assertEquals("pass456", prefs("password"));
    }

    // ---- 5 user settings ----

    @Test
    public void userSettingsListsTheCommissionRowsAndFiltersThemByUserType() {
        UserSettingsActivity activity = AppDriver.launch(UserSettingsActivity.class, new Intent().putExtra("title", "MY COMMISSION"));
        // There are 18 commission rows before filtering and 9 after choosing Retailer. The count
        // is checked with no wait, so the filter finishes within the click.
        assertTrue(AppDriver.idleUntil(() -> count(activity.recyclerView) == 18, 10000));
        activity.userTypeDropdown.setText("Retailer", false);
        activity.findViewById(R.id.materialButton_UserSettings_Submit).performClick();
        assertEquals(9, count(activity.recyclerView));
        // Only the first filtered row is checked for the Retailer text.
        String text = AppDriver.texts(all(activity.recyclerView, R.id.cardView_UserSettingsLayout_ID).get(0)).toString();
        assertTrue(text, text.contains("Retailer"));
    }

    // ---- 6 user list, 7 credit limit ----

    private UserListActivity openUserList(Intent intent) {
        UserListActivity activity = AppDriver.launch(UserListActivity.class, intent.putExtra("title", "USER LIST"));
        // The list counts as loaded when the progress bar is gone and at least one user has
        // arrived.
        assertTrue(AppDriver.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE && !activity.users.isEmpty(), 10000));
        return activity;
    }

    @Test
    public void userListPagesWithTheLastRecordIdAndSearches() {
        // 25 deep copies of retailer2 with new ids and names give the server 27 users, more than
        // one page. Deep copies keep each edit on its own object.
        for (int i = 0; i < 25; i++) {
            JsonObject u = server.user("retailer2").deepCopy();
            u.addProperty("UserID", "R2" + i);
            u.addProperty("UserName", "shop" + i);
            u.addProperty("Name", "Shop " + i);
            server.array("Users").add(u);
        }
        UserListActivity activity = openUserList(new Intent());
        // The first page holds 20 users and is requested with an empty lastrecordid.
        assertEquals(20, activity.users.size());
        assertEquals("", server.lastRequests.get("UserList").get("lastrecordid"));
        RecyclerView list = activity.findViewById(R.id.recyclerView_UserList);
        long t = SystemClock.uptimeMillis();
        // A down event at y 400, then moves in 200 px steps up to y -40000, scroll the list far
        // enough to reach its last row. This asks for the next page.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 380; y > -40000; y -= 200) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // 27 = 20 from the first page + 7 from the second. The second request carries the ID of
        // the 20th user (index 19) as text.
        assertTrue(AppDriver.idleUntil(() -> activity.users.size() == 27, 10000));
        assertEquals(activity.users.get(19).getID() + "", server.lastRequests.get("UserList").get("lastrecordid"));

        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.search).getActionView();
        search.setQuery("sunil", false);
        // The wait's result is ignored, and the next assertEquals reports the actual count if the
        // search does not narrow to one row.
        AppDriver.idleUntil(() -> count(list) == 1, 5000);
        assertEquals(1, count(list));
        String text = AppDriver.texts(all(list, R.id.cardView_UserListLayout_ID).get(0)).toString();
        assertTrue(text, text.contains("R1002"));
    }

    @Test
    public void creditLimitIsUpdatedFromAUserRowAndTheListReloads() {
        UserListActivity activity = openUserList(new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerView_UserList);
        // R1001 may be first or second in the loaded order, so its row index is taken from the
        // users list. The test assumes R1001 is one of the first two.
        int position = activity.users.get(0).getUserID().equals("R1001") ? 0 : 1;
        all(list, R.id.materialButton_UserListLayout_CreditLimit).get(position).performClick();
        android.app.Dialog dialog = AppDriver.dialog();
        // The dialog opens already filled with the row's user id.
        assertEquals("R1001", AppDriver.texts(dialog.findViewById(R.id.textInputEditText_UpdateCreditLimit_UserID)).get(0));
        ((android.widget.EditText) dialog.findViewById(R.id.textInputEditText_UpdateCreditLimit_CreditLimit)).setText("20000");
        ((android.widget.EditText) dialog.findViewById(R.id.textInputEditText_UpdateCreditLimit_FundTransferDiscount)).setText("1.5");
        dialog.findViewById(R.id.materialButton_UpdateCreditLimit_Submit).performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Credit limit of R1001 set to"), 10000));
        // The server must store the typed limit 20000 and discount 1.5 for R1001.
        assertEquals(20000.0, server.user("R1001").get("CreditLimit").getAsDouble(), 0.001);
        assertEquals(1.5, server.user("R1001").get("FundTransferDiscount").getAsDouble(), 0.001);
        // After the update, the list reloads to its two users with the progress bar hidden, and
        // the row shows ₹20,000.00.
        assertTrue(AppDriver.idleUntil(() -> activity.users.size() == 2 && activity.progressBar.getVisibility() == View.GONE, 10000));
        String text = AppDriver.texts(all(list, R.id.cardView_UserListLayout_ID).get(position)).toString();
        assertTrue(text, text.contains("₹20,000.00"));
    }

    @Test
    public void creditLimitUpdateRefusesMissingValuesAndADiscountOverTheCap() {
        UserListActivity activity = openUserList(new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerView_UserList);
        all(list, R.id.materialButton_UserListLayout_CreditLimit).get(0).performClick();
        android.app.Dialog dialog = AppDriver.dialog();
        android.widget.EditText limit = dialog.findViewById(R.id.textInputEditText_UpdateCreditLimit_CreditLimit);
        android.widget.EditText discount = dialog.findViewById(R.id.textInputEditText_UpdateCreditLimit_FundTransferDiscount);
        // An empty credit limit is refused on the device, and no CreditLimitUpdate request is
        // sent.
        limit.setText("");
        dialog.findViewById(R.id.materialButton_UpdateCreditLimit_Submit).performClick();
        assertEquals("CreditLimit Required", limit.getError().toString());
        assertNull(server.lastRequests.get("CreditLimitUpdate"));
        limit.setText("1000");
        // A discount of 12 passes the local checks but the server refuses it as over 10%, so
        // R1001's limit stays 0.
        discount.setText("12");
        dialog.findViewById(R.id.materialButton_UpdateCreditLimit_Submit).performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("can't be over 10%"), 10000));
        assertEquals(0.0, server.user("R1001").get("CreditLimit").getAsDouble(), 0.001);
    }

    // ---- 8 transfer, 9 user picker ----

    @Test
    public void paymentToAPickedUserMovesTheBalance() {
        // A 2% discount on R1001 is set before launch, so picking that user must fill the discount
        // field with 2.0.
        server.user("R1001").addProperty("FundTransferDiscount", 2.0);
        PaymentActivity activity = AppDriver.launch(PaymentActivity.class, new Intent().putExtra("title", "PAYMENT"));
        assertTrue(AppDriver.idleUntil(() -> activity.paymentsList.getAdapter() != null, 10000));
        int before = count(activity.paymentsList);
        // The picker must be started with response TOUSERLIST.
        activity.findViewById(R.id.imageView_Payment_ToUserList).performClick();
        Intent pick = started(activity);
        assertEquals(ToUserListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("TOUSERLIST", pick.getStringExtra("response"));
        // receiveResult hands R1001 back as if a row had been chosen, and that triggers the
        // user-details load.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "R1001"));
        assertTrue(AppDriver.idleUntil(() -> activity.nameText.getText().toString().equals("Ravi Kumar"), 10000));
        assertEquals("5000.0", activity.balanceText.getText().toString());
        assertEquals("2.0", activity.discountPercentageInput.getText().toString());

        // With 1000 at 2%, the confirm dialog shows 1000 + 1000 × 2 / 100 = 1020 as ₹1,020.00 and
        // in words.
        activity.amountInput.setText("1000");
        activity.remarksInput.setText("stock");
        activity.submitButton.performClick();
        String confirm = AppDriver.dialogText();
        assertTrue(confirm, confirm.contains("R1001") && confirm.contains("₹1,020.00") && confirm.contains("Rupees One Thousand Twenty Only"));
        AppDriver.dialog().findViewById(R.id.materialButton_ConfirmPayment_Submit).performClick();
        View submit = activity.findViewById(R.id.materialButton_Payment_Submit);
        // Submit stays disabled while the payment is in flight and is enabled again after the
        // reply.
        assertFalse(submit.isEnabled());
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Payment of 1020.00 from D1001 to R1001 is SUCCESS"), 10000));
        // 50000 − 1020 = 48980 for the sender and 5000 + 1020 = 6020 for R1001, so the whole 1020
        // moves.
        assertEquals(48980.0, server.user("D1001").get("Balance").getAsDouble(), 0.001);
        assertEquals(6020.0, server.user("R1001").get("Balance").getAsDouble(), 0.001);
        assertEquals("stock", server.lastRequests.get("Payment").get("remarks"));
        // The application-held balance must follow the sender's new balance.
        assertEquals(48980.0, ((MyCloudValues) RuntimeEnvironment.getApplication()).firstValue, 0.001);
        // The recent payments list must gain exactly one row.
        assertEquals(before + 1, count(activity.paymentsList));
        assertTrue(submit.isEnabled());
    }

    @Test
    public void paymentRefusesNoAmountAnUnknownUserAndAnAmountOverTheBalance() {
        PaymentActivity activity = AppDriver.launch(PaymentActivity.class, new Intent().putExtra("title", "PAYMENT"));
        AppDriver.idleUntil(() -> activity.paymentsList.getAdapter() != null, 10000);
        activity.toUserIdInput.setText("R1002");
        // A missing amount is caught before any confirm dialog opens.
        activity.submitButton.performClick();
        assertEquals("Amount Required", activity.amountInput.getError().toString());
        assertNull(AppDriver.dialog());

        // 60000 is more than the 50000 balance. After confirming, the server answers FAILURE with
        // Insufficient Balance, and R1002 keeps 1500.
        activity.amountInput.setText("60000");
        activity.submitButton.performClick();
        AppDriver.dialog().findViewById(R.id.materialButton_ConfirmPayment_Submit).performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Insufficient Balance"), 10000));
        assertTrue(AppDriver.dialogText().contains("FAILURE"));
        assertEquals(1500.0, server.user("R1002").get("Balance").getAsDouble(), 0.001);
        AppDriver.dialog().findViewById(R.id.materialButton_CloudResponse_OK).performClick();

        // Toggling the balance type box must send a user-details lookup for the typed id. Because
        // X999 is unknown, the name stays empty.
        activity.toUserIdInput.setText("X999");
        activity.balanceTypeCheck.setChecked(true);
        assertTrue(AppDriver.idleUntil(() -> "X999".equals(server.lastRequests.get("PaymentUserDetails").get("touserid")) && activity.submitButton.isEnabled(), 10000));
        assertEquals("", activity.nameText.getText().toString());
    }

    @Test
    public void toUserListReturnsThePickedUser() {
        ToUserListActivity activity = AppDriver.launch(ToUserListActivity.class, new Intent().putExtra("response", "TOUSERLIST"));
        RecyclerView list = activity.findViewById(R.id.recyclerView_ToUserList);
        // The picker shows two users without any wait.
        assertEquals(2, count(list));
        // Tapping the second row finishes the picker with RESULT_OK and puts that row's id, R1002,
        // in the result extra.
        all(list, R.id.cardView_ToUserListLayout_ID).get(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("R1002", shadowOf(activity).getResultIntent().getStringExtra("result"));

        // A fresh picker searched for ravi must narrow to one row holding R1001.
        ToUserListActivity search = AppDriver.launch(ToUserListActivity.class, new Intent().putExtra("response", "TOUSERLIST"));
        RecyclerView found = search.findViewById(R.id.recyclerView_ToUserList);
        ((SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.search).getActionView()).setQuery("ravi", false);
        AppDriver.idleUntil(() -> count(found) == 1, 5000);
        assertTrue(AppDriver.texts(all(found, R.id.cardView_ToUserListLayout_ID).get(0)).contains("R1001"));
    }

    @Test
    public void userListInPickModeReturnsTheUserAndItsPaymentButtonOpensTheTransfer() {
        // With response TOUSERLIST, the user list acts as a picker: a row tap finishes it and
        // returns that row's user id.
        UserListActivity picker = openUserList(new Intent().putExtra("response", "TOUSERLIST"));
        RecyclerView list = picker.findViewById(R.id.recyclerView_UserList);
        String userId = picker.users.get(0).getUserID();
        all(list, R.id.cardView_UserListLayout_ID).get(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(userId, shadowOf(picker).getResultIntent().getStringExtra("result"));

        // Opened without the extra, the same list's payment button must open PaymentActivity with
        // the user id filled in and the name then loaded.
        UserListActivity users = openUserList(new Intent());
        RecyclerView rows = users.findViewById(R.id.recyclerView_UserList);
        all(rows, R.id.materialButton_UserListLayout_Payment).get(0).performClick();
        PaymentActivity payment = (PaymentActivity) AppDriver.follow(users);
        assertEquals(userId, payment.toUserIdInput.getText().toString());
        assertTrue(AppDriver.idleUntil(() -> payment.nameText.getText().length() > 0, 10000));
    }

    // ---- 10 add user ----

    @Test
    public void addUserCreatesAUserUnderTheDistributor() {
        AddUserActivity activity = AppDriver.launch(AddUserActivity.class, new Intent().putExtra("title", "ADD USER"));
        activity.userNameInput.setText("newshop");
        activity.nameInput.setText("New Shop");
        activity.emailInput.setText("new@example.com");
        activity.passwordInput.setText("shop1234");
        activity.pinInput.setText("9876");
        activity.userTypeDropdown.setText("Retailer", false);
        activity.submitButton.performClick();
        // A successful add shows a message naming the user type and the user name.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Retailer newshop added"), 10000));
        JsonObject user = server.user("newshop");
        // The new user is stored under the signed-in distributor D1001, can also be found by its
        // own UserID, and keeps the typed PIN.
        assertEquals("D1001", user.get("ParentID").getAsString());
        assertEquals(user, server.user(user.get("UserID").getAsString()));
        assertEquals("9876", user.get("MPin").getAsString());
        // The form is cleared after a success.
        assertEquals("", activity.userNameInput.getText().toString());
        // The response dialog's Report button must open the user list.
        AppDriver.dialog().findViewById(R.id.materialButton_CloudResponse_Report).performClick();
        assertEquals(UserListActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void addUserRefusesMissingFieldsAndATakenUserName() {
        AddUserActivity activity = AppDriver.launch(AddUserActivity.class, new Intent().putExtra("title", "ADD USER"));
        activity.pinInput.setText("98");
        // An empty user name and a two-digit PIN are both flagged on the device, and no AddUser
        // request is sent.
        activity.submitButton.performClick();
        assertEquals("UserName Required", activity.userNameInput.getError().toString());
        assertEquals("4 Digit Pin Required", activity.pinInput.getError().toString());
        assertNull(server.lastRequests.get("AddUser"));

        activity.userNameInput.setText("retailer1");
        activity.nameInput.setText("Dup");
        activity.emailInput.setText("dup@example.com");
        activity.passwordInput.setText("shop1234");
        activity.pinInput.setText("9876");
        activity.userTypeDropdown.setText("Retailer", false);
        activity.submitButton.performClick();
        // The server refuses a taken user name. Its Users array stays at 3, and the form keeps the
        // typed name.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("UserName retailer1 is taken"), 10000));
        assertEquals(3, server.array("Users").size());
        assertEquals("retailer1", activity.userNameInput.getText().toString());
    }
}
