package unnamed;

/**
 * Adds nothing to NetworkError beyond passing the response up.
 */
public final class SavedStateWrapper extends NetworkError {
    public SavedStateWrapper(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
