package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cloud.bsvspay.ElectricityRechargeActivity;

/**
 * The electricity screen's dropdowns: kind 0 an operator was picked (the form follows its input
 * setup), 1 a region was picked (its code and zones are shown).
 */
public final class DropdownItemListener implements AdapterView.OnItemClickListener {
    public final ElectricityRechargeActivity activity;
    public final int kind;

    public DropdownItemListener(ElectricityRechargeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.kind == 0) {
            ElectricityRechargeActivity.applyOperatorSetup(this.activity, view);
        } else {
            ElectricityRechargeActivity.applyRegionSelection(this.activity, view);
        }
    }
}
