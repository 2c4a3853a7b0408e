/*
 * Process-wide singleton that wraps Context.bindService and unbindService and remembers which
 * ServiceConnections it has bound. bind records a connection in connectionMap before binding and
 * removes it again if the bind returns false or throws. unbind unbinds the stored connection and
 * always drops the entry afterwards. Connections of type UntrackedConnection skip the map on both
 * paths. IllegalArgumentException, IllegalStateException and NoSuchElementException from unbinding
 * are swallowed, so unbinding a connection that is no longer bound does not crash.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    /**
     * Volatile so a thread that sees a non-null value outside the lock also sees the fully built
     * object.
     */
    public static volatile ConnectionTracker instance;
    public final ConcurrentHashMap connectionMap;

    public ConnectionTracker() {
        this.connectionMap = new ConcurrentHashMap();
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two threads from both creating one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Checks.notNull(tracker);
        return tracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // Untracked connections and ones this tracker never recorded are unbound directly, without
        // touching the map.
        if ((serviceConnection instanceof UntrackedConnection) || !this.connectionMap.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            }
        } else {
            try {
                try {
                    context.unbindService((ServiceConnection) this.connectionMap.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
                }
            } finally {
                // In finally so the entry is removed even if unbinding throws something outside
                // the three caught types.
                this.connectionMap.remove(serviceConnection);
            }
        }
    }

    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        // Only intents naming an explicit component get the stopped-package check; a package that
        // is not installed throws NameNotFoundException, which is ignored, and the bind is still
        // attempted.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // ApplicationInfo.FLAG_STOPPED
                if ((PackageManagerLookup.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    // A package with FLAG_STOPPED set is refused here and bind returns false
                    // without recording the connection.
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        boolean z = false;
        if (!(serviceConnection instanceof UntrackedConnection)) {
            // Records the connection as both key and value; if an entry already holds a different
            // object, only a warning is logged and the bind goes ahead.
            ServiceConnection serviceConnection2 = (ServiceConnection) this.connectionMap.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
            }
            try {
                // The Executor overload of bindService exists only from API 29, so older devices
                // or a null executor use the flags-only overload.
                if (!(Build.VERSION.SDK_INT >= 29 && executor != null)) {
                    z = context.bindService(intent, serviceConnection, i);
                } else {
                    z = context.bindService(intent, i, executor, serviceConnection);
                }
                if (!z) {
                    // The two-argument remove deletes the entry only if it still maps to this same
                    // connection.
                    this.connectionMap.remove(serviceConnection, serviceConnection);
                }
                return z;
            } catch (Throwable th) {
                this.connectionMap.remove(serviceConnection, serviceConnection);
                // The entry is removed before the exception is rethrown, so a failed bind leaves
                // nothing tracked.
                throw th;
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                z = context.bindService(intent, i, executor, serviceConnection);
            } else {
                z = context.bindService(intent, serviceConnection, i);
            }
            return z;
        }
    }
}
