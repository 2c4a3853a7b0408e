package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cloud.bsvspay.BroadbandRechargeActivity;
import com.cloud.bsvspay.DTHRechargeActivity;
import com.cloud.bsvspay.DTHRefreshActivity;
import com.cloud.bsvspay.PaymentRequestActivity;
import com.cloud.bsvspay.PostpaidRechargeActivity;

/**
 * Item picked in a screen's dropdown; kind names the screen: 0 Broadband, 1 DTH, 2 DTH refresh,
 * 3 payment request, 4 Postpaid. The recharge screens shape their form from the chosen operator's
 * input setup.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object activity;

    public DropdownItemClickListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                BroadbandRechargeActivity.applyOperatorInputSetup((BroadbandRechargeActivity) this.activity, view);
                return;
            case 1: {
                // A different operator drops the plans fetched for the previous one.
                DTHRechargeActivity dth = (DTHRechargeActivity) this.activity;
                String operator = dth.operatorView.getText().toString();
                if (!dth.pendingSubscriberId.equals(operator)) {
                    dth.pendingOperator = "";
                    dth.pendingSubscriberId = operator;
                }
                return;
            }
            case 2:
                ((DTHRefreshActivity) this.activity).operatorName = ((DTHRefreshActivity) this.activity).operatorInput.getText().toString();
                return;
            case 3: {
                // The picked "UserID/Name/UserType" entry's user id asks for that user's bank list.
                PaymentRequestActivity paymentRequest = (PaymentRequestActivity) this.activity;
                String userId = paymentRequest.fromUserListView.getText().toString().split("/")[0];
                paymentRequest.submitPaymentRequest(paymentRequest.username, paymentRequest.password, paymentRequest.deviceId, userId, "", "", "", "", "", "", paymentRequest.paymentRequestUserDetailsUrl);
                return;
            }
            case 4:
                PostpaidRechargeActivity.onOperatorSelected((PostpaidRechargeActivity) this.activity, view);
                return;
        }
    }
}
