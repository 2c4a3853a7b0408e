// Stands in for Material Components' ClearTextEndIconDelegate (served only as an AAR): the
// clear-text end icon of a text field.
package unnamed;

import android.widget.EditText;

/**
 * The clear-text end icon of a search field: ClickDispatcher kind 0 empties editText and then
 * refreshes the icon.
 */
public final class SearchFieldHolder extends EndIconBehavior {
    public EditText editText;

    public SearchFieldHolder(EndIconLayout endIconLayout) {
        super(endIconLayout);
    }
}
