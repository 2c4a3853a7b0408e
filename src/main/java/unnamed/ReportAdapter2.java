/*
 * Builds and fills the rows of a list adapter for several report and list screens. The row layout,
 * holder class, host activity class and item class all come from the adapterType integer fixed at
 * construction: 0 through 8 each have a branch, and any other value falls to the user-settings
 * branch. onCreateViewHolder inflates a layout, styles its labels and value views once from the
 * host activity's settings object, and stores the value views in the holder. onBindViewHolder
 * later writes one item's fields into those views and colors the status badges. Both methods cast
 * the shared activity and list elements to the same classes for each type, so the three
 * constructor arguments must agree.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cloud.bsvspay.AddBalanceRequestActivity;
import com.cloud.bsvspay.CloudAppSettings;
import com.cloud.bsvspay.DTHRechargeActivity;
import com.cloud.bsvspay.EMSPayActivity;
import com.cloud.bsvspay.MobileRechargeActivity;
import com.cloud.bsvspay.MyPlanReportItem;
import com.cloud.bsvspay.PaymentActivity;
import com.cloud.bsvspay.PaymentReportItem;
import com.cloud.bsvspay.PaymentRequestActivity;
import com.cloud.bsvspay.PaymentRequestReportItem;
import com.cloud.bsvspay.PlanReportItem;
import com.cloud.bsvspay.R;
import com.cloud.bsvspay.RechargeReportItem;
import com.cloud.bsvspay.SalesOrderActivity;
import com.cloud.bsvspay.SalesOrderReportItem;
import com.cloud.bsvspay.UserSettingItem;
import com.cloud.bsvspay.UserSettingsActivity;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import java.text.NumberFormat;
import java.util.List;

/**
 * Has no mutable state of its own. The three final fields are set once in the constructor and read
 * by every create and bind call. Each click listener made during binding is built with this
 * adapter as an argument, so listeners reach the same activity and list through it.
 */
public final class ReportAdapter2 extends BaseRecyclerAdapter {
  /**
   * Selects the branch in both onCreateViewHolder and onBindViewHolder. Values 0 to 8 have their
   * own branch. Any other value, negative ones included, uses the user-settings layout, the
   * UserSettingHolder and UserSettingItem elements.
   */
  public final int adapterType;
  /**
   * Held as Object and cast inside each branch to the activity class matching adapterType, for
   * example MobileRechargeActivity for 4 and SalesOrderActivity for 7. The colors, text styles,
   * number formatters and resources read during create and bind all come from this object.
   */
  public final Object activity;
  /**
   * Raw list read by index during binding, and its size is the row count. Each element must be of
   * the class its branch casts to, for example RechargeReportItem for types 2 and 4. The
   * constructor keeps the reference it is given, so later changes to that list show on the next
   * count or bind.
   */
  public final List items;

  /**
   * Stores the arguments without checking them. A null list makes getItemCount throw
   * NullPointerException. An activity or list of the wrong class for adapterType surfaces only
   * later, as a ClassCastException inside create or bind.
   */
  public ReportAdapter2(Object activity, List items, int adapterType) {
    super();
    this.adapterType = adapterType;
    this.activity = activity;
    this.items = items;
  }

  /**
   * Creates the holder for adapterType 4. It inflates the recharge report layout and runs the
   * header and content sections through ViewUtils.styleReportActionBar. It then styles every label
   * and value text view from MobileRechargeActivity.settings. Only the value views, the operator
   * image, the content layout and the three buttons are kept in the MobileRechargeHolder. The
   * header labels are styled once here and are not touched again when binding.
   */
  private final BaseViewHolder createRechargeReportHolder(ViewGroup parent) {
    View view = ViewUtils.inflateLayout(parent, R.layout.rechargereportlayout, parent, false);
    final MobileRechargeHolder holder = new MobileRechargeHolder(view);
    RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);

    // Throws ClassCastException unless the adapter was built with a MobileRechargeActivity, which
    // the type-4 bind branch also assumes.
    MobileRechargeActivity activityLocal = (MobileRechargeActivity) activity;
    // The two calls form a chain. The main layout goes into the first call, and whatever it
    // returns goes into the second, whose result is treated as the content section. Swapping the
    // order or the ids changes which layout each call receives. A result that is not a
    // RelativeLayout fails the cast with ClassCastException.
    layout = (RelativeLayout) ViewUtils.styleReportActionBar(
            activityLocal.settings,
            layout,
            view,
            R.id.relativeLayout_RechargeReportLayout_Header
    );
    layout = (RelativeLayout) ViewUtils.styleReportActionBar(
            activityLocal.settings,
            layout,
            view,
            R.id.relativeLayout_RechargeReportLayout_Content
    );
    // Keeping the content section in the holder exposes it to any code that has the holder. Its
    // background comes from getReportBackgroundColor. Color.parseColor throws
    // IllegalArgumentException if that setting is not a color string it accepts.
    holder.contentLayout = layout;
    layout.setBackgroundColor(Color.parseColor(activityLocal.settings.getReportBackgroundColor()));

