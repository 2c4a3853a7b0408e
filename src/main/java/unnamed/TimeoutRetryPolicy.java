package unnamed;

/**
 * How long one request may take to connect and to answer, in milliseconds.
 */
public class TimeoutRetryPolicy {
    public final int timeoutMs;

    public TimeoutRetryPolicy(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
