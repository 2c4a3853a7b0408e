/*
 * Restores a theme resource id and calendar constraints from saved state, or from the fragment's
 * arguments on first creation. It writes the same keys back when state is saved.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DatePickerFragment<S> extends ItemSetBase {

    public CalendarConstraints constraints;
    public int themeResId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On first creation there is no saved bundle, so the arguments bundle supplies the keys.
        if (bundle == null) {
            bundle = arguments;
        }
        themeResId = bundle.getInt("THEME_RES_ID_KEY");
        // Constraints are read only when no date selector is stored. onSaveInstanceState always
        // stores null under DATE_SELECTOR_KEY, so a restored bundle always takes this branch.
        if (bundle.getParcelable("DATE_SELECTOR_KEY") == null) {
            constraints = (CalendarConstraints) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        } else {
            DatePickerHelper.handleDateSelector();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        layoutInflater.cloneInContext(new ContextThemeWrapper(requireContext(), themeResId));
        throw null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("THEME_RES_ID_KEY", themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", null);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
    }
}
