/*
 * Click handler for dialogs shown by MobileRechargeActivity, with two roles chosen by mode. Mode 0
 * opens the complaint report screen for type COMPLIANT RESPONSE and the recharge report screen for
 * any other type. The other role clears the form unless the type is ERROR. Both roles dismiss the
 * dialog last.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cloud.bsvspay.CompliantReportActivity;
import com.cloud.bsvspay.MobileRechargeActivity;
import com.cloud.bsvspay.RechargeReportActivity;

public final class ReportChoiceClickListener implements View.OnClickListener {
    // Selects which of the click handlers merged into this class runs
    public final int mode;
    public final MobileRechargeActivity owner;
    public final AlertDialogWrapper dialog;
    /**
     * Compared with equals in onClick, so it must not be null.
     */
    public final String type;

    public ReportChoiceClickListener(MobileRechargeActivity mobileRechargeActivity, String str, AlertDialogWrapper alertDialogWrapper, int i) {
        this.mode = i;
        this.owner = mobileRechargeActivity;
        this.type = str;
        this.dialog = alertDialogWrapper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MobileRechargeActivity activity = this.owner;
                String type = this.type;
                AlertDialogWrapper dialog = this.dialog;
                if (type.equals("COMPLIANT RESPONSE")) {
                    activity.startActivity(new Intent(activity.activity, CompliantReportActivity.class));
                } else {
                    activity.startActivity(new Intent(activity.activity, RechargeReportActivity.class));
                }
                // Mode 0 clears the form whichever report screen it opened.
                activity.clearForm();
                dialog.dismiss();
                return;
            default:
                MobileRechargeActivity activity2 = this.owner;
                String type2 = this.type;
                AlertDialogWrapper dialog2 = this.dialog;
                int i2 = MobileRechargeActivity.DEFAULT_INT;
                // Type ERROR leaves the entered values in place; any other type, such as SUCCESS,
                // clears them.
                if (!type2.equals("ERROR")) {
                    activity2.clearForm();
                }
                dialog2.dismiss();
                return;
        }
    }
}
