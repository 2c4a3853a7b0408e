package unnamed;

import android.graphics.drawable.Drawable;

/** An installed app that handles upi://pay links. */
public final class UpiAppItem {
    public String appName;
    public Drawable icon;
    public String packageName;
    public String className;
}
