package unnamed;

import android.content.Context;

/**
 * Makes the request queue the screens send their calls through.
 */
public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        return new RequestQueue();
    }
}
