// Stands in for protobuf-lite's ProtobufList of strings (androidx.datastore-preferences, served only as an AAR).
package unnamed;

import java.util.ArrayList;

public final class StringList extends ArrayList<String> {
}
