// Stands in for androidx.core's AccessibilityNodeInfoCompat (served only as an AAR): wraps a platform
// accessibility node.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
