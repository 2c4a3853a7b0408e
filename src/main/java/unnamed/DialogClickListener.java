package unnamed;

import android.content.Intent;
import android.view.View;

import com.cloud.bsvspay.AddUserActivity;
import com.cloud.bsvspay.UserListActivity;

/**
 * Buttons of the add user result dialog: mode 0 (Report) opens the user list, mode 1 (OK) only
 * closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AddUserActivity activity;
    public final AlertDialogWrapper dialog;
    public final int mode;

    public DialogClickListener(AddUserActivity activity, AlertDialogWrapper dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.startActivity(new Intent(this.activity.self, UserListActivity.class));
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
