// Stands in for Play services' Objects.ToStringHelper (served only as an AAR): builds
// "Type{name=value, ...}"; add(value, name) adds one field.
package unnamed;

import java.util.ArrayList;

public final class ToStringHelper {
    public final Object instance;
    public final ArrayList<String> fields = new ArrayList<>();

    public ToStringHelper(Object instance) {
        this.instance = instance;
    }

    public ToStringHelper add(Object value, String name) {
        fields.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(100).append(instance.getClass().getSimpleName()).append('{');
        for (int i = 0; i < fields.size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(fields.get(i));
        }
        return sb.append('}').toString();
    }
}
