package unnamed;

import android.view.View;

import com.cloud.bsvspay.UserSettingItem;
import com.cloud.bsvspay.UserSettingsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener picked by id. Id 4 is the user settings submit: it shows the loaded settings of
 * the user type chosen in the dropdown, or all of them for "ALL".
 */
public final class ClickListenerWithId implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickListenerWithId(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            default:
                UserSettingsActivity activity = (UserSettingsActivity) this.target;
                List all = activity.userTypes;
                if (all == null) {
                    return;
                }
                String userType = String.valueOf(activity.userTypeDropdown.getText()).trim();
                List shown = all;
                if (!userType.equals("ALL")) {
                    shown = new ArrayList();
                    for (Object item : all) {
                        if (userType.equals(((UserSettingItem) item).getUserType())) {
                            shown.add(item);
                        }
                    }
                }
                activity.recyclerView.setAdapter(new ReportAdapter2(activity, shown, 9));
                return;
        }
    }
}
