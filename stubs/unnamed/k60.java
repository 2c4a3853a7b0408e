// Stands in for Play services' Objects.ToStringHelper (served only as an AAR; the code names it by its
// shrunk name k60): builds "Type{name=value, ...}"; c(value, name) adds one field.
package unnamed;

import java.util.ArrayList;

public final class k60 {
    public final Object instance;
    public final ArrayList<String> fields = new ArrayList<>();

    public k60(Object instance) {
        this.instance = instance;
    }

    public k60 c(Object value, String name) {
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
