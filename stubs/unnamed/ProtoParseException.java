// Stands in for protobuf's InvalidProtocolBufferException (androidx.datastore-preferences, served only as an AAR): bytes that are not a valid message.
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
