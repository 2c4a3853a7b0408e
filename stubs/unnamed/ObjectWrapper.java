// Stands in for Play services' dynamic.ObjectWrapper (served only as an AAR): a binder that carries an
// object (b) within the same process.
package unnamed;

import android.os.Binder;

public final class ObjectWrapper extends Binder {
    public final Object b;

    public ObjectWrapper(Object b) {
        this.b = b;
    }
}
