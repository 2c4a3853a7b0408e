package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Button of the "New Update" dialog: opens the app link the server sent. Kind tells which screen
 * shows the dialog (0 splash, 1 login, 2 PIN login); every kind opens the link the same way.
 */
public final class AppLinkClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final String link;
    public final Activity activity;

    public AppLinkClickListener(String link, Activity activity, int kind) {
        this.kind = kind;
        this.link = link;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.link)));
    }
}
