/*
 * Robolectric tests that drive the mobile recharge, DTH recharge, DTH refresh and plan screens
 * against a StandInServer through AppDriver, signing in as retailer1 before each test and stopping
 * the server after it. Helpers open a screen and wait until its submit button shows, drain the
 * queue of started intents, lay views out at a fixed 720x2400 size so list and pager rows exist,
 * click views by their text, and capture the saved receipt image. Each test then checks the
 * dialogs, the server's lastRequests and stored arrays, and the wallet balance on both the server
 * and the application object.
 */
package com.cloud.bsvspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** Prepaid mobile and DTH recharge, operator look-up, plans, DTH refresh and the recent recharges. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MobileDthTest {
    /**
     * Assigned in signIn before each test and read by balance() and by the assertions on
     * lastRequests and the stored arrays.
     */
    private StandInServer server;

    @Before
    public void signIn() {
        // The server handle is fetched first, and then the session is signed in as retailer1.
        server = AppDriver.server();
        AppDriver.signIn("retailer1", "pass123");
    }

    @After
    public void stopServer() {
        // Static stop, run after each test whatever its outcome.
        StandInServer.stop();
    }

    private double balance() {
        // Reads the balance from the server's user record, not from the screen, so a test can
        // compare it with the value the app cached.
        return server.user("retailer1").get("Balance").getAsDouble();
    }

    /** Starts the screen as the dashboard menu does and waits for the form settings reply to end the loading state. */
    private static <T extends Activity> T open(Class<T> type, String title, int submitId) {
        // Passes the same "title" extra the dashboard menu sends.
        T activity = AppDriver.launch(type, new Intent().putExtra("title", title));
        // The submit button stays hidden until the settings reply arrives, so if it never shows
        // within the 10000 limit the assertion fails instead of letting the test go on.
        assertTrue(AppDriver.idleUntil(() -> activity.findViewById(submitId).getVisibility() == View.VISIBLE, 10000));
        return activity;
    }

    /** The last activity the screen started (draining the ones before it), or null. */
    private static Intent lastStarted(Activity activity) {
        Intent last = null;
        // getNextStartedActivity pops each intent from the queue, so this loop empties it. Callers
        // also use it as a reset, so that a later call sees only the intents started after that
        // point.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            last = next;
        }
        return last;
    }

    private static void layout(View root) {
        // RecyclerView and ViewPager attach child views only during a layout pass, so exact specs
        // are measured and laid out first. Without this the row lookups below find no children.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2400);
    }

    /** A row of the list, laid out. */
    private static View row(RecyclerView list, int position) {
        layout(list);
        // Rows are read as children of the list's first child, so position indexes inside that
        // container. The tests treat position 0 as the newest recharge.
        return ((ViewGroup) list.getChildAt(0)).getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks the nearest clickable view holding the given text. */
    private static boolean clickText(View view, String text) {
        // A match needs the exact full text and a shown view, so text on hidden views, such as
        // off-screen pager pages, is skipped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            // Walks up from the matching text to the first ancestor, itself included, that has a
            // click listener, and returns that view's performClick result.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        // Depth-first search over the children in order, so the first matching view in the tree is
        // the one clicked.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps the receipt image the screen saves in memory: this JVM can't close Robolectric's file
     * streams (java.io isn't opened to it), so the first image saved goes to a registered stream instead.
     */
    private static ByteArrayOutputStream receipt(Activity activity) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The registered stream takes the writes made to this content URI, so the saved image ends
        // up in memory and can be inspected.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), out);
        return out;
    }

    /** Shares the row's receipt and checks the image saved and the share intent. */
    private static void shareReceipt(Activity activity, View row) {
        ByteArrayOutputStream image = receipt(activity);
        // Drains the earlier starts, so the chooser read below is the one started by the share
        // click.
        lastStarted(activity);
        row.findViewById(R.id.materialButton_RechargeReportLayout_Share).performClick();
        assertEquals("Recharge Details Download Complete", ShadowToast.getTextOfLatestToast());
        // 0xFF followed by 0xD8 is the JPEG start-of-image marker, which shows that the saved
        // receipt is a JPEG.
        assertEquals(0xFF, image.toByteArray()[0] & 0xFF);
        assertEquals(0xD8, image.toByteArray()[1] & 0xFF);
        Intent chooser = lastStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The shared stream must be the same URI whose bytes were captured above.
        assertEquals(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static int statusIcon() {
        ImageView icon = AppDriver.dialog().findViewById(R.id.imageView_CloudResponse_Status);
        // Returns the resource id the dialog's status drawable came from, which is compared with
        // rcsuccess or rcfailure.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private MobileRechargeActivity mobileWithNumber(String number) {
        MobileRechargeActivity activity = open(MobileRechargeActivity.class, "MOBILE RECHARGE", R.id.materialButton_MobileRecharge_Submit);
        // Typing the number starts the operator look-up. A non-empty planJson is the signal that
        // the reply has arrived.
        activity.mobileNumberInput.setText(number);
        assertTrue(AppDriver.idleUntil(() -> !activity.planJson.isEmpty(), 10000));
        return activity;
    }

    /** Submits the mobile form and answers the confirm dialog with the PIN; returns the confirm dialog's text. */
    private String rechargeMobile(MobileRechargeActivity activity, String amount, String pin) {
        activity.amountInput.setText(amount);
        activity.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialog() != null
                && AppDriver.dialog().findViewById(R.id.materialButton_ConfirmMobileRecharge_Submit) != null, 10000));
        // The confirm text is read before the PIN is sent, because the result dialog replaces the
        // confirm dialog.
        String confirm = AppDriver.dialogText();
        android.app.Dialog dialog = AppDriver.dialog();
        TextView pinInput = dialog.findViewById(R.id.textInputEditText_ConfirmMobileRecharge_PinNumber);
        assertTrue(pinInput.isShown());
        pinInput.setText(pin);
        dialog.findViewById(R.id.materialButton_ConfirmMobileRecharge_Submit).performClick();
        // Waits for the result dialog, the one holding the status image. Success and failure both
        // end here, so the error test reuses this helper.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialog() != null
                && AppDriver.dialog().findViewById(R.id.imageView_CloudResponse_Status) != null, 10000));
        return confirm;
    }

    // Job 1
    @Test
    public void mobileRechargeIsConfirmedWithThePinThenDebitsTheWalletAndIsListedAndShared() {
        MobileRechargeActivity activity = mobileWithNumber("9876543210");
        String confirm = rechargeMobile(activity, "100", "1234");
        // The confirm dialog must show the number, the looked-up operator and circle, the type and
        // the amount formatted with two decimals.
        for (String value : new String[]{"9876543210", "Airtel", "Karnataka", "RECHARGE", "₹100.00"}) {
            assertTrue(confirm, confirm.contains(value));
        }
        // The PIN typed into the confirm dialog is sent as the "pin" field of the Recharge
        // request.
        assertEquals("1234", server.lastRequests.get("Recharge").get("pin"));
        assertTrue(AppDriver.dialogText(), AppDriver.dialogText().contains("Recharge of 100.00 for 9876543210 is SUCCESS"));
        assertEquals(R.drawable.rcsuccess, statusIcon());
        assertEquals(4902.0, balance(), 0.001);
        // The server balance and the application's firstValue must both read 4902.0 after the
        // debit.
        assertEquals(4902.0, ((MyCloudValues) activity.getApplication()).firstValue, 0.001);

        AppDriver.dialog().findViewById(R.id.materialButton_CloudResponse_OK).performClick();
        // Pressing OK clears the number field.
        assertEquals("", activity.mobileNumberInput.getText().toString());
        // The recent list grows from the 4 items seen in the complaint test to 5, with the new
        // recharge at position 0.
        assertEquals(5, activity.reportRecycler.getAdapter().getItemCount());
        View newest = row(activity.reportRecycler, 0);
        assertEquals("9876543210", text(newest, R.id.textView_RechargeReportLayout_MobileNumberV));
        shareReceipt(activity, newest);
    }

    // Job 2
    @Test
    public void theOperatorIsLookedUpFromTheNumberOnTheMobileDthAndRefreshScreens() {
        MobileRechargeActivity mobile = mobileWithNumber("9123456789");
        assertEquals("Jio", mobile.operatorInput.getText().toString());
        assertEquals("Tamil Nadu", mobile.circleInput.getText().toString());
        // For this Jio number the recharge-type radio group is hidden and top-up stays checked.
        assertEquals(View.GONE, mobile.radioGroup.getVisibility());
        assertTrue(mobile.topupRadio.isChecked());
        // A successful look-up opens the plan screen on its own, and the look-up reply is passed
        // as the "response" extra.
        Intent plans = lastStarted(mobile);
        assertEquals(MobilePlanActivity.class.getName(), plans.getComponent().getClassName());
        assertTrue(plans.getStringExtra("response").contains("\"tel\":\"9123456789\""));

        DTHRechargeActivity dth = open(DTHRechargeActivity.class, "DTH RECHARGE", R.id.materialButton_DTHRecharge_Submit);
        dth.subscriberIdInput.setText("1012345678");
        // The focus-loss listener is called directly to trigger the look-up that leaving the field
        // would start.
        dth.subscriberIdInput.getOnFocusChangeListener().onFocusChange(dth.subscriberIdInput, false);
        assertTrue(AppDriver.idleUntil(() -> dth.operatorView.getText().toString().equals("Tata Play"), 10000));
        // The DTH screen uses the same GetOperatorName call with servicetype DTH.
        assertEquals("DTH", server.lastRequests.get("GetOperatorName").get("servicetype"));
        assertEquals(DTHPlanActivity.class.getName(), lastStarted(dth).getComponent().getClassName());

        DTHRefreshActivity refresh = open(DTHRefreshActivity.class, "DTH REFRESH", R.id.materialButton_DTHRefresh_Submit);
        refresh.mobileNumberInput.setText("0123456789");
        refresh.mobileNumberInput.getOnFocusChangeListener().onFocusChange(refresh.mobileNumberInput, false);
        assertTrue(AppDriver.idleUntil(() -> refresh.operatorInput.getText().toString().equals("Dish TV"), 10000));
        // The refresh screen keeps the looked-up name in operatorName as well as in the field.
        assertEquals("Dish TV", refresh.operatorName);
    }

    // Job 3
    @Test
    public void mobilePlansComeInTabsAndThePickedPlanFillsTheAmount() {
        MobileRechargeActivity activity = mobileWithNumber("9876543210");
        // Drains the plan screen started by the look-up, so the peeks below see only the one
        // started by the plan icon.
        lastStarted(activity);
        activity.findViewById(R.id.imageView_MobileRecharge_Plan).performClick();
        // peek leaves the intent queued so that AppDriver.follow can start the plan screen from
        // it.
        assertTrue(AppDriver.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        assertEquals("Karnataka", server.lastRequests.get("MobileOfferandPlan").get("circle"));
        Intent started = shadowOf(activity).peekNextStartedActivity();
        MobilePlanActivity plans = (MobilePlanActivity) AppDriver.follow(activity);
        assertEquals(List.of("BEST OFFER", "Unlimited", "Data", "Talktime"), AppDriver.texts(plans.findViewById(R.id.tabs)));
        assertTrue(AppDriver.screenText(plans).contains("Airtel Karnataka"));

        ((ViewPager) plans.findViewById(R.id.viewpager)).setCurrentItem(1);
        layout(plans.getWindow().getDecorView());
        // After a plan is clicked, the plan screen finishes and carries the pick in its result.
        assertTrue(clickText(plans.findViewById(R.id.viewpager), "₹719"));
        assertTrue(plans.isFinishing());
        // Robolectric does not return the result by itself, so the plan screen's code and intent
        // are handed back to the recharge screen as a reply to the started intent.
        shadowOf(activity).receiveResult(started, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
        // A condition that never holds just lets the main looper run for the 100 limit so the
        // result can be applied.
        AppDriver.idleUntil(() -> false, 100);
        assertEquals("719", activity.amountInput.getText().toString());

        // A number of another operator and circle gets its own plans.
        activity.mobileNumberInput.setText("9123456789");
        // Waits for the new look-up to set operatorName before the plan icon is clicked, so the
        // request uses the new circle.
        assertTrue(AppDriver.idleUntil(() -> "Jio".equals(activity.operatorName), 10000));
        activity.findViewById(R.id.imageView_MobileRecharge_Plan).performClick();
        assertTrue(AppDriver.idleUntil(() -> "Tamil Nadu".equals(server.lastRequests.get("MobileOfferandPlan").get("circle")), 10000));
    }

    private DTHRechargeActivity dthWithOperator(String subscriberId, String operator) {
        DTHRechargeActivity activity = open(DTHRechargeActivity.class, "DTH RECHARGE", R.id.materialButton_DTHRecharge_Submit);
        activity.subscriberIdInput.setText(subscriberId);
        // Passing false to setText skips filtering, so no dropdown pops up. The item-click
        // listener is then called as a dropdown pick would call it, with position 0 and a null
        // parent.
        activity.operatorView.setText(operator, false);
        activity.operatorView.getOnItemClickListener().onItemClick(null, activity.operatorView, 0, 0);
        return activity;
    }

    // Job 4
    @Test
    public void dthRechargeIsConfirmedWithThePinThenDebitsTheWalletAndTopsUpTheBox() {
        DTHRechargeActivity activity = dthWithOperator("1012345678", "Tata Play");
        activity.amountInput.setText("350");
        activity.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialog() != null
                && AppDriver.dialog().findViewById(R.id.materialButton_ConfirmDTHRecharge_Submit) != null, 10000));
        String confirm = AppDriver.dialogText();
        assertTrue(confirm, confirm.contains("1012345678") && confirm.contains("Tata Play") && confirm.contains("₹350.00"));
        // Submitting before the PIN is entered already records a Recharge request, and its mpin is
        // empty.
        assertEquals("", server.lastRequests.get("Recharge").get("mpin"));
        activity.pinInput.setText("1234");
        AppDriver.dialog().findViewById(R.id.materialButton_ConfirmDTHRecharge_Submit).performClick();
        // The PIN is typed into the activity's own pinInput field, then the confirm button sends
        // the request again, and the test waits for the success text.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Recharge of 350.00 for 1012345678 is SUCCESS"), 10000));
        assertEquals(R.drawable.rcsuccess, statusIcon());
        assertEquals(4660.5, balance(), 0.001);
        assertEquals(4660.5, ((MyCloudValues) activity.getApplication()).firstValue, 0.001);
        // The subscriber's stored balance on the server is also updated, to "470.50".
        assertEquals("470.50", server.array("DTHCustomers").get(0).getAsJsonObject().get("Balance").getAsString());
        // The DTH list holds 3 items here, against 2 in the complaint test.
        assertEquals(3, activity.reportList.getAdapter().getItemCount());
    }

    // Job 5
    @Test
    public void dthPlansShowOffersAndCustomerInfoAndThePickedPlanFillsTheAmount() {
        DTHRechargeActivity activity = dthWithOperator("0123456789", "Dish TV");
        activity.findViewById(R.id.imageView_DTHRecharge_Plan).performClick();
        assertTrue(AppDriver.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        // The plan request carries the operator picked in the dropdown.
        assertEquals("Dish TV", server.lastRequests.get("DTHPlan").get("operator"));
        Intent started = shadowOf(activity).peekNextStartedActivity();
        DTHPlanActivity plans = (DTHPlanActivity) AppDriver.follow(activity);
        assertEquals(List.of("BEST OFFER", "CUSTOMER INFO"), AppDriver.texts(plans.findViewById(R.id.tabs)));
        layout(plans.getWindow().getDecorView());
        ListView info = null;
        ViewPager pager = plans.findViewById(R.id.viewpager);
        // The customer info page is the pager child that is a ListView. If there were more than
        // one, the last would win.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof ListView) {
                info = (ListView) pager.getChildAt(i);
            }
        }
        assertNotNull(info);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < info.getAdapter().getCount(); i++) {
            // getView with a null convertView builds each row anew, so all its texts can be read
            // without scrolling.
            values.addAll(AppDriver.texts(info.getAdapter().getView(i, null, info)));
        }
        assertTrue(values.toString(), values.contains("Harish Gowda") && values.contains("Super Family"));

        // No tab is switched, so the offer is clicked on the page shown first.
        assertTrue(clickText(pager, "₹410"));
        shadowOf(activity).receiveResult(started, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
        AppDriver.idleUntil(() -> false, 100);
        assertEquals("410", activity.amountInput.getText().toString());

        // Another subscriber of the same operator gets its own plans.
        activity.subscriberIdInput.setText("0123450000");
        activity.findViewById(R.id.imageView_DTHRecharge_Plan).performClick();
        // The subscriber id is sent as the "mobilenumber" field of the DTHPlan request.
        assertTrue(AppDriver.idleUntil(() -> "0123450000".equals(server.lastRequests.get("DTHPlan").get("mobilenumber")), 10000));
    }

    // Job 6
    @Test
    public void dthRefreshShowsTheCustomersDetails() {
        DTHRefreshActivity activity = open(DTHRefreshActivity.class, "DTH REFRESH", R.id.materialButton_DTHRefresh_Submit);
        activity.mobileNumberInput.setText("1012345678");
        activity.operatorInput.setText("Tata Play", false);
        activity.operatorInput.getOnItemClickListener().onItemClick(null, activity.operatorInput, 0, 0);
        activity.submitButton.performClick();
        // Waits for the customer's name, which shows the refresh reply has filled the dialog.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Lakshmi Nair"), 10000));
        String text = AppDriver.dialogText();
        assertTrue(text, text.contains("Refresh sent to 1012345678") && text.contains("ACTIVE") && text.contains("Tata Play"));
        AppDriver.dialog().findViewById(R.id.materialButton_DTHRefreshInformation_Ok).performClick();
        // Pressing Ok dismisses the dialog, leaving no dialog open.
        assertNull(AppDriver.dialog());
    }

    // Job 7
    @Test
    public void recentRechargesTakeAComplaintShowDetailsAndShare() {
        DTHRechargeActivity activity = open(DTHRechargeActivity.class, "DTH RECHARGE", R.id.materialButton_DTHRecharge_Submit);
        // Pressing cancel loads the recent recharges. The list adapter is set only when that reply
        // arrives, hence the wait.
        activity.cancelButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> activity.reportList.getAdapter() != null, 10000));
        assertEquals(2, activity.reportList.getAdapter().getItemCount());
        View first = complainAndShowDetails(activity.reportList, 0, "Channels not restored", "Subscriber ID/Mobile No. ");
        shareReceipt(activity, first);

        MobileRechargeActivity mobile = open(MobileRechargeActivity.class, "MOBILE RECHARGE", R.id.materialButton_MobileRecharge_Submit);
        mobile.cancelButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> mobile.reportRecycler.getAdapter() != null, 10000));
        assertEquals(4, mobile.reportRecycler.getAdapter().getItemCount());
        // The newest (209) already has a complaint pending; the next (206) has only a closed one.
        complainAndShowDetails(mobile.reportRecycler, 1, "Recharge not received", "Mobile Number ");
    }

    /**
     * Raises a complaint on a row of the list (its recharge id filled in) and checks the server recorded
     * it, then opens the row's details; returns the row.
     */
    private View complainAndShowDetails(RecyclerView list, int position, String message, String numberLabel) {
        View first = row(list, position);
        // The row shows its id as "ID: " plus the id, so that prefix is stripped to compare with
        // the complaint form and the server record.
        String id = text(first, R.id.textView_RechargeReportLayout_RecordID).replace("ID: ", "");
        String number = text(first, R.id.textView_RechargeReportLayout_MobileNumberV);
        first.findViewById(R.id.materialButton_RechargeReportLayout_Complaint).performClick();
        android.app.Dialog complaint = AppDriver.dialog();
        // Opening a complaint pre-fills the row's recharge id into the form.
        assertEquals(id, ((TextView) complaint.findViewById(R.id.textInputEditText_Compliant_RechargeID)).getText().toString());
        ((TextView) complaint.findViewById(R.id.textInputEditText_Compliant_Message)).setText(message);
        complaint.findViewById(R.id.materialButton_Compliant_Submit).performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Complaint registered"), 10000));
        // The newest complaint is the last element of the server's Complaints array.
        JsonObject recorded = server.array("Complaints").get(server.array("Complaints").size() - 1).getAsJsonObject();
        assertEquals(id, recorded.get("RechargeID").getAsString());
        assertEquals(message, recorded.get("Message").getAsString());
        AppDriver.dialog().findViewById(R.id.materialButton_CloudResponse_OK).performClick();

        first.findViewById(R.id.materialButton_RechargeReportLayout_Details).performClick();
        ListView details = AppDriver.dialog().findViewById(R.id.listView_RechargeDetails);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < details.getAdapter().getCount(); i++) {
            // Each details row becomes its texts joined by a space. For example, a label and a
            // value read as ["ID", x] become "ID x", which is why the number labels passed in end
            // with a space.
            lines.add(String.join(" ", AppDriver.texts(details.getAdapter().getView(i, null, details))));
        }
        assertTrue(lines.toString(), lines.contains("ID " + id) && lines.contains(numberLabel + number));
        // Closing the details leaves no dialog open.
        AppDriver.dialog().findViewById(R.id.imageView_RechargeDetails_Close).performClick();
        assertNull(AppDriver.dialog());
        return first;
    }

    // Error paths: empty number, amount over the balance, wrong PIN
    @Test
    public void mobileRechargeRefusesAnEmptyNumberAnAmountOverTheBalanceAndAWrongPin() {
        MobileRechargeActivity activity = open(MobileRechargeActivity.class, "MOBILE RECHARGE", R.id.materialButton_MobileRecharge_Submit);
        activity.amountInput.setText("100");
        activity.submitButton.performClick();
        // With an empty number, submit sets a field error and sends no Recharge request.
        assertEquals("Mobile Number Required", activity.mobileNumberInput.getError().toString());
        assertNull(server.lastRequests.get("Recharge"));

        activity.mobileNumberInput.setText("9876543210");
        assertTrue(AppDriver.idleUntil(() -> !activity.planJson.isEmpty(), 10000));
        // 6000 is more than the balance, so the server's reply shows "Insufficient Balance" with
        // the failure icon.
        rechargeMobile(activity, "6000", "1234");
        assertTrue(AppDriver.dialogText(), AppDriver.dialogText().contains("Insufficient Balance"));
        assertEquals(R.drawable.rcfailure, statusIcon());
        AppDriver.dialog().findViewById(R.id.materialButton_CloudResponse_OK).performClick();

        // The number is typed again because the field was cleared after OK, which starts a fresh
        // look-up that the next line waits for.
        activity.mobileNumberInput.setText("9876543210");
        assertTrue(AppDriver.idleUntil(() -> activity.operatorInput.getText().length() > 0, 10000));
        rechargeMobile(activity, "100", "9999");
        // A wrong PIN is reported both in a toast and in the result dialog.
        assertEquals("Invalid Pin", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.dialogText(), AppDriver.dialogText().contains("Invalid Pin"));
        // Neither failed attempt debits the wallet, so the balance stays at 5000.0.
        assertEquals(5000.0, balance(), 0.001);
    }
}
