/*
 * Turns server replies into screen updates for three recharge screens, a balance-request screen
 * and the login screen, and also finishes a cancelled fragment view animation. One object is built
 * from a target, three generic value slots and an integer type; onResponse reads that type and
 * sends the raw JSON text to the matching handler, which casts the target and slots to what that
 * screen needs. Each recharge handler reads Status, StatusDescription and StatusType, then
 * branches on StatusType: it fills plan or recharge lists, prefills bill fields, or builds a
 * confirmation dialog whose buttons carry the slot values onward. It then resets the loading
 * state. The login branch maps the reply onto CloudAppSettings and either asks for an OTP, saves
 * the session and opens the dashboard, or prompts for an update. onCancel reads the same four
 * fields as animation objects for a completely different job.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.bsvspay.AddBalanceRequestActivity;
import com.cloud.bsvspay.BroadbandRechargeActivity;
import com.cloud.bsvspay.CloudAppSettings;
import com.cloud.bsvspay.DashboardActivity;
import com.cloud.bsvspay.ElectricityRechargeActivity;
import com.cloud.bsvspay.LoginActivity;
import com.cloud.bsvspay.MyCloudValues;
import com.cloud.bsvspay.PostpaidRechargeActivity;
import com.cloud.bsvspay.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements both callback interfaces with one set of fields, so what each field holds depends on
 * which method runs and, for onResponse, on type. Every branch casts the target and slots without
 * checking them first, so a caller must supply objects whose runtime classes match the branch that
 * type selects. The casts sit outside the try blocks, so a mismatch throws ClassCastException out
 * of the callback instead of producing an error dialog or toast.
 */
public final class RechargeResponseHandler implements ApiCallback, CancelableCallback {
    /**
     * Branch selector read only by onResponse. The value 0 casts the target to
     * BroadbandRechargeActivity, 1 to ElectricityRechargeActivity, 2 to PostpaidRechargeActivity
     * and 3 to AddBalanceRequestActivity. Any other value, including negatives, is handled as a
     * LoginActivity reply. onCancel ignores this field.
     */
    public final int type;
    /**
     * The object the reply is applied to, held as KeyEvent.Callback so that an activity or a view
     * can be stored here. onResponse casts it to the activity class for its branch and onCancel
     * casts it to View.
     */
    public final KeyEvent.Callback target;
    /**
     * First value slot, whose name fits only one of its uses. The recharge and balance-request
     * branches read it as the user id string, the login branch reads it as the password string,
     * and onCancel reads it as an AnimationOperation.
     */
    public final Object password;
    /**
     * Second value slot. The recharge and balance-request branches read it as the password string,
     * the login branch reads it as the device id, and onCancel reads it as the animation info
     * object whose enter() it calls.
     */
    public final Object deviceId;
    /**
     * Third value slot. The recharge handlers read it as a token for the payment listener, the
     * balance branch passes it to submitAddBalance as the user, the login branch reads it as the
     * user name, and onCancel reads it as the transition info it logs.
     */
    public final Object reference;

    /**
     * Stores the arguments unchanged: apiKey goes into deviceId, artist into reference and classId
     * into type. Callers therefore have to order their arguments by slot position and not by what
     * the parameter names suggest. Nothing is checked here, so a wrongly typed value only shows up
     * as a cast failure when a callback fires.
     */
    public RechargeResponseHandler(KeyEvent.Callback callback, Object password, Object apiKey, Object artist, int classId) {
        this.type = classId;
        this.target = callback;
        this.password = password;
        this.deviceId = apiKey;
        this.reference = artist;
    }

    /**
     * Applies one broadband reply to its activity. A parse failure or a missing top-level key
     * shows an EX003 error. Failures inside a branch either show EX001 or EX002 or are ignored,
     * depending on the branch. Whichever StatusType arrives, including unknown ones, the method
     * ends with setLoading(false, ...) on the activity's progress bar and buttons.
     */
    private void handleBroadbandResponse(String response) {
        // The three slots are read as user id, password and token. They are used only when the
        // CONFIRM branch hands them to the payment listener.
        BroadbandRechargeActivity self = (BroadbandRechargeActivity) this.target;
        String userId = (String) this.password;
        String password = (String) this.deviceId;
        String token = (String) this.reference;
        // act is the activity instance held in the activity's own self field. It is the Context
        // given to Dialog, Glide, LayoutInflater and the dialog builder, while self is used for
        // field access and as the adapter and layout manager context.
        BroadbandRechargeActivity act = self.self;

        try {
            // Text that is not a JSON object throws JSONException here and jumps straight to the
            // EX003 catch, skipping every branch.
            JSONObject apiResponse = new JSONObject(response);
            // All three keys are read even when Status is not SUCCESS. If any of them is absent,
            // getString throws, the EX003 error is shown, and the server's own description is
            // never displayed.
            String status = apiResponse.getString("Status");
            String statusDesc = apiResponse.getString("StatusDescription");
            String statusType = apiResponse.getString("StatusType");

            // The comparison is exact and case-sensitive. Any other Status, including a lowercase
            // success, shows StatusDescription under an INFORMATION title and skips all StatusType
            // handling.
            if (status.equals("SUCCESS")) {
                // Dispatch first switches on the string's hashCode and then confirms with equals
                // inside each case. A StatusType whose hash matches but whose text differs breaks
                // out doing nothing. An unrecognised StatusType reaches default, also does
                // nothing, and still gets its loading state reset after the outer try.
                switch (statusType.hashCode()) {
                    case -1643024569:
                        if (statusType.equals("PLANLIST")) {
                            List planList;
                            try {
                                // The plan array is turned back into text so Gson can map it. A
                                // missing PlanList key or a value that is not an array throws
                                // before any dialog is created.
                                JSONArray jsonArray3 = apiResponse.getJSONArray("PlanList");
                                com.google.gson.Gson gson3 = new com.google.gson.Gson();
                                // The token's getType() gives Gson the generic list Type, so
                                // elements are built as typed objects and not as plain maps. The
                                // list branches below repeat this with a different token class
                                // each.
                                Type listType3 = new PlanListToken().getType();
                                planList = (List) gson3.fromJson(jsonArray3.toString(), listType3);
                            } catch (Exception ignored) {
                                // On a parse failure, the error dialog is shown and break leaves
                                // the switch, so no plan dialog opens. Control still reaches the
                                // setLoading call at the end of the method.
                                String errorCode3 = "Error Occurred EX002";
                                self.showResponseDialog("ERROR", errorCode3, true);
                                break;
                            }

                            try {
                                // The dialog is stored in self.dialog and not in a local variable,
                                // so later code built with self can reach it. A second PLANLIST
                                // reply replaces the reference with a new Dialog.
                                self.dialog = new Dialog(act);
                                self.dialog.setContentView(R.layout.myplanlayout);
                                // Back presses and outside taps cannot dismiss this dialog. The
                                // close icon listener attached at the end of this block is the
                                // dismissal path that is set up here.
                                self.dialog.setCancelable(false);
                                self.dialog.show();

                                // getWindow can return null, which is why it is checked. The
                                // values -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout
                                // constants, so the dialog spans the full width and is as tall as
                                // its content. The size is applied after show().
                                Window dialogWindow = self.dialog.getWindow();
                                if (dialogWindow != null) {
                                    dialogWindow.setLayout(-1, -2);
                                }

                                RelativeLayout titleBar = self.dialog.findViewById(R.id.relativeLayout_MyPlanLayout_TitleBar);
                                // Color.parseColor throws IllegalArgumentException for a colour
                                // string it cannot parse. That exception is caught by the empty
                                // catch at the end of this block, so the remaining setup steps are
                                // skipped without any message.
                                int bgColor = Color.parseColor(self.cloudSettings.getTitleBarBackgroundColor());
                                titleBar.setBackgroundColor(bgColor);

                                TextView titleView = self.dialog.findViewById(R.id.textView_MyPlanLayout_Title);
                                titleView.setText("Select Plan");
                                AppHelper styler = self.uiStyler;
                                String textColor = self.cloudSettings.getTitleBarTextColor();
                                int textSize = self.cloudSettings.getTitleBarTextSize();
                                int textStyle = self.cloudSettings.getTitleBarTextStyle();
                                // Calling getClass() on the helper works as a null check: a null
                                // uiStyler throws NullPointerException here, even though
                                // styleTextView is static and is called through the class. The
                                // same pairing appears before every static AppHelper call in this
                                // file.
                                styler.getClass();
                                AppHelper.styleTextView(titleView, "", textColor, textSize, textStyle);

                                ImageView closeIcon = self.dialog.findViewById(R.id.imageView_MyPlanLayout_Close);
                                // Glide loads the close icon URL into the close ImageView with the
                                // activity as context. The result of applyOptions is cast to
                                // GlideRequestBuilder before into() is called.
                                String closeIconUrl = self.cloudSettings.getCloseIconURL();
                                ((GlideRequestBuilder) com.bumptech.glide.Glide.with(act).load(closeIconUrl).applyOptions()).into(closeIcon);

                                RecyclerView planRecycler = self.dialog.findViewById(R.id.recyclerView_MyPlanLayout_MyPlanList);
                                // The plan adapter is built with self, the decoded list and the
                                // integer 1. An empty PlanList array gives an empty list in the
                                // dialog, not an error.
                                ReportAdapter2 planAdapter = new ReportAdapter2(self, planList, 1);
                                planRecycler.setLayoutManager(new LinearLayoutManager(self));
                                planRecycler.setAdapter(planAdapter);

                                // The close icon gets a CloseClickListener built with self and 0.
                                // This is the only listener this block attaches to the plan
                                // dialog.
                                closeIcon.setOnClickListener(new CloseClickListener(self, 0));
                            } catch (Exception ignored) {
                            }
                        }
                        break;
                    case -23564633:
                        if (statusType.equals("RECHARGE")) {
                            try {
                                // Balance and DMRBalance are copied into the application's
                                // firstValue and secondValue. Both values are read before either
                                // is stored, so if DMRBalance is missing or not numeric, neither
                                // field changes and the catch moves on silently.
                                Double balance = apiResponse.getDouble("Balance");
                                Double dmr = apiResponse.getDouble("DMRBalance");
                                MyCloudValues appState = (MyCloudValues) self.getApplication();
                                appState.firstValue = balance;
                                appState.secondValue = dmr;
                            } catch (Exception ignored) {
                            }

                            // The status dialog appears before the recent list is rebuilt, with
                            // false as its third argument where the error paths pass true. Any
                            // failure while rebuilding the list is ignored, so the success dialog
                            // stays the only feedback.
                            self.showResponseDialog(status, statusDesc, false);
                            try {
                                // The RechargesList array replaces the recycler's adapter
                                // entirely. A new LinearLayoutManager is set on every reply, not
                                // just the first.
                                JSONArray jsonArray2 = apiResponse.getJSONArray("RechargesList");
                                com.google.gson.Gson gson2 = new com.google.gson.Gson();
                                Type listType2 = new RechargeListToken().getType();
                                List report2 = (List) gson2.fromJson(jsonArray2.toString(), listType2);

                                RechargeReportAdapter adapter2 = new RechargeReportAdapter(self, report2, 0);
                                // Keeps up to 20 off-screen item views cached before they go to
                                // the shared recycle pool, so short scrolls back do not rebind
                                // rows.
                                self.recentRecyclerView.setItemViewCacheSize(20);
                                self.recentRecyclerView.setLayoutManager(new LinearLayoutManager(self));
                                self.recentRecyclerView.setAdapter(adapter2);
                            } catch (Exception ignored) {
                            }
                        }
                        break;
                    case 168192965:
                        // Unlike RECHARGE, which ignores list errors, this branch reports a
                        // missing or malformed RechargesList with the EX002 dialog.
                        if (statusType.equals("RECHARGELIST")) {
                            try {
                                JSONArray jsonArray = apiResponse.getJSONArray("RechargesList");
                                com.google.gson.Gson gson = new com.google.gson.Gson();
                                // BroadbandListToken decodes this branch's list, while RECHARGE
                                // uses RechargeListToken for the same key. Both results go to
                                // RechargeReportAdapter with the integer 0.
                                Type listType = new BroadbandListToken().getType();
                                List report = (List) gson.fromJson(jsonArray.toString(), listType);

                                RechargeReportAdapter adapter = new RechargeReportAdapter(self, report, 0);
                                self.recentRecyclerView.setItemViewCacheSize(20);
                                self.recentRecyclerView.setLayoutManager(new LinearLayoutManager(self));
                                self.recentRecyclerView.setAdapter(adapter);
                            } catch (Exception ignored) {
                                String errorCode = "Error Occurred EX002";
                                self.showResponseDialog("ERROR", errorCode, true);
                            }
                        }
                        break;
                    case 643277885:
                        if (statusType.equals("GETBILL")) {
                            try {
                                // The bill values are cached by the JSON key each field receives,
                                // not by field name: numberValue holds BillID, customerNameValue
                                // BillNumber, customerMobileValue BillDate, amountValue
                                // BillPeriod, dueValue DueDate, billDateValue DueAmount,
                                // operatorValue ReferenceID, and accountNumberValue CustomerName.
                                // Code that reads these fields later must follow this mapping.
                                self.numberValue = apiResponse.getString("BillID");
                                self.customerNameValue = apiResponse.getString("BillNumber");
                                // Backslashes are removed from BillDate and DueDate only. For
                                // example, a value read as x\y is stored as xy. The other six
                                // values are stored exactly as received.
                                self.customerMobileValue = apiResponse.getString("BillDate").replace("\\", "");
                                self.amountValue = apiResponse.getString("BillPeriod");
                                self.dueValue = apiResponse.getString("DueDate").replace("\\", "");
                                self.billDateValue = apiResponse.getString("DueAmount");
                                self.operatorValue = apiResponse.getString("ReferenceID");
                                self.accountNumberValue = apiResponse.getString("CustomerName");

                                // The visible inputs are prefilled: the customer-name input gets
                                // CustomerName through accountNumberValue, and the amount input
                                // gets DueAmount through billDateValue.
                                self.customerNameInput.setText(self.accountNumberValue);
                                self.amountInput.setText(self.billDateValue);

                                // CustomerName is read from the JSON again here, while the other
                                // lines use the cached fields, so the summary shows both dates
                                // without backslashes. Every key is read before this point, so a
                                // missing key throws before any view changes and the catch leaves
                                // the screen as it was.
                                String billDetailString = "Customer Name: " + apiResponse.getString("CustomerName") +
                                        "\nBill Number: " + self.customerNameValue +
                                        "\nBill Date: " + self.customerMobileValue +
                                        "\nBill Period: " + self.amountValue +
                                        "\nDue Date: " + self.dueValue +
                                        "\nDue Amount: " + self.billDateValue;

                                self.billDetailsView.setText(billDetailString);
                                self.billDetailsView.setVisibility(View.VISIBLE);

                                // Context.getDrawable(int) needs API 21. The
                                // listviewitembackground drawable frames the summary text once it
                                // is visible.
                                Drawable backgroundDrawable = self.getApplicationContext().getDrawable(R.drawable.listviewitembackground);
                                self.billDetailsView.setBackground(backgroundDrawable);
                            } catch (Exception ignored) {
                            }
                        }
                        break;
                    case 1383764347:
                        // A COMPLIANT reply only shows its description with false as the third
                        // argument. No fields or views change.
                        if (statusType.equals("COMPLIANT")) {
                            self.showResponseDialog(status, statusDesc, false);
                        }
                        break;
                    case 1669100192:
                        if (statusType.equals("CONFIRM")) {
                            try {
                                // CONFIRM builds the confirmation dialog from the
                                // confirmbroadbandrecharge layout. The builder's params object is
                                // cast to DialogParams so the custom view and the cancelable flag
                                // can be set on it directly before create().
                                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(act);
                                DialogParams dialogParams = (DialogParams) dialogBuilder.params;

                                // The layout is inflated with a null root, so layout parameters
                                // from its XML root are not applied at inflation time.
                                View dialogView = LayoutInflater.from(act).inflate(R.layout.confirmbroadbandrecharge, null);

                                // Every row below follows the same pattern: a header label styled
                                // with the header colour, size and style, then its value view
                                // styled with the body settings. The value views are kept in
                                // activity fields. The setText calls further down show which JSON
                                // key fills each view.
                                TextView lblOperator = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_OperatorName);
                                AppHelper helper = self.uiStyler;
                                String headerTextColor = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle = self.cloudSettings.getHeaderTextStyle();
                                helper.getClass();
                                AppHelper.styleTextView(lblOperator, "", headerTextColor, headerTextSize, headerTextStyle);

                                // summaryView receives OperatorName further down.
                                self.summaryView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_OperatorNameV);
                                AppHelper helper2 = self.uiStyler;
                                String bodyTextColor = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle = self.cloudSettings.getBodyTextStyle();
                                helper2.getClass();
                                AppHelper.styleTextView(self.summaryView, "", bodyTextColor, bodyTextSize, bodyTextStyle);

                                TextView lblAccount = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_AccountNumber);
                                AppHelper helper3 = self.uiStyler;
                                String headerTextColor2 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize2 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle2 = self.cloudSettings.getHeaderTextStyle();
                                helper3.getClass();
                                AppHelper.styleTextView(lblAccount, "", headerTextColor2, headerTextSize2, headerTextStyle2);

                                // titleView receives MobileNumber.
                                self.titleView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_AccountNumberV);
                                AppHelper helper4 = self.uiStyler;
                                String bodyTextColor2 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize2 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle2 = self.cloudSettings.getBodyTextStyle();
                                helper4.getClass();
                                AppHelper.styleTextView(self.titleView, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);

                                TextView lblLandline = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_LandlineNumber);
                                AppHelper helper5 = self.uiStyler;
                                String headerTextColor3 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize3 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle3 = self.cloudSettings.getHeaderTextStyle();
                                helper5.getClass();
                                AppHelper.styleTextView(lblLandline, "", headerTextColor3, headerTextSize3, headerTextStyle3);

                                // subtitleView receives LandlineNumber. This is the only dialog in
                                // the file that has a landline row.
                                self.subtitleView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_LandlineNumberV);
                                AppHelper helper6 = self.uiStyler;
                                String bodyTextColor3 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize3 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle3 = self.cloudSettings.getBodyTextStyle();
                                helper6.getClass();
                                AppHelper.styleTextView(self.subtitleView, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);

