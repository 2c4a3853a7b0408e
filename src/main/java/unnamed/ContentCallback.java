package unnamed;

/**
 * What the snackbar queue (SnackbarManager) asks of a snackbar: show it, or take it away with the reason
 * (event) it goes.
 */
public interface ContentCallback {
    void show();

    void dismiss(int event);
}
