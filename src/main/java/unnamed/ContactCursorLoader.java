package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads the contact the phone-book picker returned: query() gives the cursor over the picked
 * entry's row (with its Phone.NUMBER column), or null.
 */
public final class ContactCursorLoader {
    public final Activity activity;
    public final Uri uri;

    public ContactCursorLoader(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    public final Cursor query() {
        return activity.getContentResolver().query(uri, null, null, null, null);
    }
}
