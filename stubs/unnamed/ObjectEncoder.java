// Stands in for Firebase's encoders ObjectEncoder (served only as an AAR): writes an object's fields
// into an encoder context.
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
