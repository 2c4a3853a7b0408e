/*
 * Exercises each report screen against the StandInServer as retailer1 or distributor1. It covers
 * the first page loaded on open, paging by dragging the list, the menu search that narrows the
 * rows, the filter dialog whose fields become request parameters, the row buttons, and the dialogs
 * for a refused login and a stopped server. Helpers count rows as the children of the list's first
 * child view. Some tests seed data by calling server routes directly through call, with the
 * parameter names the app sends. Filter dates reach the server as day-month-year joined by dashes,
 * with no zero before a one-digit day.
 */
package com.cloud.bsvspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/** The report screens: each list as the dashboard opens it, paging, search, the filter dialog, row actions, errors. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private StandInServer server;

    /**
     * Every test starts as retailer1; tests that need distributor1 sign in again on top of this.
     */
    @Before
    public void signIn() {
        server = AppDriver.server();
        AppDriver.signIn("retailer1", "pass123");
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Opens the screen as the dashboard menu does and waits until its first page is shown. */
    private <T extends Activity> T open(Class<T> type, String title, String expected) {
        T activity = AppDriver.launch(type, new Intent().putExtra("title", title));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.screenText(activity).contains(expected), 10000));
        assertEquals(title, String.valueOf(activity.getTitle()).replaceAll("<[^>]*>", ""));
        return activity;
    }

    /**
     * Casts the list's first child to a ViewGroup and returns its children, one view per row. The
     * empty-list checks rely on that container still being there with zero children.
     */
    private static List<View> rows(Activity activity, int listId) {
        ViewGroup content = (ViewGroup) ((RecyclerView) activity.findViewById(listId)).getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            rows.add(content.getChildAt(i));
        }
        return rows;
    }

    /**
     * Joins every text of one row with newlines, so a contains check can match any of its fields.
     */
    private static String rowText(Activity activity, int listId, int row) {
        return String.join("\n", AppDriver.texts(rows(activity, listId).get(row)));
    }

    /** Types into the search box of the screen's menu. */
    private static void search(Activity activity, String query) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.search).getActionView()).setQuery(query, false);
        AppDriver.idleUntil(() -> true, 0);
    }

    /** Drags the list up to its end, as a finger does. */
    private static void drag(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 400 - i * 2000, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 400 - 20000, 0));
        AppDriver.idleUntil(() -> true, 0);
    }

    /**
     * month is 1-based here. DatePickerDialog.updateDate takes a 0-based month, so December's 12
     * is passed as 11. The positive button then applies the date to the screen's field.
     */
    private static void pickDate(View icon, int year, int month, int day) {
        icon.performClick();
        DatePickerDialog picker = (DatePickerDialog) AppDriver.dialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil(() -> true, 0);
    }

    /**
     * Sets the text of the adapter item at index without filtering; no item listener runs, only
     * the field text changes.
     */
    private static void pick(AutoCompleteTextView dropdown, int index) {
        dropdown.setText(String.valueOf(dropdown.getAdapter().getItem(index)), false);
    }

    /** Asks the server as the app would, with the signed-in user's credentials. */
    private JsonObject call(String route, String user, String password, String... pairs) {
        Map<String, String> params = new HashMap<>();
        params.put("username", user);
        params.put("password", password);
        params.put("androidid", "");
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return server.routes.get(route).apply(params);
    }

    /**
     * Seeds 11 Vi recharges for 9800000010 to 9800000020; i runs 0 to 10, so the last suffix is 10
     * + 10 = 20. The first page holds 20 rows including 9800000020, and one drag adds a 21st, a
     * recharge for 9876543210.
     */
    @Test
    public void rechargeReportPagesAndASearchedRowGivesItsDetailsAndTakesTheComplaint() {
        for (int i = 0; i < 11; i++) {
            assertEquals("SUCCESS", call("Recharge", "retailer1", "pass123", "operator", "Vi", "mobilenumber", "98000000" + (10 + i), "amount", "10", "mpin", "1234", "pin", "1234").get("Status").getAsString());
        }
        RechargeReportActivity activity = open(RechargeReportActivity.class, "RECHARGE REPORT", "9800000020");
        assertEquals(20, rows(activity, R.id.recyclerView_RechargeReport).size());
        drag(activity, R.id.recyclerView_RechargeReport);
        assertTrue(AppDriver.idleUntil(() -> rows(activity, R.id.recyclerView_RechargeReport).size() == 21, 10000));
        assertTrue(rowText(activity, R.id.recyclerView_RechargeReport, 20).contains("9876543210"));

        // The search for airtel leaves 3 rows, the first for 9876512345, which the row buttons
        // below then act on.
        search(activity, "airtel");
        assertEquals(3, rows(activity, R.id.recyclerView_RechargeReport).size());
        assertTrue(rowText(activity, R.id.recyclerView_RechargeReport, 0).contains("9876512345"));

        // The details and the complaint of the first row shown are that row's recharge, 206.
        rows(activity, R.id.recyclerView_RechargeReport).get(0).findViewById(R.id.materialButton_RechargeReportLayout_Details).performClick();
        ListView detailsList = AppDriver.dialog().findViewById(R.id.listView_RechargeDetails);
        StringBuilder details = new StringBuilder();
        // Builds each item's view through the details adapter and collects its texts, so each item
        // reads as a label-value pair such as [ID, 206].
        for (int i = 0; i < detailsList.getAdapter().getCount(); i++) {
            details.append(AppDriver.texts(detailsList.getAdapter().getView(i, null, detailsList))).append('\n');
        }
        assertTrue(details.toString(), details.toString().contains("[ID, 206]") && details.toString().contains("[Mobile Number, 9876512345]"));
        AppDriver.dialog().dismiss();
        rows(activity, R.id.recyclerView_RechargeReport).get(0).findViewById(R.id.materialButton_RechargeReportLayout_Complaint).performClick();
        TextView rechargeId = AppDriver.dialog().findViewById(R.id.textInputEditText_Compliant_RechargeID);
        assertEquals("206", rechargeId.getText().toString());
        ((TextView) AppDriver.dialog().findViewById(R.id.textInputEditText_Compliant_Message)).setText("Wrong amount");
        AppDriver.dialog().findViewById(R.id.materialButton_Compliant_Submit).performClick();
        // The complaint list held two entries before, so the new one is the third, read at index
        // 2.
        assertTrue(AppDriver.idleUntil(() -> server.array("Complaints").size() == 3, 10000));
        JsonObject complaint = server.array("Complaints").get(2).getAsJsonObject();
        assertEquals("206", complaint.get("RechargeID").getAsString());
        assertEquals("Wrong amount", complaint.get("Message").getAsString());
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Complaint registered"), 10000));
    }

    /**
     * As distributor1 the first page holds 13 rows. The filter sets 11 to 13 December 2026, status
     * index 1 (sent as SUCCESS) and user R1002 from the picker, and one row comes back. A second
     * filter by mobile 5555 returns nothing, and the screen shows No records found with zero rows.
     */
    @Test
    public void rechargeFilterDialogSendsItsValuesAndAnEmptyAnswerSaysNoRecords() {
        AppDriver.signIn("distributor1", "pass456");
        RechargeReportActivity activity = open(RechargeReportActivity.class, "RECHARGE REPORT", "9876500000");
        assertEquals(13, rows(activity, R.id.recyclerView_RechargeReport).size());
        shadowOf(activity).clickMenuItem(R.id.filter);
        View dialog = AppDriver.dialog().getWindow().getDecorView();
        pickDate(dialog.findViewById(R.id.imageView_ReportInput_FromDate), 2026, 12, 11);
        pickDate(dialog.findViewById(R.id.imageView_ReportInput_ToDate), 2026, 12, 13);
        pick(activity.statusDropdown, 1);

        // The user is picked from the user list the icon opens.
        dialog.findViewById(R.id.imageView_ReportInput_GetToUserList).performClick();
        // The start intent is kept before follow, so the picker's result can be handed back
        // against that same request.
        Intent pickIntent = shadowOf(activity).peekNextStartedActivity();
        Activity picker = AppDriver.follow(activity);
        List<View> users = rows(picker, R.id.recyclerView_ToUserList);
        users.get(1).findViewById(R.id.cardView_ToUserListLayout_ID).performClick();
        // receiveResult gives the report the picker's result code and intent, and the report fills
        // R1002 into the user field from them.
        shadowOf(activity).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("R1002", activity.userIdInput.getText().toString());

        dialog.findViewById(R.id.materialButton_ReportInput_Submit).performClick();
        assertTrue(AppDriver.idleUntil(() -> rows(activity, R.id.recyclerView_RechargeReport).size() == 1, 10000));
        Map<String, String> sent = server.lastRequests.get("RechargeList");
        // Day 11 of month 12 becomes 11-12-2026.
        assertEquals("11-12-2026", sent.get("fromdate"));
        assertEquals("13-12-2026", sent.get("todate"));
        assertEquals("SUCCESS", sent.get("status"));
        assertEquals("R1002", sent.get("userid"));
        assertTrue(rowText(activity, R.id.recyclerView_RechargeReport, 0).contains("9900012345"));

        shadowOf(activity).clickMenuItem(R.id.filter);
        // The dialog's view is looked up again from the dialog now shown after the filter is
        // reopened.
        dialog = AppDriver.dialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.textInputEditText_ReportInput_MobileNumber)).setText("5555");
        dialog.findViewById(R.id.materialButton_ReportInput_Submit).performClick();
        assertTrue(AppDriver.idleUntil(() -> activity.recordsDetailsView.getText().toString().equals("No records found"), 10000));
        assertEquals(0, rows(activity, R.id.recyclerView_RechargeReport).size());
    }

    /**
     * As distributor1 the first page is 20 rows. A drag sends lastrecordid 108 and brings the list
     * to 27, the last being Payment to R1001. Searching refund then narrows the list to 2 rows.
     */
    @Test
    public void transactionReportLoadsTheSecondPageOnADragAndSearchNarrowsIt() {
        AppDriver.signIn("distributor1", "pass456");
        TransactionReportActivity activity = open(TransactionReportActivity.class, "TRANSACTION REPORT", "Discount on 213");
        assertEquals(20, rows(activity, R.id.recyclerView_TransactionReport).size());
        assertTrue(rowText(activity, R.id.recyclerView_TransactionReport, 0).contains("Discount on 213"));

        drag(activity, R.id.recyclerView_TransactionReport);
        assertTrue(AppDriver.idleUntil(() -> rows(activity, R.id.recyclerView_TransactionReport).size() == 27, 10000));
        assertEquals("108", server.lastRequests.get("TransactionList").get("lastrecordid"));
        assertTrue(rowText(activity, R.id.recyclerView_TransactionReport, 26).contains("Payment to R1001"));

        // Past the last row the server answers an empty page, which keeps the rows and ends the paging.
        drag(activity, R.id.recyclerView_TransactionReport);
        assertTrue(AppDriver.idleUntil(() -> "101".equals(server.lastRequests.get("TransactionList").get("lastrecordid"))
                && activity.progressBar.getVisibility() == View.GONE, 10000));
        assertEquals(27, rows(activity, R.id.recyclerView_TransactionReport).size());
        // An empty later page leaves the records text blank. Only an empty first answer shows No
        // records found.
        assertEquals("", activity.recordsDetailsText.getText().toString());
        // The recorded request is removed, so any new one would show. None comes within 1000,
        // which means the screen stops asking once a page came back empty.
        server.lastRequests.remove("TransactionList");
        drag(activity, R.id.recyclerView_TransactionReport);
        assertFalse(AppDriver.idleUntil(() -> server.lastRequests.containsKey("TransactionList"), 1000));

        search(activity, "refund");
        assertEquals(2, rows(activity, R.id.recyclerView_TransactionReport).size());
    }

    /**
     * distributor1 first pays 300 to R1002 through the Payment route. That payment shows first as
     * NOT RECEIVED with an update button, while the older, received one has none. Confirming sets
     * Status true on the second Payments entry, sends its ID as paymentid, and after OK the list
     * reloads with both rows received.
     */
    @Test
    public void paymentReportConfirmsAPaymentReceived() {
        AppDriver.signIn("distributor1", "pass456");
        call("Payment", "distributor1", "pass456", "touserid", "R1002", "amount", "300", "paymenttype", "CREDIT", "balancetype", "false");
        PaymentReportActivity activity = open(PaymentReportActivity.class, "PAYMENT REPORT", "R1002");
        // The lower-case r1002 matches R1002, so search ignores case; an empty query brings both
        // rows back.
        search(activity, "r1002");
        assertEquals(1, rows(activity, R.id.recyclerView_PaymentReport).size());
        search(activity, "");
        List<View> rows = rows(activity, R.id.recyclerView_PaymentReport);
        assertEquals(2, rows.size());
        assertTrue(rowText(activity, R.id.recyclerView_PaymentReport, 0).contains("NOT RECEIVED"));
        // Only the payer's unconfirmed payment offers the update; the older one is received already.
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.materialButton_PaymentReportLayout_UpdateStatus).getVisibility());
        View update = rows.get(0).findViewById(R.id.materialButton_PaymentReportLayout_UpdateStatus);
        assertEquals(View.VISIBLE, update.getVisibility());

        update.performClick();
        assertTrue(AppDriver.dialogText().contains("confirm if you received the payment"));
        AppDriver.dialog().findViewById(R.id.materialButton_ConfirmAddBalance_Submit).performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("marked received"), 10000));
        JsonObject payment = server.array("Payments").get(1).getAsJsonObject();
        assertTrue(payment.get("Status").getAsBoolean());
        assertEquals(payment.get("ID").getAsString(), server.lastRequests.get("PaymentStatusUpdate").get("paymentid"));
        AppDriver.dialog().findViewById(R.id.materialButton_Response_OK).performClick();
        // The row must contain RECEIVED but not NOT RECEIVED. Both checks are needed, since the
        // old text also contains the new one.
        assertTrue(AppDriver.idleUntil(() -> rows(activity, R.id.recyclerView_PaymentReport).size() == 2
                && !rowText(activity, R.id.recyclerView_PaymentReport, 0).contains("NOT RECEIVED") && rowText(activity, R.id.recyclerView_PaymentReport, 0).contains("RECEIVED"), 10000));
    }

    /**
     * Two UPI top-ups of 100 and 200 are raised for retailer1 and only the first is paid. The list
     * has 3 rows, with the status button shown on the first and hidden on the third. Searching the
     * paid order id in lower case leaves its row, and its status check credits 100, so 5,000
     * becomes 5,100.
     */
    @Test
    public void paymentRequestReportChecksTheUpiStatusOfTheSearchedRow() {
        String paid = call("AddBalanceUPIRequest", "retailer1", "pass123", "upiid", "100", "paymentmethod", "PGUPI", "remarks", "MAIN").get("orderid").getAsString();
        call("AddBalanceUPIRequest", "retailer1", "pass123", "upiid", "200", "paymentmethod", "PGUPI", "remarks", "MAIN");
        server.payUpiOrder(paid);
        PaymentRequestReportActivity activity = open(PaymentRequestReportActivity.class, "PAYMENT REQUEST REPORT", "REF601");
        List<View> rows = rows(activity, R.id.recyclerView_PaymentRequestReport);
        assertEquals(3, rows.size());
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.materialButton_PaymentRequestReportLayout_StatusCheck).getVisibility());
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.materialButton_PaymentRequestReportLayout_StatusCheck).getVisibility());

        search(activity, paid.toLowerCase());
        assertEquals(1, rows(activity, R.id.recyclerView_PaymentRequestReport).size());
        rows(activity, R.id.recyclerView_PaymentRequestReport).get(0).findViewById(R.id.materialButton_PaymentRequestReportLayout_StatusCheck).performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Amount credited"), 10000));
        assertEquals(5100.0, server.user("retailer1").get("Balance").getAsDouble(), 0.001);
    }

    /**
     * Submitting with no dates shows Please Enter From Date; the filter dialog's view is reused
     * after that message is dismissed. 1 to 10 December with balance type index 0 gives one row,
     * and 3 to 10 December gives none.
     */
    @Test
    public void paymentRequestFilterAsksForDatesAndShowsOnlyTheFilteredRows() {
        PaymentRequestReportActivity activity = open(PaymentRequestReportActivity.class, "PAYMENT REQUEST REPORT", "REF601");
        shadowOf(activity).clickMenuItem(R.id.filter);
        View dialog = AppDriver.dialog().getWindow().getDecorView();
        dialog.findViewById(R.id.materialButton_ReportInput_Submit).performClick();
        assertTrue(AppDriver.dialogText().contains("Please Enter From Date"));
        AppDriver.dialog().dismiss();

        pickDate(dialog.findViewById(R.id.imageView_ReportInput_FromDate), 2026, 12, 1);
        pickDate(dialog.findViewById(R.id.imageView_ReportInput_ToDate), 2026, 12, 10);
        pick(activity.balanceTypeInput, 0);
        dialog.findViewById(R.id.materialButton_ReportInput_Submit).performClick();
        // The request is recorded before the rows are drawn, so the row count below is read only
        // once the progress bar is gone.
        assertTrue(AppDriver.idleUntil(() -> "1-12-2026".equals(server.lastRequests.get("PaymentRequestList").get("fromdate")), 10000));
        AppDriver.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE, 10000);
        assertEquals(1, rows(activity, R.id.recyclerView_PaymentRequestReport).size());

        shadowOf(activity).clickMenuItem(R.id.filter);
        dialog = AppDriver.dialog().getWindow().getDecorView();
        pickDate(dialog.findViewById(R.id.imageView_ReportInput_FromDate), 2026, 12, 3);
        pickDate(dialog.findViewById(R.id.imageView_ReportInput_ToDate), 2026, 12, 10);
        pick(activity.balanceTypeInput, 0);
        dialog.findViewById(R.id.materialButton_ReportInput_Submit).performClick();
        assertTrue(AppDriver.idleUntil(() -> activity.recordsDetailsView.getText().toString().equals("No records found"), 10000));
        assertEquals(0, rows(activity, R.id.recyclerView_PaymentRequestReport).size());
    }

    /**
     * Each remaining report first waits for its route to be recorded and at least one row to show.
     * It then filters 1 to 10 December 2026 and checks that both dates reached the route and that
     * the rows match the expected count, such as 7 for TransactionList or 0 for CompliantList.
     */
    @Test
    public void theOtherReportsFilterDialogsSendTheirDates() {
        // Each entry: activity class, title, list id, route name, and the row count expected after
        // the date filter.
        Object[][] screens = {
                {TransactionReportActivity.class, "TRANSACTION REPORT", R.id.recyclerView_TransactionReport, "TransactionList", 7},
                {PaymentReportActivity.class, "PAYMENT REPORT", R.id.recyclerView_PaymentReport, "PaymentList", 1},
                {DayReportActivity.class, "DAY REPORT", R.id.recyclerView_DayReport, "DayList", 2},
                {SalesOrderReportActivity.class, "SALES ORDER REPORT", R.id.recyclerView_SalesOrderReport, "SalesOrderList", 1},
                {NotificationReportActivity.class, "NOTIFICATIONS", R.id.recyclerView_NotificationReport, "NotificationList", 2},
                {CompliantReportActivity.class, "COMPLAINT REPORT", R.id.recyclerView_CompliantReport, "CompliantList", 0}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Activity activity = AppDriver.launch(type, new Intent().putExtra("title", (String) screen[1]));
            int listId = (Integer) screen[2];
            String route = (String) screen[3];
            assertTrue(route, AppDriver.idleUntil(() -> server.lastRequests.containsKey(route) && rows(activity, listId).size() > 0, 10000));
            shadowOf(activity).clickMenuItem(R.id.filter);
            View dialog = AppDriver.dialog().getWindow().getDecorView();
            pickDate(dialog.findViewById(R.id.imageView_ReportInput_FromDate), 2026, 12, 1);
            pickDate(dialog.findViewById(R.id.imageView_ReportInput_ToDate), 2026, 12, 10);
            dialog.findViewById(R.id.materialButton_ReportInput_Submit).performClick();
            // The message names the route, its last request and the row count, so a failing screen
            // can be told apart from the others.
            assertTrue(route + " " + server.lastRequests.get(route) + " " + rows(activity, listId).size(), AppDriver.idleUntil(() -> "1-12-2026".equals(server.lastRequests.get(route).get("fromdate"))
                    && "10-12-2026".equals(server.lastRequests.get(route).get("todate")) && rows(activity, listId).size() == (Integer) screen[4], 10000));
        }
    }

    /**
     * The report has 6 days with balance moves, from 14/12/2026 down to 01/12/2026 at index 5;
     * searching 11/12 leaves one day.
     */
    @Test
    public void dayReportShowsTheDaysTheBalanceMoved() {
        DayReportActivity activity = open(DayReportActivity.class, "DAY REPORT", "14/12/2026");
        assertEquals(6, rows(activity, R.id.recyclerView_DayReport).size());
        assertTrue(rowText(activity, R.id.recyclerView_DayReport, 5).contains("01/12/2026"));
        search(activity, "11/12");
        assertEquals(1, rows(activity, R.id.recyclerView_DayReport).size());
    }

    /**
     * 20 seeded orders, with names Customer 0 to 19, fill the first page, and a drag adds one more
     * order, for Asha. The search sim matches all 21 through the Prepaid SIM product, and router
     * matches none.
     */
    @Test
    public void salesOrderReportListsTheOrdersAndPagesOnADrag() {
        for (int i = 0; i < 20; i++) {
            call("SalesOrder", "retailer1", "pass123", "product", "Prepaid SIM", "qty", "1", "name", "Customer " + i, "mobilenumber", "90000000" + (10 + i));
        }
        SalesOrderReportActivity activity = open(SalesOrderReportActivity.class, "SALES ORDER REPORT", "Customer 19");
        assertEquals(20, rows(activity, R.id.recyclerView_SalesOrderReport).size());
        drag(activity, R.id.recyclerView_SalesOrderReport);
        assertTrue(AppDriver.idleUntil(() -> rows(activity, R.id.recyclerView_SalesOrderReport).size() == 21, 10000));
        assertTrue(rowText(activity, R.id.recyclerView_SalesOrderReport, 20).contains("Asha"));
        search(activity, "sim");
        assertEquals(21, rows(activity, R.id.recyclerView_SalesOrderReport).size());
        search(activity, "router");
        assertEquals(0, rows(activity, R.id.recyclerView_SalesOrderReport).size());
    }

    /**
     * 4 messages, BESCOM in the last; the lower-case search bescom finds it.
     */
    @Test
    public void notificationReportShowsTheMessages() {
        NotificationReportActivity activity = open(NotificationReportActivity.class, "NOTIFICATIONS", "Scheduled maintenance");
        assertEquals(4, rows(activity, R.id.recyclerView_NotificationReport).size());
        assertTrue(rowText(activity, R.id.recyclerView_NotificationReport, 3).contains("BESCOM"));
        search(activity, "bescom");
        assertEquals(1, rows(activity, R.id.recyclerView_NotificationReport).size());
    }

    /**
     * 2 complaints; failed matches only the second one's text.
     */
    @Test
    public void complaintReportShowsTheComplaints() {
        CompliantReportActivity activity = open(CompliantReportActivity.class, "COMPLAINT REPORT", "Recharge not received");
        assertEquals(2, rows(activity, R.id.recyclerView_CompliantReport).size());
        assertTrue(rowText(activity, R.id.recyclerView_CompliantReport, 1).contains("Amount debited but recharge failed"));
        search(activity, "failed");
        assertEquals(1, rows(activity, R.id.recyclerView_CompliantReport).size());
    }

    /**
     * Every report must show Invalid User Name or Password when the saved password is wrong, and
     * ERROR NE001 once the server is stopped.
     */
    @Test
    public void everyReportShowsTheServersRefusalAndANetworkFailure() {
        Object[][] screens = {
                {RechargeReportActivity.class, "RECHARGE REPORT"}, {TransactionReportActivity.class, "TRANSACTION REPORT"},
                {PaymentReportActivity.class, "PAYMENT REPORT"}, {PaymentRequestReportActivity.class, "PAYMENT REQUEST REPORT"},
                {DayReportActivity.class, "DAY REPORT"}, {SalesOrderReportActivity.class, "SALES ORDER REPORT"},
                {NotificationReportActivity.class, "NOTIFICATIONS"}, {CompliantReportActivity.class, "COMPLAINT REPORT"}};
        AppDriver.signIn("retailer1", "pass123");
        // After sign-in the saved password is overwritten with wrong, and from then on every
        // report's load is refused at login.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MyCloudPref", 0).edit().putString("password", "wrong").commit();
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            AppDriver.launch(type, new Intent().putExtra("title", (String) screen[1]));
            assertTrue(screen[1] + ": " + AppDriver.dialogText(),
                    AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Invalid User Name or Password"), 10000));
            // Each dialog is dismissed, so the next screen's dialog is the one read.
            AppDriver.dialog().dismiss();
        }
        // With the server stopped, requests fail outright, and each screen reports that as ERROR
        // NE001.
        StandInServer.stop();
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            AppDriver.launch(type, new Intent().putExtra("title", (String) screen[1]));
            assertTrue(screen[1] + ": " + AppDriver.dialogText(),
                    AppDriver.idleUntil(() -> AppDriver.dialogText().contains("ERROR NE001"), 10000));
            AppDriver.dialog().dismiss();
        }
    }
}
