/*
 * Opens a resource by id through a ResourceOpener, passes the result to the load callback, and
 * keeps it in data so cleanup can later close it. The theme and resources given to the constructor
 * are forwarded to the opener unchanged.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public final class ResourceFetcher implements DataLoadTask {
    /**
     * Stays null until loadData succeeds. Cleanup does nothing while it is null.
     */
    public Object data;
    public final Resources.Theme theme;
    public final Resources resources;
    public final ResourceOpener loader;
    public final int resId;

    public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceOpener loader, int resId) {
        this.theme = theme;
        this.resources = resources;
        this.loader = loader;
        this.resId = resId;
    }

    @Override
    public final Class getDataClass() {
        return loader.getDataClass();
    }

    @Override
    public final void cleanup() {
        Object object = data;
        if (object != null) {
            try {
                // An IOException on close is dropped, so cleanup never throws it.
                loader.close(object);
            } catch (IOException ignored) {}
        }
    }

    @Override
    public final void cancel() {
        // Do nothing.
    }

    @Override
    public final void loadData(LoadPriority priority, LoadCallback callback) {
        try {
            ResourceOpener loader = this.loader;
            Resources.Theme theme = this.theme;
            Resources resources = this.resources;
            // The opened value is stored before the callback runs. If the callback throws, data is
            // still set for cleanup.
            data = loader.open(resId, theme, resources);
            callback.onLoaded(data);
        } catch (Resources.NotFoundException e) {
            callback.onFailed(e);
        }
    }

    @Override
    public final int getDataSource() {
        return 1;
    }
}
