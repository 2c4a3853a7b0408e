package unnamed;

/**
 * Adds nothing to StateWrapperBase beyond passing the response up.
 */
public final class SavedStateWrapper extends StateWrapperBase {
    public SavedStateWrapper(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
