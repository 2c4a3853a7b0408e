// Stands in for Glide's DirectResourceLoader.ResourceOpener (served only as an AAR): opens a resource id
// as data of one class and closes it again.
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceOpener {
    Object open(int resId, Resources.Theme theme, Resources resources);

    void close(Object data) throws IOException;

    Class getDataClass();
}
