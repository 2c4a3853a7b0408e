/*
 * Takes the text reply of a server call and applies it to the screen that made the call, with the
 * `switching_field` value picking the branch. Every branch parses the reply with org.json, reads
 * `Status`, `StatusDescription` and `StatusType`, and acts only when `Status` is exactly
 * "SUCCESS"; otherwise it shows the description. Successful replies are routed by `StatusType`.
 * They can fill RecyclerViews from Gson-decoded lists, copy balances into the activity and into
 * the `MyCloudValues` application object, build confirmation, QR or OTP dialogs, or start
 * follow-up requests. Each branch writes straight into its activity's public fields and views.
 * Branches 0, 4, 5 and the default branch are handled inline; the rest go to private handlers.
 * Most branches end by clearing their loading indicator or dialog, whether or not parsing
 * succeeded.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cloud.bsvspay.AddBalanceRequestActivity;
import com.cloud.bsvspay.CloudAppSettings;
import com.cloud.bsvspay.DTHRechargeActivity;
import com.cloud.bsvspay.DashboardActivity;
import com.cloud.bsvspay.ImageGalleryItem;
import com.cloud.bsvspay.MenuItem;
import com.cloud.bsvspay.MobileRechargeActivity;
import com.cloud.bsvspay.MoneyTransferActivity;
import com.cloud.bsvspay.MyCloudValues;
import com.cloud.bsvspay.OperatorItem;
import com.cloud.bsvspay.PaymentRequestActivity;
import com.cloud.bsvspay.ProductItem;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.UserListActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the single `onResponse` callback of `ApiCallback`. The constructors only store their
 * arguments. Every cast from `activity` and `extra` to a concrete screen or widget type happens
 * when the reply arrives, so a mismatched pairing only fails at that point.
 */
public final class ApiResponseHandler implements ApiCallback {
    // Selects which screen's response this handler processes
    public final int switching_field;
    public final BaseActivity activity;
    public final String password;
    public final String deviceId;
    public final String mode;
    /**
     * Holds a different kind of value per branch. It is an amount String for 0 and 4, the remitter
     * mobile String for 3, a ProgressBar for 6, and an `AlertDialogWrapper` for 1, 2, 5 and the
     * default branch. The matching cast is unchecked, so the caller must pass the type that its
     * `switching_field` expects.
     */
    public final Object extra;

    /**
     * Fixes `switching_field` at 5, which routes the reply to the deposit-status branch. `extra`
     * is the QR dialog that this branch closes once a result comes in.
     */
    public ApiResponseHandler(AddBalanceRequestActivity activity, AlertDialogWrapper extra, String password, String deviceId, String mode) {
        this.switching_field = 5;
        this.activity = activity;
        this.extra = extra;
        this.password = password;
        this.deviceId = deviceId;
        this.mode = mode;
    }

