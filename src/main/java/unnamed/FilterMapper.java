package unnamed;

import android.content.res.Resources;

public final class FilterMapper implements g50 {
    public final int mode;

    public FilterMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object h(Object obj) {
        // Mode 0 narrows to SpecificItem or else returns null.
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
                // uiMode & 48 is the night-mode mask, and 32 means night mode is on. getClass()
                // throws on null.
                return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
        }
    }
}
