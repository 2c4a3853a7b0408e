// Stands in for Firebase components' Qualified (served only as an AAR): a component type, optionally
// with a qualifier annotation.
package unnamed;

public final class ComponentKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public ComponentKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