    // The footer layout is passed the same way, but this time the result is cast to ImageView and
    // kept as operatorImage, which the bind step loads with Glide. If the call returned anything
    // but an ImageView, the cast would throw.
    layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_RechargeReportLayout_Footer);
    holder.operatorImage = (ImageView) ViewUtils.styleReportActionBar(
            activityLocal.settings,
            layout,
            view,
            R.id.imageView_RechargeReportLayout_Operator
    );

    TextView tv;

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Date);
    // Calling getClass() on styleHelper has no effect except to throw NullPointerException when
    // that field is null. The styling itself is the static AppHelper.styleTextView call, which
    // receives the empty string plus the header color, size and style from settings. The same pair
    // of calls repeats for each label below.
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getHeaderTextColor(), activityLocal.settings.getHeaderTextSize(), activityLocal.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getHeaderTextColor(), activityLocal.settings.getHeaderTextSize(), activityLocal.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getHeaderTextColor(), activityLocal.settings.getHeaderTextSize(), activityLocal.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Status);
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getHeaderTextColor(), activityLocal.settings.getHeaderTextSize(), activityLocal.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Amount);
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getHeaderTextColor(), activityLocal.settings.getHeaderTextSize(), activityLocal.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_UserID);
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getHeaderTextColor(), activityLocal.settings.getHeaderTextSize(), activityLocal.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getHeaderTextColor(), activityLocal.settings.getHeaderTextSize(), activityLocal.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Commission);
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getHeaderTextColor(), activityLocal.settings.getHeaderTextSize(), activityLocal.settings.getHeaderTextStyle());

    // From here on the value text views use the body color, size and style instead of the header
    // ones. Each one is stored in the holder so onBindViewHolder can set its text without another
    // findViewById.
    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_RecordID);
    holder.recordIdValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Position);
    holder.positionValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_DateV);
    holder.dateValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_STimeV);
    holder.sTimeValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
    holder.rTimeValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
    holder.mobileNumberValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
    holder.transactionIdValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_StatusV);
    holder.statusValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_AmountV);
    holder.amountValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_UserIDV);
    holder.userIdValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
    holder.userBalanceValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_CommissionV);
    holder.commissionValue = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Field3V);
    holder.field3Value = tv;
    activityLocal.styleHelper.getClass();
    AppHelper.styleTextView(tv, "", activityLocal.settings.getBodyTextColor(), activityLocal.settings.getBodyTextSize(), activityLocal.settings.getBodyTextStyle());

    // The three buttons are stored without styling. Their click listeners are attached during
    // binding, so a recycled holder gets listeners built for the row it currently shows.
    holder.complaintButton = view.findViewById(R.id.materialButton_RechargeReportLayout_Complaint);
    holder.detailsButton = view.findViewById(R.id.materialButton_RechargeReportLayout_Details);
    holder.shareButton = view.findViewById(R.id.materialButton_RechargeReportLayout_Share);

    return holder;
  }

  /**
   * Creates the holder for adapterType 5 from the payment report layout, using
   * PaymentActivity.settings. It follows the recharge holder's steps: chain the header and content
   * sections, paint the content background, style labels with header settings and values with body
   * settings. It keeps four balance value views that the type-3 holder, built inline from the same
   * layout, does not have.
   */
  private final BaseViewHolder createPaymentReportHolder(ViewGroup parent) {
    View view = ViewUtils.inflateLayout(parent, R.layout.paymentreportlayout, parent, false);
    final PaymentReportHolder2 holder = new PaymentReportHolder2(view);
    RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentReportLayout_Main);

    PaymentActivity pa = (PaymentActivity) activity;
    // Same chain as in the recharge holder. The main layout goes in first, and each result feeds
    // the next call; the last result becomes contentLayout.
    layout = (RelativeLayout) ViewUtils.styleReportActionBar(pa.settings, layout, view, R.id.relativeLayout_PaymentReportLayout_Header);
    layout = (RelativeLayout) ViewUtils.styleReportActionBar(pa.settings, layout, view, R.id.relativeLayout_PaymentReportLayout_Content);

    holder.contentLayout = layout;
    layout.setBackgroundColor(Color.parseColor(pa.settings.getReportBackgroundColor()));
    layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentReportLayout_Footer);
    TextView tv;

    // Here the footer layout passes through styleReportActionBar, and the result is cast to
    // TextView and styled as the date label rather than used as a layout.
    tv = (TextView) ViewUtils.styleReportActionBar(pa.settings, layout, view, R.id.textView_PaymentReportLayout_Date);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_BalanceType);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FUserID);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TUserID);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetails);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Amount);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentage);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmount);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TotalAmount);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Status);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_PaymentType);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Reason);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Remarks);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FOBalance);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FCBalance);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TOBalance);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TCBalance);
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getHeaderTextColor(), pa.settings.getHeaderTextSize(), pa.settings.getHeaderTextStyle());

    // Value views begin here. Each view stored in the holder below is one that the type-5 bind
    // branch writes to.
    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_RecordID);
    holder.recordIdValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Position);
    holder.positionValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DateV);
    holder.dateValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_BalanceTypeV);
    holder.balanceTypeValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FUserIDV);
    holder.fromUserIdValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TUserIDV);
    holder.toUserIdValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetailsV);
    holder.transactionDetailsValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_AmountV);
    holder.amountValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentageV);
    holder.discountPercentageValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmountV);
    holder.discountAmountValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TotalAmountV);
    holder.totalAmountValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_StatusV);
    holder.statusValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_PaymentTypeV);
    holder.paymentTypeValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_ReasonV);
    holder.reasonValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_RemarksV);
    holder.remarksValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FOBalanceV);
    holder.foBalanceValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FCBalanceV);
    holder.fcBalanceValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TOBalanceV);
    holder.toBalanceValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TCBalanceV);
    holder.tcBalanceValue = tv;
    pa.styler.getClass();
    AppHelper.styleTextView(tv, "", pa.settings.getBodyTextColor(), pa.settings.getBodyTextSize(), pa.settings.getBodyTextStyle());

    // This layout has only a share button. The type-5 bind gives it ActionClickListener2 with code
    // 15.
    holder.shareButton = view.findViewById(R.id.materialButton_PaymentReportLayout_Share);

    return holder;
  }

  /**
   * Creates the holder for adapterType 6 from the payment request layout, using
   * PaymentRequestActivity.settings. The type-0 branch of onCreateViewHolder inflates the same
   * layout and does the same lookups into an AddBalanceRequestHolder. Changes to this layout's ids
   * therefore affect both paths.
   */
  private final BaseViewHolder createPaymentRequestReportHolder(ViewGroup parent) {
    final View view = ViewUtils.inflateLayout(parent, R.layout.paymentrequestreportlayout, parent, false);
    final PaymentRequestHolder holder = new PaymentRequestHolder(view);
    RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Main);
    PaymentRequestActivity pr = (PaymentRequestActivity) activity;
    layout = (RelativeLayout) ViewUtils.styleReportActionBar(pr.settings, layout, view, R.id.relativeLayout_PaymentRequestReportLayout_Header);
    layout = (RelativeLayout) ViewUtils.styleReportActionBar(pr.settings, layout, view, R.id.relativeLayout_PaymentRequestReportLayout_Content);

    holder.contentLayout = layout;
    layout.setBackgroundColor(Color.parseColor(pr.settings.getReportBackgroundColor()));
    layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Footer);

    TextView tv;

    // As in the payment holder, the footer goes through styleReportActionBar, and the returned
    // view is styled as the date label.
    tv = (TextView) ViewUtils.styleReportActionBar(pr.settings, layout, view, R.id.textView_PaymentRequestReportLayout_Date);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceType);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserID);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserID);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Amount);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetails);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetails);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPayment);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumber);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Status);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Remarks);
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getHeaderTextColor(), pr.settings.getHeaderTextSize(), pr.settings.getHeaderTextStyle());

    // Body-styled value views follow. They include the bank details, modes of payment and
    // reference number views that the type-6 bind fills from PaymentRequestReportItem.
    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_RecordID);
    holder.recordIdValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Position);
    holder.positionValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_DateV);
    holder.dateValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
    holder.balanceTypeValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserIDV);
    holder.fromUserIdValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserIDV);
    holder.toUserIdValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_AmountV);
    holder.amountValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetailsV);
    holder.fromBankDetailsValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetailsV);
    holder.toBankDetailsValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPaymentV);
    holder.modesOfPaymentValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumberV);
    holder.referenceNumberValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
    holder.statusValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_RemarksV);
    holder.remarksValue = tv;
    pr.styler.getClass();
    AppHelper.styleTextView(tv, "", pr.settings.getBodyTextColor(), pr.settings.getBodyTextSize(), pr.settings.getBodyTextStyle());

    // The status check button is stored here. The type-6 bind hides it for every status and gives
    // it a NoOpClickListener. The share button gets ActionClickListener2 with code 17.
    holder.statusCheckButton = view.findViewById(R.id.materialButton_PaymentRequestReportLayout_StatusCheck);
    holder.shareButton = view.findViewById(R.id.materialButton_PaymentRequestReportLayout_Share);

    return holder;
  }

  /**
   * Creates the holder for adapterType 7 from the sales order layout. Unlike the other report
   * holders, it keeps the MaterialCardView itself. The card's stroke starts in the report action
   * background color and is recolored by status during binding. The holder also keeps two image
   * views that Glide fills.
   */
  private final BaseViewHolder createSalesOrderReportHolder(ViewGroup parent) {
    View view = ViewUtils.inflateLayout(parent, R.layout.salesorderreportlayout, parent, false);
    SalesOrderHolder holder = new SalesOrderHolder(view);
    MaterialCardView card = (MaterialCardView) view.findViewById(R.id.cardView_SalesOrderReportLayout_ID);

    holder.card = card;
    SalesOrderActivity so = (SalesOrderActivity) activity;
    // This stroke color is only a starting value. The type-7 bind replaces it with the background
    // color of the row's status badge.
    card.setStrokeColor(Color.parseColor(so.settings.getReportActionBackgroundColor()));

    RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_SalesOrderReportLayout_Main);

    // Only the content section goes through styleReportActionBar here, starting from the main
    // layout; there is no header or footer call. The returned layout gets the report background
    // color but is not kept in the holder.
    layout = (RelativeLayout) ViewUtils.styleReportActionBar(so.settings, layout, view, R.id.relativeLayout_SalesOrderReportLayout_Content);

    layout.setBackgroundColor(Color.parseColor(so.settings.getReportBackgroundColor()));

    // The product and share images are plain lookups. Binding loads the item's product image URL
    // and the share icon URL from settings into them, and attaches the share click to the share
    // image.
    holder.operatorImage = view.findViewById(R.id.imageView_SalesOrderReportLayout_Operator);
    holder.shareImage = view.findViewById(R.id.imageView_SalesOrderReportLayout_Share);

    TextView tv;

    // Each label view from here to the remarks label is styled with the header settings and is not
    // stored in the holder.
    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_ODate);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_DDate);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_Category);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_Product);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_Qty);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_Amount);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_TotalAmount);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_UserID);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_MobileNumber);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_CustomerName);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_Address);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_PinCode);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_Status);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_Remarks);
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getHeaderTextColor(), so.settings.getHeaderTextSize(), so.settings.getHeaderTextStyle());

    // The value views include separate date and time views for the order and for delivery. Binding
    // sets these from getODate, getOTime, getDDate and getDTime rather than joining date and time
    // as the payment branches do.
    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_ODateV);
    holder.orderDateValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_OTimeV);
    holder.orderTimeValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_DDateV);
    holder.deliveryDateValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_DTimeV);
    holder.deliveryTimeValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_CategoryV);
    holder.categoryValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_ProductV);
    holder.productValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_QtyV);
    holder.quantityValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_AmountV);
    holder.amountValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_TotalAmountV);
    holder.totalAmountValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_UserIDV);
    holder.userIdValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_MobileNumberV);
    holder.mobileNumberValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_CustomerNameV);
    holder.customerNameValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_AddressV);
    holder.addressValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_PinCodeV);
    holder.pinCodeValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_StatusV);
    holder.statusValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    tv = (TextView) view.findViewById(R.id.textView_SalesOrderReportLayout_RemarksV);
    holder.remarksValue = tv;
    so.styler.getClass();
    AppHelper.styleTextView(tv, "", so.settings.getBodyTextColor(), so.settings.getBodyTextSize(), so.settings.getBodyTextStyle());

    return holder;
  }

  /**
   * Every adapterType, including values outside 0 to 8, yields the size of items. The row count is
   * therefore the list size whatever branch is used, and an empty list gives zero.
   */
  @Override
  public final int getItemCount() {
    switch (this.adapterType) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      default:
        return this.items.size();
    }
  }

  /**
   * Writes one item into a holder made by onCreateViewHolder for the same adapterType, casting the
   * holder, activity and list element to that branch's classes. Most branches read the element at
   * holder.getPosition() and skip all work when that is -1. Cases 1 and 8 instead read the element
   * at the position argument directly. Each branch also sets fresh click listeners when it reaches
   * them, replacing those from the holder's previous row.
   */
  @Override public final void onBindViewHolder(BaseViewHolder vh, final int position) {
    switch (this.adapterType) {
      case 0:
        {
          final AddBalanceRequestHolder holder = (AddBalanceRequestHolder) vh;
          AddBalanceRequestActivity a = (AddBalanceRequestActivity) activity;
          // The item index comes from holder.getPosition(), while the POS label below is built
          // from the position argument, so the two values come from different sources.
          int pos = holder.getPosition();
          // A position of -1 leaves the holder exactly as it was, including texts, colors and
          // listeners from whatever item it last showed.
          if (pos != -1) {
            String id = "ID: " + ((PaymentRequestReportItem) items.get(pos)).getID();
            // The label is one-based: position 0 passes 1 to StringUtils.prefixed along with the
            // POS: prefix, and position 9 passes 10.
            String p = StringUtils.prefixed("POS: ", position + 1);

            holder.recordIdValue.setText(id);
            holder.positionValue.setText(p);
            // Date and time are joined with a single space, so a PDate D and a PTime T give the
            // text D T.
            holder.dateValue.setText(((PaymentRequestReportItem) items.get(pos)).getPDate() + " " + ((PaymentRequestReportItem) items.get(pos)).getPTime());
            holder.fromUserIdValue.setText(((PaymentRequestReportItem) items.get(pos)).getFUserID());
            holder.toUserIdValue.setText(((PaymentRequestReportItem) items.get(pos)).getTUserID());

            // Upper-casing lets the switch match any letter case, so success and Success both take
            // the SUCCESS branch. A null status throws NullPointerException before anything is
            // colored.
            String status = ((PaymentRequestReportItem) items.get(pos)).getStatus().toUpperCase();
            // Hiding the button before the switch resets a recycled holder. Only the default
            // branch can make it visible again, so a row that was showing a pending UPI request
            // and is reused for a completed one loses the button.
            holder.statusCheckButton.setVisibility(View.GONE);

            // Four named statuses get their own text and background colors from settings. Any
            // other status takes the default branch and the pending colors. Each Color.parseColor
            // call throws IllegalArgumentException on a setting it cannot parse.
            switch (status) {
              case "SUCCESS":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getSuccessTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getSuccessBackgroundColor()));
                break;
              case "FAILURE":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getFailureTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getFailureBackgroundColor()));
                break;
              case "REFUND":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getRefundTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getRefundBackgroundColor()));
                break;
              case "SUSPENSE":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getSuspenseTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getSuspenseBackgroundColor()));
                break;
              default:
                // pending UPI gateway requests can be re-checked
                String mop = ((PaymentRequestReportItem) items.get(pos)).getModesOfPayment().toUpperCase();
                // The mode is upper-cased before the comparison, so pgupi and PgUpiQrCode both
                // qualify. The match is exact, so a mode that only contains PGUPI leaves the
                // button hidden. A null mode throws NullPointerException at toUpperCase.
                if (mop.equals("PGUPI") || mop.equals("PGUPIQRCODE")) {
                  holder.statusCheckButton.setVisibility(View.VISIBLE);
                }
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getPendingTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getPendingBackgroundColor()));
                break;
            }

            // The badge shows the status in its original case, not upper-cased, with one space on
            // each side; pending becomes the text space, pending, space.
            holder.statusValue.setText(" " + ((PaymentRequestReportItem) items.get(pos)).getStatus() + " ");

            // isDMR chooses between two fixed badge texts, DMR and NORMAL. Each is padded with
            // spaces and colored from its own pair of background and text settings.
            if (((PaymentRequestReportItem) items.get(pos)).isDMR()) {
              holder.balanceTypeValue.setBackgroundColor(Color.parseColor(a.settings.getDMRBalanceBackgroundColor()));
              holder.balanceTypeValue.setTextColor(Color.parseColor(a.settings.getDMRBalanceTextColor()));
              holder.balanceTypeValue.setText(" DMR ");
            } else {
              holder.balanceTypeValue.setBackgroundColor(Color.parseColor(a.settings.getNormalBalanceBackgroundColor()));
              holder.balanceTypeValue.setTextColor(Color.parseColor(a.settings.getNormalBalanceTextColor()));
              holder.balanceTypeValue.setText(" NORMAL ");
            }

            // String.valueOf turns a null bank detail into the text null instead of failing. The
            // amount here also goes through String.valueOf, so, unlike in the type-6 branch, it is
            // not run through a currency formatter.
            holder.fromBankDetailsValue.setText(String.valueOf(((PaymentRequestReportItem) items.get(pos)).getFBankDetails()));
            holder.amountValue.setText(String.valueOf(((PaymentRequestReportItem) items.get(pos)).getAmount()));
            holder.toBankDetailsValue.setText(String.valueOf(((PaymentRequestReportItem) items.get(pos)).getTBankDetails()));
            holder.modesOfPaymentValue.setText(((PaymentRequestReportItem) items.get(pos)).getModesOfPayment());
            holder.referenceNumberValue.setText(((PaymentRequestReportItem) items.get(pos)).getReferenceNumber());
            holder.remarksValue.setText(((PaymentRequestReportItem) items.get(pos)).getRemarks());

            // ActionClickListener2 receives code 2, this adapter and the holder. The status check
            // listener instead captures pos as of this bind, together with action 0.
            holder.shareButton.setOnClickListener(new ActionClickListener2(2, this, holder));
            holder.statusCheckButton.setOnClickListener(new ActionClickListener(this, pos, 0));
          }
          return;
        }
      case 1:
        {
          MyPlanHolder holder = (MyPlanHolder) vh;
          // Plan rows read the element at the position argument directly, with no -1 check, and
          // set only the price and description texts. The card click gets ActionClickListener2
          // with code 4 and the holder.
          MyPlanReportItem item = (MyPlanReportItem) items.get(position);

          holder.amountView.setText(item.getPrice());
          holder.descriptionView.setText(item.getDescription());

          holder.card.setOnClickListener(new ActionClickListener2(4, this, holder));
          return;
        }
      case 2:
        {
          DthRechargeHolder holder = (DthRechargeHolder) vh;
          DTHRechargeActivity a = (DTHRechargeActivity) activity;
          // The type-2 branch reads DTHRechargeActivity.appSettings rather than a settings field.
          // Its steps match the type-4 branch except for how the complaint and details listeners
          // are built.
          int pos = holder.getPosition();

          if (pos != -1) {
            String id = "ID: " + ((RechargeReportItem) items.get(pos)).getID();
            String p = StringUtils.prefixed("POS: ", position + 1);

            holder.recordIdValue.setText(id);
            holder.positionValue.setText(p);
            // Unlike the payment branches, the date and the two times go to separate views: SDate
            // to the date view, and STime and RTime to their own.
            holder.dateValue.setText(((RechargeReportItem) items.get(pos)).getSDate());
            holder.sTimeValue.setText(((RechargeReportItem) items.get(pos)).getSTime());
            holder.rTimeValue.setText(((RechargeReportItem) items.get(pos)).getRTime());
            holder.mobileNumberValue.setText(((RechargeReportItem) items.get(pos)).getMobileNumber());
            holder.transactionIdValue.setText(((RechargeReportItem) items.get(pos)).getOperatorTransactionID());

            // Same status mapping as the payment request branch: SUCCESS, FAILURE, REFUND and
            // SUSPENSE have their own colors, and every other status gets the pending colors. This
            // layout has no status check button.
            String status = ((RechargeReportItem) items.get(pos)).getStatus().toUpperCase();
            switch (status) {
              case "SUCCESS":
                holder.statusValue.setTextColor(Color.parseColor(a.appSettings.getSuccessTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.appSettings.getSuccessBackgroundColor()));
                break;
              case "FAILURE":
                holder.statusValue.setTextColor(Color.parseColor(a.appSettings.getFailureTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.appSettings.getFailureBackgroundColor()));
                break;
              case "REFUND":
                holder.statusValue.setTextColor(Color.parseColor(a.appSettings.getRefundTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.appSettings.getRefundBackgroundColor()));
                break;
              case "SUSPENSE":
                holder.statusValue.setTextColor(Color.parseColor(a.appSettings.getSuspenseTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.appSettings.getSuspenseBackgroundColor()));
                break;
              default:
                holder.statusValue.setTextColor(Color.parseColor(a.appSettings.getPendingTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.appSettings.getPendingBackgroundColor()));
                break;
            }

            holder.statusValue.setText(" " + ((RechargeReportItem) items.get(pos)).getStatus() + " ");
            // The amount, the user balance and the TDA value all pass through the activity's
            // currencyFormat, so their symbol, grouping and decimals follow that NumberFormat. The
            // user id is only converted with String.valueOf.
            holder.amountValue.setText(a.currencyFormat.format(((RechargeReportItem) items.get(pos)).getAmount()));
            holder.userIdValue.setText(String.valueOf(((RechargeReportItem) items.get(pos)).getUserID()));
            holder.userBalanceValue.setText(a.currencyFormat.format(((RechargeReportItem) items.get(pos)).getUserBalance()));
            holder.commissionValue.setText(a.currencyFormat.format(((RechargeReportItem) items.get(pos)).getTDA()));

            // String.valueOf makes a null operator name compare as the text null instead of
            // throwing, so such rows take the else branch. The match is exact and case-sensitive.
            if (String.valueOf(((RechargeReportItem) items.get(pos)).getOperatorName()).equals("MONEYTRANSFER")) {
              // money transfers show the bank logo instead of the operator image
              String url = a.getResources().getString(R.string.domain_name) + "Content/banklogos/" + ((RechargeReportItem) items.get(pos)).getField3() + ".png";
              // The bank logo URL is the domain_name string resource followed by
              // Content/banklogos/, then Field3, then .png; with a Field3 of X, the path ends in
              // Content/banklogos/X.png. The field3 view then shows Field3 and Field1 joined by a
              // spaced hyphen.
              Glide.with(holder.itemView.getContext()).load(url).into(holder.operatorImage);
              holder.field3Value.setText(((RechargeReportItem) items.get(pos)).getField3() + " - " + ((RechargeReportItem) items.get(pos)).getField1());
            } else {
              // Clearing field3 matters for recycled holders, which may still show bank text from
              // a money transfer row. The image comes from the item's own operator image URL.
              holder.field3Value.setText("");
              Glide.with(holder.itemView.getContext()).load(((RechargeReportItem) items.get(pos)).getOperatorImageURL()).into(holder.operatorImage);
            }

            // Complaint and details both use DthRechargeClickListener, with actions 0 and 1, and
            // capture pos at bind time. Share uses ActionClickListener2 with code 7.
            holder.complaintButton.setOnClickListener(new DthRechargeClickListener(this, pos, 0));
            holder.shareButton.setOnClickListener(new ActionClickListener2(7, this, holder));
            holder.detailsButton.setOnClickListener(new DthRechargeClickListener(this, pos, 1));
          }
          return;
        }
      case 3:
        {
          // Type 3 fills the payment report layout for EMSPayActivity, reading appSettings.
          // Compared with type 5, it writes no balance views and formats the discount percentage
          // differently.
          final EmsPaymentHolder holder = (EmsPaymentHolder) vh;
          EMSPayActivity a = (EMSPayActivity) activity;
          int pos = holder.getPosition();

          if (pos != -1) {
            String id = "ID: " + ((PaymentReportItem) items.get(pos)).getID();
            String p = StringUtils.prefixed("POS: ", position + 1);
            holder.recordIdValue.setText(id);
            holder.positionValue.setText(p);
            holder.dateValue.setText(((PaymentReportItem) items.get(pos)).getPDate() + " " + ((PaymentReportItem) items.get(pos)).getPTime());
            holder.fromUserIdValue.setText(((PaymentReportItem) items.get(pos)).getFUserID());
            holder.toUserIdValue.setText(((PaymentReportItem) items.get(pos)).getTUserID());
            holder.transactionDetailsValue.setText(((PaymentReportItem) items.get(pos)).getTransactionDetails());

            // Only a payment type equal to CREDIT, in any case, gets the credit colors; DEBIT and
            // every other value get the debit colors. A null payment type throws before any color
            // is set.
            String pt = ((PaymentReportItem) items.get(pos)).getPaymentType().toUpperCase();
            if (pt.equals("CREDIT")) {
              holder.paymentTypeValue.setTextColor(Color.parseColor(a.appSettings.getCreditTextColor()));
              holder.paymentTypeValue.setBackgroundColor(Color.parseColor(a.appSettings.getCreditBackgroundColor()));
            } else {
              holder.paymentTypeValue.setTextColor(Color.parseColor(a.appSettings.getDebitTextColor()));
              holder.paymentTypeValue.setBackgroundColor(Color.parseColor(a.appSettings.getDebitBackgroundColor()));
            }

            if (((PaymentReportItem) items.get(pos)).isDMR()) {
              holder.balanceTypeValue.setBackgroundColor(Color.parseColor(a.appSettings.getDMRBalanceBackgroundColor()));
              holder.balanceTypeValue.setTextColor(Color.parseColor(a.appSettings.getDMRBalanceTextColor()));
              holder.balanceTypeValue.setText(" DMR ");
            } else {
              holder.balanceTypeValue.setBackgroundColor(Color.parseColor(a.appSettings.getNormalBalanceBackgroundColor()));
              holder.balanceTypeValue.setTextColor(Color.parseColor(a.appSettings.getNormalBalanceTextColor()));
              holder.balanceTypeValue.setText(" NORMAL ");
            }

            // isStatus chooses the status text only. No status colors are set in this branch, so
            // the badge keeps the colors it got at create time.
            if (((PaymentReportItem) items.get(pos)).isStatus()) {
              holder.statusValue.setText("RECEIVED");
            } else {
              holder.statusValue.setText("NOT RECEIVED");
            }

            holder.paymentTypeValue.setText(((PaymentReportItem) items.get(pos)).getPaymentType());
            holder.amountValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getAmount()));
            // Whatever getDP returns is converted with String.valueOf, with no number formatting;
            // a double 2.5 shows as 2.5. The discount amount and the total go through
            // currencyFormat.
            holder.discountPercentageValue.setText(String.valueOf(((PaymentReportItem) items.get(pos)).getDP()));
            holder.discountAmountValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getDA()));
            holder.totalAmountValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getTotalAmount()));
            holder.reasonValue.setText(((PaymentReportItem) items.get(pos)).getReason());
            holder.remarksValue.setText(((PaymentReportItem) items.get(pos)).getRemarks());

            // Share is the only listener in this branch: ActionClickListener2 with code 9.
            holder.shareButton.setOnClickListener(new ActionClickListener2(9, this, holder));
          }
          return;
        }
      case 4:
        {
          final MobileRechargeHolder holder = (MobileRechargeHolder) vh;
          MobileRechargeActivity a = (MobileRechargeActivity) activity;
          int pos = holder.getPosition();

          if (pos != -1) {
            // This branch reads the item once into a local and reuses it, where other branches
            // call items.get(pos) for every field. For an unchanged list the result is the same.
            RechargeReportItem item = (RechargeReportItem) items.get(pos);
            String id = "ID: " + item.getID();
            String p = StringUtils.prefixed("POS: ", position + 1);

            holder.recordIdValue.setText(id);
            holder.positionValue.setText(p);
            holder.dateValue.setText(item.getSDate());
            holder.sTimeValue.setText(item.getSTime());
            holder.rTimeValue.setText(item.getRTime());
            holder.mobileNumberValue.setText(item.getMobileNumber());
            holder.transactionIdValue.setText(item.getOperatorTransactionID());

            String status = item.getStatus().toUpperCase();
            switch (status) {
              case "SUCCESS":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getSuccessTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getSuccessBackgroundColor()));
                break;
              case "FAILURE":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getFailureTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getFailureBackgroundColor()));
                break;
              case "REFUND":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getRefundTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getRefundBackgroundColor()));
                break;
              case "SUSPENSE":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getSuspenseTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getSuspenseBackgroundColor()));
                break;
              default:
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getPendingTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getPendingBackgroundColor()));
                break;
            }

            holder.statusValue.setText(" " + item.getStatus() + " ");
            holder.amountValue.setText(a.currencyFormat.format(item.getAmount()));
            holder.userIdValue.setText(String.valueOf(item.getUserID()));
            holder.userBalanceValue.setText(a.currencyFormat.format(item.getUserBalance()));
            holder.commissionValue.setText(a.currencyFormat.format(item.getTDA()));

            // Same money transfer check as type 2. An operator name of exactly MONEYTRANSFER loads
            // the bank logo built from domain_name and Field3. Anything else clears field3 and
            // loads the operator image URL.
            if (String.valueOf(item.getOperatorName()).equals("MONEYTRANSFER")) {
              // money transfers show the bank logo instead of the operator image
              String url = a.getResources().getString(R.string.domain_name) + "Content/banklogos/" + item.getField3() + ".png";
              Glide.with(holder.itemView.getContext()).load(url).into(holder.operatorImage);
              holder.field3Value.setText(item.getField3() + " - " + item.getField1());
            } else {
              holder.field3Value.setText("");
              Glide.with(holder.itemView.getContext()).load(item.getOperatorImageURL()).into(holder.operatorImage);
            }

            // Complaint and details get RechargeDialogListener with actions 0 and 1 and the item
            // object itself, not its index. The listener keeps the item captured at bind time even
            // if elements of the list later move.
            holder.complaintButton.setOnClickListener(new RechargeDialogListener(this, item, 0));
            holder.shareButton.setOnClickListener(new ActionClickListener2(13, this, holder));
            holder.detailsButton.setOnClickListener(new RechargeDialogListener(this, item, 1));
          }
          return;
        }
      case 5:
        {
          // Type 5 fills the payment report for PaymentActivity.settings. It is the only payment
          // branch that also shows the four balance values.
          final PaymentReportHolder2 holder = (PaymentReportHolder2) vh;
          PaymentActivity a = (PaymentActivity) activity;
          int pos = holder.getPosition();

          if (pos != -1) {
            String id = "ID: " + ((PaymentReportItem) items.get(pos)).getID();
            String p = StringUtils.prefixed("POS: ", position + 1);

            holder.recordIdValue.setText(id);
            holder.positionValue.setText(p);
            holder.dateValue.setText(((PaymentReportItem) items.get(pos)).getPDate() + " " + ((PaymentReportItem) items.get(pos)).getPTime());
            holder.fromUserIdValue.setText(((PaymentReportItem) items.get(pos)).getFUserID());
            holder.toUserIdValue.setText(((PaymentReportItem) items.get(pos)).getTUserID());
            holder.transactionDetailsValue.setText(((PaymentReportItem) items.get(pos)).getTransactionDetails());

            String pt = ((PaymentReportItem) items.get(pos)).getPaymentType().toUpperCase();
            if (pt.equals("CREDIT")) {
              holder.paymentTypeValue.setTextColor(Color.parseColor(a.settings.getCreditTextColor()));
              holder.paymentTypeValue.setBackgroundColor(Color.parseColor(a.settings.getCreditBackgroundColor()));
            } else {
              holder.paymentTypeValue.setTextColor(Color.parseColor(a.settings.getDebitTextColor()));
              holder.paymentTypeValue.setBackgroundColor(Color.parseColor(a.settings.getDebitBackgroundColor()));
            }

            if (((PaymentReportItem) items.get(pos)).isDMR()) {
              holder.balanceTypeValue.setBackgroundColor(Color.parseColor(a.settings.getDMRBalanceBackgroundColor()));
              holder.balanceTypeValue.setTextColor(Color.parseColor(a.settings.getDMRBalanceTextColor()));
              holder.balanceTypeValue.setText(" DMR ");
            } else {
              holder.balanceTypeValue.setBackgroundColor(Color.parseColor(a.settings.getNormalBalanceBackgroundColor()));
              holder.balanceTypeValue.setTextColor(Color.parseColor(a.settings.getNormalBalanceTextColor()));
              holder.balanceTypeValue.setText(" NORMAL ");
            }

            if (((PaymentReportItem) items.get(pos)).isStatus()) {
              holder.statusValue.setText("RECEIVED");
            } else {
              holder.statusValue.setText("NOT RECEIVED");
            }

            holder.paymentTypeValue.setText(((PaymentReportItem) items.get(pos)).getPaymentType());
            holder.amountValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getAmount()));
            // The discount percentage runs through the currency formatter, and then the currency
            // sign character is removed. It keeps the formatter's grouping and decimals without
            // the symbol: a formatted sign followed by 2.50 is shown as 2.50.
            holder.discountPercentageValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getDP()).replace("\u20b9", ""));
            holder.discountAmountValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getDA()));
            holder.totalAmountValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getTotalAmount()));
            holder.reasonValue.setText(((PaymentReportItem) items.get(pos)).getReason());
            holder.remarksValue.setText(((PaymentReportItem) items.get(pos)).getRemarks());

            // FOBalance, FBalance, TOBalance and TBalance fill the FO, FC, TO and TC balance views
            // in that order, each through currencyFormat.
            holder.foBalanceValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getFOBalance()));
            holder.fcBalanceValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getFBalance()));
            holder.toBalanceValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getTOBalance()));
            holder.tcBalanceValue.setText(a.currencyFormat.format(((PaymentReportItem) items.get(pos)).getTBalance()));

            holder.shareButton.setOnClickListener(new ActionClickListener2(15, this, holder));
          }
          return;
        }
      case 6:
        {
          // Type 6 mirrors type 0 for PaymentRequestActivity.settings. It differs in amount
          // formatting and in that its status check button is never made visible.
          final PaymentRequestHolder holder = (PaymentRequestHolder) vh;
          PaymentRequestActivity a = (PaymentRequestActivity) activity;
          int pos = holder.getPosition();

          if (pos != -1) {
            String id = "ID: " + ((PaymentRequestReportItem) items.get(pos)).getID();
            String p = StringUtils.prefixed("POS: ", position + 1);

            holder.recordIdValue.setText(id);
            holder.positionValue.setText(p);
            holder.dateValue.setText(((PaymentRequestReportItem) items.get(pos)).getPDate() + " " + ((PaymentRequestReportItem) items.get(pos)).getPTime());
            holder.fromUserIdValue.setText(((PaymentRequestReportItem) items.get(pos)).getFUserID());
            holder.toUserIdValue.setText(((PaymentRequestReportItem) items.get(pos)).getTUserID());

            String status = ((PaymentRequestReportItem) items.get(pos)).getStatus().toUpperCase();
            // The button is hidden for every status here, because this default case sets only the
            // pending colors and never restores visibility.
            holder.statusCheckButton.setVisibility(View.GONE);

            switch (status) {
              case "SUCCESS":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getSuccessTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getSuccessBackgroundColor()));
                break;
              case "FAILURE":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getFailureTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getFailureBackgroundColor()));
                break;
              case "REFUND":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getRefundTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getRefundBackgroundColor()));
                break;
              case "SUSPENSE":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getSuspenseTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getSuspenseBackgroundColor()));
                break;
              default:
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getPendingTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getPendingBackgroundColor()));
                break;
            }

            holder.statusValue.setText(" " + ((PaymentRequestReportItem) items.get(pos)).getStatus() + " ");

            if (((PaymentRequestReportItem) items.get(pos)).isDMR()) {
              holder.balanceTypeValue.setBackgroundColor(Color.parseColor(a.settings.getDMRBalanceBackgroundColor()));
              holder.balanceTypeValue.setTextColor(Color.parseColor(a.settings.getDMRBalanceTextColor()));
              holder.balanceTypeValue.setText(" DMR ");
            } else {
              holder.balanceTypeValue.setBackgroundColor(Color.parseColor(a.settings.getNormalBalanceBackgroundColor()));
              holder.balanceTypeValue.setTextColor(Color.parseColor(a.settings.getNormalBalanceTextColor()));
              holder.balanceTypeValue.setText(" NORMAL ");
            }

            holder.fromBankDetailsValue.setText(String.valueOf(((PaymentRequestReportItem) items.get(pos)).getFBankDetails()));
            // Unlike the type-0 branch, the amount goes through currencyFormat; the bank details
            // still use String.valueOf.
            holder.amountValue.setText(a.currencyFormat.format(((PaymentRequestReportItem) items.get(pos)).getAmount()));
            holder.toBankDetailsValue.setText(String.valueOf(((PaymentRequestReportItem) items.get(pos)).getTBankDetails()));
            holder.modesOfPaymentValue.setText(((PaymentRequestReportItem) items.get(pos)).getModesOfPayment());
            holder.referenceNumberValue.setText(((PaymentRequestReportItem) items.get(pos)).getReferenceNumber());
            holder.remarksValue.setText(((PaymentRequestReportItem) items.get(pos)).getRemarks());

            holder.shareButton.setOnClickListener(new ActionClickListener2(17, this, holder));
            // The status check button gets a NoOpClickListener instance rather than an action
            // listener. Combined with the hidden state set above, this branch offers no status
            // check.
            holder.statusCheckButton.setOnClickListener(new NoOpClickListener());
          }
          return;
        }
      case 7:
        {
          // Type 7 has no ID or POS labels. It fills the order, delivery, product and customer
          // fields from SalesOrderReportItem.
          SalesOrderHolder holder = (SalesOrderHolder) vh;
          SalesOrderActivity a = (SalesOrderActivity) activity;
          // The formatter is read into a local once and used for both the amount and the total
          // amount.
          NumberFormat nf = a.currencyFormat;
          int pos = holder.getPosition();

          if (pos != -1) {
            holder.orderDateValue.setText(((SalesOrderReportItem) items.get(pos)).getODate());
            holder.orderTimeValue.setText(((SalesOrderReportItem) items.get(pos)).getOTime());
            holder.deliveryDateValue.setText(((SalesOrderReportItem) items.get(pos)).getDDate());
            holder.deliveryTimeValue.setText(((SalesOrderReportItem) items.get(pos)).getDTime());
            holder.userIdValue.setText(((SalesOrderReportItem) items.get(pos)).getUserID());
            holder.categoryValue.setText(((SalesOrderReportItem) items.get(pos)).getProductCategory());
            holder.productValue.setText(((SalesOrderReportItem) items.get(pos)).getProductName());
            holder.amountValue.setText(nf.format(((SalesOrderReportItem) items.get(pos)).getAmount()));
            holder.quantityValue.setText(String.valueOf(((SalesOrderReportItem) items.get(pos)).getQty()));
            holder.totalAmountValue.setText(nf.format(((SalesOrderReportItem) items.get(pos)).getTotalAmount()));
            holder.mobileNumberValue.setText(((SalesOrderReportItem) items.get(pos)).getMobileNumber());
            holder.customerNameValue.setText(((SalesOrderReportItem) items.get(pos)).getCustomerName());
            holder.addressValue.setText(((SalesOrderReportItem) items.get(pos)).getAddress());
            holder.pinCodeValue.setText(((SalesOrderReportItem) items.get(pos)).getPinCode());

            // Upper-casing lets Delivered and delivered reach the same case. A null status throws
            // NullPointerException here.
            String status = ((SalesOrderReportItem) items.get(pos)).getStatus().toUpperCase();
            // Sales order statuses map onto the shared color settings: DELIVERED uses the success
            // colors, CANCELLED the failure colors, SHIPPED the suspense colors, and any other
            // status the pending colors. Each case also sets the card stroke to that status's
            // background color, so a shipped order's card gets a stroke in the suspense background
            // color.
            switch (status) {
              case "DELIVERED":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getSuccessTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getSuccessBackgroundColor()));
                holder.card.setStrokeColor(Color.parseColor(a.settings.getSuccessBackgroundColor()));
                break;
              case "CANCELLED":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getFailureTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getFailureBackgroundColor()));
                holder.card.setStrokeColor(Color.parseColor(a.settings.getFailureBackgroundColor()));
                break;
              case "SHIPPED":
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getSuspenseTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getSuspenseBackgroundColor()));
                holder.card.setStrokeColor(Color.parseColor(a.settings.getSuspenseBackgroundColor()));
                break;
              default:
                holder.statusValue.setTextColor(Color.parseColor(a.settings.getPendingTextColor()));
                holder.statusValue.setBackgroundColor(Color.parseColor(a.settings.getPendingBackgroundColor()));
                holder.card.setStrokeColor(Color.parseColor(a.settings.getPendingBackgroundColor()));
                break;
            }

            holder.statusValue.setText(" " + ((SalesOrderReportItem) items.get(pos)).getStatus() + " ");
            holder.remarksValue.setText(((SalesOrderReportItem) items.get(pos)).getRemarks());

            // Both images load through Glide on each bind: the product image from the item, and
            // the share icon from settings.getShareIconURL(). Every row requests the same share
            // icon URL.
            Glide.with(holder.itemView.getContext()).load(((SalesOrderReportItem) items.get(pos)).getProductImageURL()).into(holder.operatorImage);
            Glide.with(holder.itemView.getContext()).load(a.settings.getShareIconURL()).into(holder.shareImage);

            // The share image, not a button, carries the click. ActionClickListener receives this
            // adapter, pos as of this bind, and action 5.
            holder.shareImage.setOnClickListener(new ActionClickListener(this, pos, 5));
          }
          return;
        }
      case 8:
        {
          CardItemViewHolder ch = (CardItemViewHolder) vh;
          // Plan rows, like type 1, read the element at the position argument with no -1 check.
          PlanReportItem p = (PlanReportItem) items.get(position);

          // The price text is the currency sign character placed directly before getRs(), with no
          // space; a getRs() of 199 gives the sign followed by 199.
          String rs = "\u20b9" + p.getRs();
          ch.labelView.setText(rs);
          ch.valueView.setText(p.getDesc());
          ch.detailView.setText(p.getValidity());

          // The whole card is clickable, wired to ActionClickListener2 with code 22 and this
          // holder.
          ch.cardView.setOnClickListener(new ActionClickListener2(22, this, ch));
          return;
        }
      default:
        {
          final UserSettingHolder holder = (UserSettingHolder) vh;
          UserSettingsActivity a = (UserSettingsActivity) activity;
          // Any adapterType other than 0 to 8 ends here. The list must therefore hold
          // UserSettingItem objects, and the activity must be a UserSettingsActivity.
          int pos = holder.getPosition();

          if (pos != -1) {
            holder.operatorNameValue.setText(((UserSettingItem) items.get(pos)).getOperatorName());
            // The daily limit and the three discount values go through the activity's
            // numberFormat, not a currencyFormat field.
            holder.dailyLimitValue.setText(a.numberFormat.format(((UserSettingItem) items.get(pos)).getDailyLimit()));
            holder.userTypeValue.setText(((UserSettingItem) items.get(pos)).getUserType());
            holder.denominationsValue.setText(((UserSettingItem) items.get(pos)).getDenominations());
            holder.sidValue.setText(String.valueOf(((UserSettingItem) items.get(pos)).getSID()));

            // All three discounts are formatted first and then adjusted together, so within one
            // row they share a single display style.
            String dd = a.numberFormat.format(((UserSettingItem) items.get(pos)).getDD());
            String sd = a.numberFormat.format(((UserSettingItem) items.get(pos)).getSD());
            String rd = a.numberFormat.format(((UserSettingItem) items.get(pos)).getRD());

            // percentage discounts drop the currency sign and get a percent sign
            if (Objects.equals(((UserSettingItem) items.get(pos)).getDiscountType(), "PERCENTAGE")) {
              // Objects.equals makes the test exact and case-sensitive, so a lower-case percentage
              // keeps the plain formatting, and a null discount type counts as not PERCENTAGE. A
              // formatted sign followed by 5.00 becomes 5.00%.
              dd = dd.replace("\u20b9", "") + "%";
              sd = sd.replace("\u20b9", "") + "%";
              rd = rd.replace("\u20b9", "") + "%";
            }

            holder.ddValue.setText(dd);
            holder.sdValue.setText(sd);
            holder.rdValue.setText(rd);

            // This branch gives Glide the activity's selfActivity rather than the item view's
            // context used by the other branches.
            Glide.with(a.selfActivity).load(((UserSettingItem) items.get(pos)).getOperatorImageURL()).into(holder.operatorImage);

            // isRecharge chooses the checked or unchecked drawable. Both outcomes set an image, so
            // whenever this branch runs, the previous row's check state is overwritten.
            if (((UserSettingItem) items.get(pos)).isRecharge()) {
              holder.rechargeCheck.setImageResource(R.drawable.check_box);
            } else {
              holder.rechargeCheck.setImageResource(R.drawable.uncheck_box);
            }
          }
          return;
        }
    }
  }

  /**
   * Builds the holder for the current adapterType. Types 0 to 3 and the default are built inline,
   * and types 4 to 7 delegate to the private builders above. Types 1 and 8 only look up views,
   * without styling. The method takes no view-type argument, so all rows of one adapter share the
   * layout chosen by adapterType.
   */
  @Override public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
    switch (this.adapterType) {
      case 0:
        {
          // Type 0 reuses the payment request layout and follows the same steps as
          // createPaymentRequestReportHolder. It reads styling from
          // AddBalanceRequestActivity.settings and builds an AddBalanceRequestHolder, which the
          // type-0 bind casts back.
          View view = ViewUtils.inflateLayout(parent, R.layout.paymentrequestreportlayout, parent, false);

          final AddBalanceRequestHolder holder = new AddBalanceRequestHolder(view);

          RelativeLayout layout;
          layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Main);
          AddBalanceRequestActivity addBalanceActivity = (AddBalanceRequestActivity) activity;
          // The main layout goes in first and each result feeds the next call, ending in the
          // content section that is kept as contentLayout.
          layout = (RelativeLayout) ViewUtils.styleReportActionBar(addBalanceActivity.settings, layout, view, R.id.relativeLayout_PaymentRequestReportLayout_Header);
          layout = (RelativeLayout) ViewUtils.styleReportActionBar(addBalanceActivity.settings, layout, view, R.id.relativeLayout_PaymentRequestReportLayout_Content);
          holder.contentLayout = layout;
          layout.setBackgroundColor(Color.parseColor(addBalanceActivity.settings.getReportBackgroundColor()));
          layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentRequestReportLayout_Footer);

          TextView tv;
          // The footer pass returns the date label, which is styled with the header settings like
          // the labels that follow.
          tv = (TextView) ViewUtils.styleReportActionBar(addBalanceActivity.settings, layout, view, R.id.textView_PaymentRequestReportLayout_Date);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceType);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserID);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserID);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Amount);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetails);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetails);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPayment);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumber);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Status);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Remarks);
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getHeaderTextColor(), addBalanceActivity.settings.getHeaderTextSize(), addBalanceActivity.settings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_RecordID);
          holder.recordIdValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_Position);
          holder.positionValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_DateV);
          holder.dateValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_BalanceTypeV);
          holder.balanceTypeValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FUserIDV);
          holder.fromUserIdValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TUserIDV);
          holder.toUserIdValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_AmountV);
          holder.amountValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_FBankDetailsV);
          holder.fromBankDetailsValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_TBankDetailsV);
          holder.toBankDetailsValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ModesOfPaymentV);
          holder.modesOfPaymentValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_ReferenceNumberV);
          holder.referenceNumberValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_StatusV);
          holder.statusValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentRequestReportLayout_RemarksV);
          holder.remarksValue = tv;
          addBalanceActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", addBalanceActivity.settings.getBodyTextColor(), addBalanceActivity.settings.getBodyTextSize(), addBalanceActivity.settings.getBodyTextStyle());

          // Both buttons are stored without styling. The type-0 bind decides the status check
          // button's visibility and gives it ActionClickListener with action 0.
          holder.statusCheckButton = view.findViewById(R.id.materialButton_PaymentRequestReportLayout_StatusCheck);
          holder.shareButton = view.findViewById(R.id.materialButton_PaymentRequestReportLayout_Share);
          return holder;
        }
      case 1:
        {
          // Type 1 applies no styling. It stores only the amount and description text views and
          // the card that the bind branch makes clickable.
          View view = ViewUtils.inflateLayout(parent, R.layout.myplanlistlayout, parent, false);
          MyPlanHolder holder = new MyPlanHolder(view);

          holder.amountView = view.findViewById(R.id.textView_MyPlanListLayout_Amount);
          holder.descriptionView = view.findViewById(R.id.textView_MyPlanListLayout_Description);
          holder.card = view.findViewById(R.id.cardView_MyPlanListLayout_ID);

          return holder;
        }
      case 2:
        {
          // Type 2 repeats createRechargeReportHolder step by step. It reads
          // DTHRechargeActivity.appSettings and styleHelper and builds a DthRechargeHolder for the
          // type-2 bind.
          View view = ViewUtils.inflateLayout(parent, R.layout.rechargereportlayout, parent, false);
          final DthRechargeHolder holder = new DthRechargeHolder(view);
          RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_RechargeReportLayout_Main);
          DTHRechargeActivity dthActivity = (DTHRechargeActivity) activity;
          layout = (RelativeLayout) ViewUtils.styleReportActionBar(dthActivity.appSettings, layout, view, R.id.relativeLayout_RechargeReportLayout_Header);
          layout = (RelativeLayout) ViewUtils.styleReportActionBar(dthActivity.appSettings, layout, view, R.id.relativeLayout_RechargeReportLayout_Content);

          holder.contentLayout = layout;
          layout.setBackgroundColor(Color.parseColor(dthActivity.appSettings.getReportBackgroundColor()));
          layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_RechargeReportLayout_Footer);
          // As in the type-4 builder, the footer call's result is cast to ImageView and becomes
          // operatorImage.
          holder.operatorImage = (ImageView) ViewUtils.styleReportActionBar(dthActivity.appSettings, layout, view, R.id.imageView_RechargeReportLayout_Operator);

          TextView tv;
          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Date);
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getHeaderTextColor(), dthActivity.appSettings.getHeaderTextSize(), dthActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_MobileNumber);
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getHeaderTextColor(), dthActivity.appSettings.getHeaderTextSize(), dthActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_TransactionID);
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getHeaderTextColor(), dthActivity.appSettings.getHeaderTextSize(), dthActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Status);
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getHeaderTextColor(), dthActivity.appSettings.getHeaderTextSize(), dthActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Amount);
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getHeaderTextColor(), dthActivity.appSettings.getHeaderTextSize(), dthActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_UserID);
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getHeaderTextColor(), dthActivity.appSettings.getHeaderTextSize(), dthActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_UserBalance);
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getHeaderTextColor(), dthActivity.appSettings.getHeaderTextSize(), dthActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Commission);
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getHeaderTextColor(), dthActivity.appSettings.getHeaderTextSize(), dthActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_RecordID);
          holder.recordIdValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Position);
          holder.positionValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_DateV);
          holder.dateValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_STimeV);
          holder.sTimeValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_RTimeV);
          holder.rTimeValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_MobileNumberV);
          holder.mobileNumberValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_TransactionIDV);
          holder.transactionIdValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_StatusV);
          holder.statusValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_AmountV);
          holder.amountValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_UserIDV);
          holder.userIdValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_UserBalanceV);
          holder.userBalanceValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_CommissionV);
          holder.commissionValue = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_RechargeReportLayout_Field3V);
          holder.field3Value = tv;
          dthActivity.styleHelper.getClass();
          AppHelper.styleTextView(tv, "", dthActivity.appSettings.getBodyTextColor(), dthActivity.appSettings.getBodyTextSize(), dthActivity.appSettings.getBodyTextStyle());

          holder.complaintButton = view.findViewById(R.id.materialButton_RechargeReportLayout_Complaint);
          holder.detailsButton = view.findViewById(R.id.materialButton_RechargeReportLayout_Details);
          holder.shareButton = view.findViewById(R.id.materialButton_RechargeReportLayout_Share);

          return holder;
        }
      case 3:
        {
          // Type 3 uses the payment report layout with EMSPayActivity.appSettings. It stores no
          // balance value views and styles no balance labels, matching the type-3 bind, which
          // writes no balance fields.
          View view = ViewUtils.inflateLayout(parent, R.layout.paymentreportlayout, parent, false);
          EmsPaymentHolder holder = new EmsPaymentHolder(view);
          RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentReportLayout_Main);
          EMSPayActivity emsActivity = (EMSPayActivity) activity;
          layout = (RelativeLayout) ViewUtils.styleReportActionBar(emsActivity.appSettings, layout, view, R.id.relativeLayout_PaymentReportLayout_Header);
          layout = (RelativeLayout) ViewUtils.styleReportActionBar(emsActivity.appSettings, layout, view, R.id.relativeLayout_PaymentReportLayout_Content);

          holder.contentLayout = layout;
          layout.setBackgroundColor(Color.parseColor(emsActivity.appSettings.getReportBackgroundColor()));
          layout = (RelativeLayout) view.findViewById(R.id.relativeLayout_PaymentReportLayout_Footer);

          TextView tv;
          tv = (TextView) ViewUtils.styleReportActionBar(emsActivity.appSettings, layout, view, R.id.textView_PaymentReportLayout_Date);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_BalanceType);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FUserID);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TUserID);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetails);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Amount);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentage);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmount);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TotalAmount);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Status);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_PaymentType);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Reason);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Remarks);
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getHeaderTextColor(), emsActivity.appSettings.getHeaderTextSize(), emsActivity.appSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_RecordID);
          holder.recordIdValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_Position);
          holder.positionValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DateV);
          holder.dateValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_BalanceTypeV);
          holder.balanceTypeValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_FUserIDV);
          holder.fromUserIdValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TUserIDV);
          holder.toUserIdValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TransactionDetailsV);
          holder.transactionDetailsValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_AmountV);
          holder.amountValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountPercentageV);
          holder.discountPercentageValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_DiscountAmountV);
          holder.discountAmountValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_TotalAmountV);
          holder.totalAmountValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_StatusV);
          holder.statusValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_PaymentTypeV);
          holder.paymentTypeValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_ReasonV);
          holder.reasonValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_PaymentReportLayout_RemarksV);
          holder.remarksValue = tv;
          emsActivity.styler.getClass();
          AppHelper.styleTextView(tv, "", emsActivity.appSettings.getBodyTextColor(), emsActivity.appSettings.getBodyTextSize(), emsActivity.appSettings.getBodyTextStyle());

          // Only the share button is stored; type 3 binds it to ActionClickListener2 with code 9.
          holder.shareButton = view.findViewById(R.id.materialButton_PaymentReportLayout_Share);
          return holder;
        }
      // Types 4 to 7 are built by the private methods above. Each casts the activity to its own
      // class, so adapterType must match the activity passed to the constructor.
      case 4:
        return createRechargeReportHolder(parent);
      case 5:
        return createPaymentReportHolder(parent);
      case 6:
        return createPaymentRequestReportHolder(parent);
      case 7:
        return createSalesOrderReportHolder(parent);
      case 8:
        {
          // Type 8 only looks up the price, description, validity and card views in the plan
          // layout, and applies no styling.
          View view = ViewUtils.inflateLayout(parent, R.layout.planlayout, parent, false);
          CardItemViewHolder holder = new CardItemViewHolder(view);
          holder.labelView = view.findViewById(R.id.rs);
          holder.valueView = view.findViewById(R.id.desc);
          holder.detailView = view.findViewById(R.id.validity);
          holder.cardView = view.findViewById(R.id.cardView_ID);

          return holder;
        }
      default:
        {
          // The default branch builds the user settings row for any other adapterType. The
          // operator image and the recharge check image are stored without styling, for Glide and
          // for the drawable switch during binding.
          View view = ViewUtils.inflateLayout(parent, R.layout.usersettingslayout, parent, false);
          final UserSettingHolder holder = new UserSettingHolder(view);
          holder.operatorImage = view.findViewById(R.id.imageView_UserSettingsLayout_Operator);
          holder.rechargeCheck = view.findViewById(R.id.imageView_UserSettingsLayout_Recharge);

          TextView tv;
          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_OperatorName);
          // The activity cast happens after the first lookup, so a wrong activity class fails
          // here. cloudAppSettings is read once into a local, while activityStyler is read again
          // from the activity before each styling call.
          UserSettingsActivity userSettingsActivity = (UserSettingsActivity) activity;
          AppHelper activityStyler = userSettingsActivity.activityStyler;
          CloudAppSettings cloudSettings = userSettingsActivity.cloudAppSettings;

          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getHeaderTextColor(), cloudSettings.getHeaderTextSize(), cloudSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_DailyLimit);
          // Reading activityStyler again before each getClass() means a null field throws
          // NullPointerException at that label. The styling itself is the static
          // AppHelper.styleTextView call with the header settings.
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getHeaderTextColor(), cloudSettings.getHeaderTextSize(), cloudSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_UserType);
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getHeaderTextColor(), cloudSettings.getHeaderTextSize(), cloudSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_Denominations);
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getHeaderTextColor(), cloudSettings.getHeaderTextSize(), cloudSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_SID);
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getHeaderTextColor(), cloudSettings.getHeaderTextSize(), cloudSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_DD);
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getHeaderTextColor(), cloudSettings.getHeaderTextSize(), cloudSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_SD);
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getHeaderTextColor(), cloudSettings.getHeaderTextSize(), cloudSettings.getHeaderTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_RD);
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getHeaderTextColor(), cloudSettings.getHeaderTextSize(), cloudSettings.getHeaderTextStyle());

          // The value views switch to the body color, size and style, and are stored in the holder
          // for the default bind branch.
          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_OperatorNameV);
          holder.operatorNameValue = tv;
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getBodyTextColor(), cloudSettings.getBodyTextSize(), cloudSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_DailyLimitV);
          holder.dailyLimitValue = tv;
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getBodyTextColor(), cloudSettings.getBodyTextSize(), cloudSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_UserTypeV);
          holder.userTypeValue = tv;
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getBodyTextColor(), cloudSettings.getBodyTextSize(), cloudSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_DenominationsV);
          holder.denominationsValue = tv;
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getBodyTextColor(), cloudSettings.getBodyTextSize(), cloudSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_SIDV);
          holder.sidValue = tv;
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getBodyTextColor(), cloudSettings.getBodyTextSize(), cloudSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_DDV);
          holder.ddValue = tv;
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getBodyTextColor(), cloudSettings.getBodyTextSize(), cloudSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_SDV);
          holder.sdValue = tv;
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getBodyTextColor(), cloudSettings.getBodyTextSize(), cloudSettings.getBodyTextStyle());

          tv = (TextView) view.findViewById(R.id.textView_UserSettingsLayout_RDV);
          holder.rdValue = tv;
          activityStyler = userSettingsActivity.activityStyler;
          activityStyler.getClass();
          AppHelper.styleTextView(tv, "", cloudSettings.getBodyTextColor(), cloudSettings.getBodyTextSize(), cloudSettings.getBodyTextStyle());

          MaterialCardView card = (MaterialCardView) view.findViewById(R.id.cardView_UserSettingsLayout_ID);
          return holder;
        }
    }
  }
}
