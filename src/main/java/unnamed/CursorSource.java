/*
 * Declares a content query by URI, projection and selection arguments, plus close.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource 
{
	Cursor query(Uri contentUri, String[] projection, String[] selectionArgs);
	void close();
}
