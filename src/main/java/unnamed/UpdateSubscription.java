package unnamed;

import android.content.Intent;

/**
 * An activity-result launcher: launch starts the activity for a result under this launcher's
 * request code, and BaseActivity hands the result to the callback.
 */
public final class UpdateSubscription {
    public final BaseActivity activity;
    public final int requestCode;
    public final StartForResultContract contract;
    public final ActivityResultCallback callback;

    public UpdateSubscription(BaseActivity activity, int requestCode, StartForResultContract contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
