/*
 * Runs a balance-payment form that talks to three server addresses built from the domain_name
 * string. onCreate must run first. It rebuilds CloudAppSettings from the stored JSON, sets the
 * theme, styles each view from those settings, reads the stored credentials and wires the listener
 * objects. After that, every request this class sends goes through submitPayment, which tells the
 * calls apart by url. prepareConfirmation fills the derived discount, total and words from the two
 * typed numbers. refresh clears the form through prepareRequest and reloads the list, and
 * showError and showResult build the reply dialogs. amountInWords and wordsOf turn a total into
 * words grouped in the Indian way.
 */
package com.cloud.bsvspay;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.Date;

import unnamed.ActionBarIconLoader;
import unnamed.ActionBarWrapper;
import unnamed.ActivityInitHelper;
import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogWrapper;
import unnamed.Api26WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.ApiRequest;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ButtonStateHelper;
import unnamed.DecorViewWrapper;
import unnamed.DialogParams;
import unnamed.DismissClickListener;
import unnamed.ErrorListener;
import unnamed.GlideRequestBuilder;
import unnamed.LegacyWindowController;
import unnamed.ParamsRequest;
import unnamed.PaymentActionListener;
import unnamed.PaymentButtonListener;
import unnamed.PaymentCallbacks;
import unnamed.StartForResultContract;
import unnamed.ThemeManager;
import unnamed.TimeoutRetryPolicy;
import unnamed.UpdateSubscription;
import unnamed.ViewCompatHelper;
import unnamed.ViewUtils;
import unnamed.Volley;
import unnamed.WindowCompatHelper;

/**
 * Balance transfer to a user under the logged-in user. The "to" user is typed, picked from
 * ToUserListActivity or handed in as the "userid" extra; its name, balance and discount are then
 * read from the server. Submit shows a confirmation, and the confirmation sends the payment. The
 * list below the form shows the payments made.
 */
public class PaymentActivity extends BaseActivity {
    public static int initialFlags = 0;

    /**
     * The activity as its own Context, used for Toasts, Glide and the dialogs.
     */
    public final PaymentActivity context = this;
    /**
     * Replaced in onCreate by the parsed stored settings. This empty instance stays only if
     * parsing throws.
     */
    public CloudAppSettings settings = new CloudAppSettings();
    public AppHelper styler;
    public final NumberFormat currencyFormat = ViewUtils.createCurrencyFormat("en", "IN");

    /**
     * Read from the MyCloudPref preferences in onCreate, each one an empty string when absent, and
     * sent with each request.
     */
    public String username, password, deviceId, fromUserId;
    /**
     * Empty until onCreate joins the domain with each path.
     */
    public String paymentUrl = "", paymentListUrl = "", userDetailsUrl = "";

    public TextInputEditText toUserIdInput, amountInput, discountPercentageInput, discountAmountInput, totalAmountInput, remarksInput;
    public TextView amountInWordsView, nameText, balanceText;
    public CheckBox typeCheck, balanceTypeCheck;

    /** Values of the confirmation dialog, set each time it is built. */
    public TextView fromUserIdValue, toUserIdValue, paymentTypeValue, balanceTypeValue, amountValue,
            discountPercentageValue, discountAmountValue, totalAmountValue, amountInWordsValue;

    public MaterialButton submitButton, cancelButton;
    public ProgressBar progressBar;
    public RecyclerView paymentsList;
    /**
     * Registered in onCreate, as the activity result API requires registration before the activity
     * starts.
     */
    public UpdateSubscription toUserListLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // Mode 0 is MODE_PRIVATE. On an empty stored string Gson returns null instead of
            // throwing, which leaves settings null. A malformed string throws, and the catch shows
            // its message.
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            settings = new Gson().fromJson(sp.getString("CloudAppSettings", ""), CloudAppSettings.class);
            // The theme is set before super.onCreate and setContentView so the inflated views use
            // it.
            setTheme(ThemeManager.getInstance().getThemeResId(settings.getThemesName()));
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        super.onCreate(savedInstanceState);
        ActivityInitHelper.init(this);
        setContentView(R.layout.activity_payment);

