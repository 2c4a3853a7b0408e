package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

// Captures the ArrayList<String> generic type.
class StringListTypeToken extends TypeToken<ArrayList<String>> {
    public StringListTypeToken() {}
}
