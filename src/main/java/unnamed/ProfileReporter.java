package unnamed;

/** Told of the result codes and diagnostics of installing the app's start-up profile. */
public interface ProfileReporter {
    void logResult(int code, Object data);

    void logCompressedDiagnostic();
}
