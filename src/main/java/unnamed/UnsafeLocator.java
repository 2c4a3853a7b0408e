/*
 * Obtains the sun.misc.Unsafe instance by reflection, either directly through getUnsafe or through
 * run, so that it can be passed to AccessController.doPrivileged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    /**
     * Scans the declared fields of Unsafe, reads each with a null receiver and returns the first
     * value that is an Unsafe, or null if none is. setAccessible comes first so that get works on
     * non-public fields.
     */
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] declaredFields = sun.misc.Unsafe.class.getDeclaredFields();
        int length = declaredFields.length;
        Object obj = null;
        int i = 0;
        while (i < length) {
            Field field = declaredFields[i];
            field.setAccessible(true);
            Object obj2 = field.get(null);
            if (!sun.misc.Unsafe.class.isInstance(obj2)) {
                i++;
            } else {
                obj = sun.misc.Unsafe.class.cast(obj2);
                break;
            }
        }
        return (sun.misc.Unsafe) obj;
    }
}
