/*
 * Kotlin Function1 whose behaviour depends on mode. Mode 0 narrows a BaseItem to SpecificItem,
 * returning null for any other type. Any other mode takes a Resources and returns a Boolean
 * telling whether its configuration is in night mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class FilterMapper implements Function1<Object, Object> {
    public final int mode;

    public FilterMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                BaseItem item = (BaseItem) obj;
                if (item instanceof SpecificItem) {
                    return (SpecificItem) item;
                }
                return null;
            default:
                Resources resources = (Resources) obj;
                resources.getClass();
                // getClass() throws on null.
                return Boolean.valueOf((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        }
    }
}