                                TextView lblCustMobile = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerMobileNumber);
                                AppHelper helper7 = self.uiStyler;
                                String headerTextColor4 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize4 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle4 = self.cloudSettings.getHeaderTextStyle();
                                helper7.getClass();
                                AppHelper.styleTextView(lblCustMobile, "", headerTextColor4, headerTextSize4, headerTextStyle4);

                                // detailView receives CustomerMobileNumber.
                                self.detailView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerMobileNumberV);
                                AppHelper helper8 = self.uiStyler;
                                String bodyTextColor4 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize4 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle4 = self.cloudSettings.getBodyTextStyle();
                                helper8.getClass();
                                AppHelper.styleTextView(self.detailView, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);

                                TextView lblCustName = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerName);
                                AppHelper helper9 = self.uiStyler;
                                String headerTextColor5 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize5 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle5 = self.cloudSettings.getHeaderTextStyle();
                                helper9.getClass();
                                AppHelper.styleTextView(lblCustName, "", headerTextColor5, headerTextSize5, headerTextStyle5);

                                // statusView receives CustomerName, or an empty string when that
                                // value is the null placeholder.
                                self.statusView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_CustomerNameV);
                                AppHelper helper10 = self.uiStyler;
                                String bodyTextColor5 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize5 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle5 = self.cloudSettings.getBodyTextStyle();
                                helper10.getClass();
                                AppHelper.styleTextView(self.statusView, "", bodyTextColor5, bodyTextSize5, bodyTextStyle5);

                                TextView lblBillNum = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillNumber);
                                AppHelper helper11 = self.uiStyler;
                                String headerTextColor6 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize6 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle6 = self.cloudSettings.getHeaderTextStyle();
                                helper11.getClass();
                                AppHelper.styleTextView(lblBillNum, "", headerTextColor6, headerTextSize6, headerTextStyle6);

                                // labelView receives BillNumber.
                                self.labelView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillNumberV);
                                AppHelper helper12 = self.uiStyler;
                                String bodyTextColor6 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize6 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle6 = self.cloudSettings.getBodyTextStyle();
                                helper12.getClass();
                                AppHelper.styleTextView(self.labelView, "", bodyTextColor6, bodyTextSize6, bodyTextStyle6);

                                TextView lblBillDate = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillDate);
                                AppHelper helper13 = self.uiStyler;
                                String headerTextColor7 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize7 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle7 = self.cloudSettings.getHeaderTextStyle();
                                helper13.getClass();
                                AppHelper.styleTextView(lblBillDate, "", headerTextColor7, headerTextSize7, headerTextStyle7);

                                // priceView receives BillDate with backslashes removed.
                                self.priceView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillDateV);
                                AppHelper helper14 = self.uiStyler;
                                String bodyTextColor7 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize7 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle7 = self.cloudSettings.getBodyTextStyle();
                                helper14.getClass();
                                AppHelper.styleTextView(self.priceView, "", bodyTextColor7, bodyTextSize7, bodyTextStyle7);

                                TextView lblBillPeriod = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillPeriod);
                                AppHelper helper15 = self.uiStyler;
                                String headerTextColor8 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize8 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle8 = self.cloudSettings.getHeaderTextStyle();
                                helper15.getClass();
                                AppHelper.styleTextView(lblBillPeriod, "", headerTextColor8, headerTextSize8, headerTextStyle8);

                                // dueDateView receives BillPeriod, not the due date.
                                self.dueDateView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_BillPeriodV);
                                AppHelper helper16 = self.uiStyler;
                                String bodyTextColor8 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize8 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle8 = self.cloudSettings.getBodyTextStyle();
                                helper16.getClass();
                                AppHelper.styleTextView(self.dueDateView, "", bodyTextColor8, bodyTextSize8, bodyTextStyle8);

                                TextView lblDueDate = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_DueDate);
                                AppHelper helper17 = self.uiStyler;
                                String headerTextColor9 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize9 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle9 = self.cloudSettings.getHeaderTextStyle();
                                helper17.getClass();
                                AppHelper.styleTextView(lblDueDate, "", headerTextColor9, headerTextSize9, headerTextStyle9);

                                // balanceView receives DueDate with backslashes removed.
                                self.balanceView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_DueDateV);
                                AppHelper helper18 = self.uiStyler;
                                String bodyTextColor9 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize9 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle9 = self.cloudSettings.getBodyTextStyle();
                                helper18.getClass();
                                AppHelper.styleTextView(self.balanceView, "", bodyTextColor9, bodyTextSize9, bodyTextStyle9);

                                TextView lblAmount = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_Amount);
                                AppHelper helper19 = self.uiStyler;
                                String headerTextColor10 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize10 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle10 = self.cloudSettings.getHeaderTextStyle();
                                helper19.getClass();
                                AppHelper.styleTextView(lblAmount, "", headerTextColor10, headerTextSize10, headerTextStyle10);

                                // amountView receives the formatted Amount.
                                self.amountView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_AmountV);
                                AppHelper helper20 = self.uiStyler;
                                String bodyTextColor10 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize10 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle10 = self.cloudSettings.getBodyTextStyle();
                                helper20.getClass();
                                AppHelper.styleTextView(self.amountView, "", bodyTextColor10, bodyTextSize10, bodyTextStyle10);

                                TextView lblExtraAmt = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_ExtraAmount);
                                AppHelper helper21 = self.uiStyler;
                                String headerTextColor11 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize11 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle11 = self.cloudSettings.getHeaderTextStyle();
                                helper21.getClass();
                                AppHelper.styleTextView(lblExtraAmt, "", headerTextColor11, headerTextSize11, headerTextStyle11);

                                // notificationText receives ExtraAmount, or 0.00 when that value
                                // is null.
                                self.notificationText = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_ExtraAmountV);
                                AppHelper helper22 = self.uiStyler;
                                String bodyTextColor11 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize11 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle11 = self.cloudSettings.getBodyTextStyle();
                                helper22.getClass();
                                AppHelper.styleTextView(self.notificationText, "", bodyTextColor11, bodyTextSize11, bodyTextStyle11);

                                TextView lblTotalAmt = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_TotalAmount);
                                AppHelper helper23 = self.uiStyler;
                                String headerTextColor12 = self.cloudSettings.getHeaderTextColor();
                                int headerTextSize12 = self.cloudSettings.getHeaderTextSize();
                                int headerTextStyle12 = self.cloudSettings.getHeaderTextStyle();
                                helper23.getClass();
                                AppHelper.styleTextView(lblTotalAmt, "", headerTextColor12, headerTextSize12, headerTextStyle12);

                                // totalView receives TotalAmount, or 0.00 when that value is null.
                                self.totalView = dialogView.findViewById(R.id.textView_ConfirmBroadbandRecharge_TotalAmountV);
                                AppHelper helper24 = self.uiStyler;
                                String bodyTextColor12 = self.cloudSettings.getBodyTextColor();
                                int bodyTextSize12 = self.cloudSettings.getBodyTextSize();
                                int bodyTextStyle12 = self.cloudSettings.getBodyTextStyle();
                                helper24.getClass();
                                AppHelper.styleTextView(self.totalView, "", bodyTextColor12, bodyTextSize12, bodyTextStyle12);

                                // remarksLayout wraps the PIN input. It gets box colours and a
                                // corner radius instead of text styling, and PinRequired decides
                                // its visibility below.
                                self.remarksLayout = dialogView.findViewById(R.id.textInputLayout_ConfirmBroadbandRecharge_PinNumber);
                                AppHelper helper25 = self.uiStyler;
                                String textBoxActiveColor = self.cloudSettings.getTextBoxActiveColor();
                                String textBoxNormalColor = self.cloudSettings.getTextBoxNormalColor();
                                int textBoxCornerRadius = self.cloudSettings.getTextBoxCornerRadius();
                                helper25.getClass();
                                AppHelper.styleInputLayout(self.remarksLayout, textBoxActiveColor, textBoxNormalColor, textBoxCornerRadius);

                                // remarksInput is the PIN field. A PinTextWatcher is attached to
                                // it once the values are filled in.
                                self.remarksInput = dialogView.findViewById(R.id.textInputEditText_ConfirmBroadbandRecharge_PinNumber);
                                AppHelper helper26 = self.uiStyler;
                                String textBoxTextColor = self.cloudSettings.getTextBoxTextColor();
                                int textBoxTextSize = self.cloudSettings.getTextBoxTextSize();
                                int textBoxTextStyle = self.cloudSettings.getTextBoxTextStyle();
                                helper26.getClass();
                                AppHelper.styleEditText(self.remarksInput, textBoxTextColor, textBoxTextSize, textBoxTextStyle);

                                // actionButton is the dialog's submit button and secondaryButton
                                // is its cancel button. Both get their click listeners only after
                                // the dialog has been created and shown, because both listeners
                                // need the dialog object.
                                self.actionButton = dialogView.findViewById(R.id.materialButton_ConfirmBroadbandRecharge_Submit);
                                AppHelper helper27 = self.uiStyler;
                                String submitButtonBackgroundColor = self.cloudSettings.getSubmitButtonBackgroundColor();
                                String submitButtonTextColor = self.cloudSettings.getSubmitButtonTextColor();
                                int submitButtonTextSize = self.cloudSettings.getSubmitButtonTextSize();
                                int submitButtonTextStyle = self.cloudSettings.getSubmitButtonTextStyle();
                                int submitButtonCornerRadius = self.cloudSettings.getSubmitButtonCornerRadius();
                                helper27.getClass();
                                AppHelper.styleButton(self.actionButton, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);

                                self.secondaryButton = dialogView.findViewById(R.id.materialButton_ConfirmBroadbandRecharge_Cancel);
                                AppHelper helper28 = self.uiStyler;
                                String cancelButtonBackgroundColor = self.cloudSettings.getCancelButtonBackgroundColor();
                                String cancelButtonTextColor = self.cloudSettings.getCancelButtonTextColor();
                                int cancelButtonTextSize = self.cloudSettings.getCancelButtonTextSize();
                                int cancelButtonTextStyle = self.cloudSettings.getCancelButtonTextStyle();
                                int cancelButtonCornerRadius = self.cloudSettings.getCancelButtonCornerRadius();
                                helper28.getClass();
                                AppHelper.styleButton(self.secondaryButton, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius);

                                // These three keys skip the null-placeholder check that the later
                                // fields get. A JSON null here is displayed as the text null,
                                // because getString turns a JSON null into that text.
                                self.summaryView.setText(apiResponse.getString("OperatorName"));
                                self.titleView.setText(apiResponse.getString("MobileNumber"));
                                self.detailView.setText(apiResponse.getString("CustomerMobileNumber"));

                                // rawAmount keeps the unformatted text for the payment listener.
                                // The dialog shows a formatted copy, and the screen's amount input
                                // is overwritten with the server's amount.
                                String rawAmount = apiResponse.getString("Amount");
                                // Double.parseDouble throws NumberFormatException on non-numeric
                                // text, including the text null. That sends control to EX001
                                // before the dialog is shown. For an Amount of 150, the formatter
                                // receives 150.0.
                                self.amountView.setText(self.format.format(Double.parseDouble(apiResponse.getString("Amount"))));
                                self.amountInput.setText(apiResponse.getString("Amount"));

                                // getBoolean accepts a JSON boolean or the text true or false. A
                                // missing key throws and ends in EX001. When a PIN is required,
                                // the input is cleared, shown and focused. Otherwise it is cleared
                                // and hidden with GONE, so it takes no space in the layout.
                                boolean pinRequired = apiResponse.getBoolean("PinRequired");
                                if (pinRequired) {
                                    self.remarksInput.setText("");
                                    self.remarksLayout.setVisibility(View.VISIBLE);
                                    self.remarksInput.setFocusable(true);
                                    self.remarksInput.setFocusableInTouchMode(true);
                                    self.remarksInput.requestFocus();
                                } else {
                                    self.remarksInput.setText("");
                                    self.remarksLayout.setVisibility(View.GONE);
                                }

                                // The flag is true when the value is the null placeholder.
                                // getString returns the text null both for a JSON null and for a
                                // literal null string, and in either case the view is set to an
                                // empty string.
                                boolean landlineNumberIsString = apiResponse.getString("LandlineNumber").equals("null");
                                if (landlineNumberIsString)
                                    self.subtitleView.setText("");
                                else
                                    self.subtitleView.setText(apiResponse.getString("LandlineNumber"));

                                boolean customerNameIsString = apiResponse.getString("CustomerName").equals("null");
                                if (customerNameIsString)
                                    self.statusView.setText("");
                                else
                                    self.statusView.setText(apiResponse.getString("CustomerName"));

                                boolean billNumberIsString = apiResponse.getString("BillNumber").equals("null");
                                if (billNumberIsString)
                                    self.labelView.setText("");
                                else
                                    self.labelView.setText(apiResponse.getString("BillNumber"));

                                // Dates shown here have backslashes removed, just as in the
                                // GETBILL branch.
                                boolean billDateIsString = apiResponse.getString("BillDate").equals("null");
                                if (billDateIsString)
                                    self.priceView.setText("");
                                else
                                    self.priceView.setText(apiResponse.getString("BillDate").replace("\\", ""));

                                boolean billPeriodIsString = apiResponse.getString("BillPeriod").equals("null");
                                if (billPeriodIsString)
                                    self.dueDateView.setText("");
                                else
                                    self.dueDateView.setText(apiResponse.getString("BillPeriod"));

                                boolean dueDateIsString = apiResponse.getString("DueDate").equals("null");
                                if (dueDateIsString)
                                    self.balanceView.setText("");
                                else
                                    self.balanceView.setText(apiResponse.getString("DueDate").replace("\\", ""));

                                // Missing money values show 0.00 instead of blank, unlike the text
                                // rows above. Values that are present are shown as received,
                                // without going through the formatter that Amount uses.
                                boolean extraAmountIsString = apiResponse.getString("ExtraAmount").equals("null");
                                if (extraAmountIsString)
                                    self.notificationText.setText("0.00");
                                else
                                    self.notificationText.setText(apiResponse.getString("ExtraAmount"));

                                boolean totalAmountIsString = apiResponse.getString("TotalAmount").equals("null");
                                if (totalAmountIsString)
                                    self.totalView.setText("0.00");
                                else
                                    self.totalView.setText(apiResponse.getString("TotalAmount"));

                                // These three values go to the payment listener with the null
                                // placeholder replaced by an empty string. For example, a
                                // ReferenceID of null becomes an empty string, while ABC stays
                                // ABC. The keys must still exist, or getString throws into EX001.
                                String rawDueAmount = apiResponse.getString("DueAmount");
                                String finalDue = rawDueAmount.equals("null") ? "" : apiResponse.getString("DueAmount");

                                String rawRef = apiResponse.getString("ReferenceID");
                                String finalRef = rawRef.equals("null") ? "" : apiResponse.getString("ReferenceID");

                                String rawBillId = apiResponse.getString("BillID");
                                String finalBillId = rawBillId.equals("null") ? "" : apiResponse.getString("BillID");

                                try {
                                    // A PinTextWatcher built with 0 and self is attached to the
                                    // newly inflated PIN field. Each CONFIRM reply inflates a new
                                    // view, so watchers do not pile up on one field. A failure to
                                    // attach is ignored and the dialog still opens.
                                    self.remarksInput.addTextChangedListener(new PinTextWatcher(0, self));
                                } catch (Exception ignored) {
                                }

                                // The custom view and the non-cancelable flag are written into
                                // params before create(), so they are in place when the dialog is
                                // built.
                                dialogParams.customView = dialogView;
                                dialogParams.cancelable = false;
                                // The dialog is created and shown before the listeners are
                                // attached, because both listeners are given this dialog instance.
                                AlertDialogWrapper dialog = dialogBuilder.create();
                                dialog.show();

                                // PaymentClickListener receives the user id, password and token
                                // slots, the raw amount, the three null-mapped bill values, the
                                // dialog and the integer 0. All of these are captured now, so a
                                // later reply cannot change what this button sends.
                                self.actionButton.setOnClickListener(new PaymentClickListener(
                                        self, userId, password, token, rawAmount, finalDue, finalRef, finalBillId, dialog, 0
                                ));
                                // The cancel button gets a DismissClickListener holding this
                                // dialog and the integer 1.
                                self.secondaryButton.setOnClickListener(new DismissClickListener(dialog, 1));
                            } catch (Exception ignored) {
                                // Any exception from the first view lookup through listener setup,
                                // such as a missing key, a non-numeric Amount or a bad colour,
                                // shows EX001.
                                self.showResponseDialog("ERROR", "Error Occurred EX001", true);
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Non-SUCCESS replies show their description under an INFORMATION title, with true
                // as the third argument.
                self.showResponseDialog("INFORMATION", statusDesc, true);
            }
        } catch (Exception ignored) {
            // EX003 covers text that is not a JSON object, a missing Status, StatusDescription or
            // StatusType, and any exception a branch does not catch itself.
            String errorMessage = "Error Occurred EX003";
            self.showResponseDialog("ERROR", errorMessage, true);
        }

        // This call is reached after the switch, the INFORMATION dialog or either error dialog.
        // That way the progress bar and both buttons get setLoading(false, ...) whether the reply
        // succeeded, failed or had an unknown StatusType.
        ButtonStateHelper.setLoading(false, self.progressBar, self.submitButton, self.cancelButton);
    }

    /**
     * Handles an electricity reply with the same structure as the broadband handler but without a
     * PLANLIST branch. It writes to the electricity activity's cachedValue and spare view fields,
     * styles with that activity's styler and appSettings, and passes the integer 1 to
     * RechargeReportAdapter where the broadband handler passes 0.
     */
    private void handleElectricityResponse(String response) {
        // These are declared ahead of the try and assigned only inside the CONFIRM branch, just
        // before the payment listener captures them.
        String finalDueAmount;
        String finalReferenceID;
        String finalBillID;
        ElectricityRechargeActivity self = (ElectricityRechargeActivity) this.target;
        String userId = (String) this.password;
        String password = (String) this.deviceId;
        String token = (String) this.reference;
        // act, taken from the activity's self field, is the Context for the dialog builder and the
        // inflater. self serves as the adapter and layout manager context.
        ElectricityRechargeActivity act = self.self;

        try {
            JSONObject apiResponse = new JSONObject(response);
            String status = apiResponse.getString("Status");
            String statusDesc = apiResponse.getString("StatusDescription");
            String statusType = apiResponse.getString("StatusType");

            if (status.equals("SUCCESS")) {
                switch (statusType.hashCode()) {
                    case -23564633:
                        if (statusType.equals("RECHARGE")) {
                            try {
                                // Same balance refresh as the broadband handler: both values must
                                // parse or neither is stored, and a failure is ignored.
                                Double balance = apiResponse.getDouble("Balance");
                                Double dmrBalance = apiResponse.getDouble("DMRBalance");
                                MyCloudValues appState = (MyCloudValues) self.getApplication();
                                appState.firstValue = balance;
                                appState.secondValue = dmrBalance;
                            } catch (Exception ignored) {
                            }

                            self.showResponseDialog(status, statusDesc, false);
                            try {
                                JSONArray jsonArray2 = apiResponse.getJSONArray("RechargesList");
                                com.google.gson.Gson gson2 = new com.google.gson.Gson();
                                // ElectricityRechargeListToken decodes the list in RECHARGE
                                // replies, and ElectricityListToken decodes it in RECHARGELIST
                                // replies, so each branch can produce its own element class.
                                Type listType2 = new ElectricityRechargeListToken().getType();
                                List report2 = (List) gson2.fromJson(jsonArray2.toString(), listType2);

                                // Both list branches here fill reportRecyclerView, where the
                                // broadband handler uses recentRecyclerView.
                                RechargeReportAdapter adapter2 = new RechargeReportAdapter(self, report2, 1);
                                self.reportRecyclerView.setItemViewCacheSize(20);
                                self.reportRecyclerView.setLayoutManager(new LinearLayoutManager(self));
                                self.reportRecyclerView.setAdapter(adapter2);
                            } catch (Exception ignored) {
                            }
                        }
                        break;
                    case 168192965:
                        if (statusType.equals("RECHARGELIST")) {
                            try {
                                JSONArray jsonArray = apiResponse.getJSONArray("RechargesList");
                                com.google.gson.Gson gson = new com.google.gson.Gson();
                                Type listType = new ElectricityListToken().getType();
                                List report = (List) gson.fromJson(jsonArray.toString(), listType);

                                RechargeReportAdapter adapter = new RechargeReportAdapter(self, report, 1);
                                self.reportRecyclerView.setItemViewCacheSize(20);
                                self.reportRecyclerView.setLayoutManager(new LinearLayoutManager(self));
                                self.reportRecyclerView.setAdapter(adapter);
                            } catch (Exception ignored) {
                                // As in the broadband handler, only the RECHARGELIST branch
                                // reports list failures, using EX002.
                                String errorCode2 = "Error Occurred EX002";
                                self.showResponseDialog("ERROR", errorCode2, true);
                            }
                        }
                        break;
                    case 643277885:
                        if (statusType.equals("GETBILL")) {
                            try {
                                // The bill values go into numbered cache fields: cachedValue1
                                // holds CustomerName, 2 BillID, 3 BillNumber, 4 BillDate, 5
                                // BillPeriod, 6 DueAmount, 7 DueDate and 8 ReferenceID. The two
                                // dates lose their backslashes.
                                self.cachedValue2 = apiResponse.getString("BillID");
                                self.cachedValue3 = apiResponse.getString("BillNumber");
                                self.cachedValue4 = apiResponse.getString("BillDate").replace("\\", "");
                                self.cachedValue5 = apiResponse.getString("BillPeriod");
                                self.cachedValue7 = apiResponse.getString("DueDate").replace("\\", "");
                                self.cachedValue6 = apiResponse.getString("DueAmount");
                                self.cachedValue8 = apiResponse.getString("ReferenceID");
                                self.cachedValue1 = apiResponse.getString("CustomerName");
                                // The customer-name input is prefilled with CustomerName and the
                                // amount input with DueAmount, so the amount field starts at the
                                // bill's due amount.
                                self.customerNameEditText.setText(self.cachedValue1);
                                self.amountEditText.setText(self.cachedValue6);

                                // The summary re-reads CustomerName from the JSON and takes the
                                // other lines from the cache fields. A missing key makes the catch
                                // below leave the summary view unchanged.
                                String billDetailsText = "Customer Name: " + apiResponse.getString("CustomerName") +
                                        "\nBill Number: " + self.cachedValue3 +
                                        "\nBill Date: " + self.cachedValue4 +
                                        "\nBill Period: " + self.cachedValue5 +
                                        "\nDue Date: " + self.cachedValue7 +
                                        "\nDue Amount: " + self.cachedValue6;

                                self.billDetailsView.setText(billDetailsText);
                                self.billDetailsView.setVisibility(View.VISIBLE);

                                Drawable background = self.getApplicationContext().getDrawable(R.drawable.listviewitembackground);
                                self.billDetailsView.setBackground(background);
                            } catch (Exception ignored) {
                            }
                        }
                        break;
                    case 1383764347:
                        // A COMPLIANT reply only shows its description. No other state changes.
                        if (statusType.equals("COMPLIANT")) {
                            self.showResponseDialog(status, statusDesc, false);
                        }
                        break;
                    case 1669100192:
                        if (statusType.equals("CONFIRM")) {
                            try {
                                // The confirmation dialog is built from confirmelectricityrecharge
                                // with the same builder-and-params steps as the broadband dialog.
                                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(act);
                                DialogParams dialogParams = (DialogParams) dialogBuilder.params;

                                View dialogView = LayoutInflater.from(act).inflate(R.layout.confirmelectricityrecharge, null);

                                // Rows are styled in header and value pairs exactly as in the
                                // broadband dialog. The spareTextView numbers do not follow row
                                // order: operator 2, mobile 1, customer mobile 3, customer name 4,
                                // bill number 6, bill date 7, bill period 8, due date 9, amount
                                // 11, extra amount 10 and total 5.
                                TextView lblOperator = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_OperatorName);
                                AppHelper helper = self.styler;
                                String headerTextColor = self.appSettings.getHeaderTextColor();
                                int headerTextSize = self.appSettings.getHeaderTextSize();
                                int headerTextStyle = self.appSettings.getHeaderTextStyle();
                                helper.getClass();
                                AppHelper.styleTextView(lblOperator, "", headerTextColor, headerTextSize, headerTextStyle);

                                self.spareTextView2 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_OperatorNameV);
                                AppHelper helper2 = self.styler;
                                String bodyTextColor = self.appSettings.getBodyTextColor();
                                int bodyTextSize = self.appSettings.getBodyTextSize();
                                int bodyTextStyle = self.appSettings.getBodyTextStyle();
                                helper2.getClass();
                                AppHelper.styleTextView(self.spareTextView2, "", bodyTextColor, bodyTextSize, bodyTextStyle);

                                TextView lblMobile = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_MobileNumber);
                                AppHelper helper3 = self.styler;
                                String headerTextColor2 = self.appSettings.getHeaderTextColor();
                                int headerTextSize2 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle2 = self.appSettings.getHeaderTextStyle();
                                helper3.getClass();
                                AppHelper.styleTextView(lblMobile, "", headerTextColor2, headerTextSize2, headerTextStyle2);

                                self.spareTextView1 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_MobileNumberV);
                                AppHelper helper4 = self.styler;
                                String bodyTextColor2 = self.appSettings.getBodyTextColor();
                                int bodyTextSize2 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle2 = self.appSettings.getBodyTextStyle();
                                helper4.getClass();
                                AppHelper.styleTextView(self.spareTextView1, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);

                                TextView lblCustMobile = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerMobileNumber);
                                AppHelper helper5 = self.styler;
                                String headerTextColor3 = self.appSettings.getHeaderTextColor();
                                int headerTextSize3 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle3 = self.appSettings.getHeaderTextStyle();
                                helper5.getClass();
                                AppHelper.styleTextView(lblCustMobile, "", headerTextColor3, headerTextSize3, headerTextStyle3);

                                self.spareTextView3 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerMobileNumberV);
                                AppHelper helper6 = self.styler;
                                String bodyTextColor3 = self.appSettings.getBodyTextColor();
                                int bodyTextSize3 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle3 = self.appSettings.getBodyTextStyle();
                                helper6.getClass();
                                AppHelper.styleTextView(self.spareTextView3, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);

                                TextView lblCustName = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerName);
                                AppHelper helper7 = self.styler;
                                String headerTextColor4 = self.appSettings.getHeaderTextColor();
                                int headerTextSize4 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle4 = self.appSettings.getHeaderTextStyle();
                                helper7.getClass();
                                AppHelper.styleTextView(lblCustName, "", headerTextColor4, headerTextSize4, headerTextStyle4);

                                self.spareTextView4 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_CustomerNameV);
                                AppHelper helper8 = self.styler;
                                String bodyTextColor4 = self.appSettings.getBodyTextColor();
                                int bodyTextSize4 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle4 = self.appSettings.getBodyTextStyle();
                                helper8.getClass();
                                AppHelper.styleTextView(self.spareTextView4, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);

                                TextView lblBillNum = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_BillNumber);
                                AppHelper helper9 = self.styler;
                                String headerTextColor5 = self.appSettings.getHeaderTextColor();
                                int headerTextSize5 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle5 = self.appSettings.getHeaderTextStyle();
                                helper9.getClass();
                                AppHelper.styleTextView(lblBillNum, "", headerTextColor5, headerTextSize5, headerTextStyle5);

                                self.spareTextView6 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_BillNumberV);
                                AppHelper helper10 = self.styler;
                                String bodyTextColor5 = self.appSettings.getBodyTextColor();
                                int bodyTextSize5 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle5 = self.appSettings.getBodyTextStyle();
                                helper10.getClass();
                                AppHelper.styleTextView(self.spareTextView6, "", bodyTextColor5, bodyTextSize5, bodyTextStyle5);

                                TextView lblBillDate = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_BillDate);
                                AppHelper helper11 = self.styler;
                                String headerTextColor6 = self.appSettings.getHeaderTextColor();
                                int headerTextSize6 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle6 = self.appSettings.getHeaderTextStyle();
                                helper11.getClass();
                                AppHelper.styleTextView(lblBillDate, "", headerTextColor6, headerTextSize6, headerTextStyle6);

                                self.spareTextView7 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_BillDateV);
                                AppHelper helper12 = self.styler;
                                String bodyTextColor6 = self.appSettings.getBodyTextColor();
                                int bodyTextSize6 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle6 = self.appSettings.getBodyTextStyle();
                                helper12.getClass();
                                AppHelper.styleTextView(self.spareTextView7, "", bodyTextColor6, bodyTextSize6, bodyTextStyle6);

                                TextView lblBillPeriod = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_BillPeriod);
                                AppHelper helper13 = self.styler;
                                String headerTextColor7 = self.appSettings.getHeaderTextColor();
                                int headerTextSize7 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle7 = self.appSettings.getHeaderTextStyle();
                                helper13.getClass();
                                AppHelper.styleTextView(lblBillPeriod, "", headerTextColor7, headerTextSize7, headerTextStyle7);

                                self.spareTextView8 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_BillPeriodV);
                                AppHelper helper14 = self.styler;
                                String bodyTextColor7 = self.appSettings.getBodyTextColor();
                                int bodyTextSize7 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle7 = self.appSettings.getBodyTextStyle();
                                helper14.getClass();
                                AppHelper.styleTextView(self.spareTextView8, "", bodyTextColor7, bodyTextSize7, bodyTextStyle7);

                                TextView lblDueDate = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_DueDate);
                                AppHelper helper15 = self.styler;
                                String headerTextColor8 = self.appSettings.getHeaderTextColor();
                                int headerTextSize8 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle8 = self.appSettings.getHeaderTextStyle();
                                helper15.getClass();
                                AppHelper.styleTextView(lblDueDate, "", headerTextColor8, headerTextSize8, headerTextStyle8);

                                self.spareTextView9 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_DueDateV);
                                AppHelper helper16 = self.styler;
                                String bodyTextColor8 = self.appSettings.getBodyTextColor();
                                int bodyTextSize8 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle8 = self.appSettings.getBodyTextStyle();
                                helper16.getClass();
                                AppHelper.styleTextView(self.spareTextView9, "", bodyTextColor8, bodyTextSize8, bodyTextStyle8);

                                TextView lblAmount = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_Amount);
                                AppHelper helper17 = self.styler;
                                String headerTextColor9 = self.appSettings.getHeaderTextColor();
                                int headerTextSize9 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle9 = self.appSettings.getHeaderTextStyle();
                                helper17.getClass();
                                AppHelper.styleTextView(lblAmount, "", headerTextColor9, headerTextSize9, headerTextStyle9);

                                self.spareTextView11 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_AmountV);
                                AppHelper helper18 = self.styler;
                                String bodyTextColor9 = self.appSettings.getBodyTextColor();
                                int bodyTextSize9 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle9 = self.appSettings.getBodyTextStyle();
                                helper18.getClass();
                                AppHelper.styleTextView(self.spareTextView11, "", bodyTextColor9, bodyTextSize9, bodyTextStyle9);

                                TextView lblExtraAmt = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_ExtraAmount);
                                AppHelper helper19 = self.styler;
                                String headerTextColor10 = self.appSettings.getHeaderTextColor();
                                int headerTextSize10 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle10 = self.appSettings.getHeaderTextStyle();
                                helper19.getClass();
                                AppHelper.styleTextView(lblExtraAmt, "", headerTextColor10, headerTextSize10, headerTextStyle10);

                                self.spareTextView10 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_ExtraAmountV);
                                AppHelper helper20 = self.styler;
                                String bodyTextColor10 = self.appSettings.getBodyTextColor();
                                int bodyTextSize10 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle10 = self.appSettings.getBodyTextStyle();
                                helper20.getClass();
                                AppHelper.styleTextView(self.spareTextView10, "", bodyTextColor10, bodyTextSize10, bodyTextStyle10);

                                TextView lblTotalAmt = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_TotalAmount);
                                AppHelper helper21 = self.styler;
                                String headerTextColor11 = self.appSettings.getHeaderTextColor();
                                int headerTextSize11 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle11 = self.appSettings.getHeaderTextStyle();
                                helper21.getClass();
                                AppHelper.styleTextView(lblTotalAmt, "", headerTextColor11, headerTextSize11, headerTextStyle11);

                                self.spareTextView5 = dialogView.findViewById(R.id.textView_ConfirmElectricityRecharge_TotalAmountV);
                                AppHelper helper22 = self.styler;
                                String bodyTextColor11 = self.appSettings.getBodyTextColor();
                                int bodyTextSize11 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle11 = self.appSettings.getBodyTextStyle();
                                helper22.getClass();
                                AppHelper.styleTextView(self.spareTextView5, "", bodyTextColor11, bodyTextSize11, bodyTextStyle11);

                                // spareInputLayout wraps the PIN field spareEditText. Its
                                // visibility is decided by PinRequired below.
                                self.spareInputLayout = dialogView.findViewById(R.id.textInputLayout_ConfirmElectricityRecharge_PinNumber);
                                AppHelper helper23 = self.styler;
                                String textBoxActiveColor = self.appSettings.getTextBoxActiveColor();
                                String textBoxNormalColor = self.appSettings.getTextBoxNormalColor();
                                int textBoxCornerRadius = self.appSettings.getTextBoxCornerRadius();
                                helper23.getClass();
                                AppHelper.styleInputLayout(self.spareInputLayout, textBoxActiveColor, textBoxNormalColor, textBoxCornerRadius);

                                self.spareEditText = dialogView.findViewById(R.id.textInputEditText_ConfirmElectricityRecharge_PinNumber);
                                AppHelper helper24 = self.styler;
                                String textBoxTextColor = self.appSettings.getTextBoxTextColor();
                                int textBoxTextSize = self.appSettings.getTextBoxTextSize();
                                int textBoxTextStyle = self.appSettings.getTextBoxTextStyle();
                                helper24.getClass();
                                AppHelper.styleEditText(self.spareEditText, textBoxTextColor, textBoxTextSize, textBoxTextStyle);

                                // spareButton1 is the dialog's submit button and spareButton2 is
                                // its cancel button. Both get listeners after the dialog is shown.
                                self.spareButton1 = dialogView.findViewById(R.id.materialButton_ConfirmElectricityRecharge_Submit);
                                AppHelper helper25 = self.styler;
                                String submitButtonBackgroundColor = self.appSettings.getSubmitButtonBackgroundColor();
                                String submitButtonTextColor = self.appSettings.getSubmitButtonTextColor();
                                int submitButtonTextSize = self.appSettings.getSubmitButtonTextSize();
                                int submitButtonTextStyle = self.appSettings.getSubmitButtonTextStyle();
                                int submitButtonCornerRadius = self.appSettings.getSubmitButtonCornerRadius();
                                helper25.getClass();
                                AppHelper.styleButton(self.spareButton1, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);

                                self.spareButton2 = dialogView.findViewById(R.id.materialButton_ConfirmElectricityRecharge_Cancel);
                                AppHelper helper26 = self.styler;
                                String cancelButtonBackgroundColor = self.appSettings.getCancelButtonBackgroundColor();
                                String cancelButtonTextColor = self.appSettings.getCancelButtonTextColor();
                                int cancelButtonTextSize = self.appSettings.getCancelButtonTextSize();
                                int cancelButtonTextStyle = self.appSettings.getCancelButtonTextStyle();
                                int cancelButtonCornerRadius = self.appSettings.getCancelButtonCornerRadius();
                                helper26.getClass();
                                AppHelper.styleButton(self.spareButton2, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius);

                                // Operator name, mobile number and customer mobile are shown
                                // without the null-placeholder check.
                                self.spareTextView2.setText(apiResponse.getString("OperatorName"));
                                self.spareTextView1.setText(apiResponse.getString("MobileNumber"));
                                self.spareTextView3.setText(apiResponse.getString("CustomerMobileNumber"));

                                // rawAmount2 keeps the unformatted amount for
                                // PaymentClickListener.
                                String rawAmount2 = apiResponse.getString("Amount");
                                // currencyFormat displays the amount. A non-numeric Amount throws
                                // here and leads to EX001.
                                self.spareTextView11.setText(self.currencyFormat.format(Double.parseDouble(apiResponse.getString("Amount"))));
                                self.amountEditText.setText(apiResponse.getString("Amount"));

                                // A required PIN is cleared, shown and focused. Otherwise it is
                                // cleared and hidden with GONE.
                                boolean pinRequired = apiResponse.getBoolean("PinRequired");
                                if (pinRequired) {
                                    self.spareEditText.setText("");
                                    self.spareInputLayout.setVisibility(View.VISIBLE);
                                    self.spareEditText.setFocusable(true);
                                    self.spareEditText.setFocusableInTouchMode(true);
                                    self.spareEditText.requestFocus();
                                } else {
                                    self.spareEditText.setText("");
                                    self.spareInputLayout.setVisibility(View.GONE);
                                }

                                // Unlike the broadband dialog, a non-null CustomerName is also
                                // copied into the screen's customer-name input, replacing what was
                                // there. A null placeholder leaves that input unchanged.
                                boolean customerNameIsString = apiResponse.getString("CustomerName").equals("null");
                                if (customerNameIsString) {
                                    self.spareTextView4.setText("");
                                } else {
                                    self.spareTextView4.setText(apiResponse.getString("CustomerName"));
                                    self.customerNameEditText.setText(apiResponse.getString("CustomerName"));
                                }

                                boolean billNumberIsString = apiResponse.getString("BillNumber").equals("null");
                                if (billNumberIsString)
                                    self.spareTextView6.setText("");
                                else
                                    self.spareTextView6.setText(apiResponse.getString("BillNumber"));

                                // The bill date is shown without backslashes.
                                boolean billDateIsString = apiResponse.getString("BillDate").equals("null");
                                if (billDateIsString)
                                    self.spareTextView7.setText("");
                                else
                                    self.spareTextView7.setText(apiResponse.getString("BillDate").replace("\\", ""));

                                boolean billPeriodIsString = apiResponse.getString("BillPeriod").equals("null");
                                if (billPeriodIsString)
                                    self.spareTextView8.setText("");
                                else
                                    self.spareTextView8.setText(apiResponse.getString("BillPeriod"));

                                boolean dueDateIsString = apiResponse.getString("DueDate").equals("null");
                                if (dueDateIsString)
                                    self.spareTextView9.setText("");
                                else
                                    self.spareTextView9.setText(apiResponse.getString("DueDate").replace("\\", ""));

                                // Null money values are shown as 0.00, and present ones are shown
                                // as received.
                                boolean extraAmountIsString = apiResponse.getString("ExtraAmount").equals("null");
                                if (extraAmountIsString)
                                    self.spareTextView10.setText("0.00");
                                else
                                    self.spareTextView10.setText(apiResponse.getString("ExtraAmount"));

                                boolean totalAmountIsString = apiResponse.getString("TotalAmount").equals("null");
                                if (totalAmountIsString)
                                    self.spareTextView5.setText("0.00");
                                else
                                    self.spareTextView5.setText(apiResponse.getString("TotalAmount"));

                                // The null placeholder becomes an empty string for DueAmount,
                                // ReferenceID and BillID before they reach the payment listener.
                                String rawDue = apiResponse.getString("DueAmount");
                                finalDueAmount = rawDue.equals("null") ? "" : apiResponse.getString("DueAmount");

                                String rawRef = apiResponse.getString("ReferenceID");
                                finalReferenceID = rawRef.equals("null") ? "" : apiResponse.getString("ReferenceID");

                                String rawBill = apiResponse.getString("BillID");
                                finalBillID = rawBill.equals("null") ? "" : apiResponse.getString("BillID");

                                try {
                                    // The PIN watcher here is built with the integer 2 and self,
                                    // on the newly inflated PIN field.
                                    self.spareEditText.addTextChangedListener(new PinTextWatcher(2, self));
                                } catch (Exception ignored) {
                                }

                                dialogParams.customView = dialogView;
                                dialogParams.cancelable = false;
                                AlertDialogWrapper dialog = dialogBuilder.create();
                                dialog.show();

                                // The same PaymentClickListener as the broadband dialog, built
                                // with the electricity activity and the integer 1.
                                self.spareButton1.setOnClickListener(new PaymentClickListener(
                                        self, userId, password, token, rawAmount2, finalDueAmount, finalReferenceID, finalBillID, dialog, 1
                                ));
                                // The cancel button gets a DismissClickListener holding this
                                // dialog and the integer 12.
                                self.spareButton2.setOnClickListener(new DismissClickListener(dialog, 12));
                            } catch (Exception ignored) {
                                // Any failure while building or filling the dialog shows EX001.
                                self.showResponseDialog("ERROR", "Error Occurred EX001", true);
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Non-SUCCESS replies show their description under INFORMATION.
                self.showResponseDialog("INFORMATION", statusDesc, true);
            }
        } catch (Exception ignored) {
            // Covers unparsable JSON, missing top-level keys, and exceptions no branch catches.
            String errorMessage = "Error Occurred EX003";
            self.showResponseDialog("ERROR", errorMessage, true);
        }

        // The loading state is reset here after every branch, as in the broadband handler.
        ButtonStateHelper.setLoading(false, self.progressBar, self.submitButton, self.cancelButton);
    }

    /**
     * Handles a postpaid reply with the electricity handler's structure. It passes the integer 3
     * to RechargeReportAdapter, and its confirmation submit uses ClickHandler, which gets no
     * amount argument, instead of PaymentClickListener. The field names on this activity follow
     * the JSON keys they receive.
     */
    private void handlePostpaidResponse(String response) {
        String finalDueAmount;
        String finalReferenceId;
        String finalBillId;
        PostpaidRechargeActivity self = (PostpaidRechargeActivity) this.target;
        String userId = (String) this.password;
        String password = (String) this.deviceId;
        String token = (String) this.reference;
        // act is the Context for the dialog builder and the inflater. self is the adapter context.
        PostpaidRechargeActivity act = self.self;

        try {
            JSONObject apiResponse = new JSONObject(response);
            String status = apiResponse.getString("Status");
            String statusDesc = apiResponse.getString("StatusDescription");
            String statusType = apiResponse.getString("StatusType");

            if (status.equals("SUCCESS")) {
                switch (statusType.hashCode()) {
                    case -23564633:
                        if (statusType.equals("RECHARGE")) {
                            try {
                                // Both balances must parse before either is stored on the
                                // application.
                                Double balance = apiResponse.getDouble("Balance");
                                Double dmrBalance = apiResponse.getDouble("DMRBalance");
                                MyCloudValues appState = (MyCloudValues) self.getApplication();
                                appState.firstValue = balance;
                                appState.secondValue = dmrBalance;
                            } catch (Exception ignored) {
                            }

                            self.showResponseDialog(status, statusDesc, false);
                            try {
                                JSONArray jsonArray2 = apiResponse.getJSONArray("RechargesList");
                                com.google.gson.Gson gson2 = new com.google.gson.Gson();
                                // PostpaidRechargeListToken decodes RECHARGE lists and
                                // PostpaidListToken decodes RECHARGELIST lists.
                                Type listType2 = new PostpaidRechargeListToken().getType();
                                List report2 = (List) gson2.fromJson(jsonArray2.toString(), listType2);

                                // Both postpaid list branches fill reportRecyclerView with adapter
                                // integer 3.
                                RechargeReportAdapter adapter2 = new RechargeReportAdapter(self, report2, 3);
                                self.reportRecyclerView.setItemViewCacheSize(20);
                                self.reportRecyclerView.setLayoutManager(new LinearLayoutManager(self));
                                self.reportRecyclerView.setAdapter(adapter2);
                            } catch (Exception ignored) {
                            }
                        }
                        break;
                    case 168192965:
                        if (statusType.equals("RECHARGELIST")) {
                            try {
                                JSONArray jsonArray = apiResponse.getJSONArray("RechargesList");
                                com.google.gson.Gson gson = new com.google.gson.Gson();
                                Type listType = new PostpaidListToken().getType();
                                List report = (List) gson.fromJson(jsonArray.toString(), listType);

                                RechargeReportAdapter adapter = new RechargeReportAdapter(self, report, 3);
                                self.reportRecyclerView.setItemViewCacheSize(20);
                                self.reportRecyclerView.setLayoutManager(new LinearLayoutManager(self));
                                self.reportRecyclerView.setAdapter(adapter);
                            } catch (Exception ignored) {
                                // A list failure is reported only in this branch, as EX002.
                                String errorCode2 = "Error Occurred EX002";
                                self.showResponseDialog("ERROR", errorCode2, true);
                            }
                        }
                        break;
                    case 643277885:
                        if (statusType.equals("GETBILL")) {
                            try {
                                // Each field stores the key it is named after, with backslashes
                                // removed from BillDate and DueDate.
                                self.billIdValue = apiResponse.getString("BillID");
                                self.billNumberValue = apiResponse.getString("BillNumber");
                                self.billDateValue = apiResponse.getString("BillDate").replace("\\", "");
                                self.billPeriodValue = apiResponse.getString("BillPeriod");
                                self.dueDateValue = apiResponse.getString("DueDate").replace("\\", "");
                                self.dueAmountValue = apiResponse.getString("DueAmount");
                                self.referenceValue = apiResponse.getString("ReferenceID");
                                self.customerNameValue = apiResponse.getString("CustomerName");

                                // The inputs are prefilled with CustomerName and DueAmount.
                                self.customerNameInput.setText(self.customerNameValue);
                                self.amountInput.setText(self.dueAmountValue);

                                // The summary goes into billDetails. A missing key anywhere above
                                // makes the catch leave the view unchanged.
                                String detailsText = "Customer Name: " + apiResponse.getString("CustomerName") +
                                        "\nBill Number: " + self.billNumberValue +
                                        "\nBill Date: " + self.billDateValue +
                                        "\nBill Period: " + self.billPeriodValue +
                                        "\nDue Date: " + self.dueDateValue +
                                        "\nDue Amount: " + self.dueAmountValue;

                                self.billDetails.setText(detailsText);
                                self.billDetails.setVisibility(View.VISIBLE);

                                // The listviewitembackground drawable frames the summary, as on
                                // the other screens.
                                Drawable background = self.getApplicationContext().getDrawable(R.drawable.listviewitembackground);
                                self.billDetails.setBackground(background);
                            } catch (Exception ignored) {
                            }
                        }
                        break;
                    case 1383764347:
                        if (statusType.equals("COMPLIANT")) {
                            // A COMPLIANT reply only shows its description.
                            self.showResponseDialog(status, statusDesc, false);
                        }
                        break;
                    case 1669100192:
                        if (statusType.equals("CONFIRM")) {
                            try {
                                // The confirmation dialog is built from confirmpostpaidrecharge.
                                // The view is inflated before params is fetched, and params is
                                // written only after every row is styled.
                                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(act);
                                View dialogView = LayoutInflater.from(act).inflate(R.layout.confirmpostpaidrecharge, null);
                                DialogParams dialogParams = (DialogParams) dialogBuilder.params;

                                // The header and value rows are styled as in the other dialogs,
                                // and each value view goes into the field named after its row.
                                TextView lblOperator = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_OperatorName);
                                AppHelper helper = self.styler;
                                String headerTextColor = self.appSettings.getHeaderTextColor();
                                int headerTextSize = self.appSettings.getHeaderTextSize();
                                int headerTextStyle = self.appSettings.getHeaderTextStyle();
                                helper.getClass();
                                AppHelper.styleTextView(lblOperator, "", headerTextColor, headerTextSize, headerTextStyle);

                                self.operatorNameView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_OperatorNameV);
                                AppHelper helper2 = self.styler;
                                String bodyTextColor = self.appSettings.getBodyTextColor();
                                int bodyTextSize = self.appSettings.getBodyTextSize();
                                int bodyTextStyle = self.appSettings.getBodyTextStyle();
                                helper2.getClass();
                                AppHelper.styleTextView(self.operatorNameView, "", bodyTextColor, bodyTextSize, bodyTextStyle);

                                TextView lblMobile = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_MobileNumber);
                                AppHelper helper3 = self.styler;
                                String headerTextColor2 = self.appSettings.getHeaderTextColor();
                                int headerTextSize2 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle2 = self.appSettings.getHeaderTextStyle();
                                helper3.getClass();
                                AppHelper.styleTextView(lblMobile, "", headerTextColor2, headerTextSize2, headerTextStyle2);

                                self.mobileNumberView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_MobileNumberV);
                                AppHelper helper4 = self.styler;
                                String bodyTextColor2 = self.appSettings.getBodyTextColor();
                                int bodyTextSize2 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle2 = self.appSettings.getBodyTextStyle();
                                helper4.getClass();
                                AppHelper.styleTextView(self.mobileNumberView, "", bodyTextColor2, bodyTextSize2, bodyTextStyle2);

                                TextView lblCustomerMobile = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerMobileNumber);
                                AppHelper helper5 = self.styler;
                                String headerTextColor3 = self.appSettings.getHeaderTextColor();
                                int headerTextSize3 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle3 = self.appSettings.getHeaderTextStyle();
                                helper5.getClass();
                                AppHelper.styleTextView(lblCustomerMobile, "", headerTextColor3, headerTextSize3, headerTextStyle3);

                                self.customerMobileView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerMobileNumberV);
                                AppHelper helper6 = self.styler;
                                String bodyTextColor3 = self.appSettings.getBodyTextColor();
                                int bodyTextSize3 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle3 = self.appSettings.getBodyTextStyle();
                                helper6.getClass();
                                AppHelper.styleTextView(self.customerMobileView, "", bodyTextColor3, bodyTextSize3, bodyTextStyle3);

                                TextView lblCustomerName = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerName);
                                AppHelper helper7 = self.styler;
                                String headerTextColor4 = self.appSettings.getHeaderTextColor();
                                int headerTextSize4 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle4 = self.appSettings.getHeaderTextStyle();
                                helper7.getClass();
                                AppHelper.styleTextView(lblCustomerName, "", headerTextColor4, headerTextSize4, headerTextStyle4);

                                self.customerNameDialogView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_CustomerNameV);
                                AppHelper helper8 = self.styler;
                                String bodyTextColor4 = self.appSettings.getBodyTextColor();
                                int bodyTextSize4 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle4 = self.appSettings.getBodyTextStyle();
                                helper8.getClass();
                                AppHelper.styleTextView(self.customerNameDialogView, "", bodyTextColor4, bodyTextSize4, bodyTextStyle4);

                                TextView lblBillNumber = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillNumber);
                                AppHelper helper9 = self.styler;
                                String headerTextColor5 = self.appSettings.getHeaderTextColor();
                                int headerTextSize5 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle5 = self.appSettings.getHeaderTextStyle();
                                helper9.getClass();
                                AppHelper.styleTextView(lblBillNumber, "", headerTextColor5, headerTextSize5, headerTextStyle5);

                                self.billNumberView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillNumberV);
                                AppHelper helper10 = self.styler;
                                String bodyTextColor5 = self.appSettings.getBodyTextColor();
                                int bodyTextSize5 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle5 = self.appSettings.getBodyTextStyle();
                                helper10.getClass();
                                AppHelper.styleTextView(self.billNumberView, "", bodyTextColor5, bodyTextSize5, bodyTextStyle5);

                                TextView lblBillDate = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillDate);
                                AppHelper helper11 = self.styler;
                                String headerTextColor6 = self.appSettings.getHeaderTextColor();
                                int headerTextSize6 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle6 = self.appSettings.getHeaderTextStyle();
                                helper11.getClass();
                                AppHelper.styleTextView(lblBillDate, "", headerTextColor6, headerTextSize6, headerTextStyle6);

                                self.billDateView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillDateV);
                                AppHelper helper12 = self.styler;
                                String bodyTextColor6 = self.appSettings.getBodyTextColor();
                                int bodyTextSize6 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle6 = self.appSettings.getBodyTextStyle();
                                helper12.getClass();
                                AppHelper.styleTextView(self.billDateView, "", bodyTextColor6, bodyTextSize6, bodyTextStyle6);

                                TextView lblBillPeriod = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillPeriod);
                                AppHelper helper13 = self.styler;
                                String headerTextColor7 = self.appSettings.getHeaderTextColor();
                                int headerTextSize7 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle7 = self.appSettings.getHeaderTextStyle();
                                helper13.getClass();
                                AppHelper.styleTextView(lblBillPeriod, "", headerTextColor7, headerTextSize7, headerTextStyle7);

                                self.billPeriodView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_BillPeriodV);
                                AppHelper helper14 = self.styler;
                                String bodyTextColor7 = self.appSettings.getBodyTextColor();
                                int bodyTextSize7 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle7 = self.appSettings.getBodyTextStyle();
                                helper14.getClass();
                                AppHelper.styleTextView(self.billPeriodView, "", bodyTextColor7, bodyTextSize7, bodyTextStyle7);

                                TextView lblDueDate = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_DueDate);
                                AppHelper helper15 = self.styler;
                                String headerTextColor8 = self.appSettings.getHeaderTextColor();
                                int headerTextSize8 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle8 = self.appSettings.getHeaderTextStyle();
                                helper15.getClass();
                                AppHelper.styleTextView(lblDueDate, "", headerTextColor8, headerTextSize8, headerTextStyle8);

                                self.dueDateView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_DueDateV);
                                AppHelper helper16 = self.styler;
                                String bodyTextColor8 = self.appSettings.getBodyTextColor();
                                int bodyTextSize8 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle8 = self.appSettings.getBodyTextStyle();
                                helper16.getClass();
                                AppHelper.styleTextView(self.dueDateView, "", bodyTextColor8, bodyTextSize8, bodyTextStyle8);

                                TextView lblAmount = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_Amount);
                                AppHelper helper17 = self.styler;
                                String headerTextColor9 = self.appSettings.getHeaderTextColor();
                                int headerTextSize9 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle9 = self.appSettings.getHeaderTextStyle();
                                helper17.getClass();
                                AppHelper.styleTextView(lblAmount, "", headerTextColor9, headerTextSize9, headerTextStyle9);

                                self.amountDialogView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_AmountV);
                                AppHelper helper18 = self.styler;
                                String bodyTextColor9 = self.appSettings.getBodyTextColor();
                                int bodyTextSize9 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle9 = self.appSettings.getBodyTextStyle();
                                helper18.getClass();
                                AppHelper.styleTextView(self.amountDialogView, "", bodyTextColor9, bodyTextSize9, bodyTextStyle9);

                                TextView lblExtraAmount = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_ExtraAmount);
                                AppHelper helper19 = self.styler;
                                String headerTextColor10 = self.appSettings.getHeaderTextColor();
                                int headerTextSize10 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle10 = self.appSettings.getHeaderTextStyle();
                                helper19.getClass();
                                AppHelper.styleTextView(lblExtraAmount, "", headerTextColor10, headerTextSize10, headerTextStyle10);

                                self.extraAmountView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_ExtraAmountV);
                                AppHelper helper20 = self.styler;
                                String bodyTextColor10 = self.appSettings.getBodyTextColor();
                                int bodyTextSize10 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle10 = self.appSettings.getBodyTextStyle();
                                helper20.getClass();
                                AppHelper.styleTextView(self.extraAmountView, "", bodyTextColor10, bodyTextSize10, bodyTextStyle10);

                                TextView lblTotalAmount = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_TotalAmount);
                                AppHelper helper21 = self.styler;
                                String headerTextColor11 = self.appSettings.getHeaderTextColor();
                                int headerTextSize11 = self.appSettings.getHeaderTextSize();
                                int headerTextStyle11 = self.appSettings.getHeaderTextStyle();
                                helper21.getClass();
                                AppHelper.styleTextView(lblTotalAmount, "", headerTextColor11, headerTextSize11, headerTextStyle11);

                                self.totalAmountView = dialogView.findViewById(R.id.textView_ConfirmPostpaidRecharge_TotalAmountV);
                                AppHelper helper22 = self.styler;
                                String bodyTextColor11 = self.appSettings.getBodyTextColor();
                                int bodyTextSize11 = self.appSettings.getBodyTextSize();
                                int bodyTextStyle11 = self.appSettings.getBodyTextStyle();
                                helper22.getClass();
                                AppHelper.styleTextView(self.totalAmountView, "", bodyTextColor11, bodyTextSize11, bodyTextStyle11);

                                // pinLayout and pinInput make up the PIN entry. PinRequired
                                // decides whether they are visible.
                                self.pinLayout = dialogView.findViewById(R.id.textInputLayout_ConfirmPostpaidRecharge_PinNumber);
                                AppHelper helper23 = self.styler;
                                String textBoxActiveColor = self.appSettings.getTextBoxActiveColor();
                                String textBoxNormalColor = self.appSettings.getTextBoxNormalColor();
                                int textBoxCornerRadius = self.appSettings.getTextBoxCornerRadius();
                                helper23.getClass();
                                AppHelper.styleInputLayout(self.pinLayout, textBoxActiveColor, textBoxNormalColor, textBoxCornerRadius);

                                self.pinInput = dialogView.findViewById(R.id.textInputEditText_ConfirmPostpaidRecharge_PinNumber);
                                AppHelper helper24 = self.styler;
                                String textBoxTextColor = self.appSettings.getTextBoxTextColor();
                                int textBoxTextSize = self.appSettings.getTextBoxTextSize();
                                int textBoxTextStyle = self.appSettings.getTextBoxTextStyle();
                                helper24.getClass();
                                AppHelper.styleEditText(self.pinInput, textBoxTextColor, textBoxTextSize, textBoxTextStyle);

                                // dialogSubmitButton and dialogCancelButton are the dialog's own
                                // buttons, separate from the screen's submitButton and
                                // cancelButton that setLoading resets.
                                self.dialogSubmitButton = dialogView.findViewById(R.id.materialButton_ConfirmPostpaidRecharge_Submit);
                                AppHelper helper25 = self.styler;
                                String submitButtonBackgroundColor = self.appSettings.getSubmitButtonBackgroundColor();
                                String submitButtonTextColor = self.appSettings.getSubmitButtonTextColor();
                                int submitButtonTextSize = self.appSettings.getSubmitButtonTextSize();
                                int submitButtonTextStyle = self.appSettings.getSubmitButtonTextStyle();
                                int submitButtonCornerRadius = self.appSettings.getSubmitButtonCornerRadius();
                                helper25.getClass();
                                AppHelper.styleButton(self.dialogSubmitButton, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);

                                self.dialogCancelButton = dialogView.findViewById(R.id.materialButton_ConfirmPostpaidRecharge_Cancel);
                                AppHelper helper26 = self.styler;
                                String cancelButtonBackgroundColor = self.appSettings.getCancelButtonBackgroundColor();
                                String cancelButtonTextColor = self.appSettings.getCancelButtonTextColor();
                                int cancelButtonTextSize = self.appSettings.getCancelButtonTextSize();
                                int cancelButtonTextStyle = self.appSettings.getCancelButtonTextStyle();
                                int cancelButtonCornerRadius = self.appSettings.getCancelButtonCornerRadius();
                                helper26.getClass();
                                AppHelper.styleButton(self.dialogCancelButton, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius);

                                // These three rows skip the null-placeholder check.
                                self.operatorNameView.setText(apiResponse.getString("OperatorName"));
                                self.mobileNumberView.setText(apiResponse.getString("MobileNumber"));
                                self.customerMobileView.setText(apiResponse.getString("CustomerMobileNumber"));

                                // Unlike the other handlers, no raw amount string is kept here,
                                // because ClickHandler receives no amount argument. The raw text
                                // goes only into amountInput.
                                self.amountDialogView.setText(self.currencyFormat.format(Double.parseDouble(apiResponse.getString("Amount"))));
                                self.amountInput.setText(apiResponse.getString("Amount"));

                                // A required PIN is cleared, shown and focused. Otherwise it is
                                // cleared and hidden.
                                boolean pinRequired = apiResponse.getBoolean("PinRequired");
                                if (pinRequired) {
                                    self.pinInput.setText("");
                                    self.pinLayout.setVisibility(View.VISIBLE);
                                    self.pinInput.setFocusable(true);
                                    self.pinInput.setFocusableInTouchMode(true);
                                    self.pinInput.requestFocus();
                                } else {
                                    self.pinInput.setText("");
                                    self.pinLayout.setVisibility(View.GONE);
                                }

                                // A non-null CustomerName is also written to customerNameInput, as
                                // in the electricity dialog.
                                boolean customerNameIsString = apiResponse.getString("CustomerName").equals("null");
                                if (customerNameIsString) {
                                    self.customerNameDialogView.setText("");
                                } else {
                                    self.customerNameDialogView.setText(apiResponse.getString("CustomerName"));
                                    self.customerNameInput.setText(apiResponse.getString("CustomerName"));
                                }

                                boolean billNumberIsString = apiResponse.getString("BillNumber").equals("null");
                                if (billNumberIsString)
                                    self.billNumberView.setText("");
                                else
                                    self.billNumberView.setText(apiResponse.getString("BillNumber"));

                                boolean billDateIsString = apiResponse.getString("BillDate").equals("null");
                                if (billDateIsString)
                                    self.billDateView.setText("");
                                else
                                    self.billDateView.setText(apiResponse.getString("BillDate").replace("\\", ""));

                                boolean billPeriodIsString = apiResponse.getString("BillPeriod").equals("null");
                                if (billPeriodIsString)
                                    self.billPeriodView.setText("");
                                else
                                    self.billPeriodView.setText(apiResponse.getString("BillPeriod"));

                                // dueDateView here really does show DueDate, with backslashes
                                // removed.
                                boolean dueDateIsString = apiResponse.getString("DueDate").equals("null");
                                if (dueDateIsString)
                                    self.dueDateView.setText("");
                                else
                                    self.dueDateView.setText(apiResponse.getString("DueDate").replace("\\", ""));

                                // Null money values are shown as 0.00.
                                boolean extraAmountIsString = apiResponse.getString("ExtraAmount").equals("null");
                                if (extraAmountIsString)
                                    self.extraAmountView.setText("0.00");
                                else
                                    self.extraAmountView.setText(apiResponse.getString("ExtraAmount"));

                                boolean totalAmountIsString = apiResponse.getString("TotalAmount").equals("null");
                                if (totalAmountIsString)
                                    self.totalAmountView.setText("0.00");
                                else
                                    self.totalAmountView.setText(apiResponse.getString("TotalAmount"));

                                // The null placeholder becomes an empty string for the three
                                // values ClickHandler receives.
                                String rawDueAmount = apiResponse.getString("DueAmount");
                                finalDueAmount = rawDueAmount.equals("null") ? "" : apiResponse.getString("DueAmount");

                                String rawRef = apiResponse.getString("ReferenceID");
                                finalReferenceId = rawRef.equals("null") ? "" : apiResponse.getString("ReferenceID");

                                String rawBill = apiResponse.getString("BillID");
                                finalBillId = rawBill.equals("null") ? "" : apiResponse.getString("BillID");

                                try {
                                    // The PIN watcher is built with the integer 7 and self.
                                    self.pinInput.addTextChangedListener(new PinTextWatcher(7, self));
                                } catch (Exception ignored) {
                                }

                                // The custom view and the non-cancelable flag are set before
                                // create(). The dialog is shown before the listeners that need it
                                // are attached.
                                dialogParams.customView = dialogView;
                                dialogParams.cancelable = false;
                                AlertDialogWrapper dialog = dialogBuilder.create();
                                dialog.show();

                                // ClickHandler captures the user id, password and token slots, the
                                // three null-mapped bill values, the dialog and the integer 3.
                                self.dialogSubmitButton.setOnClickListener(new ClickHandler(
                                        self, userId, password, token, finalDueAmount, finalReferenceId, finalBillId, dialog, 3
                                ));
                                // The cancel button gets a DismissClickListener with this dialog
                                // and the integer 26.
                                self.dialogCancelButton.setOnClickListener(new DismissClickListener(dialog, 26));
                            } catch (Exception ignored) {
                                // Any failure while building the dialog shows EX001.
                                self.showResponseDialog("ERROR", "Error Occurred EX001", true);
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Non-SUCCESS replies show their description under INFORMATION.
                self.showResponseDialog("INFORMATION", statusDesc, true);
            }
        } catch (Exception ignored) {
            // Covers unparsable JSON, missing top-level keys, and uncaught branch errors.
            String errorMessage = "Error Occurred EX003";
            self.showResponseDialog("ERROR", errorMessage, true);
        }

        // The loading state is reset after every branch.
        ButtonStateHelper.setLoading(false, self.progressBar, self.submitButton, self.cancelButton);
    }

    /**
     * Entry point for a reply string. type chooses the handler. The three recharge handlers return
     * right after their call, while the balance-request and login replies are handled inline
     * below.
     */
    @Override
    public void onResponse(String response) {
        // Values 0, 1 and 2 go to the broadband, electricity and postpaid handlers, in that order.
        switch (this.type) {
            case 0:
                handleBroadbandResponse(response);
                return;
            case 1:
                handleElectricityResponse(response);
                return;
            case 2:
                handlePostpaidResponse(response);
                return;
            // Balance-request reply. The target is an AddBalanceRequestActivity, and the slots
            // supply the user id, the password and a user value that are passed on to
            // submitAddBalance.
            case 3: {
                AddBalanceRequestActivity activity = (AddBalanceRequestActivity) this.target;
                String userId = (String) this.password;
                String password = (String) this.deviceId;
                String user = (String) this.reference;
                // The activity's NumberFormat formats both balances for the labels. The raw
                // doubles are stored separately on the application.
                NumberFormat finalcurr = activity.numberFormat;

                try {
                    // Unparsable JSON and missing keys fall to the outer catch, which shows ERROR
                    // EX006 followed by the exception message.
                    JSONObject objRoot = new JSONObject(response);

                    String status = objRoot.getString("Status");
                    String statusDesc = objRoot.getString("StatusDescription");
                    String statusType = objRoot.getString("StatusType");

                    // Within SUCCESS, only the StatusType CHECKBALANCEREQUEST is handled. A
                    // SUCCESS with any other StatusType shows nothing and only reaches the loading
                    // reset in finally.
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("CHECKBALANCEREQUEST")) {
                            // checkTransactionStatus is cleared only on this success path. The
                            // FAILURE path leaves it unchanged.
                            activity.checkTransactionStatus = false;
                            activity.showResponseDialog(status, statusDesc);
                            // This reply uses a lowercase balance key but a capitalised
                            // DMRBalance. If either is missing, getDouble throws after the status
                            // dialog is already up, and EX006 is shown as well.
                            String bal = finalcurr.format(objRoot.getDouble("balance"));
                            String dmrbal = finalcurr.format(objRoot.getDouble("DMRBalance"));
                            activity.balanceView.setText(bal);
                            activity.dmrBalanceView.setText(dmrbal);
                            try {
                                // The same values are stored as boxed doubles on the application.
                                // Any failure here, such as the application not being a
                                // MyCloudValues, is ignored.
                                Double obj1 = Double.valueOf(objRoot.getDouble("balance"));
                                Double obj2 = Double.valueOf(objRoot.getDouble("DMRBalance"));
                                MyCloudValues app = (MyCloudValues) activity.getApplication();
                                app.firstValue = obj1;
                                app.secondValue = obj2;
                            } catch (Exception ex2) {
                            }

                            try {
                                // The follow-up request reuses the three slot values and the
                                // activity's orderId, passes five empty strings, and targets
                                // paymentRequestListUrl. An exception while starting it is shown
                                // as ERROR EX006 with its message.
                                activity.submitAddBalance(userId, password, user, activity.orderId, "", "", "", "", "", activity.paymentRequestListUrl);
                                // Returning inside the try still runs the finally block, so
                                // setLoading(false, ...) follows submitAddBalance on this path
                                // too.
                                return;
                            } catch (Exception ex3) {
                                activity.showResponseDialog("ERROR", "ERROR EX006: " + ex3.getMessage());
                                return;
                            }
                        }
                    } else if (status.equals("FAILURE")) {
                        // A FAILURE reply shows its description, refreshes both balances the same
                        // way, and sends the same follow-up request as the success path.
                        activity.showResponseDialog(status, statusDesc);
                        String bal = finalcurr.format(objRoot.getDouble("balance"));
                        String dmrbal = finalcurr.format(objRoot.getDouble("DMRBalance"));
                        activity.balanceView.setText(bal);
                        activity.dmrBalanceView.setText(dmrbal);
                        try {
                            Double obj1 = Double.valueOf(objRoot.getDouble("balance"));
                            Double obj2 = Double.valueOf(objRoot.getDouble("DMRBalance"));
                            MyCloudValues app = (MyCloudValues) activity.getApplication();
                            app.firstValue = obj1;
                            app.secondValue = obj2;
                        } catch (Exception ex2) {
                        }

                        try {
                            activity.submitAddBalance(userId, password, user, activity.orderId, "", "", "", "", "", activity.paymentRequestListUrl);
                        } catch (Exception ex3) {
                            activity.showResponseDialog("ERROR", "ERROR EX006: " + ex3.getMessage());
                            return;
                        }
                    } else {
                        // Any other Status shows its description and leaves the balances and the
                        // application values unchanged.
                        activity.showResponseDialog(status, statusDesc);
                    }
                } catch (Exception ex1) {
                    // Catches failures from parsing or from the balance labels and shows ERROR
                    // EX006 with the exception message.
                    activity.showResponseDialog("ERROR", "ERROR EX006: " + ex1.getMessage());
                } finally {
                    // finally resets mProgressBar and both buttons on every way out of this case,
                    // including the returns above and any exception.
                    ButtonStateHelper.setLoading(false, activity.mProgressBar, activity.submitButton, activity.cancelButton);
                }
                return;
            }
            // Every other type value is handled as a login reply. The target is a LoginActivity,
            // and the slots hold the password, the device id and the user name, in that order.
            default: {
                LoginActivity activity = (LoginActivity) this.target;
                String password = (String) this.password;
                String deviceId = (String) this.deviceId;
                String userName = (String) this.reference;
                LoginActivity act = activity.self;
                try {
                    // The whole reply is mapped onto CloudAppSettings and stored on the activity
                    // before Status is examined, so the OTP dialog below is styled from this new
                    // object. A reply Gson cannot map, or a null Status, ends in the Login Error
                    // toast.
                    activity.cloudAppSettings = new com.google.gson.Gson().fromJson(response, TypeToken.get(CloudAppSettings.class));
                    String status = activity.cloudAppSettings.getStatus();
                    // Same hash-then-equals dispatch as the recharge handlers. The arms where
                    // equals fails and the default arm all toast StatusDescription.
                    switch (status.hashCode()) {
                        case -1489564894:
                            // LOGINOTP opens a non-cancelable OTP dialog built from the loginotp
                            // layout, with the server's StatusDescription as its message.
                            if (status.equals("LOGINOTP")) {
                                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(act);
                                View dialogView = LayoutInflater.from(act).inflate(R.layout.loginotp, null);

                                TextView titleView = (TextView) dialogView.findViewById(R.id.textView_LoginOTP_Title);
                                AppHelper helper = activity.styler;
                                String titleBarBackgroundColor = activity.cloudAppSettings.getTitleBarBackgroundColor();
                                String titleBarTextColor = activity.cloudAppSettings.getTitleBarTextColor();
                                int titleBarTextSize = activity.cloudAppSettings.getTitleBarTextSize();
                                int titleBarTextStyle = activity.cloudAppSettings.getTitleBarTextStyle();
                                helper.getClass();
                                // The title bar background colour is passed in the slot that every
                                // other styleTextView call in this file fills with an empty
                                // string.
                                AppHelper.styleTextView(titleView, titleBarBackgroundColor, titleBarTextColor, titleBarTextSize, titleBarTextStyle);

                                TextView messageView = (TextView) dialogView.findViewById(R.id.textView_LoginOTP_Message);
                                // The message text comes from the reply's StatusDescription and is
                                // styled with the label settings.
                                messageView.setText(activity.cloudAppSettings.getStatusDescription());
                                AppHelper helper2 = activity.styler;
                                String labelTextColor = activity.cloudAppSettings.getLabelTextColor();
                                int labelTextSize = activity.cloudAppSettings.getLabelTextSize();
                                int labelTextStyle = activity.cloudAppSettings.getLabelTextStyle();
                                helper2.getClass();
                                AppHelper.styleTextView(messageView, "", labelTextColor, labelTextSize, labelTextStyle);

                                TextInputLayout otpLayout = (TextInputLayout) dialogView.findViewById(R.id.textInputLayout_LoginOTP_OTPNumber);
                                AppHelper helper3 = activity.styler;
                                String textBoxActiveColor = activity.cloudAppSettings.getTextBoxActiveColor();
                                String textBoxNormalColor = activity.cloudAppSettings.getTextBoxNormalColor();
                                int textBoxCornerRadius = activity.cloudAppSettings.getTextBoxCornerRadius();
                                helper3.getClass();
                                AppHelper.styleInputLayout(otpLayout, textBoxActiveColor, textBoxNormalColor, textBoxCornerRadius);

                                TextInputEditText otpInput = (TextInputEditText) dialogView.findViewById(R.id.textInputEditText_LoginOTP_OTPNumber);
                                // The OTP input, the resend text and both buttons are kept on
                                // activity fields, and the listeners below are attached through
                                // those fields.
                                activity.secondaryInput = otpInput;
                                AppHelper helper4 = activity.styler;
                                String textBoxTextColor = activity.cloudAppSettings.getTextBoxTextColor();
                                int textBoxTextSize = activity.cloudAppSettings.getTextBoxTextSize();
                                int textBoxTextStyle = activity.cloudAppSettings.getTextBoxTextStyle();
                                helper4.getClass();
                                AppHelper.styleEditText(otpInput, textBoxTextColor, textBoxTextSize, textBoxTextStyle);

                                TextView resendView = (TextView) dialogView.findViewById(R.id.textView_LoginOTP_Resend);
                                activity.footerText = resendView;
                                AppHelper helper5 = activity.styler;
                                String linkTextColor = activity.cloudAppSettings.getLinkTextColor();
                                int linkTextSize = activity.cloudAppSettings.getLinkTextSize();
                                int linkTextStyle = activity.cloudAppSettings.getLinkTextStyle();
                                helper5.getClass();
                                // The resend text uses styleLinkText with the link colour, size
                                // and style, instead of the label styling.
                                AppHelper.styleLinkText(resendView, linkTextColor, linkTextSize, linkTextStyle);

                                MaterialButton submitButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_LoginOTP_Submit);
                                activity.secondaryButton = submitButton;
                                AppHelper helper6 = activity.styler;
                                String submitButtonBackgroundColor = activity.cloudAppSettings.getSubmitButtonBackgroundColor();
                                String submitButtonTextColor = activity.cloudAppSettings.getSubmitButtonTextColor();
                                int submitButtonTextSize = activity.cloudAppSettings.getSubmitButtonTextSize();
                                int submitButtonTextStyle = activity.cloudAppSettings.getSubmitButtonTextStyle();
                                int submitButtonCornerRadius = activity.cloudAppSettings.getSubmitButtonCornerRadius();
                                helper6.getClass();
                                AppHelper.styleButton(submitButton, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius);

                                MaterialButton cancelButton = (MaterialButton) dialogView.findViewById(R.id.materialButton_LoginOTP_Cancel);
                                activity.tertiaryButton = cancelButton;
                                AppHelper helper7 = activity.styler;
                                String cancelButtonBackgroundColor = activity.cloudAppSettings.getCancelButtonBackgroundColor();
                                String cancelButtonTextColor = activity.cloudAppSettings.getCancelButtonTextColor();
                                int cancelButtonTextSize = activity.cloudAppSettings.getCancelButtonTextSize();
                                int cancelButtonTextStyle = activity.cloudAppSettings.getCancelButtonTextStyle();
                                int cancelButtonCornerRadius = activity.cloudAppSettings.getCancelButtonCornerRadius();
                                helper7.getClass();
                                AppHelper.styleButton(cancelButton, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius);

                                // The custom view and the non-cancelable flag are set before
                                // create(). The dialog is shown before listeners that hold it are
                                // attached.
                                DialogParams dialogParams = (DialogParams) dialogBuilder.params;
                                dialogParams.customView = dialogView;
                                dialogParams.cancelable = false;
                                AlertDialogWrapper dlg = dialogBuilder.create();
                                dlg.show();
                                // Submit passes the user name, password and device id with the
                                // integer 2 to LoginOtpClickListener. This argument order differs
                                // from the slot order, which is password, device id, user name.
                                activity.secondaryButton.setOnClickListener(new LoginOtpClickListener(activity, userName, password, deviceId, 2));
                                // Cancel gets a DismissClickListener with this dialog and the
                                // integer 15.
                                activity.tertiaryButton.setOnClickListener(new DismissClickListener(dlg, 15));
                                // Tapping the resend text passes the same three credentials and
                                // the dialog to ResendClickListener.
                                activity.footerText.setOnClickListener(new ResendClickListener(activity, userName, password, deviceId, dlg));
                            } else {
                                // If the hash matched but the text is not LOGINOTP,
                                // StatusDescription is shown as a long toast.
                                Toast.makeText(act, activity.cloudAppSettings.getStatusDescription(), Toast.LENGTH_LONG).show();
                            }
                            break;
                        case -1149187101:
                            if (status.equals("SUCCESS")) {
                                // Login completes only when StatusDescription is also exactly
                                // SUCCESS. A SUCCESS status with any other description shows no
                                // toast and changes nothing except the loading reset below.
                                if (activity.cloudAppSettings.getStatusDescription().equals("SUCCESS")) {
                                    String name = activity.cloudAppSettings.getName();
                                    String userID = activity.cloudAppSettings.getUserID();
                                    String username2 = activity.cloudAppSettings.getUserName();
                                    String mpin1 = activity.cloudAppSettings.getMPin();
                                    String userType = activity.cloudAppSettings.getUserType();
                                    String notification = activity.cloudAppSettings.getNotification();
                                    // The balance and DMR balance from the reply become the
                                    // application's firstValue and secondValue before the
                                    // dashboard starts.
                                    MyCloudValues app = (MyCloudValues) activity.getApplication();
                                    app.firstValue = activity.cloudAppSettings.getBalance();
                                    app.secondValue = activity.cloudAppSettings.getDMRBalance();
                                    // Mode 0 is Context.MODE_PRIVATE. Any code that reads the
                                    // session back must use the same MyCloudPref file name.
                                    SharedPreferences sharedPref = activity.getApplicationContext().getSharedPreferences("MyCloudPref", 0);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    // The raw reply is saved alongside the individual fields, so
                                    // CloudAppSettings can be rebuilt without another request. The
                                    // password saved is the one from the slot, not from the reply.
                                    editor.putString("CloudAppSettings", response);
                                    editor.putString("userid", userID);
                                    editor.putString("username", username2);
                                    editor.putString("password", password);
                                    editor.putString("mpin", mpin1);
                                    editor.putString("deviceid", deviceId);
                                    editor.putString("name", name);
                                    editor.putString("usertype", userType);
                                    editor.putString("notification", notification);
                                    // apply() commits the edits to memory at once and writes them
                                    // to disk in the background, so the dashboard can start
                                    // without waiting for the write.
                                    editor.apply();
                                    // Clears the password field so it is empty if the user comes
                                    // back to this screen.
                                    activity.passwordInput.setText("");
                                    // isLoading is set before the dashboard starts, so the check
                                    // at the end of this branch skips setLoading(false, ...) and
                                    // the progress state stays on during the switch.
                                    activity.isLoading = true;
                                    activity.startActivity(new Intent(act, DashboardActivity.class));
                                }
                            } else {
                                Toast.makeText(act, activity.cloudAppSettings.getStatusDescription(), Toast.LENGTH_LONG).show();
                            }
                            break;
                        case 565209985:
                            // VERSIONUPDATE shows a non-cancelable dialog titled New Update, with
                            // StatusDescription as the message and the reply's AppLink captured
                            // for its button.
                            if (status.equals("VERSIONUPDATE")) {
                                String description = activity.cloudAppSettings.getStatusDescription();
                                String link = activity.cloudAppSettings.getAppLink();
                                AlertDialogBuilder builder = new AlertDialogBuilder(act);
                                DialogParams params = (DialogParams) builder.params;
                                params.title = "New Update";
                                params.message = description;
                                params.cancelable = false;
                                // AppLinkClickListener is given the link, the activity and the
                                // integer 1. It is the dialog's only button, and the dialog cannot
                                // be cancelled.
                                builder.setPositiveButton(new AppLinkClickListener(link, act, 1));
                                builder.create().show();
                            } else {
                                Toast.makeText(act, activity.cloudAppSettings.getStatusDescription(), Toast.LENGTH_LONG).show();
                            }
                            break;
                        default:
                            // Any Status whose hash matches none of the three cases is shown as a
                            // long toast of StatusDescription.
                            Toast.makeText(act, activity.cloudAppSettings.getStatusDescription(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    // Any exception from mapping or dialog building shows a generic Login Error
                    // toast, and the loading state is reset below.
                    Toast.makeText(act, "Login Error", Toast.LENGTH_LONG).show();
                }

                // The loading state is reset here only while isLoading is false, which covers
                // every path except a completed login.
                if (!activity.isLoading) {
                    ButtonStateHelper.setLoading(false, activity.progressBar, activity.submitButton);
                }
            }
        }
    }

    /**
     * Runs when a fragment view animation is cancelled. The four fields are read as the animating
     * view, its operation, the animation info and the transition info. The animation is cleared,
     * the container's pending transition for the view is ended, enter() is called on the animation
     * info, and a verbose log line may be written.
     */
    @Override
    public void onCancel() {
        View v = (View) this.target;
        AnimationOperation operation = (AnimationOperation) this.password;
        // deviceId is cast to FragmentAnimationLoader and used through its FragmentTransition
        // type.
        FragmentTransition animationInfo = (FragmentAnimationLoader) this.deviceId;
        FragmentTransitionInfo specificInfo = (FragmentTransitionInfo) this.reference;
        // Clearing the animation first stops it before the container is told the view transition
        // has ended.
        v.clearAnimation();
        ViewGroup container = operation.container;
        // endViewTransition lets the container finish detaching a view it was keeping while the
        // animation ran.
        container.endViewTransition(v);
        // enter() runs only after the view has been released from its container.
        animationInfo.enter();
        // The cancellation is logged under the FragmentManager tag only when
        // FragmentLogger.isLoggable(2) returns true. The message includes the transition info's
        // string form.
        if (FragmentLogger.isLoggable(2))
            Log.v("FragmentManager", "Animation from operation " + specificInfo + " has been cancelled.");
    }
}