        // Insets of the root view go to a PaymentCallbacks. Decor fitting is turned off right
        // after, so the content extends behind the system bars.
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.PaymentScreen), new PaymentCallbacks(this));
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
        // One controller per SDK range: 35 and up, 30 to 34, 26 to 29, below 26. Each is told the
        // status bar is not light, so its icons draw light.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                : new LegacyWindowController(window, decorViewWrapper)).setAppearanceLightStatusBars(false);

        // 32 dp in pixels: 64 on a screen with density 2.0, 96 on 3.0. Used for both the home icon
        // and the user search icon.
        int px32 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        ActionBarWrapper actionBar = getActionBarWrapper();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            GlideRequestBuilder homeIcon = ViewUtils.buildHomeIconRequest(settings, Glide.with(context), px32, px32).applyOptions();
            homeIcon.intoTarget(new ActionBarIconLoader(actionBar, 16), homeIcon);
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(settings.getTitleBarBackgroundColor())));
            String title = "PAYMENT";
            // The title stays PAYMENT unless the intent carries a non-null "title" extra.
            try {
                Bundle extras = getIntent().getExtras();
                if (extras != null && extras.getString("title") != null) {
                    title = extras.getString("title");
                }
            } catch (Exception ignored) {
            }
            setTitle(ViewUtils.buildTitleHtml(settings, new StringBuilder("<font color=\""), "\">", title, "</font>"));
        }

        styler = new AppHelper(13);
        AppHelper.loadLayoutBackground((RelativeLayout) findViewById(R.id.PaymentScreenContent),
                settings.getOtherPageBackgroundColor(), settings.getOtherPageBackgroundImageURL(), context);

        // Plain joining adds no separator, so with a domain ending in a slash the paths become
        // Android/Payment, Android/PaymentList and Android/PaymentUserDetails under it.
        String domain = getResources().getString(R.string.domain_name);
        paymentUrl = domain + "Android/Payment";
        paymentListUrl = domain + "Android/PaymentList";
        userDetailsUrl = domain + "Android/PaymentUserDetails";
        try {
            SharedPreferences sp = getApplicationContext().getSharedPreferences("MyCloudPref", 0);
            username = sp.getString("username", "");
            password = sp.getString("password", "");
            deviceId = sp.getString("deviceid", "");
            fromUserId = sp.getString("userid", "");
        } catch (Exception ignored) {
        }

        int[] layoutIds = {R.id.textInputLayout_Payment_ToUserID, R.id.textInputLayout_Payment_Amount,
                R.id.textInputLayout_Payment_DiscountPercentage, R.id.textInputLayout_Payment_DiscountAmount,
                R.id.textInputLayout_Payment_TotalAmount, R.id.textInputLayout_Payment_Remarks};
        // All six input layouts get the same active and normal colors.
        for (int id : layoutIds) {
            ViewUtils.styleTextInputLayout(settings, styler, (TextInputLayout) findViewById(id),
                    settings.getTextBoxActiveColor(), settings.getTextBoxNormalColor());
        }
        toUserIdInput = styledInput(R.id.textInputEditText_Payment_ToUserID);
        amountInput = styledInput(R.id.textInputEditText_Payment_Amount);
        discountPercentageInput = styledInput(R.id.textInputEditText_Payment_DiscountPercentage);
        discountAmountInput = styledInput(R.id.textInputEditText_Payment_DiscountAmount);
        totalAmountInput = styledInput(R.id.textInputEditText_Payment_TotalAmount);
        remarksInput = styledInput(R.id.textInputEditText_Payment_Remarks);
        // Defaults the discount to zero percent. This runs before the text watchers are attached
        // below, so it triggers none of them.
        discountPercentageInput.setText("0");

        nameText = findViewById(R.id.textView_Payment_NameV);
        AppHelper.styleTextView(nameText, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        balanceText = findViewById(R.id.textView_Payment_BalanceV);
        AppHelper.styleTextView(balanceText, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        amountInWordsView = findViewById(R.id.textView_Payment_AmountInWords);
        AppHelper.styleTextView(amountInWordsView, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        typeCheck = findViewById(R.id.checkBox_Payment_Type);
        balanceTypeCheck = findViewById(R.id.checkBox_Payment_BalanceType);

        progressBar = findViewById(R.id.progressBar_Payment);
        // SRC_IN keeps the spinner's shape and replaces its color with ProgressBarColor.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(settings.getProgressBarColor()), PorterDuff.Mode.SRC_IN);
        submitButton = findViewById(R.id.materialButton_Payment_Submit);
        AppHelper.styleButton(submitButton, settings.getSubmitButtonBackgroundColor(), settings.getSubmitButtonTextColor(),
                settings.getSubmitButtonTextSize(), settings.getSubmitButtonTextStyle(), settings.getSubmitButtonCornerRadius());
        cancelButton = findViewById(R.id.materialButton_Payment_Cancel);
        AppHelper.styleButton(cancelButton, settings.getCancelButtonBackgroundColor(), settings.getCancelButtonTextColor(),
                settings.getCancelButtonTextSize(), settings.getCancelButtonTextStyle(), settings.getCancelButtonCornerRadius());
        paymentsList = findViewById(R.id.recyclerView_Payment);

        ImageView pickUser = findViewById(R.id.imageView_Payment_ToUserList);
        Glide.with(context).load(settings.getUserSearchIconURL()).override(px32, px32).into(pickUser);

        // Submit 0, cancel 1, and the picker button anything else.
        submitButton.setOnClickListener(new PaymentActionListener(this, 0));
        cancelButton.setOnClickListener(new PaymentActionListener(this, 1));
        pickUser.setOnClickListener(new PaymentActionListener(this, 2));
        toUserListLauncher = registerForActivityResult(new PaymentCallbacks(this), new StartForResultContract(1));
        // Amount edits, discount edits and the balance type box each report to their own
        // PaymentCallbacks bound to this activity.
        amountInput.addTextChangedListener(new PaymentCallbacks(this));
        discountPercentageInput.addTextChangedListener(new PaymentCallbacks(this));
        balanceTypeCheck.setOnCheckedChangeListener(new PaymentCallbacks(this));

        // Loads the payments list at once, with every field empty except the credentials and the
        // list address.
        submitPayment(username, password, deviceId, "", "", "", "", "", "", "", paymentListUrl);

        // A "userid" extra fills the to field and asks for that user's details. This request runs
        // alongside the list request, so their replies may arrive in either order.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.getString("userid") != null) {
                toUserIdInput.setText(extras.getString("userid"));
                requestUserDetails();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Needs settings and styler to be set, which onCreate does before its first call.
     */
    private TextInputEditText styledInput(int id) {
        TextInputEditText input = findViewById(id);
        ViewUtils.styleTextInputEditText(settings, styler, input, settings.getTextBoxTextColor(), settings.getTextBoxTextSize());
        return input;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just closes the screen and reports the event as handled.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored) {
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Works out the discount amount (amount times the discount percentage), the total (amount plus
     * discount) and the total in words from the amount and discount fields.
     */
    public final void prepareConfirmation() {
        // A blank or non-numeric field counts as 0, so parsing never throws out of this method.
        double amount;
        double discount;
        try {
            amount = Double.parseDouble(String.valueOf(amountInput.getText()).trim());
        } catch (Exception e) {
            amount = 0;
        }
        try {
            discount = Double.parseDouble(String.valueOf(discountPercentageInput.getText()).trim());
        } catch (Exception e) {
            discount = 0;
        }
        // Rounds to paise. Amount 333 at 1.5 percent gives 499.5, Math.round makes it 500, and
        // dividing by 100.0 gives 5.0, so the total is 338.0, read as Rupees Three Hundred Thirty
        // Eight Only.
        double discountAmount = Math.round(amount * discount) / 100.0;
        double total = amount + discountAmount;
        discountAmountInput.setText(String.valueOf(discountAmount));
        totalAmountInput.setText(String.valueOf(total));
        // With amount 0 the two derived fields still read 0.0, but the words line is blanked.
        amountInWordsView.setText(amount > 0 ? amountInWords(total) : "");
    }

    /** Empties the form before the list is loaded again. */
    public final void prepareRequest() {
        // Only the typed inputs, the name and balance texts and the two error marks are reset. The
        // check boxes and the discount amount and total fields keep their values.
        toUserIdInput.setText("");
        amountInput.setText("");
        discountPercentageInput.setText("0");
        remarksInput.setText("");
        nameText.setText("");
        balanceText.setText("");
        toUserIdInput.setError(null);
        amountInput.setError(null);
    }

    /** Empties the form and loads the payments list again. */
    public final void refresh() {
        prepareRequest();
        submitPayment(username, password, deviceId, "", "", "", "", "", "", "", paymentListUrl);
    }

    /** Reads the name, balance and discount of the user in the "to" field. */
    public final void requestUserDetails() {
        // Only the to id and the two check box flags are filled, each flag as the text true or
        // false. Amount, discount, payment type and remarks go empty.
        String toUserId = String.valueOf(toUserIdInput.getText()).trim();
        String balanceType = balanceTypeCheck.isChecked() ? "true" : "false";
        String type = typeCheck.isChecked() ? "true" : "false";
        submitPayment(username, password, deviceId, toUserId, "", "", balanceType, type, "", "", userDetailsUrl);
    }

    /**
     * Sends one request of this screen: the payment, the payments list or the user's details, told
     * apart by url. The reply goes to ErrorListener's JSON reader with the balance type, which
     * picks the balance shown for the user.
     */
    public final void submitPayment(String username, String password, String deviceId, String toUserId, String amount,
                                    String discount, String balanceType, String type, String paymentType,
                                    String remarks, String url) {
        // The confirmation dialog puts its own buttons in these two fields; the loading state is the screen's.
        submitButton = findViewById(R.id.materialButton_Payment_Submit);
        cancelButton = findViewById(R.id.materialButton_Payment_Cancel);
        // The spinner and both screen buttons switch to loading before the request leaves.
        ButtonStateHelper.setLoading(true, progressBar, submitButton, cancelButton);
        // The array keeps the parameter order, username first and remarks last.
        String[] values = {username, password, deviceId, toUserId, amount, discount, balanceType, type, paymentType, remarks};
        ApiRequest request = new ParamsRequest(url, new ErrorListener(0, this, balanceType), new PaymentCallbacks(this), values, 4);
        // Each call carries a TimeoutRetryPolicy built with 30000 and builds a fresh request
        // queue.
        request.retryPolicy = new TimeoutRetryPolicy(30000);
        Volley.newRequestQueue(this).add(request);
    }

    public final void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Error dialog with a red title bar; OK closes it and leaves the form as it is. */
    public final void showError(String message) {
        // Inflated with a null parent because the dialog supplies the window.
        View view = LayoutInflater.from(context).inflate(R.layout.responsedialog, null);
        view.findViewById(R.id.relativeLayout_Response_Title).setBackgroundColor(getApplicationContext().getColor(R.color.colorRed));
        TextView titleView = view.findViewById(R.id.textView_Response_Title);
        AppHelper.styleTextView(titleView, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
        titleView.setText("ERROR");
        TextView messageView = view.findViewById(R.id.textView_Response_Message);
        AppHelper.styleTextView(messageView, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        messageView.setText(message);
        MaterialButton okButton = view.findViewById(R.id.materialButton_Response_OK);
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        DialogParams params = (DialogParams) builder.params;
        params.customView = view;
        // Not cancelable, so back presses and outside touches do nothing and only OK closes it.
        params.cancelable = false;
        AlertDialogWrapper dialog = builder.create();
        dialog.show();
        // Attached after show. The listener holds the dialog it dismisses.
        okButton.setOnClickListener(new DismissClickListener(dialog, 23));
    }

    /** Result of a payment: Report opens the payment report, OK closes; both refresh the screen. */
    public final void showResult(String status, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.cloudresponsedialog, null);
        RelativeLayout titleBar = view.findViewById(R.id.relativeLayout_CloudResponse_Title);
        ImageView statusImage = (ImageView) ViewUtils.styleTitleBar(settings, titleBar, view, R.id.imageView_CloudResponse_Status);
        // Only the exact, case-sensitive text SUCCESS gets the success picture. Any other status
        // gets the failure one.
        statusImage.setImageResource(status.equals("SUCCESS") ? R.drawable.rcsuccess : R.drawable.rcfailure);
        TextView titleView = view.findViewById(R.id.textView_CloudResponse_Title);
        AppHelper.styleTextView(titleView, "", settings.getTitleBarTextColor(), settings.getTitleBarTextSize(), settings.getTitleBarTextStyle());
        titleView.setText(status);
        TextView messageView = view.findViewById(R.id.textView_CloudResponse_Message);
        AppHelper.styleTextView(messageView, "", settings.getBodyTextColor(), settings.getBodyTextSize(), settings.getBodyTextStyle());
        messageView.setText(message);
        MaterialButton okButton = view.findViewById(R.id.materialButton_CloudResponse_OK);
        MaterialButton reportButton = view.findViewById(R.id.materialButton_CloudResponse_Report);
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        DialogParams params = (DialogParams) builder.params;
        params.customView = view;
        params.cancelable = false;
        AlertDialogWrapper dialog = builder.create();
        dialog.show();
        // Both listeners share the dialog. 0 is given to Report and 1 to OK.
        reportButton.setOnClickListener(new PaymentButtonListener(this, dialog, 0));
        okButton.setOnClickListener(new PaymentButtonListener(this, dialog, 1));
    }

    /** Saves a picture of a payment row to the shared pictures and offers it to other apps. */
    public final void sharePaymentDetail(View view) {
        // The name carries the time as fourteen digits from year down to seconds, so two saves
        // within the same second share a display name.
        String fileName = "Payment_" + DateFormat.format("yyyyMMddHHmmss", new Date()).toString() + ".jpg";
        try {
            // Bitmap.createBitmap throws when the view has zero width or height, as before layout.
            // The catch below turns that into a Toast.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable background = view.getBackground();
            // White is painted when there is no background because JPEG stores no alpha, and
            // transparent pixels would otherwise be saved black.
            if (background != null) background.draw(canvas);
            else canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // The Pictures/demopay folder is set only from Android 10 (Q). Older versions store
            // the image where MediaStore puts it by default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "demopay");
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null insert result fails here with NullPointerException, which the outer catch
            // shows as a Toast.
            OutputStream fos = resolver.openOutputStream(java.util.Objects.requireNonNull(imageUri));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Toast.makeText(context, "Payment Details Download Complete", Toast.LENGTH_SHORT).show();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            // Shares the MediaStore content URI, not a file path.
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The index is the number itself: ONES[12] is Twelve. TENS leaves slots 0 and 1 empty because
     * 0 to 19 come from ONES.
     */
    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
            "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    /** Rupees and paise in words, Indian grouping (crore, lakh, thousand, hundred). */
    public static String amountInWords(double value) {
        // Rounds to whole paise first. 12.5 gives 1250, which is 12 rupees and 50 paise, read as
        // Rupees Twelve and Fifty Paise Only. 0 gives Rupees Zero Only.
        long paiseTotal = Math.round(value * 100);
        long rupees = paiseTotal / 100;
        int paise = (int) (paiseTotal % 100);
        String words = rupees == 0 ? "Zero" : wordsOf(rupees);
        String text = "Rupees " + words;
        if (paise > 0) {
            text += " and " + wordsOf(paise) + " Paise";
        }
        return text + " Only";
    }

    private static String wordsOf(long n) {
        StringBuilder sb = new StringBuilder();
        // Units run from largest down, so each step sees only the remainder below the previous
        // unit. 12345678 becomes One Crore Twenty Three Lakh Forty Five Thousand Six Hundred
        // Seventy Eight, and a count of 150 crore recurses into One Hundred Fifty Crore.
        long[] units = {10000000L, 100000L, 1000L, 100L};
        String[] names = {"Crore", "Lakh", "Thousand", "Hundred"};
        for (int i = 0; i < units.length; i++) {
            if (n >= units[i]) {
                sb.append(wordsOf(n / units[i])).append(' ').append(names[i]).append(' ');
                n %= units[i];
            }
        }
        // What remains is below 100. A value of 20 or more takes a tens word and keeps the last
        // digit, while 1 to 19 come straight from ONES, so 78 gives Seventy Eight and 15 gives
        // Fifteen.
        if (n >= 20) {
            sb.append(TENS[(int) (n / 10)]).append(' ');
            n %= 10;
        }
        if (n > 0) {
            sb.append(ONES[(int) n]).append(' ');
        }
        // Each part is followed by a space, so trim removes only the last one. 0 gives an empty
        // string, which is why amountInWords writes Zero itself.
        return sb.toString().trim();
    }
}
