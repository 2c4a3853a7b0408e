/*
 * Runs HTTP requests described by ApiRequest objects off the main thread and reports each outcome
 * back on the main thread. add starts a worker that calls perform. perform opens the connection,
 * writes a form-encoded body built by encodeParams for method 1, reads the whole reply with
 * readAll, and decodes a 2xx body with the charset that charsetOf picks from the Content-Type. The
 * outcome is posted to the main looper: to the response listener for a 2xx status, and to the
 * error listener for any other status or for an IOException or RuntimeException raised on the way.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends each added request with HttpURLConnection on a worker thread and hands the body (2xx) or
 * the error to the request's callbacks on the main looper.
 */
public class RequestQueue {
    /**
     * Built on the main looper, so every listener call posted through it runs on the main thread,
     * whichever worker produced the result.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each call starts its own thread with no queue or limit, so concurrent requests can finish in
     * any order. As a daemon thread, it does not keep the process's JVM alive.
     */
    public void add(ApiRequest request) {
        Thread worker = new Thread(() -> perform(request), "RequestQueue");
        worker.setDaemon(true);
        worker.start();
    }

    private void perform(ApiRequest request) {
        try {
            // A malformed URL throws MalformedURLException, an IOException, and reaches the error
            // listener without a connection being made.
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                // One timeout value serves both for connecting and for each read.
                connection.setConnectTimeout(request.retryPolicy.timeoutMs);
                connection.setReadTimeout(request.retryPolicy.timeoutMs);
                connection.setUseCaches(false);
                // Method 1 is sent as POST with the request's params as the body, and every other
                // value is sent as GET with no params.
                if (request.method == 1) {
                    byte[] body = encodeParams(request.getParams());
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    // The body length is known in advance, so the stream is sent with a fixed
                    // length, and this must be set before getOutputStream is called.
                    connection.setFixedLengthStreamingMode(body.length);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                } else {
                    connection.setRequestMethod("GET");
                }
                int statusCode = connection.getResponseCode();
                // Statuses of 400 and above are read from the error stream, which can be null, and
                // the next line turns a null stream into an empty body.
                InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                byte[] data = in == null ? new byte[0] : readAll(in);
                // Only 200 to 299 counts as success; a 304, for example, is read from the normal
                // stream but still goes to the error listener with its bytes.
                if (statusCode >= 200 && statusCode <= 299) {
                    String body = new String(data, charsetOf(connection.getContentType()));
                    mainHandler.post(() -> request.responseListener.onResponse(body));
                } else {
                    NetworkError error = new NetworkError(new NetworkResponse(statusCode, data));
                    mainHandler.post(() -> request.errorListener.onErrorResponse(error));
                }
            } finally {
                // Runs after both delivery paths and after a failed read or write, releasing the
                // connection in every case.
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            // As in Volley, a request that can't be sent (a null form value among them) is
            // delivered as an error rather than lost with the worker thread.
            NetworkError error = new NetworkError(e);
            mainHandler.post(() -> request.errorListener.onErrorResponse(error));
        }
    }

    /**
     * Joins the pairs as key=value with '&' in the map's iteration order. For example, {a=1, b="x
     * y"} gives "a=1&b=x+y", because URLEncoder writes a space as '+'. A null or empty map gives a
     * zero-length body.
     */
    private static byte[] encodeParams(Map<String, String> params) throws IOException {
        StringBuilder encoded = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (encoded.length() > 0) {
                    encoded.append('&');
                }
                encoded.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }
        return encoded.toString().getBytes(StandardCharsets.UTF_8);
    }

    // The charset named in the Content-Type header, else UTF-8 (JSON's encoding).
    private static Charset charsetOf(String contentType) {
        // For example, "application/json; charset=ISO-8859-1" yields ISO-8859-1; the "charset="
        // prefix is matched without regard to case.
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(p.substring(8).trim());
                    } catch (RuntimeException ignored) {
                        // an unknown charset name falls back to UTF-8
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, and the try-with-resources
     * closes the stream even if a read fails.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
