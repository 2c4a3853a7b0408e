/*
 * Drives the payment screens under Robolectric against the StandInServer. Each test signs in as
 * retailer1, fills a screen's fields directly and clicks its buttons, then checks both what the
 * screen shows and what the server recorded. The user starts at a balance of 5,000, so a top-up is
 * checked as 5,100 and a debit as 4,700. Waiting goes through AppDriver.idleUntil, which the tests
 * assert true once their condition holds within the limit; with an always-false condition it only
 * lets queued work run for a span. NATIVE graphics mode lets the QR test draw real bitmap pixels
 * and read them back.
 */
package com.cloud.bsvspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Wallet top-up by UPI, its status check and QR reading, payment request, EMS pay and sales order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentsTest {
    private StandInServer server;

    /**
     * Runs before every test, so each one starts signed in as retailer1 with the 5,000 balance
     * that openTopUp checks.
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

    /**
     * Reads retailer1's record anew on each call, so a Balance read reflects the latest request
     * the app made.
     */
    private JsonObject user() {
        return server.user("retailer1");
    }

    /**
     * Opens the UPI top-up screen with the title the menu passes and checks the title text and
     * colour. It then waits until the balance view shows 5,000, so callers act only after the
     * balance load has returned.
     */
    private AddBalanceRequestActivity openTopUp() {
        AddBalanceRequestActivity activity = AppDriver.launch(AddBalanceRequestActivity.class, new Intent().putExtra("title", "LOAD BALANCE (UPI)"));
        // The screen is themed from the settings: its title shows in the settings' title colour.
        Spanned title = (Spanned) activity.getTitle();
        assertEquals("LOAD BALANCE (UPI)", title.toString());
        // Takes the first ForegroundColorSpan over the whole title; a title with no span fails
        // here with an index error rather than an assertion.
        assertEquals(Color.parseColor(activity.settings.getTitleBarTextColor()), title.getSpans(0, title.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        assertTrue(AppDriver.idleUntil(() -> activity.balanceView.getText().toString().contains("5,000"), 10000));
        return activity;
    }

    /**
     * With the QR method chosen, submitting shows the QR dialog and sends paymentmethod
     * PGUPIQRCODE. Once the order is paid, closing the dialog runs the status check, which credits
     * 100: 5,000 becomes 5,100.
     */
    @Test
    public void qrTopUpShowsTheQrDialogAndAPaidOrderCreditsTheWallet() {
        AddBalanceRequestActivity activity = openTopUp();
        activity.amountInput.setText("100");
        activity.qrRadioButton.setChecked(true);
        activity.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("UPI QR CODE"), 10000));
        assertTrue(AppDriver.dialogText().contains("Amount ₹100.00"));
        ImageView qr = AppDriver.dialog().findViewById(R.id.imageView_UPIQRScreen_QRCode);
        // The QR image is filled in after the dialog appears, so the test waits for the drawable
        // instead of checking it at once.
        assertTrue(AppDriver.idleUntil(() -> qr.getDrawable() != null, 10000));
        assertEquals("PGUPIQRCODE", server.lastRequests.get("AddBalanceUPIRequest").get("paymentmethod"));

        // The payer pays; closing the dialog asks for the order's status, which credits the wallet.
        server.payUpiOrder(activity.orderId);
        AppDriver.dialog().findViewById(R.id.imageView_UPIQRScreen_Close).performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Amount credited"), 10000));
        // The credit is checked on the server first. The on-screen balance is waited for
        // afterwards, since it updates after the credit dialog.
        assertEquals(5100.0, user().get("Balance").getAsDouble(), 0.001);
        assertTrue(AppDriver.idleUntil(() -> activity.balanceView.getText().toString().contains("5,100"), 10000));
    }

    /**
     * With the default method, the app reads the payment link out of the order's QR image and
     * starts a chooser whose EXTRA_INTENT carries that link.
     */
    @Test
    public void upiTopUpHandsTheLinkReadFromTheQrImageToAUpiApp() {
        AddBalanceRequestActivity activity = openTopUp();
        // Registers an activity for ACTION_CHOOSER in the shadow package manager, so a lookup for
        // a handler of the chooser intent finds one.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "Chooser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        activity.amountInput.setText("250");
        activity.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        Intent started = shadowOf(activity).getNextStartedActivity();
        Intent upi = started.getParcelableExtra(Intent.EXTRA_INTENT);
        // am is the typed 250 with two decimals, and tr is the order id the activity stored, which
        // ties the link to this order.
        assertEquals("upi://pay?pa=retailpay@upi&pn=RetailPay&am=250.00&tr=" + activity.orderId + "&cu=INR", upi.getDataString());

        // Back from the UPI app before paying: the order is still pending, so no dialog comes.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        // A never-true condition just lets 500 of idle time pass, so any status check has run
        // before the balance is read.
        AppDriver.idleUntil(() -> false, 500);
        assertEquals(5000.0, user().get("Balance").getAsDouble(), 0.001);
    }

    /**
     * Paints a 200x200 bitmap from the encoded matrix, one pixel per cell, and checks that
     * readQrText gives back the encoded text. A blank 50x50 bitmap with no code in it must give
     * null.
     */
    @Test
    public void readQrTextReadsTheTextOfAQrImage() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("upi://pay?pa=shop@upi&am=12.50", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Set cells become opaque black (0xFF000000) and the rest opaque white
                // (0xFFFFFFFF), so the decoder sees a two-tone code.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        assertEquals("upi://pay?pa=shop@upi&am=12.50", AddBalanceRequestActivity.readQrText(bitmap));
        assertNull(AddBalanceRequestActivity.readQrText(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
    }

    /**
     * 20000 lies outside the limits the form checks, so the field gets an error and no
     * AddBalanceUPIRequest is recorded.
     */
    @Test
    public void topUpOutsideTheUpiLimitsIsRefusedOnTheForm() {
        AddBalanceRequestActivity activity = openTopUp();
        activity.amountInput.setText("20000");
        activity.submitButton.performClick();
        assertNotNull(activity.amountInput.getError());
        assertNull(server.lastRequests.get("AddBalanceUPIRequest"));
    }

    /**
     * Picking the from-user loads that user's two bank entries before the rest is filled. Submit
     * must confirm with D1001's name, and the list must grow to two rows, the new one second on
     * the server.
     */
    @Test
    public void paymentRequestIsSentToTheChosenUserAndListed() {
        PaymentRequestActivity activity = AppDriver.launch(PaymentRequestActivity.class, new Intent().putExtra("title", "PAYMENT REQUEST"));
        AppDriver.idleUntil(() -> activity.submitButton.isEnabled(), 10000);
        // setText with filter false fills the field without opening the dropdown. It does not run
        // the item listener, so the click at position 1 is fired by hand to load the bank list.
        activity.fromUserListView.setText("D1001/Deepa Shah/Distributor", false);
        AdapterView.OnItemClickListener pick = activity.fromUserListView.getOnItemClickListener();
        pick.onItemClick(null, activity.fromUserListView, 1, 1);
        assertTrue(AppDriver.idleUntil(() -> activity.fromUserBankDetailsView.getAdapter() != null
                && activity.fromUserBankDetailsView.getAdapter().getCount() == 2, 10000));
        activity.fromUserBankDetailsView.setText("HDFC Bank 50100012345678", false);
        activity.amountInput.setText("500");
        activity.modesOfPaymentView.setText("CASH IN HAND", false);
        activity.toUserBankDetailsInput.setText("Counter");
        activity.referenceNumberInput.setText("REF9");
        activity.submitButton.performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Payment request of 500.0 sent to D1001"), 10000));
        assertTrue(AppDriver.idleUntil(() -> activity.recyclerView.getAdapter() != null && activity.recyclerView.getAdapter().getItemCount() == 2, 10000));
        // The server list held one request before this one, so the new request is read at index 1.
        assertEquals("REF9", server.array("PaymentRequests").get(1).getAsJsonObject().get("ReferenceNumber").getAsString());
    }

    /**
     * Without a from-user, bank or mode chosen, submit stops at the Select User toast and nothing
     * is sent.
     */
    @Test
    public void paymentRequestWithNoUserBankOrModeChosenIsNotSent() {
        PaymentRequestActivity activity = AppDriver.launch(PaymentRequestActivity.class, new Intent().putExtra("title", "PAYMENT REQUEST"));
        AppDriver.idleUntil(() -> activity.submitButton.isEnabled(), 10000);
        activity.amountInput.setText("500");
        activity.toUserBankDetailsInput.setText("Counter");
        activity.referenceNumberInput.setText("REF9");
        activity.submitButton.performClick();
        // Lets 300 of idle time pass, so a request, had one been sent, would already be recorded
        // before the null check.
        AppDriver.idleUntil(() -> false, 300);
        assertTrue(ShadowToast.showedToast("Select User"));
        assertNull(server.lastRequests.get("PaymentRequest"));
    }

    /**
     * Opens EMS PAY, fills bill and amount, submits, checks that the confirm dialog names the bill
     * and confirms it. Callers then wait for the result dialog.
     */
    private EMSPayActivity payBill(String bill, String amount) {
        EMSPayActivity activity = AppDriver.launch(EMSPayActivity.class, new Intent().putExtra("title", "EMS PAY"));
        activity.billNumberInput.setText(bill);
        activity.amountInput.setText(amount);
        activity.submitButton.performClick();
        assertTrue(AppDriver.dialogText().contains(bill));
        AppDriver.dialog().findViewById(R.id.materialButton_ConfirmEMSPay_Submit).performClick();
        return activity;
    }

    @Test
    public void emsPayDebitsTheWalletAndListsThePayment() {
        // 300 taken from 5,000 leaves 4,700, and the payment list grows to two rows.
        EMSPayActivity activity = payBill("BILL77", "300");
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Bill BILL77 paid"), 10000));
        assertEquals(4700.0, user().get("Balance").getAsDouble(), 0.001);
        assertTrue(AppDriver.idleUntil(() -> activity.paymentList.getAdapter() != null && activity.paymentList.getAdapter().getItemCount() == 2, 10000));
    }

    @Test
    public void emsPayRefusesEmptyFieldsAndAnAmountOverTheBalance() {
        EMSPayActivity activity = AppDriver.launch(EMSPayActivity.class, new Intent());
        // With both fields empty, submit sets an error on each and opens no confirm dialog.
        activity.submitButton.performClick();
        assertEquals("Bill Number Required", activity.billNumberInput.getError().toString());
        assertEquals("Amount Required", activity.amountInput.getError().toString());
        assertNull(AppDriver.dialog());

        // 9000 is more than the 5,000 balance. The confirm dialog still comes, but the answer is
        // Insufficient Balance and the balance is unchanged.
        payBill("BILL78", "9000");
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Insufficient Balance"), 10000));
        assertEquals(5000.0, user().get("Balance").getAsDouble(), 0.001);
    }

    /**
     * Picking the category and then the product, both at index 0, fills the unit amount of 50.
     * Quantity 3 gives 3 x 50 = 150, shown as ₹150.00 and stored as TotalAmount 150 in the second
     * SalesOrders entry.
     */
    @Test
    public void salesOrderTotalsTheProductAndIsPlaced() {
        SalesOrderActivity activity = AppDriver.launch(SalesOrderActivity.class, new Intent().putExtra("title", "SALES ORDER FORM"));
        activity.categoryDropdown.setText("SIM", false);
        activity.categoryDropdown.getOnItemClickListener().onItemClick(null, activity.categoryDropdown, 0, 0);
        activity.productDropdown.setText("Prepaid SIM", false);
        activity.productDropdown.getOnItemClickListener().onItemClick(null, activity.productDropdown, 0, 0);
        assertEquals("50", activity.amountInput.getText().toString());
        // The total is asserted straight after the quantity is typed, so the form recomputes it on
        // the text change, with no submit.
        activity.qtyInput.setText("3");
        assertEquals("₹150.00", activity.totalAmountInput.getText().toString());
        activity.mobileNumberInput.setText("9000000009");
        activity.nameInput.setText("Meena");
        activity.addressInput.setText("1 Hill Road");
        activity.pinCodeInput.setText("560003");
        activity.submitButton.performClick();
        AppDriver.dialog().findViewById(R.id.materialButton_ConfirmSalesOrder_Submit).performClick();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.dialogText().contains("Order placed for 3 x Prepaid SIM"), 10000));
        JsonObject order = server.array("SalesOrders").get(1).getAsJsonObject();
        assertEquals(150.0, order.get("TotalAmount").getAsDouble(), 0.001);
        assertEquals("Meena", order.get("CustomerName").getAsString());
    }
}
