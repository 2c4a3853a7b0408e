/*
 * Pages report lists as they scroll. kind picks the target's type: kinds 0, 1 and 3 to 9 are
 * report or list activities, and kind 2 is a FastScrollHelper. updateFlag arms a screen-specific
 * boolean when newState is 1. On a downward scroll that reaches the last item, onScrolled fires
 * one load only while that boolean is armed and the screen's own filter or last-page flag is
 * false, clearing the boolean first, so each arming allows at most one page request. For kind 2,
 * onScrolled instead recomputes scrollbar visibility and thumb geometry.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.bsvspay.CompliantReportActivity;
import com.cloud.bsvspay.DayReportActivity;
import com.cloud.bsvspay.NotificationReportActivity;
import com.cloud.bsvspay.PaymentReportActivity;
import com.cloud.bsvspay.PaymentRequestReportActivity;
import com.cloud.bsvspay.RechargeReportActivity;
import com.cloud.bsvspay.SalesOrderReportActivity;
import com.cloud.bsvspay.TransactionReportActivity;
import com.cloud.bsvspay.UserListActivity;

// Scroll listener shared by the report screens: loads the next page once the list reaches its end.
public final class ReportScrollHandler extends ScrollListenerBase {
    public final int kind;
    public final Object target;

    public ReportScrollHandler(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void updateFlag(int newState) {
        // Kind 2 and any kind above 9 fall to default and change nothing, so the scrollbar helper
        // is never armed here. A newState other than 1 leaves the flag as it was; only onScrolled
        // clears it.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Compliant report: this arms filterEnabled, which onScrolled's case 0 checks and
                // clears.
                if (newState == 1) {
                    ((CompliantReportActivity) target).filterEnabled = Boolean.TRUE;
                }
                return;
            case 1:
                if (newState == 1) {
                    ((DayReportActivity) target).dialogFlag = Boolean.TRUE;
                }
                return;
            case 3:
                if (newState == 1) {
                    ((NotificationReportActivity) target).filterFlag = Boolean.TRUE;
                }
                return;
            case 4:
                if (newState == 1) {
                    ((PaymentReportActivity) target).refreshFlag = Boolean.TRUE;
                }
                return;
            case 5:
                if (newState == 1) {
                    ((PaymentRequestReportActivity) target).fromDateSelected = Boolean.TRUE;
                }
                return;
            case 6:
                if (newState == 1) {
                    ((RechargeReportActivity) target).resultsLoaded = Boolean.TRUE;
                }
                return;
            case 7:
                if (newState == 1) {
                    ((SalesOrderReportActivity) target).isScrolling = Boolean.TRUE;
                }
                return;
            case 8:
                if (newState == 1) {
                    ((TransactionReportActivity) target).isFiltered = Boolean.TRUE;
                }
                return;
            case 9:
                if (newState == 1) {
                    ((UserListActivity) target).isScrolling = Boolean.TRUE;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CompliantReportActivity activity = (CompliantReportActivity) target;
                    // The three layout counts are stored on the activity before the test. With 10
                    // rows visible, the first at position 40 and 50 items in total, 10 + 40 equals
                    // 50 and a load fires. The test is equality, so a sum past the total does not
                    // trigger.
                    activity.visibleItemCount = activity.layoutManager.getChildCount();
                    activity.totalItemCount = activity.layoutManager.getItemCount();
                    activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
                    // dy > 0 ignores upward and horizontal-only scrolls. A true filterApplied
                    // stops paging. filterEnabled is cleared on the next line, before the call, so
                    // later scroll events do not request the same page again.
                    if (dy > 0 && !activity.filterApplied && activity.filterEnabled
                            && activity.visibleItemCount + activity.pastVisibleItems == activity.totalItemCount) {
                        activity.filterEnabled = Boolean.FALSE;
                        // The next page uses the same credentials, the three extra text values and
                        // reportUrl.
                        activity.fetchReports(activity.username, activity.password, activity.deviceId, activity.extraText1,
                                activity.extraText2, activity.extraText3, activity.reportUrl);
                    }
                    return;
                }
            case 1:
                {
                    DayReportActivity activity = (DayReportActivity) target;
                    activity.visibleItemCount = activity.layoutManager.getChildCount();
                    activity.totalItemCount = activity.layoutManager.getItemCount();
                    activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
                    // This is the same gate as kind 0, armed by dialogFlag and blocked while
                    // filterApplied is true. ClearDialogListener resets filterApplied to false in
                    // every kind.
                    if (dy > 0 && !activity.filterApplied && activity.dialogFlag
                            && activity.visibleItemCount + activity.pastVisibleItems == activity.totalItemCount) {
                        activity.dialogFlag = Boolean.FALSE;
                        // Pages carry the filterFieldP, Q and R values that ClearDialogListener's
                        // kind 0 writes, so later pages keep the dates and user id last applied.
                        activity.fetchDayReport(activity.username, activity.password, activity.deviceId,
                                activity.filterFieldP, activity.filterFieldQ, activity.filterFieldR, activity.dayListUrl);
                    }
                    return;
                }
            case 2:
                {
                    FastScrollHelper scroller = (FastScrollHelper) target;
                    // Offsets come from the RecyclerView passed in, but ranges and sizes come from
                    // the helper's scrollView, viewWidth and viewHeight.
                    int horizontalOffset = view.computeHorizontalScrollOffset();
                    int verticalOffset = view.computeVerticalScrollOffset();
                    int minLength = scroller.minLength;
                    int verticalRange = scroller.scrollView.computeVerticalScrollRange();
                    int height = scroller.viewHeight;
                    // A bar shows only if the content is longer than the view and the view is at
                    // least minLength. For example, viewHeight 1000, range 4000 and minLength 100
                    // give vertical true, while range 1000 gives false.
                    scroller.verticalVisible = verticalRange - height > 0 && height >= minLength;
                    int horizontalRange = scroller.scrollView.computeHorizontalScrollRange();
                    int width = scroller.viewWidth;
                    boolean horizontal;
                    if (horizontalRange - width > 0 && width >= minLength) {
                        horizontal = true;
                    } else {
                        horizontal = false;
                    }
                    scroller.horizontalVisible = horizontal;
                    boolean vertical = scroller.verticalVisible;
                    // With neither bar needed, the helper moves to state 0 unless it is already
                    // there. Otherwise states 0 and 1 become 1, and any other state is kept.
                    if (!vertical && !horizontal) {
                        if (scroller.state != 0) {
                            scroller.setState(0);
                        }
                    } else {
                        if (vertical) {
                            float f = height;
                            // The thumb position is scaled from content to view: height 1000,
                            // offset 0 and range 4000 give (500 + 0) * 1000 / 4000 = 125. The
                            // length is height squared over range in integer maths, here 250,
                            // capped at the view height.
                            scroller.verticalThumbPosition = (int) ((f / 2.0F + verticalOffset) * f / verticalRange);
                            scroller.verticalThumbLength = Math.min(height, height * height / verticalRange);
                        }
                        if (scroller.horizontalVisible) {
                            float f = width;
                            // The same formulas apply along the width: width 800, offset 400 and
                            // range 3200 give (400 + 400) * 800 / 3200 = 200, and a length of 800
                            // * 800 / 3200 = 200.
                            scroller.horizontalThumbPosition = (int) ((f / 2.0F + horizontalOffset) * f / horizontalRange);
                            scroller.horizontalThumbLength = Math.min(width, width * width / horizontalRange);
                        }
                        int state = scroller.state;
                        if (state == 0 || state == 1) {
                            scroller.setState(1);
                        }
                    }
                    return;
                }
            case 3:
                {
                    NotificationReportActivity activity = (NotificationReportActivity) target;
                    activity.visibleItemCount = activity.layoutManager.getChildCount();
                    activity.totalItemCount = activity.layoutManager.getItemCount();
                    activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
                    // Notifications page under filterFlag and are blocked while filterActive is
                    // true. Each load resends extraText, extraLabel and listUrl, only two filter
                    // values where the other reports send more.
                    if (dy > 0 && !activity.filterActive && activity.filterFlag
                            && activity.visibleItemCount + activity.pastVisibleItems == activity.totalItemCount) {
                        activity.filterFlag = Boolean.FALSE;
                        activity.loadNotifications(activity.userName, activity.password, activity.deviceId,
                                activity.extraText, activity.extraLabel, activity.listUrl);
                    }
                    return;
                }
            case 4:
                {
                    PaymentReportActivity activity = (PaymentReportActivity) target;
                    activity.visibleItemCount = activity.layoutManager.getChildCount();
                    activity.totalItemCount = activity.layoutManager.getItemCount();
                    activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
                    // refreshFlag, armed by updateFlag kind 4, gates the load, and a true
                    // filterFlag blocks it. Five spare text values and paymentListUrl are passed.
                    if (dy > 0 && !activity.filterFlag && activity.refreshFlag
                            && activity.visibleItemCount + activity.pastVisibleItems == activity.totalItemCount) {
                        activity.refreshFlag = Boolean.FALSE;
                        activity.loadPaymentList(activity.username, activity.password, activity.deviceId,
                                activity.spareTextV, activity.spareTextW, activity.spareTextX, activity.spareTextY,
                                activity.spareTextZ, activity.paymentListUrl);
                    }
                    return;
                }
            case 5:
                {
                    PaymentRequestReportActivity activity = (PaymentRequestReportActivity) target;
                    activity.visibleItemCount = activity.layoutManager.getChildCount();
                    activity.totalItemCount = activity.layoutManager.getItemCount();
                    activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
                    // fromDateSelected is the armed flag here, set by updateFlag kind 5. The
                    // pending title, message, status and reference values are resent with each
                    // page.
                    if (dy > 0 && !activity.filterApplied && activity.fromDateSelected
                            && activity.visibleItemCount + activity.pastVisibleItems == activity.totalItemCount) {
                        activity.fromDateSelected = Boolean.FALSE;
                        activity.loadPaymentRequests(activity.username, activity.password, activity.deviceId,
                                activity.pendingTitle, activity.pendingMessage, activity.pendingStatus, activity.pendingReference,
                                activity.paymentRequestListUrl);
                    }
                    return;
                }
            case 6:
                {
                    RechargeReportActivity activity = (RechargeReportActivity) target;
                    activity.visibleItemCount = activity.layoutManager.getChildCount();
                    activity.totalItemCount = activity.layoutManager.getItemCount();
                    activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
                    // resultsLoaded is armed by updateFlag kind 6, and filterChanged blocks. The
                    // fetch resends seven filter values, two empty strings, the list URL and a
                    // null last argument.
                    if (dy > 0 && !activity.filterChanged && activity.resultsLoaded
                            && activity.visibleItemCount + activity.pastVisibleItems == activity.totalItemCount) {
                        activity.resultsLoaded = Boolean.FALSE;
                        activity.fetchRecharges(activity.username, activity.password, activity.deviceId,
                                activity.fromDateText, activity.toDateText, activity.mobileNumberText, activity.userIdText,
                                activity.operatorText, activity.statusText, activity.balanceTypeText, "", "",
                                activity.rechargeListUrl, null);
                    }
                    return;
                }
            case 7:
                {
                    SalesOrderReportActivity activity = (SalesOrderReportActivity) target;
                    activity.visibleItemCount = activity.layoutManager.getChildCount();
                    activity.totalItemCount = activity.layoutManager.getItemCount();
                    activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
                    // isScrolling is armed by updateFlag kind 7, and isFilterSubmitButtonPressed
                    // blocks paging. The filter dates and user id go with reportUrl.
                    if (dy > 0 && !activity.isFilterSubmitButtonPressed && activity.isScrolling
                            && activity.visibleItemCount + activity.pastVisibleItems == activity.totalItemCount) {
                        activity.isScrolling = Boolean.FALSE;
                        activity.loadSalesOrders(activity.username, activity.password, activity.deviceId,
                                activity.filterFromDate, activity.filterToDate, activity.filterUserID, activity.reportUrl);
                    }
                    return;
                }
            case 8:
                {
                    TransactionReportActivity activity = (TransactionReportActivity) target;
                    activity.visibleItemCount = activity.layoutManager.getChildCount();
                    activity.totalItemCount = activity.layoutManager.getItemCount();
                    activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
                    // isFiltered is the flag armed by updateFlag kind 8, and isFilterActive is the
                    // blocker. Five pending text values go with transactionListUrl.
                    if (dy > 0 && !activity.isFilterActive && activity.isFiltered
                            && activity.visibleItemCount + activity.pastVisibleItems == activity.totalItemCount) {
                        activity.isFiltered = Boolean.FALSE;
                        activity.loadTransactions(activity.username, activity.password, activity.deviceId,
                                activity.pendingText, activity.pendingText1, activity.pendingText2, activity.pendingText3,
                                activity.pendingText4, activity.transactionListUrl);
                    }
                    return;
                }
            default:
                {
                    // Kind 9 and any kind not matched above, including values over 9, cast the
                    // target to UserListActivity, so a target of another type throws
                    // ClassCastException.
                    UserListActivity activity = (UserListActivity) target;
                    activity.visibleItemCount = activity.layoutManager.getChildCount();
                    activity.totalItemCount = activity.layoutManager.getItemCount();
                    activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();
                    // A true isLastPage stops further loads. loadUsers gets only the credentials,
                    // the device id and the URL.
                    if (dy > 0 && !activity.isLastPage && activity.isScrolling
                            && activity.visibleItemCount + activity.pastVisibleItems == activity.totalItemCount) {
                        activity.isScrolling = Boolean.FALSE;
                        activity.loadUsers(activity.username, activity.password, activity.deviceId, activity.userListUrl);
                    }
                    return;
                }
        }
    }
}
