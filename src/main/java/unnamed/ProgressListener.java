package unnamed;

/** Told of progress as a number (AppHelper ignores it). */
public interface ProgressListener {
    void onProgress(int progress);
}
