// Stands in for Firebase's encoders ObjectEncoderContext (served only as an AAR): collects the named
// fields an encoder writes.
package unnamed;

import java.util.LinkedHashMap;

public class ObjectEncoderContext {
    public final LinkedHashMap<String, Object> fields = new LinkedHashMap<>();

    public ObjectEncoderContext add(FieldDescriptor field, Object value) {
        fields.put(field.name, value);
        return this;
    }
}
