// Stands in for Firebase components' Qualified (served only as an AAR): a component type under a
// qualifier annotation, for example the Executor of a given executor kind.
package unnamed;

import java.util.Objects;

public final class ServiceKey {
    public final Class qualifier;
    public final Class type;

    public ServiceKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ServiceKey && ((ServiceKey) obj).qualifier == qualifier && ((ServiceKey) obj).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
