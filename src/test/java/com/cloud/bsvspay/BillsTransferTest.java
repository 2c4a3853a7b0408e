/*
 * Drives the postpaid, electricity, broadband and money-transfer screens through their views and
 * dialogs, then checks both what they show and what the server stored. A test launches an activity
 * with a title extra, types and clicks, and idles the main looper until the server's replies land
 * in the views, dialogs or toasts. Afterwards it reads the server's Recharges, Senders and
 * Complaints arrays, the retailer1 user record and the last request per route. Each test starts
 * the server and signs in as retailer1 first, and stops the server after it. Balances of 5000
 * (Balance) and 2000 (DMRBalance) are the starting values the assertions expect.
 */
package com.cloud.bsvspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/** Postpaid, electricity and broadband bills, the money transfer with senders, beneficiaries and OTPs, and their recent lists. */
@RunWith(RobolectricTestRunner.class)
public class BillsTransferTest {
    /**
     * Set before each test; read for stored arrays, last requests per route and issued OTPs.
     */
    private StandInServer server;

    @Before
    public void signIn() {
        // The server is started before signing in because signIn fetches its answer from the Login
        // route.
        server = AppDriver.server();
        AppDriver.signIn("retailer1", "pass123");
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * The retailer1 record, read after payments to check Balance and DMRBalance.
     */
    private JsonObject user() {
        return server.user("retailer1");
    }

    private JsonObject lastRecharge() {
        JsonArray rows = server.array("Recharges");
        // The newest row is the last element; an empty array would make get(-1) throw.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    private static int count(RecyclerView list) {
        // -1 while no adapter is set, so a list not yet bound never matches any expected row
        // count, including 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Waits for the screen's recent list (asked for once the form settings arrive) to show the given number of rows. */
    private static void awaitList(RecyclerView list, int rows) {
        boolean shown = AppDriver.idleUntil(() -> count(list) == rows, 10000);
        assertTrue("recent list of " + rows + " rows, has " + count(list), shown);
    }

    /** Picks a dropdown item as a tap on it does. */
    private static void pick(AutoCompleteTextView dropdown, String text) {
        // Passing false keeps the dropdown from filtering and popping up. The listener is then
        // called directly with position 0 and no parent, so the text set here is all that
        // identifies the choice.
        dropdown.setText(text, false);
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, 0, 0);
    }

    private static void awaitDialog(String text) {
        boolean shown = AppDriver.idleUntil(() -> AppDriver.dialogText().contains(text), 10000);
        // On timeout, the message shows the dialog text and latest toast that appeared instead.
        assertTrue("dialog with \"" + text + "\", showing: " + AppDriver.dialogText() + "; toast: " + ShadowToast.getTextOfLatestToast(), shown);
    }

    private static void click(int id) {
        // Needs a dialog showing; otherwise dialog() returns null and this throws.
        AppDriver.dialog().findViewById(id).performClick();
    }

    /** An edit text of the dialog showing. */
    private static EditText field(int id) {
        return AppDriver.dialog().findViewById(id);
    }

    private static void awaitToast(String text) {
        // Matches the whole text of the latest toast, not a part of it.
        assertTrue(text, AppDriver.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void postpaidBillIsFetchedConfirmedWithThePinAndPaid() {
        PostpaidRechargeActivity activity = AppDriver.launch(PostpaidRechargeActivity.class, new Intent().putExtra("title", "POSTPAID"));
        // One recent row before the payment; the same list shows two once it is paid.
        awaitList(activity.reportRecyclerView, 1);
        pick(activity.operatorInput, "Airtel Postpaid");
        activity.mobileNumberInput.setText("9845012345");
        // Get Bill sends a Recharge request with requesttype GETBILL, and the reply fills the bill
        // details, customer name and amount.
        activity.findViewById(R.id.imageView_PostpaidRecharge_GetBill).performClick();
        assertTrue(AppDriver.idleUntil(() -> activity.billDetails.getText().toString().contains("Customer Name: Meena Iyer"), 10000));
        assertEquals("Meena Iyer", activity.customerNameInput.getText().toString());
        // The amount the bill filled in, reused to build the expected success text and balance.
        String due = activity.amountInput.getText().toString();
        assertEquals(server.lastRequests.get("Recharge").get("requesttype"), "GETBILL");

        activity.customerMobileInput.setText("9000000001");
        activity.submitButton.performClick();
        awaitDialog("Meena Iyer");
        assertEquals(View.VISIBLE, activity.pinLayout.getVisibility());
        // The first submit, with the PIN field empty, is refused on the dialog itself with "Pin
        // Required".
        click(R.id.materialButton_ConfirmPostpaidRecharge_Submit);
        assertEquals("Pin Required", activity.pinInput.getError().toString());
        activity.pinInput.setText("1234");
        click(R.id.materialButton_ConfirmPostpaidRecharge_Submit);
        awaitDialog("Bill payment of " + due + " for 9845012345 is SUCCESS");
        JsonObject row = lastRecharge();
        assertEquals("POSTPAID", row.get("ServiceType").getAsString());
        // The expected balance is the 5000 start, minus the bill, plus the DA recorded on the new
        // Recharges row.
        assertEquals(5000 - Double.parseDouble(due) + row.get("DA").getAsDouble(), user().get("Balance").getAsDouble(), 0.001);
        awaitList(activity.reportRecyclerView, 2);
    }

    @Test
    public void electricityBillIsFetchedForTheRegionsConsumerAndPaid() {
        ElectricityRechargeActivity activity = AppDriver.launch(ElectricityRechargeActivity.class, new Intent().putExtra("title", "ELECTRICITY"));
        awaitList(activity.reportRecyclerView, 1);
        pick(activity.operatorDropdown, "BESCOM");
        pick(activity.regionDropdown, "Karnataka");
        // Picking the region fills its details text, here mentioning South.
        assertTrue(activity.regionDetailsView.getText().toString().contains("South"));
        activity.serviceNumberEditText.setText("1234567890");
        activity.findViewById(R.id.imageView_ElectricityRecharge_GetBill).performClick();
        assertTrue(AppDriver.idleUntil(() -> activity.billDetailsView.getText().toString().contains("Customer Name: Prakash Rao"), 10000));
        // The consumer number reaches the server under the servicenumber key.
        assertEquals("1234567890", server.lastRequests.get("Recharge").get("servicenumber"));
        String due = activity.amountEditText.getText().toString();

        activity.customerMobileEditText.setText("9000000002");
        activity.submitButton.performClick();
        awaitDialog("Prakash Rao");
        // On this confirm dialog the PIN is typed into spareEditText.
        activity.spareEditText.setText("1234");
        click(R.id.materialButton_ConfirmElectricityRecharge_Submit);
        awaitDialog("Bill payment of " + due + " for 1234567890 is SUCCESS");
        JsonObject row = lastRecharge();
        assertEquals("ELECTRICITY", row.get("ServiceType").getAsString());
        assertEquals(5000 - Double.parseDouble(due) + row.get("DA").getAsDouble(), user().get("Balance").getAsDouble(), 0.001);
        awaitList(activity.reportRecyclerView, 2);

        // This month's bill is paid: asking again finds none.
        AppDriver.dialog().findViewById(R.id.materialButton_Response_OK).performClick();
        // dialog() only returns the latest dialog still showing, so once OK closes the success
        // dialog the next wait can only match the new answer.
        activity.findViewById(R.id.imageView_ElectricityRecharge_GetBill).performClick();
        awaitDialog("No bill due for 1234567890");
    }

    @Test
    public void broadbandBillInfoAndAPlanFromTheListArePaid() {
        BroadbandRechargeActivity activity = AppDriver.launch(BroadbandRechargeActivity.class, new Intent().putExtra("title", "BROADBAND"));
        awaitList(activity.recentRecyclerView, 1);
        pick(activity.operatorDropdown, "EMSBROADBAND");
        activity.accountNumberInput.setText("8012345699");
        // Leaving the account number field asks for the account's bill.
        activity.accountNumberInput.getOnFocusChangeListener().onFocusChange(activity.accountNumberInput, false);
        // For broadband the bill request goes to the BroadBandCustomerBillInfo route rather than
        // Recharge.
        assertTrue(AppDriver.idleUntil(() -> activity.billDetailsView.getText().toString().contains("Customer Name: Customer 5699"), 10000));
        assertEquals("GETBILL", server.lastRequests.get("BroadBandCustomerBillInfo").get("requesttype"));
        assertEquals("Customer 5699", activity.customerNameInput.getText().toString());

        // EMSBROADBAND's icon is the plan list; a plan picked fills the amount.
        activity.billIconView.performClick();
        awaitDialog("Select Plan");
        assertTrue(AppDriver.dialogText().contains("200 Mbps unlimited"));
        // findViewById returns the first plan card, and clicking it puts that plan's 599 in the
        // amount field.
        AppDriver.dialog().findViewById(R.id.cardView_MyPlanListLayout_ID).performClick();
        assertEquals("599", activity.amountInput.getText().toString());

        activity.customerMobileInput.setText("9000000003");
        activity.submitButton.performClick();
        awaitDialog("Customer 5699");
        // The confirm dialog's PIN goes into remarksInput.
        activity.remarksInput.setText("1234");
        click(R.id.materialButton_ConfirmBroadbandRecharge_Submit);
        // The amount is shown with two decimals, 599.00.
        awaitDialog("Bill payment of 599.00 for 8012345699 is SUCCESS");
        // 5000 − 599 + 5.99 = 4406.99, the 5.99 being the DA, 1% of the plan's 599.
        assertEquals(5000 - 599 + 5.99, user().get("Balance").getAsDouble(), 0.001);
        awaitList(activity.recentRecyclerView, 2);
    }

    private MoneyTransferActivity openTransfer() {
        MoneyTransferActivity activity = AppDriver.launch(MoneyTransferActivity.class, new Intent().putExtra("title", "MONEY TRANSFER"));
        // The transfer screen is usable once its recent list shows its one row.
        awaitList(activity.reportRecyclerView, 1);
        return activity;
    }

    private static void awaitOtpDialog() {
        // The OTP dialog is recognised by its OTP field rather than by its text.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialog() != null && AppDriver.dialog().findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP) != null, 10000));
    }

    /** Types the OTP into the OTP dialog showing and submits it. */
    private static void enterOtp(String otp) {
        field(R.id.textInputEditText_MoneyTransferOTP_OTP).setText(otp);
        click(R.id.materialButton_MoneyTransferOTP_Submit);
    }

    /** Fills the add-sender dialog showing for a new mobile number and submits it; the server answers with the OTP dialog. */
    private static void addSender() {
        awaitDialog("Add Sender");
        field(R.id.textInputEditText_AddSender_FirstName).setText("Ravi");
        field(R.id.textInputEditText_AddSender_LastName).setText("Kumar");
        field(R.id.textInputEditText_AddSender_PinCode).setText("560002");
        click(R.id.materialButton_AddSender_Submit);
        // The server answers the add-sender submit by asking for an OTP.
        awaitOtpDialog();
    }

    private JsonArray beneficiaries(String mobile) {
        // Null means no sender record exists for the number; an empty array means one exists with
        // no beneficiaries.
        for (JsonElement e : server.array("Senders")) {
            if (e.getAsJsonObject().get("Mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject().getAsJsonArray("Beneficiaries");
            }
        }
        return null;
    }

    @Test
    public void senderIsFoundAndTheSearchedBeneficiaryIsDeletedWithTheOtp() {
        MoneyTransferActivity activity = openTransfer();
        // Typing the number alone starts the sender lookup; no button is pressed.
        activity.remitterMobileInput.setText("9000011111");
        awaitDialog("Select Beneficiary");
        assertEquals("Anil Verma", activity.remitterNameValue.getText().toString());
        // Balance shown in rupees with grouping and two decimals.
        assertEquals("₹23,500.00", activity.remitterBalanceValue.getText().toString());
        assertTrue(AppDriver.dialogText().contains("Kiran Verma") && AppDriver.dialogText().contains("Pooja Verma"));

        // The search keeps Pooja's row only; its Delete asks the server for an OTP.
        field(R.id.editText_BeneficiaryLayout_Search).setText("sbin");
        // The filtered list updates once the looper idles.
        assertTrue(AppDriver.idleUntil(() -> !AppDriver.dialogText().contains("Kiran Verma"), 10000));
        // findViewById takes the first Delete button, so the search filter is what makes it
        // Pooja's row.
        click(R.id.materialButton_BeneficiaryList_Delete);
        awaitOtpDialog();
        assertEquals("B2", server.lastRequests.get("DeleteBeneficiary").get("beneficiaryid"));
        // lastOtp gives the OTP the server issued for this purpose and number, since the test
        // can't know it beforehand.
        enterOtp(server.lastOtp("beneficiary", "9000011111"));
        awaitToast("Beneficiary removed successfully");
        assertEquals(1, beneficiaries("9000011111").size());
        assertEquals("B1", beneficiaries("9000011111").get(0).getAsJsonObject().get("id").getAsString());
        // Reopening the list shows only the remaining beneficiary.
        activity.selectBeneficiaryButton.performClick();
        awaitDialog("Kiran Verma");
        assertFalse(AppDriver.dialogText().contains("Pooja Verma"));
        click(R.id.materialButton_BeneficiaryList_Select);
        // Select closes the list and fills the account number, IFSC and name fields from the
        // picked row.
        assertNull(AppDriver.dialog());
        assertEquals("50100012340001", activity.confirmAccountNumberInput.getText().toString());
        assertEquals("HDFC0000123", activity.ifscInput.getText().toString());
        assertEquals("Kiran Verma", activity.beneficiaryNameInput.getText().toString());
    }

    @Test
    public void newSenderIsRegisteredWithTheOtp() {
        MoneyTransferActivity activity = openTransfer();
        activity.remitterMobileInput.setText("9000022222");
        awaitDialog("Add Sender");
        // The add-sender dialog comes prefilled with the number typed on the screen.
        assertEquals("9000022222", field(R.id.textInputEditText_AddSender_MobileNumber).getText().toString());
        addSender();
        enterOtp(server.lastOtp("sender", "9000022222"));
        assertTrue(AppDriver.idleUntil(() -> activity.remitterNameValue.getText().toString().equals("Ravi Kumar"), 10000));
        // A newly registered sender shows ₹25,000.00.
        assertEquals("₹25,000.00", activity.remitterBalanceValue.getText().toString());
        // Registered with an empty beneficiary list, unlike the null left by a failed
        // registration.
        assertEquals(0, beneficiaries("9000022222").size());
    }

    @Test
    public void transferToANewAccountIsConfirmedWithThePinAndTakenOffTheDmrBalance() {
        MoneyTransferActivity activity = openTransfer();
        activity.remitterMobileInput.setText("9000011111");
        awaitDialog("Kiran Verma");
        // Closing the list without a selection lets the account be entered by hand.
        click(R.id.imageView_BeneficiaryLayout_Close);

        // A new account: the bank picked from the searched bank list, the name the bank knows for it.
        activity.selectBankButton.performClick();
        awaitDialog("Select Bank");
        field(R.id.editText_BeneficiaryLayout_Search).setText("icic");
        // The search leaves ICICI's card as the first one, so clicking it picks ICICI and fills
        // bank name and IFSC.
        assertTrue(AppDriver.idleUntil(() -> !AppDriver.dialogText().contains("HDFC Bank"), 10000));
        click(R.id.cardView_BankList_ID);
        assertEquals("ICICI Bank", activity.bankNameInput.getText().toString());
        assertEquals("ICIC0000001", activity.ifscInput.getText().toString());
        activity.accountNumberInput.setText("001101234567");
        activity.confirmAccountNumberInput.setText("001101234567");
        // The name button asks the server for the account holder's name, which arrives as Rahul
        // Das.
        activity.getBeneficiaryNameButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> activity.beneficiaryNameInput.getText().toString().equals("Rahul Das"), 10000));

        activity.amountInput.setText("500");
        activity.submitButton.performClick();
        awaitDialog("Rahul Das");
        // The confirm dialog shows the amount as ₹500.00.
        assertTrue(AppDriver.dialogText().contains("₹500.00"));
        activity.remarksInput.setText("1234");
        click(R.id.materialButton_ConfirmMoneyTransfer_Submit);
        awaitDialog("Transfer of 500.00 to Rahul Das (ICICI Bank 001101234567) is SUCCESS");
        // The new account is saved as a third beneficiary of the sender.
        assertEquals(3, beneficiaries("9000011111").size());
        // The transfer comes off DMRBalance only: 2000 − 500 = 1500, while Balance stays 5000.
        assertEquals(1500.0, user().get("DMRBalance").getAsDouble(), 0.001);
        assertEquals(5000.0, user().get("Balance").getAsDouble(), 0.001);
        // The app keeps the balances the reply gives.
        assertEquals(1500.0, ((MyCloudValues) activity.getApplication()).secondValue, 0.001);
        awaitList(activity.reportRecyclerView, 2);
        String id = lastRecharge().get("ID").getAsString();
        // The screen's recent rows show the new transfer's ID as "ID: <id>".
        assertTrue(AppDriver.screenText(activity).contains("ID: " + id));

        // A complaint on the new transfer, from its row in the recent list.
        click(R.id.materialButton_Response_OK);
        // The OK click closes the success dialog first, so the complaint dialog becomes the one
        // showing.
        complain(activity.reportRecyclerView, id);
    }

    /** A complaint from the newest row of a recent list: its ID comes prefilled, the server records it. */
    private void complain(RecyclerView list, String id) {
        // findViewById takes the first row's Complaint button; the dialog it opens has the row's
        // ID filled in.
        list.findViewById(R.id.materialButton_RechargeReportLayout_Complaint).performClick();
        assertEquals(id, field(R.id.textInputEditText_Compliant_RechargeID).getText().toString());
        field(R.id.textInputEditText_Compliant_Message).setText("Not received");
        click(R.id.materialButton_Compliant_Submit);
        awaitDialog("Complaint registered");
        JsonArray complaints = server.array("Complaints");
        // The newest complaint stored must carry the same RechargeID.
        assertEquals(id, complaints.get(complaints.size() - 1).getAsJsonObject().get("RechargeID").getAsString());
        click(R.id.materialButton_Response_OK);
    }

    /** Complaint (unless the transfer test made one), details and share of the newest row of a screen's recent list. */
    private void recentRowActions(Activity activity, RecyclerView list, String id, String operator, boolean complaint) {
        // Each screen shows one row at first, with the ID the caller passes.
        awaitList(list, 1);
        if (complaint) {
            complain(list, id);
        }

        list.findViewById(R.id.materialButton_RechargeReportLayout_Details).performClick();
        ListView details = AppDriver.dialog().findViewById(R.id.listView_RechargeDetails);
        List<Object> values = new ArrayList<>();
        // The details dialog lists the row's values; the first must be the ID, and one of them the
        // operator.
        for (int i = 0; i < details.getAdapter().getCount(); i++) {
            values.add(details.getAdapter().getItem(i));
        }
        assertEquals(id, values.get(0));
        assertTrue(values.toString(), values.contains(operator));
        click(R.id.imageView_RechargeDetails_Close);
        // The close icon dismisses the details dialog, leaving no dialog showing.
        assertNull(AppDriver.dialog());

        // A frame passes, laying out the row that the share draws. This JVM can't close Robolectric's file
        // streams (java.io isn't opened to it), so the images the screen saves go to registered streams.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Map<Uri, ByteArrayOutputStream> images = new HashMap<>();
        // Each of the four image URIs gets its own byte stream. If the shared URI is not one of
        // them, get returns null and toByteArray throws.
        for (int i = 1; i <= 4; i++) {
            Uri uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i);
            images.put(uri, new ByteArrayOutputStream());
            shadowOf(activity.getContentResolver()).registerOutputStream(uri, images.get(uri));
        }
        list.findViewById(R.id.materialButton_RechargeReportLayout_Share).performClick();
        // The share saves the row as an image, announces it with this toast, and then opens a
        // chooser.
        assertEquals("Recharge Details Download Complete", ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        // The chooser wraps a send intent whose EXTRA_STREAM is the saved image's URI.
        byte[] jpeg = images.get((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).toByteArray();
        // The first two bytes, read low byte first, must be 0xFF then 0xD8, the JPEG
        // start-of-image marker.
        assertEquals(0xD8FF, (jpeg[0] & 0xFF) | (jpeg[1] & 0xFF) << 8);
    }

    @Test
    public void recentRowsOfTheFourScreensTakeAComplaintShowDetailsAndShare() {
        PostpaidRechargeActivity postpaid = AppDriver.launch(PostpaidRechargeActivity.class, new Intent().putExtra("title", "POSTPAID"));
        recentRowActions(postpaid, postpaid.reportRecyclerView, "204", "Airtel Postpaid", true);
        ElectricityRechargeActivity electricity = AppDriver.launch(ElectricityRechargeActivity.class, new Intent().putExtra("title", "ELECTRICITY"));
        recentRowActions(electricity, electricity.reportRecyclerView, "205", "BESCOM", true);
        BroadbandRechargeActivity broadband = AppDriver.launch(BroadbandRechargeActivity.class, new Intent().putExtra("title", "BROADBAND"));
        recentRowActions(broadband, broadband.recentRecyclerView, "208", "ACT Fibernet", true);
        MoneyTransferActivity transfer = AppDriver.launch(MoneyTransferActivity.class, new Intent().putExtra("title", "MONEY TRANSFER"));
        // The transfer screen's row is checked without a complaint.
        recentRowActions(transfer, transfer.reportRecyclerView, "207", "MONEYTRANSFER", false);
    }

    @Test
    public void wrongOtpsLeaveTheSenderUnregisteredAndTheBeneficiaryInPlace() {
        MoneyTransferActivity activity = openTransfer();
        activity.remitterMobileInput.setText("9000022222");
        addSender();
        // An empty OTP is refused on the dialog with "OTP Required", before any request.
        enterOtp("");
        assertEquals("OTP Required", field(R.id.textInputEditText_MoneyTransferOTP_OTP).getError().toString());
        enterOtp("000000");
        awaitToast("Error: Invalid OTP");
        // A wrong OTP leaves no sender record at all.
        assertNull(beneficiaries("9000022222"));

        // Changing the number starts a new lookup, this time of a registered sender.
        activity.remitterMobileInput.setText("9000011111");
        awaitDialog("Kiran Verma");
        // The first Delete button is Kiran's row.
        click(R.id.materialButton_BeneficiaryList_Delete);
        awaitOtpDialog();
        enterOtp("000000");
        awaitToast("Error: Invalid OTP");
        assertEquals(2, beneficiaries("9000011111").size());
        // Both the server's list and the screen's beneficiaries keep two entries.
        assertEquals(2, activity.beneficiaries.size());
    }

    @Test
    public void senderWithAShortPinCodeIsRefusedWithTheServersAnswer() {
        MoneyTransferActivity activity = openTransfer();
        activity.remitterMobileInput.setText("9000022222");
        awaitDialog("Add Sender");
        field(R.id.textInputEditText_AddSender_FirstName).setText("Ravi");
        field(R.id.textInputEditText_AddSender_LastName).setText("Kumar");
        // A five-digit pin code; the refusal shown comes from the server's answer.
        field(R.id.textInputEditText_AddSender_PinCode).setText("56000");
        click(R.id.materialButton_AddSender_Submit);
        awaitDialog("6-digit Pin Code Required");
        assertNull(beneficiaries("9000022222"));
    }

    @Test
    public void paymentsOverTheBalanceAreRefused() {
        MoneyTransferActivity transfer = openTransfer();
        transfer.remitterMobileInput.setText("9000011111");
        awaitDialog("Kiran Verma");
        // Select takes the first beneficiary row.
        click(R.id.materialButton_BeneficiaryList_Select);
        // 2500 is over the sender's DMRBalance of 2000.
        transfer.amountInput.setText("2500");
        transfer.submitButton.performClick();
        awaitDialog("₹2,500.00");
        transfer.remarksInput.setText("1234");
        click(R.id.materialButton_ConfirmMoneyTransfer_Submit);
        awaitDialog("Insufficient Balance");
        // The refused transfer leaves DMRBalance unchanged.
        assertEquals(2000.0, user().get("DMRBalance").getAsDouble(), 0.001);

        PostpaidRechargeActivity postpaid = AppDriver.launch(PostpaidRechargeActivity.class, new Intent().putExtra("title", "POSTPAID"));
        awaitList(postpaid.reportRecyclerView, 1);
        pick(postpaid.operatorInput, "Airtel Postpaid");
        postpaid.mobileNumberInput.setText("9845012345");
        postpaid.customerMobileInput.setText("9000000001");
        // The amount is typed directly, without Get Bill, and 6000 is over the Balance of 5000.
        postpaid.amountInput.setText("6000");
        postpaid.submitButton.performClick();
        awaitDialog("₹6,000.00");
        postpaid.pinInput.setText("1234");
        click(R.id.materialButton_ConfirmPostpaidRecharge_Submit);
        awaitDialog("Insufficient Balance");
        assertEquals(5000.0, user().get("Balance").getAsDouble(), 0.001);
        // 13 rows: neither refused payment is expected to add a row.
        assertEquals(13, server.array("Recharges").size());
    }

    @Test
    public void emptyFieldsAreRefusedOnTheForms() {
        PostpaidRechargeActivity postpaid = AppDriver.launch(PostpaidRechargeActivity.class, new Intent().putExtra("title", "POSTPAID"));
        awaitList(postpaid.reportRecyclerView, 1);
        // A submit with everything empty flags the operator field.
        postpaid.submitButton.performClick();
        assertEquals("Operator Required", postpaid.operatorInput.getError().toString());
        pick(postpaid.operatorInput, "Airtel Postpaid");
        // Get Bill with no mobile number is refused before any request.
        postpaid.findViewById(R.id.imageView_PostpaidRecharge_GetBill).performClick();
        assertEquals("Mobile Number Required", postpaid.mobileNumberInput.getError().toString());
        postpaid.submitButton.performClick();
        // With an operator picked, submit flags each other empty field at once.
        assertEquals("Customer Mobile Number Required", postpaid.customerMobileInput.getError().toString());
        assertEquals("Amount Required", postpaid.amountInput.getError().toString());
        // None of these refusals sent a Recharge request.
        assertNull(server.lastRequests.get("Recharge"));

        MoneyTransferActivity transfer = openTransfer();
        // One submit sets errors on all four empty fields together.
        transfer.submitButton.performClick();
        assertEquals("Remitter Mobile Number Required", transfer.remitterMobileInput.getError().toString());
        assertEquals("Account Number Required", transfer.accountNumberInput.getError().toString());
        assertEquals("Bank Name Required", transfer.bankNameInput.getError().toString());
        assertEquals("Amount Required", transfer.amountInput.getError().toString());
        transfer.remitterMobileInput.setText("9000022222");
        awaitDialog("Add Sender");
        // Submitting the add-sender dialog empty is refused on the dialog and sends no AddSender
        // request.
        click(R.id.materialButton_AddSender_Submit);
        assertEquals("First Name Required", field(R.id.textInputEditText_AddSender_FirstName).getError().toString());
        assertNull(server.lastRequests.get("AddSender"));
    }
}
