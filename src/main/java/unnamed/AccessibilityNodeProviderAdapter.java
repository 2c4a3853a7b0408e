/*
 * Adapts a ResultCallback to the platform AccessibilityNodeProvider. Node lookups and focus
 * searches ask the callback for a NodeInfoCompat and return the platform node it wraps, or null
 * when the callback returns none. Actions are forwarded with their arguments unchanged, and text
 * search is not delegated and always returns null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final ResultCallback mCallback;

    public AccessibilityNodeProviderAdapter(ResultCallback delegate) {
        this.mCallback = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        ResultCallback provider = this.mCallback;
        NodeInfoCompat compat = provider.getNode(virtualViewId);
        // A null wrapper means the callback has no node for this virtual id, and the framework
        // receives null.
        return compat == null ? null : compat.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        ResultCallback provider = this.mCallback;
        NodeInfoCompat compat = provider.findFocusNode(focus);
        return compat == null ? null : compat.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.mCallback.performNodeAction(virtualViewId, action, arguments);
    }
}