    /**
     * General constructor. The caller chooses the branch. For example, `switching_field` 4
     * requires a `PaymentRequestActivity` and a String amount, because case 4 casts to exactly
     * those types. A wrong pair throws `ClassCastException` before any try block is entered.
     */
    public ApiResponseHandler(BaseActivity activity, String password, String deviceId, String mode, Object extra, int switching_field) {
        this.switching_field = switching_field;
        this.activity = activity;
        this.password = password;
        this.deviceId = deviceId;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public final void onResponse(String response) {
        // Values 0 to 6 have their own cases. Any other value, such as 7 or -1, falls to the
        // default branch, which treats the activity as a `UserListActivity`.
        switch (switching_field) {
            case 0:
                AddBalanceRequestActivity ctx0 = (AddBalanceRequestActivity) this.activity;
                String amount0 = (String) this.extra;
                // `ctx0` supplies views and state. `activeCtx0`, read from its `self` field, is
                // the context handed to the dialog builder, the inflater, Glide and toasts.
                AddBalanceRequestActivity activeCtx0 = ctx0.self;
                try {
                    // A body that is not a JSON object, or a reply without any one of the three
                    // status keys, throws here. Control then jumps to the outer catch, which shows
                    // an EX005 error dialog before the loading state is reset.
                    JSONObject obj0 = new JSONObject(response);
                    String status0 = obj0.getString("Status");
                    String statusDesc0 = obj0.getString("StatusDescription");
                    String statusType0 = obj0.getString("StatusType");
                    // The check is case-sensitive. "success" or any other value goes to the else
                    // branch, which shows the status and description and then calls
                    // `submitAddBalance` again.
                    if (status0.equals("SUCCESS")) {
                        try {
                            // Only three `StatusType` values are handled. Any other type leaves
                            // the screen unchanged apart from the loading reset at the end of the
                            // case.
                            switch (statusType0) {
                                case "PAYMENTREQUESTLIST":
                                    try {
                                        JSONArray arr0 = obj0.getJSONArray("PaymentRequestsList");
                                        String json0 = arr0.toString();
                                        com.google.gson.Gson gson0 = new com.google.gson.Gson();
                                        // An anonymous `TypeToken` subclass keeps the generic
                                        // element type, so Gson builds typed list items instead of
                                        // plain maps. The raw `List` cast only satisfies the
                                        // adapter constructor.
                                        List list0 = (List) gson0.fromJson(json0, new PaymentRequestsToken().getType());
                                        ReportAdapter2 rpt0 = new ReportAdapter2(ctx0, list0, 0);
                                        // The view cache keeps up to 20 off-screen rows bound. The
                                        // layout manager uses orientation 1, which is vertical,
                                        // and is not reversed.
                                        ctx0.recyclerView.setItemViewCacheSize(20);
                                        ctx0.recyclerView.setLayoutManager(new LinearLayoutManager(ctx0, 1, false));
                                        ctx0.recyclerView.setAdapter(rpt0);
                                    } catch (Exception e3) {
                                        ctx0.showResponseDialog("ERROR", "ERROR EX003: " + e3.getMessage());
                                    }
                                    break;
                                case "GETUSERBALANCEREQUEST":
                                    try {
                                        // `getDouble` in org.json also accepts numeric strings, so
                                        // "1500" and 1500 both give 1500.0 before `numberFormat`
                                        // formats them for display.
                                        String bal0 = ctx0.numberFormat.format(obj0.getDouble("balance"));
                                        String dbal0 = ctx0.numberFormat.format(obj0.getDouble("DMRBalance"));
                                        ctx0.balanceView.setText(bal0);
                                        ctx0.dmrBalanceView.setText(dbal0);
                                        // The limits are stored on the activity for use elsewhere
                                        // on the screen. `QRCodeOption` and `UPIOption` decide
                                        // below whether any of these limits stay in force.
                                        ctx0.minAmount = obj0.getDouble("minAmount");
                                        ctx0.maxAmount = obj0.getDouble("maxAmount");
                                        ctx0.qrMinAmount = obj0.getDouble("QRCodeMinAmount");
                                        ctx0.qrMaxAmount = obj0.getDouble("QRCodeMaxAmount");
                                        ctx0.paymentGatewayName = obj0.getString("PaymentGatewayName");
                                        ctx0.paymentModesVisible = obj0.getBoolean("QRCodeOption");
                                        ctx0.upiMode = obj0.getBoolean("UPIOption");
                                        // Submission is enabled and the payment-mode views are
                                        // refreshed first. The check below can then undo both when
                                        // neither option is offered.
                                        ctx0.submitButton.setEnabled(true);
                                        ctx0.updatePaymentModeViews();
                                        // With both options false, every limit becomes 0.0,
                                        // submission is disabled, and the range label reads "UPI
                                        // Disabled" in the failure colour from settings. If at
                                        // least one option is true, the button stays enabled and
                                        // the label lists the limits.
                                        if (!ctx0.paymentModesVisible && !ctx0.upiMode) {
                                            ctx0.minAmount = 0.0;
                                            ctx0.maxAmount = 0.0;
                                            ctx0.qrMinAmount = 0.0;
                                            ctx0.qrMaxAmount = 0.0;
                                            ctx0.submitButton.setEnabled(false);
                                            ctx0.amountRangeView.setText("UPI Disabled");
                                            ctx0.amountRangeView.setTextColor(Color.parseColor(ctx0.settings.getFailureBackgroundColor()));
                                        } else {
                                            // Doubles are joined with plain string concatenation,
                                            // which uses `Double.toString`. A minAmount of 100,
                                            // maxAmount of 5000, QR min of 10 and QR max of 2000
                                            // therefore show as "UPI Min ₹ 100.0, Max ₹ 5000.0"
                                            // over "QR Code Min ₹ 10.0, Max ₹ 2000.0".
                                            String info0 = "UPI Min ₹ " + ctx0.minAmount + ", " + "Max ₹ " + ctx0.maxAmount + "\n" + "QR Code Min ₹ " + ctx0.qrMinAmount + ", " + "Max ₹ " + ctx0.qrMaxAmount;
                                            ctx0.amountRangeView.setText(info0);
                                        }
                                    } catch (Exception e0) {
                                        ctx0.showResponseDialog("ERROR", "ERROR EX004: " + e0.getMessage());
                                    }
                                    break;
                                case "ADDBALANCEREQUEST":
                                    try {
                                        // The order id is kept on the activity because every later
                                        // `submitAddBalance` call in this class passes
                                        // `ctx0.orderId`, including the retries from the failure
                                        // and status branches.
                                        ctx0.orderId = obj0.getString("orderid");
                                        ctx0.paymentGatewayName = obj0.getString("paymentgatewayname");
                                        obj0.getString("deeplink");
                                        String qrBase0 = obj0.getString("qrimage1");
                                        try {
                                            obj0.getString("deeplink1");
                                            obj0.getString("paymenturl");
                                        } catch (Exception e1) {
                                        }
                                        // Flag 0 is `Base64.DEFAULT`. Input that is not valid
                                        // Base64 throws `IllegalArgumentException`, which the
                                        // catch below reports as EX002. If the bytes are not an
                                        // image, `decodeByteArray` returns null instead of
                                        // throwing.
                                        byte[] decoded0 = Base64.decode(qrBase0, 0);
                                        android.graphics.Bitmap bmp0 = BitmapFactory.decodeByteArray(decoded0, 0, decoded0.length);
                                        // The text read from the QR bitmap is what the UPI branch
                                        // below parses as a URI. The QR branch does not use it.
                                        String path0 = AddBalanceRequestActivity.readQrText(bmp0);
                                        // `waitMins0` and `retries0` hold the same `waitminutes`
                                        // value. One is converted to the timer length and the
                                        // other is passed on unchanged. `closebuttonwaitseconds`
                                        // is a separate count of seconds.
                                        int waitMins0 = obj0.getInt("waitminutes");
                                        int retries0 = waitMins0;
                                        int closeAfterSec0 = obj0.getInt("closebuttonwaitseconds");
                                        // The flag is raised before the follow-up request, so it
                                        // is already set when that request starts. Case 5 lowers
                                        // it again once a `CHECKBALANCEREQUEST` success arrives.
                                        ctx0.checkTransactionStatus = true;
                                        // Re-issues the add-balance call with the stored order id,
                                        // five empty strings and the payment-request list URL,
                                        // using the same credentials and mode this handler was
                                        // built with.
                                        ctx0.submitAddBalance(password, deviceId, mode, ctx0.orderId, "", "", "", "", "", ctx0.paymentRequestListUrl);
                                        // With the UPI radio button unchecked, an in-app QR dialog
                                        // is built. Otherwise the QR text is opened as a UPI deep
                                        // link through a chooser.
                                        if (!ctx0.upiRadioButton.isChecked()) {
                                            AlertDialogBuilder builder0 = new AlertDialogBuilder(activeCtx0);
                                            LayoutInflater inflater0 = LayoutInflater.from(activeCtx0);
                                            View qrView0 = inflater0.inflate(R.layout.upiqrscreen, null);
                                            RelativeLayout barLayout0 = qrView0.findViewById(R.id.relativeLayout_UPIQRScreen_TitleBar);
                                            barLayout0.setBackgroundColor(Color.parseColor(ctx0.settings.getTitleBarBackgroundColor()));
                                            TextView titleView0 = qrView0.findViewById(R.id.textView_UPIQRScreen_Title);
                                            titleView0.setText("UPI QR CODE");
                                            ctx0.styler.styleTextView(titleView0, "", ctx0.settings.getTitleBarTextColor(), ctx0.settings.getTitleBarTextSize(), ctx0.settings.getTitleBarTextStyle());
                                            ImageView closeBtn0 = qrView0.findViewById(R.id.imageView_UPIQRScreen_Close);
                                            ((GlideRequestBuilder) com.bumptech.glide.Glide.with(activeCtx0).load(ctx0.settings.getCloseIconURL()).applyOptions()).into(closeBtn0);
                                            TextView amountView0 = qrView0.findViewById(R.id.textView_UPIQRScreen_Message);
                                            TextView timerView0 = qrView0.findViewById(R.id.textView_UPIQRScreen_Time);
                                            ImageView qrImage0 = qrView0.findViewById(R.id.imageView_UPIQRScreen_QRCode);
                                            // `amount0` is the String passed as `extra`. A
                                            // non-numeric amount throws `NumberFormatException`,
                                            // which reaches the EX002 catch and stops the dialog.
                                            // `String.format` uses the default locale, so "250"
                                            // shows as "Amount ₹250.00" in most locales.
                                            String amtText0 = "Amount ₹" + String.format("%.2f", Double.parseDouble(amount0));
                                            amountView0.setText(amtText0);
                                            // Glide draws the decoded byte array directly, so the
                                            // QR image is shown even though the bitmap decoded
                                            // above is only used for reading its text.
                                            com.bumptech.glide.Glide.with(activeCtx0).load(decoded0).into(qrImage0);
                                            RecyclerView recycler0 = qrView0.findViewById(R.id.recyclerView_UPIQRScreen_AppList);
                                            // Orientation 0 makes the UPI app list scroll
                                            // horizontally. The adapter receives the QR ImageView
                                            // as well as the app list.
                                            recycler0.setLayoutManager(new LinearLayoutManager(ctx0, 0, false));
                                            ReportAdapter invAdapter0 = new ReportAdapter(ctx0, ctx0.upiApps, qrImage0);
                                            recycler0.setAdapter(invAdapter0);
                                            MaterialButton downloadBtn0 = qrView0.findViewById(R.id.materialButton_UPIQRScreen_DownloadQR);
                                            downloadBtn0.setOnClickListener(new ActionClickListener2(0, ctx0, qrImage0));
                                            builder0.params.customView = qrView0;
                                            // The dialog cannot be dismissed by back press or an
                                            // outside tap. It closes only through its close button
                                            // or through case 5 of this handler.
                                            builder0.params.cancelable = false;
                                            AlertDialogWrapper qrDialog0 = builder0.create();
                                            qrDialog0.show();
                                            // The close listener is attached after `show()`,
                                            // because it needs the dialog object that `create()`
                                            // returns.
                                            closeBtn0.setOnClickListener(new QrCloseClickListener(ctx0, qrDialog0, 0));
                                            // The retry counter is reset before the timer starts,
                                            // so a second QR request begins counting from zero.
                                            ctx0.retryCount = 0;
                                            // The timer length is `waitminutes` converted to
                                            // milliseconds. For example, 5 gives 300000 ms. The
                                            // started timer is stored on the activity so that case
                                            // 5 can cancel it when a final result arrives.
                                            ctx0.countdownTimer = new QrCountDownTimer(ctx0, TimeUnit.MINUTES.toMillis(retries0), closeAfterSec0, waitMins0, timerView0, password, deviceId, mode, qrDialog0).start();
                                        } else {
                                            try {
                                                Uri upiUri0 = Uri.parse(path0);
                                                // `ACTION_VIEW` is wrapped in a chooser titled "Pay
                                                // with". `resolveActivity` returning null means
                                                // nothing can handle the intent, and a toast is
                                                // shown instead of launching.
                                                Intent upiIntent0 = Intent.createChooser(new Intent(Intent.ACTION_VIEW, upiUri0), "Pay with");
                                                if (upiIntent0.resolveActivity(ctx0.getPackageManager()) != null) {
                                                    // The chooser is launched through
                                                    // `updateSubscription`, an object on the activity
                                                    // that accepts the intent.
                                                    ctx0.updateSubscription.launch(upiIntent0);
                                                } else {
                                                    Toast.makeText(activeCtx0, "No activity found to handle UPI Payment", Toast.LENGTH_LONG).show();
                                                }
                                            } catch (Exception e4) {
                                                // `Uri.parse` throws on a null QR text, and that
                                                // lands here. The toast itself sits in a nested try,
                                                // which falls back to an EX002 dialog.
                                                try {
                                                    Toast.makeText(activeCtx0, "Invalid Deep Link Request", Toast.LENGTH_LONG).show();
                                                } catch (Exception e5) {
                                                    ctx0.showResponseDialog("ERROR", "ERROR EX002: " + e5.getMessage());
                                                }
                                            }
                                        }
                                    } catch (Exception e2) {
                                        ctx0.showResponseDialog("ERROR", "ERROR EX002: " + e2.getMessage());
                                    }
                                    break;
                            }
                        } catch (Exception e12) {
                            ctx0.showResponseDialog("ERROR", "ERROR EX005: " + e12.getMessage());
                        }
                    } else {
                        try {
                            // On a non-success reply, the server's status and description are
                            // shown, and then the add-balance request is sent again with the
                            // current order id, which may still be empty or hold a previous
                            // order's id.
                            ctx0.showResponseDialog(status0, statusDesc0);
                            ctx0.submitAddBalance(password, deviceId, mode, ctx0.orderId, "", "", "", "", "", ctx0.paymentRequestListUrl);
                        } catch (Exception e6) {
                            ctx0.showResponseDialog("ERROR", "ERROR EX005: " + e6.getMessage());
                        }
                    }
                } catch (Exception e55) {
                    ctx0.showResponseDialog("ERROR", "ERROR EX005: " + e55.getMessage());
                }
                // Clears the progress bar and button loading state after every handled outcome of
                // this branch. It does not run if a cast or `self` lookup above throws, since
                // those lie outside any try.
                ButtonStateHelper.setLoading(false, ctx0.mProgressBar, ctx0.submitButton, ctx0.cancelButton);
                return;
            case 1:
                handleDthRechargeResponse(response);
                return;
            case 2:
                handleMobileRechargeResponse(response);
                return;
            case 3:
                handleMoneyTransferResponse(response);
                return;
            case 4:
                PaymentRequestActivity ctx1 = (PaymentRequestActivity) this.activity;
                String password1 = this.password;
                String deviceId1 = this.deviceId;
                String mode1 = this.mode;
                // The String amount stored in `extra` is sent again with the follow-up
                // `submitPaymentRequest` call after a successful request.
                String amount1 = (String) this.extra;
                PaymentRequestActivity activeCtx1 = ctx1.self;
                try {
                    JSONObject obj1 = new JSONObject(response);
                    String status1 = obj1.getString("Status");
                    String statusDesc1 = obj1.getString("StatusDescription");
                    String statusType1 = obj1.getString("StatusType");
                    // The boolean third argument of `showResponseDialog` is true for failures and
                    // errors in this branch and false for successes. What it controls lives in the
                    // activity.
                    if (!status1.equals("SUCCESS")) {
                        ctx1.showResponseDialog("PAYREQ RESPONSE", statusDesc1, true);
                    } else {
                        switch (statusType1) {
                            case "PAYMENTREQUEST":
                                ctx1.showResponseDialog("PAYREQ RESPONSE", statusDesc1, false);
                                // After a successful payment request, the same credentials and
                                // amount are sent with six empty strings and the list URL, so the
                                // screen issues its list request next.
                                ctx1.submitPaymentRequest(password1, deviceId1, mode1, amount1, "", "", "", "", "", "", ctx1.paymentRequestListUrl);
                                break;
                            case "PAYMENTREQUESTLIST":
                                try {
                                    JSONArray arr1 = obj1.getJSONArray("PaymentRequestsList");
                                    String json1 = arr1.toString();
                                    com.google.gson.Gson gson1 = new com.google.gson.Gson();
                                    List list1 = (List) gson1.fromJson(json1, new PaymentRequestListToken().getType());
                                    // The list is decoded with `PaymentRequestListToken`, which
                                    // differs from the `PaymentRequestsToken` used in case 0, and
                                    // is passed to `ReportAdapter2` with 6 as its third argument.
                                    ReportAdapter2 rpt1 = new ReportAdapter2(ctx1, list1, 6);
                                    ctx1.recyclerView.setItemViewCacheSize(20);
                                    ctx1.recyclerView.setLayoutManager(new LinearLayoutManager(ctx1, 1, false));
                                    ctx1.recyclerView.setAdapter(rpt1);
                                } catch (Exception e3) {
                                    ctx1.showResponseDialog("ERROR", "Error Occurred EX002", true);
                                }
                                break;
                            case "PAYMENTREQUESTUSERDETAILS":
                                try {
                                    JSONArray arr2 = obj1.getJSONArray("FBankList");
                                    // The old list object is emptied before the field is pointed
                                    // at the newly decoded list. Any adapter still holding the old
                                    // object therefore sees it empty rather than stale.
                                    ctx1.fromUserBankDetailsList.clear();
                                    String json2 = arr2.toString();
                                    com.google.gson.Gson gson2 = new com.google.gson.Gson();
                                    ctx1.fromUserBankDetailsList = (ArrayList) gson2.fromJson(json2, new StringListTypeToken().getType());
                                    // The dropdown is rebuilt with a fresh `OperatorAdapter` over
                                    // the decoded strings, styled with the text-box colour, size
                                    // and style from settings.
                                    OperatorAdapter adapter02 = new OperatorAdapter(activeCtx1, R.layout.dropdownrow, ctx1.fromUserBankDetailsList, ctx1.settings.getTextBoxTextColor(), ctx1.settings.getTextBoxTextSize(), ctx1.settings.getTextBoxTextStyle());
                                    ctx1.fromUserBankDetailsView.setAdapter(adapter02);
                                } catch (Exception e7) {
                                    ctx1.showResponseDialog("ERROR", "Error Occurred EX002", true);
                                }
                                break;
                        }
                    }
                } catch (Exception e88) {
                    ctx1.showResponseDialog("ERROR", "Error Occurred EX003", true);
                }
                // Resets the submit and cancel buttons and hides the progress bar after every
                // handled outcome of case 4.
                ButtonStateHelper.setLoading(false, ctx1.progressBar, ctx1.submitButton, ctx1.cancelButton);
                return;
            case 5:
                AddBalanceRequestActivity ctx2 = (AddBalanceRequestActivity) this.activity;
                // This is the QR dialog built in case 0, handed to the dedicated constructor. It
                // is dismissed in both the failure and the success paths below.
                AlertDialogWrapper depositDialog = (AlertDialogWrapper) this.extra;
                String password2 = this.password;
                String deviceId2 = this.deviceId;
                String mode2 = this.mode;
                AddBalanceRequestActivity activeCtx2 = ctx2.self;
                try {
                    JSONObject obj2 = new JSONObject(response);
                    String status2 = obj2.getString("Status");
                    String statusDesc2 = obj2.getString("StatusDescription");
                    String statusType2 = obj2.getString("StatusType");
                    // A non-success reply is routed by `Status` rather than `StatusType`. Only
                    // "FAILURE" has a case, so any other status, such as a pending one, leaves the
                    // timer and QR dialog running untouched.
                    if (!status2.equals("SUCCESS")) {
                        try {
                            switch (status2) {
                                case "FAILURE":
                                    try {
                                        ctx2.showResponseDialog(status2, statusDesc2);
                                        try {
                                            // The new wallet and DMR balances go to the on-screen
                                            // labels, then as raw doubles to the application
                                            // object, where other screens can read `firstValue`
                                            // and `secondValue`.
                                            String bal2 = ctx2.numberFormat.format(obj2.getDouble("balance"));
                                            String dbal2 = ctx2.numberFormat.format(obj2.getDouble("DMRBalance"));
                                            ctx2.balanceView.setText(bal2);
                                            ctx2.dmrBalanceView.setText(dbal2);
                                            try {
                                                double bal3 = obj2.getDouble("balance");
                                                double dbal3 = obj2.getDouble("DMRBalance");
                                                MyCloudValues application3 = (MyCloudValues) ctx2.getApplication();
                                                application3.firstValue = bal3;
                                                application3.secondValue = dbal3;
                                            } catch (Exception e11) {
                                            }
                                            try {
                                                // Stopping the timer and closing the dialog share
                                                // one try. A null timer or dialog skips the
                                                // dismissal without stopping the reload request that
                                                // follows.
                                                ctx2.countdownTimer.cancel();
                                                depositDialog.dismiss();
                                            } catch (Exception e8) {
                                            }
                                            try {
                                                // Re-sends the add-balance request with the stored
                                                // order id and list URL after the payment ends. A
                                                // throw here is shown as a short EX005 toast.
                                                ctx2.submitAddBalance(password2, deviceId2, mode2, ctx2.orderId, "", "", "", "", "", ctx2.paymentRequestListUrl);
                                            } catch (Exception e99) {
                                                Toast.makeText(activeCtx2, "ERROR EX005: " + e99.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e1010) {
                                            Toast.makeText(activeCtx2, "ERROR EX005: " + e1010.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e1111) {
                                        Toast.makeText(activeCtx2, "ERROR EX005: " + e1111.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                            }
                        } catch (Exception e11) {
                            Toast.makeText(activeCtx2, "ERROR EX005: " + e11.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            switch (statusType2) {
                                // Only `CHECKBALANCEREQUEST` is handled on success. Clearing
                                // `checkTransactionStatus` first marks the transaction as settled
                                // before the balance refresh and dialog teardown.
                                case "CHECKBALANCEREQUEST":
                                    try {
                                        ctx2.checkTransactionStatus = false;
                                        ctx2.showResponseDialog(status2, statusDesc2);
                                        try {
                                            String bal4 = ctx2.numberFormat.format(obj2.getDouble("balance"));
                                            String dbal4 = ctx2.numberFormat.format(obj2.getDouble("DMRBalance"));
                                            ctx2.balanceView.setText(bal4);
                                            ctx2.dmrBalanceView.setText(dbal4);
                                            try {
                                                double bal5 = obj2.getDouble("balance");
                                                double dbal5 = obj2.getDouble("DMRBalance");
                                                MyCloudValues application5 = (MyCloudValues) ctx2.getApplication();
                                                application5.firstValue = bal5;
                                                application5.secondValue = dbal5;
                                            } catch (Exception e6) {
                                            }
                                            try {
                                                ctx2.countdownTimer.cancel();
                                                depositDialog.dismiss();
                                            } catch (Exception e5) {
                                            }
                                            try {
                                                ctx2.submitAddBalance(password2, deviceId2, mode2, ctx2.orderId, "", "", "", "", "", ctx2.paymentRequestListUrl);
                                            } catch (Exception e44) {
                                                Toast.makeText(activeCtx2, "ERROR EX005: " + e44.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e3) {
                                            Toast.makeText(activeCtx2, "ERROR EX005: " + e3.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e2) {
                                        Toast.makeText(activeCtx2, "ERROR EX005: " + e2.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                            }
                        } catch (Exception e3) {
                            Toast.makeText(activeCtx2, "ERROR EX005: " + e3.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e11) {
                    Toast.makeText(activeCtx2, "ERROR EX005: " + e11.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // Unlike cases 0 and 4, this branch does not reset any button loading state. It
                // ends after the dialog and timer handling above.
                return;
            case 6:
                handleLoginResponse(response);
                return;
            default:
                UserListActivity ctx3 = (UserListActivity) this.activity;
                String password3 = this.password;
                String deviceId3 = this.deviceId;
                String mode3 = this.mode;
                // The dialog that started the update. It is dismissed at the end of this branch
                // whatever the reply was.
                AlertDialogWrapper updateDialog = (AlertDialogWrapper) this.extra;
                try {
                    JSONObject obj3 = new JSONObject(response);
                    String status3 = obj3.getString("Status");
                    String statusDesc3 = obj3.getString("StatusDescription");
                    String statusType3 = obj3.getString("StatusType");
                    if (!status3.equals("SUCCESS")) {
                        ctx3.showResponseDialog(status3, statusDesc3, true);
                    } else {
                        switch (statusType3) {
                            // After a successful credit-limit update, the current user list is
                            // cleared and `loadUsers` is called with the screen's list URL.
                            case "CREDITLIMITUPDATE":
                                try {
                                    ctx3.showResponseDialog(status3, statusDesc3, false);
                                    ctx3.users.clear();
                                    // The list is read again from its first page.
                                    ctx3.message = "";
                                    String userListUrl = ctx3.userListUrl;
                                    ctx3.loadUsers(password3, deviceId3, mode3, userListUrl);
                                } catch (Exception e3) {
                                    ctx3.showResponseDialog("ERROR", "Error Occurred EX002", true);
                                }
                                break;
                            // Any other successful type only shows its status and description,
                            // without reloading.
                            default:
                                ctx3.showResponseDialog(status3, statusDesc3, false);
                                break;
                        }
                    }
                } catch (Exception e77) {
                    ctx3.showResponseDialog("ERROR", "Error Occurred EX003", true);
                }
                // A null or already-detached dialog makes `dismiss` throw. The empty catch lets
                // the progress bar still be hidden.
                try {
                    updateDialog.dismiss();
                } catch (Exception e4) {
                }
                ctx3.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Handles replies from the DTH recharge screen in two steps. A `CONFIRM` reply builds a
     * confirmation dialog with an optional PIN field. A `RECHARGE` reply updates the stored
     * balances, shows the result and refills the recharge list.
     */
    private void handleDthRechargeResponse(String response) {
        DTHRechargeActivity ctx = (DTHRechargeActivity) activity;
        DTHRechargeActivity self = ctx.activity;
        String password1 = this.password;
        String deviceId1 = this.deviceId;
        String mode1 = this.mode;
        // May be null, as the null check before `dismiss` shows. When present, it is closed after
        // every handled reply.
        AlertDialogWrapper rechargeDialog = (AlertDialogWrapper) this.extra;
        try {
            JSONObject obj0 = new JSONObject(response);
            String status0 = obj0.getString("Status");
            String message0 = obj0.getString("StatusDescription");
            String statusType0 = obj0.getString("StatusType");
            if (!status0.equals("SUCCESS")) {
                // The three-argument dialog takes a fixed title, the server status and the
                // description.
                ctx.showResponseDialog("RECHARGE RESPONSE", status0, message0);
            } else {
                switch (statusType0) {
                    case "CONFIRM":
                        try {
                            final AlertDialogBuilder builder0 = new AlertDialogBuilder(self);
                            LayoutInflater inflater0 = LayoutInflater.from(self);
                            final View confView = inflater0.inflate(R.layout.confirmdthrecharge, null);
                            TextView headerView1 = confView.findViewById(R.id.textView_ConfirmDTHRecharge_MobileNumber);
                            ctx.styleHelper.styleTextView(headerView1, "", ctx.appSettings.getHeaderTextColor(), ctx.appSettings.getHeaderTextSize(), ctx.appSettings.getHeaderTextStyle());
                            // The confirm views are stored on activity fields instead of locals,
                            // replacing whatever a previous confirm dialog left there. `titleView`
                            // gets the mobile number, `messageView` the operator name and
                            // `statusView` the amount, whatever their names suggest.
                            ctx.titleView = confView.findViewById(R.id.textView_ConfirmDTHRecharge_MobileNumberV);
                            ctx.styleHelper.styleTextView(ctx.titleView, "", ctx.appSettings.getBodyTextColor(), ctx.appSettings.getBodyTextSize(), ctx.appSettings.getBodyTextStyle());
                            TextView headerView2 = confView.findViewById(R.id.textView_ConfirmDTHRecharge_OperatorName);
                            ctx.styleHelper.styleTextView(headerView2, "", ctx.appSettings.getHeaderTextColor(), ctx.appSettings.getHeaderTextSize(), ctx.appSettings.getHeaderTextStyle());
                            ctx.messageView = confView.findViewById(R.id.textView_ConfirmDTHRecharge_OperatorNameV);
                            ctx.styleHelper.styleTextView(ctx.messageView, "", ctx.appSettings.getBodyTextColor(), ctx.appSettings.getBodyTextSize(), ctx.appSettings.getBodyTextStyle());
                            TextView headerView3 = confView.findViewById(R.id.textView_ConfirmDTHRecharge_Amount);
                            ctx.styleHelper.styleTextView(headerView3, "", ctx.appSettings.getHeaderTextColor(), ctx.appSettings.getHeaderTextSize(), ctx.appSettings.getHeaderTextStyle());
                            ctx.statusView = confView.findViewById(R.id.textView_ConfirmDTHRecharge_AmountV);
                            ctx.styleHelper.styleTextView(ctx.statusView, "", ctx.appSettings.getBodyTextColor(), ctx.appSettings.getBodyTextSize(), ctx.appSettings.getBodyTextStyle());
                            ctx.operatorLayout = confView.findViewById(R.id.textInputLayout_ConfirmDTHRecharge_PinNumber);
                            ctx.styleHelper.styleInputLayout(ctx.operatorLayout, ctx.appSettings.getTextBoxActiveColor(), ctx.appSettings.getTextBoxNormalColor(), ctx.appSettings.getTextBoxCornerRadius());
                            ctx.pinInput = confView.findViewById(R.id.textInputEditText_ConfirmDTHRecharge_PinNumber);
                            ctx.styleHelper.styleEditText(ctx.pinInput, ctx.appSettings.getTextBoxTextColor(), ctx.appSettings.getTextBoxTextSize(), ctx.appSettings.getTextBoxTextStyle());
                            ctx.reportButton = confView.findViewById(R.id.materialButton_ConfirmDTHRecharge_Submit);
                            ctx.styleHelper.styleButton(ctx.reportButton, ctx.appSettings.getSubmitButtonBackgroundColor(), ctx.appSettings.getSubmitButtonTextColor(), ctx.appSettings.getSubmitButtonTextSize(), ctx.appSettings.getSubmitButtonTextStyle(), ctx.appSettings.getSubmitButtonCornerRadius());
                            ctx.shareButton = confView.findViewById(R.id.materialButton_ConfirmDTHRecharge_Cancel);
                            ctx.styleHelper.styleButton(ctx.shareButton, ctx.appSettings.getCancelButtonBackgroundColor(), ctx.appSettings.getCancelButtonTextColor(), ctx.appSettings.getCancelButtonTextSize(), ctx.appSettings.getCancelButtonTextStyle(), ctx.appSettings.getCancelButtonCornerRadius());
                            ctx.titleView.setText(obj0.optString("MobileNumber"));
                            ctx.messageView.setText(obj0.optString("OperatorName"));
                            String amount0 = obj0.optString("Amount");
                            // `optString` returns "" for a missing `Amount`, and
                            // `Double.parseDouble("")` throws. The dialog is then replaced by the
                            // EX010 error. An amount of "199" is shown as
                            // `currencyFormat.format(199.0)`.
                            ctx.statusView.setText(ctx.currencyFormat.format(Double.parseDouble(obj0.optString("Amount"))));
                            // `getBoolean` throws if `PinRequired` is absent, which also sends
                            // control to the EX010 catch. The PIN text is cleared in both
                            // outcomes.
                            boolean pinRequired0 = obj0.getBoolean("PinRequired");
                            // When a PIN is needed, the field is shown, made focusable and
                            // focused. Otherwise its layout is hidden and only the cleared text
                            // remains.
                            if (pinRequired0) {
                                ctx.pinInput.setText("");
                                ctx.operatorLayout.setVisibility(View.VISIBLE);
                                ctx.pinInput.setFocusable(true);
                                ctx.pinInput.setFocusableInTouchMode(true);
                                ctx.pinInput.requestFocus();
                            } else {
                                ctx.pinInput.setText("");
                                ctx.operatorLayout.setVisibility(View.GONE);
                            }
                            try {
                                // A new `PinTextWatcher` is added on each `CONFIRM` reply. Because
                                // the field is a fresh view from the newly inflated layout,
                                // listeners do not pile up on one widget.
                                ctx.pinInput.addTextChangedListener(new PinTextWatcher(1, ctx));
                            } catch (Exception e6) {
                            }
                            builder0.params.customView = confView;
                            builder0.params.cancelable = false;
                            AlertDialogWrapper confDialog0 = builder0.create();
                            confDialog0.show();
                            // The raw `Amount` string, not the formatted text, goes to the confirm
                            // listener together with the credentials and the dialog it must close.
                            ctx.reportButton.setOnClickListener(new RechargeConfirmClickListener(ctx, password1, deviceId1, mode1, amount0, confDialog0, 1));
                            ctx.shareButton.setOnClickListener(new DismissClickListener(confDialog0, 5));
                        } catch (Exception e5) {
                            ctx.showResponseDialog("RECHARGE RESPONSE", "ERROR", "ERROR EX010 " + e5.getMessage());
                        }
                        break;
                    case "RECHARGE":
                        try {
                            // The keys here are `Balance` and `DMRBalance`, with a capital B. A
                            // reply missing either leaves the application's stored balances
                            // unchanged.
                            double bal2 = obj0.getDouble("Balance");
                            double dbal2 = obj0.getDouble("DMRBalance");
                            MyCloudValues application = (MyCloudValues) ctx.getApplication();
                            application.firstValue = bal2;
                            application.secondValue = dbal2;
                        } catch (Exception e4) {
                        }
                        // `RStatus` is required. If it is missing, control jumps to the outer
                        // catch with the "ERROR 011" dialog, and the list below is not refreshed.
                        String responseMessage = obj0.getString("RStatus");
                        ctx.showResponseDialog("RECHARGE RESPONSE", responseMessage, message0);
                        try {
                            // The refreshed recharge history is decoded with `RechargeListToken`
                            // and shown through `ReportAdapter2` with 2 as its third argument. A
                            // missing or malformed list leaves the previous adapter in place.
                            JSONArray arr0 = obj0.getJSONArray("RechargesList");
                            String json0 = arr0.toString();
                            com.google.gson.Gson gson0 = new com.google.gson.Gson();
                            List list0 = (List) gson0.fromJson(json0, new RechargeListToken().getType());
                            ReportAdapter2 rpt0 = new ReportAdapter2(ctx, list0, 2);
                            ctx.reportList.setItemViewCacheSize(20);
                            ctx.reportList.setLayoutManager(new LinearLayoutManager(ctx, 1, false));
                            ctx.reportList.setAdapter(rpt0);
                        } catch (Exception e3) {
                        }
                        break;
                }
            }
        } catch (Exception e8) {
            ctx.showResponseDialog("RECHARGE RESPONSE", "ERROR", "ERROR 011 " + e8.getMessage());
        }
        // The request dialog is closed before the buttons are reset. The mobile handler below does
        // the same two steps in the opposite order.
        if (rechargeDialog != null) {
            try {
                rechargeDialog.dismiss();
            } catch (Exception e7) {
            }
        }
        ButtonStateHelper.setLoading(false, ctx.progressBar, ctx.submitButton, ctx.cancelButton);
    }

    /**
     * Applies a login or refresh reply to the dashboard. The whole body is decoded into
     * `CloudAppSettings`, and on success the user data is persisted, the header and balance are
     * filled, images are preloaded, and the menu grid and auto-scrolling image slider are rebuilt.
     */
    private void handleLoginResponse(String response) {
        DashboardActivity ctx = (DashboardActivity) activity;
        String password2 = this.password;
        String deviceId2 = this.deviceId;
        NumberFormat currencyFormat = ctx.currencyFormat;
        String mode2 = this.mode;
        // The dashboard's progress indicator comes from `extra` and is hidden at the end whatever
        // the outcome.
        ProgressBar loadingBar = (ProgressBar) this.extra;
        DashboardActivity self = ctx.self;
        try {
            com.google.gson.Gson gs = new com.google.gson.Gson();
            // `ctx.settings` is replaced by the decoded reply before the status is checked, so
            // even a failed login overwrites the screen's previous settings object.
            ctx.settings = gs.fromJson(response, TypeToken.get(CloudAppSettings.class));
            // A null `Status` throws `NullPointerException`, which is caught below and shown as
            // "Login Error" followed by the message.
            if (!ctx.settings.getStatus().equals("SUCCESS")) {
                Toast.makeText(self, "Login Failed", Toast.LENGTH_SHORT).show();
            } else if (ctx.settings.getStatusDescription().equals("SUCCESS")) {
                String name = ctx.settings.getName();
                String userID = ctx.settings.getUserID();
                String userName = ctx.settings.getUserName();
                String mPin = ctx.settings.getMPin();
                String userType = ctx.settings.getUserType();
                String notification = ctx.settings.getNotification();
                MyCloudValues cv = ((MyCloudValues) ctx.getApplication());
                cv.firstValue = ctx.settings.getBalance();
                cv.secondValue = ctx.settings.getDMRBalance();
                // Values go into the private preference file "MyCloudPref". The full reply text is
                // stored under "CloudAppSettings" so it can be decoded again later. `apply()`
                // writes in the background without blocking.
                SharedPreferences sp = ctx.getApplicationContext().getSharedPreferences("MyCloudPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("CloudAppSettings", response);
                editor.putString("userid", userID);
                editor.putString("username", userName);
                editor.putString("password", password2);
                editor.putString("deviceid", deviceId2);
                editor.putString("mpin", mPin);
                editor.putString("name", name);
                editor.putString("usertype", userType);
                editor.putString("notification", notification);
                editor.apply();
                ctx.nameView.setText(name);
                // The main balance is formatted with the dashboard's currency format for display.
                // Only this value is written to a view here.
                String balance = currencyFormat.format(ctx.settings.getBalance());
                currencyFormat.format(ctx.settings.getDMRBalance());
                ctx.balanceView.setText(balance);
                ctx.notificationView.setText(notification);
                ctx.notificationView.setSelected(true);
                // In "REFRESH" mode, every icon and background URL from the new settings is
                // preloaded into Glide's cache. The activity is then finished and restarted with
                // its own intent, with transition animations turned off on both sides.
                if (mode2.equals("REFRESH")) {
                    try {
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getLogoURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getBackgroundImageURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getDashboardPageBackgroundImageURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getOtherPageBackgroundImageURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getNotificationIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getWhatsAppIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getContactIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getRefreshIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getUPIIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getPhoneBookIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getDTHCustomerInfoIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getPlanIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getBillIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getFilterIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getCalendarIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getUserSearchIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getHomeIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getCompliantIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getExpandIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getShareIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getAddIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getEditIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getDeleteIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getCloseIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getCancelIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getNavigationIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getCollapseIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getCustomerCareIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getEmailIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getWebIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getUserIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getWalletIconURL()).preload();
                        com.bumptech.glide.Glide.with(self).load(ctx.settings.getDMRWalletIconURL()).preload();
                        // Calling `finish` does not end this method. The list preloads, timer and
                        // adapters below still run on the finishing instance.
                        ctx.finish();
                        ctx.overridePendingTransition(0, 0);
                        ctx.startActivity(ctx.getIntent());
                        ctx.overridePendingTransition(0, 0);
                    } catch (Exception e6) {
                    }
                }
                // Each operator, gallery, menu and product image URL is preloaded too, so later
                // screens can draw them from Glide's cache.
                for (int s = 0; s < ctx.settings.getOperatorsList().size(); ++s) {
                    com.bumptech.glide.Glide.with(self).load(((OperatorItem) ctx.settings.getOperatorsList().get(s)).getImageURL()).preload();
                }
                for (int s = 0; s < ctx.settings.getImageGalleryList().size(); ++s) {
                    com.bumptech.glide.Glide.with(self).load(((ImageGalleryItem) ctx.settings.getImageGalleryList().get(s)).getImageURL()).preload();
                }
                for (int s = 0; s < ctx.settings.getMenuList().size(); ++s) {
                    com.bumptech.glide.Glide.with(self).load(((MenuItem) ctx.settings.getMenuList().get(s)).getImageURL()).preload();
                }
                for (int s = 0; s < ctx.settings.getProductsList().size(); ++s) {
                    com.bumptech.glide.Glide.with(self).load(((ProductItem) ctx.settings.getProductsList().get(s)).getImageURL()).preload();
                }
                // The previous slider timer is cancelled before a new one replaces it. On the
                // first login the field may still be null, which the empty catch absorbs.
                try {
                    ctx.refreshTimer.cancel();
                } catch (Exception e4) {
                }
                RecyclerView recyclerView = ctx.findViewById(R.id.recyclerView_DashBoard);
                // The menu grid uses three columns and receives the dashboard twice, once as
                // context and once as a second argument to the adapter.
                ReportAdapter adapter3 = new ReportAdapter(ctx, ctx, ctx.settings.getMenuList());
                recyclerView.setLayoutManager(new GridLayoutManager(ctx, 3));
                recyclerView.setAdapter(adapter3);
                SliderAdapter sliderAdapter = new SliderAdapter(ctx, ctx, ctx.settings.getImageGalleryList());
                ViewPager viewPager = ctx.findViewById(R.id.viewPager);
                ctx.userInfoHeader = ctx.findViewById(R.id.SliderDots);
                viewPager.setAdapter(sliderAdapter);
                viewPager.setClipToPadding(false);
                viewPager.setPadding(0, 0, 0, 0);
                // Old dots are removed first, so a repeated login or refresh does not append a
                // second row of indicators.
                ctx.userInfoHeader.removeAllViews();
                // `slideCount` is set from the slider adapter's item count inside the array size
                // expression. With 4 gallery images, 4 dot views are created, each with 8-pixel
                // left and right margins.
                ctx.icons = new ImageView[ctx.slideCount = sliderAdapter.items.size()];
                for (int i = 0; i < ctx.slideCount; ++i) {
                    ctx.icons[i] = new ImageView(ctx);
                    ctx.icons[i].setImageDrawable(ctx.getApplicationContext().getDrawable(R.drawable.non_active_dot));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.setMargins(8, 0, 8, 0);
                    ctx.userInfoHeader.addView(ctx.icons[i], params);
                }
                // The first dot is marked active only when there is at least one slide, which
                // avoids indexing an empty array.
                if (ctx.slideCount > 0) {
                    ctx.icons[0].setImageDrawable(ctx.getApplicationContext().getDrawable(R.drawable.active_dot));
                }
                SliderPageChangeListener pageChangeListener = new SliderPageChangeListener(ctx);
                viewPager.addOnPageChangeListener(pageChangeListener);
                // The no-argument `Handler` binds to the looper of the thread running this
                // callback, and the timer task is given that handler.
                Handler scrollHandler = new Handler();
                ActionRunnable scrollRunnable = new ActionRunnable(5, ctx, viewPager);
                ctx.refreshTimer = new Timer();
                // The slider task first runs after 500 ms and then every 3000 ms on the timer's
                // own thread. Its reference is kept in `refreshTimer` so the next login can cancel
                // it.
                ctx.refreshTimer.schedule(new SliderTimerTask(scrollHandler, scrollRunnable), 500L, 3000L);
            }
        } catch (Exception e10) {
            Toast.makeText(self, "Login Error" + e10.getMessage(), Toast.LENGTH_LONG).show();
        }
        loadingBar.setVisibility(View.GONE);
    }

    /**
     * Handles replies from the mobile recharge screen in the same two-step way as the DTH handler.
     * The confirm dialog here also shows circle name and recharge type, keeps its views in locals,
     * and passes them directly to its listeners.
     */
    private void handleMobileRechargeResponse(String response) {
        MobileRechargeActivity ctx = (MobileRechargeActivity) activity;
        MobileRechargeActivity self = ctx.activity;
        String password3 = this.password;
        String deviceId3 = this.deviceId;
        String mode3 = this.mode;
        AlertDialogWrapper rechargeDialog = (AlertDialogWrapper) this.extra;
        try {
            JSONObject obj3 = new JSONObject(response);
            String status3 = obj3.getString("Status");
            String message3 = obj3.getString("StatusDescription");
            String statusType3 = obj3.getString("StatusType");
            if (!status3.equals("SUCCESS")) {
                // A non-success reply shows a fixed title, the status and the description. No
                // dialog is built and no list is refreshed.
                ctx.showResponseDialog("RECHARGE RESPONSE", status3, message3);
            } else {
                switch (statusType3) {
                    case "CONFIRM":
                        try {
                            final AlertDialogBuilder builder0 = new AlertDialogBuilder(self);
                            LayoutInflater inflater0 = LayoutInflater.from(self);
                            final View confView = inflater0.inflate(R.layout.confirmmobilerecharge, null);
                            TextView headerView1 = confView.findViewById(R.id.textView_ConfirmMobileRecharge_MobileNumber);
                            ctx.styleHelper.styleTextView(headerView1, "", ctx.settings.getHeaderTextColor(), ctx.settings.getHeaderTextSize(), ctx.settings.getHeaderTextStyle());
                            TextView headerView2 = confView.findViewById(R.id.textView_ConfirmMobileRecharge_OperatorName);
                            ctx.styleHelper.styleTextView(headerView2, "", ctx.settings.getHeaderTextColor(), ctx.settings.getHeaderTextSize(), ctx.settings.getHeaderTextStyle());
                            TextView headerView3 = confView.findViewById(R.id.textView_ConfirmMobileRecharge_CircleName);
                            ctx.styleHelper.styleTextView(headerView3, "", ctx.settings.getHeaderTextColor(), ctx.settings.getHeaderTextSize(), ctx.settings.getHeaderTextStyle());
                            TextView headerView4 = confView.findViewById(R.id.textView_ConfirmMobileRecharge_RechargeType);
                            ctx.styleHelper.styleTextView(headerView4, "", ctx.settings.getHeaderTextColor(), ctx.settings.getHeaderTextSize(), ctx.settings.getHeaderTextStyle());
                            TextView headerView5 = confView.findViewById(R.id.textView_ConfirmMobileRecharge_Amount);
                            ctx.styleHelper.styleTextView(headerView5, "", ctx.settings.getHeaderTextColor(), ctx.settings.getHeaderTextSize(), ctx.settings.getHeaderTextStyle());
                            TextView value1 = confView.findViewById(R.id.textView_ConfirmMobileRecharge_MobileNumberV);
                            ctx.styleHelper.styleTextView(value1, "", ctx.settings.getBodyTextColor(), ctx.settings.getBodyTextSize(), ctx.settings.getBodyTextStyle());
                            TextView value2 = confView.findViewById(R.id.textView_ConfirmMobileRecharge_OperatorNameV);
                            ctx.styleHelper.styleTextView(value2, "", ctx.settings.getBodyTextColor(), ctx.settings.getBodyTextSize(), ctx.settings.getBodyTextStyle());
                            TextView value3 = confView.findViewById(R.id.textView_ConfirmMobileRecharge_CircleNameV);
                            ctx.styleHelper.styleTextView(value3, "", ctx.settings.getBodyTextColor(), ctx.settings.getBodyTextSize(), ctx.settings.getBodyTextStyle());
                            TextView value4 = confView.findViewById(R.id.textView_ConfirmMobileRecharge_RechargeTypeV);
                            ctx.styleHelper.styleTextView(value4, "", ctx.settings.getBodyTextColor(), ctx.settings.getBodyTextSize(), ctx.settings.getBodyTextStyle());
                            TextView value5 = confView.findViewById(R.id.textView_ConfirmMobileRecharge_AmountV);
                            ctx.styleHelper.styleTextView(value5, "", ctx.settings.getBodyTextColor(), ctx.settings.getBodyTextSize(), ctx.settings.getBodyTextStyle());
                            final TextInputLayout pinLayout = confView.findViewById(R.id.textInputLayout_ConfirmMobileRecharge_PinNumber);
                            ctx.styleHelper.styleInputLayout(pinLayout, ctx.settings.getTextBoxActiveColor(), ctx.settings.getTextBoxNormalColor(), ctx.settings.getTextBoxCornerRadius());
                            final TextInputEditText pinInput = confView.findViewById(R.id.textInputEditText_ConfirmMobileRecharge_PinNumber);
                            ctx.styleHelper.styleEditText(pinInput, ctx.settings.getTextBoxTextColor(), ctx.settings.getTextBoxTextSize(), ctx.settings.getTextBoxTextStyle());
                            MaterialButton submitBtn = confView.findViewById(R.id.materialButton_ConfirmMobileRecharge_Submit);
                            ctx.styleHelper.styleButton(submitBtn, ctx.settings.getSubmitButtonBackgroundColor(), ctx.settings.getSubmitButtonTextColor(), ctx.settings.getSubmitButtonTextSize(), ctx.settings.getSubmitButtonTextStyle(), ctx.settings.getSubmitButtonCornerRadius());
                            MaterialButton cancelBtn = confView.findViewById(R.id.materialButton_ConfirmMobileRecharge_Cancel);
                            ctx.styleHelper.styleButton(cancelBtn, ctx.settings.getCancelButtonBackgroundColor(), ctx.settings.getCancelButtonTextColor(), ctx.settings.getCancelButtonTextSize(), ctx.settings.getCancelButtonTextStyle(), ctx.settings.getCancelButtonCornerRadius());
                            value1.setText(obj3.optString("MobileNumber"));
                            value2.setText(obj3.optString("OperatorName"));
                            value3.setText(obj3.optString("CircleName"));
                            value4.setText(obj3.optString("RechargeType"));
                            // The explicit "" default matches plain `optString`. A missing
                            // `Amount` still makes the following `parseDouble` throw, which
                            // reports EX010.
                            String amount1 = obj3.optString("Amount", "");
                            value5.setText(ctx.currencyFormat.format(Double.parseDouble(obj3.optString("Amount", ""))));
                            boolean pinRequired1 = obj3.getBoolean("PinRequired");
                            // When a PIN is required, its field is shown and focused. Otherwise it
                            // is hidden. In both cases it starts empty.
                            if (pinRequired1) {
                                pinInput.setText("");
                                pinLayout.setVisibility(View.VISIBLE);
                                pinInput.setFocusable(true);
                                pinInput.setFocusableInTouchMode(true);
                                pinInput.requestFocus();
                            } else {
                                pinInput.setText("");
                                pinLayout.setVisibility(View.GONE);
                            }
                            try {
                                // The watcher receives the PIN field itself, since this handler
                                // keeps the confirm views as locals instead of activity fields.
                                pinInput.addTextChangedListener(new MobilePinTextWatcher(ctx, pinInput));
                            } catch (Exception e8) {
                            }
                            builder0.params.customView = confView;
                            builder0.params.cancelable = false;
                            AlertDialogWrapper confDialog = builder0.create();
                            confDialog.show();
                            // The confirm listener receives the PIN layout and input, the
                            // credentials, the raw amount, the four value views and the dialog, so
                            // it reads the confirmed details from these views.
                            submitBtn.setOnClickListener(new MobileRechargeConfirmClickListener(ctx, pinLayout, pinInput, password3, deviceId3, mode3, value1, amount1, value2, value3, value4, confDialog));
                            cancelBtn.setOnClickListener(new DismissClickListener(confDialog, 16));
                        } catch (Exception e7) {
                            ctx.showResponseDialog("RECHARGE RESPONSE", "ERROR", "ERROR EX010 " + e7.getMessage());
                        }
                        break;
                    case "RECHARGE":
                        try {
                            // Balances are copied to the application object only when both keys
                            // parse. Any failure leaves the previous values in place.
                            double bal4 = obj3.getDouble("Balance");
                            double dbal4 = obj3.getDouble("DMRBalance");
                            MyCloudValues application = (MyCloudValues) ctx.getApplication();
                            application.firstValue = bal4;
                            application.secondValue = dbal4;
                        } catch (Exception e5) {
                        }
                        String responseMessage = obj3.getString("RStatus");
                        ctx.showResponseDialog("RECHARGE RESPONSE", responseMessage, message3);
                        try {
                            JSONArray arr1 = obj3.getJSONArray("RechargesList");
                            String json1 = arr1.toString();
                            com.google.gson.Gson gson1 = new com.google.gson.Gson();
                            // The recharge history is decoded with `MobileRechargeListToken` and
                            // bound through `ReportAdapter2` with 4 as its third argument.
                            List list1 = (List) gson1.fromJson(json1, new MobileRechargeListToken().getType());
                            ReportAdapter2 rpt1 = new ReportAdapter2(ctx, list1, 4);
                            ctx.reportRecycler.setItemViewCacheSize(20);
                            ctx.reportRecycler.setLayoutManager(new LinearLayoutManager(ctx, 1, false));
                            ctx.reportRecycler.setAdapter(rpt1);
                        } catch (Exception e4) {
                        }
                        break;
                }
            }
        } catch (Exception e9) {
            ctx.showResponseDialog("RECHARGE RESPONSE", "ERROR", "ERROR 011 " + e9.getMessage());
        }
        // The buttons are reset before the optional request dialog is closed, unlike the DTH
        // handler, which closes the dialog first.
        ButtonStateHelper.setLoading(false, ctx.progressBar, ctx.submitButton, ctx.cancelButton);
        if (rechargeDialog != null) {
            try {
                rechargeDialog.dismiss();
            } catch (Exception e6) {
            }
        }
    }

    /**
     * Handles money-transfer replies whose useful content sits in a second JSON document, carried
     * as a string under `ResponseDetails`. Its `statuscode` and `status` decide between loading
     * sender details, asking for an OTP, or offering to register a new sender.
     */
    private void handleMoneyTransferResponse(String response) {
        MoneyTransferActivity activeDialog;

        MoneyTransferActivity ctx = (MoneyTransferActivity) activity;
        // The remitter mobile number from `extra` is forwarded to the OTP verify listener and
        // placed in the add-sender form.
        String remitterId9 = (String) this.extra;
        // This activity is the context used for both new dialogs and every toast in this handler.
        activeDialog = ctx.activity;
        try {
            JSONObject obj4r = new JSONObject(response);
            String status4 = obj4r.getString("Status");
            String statusDesc4 = obj4r.getString("StatusDescription");
            String statusType4 = obj4r.getString("StatusType");
            if (status4.equals("SUCCESS")) {
                try {
                    String respDetails4 = obj4r.getString("ResponseDetails");
                    // `ResponseDetails` holds a JSON string rather than a nested object, so it is
                    // parsed again here. Malformed inner JSON ends in the "Error: " toast from the
                    // inner catch.
                    JSONObject obj5i = new JSONObject(respDetails4);
                    String statusCode = obj5i.getString("statuscode");
                    String status5i = obj5i.getString("status");
                    // The sender data is used only when `statuscode` is "TXN" and `status` is
                    // exactly "Success". Then only the `SENDERDETAILS` and `SENDEROTP` types fill
                    // the screen, and other types show nothing.
                    if (statusCode.equals("TXN") && status5i.equals("Success")) {
                        switch (statusType4) {
                            case "SENDERDETAILS":
                            case "SENDEROTP": {
                                JSONObject obj5ii = obj5i.getJSONObject("data");
                                // The sender's `mobile` value is stored in
                                // `selectedBeneficiaryId`, whatever that field's name suggests.
                                ctx.selectedBeneficiaryId = obj5ii.getString("mobile");
                                String firstname10 = obj5ii.getString("firstName");
                                String lastname10 = obj5ii.getString("lastName");
                                String fullname10 = firstname10 + " " + lastname10;
                                // `limitAvailable` comes as a string and is parsed. For example,
                                // "25000" gives 25000.0, which is stored as `remitterBalance` and
                                // displayed through `currencyFormat`.
                                double limitavail10 = Double.parseDouble(obj5ii.getString("limitAvailable"));
                                ctx.remitterBalance = limitavail10;
                                ctx.remitterDetailsLayout.setVisibility(View.VISIBLE);
                                ctx.remitterNameValue.setText(fullname10);
                                String availbalance10 = ctx.currencyFormat.format(limitavail10);
                                ctx.remitterBalanceValue.setText(availbalance10);
                                JSONArray arr5iii = obj5ii.getJSONArray("beneficiaries");
                                String json5iii = arr5iii.toString();
                                com.google.gson.Gson gson5iii = new com.google.gson.Gson();
                                ctx.beneficiaries = (List) gson5iii.fromJson(json5iii, new BeneficiaryListToken().getType());
                                // The bank list is a separate string in the outer reply. It is
                                // parsed as its own object, and its `data` array is decoded into
                                // `ctx.banks`.
                                String bankvendorlist = obj4r.getString("BankList");
                                JSONObject obj6i = new JSONObject(bankvendorlist);
                                JSONArray arr6ii = obj6i.getJSONArray("data");
                                String json6ii = arr6ii.toString();
                                com.google.gson.Gson gson6ii = new com.google.gson.Gson();
                                ctx.banks = (List) gson6ii.fromJson(json6ii, new BankListToken().getType());
                                Thread.sleep(100);
                                // The search text is cleared before the beneficiary dialog opens.
                                // The dialog appears only when at least one beneficiary was
                                // decoded.
                                ctx.searchText = "";
                                if (!ctx.beneficiaries.isEmpty()) {
                                    ctx.showBeneficiaryDialog();
                                }
                                break;
                            }
                        }
                    } else if (statusCode.equals("OTP") && status5i.contains("OTP sent to remitter mobile number")) {
                        try {
                            JSONObject obj5i5ii = obj5i.getJSONObject("data");
                            String otpReference11 = obj5i5ii.getString("otpReference");
                            // A non-cancelable dialog is built and shown before its views are
                            // styled. Once shown, its window is widened to full width with content
                            // height.
                            final Dialog otpVerifyDialog = new Dialog(activeDialog);
                            otpVerifyDialog.setContentView(R.layout.moneytransferotp);
                            otpVerifyDialog.setCancelable(false);
                            otpVerifyDialog.show();
                            Window window11 = otpVerifyDialog.getWindow();
                            if (window11 != null) {
                                window11.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            }
                            TextInputLayout otpLayout11 = otpVerifyDialog.findViewById(R.id.textInputLayout_MoneyTransferOTP_OTP);
                            ctx.styler.styleInputLayout(otpLayout11, ctx.appSettings.getTextBoxActiveColor(), ctx.appSettings.getTextBoxNormalColor(), ctx.appSettings.getTextBoxCornerRadius());
                            TextInputEditText otpInput11 = otpVerifyDialog.findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP);
                            ctx.styler.styleEditText(otpInput11, ctx.appSettings.getTextBoxTextColor(), ctx.appSettings.getTextBoxTextSize(), ctx.appSettings.getTextBoxTextStyle());
                            MaterialButton verifyBtn11 = otpVerifyDialog.findViewById(R.id.materialButton_MoneyTransferOTP_Submit);
                            ctx.styler.styleButton(verifyBtn11, ctx.appSettings.getSubmitButtonBackgroundColor(), ctx.appSettings.getSubmitButtonTextColor(), ctx.appSettings.getSubmitButtonTextSize(), ctx.appSettings.getSubmitButtonTextStyle(), ctx.appSettings.getSubmitButtonCornerRadius());
                            MaterialButton cancelBtn11 = otpVerifyDialog.findViewById(R.id.materialButton_MoneyTransferOTP_Cancel);
                            ctx.styler.styleButton(cancelBtn11, ctx.appSettings.getCancelButtonBackgroundColor(), ctx.appSettings.getCancelButtonTextColor(), ctx.appSettings.getCancelButtonTextSize(), ctx.appSettings.getCancelButtonTextStyle(), ctx.appSettings.getCancelButtonCornerRadius());
                            // The verify listener gets the OTP field, the credentials and mode,
                            // the remitter mobile, the server's `otpReference` and the dialog, so
                            // it can send all of them and close the dialog.
                            verifyBtn11.setOnClickListener(new ClickHandler(ctx, otpInput11, password, deviceId, mode, remitterId9, otpReference11, otpVerifyDialog));
                            cancelBtn11.setOnClickListener(new DismissClickListener(otpVerifyDialog, 0));
                        } catch (Exception e11) {
                            ctx.showResponseDialog("ERROR", "Error Occurred EX001", true);
                        }
                    } else if (statusCode.equals("RNF") && status5i.equals("Remitter Not Found") && statusType4.equals("SENDERDETAILS")) {
                        try {
                            final Dialog createRemitterDialog = new Dialog(activeDialog);
                            createRemitterDialog.setContentView(R.layout.addsenderlayout);
                            createRemitterDialog.setCancelable(false);
                            createRemitterDialog.show();
                            Window window11 = createRemitterDialog.getWindow();
                            if (window11 != null) {
                                window11.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            }
                            TextInputLayout mobileLayout11 = createRemitterDialog.findViewById(R.id.textInputLayout_AddSender_MobileNumber);
                            ctx.styler.styleInputLayout(mobileLayout11, ctx.appSettings.getTextBoxActiveColor(), ctx.appSettings.getTextBoxNormalColor(), ctx.appSettings.getTextBoxCornerRadius());
                            TextInputLayout firstNameLayout11 = createRemitterDialog.findViewById(R.id.textInputLayout_AddSender_FirstName);
                            ctx.styler.styleInputLayout(firstNameLayout11, ctx.appSettings.getTextBoxActiveColor(), ctx.appSettings.getTextBoxNormalColor(), ctx.appSettings.getTextBoxCornerRadius());
                            TextInputLayout lastNameLayout11 = createRemitterDialog.findViewById(R.id.textInputLayout_AddSender_LastName);
                            ctx.styler.styleInputLayout(lastNameLayout11, ctx.appSettings.getTextBoxActiveColor(), ctx.appSettings.getTextBoxNormalColor(), ctx.appSettings.getTextBoxCornerRadius());
                            TextInputLayout pincodeLayout11 = createRemitterDialog.findViewById(R.id.textInputLayout_AddSender_PinCode);
                            ctx.styler.styleInputLayout(pincodeLayout11, ctx.appSettings.getTextBoxActiveColor(), ctx.appSettings.getTextBoxNormalColor(), ctx.appSettings.getTextBoxCornerRadius());
                            TextInputEditText mobileInput11 = createRemitterDialog.findViewById(R.id.textInputEditText_AddSender_MobileNumber);
                            ctx.styler.styleEditText(mobileInput11, ctx.appSettings.getTextBoxTextColor(), ctx.appSettings.getTextBoxTextSize(), ctx.appSettings.getTextBoxTextStyle());
                            TextInputEditText firstNameInput11 = createRemitterDialog.findViewById(R.id.textInputEditText_AddSender_FirstName);
                            ctx.styler.styleEditText(firstNameInput11, ctx.appSettings.getTextBoxTextColor(), ctx.appSettings.getTextBoxTextSize(), ctx.appSettings.getTextBoxTextStyle());
                            TextInputEditText lastNameInput11 = createRemitterDialog.findViewById(R.id.textInputEditText_AddSender_LastName);
                            ctx.styler.styleEditText(lastNameInput11, ctx.appSettings.getTextBoxTextColor(), ctx.appSettings.getTextBoxTextSize(), ctx.appSettings.getTextBoxTextStyle());
                            TextInputEditText pincodeInput11 = createRemitterDialog.findViewById(R.id.textInputEditText_AddSender_PinCode);
                            ctx.styler.styleEditText(pincodeInput11, ctx.appSettings.getTextBoxTextColor(), ctx.appSettings.getTextBoxTextSize(), ctx.appSettings.getTextBoxTextStyle());
                            MaterialButton createBtn11 = createRemitterDialog.findViewById(R.id.materialButton_AddSender_Submit);
                            ctx.styler.styleButton(createBtn11, ctx.appSettings.getSubmitButtonBackgroundColor(), ctx.appSettings.getSubmitButtonTextColor(), ctx.appSettings.getSubmitButtonTextSize(), ctx.appSettings.getSubmitButtonTextStyle(), ctx.appSettings.getSubmitButtonCornerRadius());
                            MaterialButton cancelCreateBtn11 = createRemitterDialog.findViewById(R.id.materialButton_AddSender_Cancel);
                            ctx.styler.styleButton(cancelCreateBtn11, ctx.appSettings.getCancelButtonBackgroundColor(), ctx.appSettings.getCancelButtonTextColor(), ctx.appSettings.getCancelButtonTextSize(), ctx.appSettings.getCancelButtonTextStyle(), ctx.appSettings.getCancelButtonCornerRadius());
                            // The mobile field is pre-filled with the number that was looked up.
                            // The submit listener receives all four inputs, the credentials and
                            // the dialog.
                            mobileInput11.setText(remitterId9);
                            createBtn11.setOnClickListener(new AddSenderClickListener(ctx, mobileInput11, firstNameInput11, lastNameInput11, pincodeInput11, password, deviceId, mode, createRemitterDialog));
                            cancelCreateBtn11.setOnClickListener(new DismissClickListener(createRemitterDialog, 1));
                        } catch (Exception e12) {
                            ctx.showResponseDialog("ERROR", "Error Occurred EX001", true);
                        }
                    } else {
                        // Any other inner code or status ends here as a long toast. It shows the
                        // outer `StatusDescription`, not the inner status text.
                        Toast.makeText(activeDialog, "Error: " + statusDesc4, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e13) {
                    Toast.makeText(activeDialog, "Error: " + e13.getMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                // A non-success outer status shows the server's status and description without
                // reading `ResponseDetails`.
                ctx.showResponseDialog(status4, statusDesc4, true);
            }
        } catch (Exception e14) {
            Toast.makeText(activeDialog, "Error: " + e14.getMessage(), Toast.LENGTH_LONG).show();
        }
        // The money-transfer loading state is cleared after every path of this handler, including
        // the caught parse errors.
        ctx.setLoading(false);
    }
}
