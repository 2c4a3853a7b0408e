package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * What an AlertDialogBuilder puts into the dialog it creates.
 */
public final class DialogParams {
    public String title;
    public String message;
    public View customView;
    public boolean cancelable = true;
    public DialogInterface.OnClickListener positiveButtonListener;
}
