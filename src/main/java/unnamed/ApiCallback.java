package unnamed;

/**
 * Receives the body of a successful server call, on the main thread.
 */
public interface ApiCallback {
    void onResponse(String response);
}
