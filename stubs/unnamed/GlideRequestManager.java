// Stands in for Glide's com.bumptech.glide.RequestManager (Glide is served only as an AAR):
// starts an image request for a model (a URL string or the image's bytes).
package unnamed;

import android.content.Context;

public class GlideRequestManager {
    final Context context;

    public GlideRequestManager(Context context) {
        this.context = context;
    }

    public GlideRequestBuilder load(Object model) {
        return new GlideRequestBuilder(context, model);
    }
}
