/*
 * Item-click listener for the mobile recharge screen: kind 0 passes the clicked view to the
 * operator selection handler, and any other kind syncs the typed circle name.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cloud.bsvspay.MobileRechargeActivity;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final MobileRechargeActivity activity;

    public ItemClickHandler(MobileRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int kind = this.kind;
        MobileRechargeActivity activity = this.activity;
        switch (kind) {
            case 0:
                MobileRechargeActivity.onOperatorSelected(activity, view);
                return;
            default:
                // A new, non-empty circle replaces circleName and clears offerJson. For example,
                // with circleName "A", typing "B" blanks the offers, while an empty field or the
                // same name changes nothing. A null view changes nothing either.
                if (view != null) {
                    String circle = activity.circleInput.getText().toString();
                    if (!circle.isEmpty() && !activity.circleName.equals(circle)) {
                        activity.offerJson = "";
                        activity.circleName = circle;
                    }
                } else {
                    int defaultValue = MobileRechargeActivity.DEFAULT_INT;
                }
                return;
        }
    }
}
