/*
 * Looks up components by key or class: single instances, sets of all matches, services and
 * providers.
 */
package unnamed;

import java.util.Set;

public interface ComponentRegistry {
    Set getAllOf(ComponentKey componentKey);

    Object getInstance(ComponentKey componentKey);

    Object getService(Class cls);

    ComponentProvider getProvider(Class cls);

    ComponentProvider getProvider(ComponentKey componentKey);
}
