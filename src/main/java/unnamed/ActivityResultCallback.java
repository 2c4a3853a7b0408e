package unnamed;

/**
 * Receives the ActivityResultData of a launcher made with registerForActivityResult.
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
