package unnamed;

import java.util.Map;

/**
 * One server call: the HTTP method (0 = GET, 1 = POST), the URL, the callbacks that receive the
 * body or the error, and the retry policy giving the timeout. Subclasses return the form fields
 * from getParams(); a POST sends them form-encoded.
 */
public class ApiRequest {
    public final int method;
    public final String url;
    public final ApiCallback responseListener;
    public final ErrorCallback errorListener;
    public TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(2500);

    public ApiRequest(int method, String url, ApiCallback responseListener, ErrorCallback errorListener) {
        this.method = method;
        this.url = url;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
    }

    public Map<String, String> getParams() {
        return null;
    }
}
