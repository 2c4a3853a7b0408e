package unnamed;

/**
 * Receives the error of a failed server call, on the main thread.
 */
public interface ErrorCallback {
    void onErrorResponse(NetworkError error);
}
