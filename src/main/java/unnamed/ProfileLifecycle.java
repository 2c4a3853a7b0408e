package unnamed;

/** Told when installing the app's start-up profile starts and finishes. */
public interface ProfileLifecycle {
    void onInstallStarted();

    void onInstallFinished();
}
