package unnamed;

import java.util.ArrayList;

// Captures the ArrayList<String> generic type.
class StringListTypeToken extends f91<ArrayList<String>> {
    public StringListTypeToken() {}
}
