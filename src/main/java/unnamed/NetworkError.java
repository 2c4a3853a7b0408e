package unnamed;

/**
 * A failed server call: either the server answered with a non-2xx status (response holds it), or
 * the call did not complete (response is null and the cause says why).
 */
public class NetworkError extends Exception {
    public final NetworkResponse response;

    public NetworkError(NetworkResponse response) {
        this.response = response;
    }

    public NetworkError(Throwable cause) {
        super(cause);
        this.response = null;
    }
}
