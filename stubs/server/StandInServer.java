/*
 * Stand-in for the app's server, which is not here. A small HTTP server (JDK httpserver plus Gson) that
 * answers the form POSTs the app sends to Android/<Name> with JSON computed from the request and an
 * in-memory state seeded from data.json beside this file. It also serves the placeholder images the
 * settings point at. Tests and the start command run it in the same JVM; main() runs it alone.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

public final class StandInServer {
    public static final int PORT = 18080;
    public static final String BASE = "http://127.0.0.1:" + PORT + "/";
    private static StandInServer running;

    public final JsonObject data;
    public final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();
    /** OTPs the server made, by purpose and key (as an SMS would bring them to the user). */
    public final Map<String, String> otps = new HashMap<>();
    /** The last request each endpoint received, for tests. */
    public final Map<String, Map<String, String>> lastRequests = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;
    private int nextId = 1000;

    private StandInServer() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        CoreEndpoints.register(this);
        PaymentEndpoints.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
        }
        return running;
    }

    /** Stops the running server and forgets its state, so that the next start() seeds it again. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stand-in server on " + BASE);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/images/")) {
            try (InputStream in = StandInServer.class.getResourceAsStream("/server" + path)) {
                if (in == null) {
                    status = 404;
                    body = new byte[0];
                } else {
                    body = in.readAllBytes();
                    type = "image/png";
                }
            }
        } else {
            String name = path.startsWith("/Android/") ? path.substring("/Android/".length()) : path;
            Map<String, String> params = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (exchange.getRequestURI().getRawQuery() != null) {
                params.putAll(parseForm(exchange.getRequestURI().getRawQuery()));
            }
            Function<Map<String, String>, JsonObject> route = routes.get(name);
            JsonObject reply;
            synchronized (this) {
                lastRequests.put(name, params);
                if (route == null) {
                    status = 404;
                    reply = status("FAILURE", "Unknown request " + name, "");
                } else {
                    reply = route.apply(params);
                }
            }
            body = reply.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    // ---- helpers shared by the endpoint classes ----

    public static JsonObject status(String status, String description, String type) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", status);
        reply.addProperty("StatusDescription", description);
        reply.addProperty("StatusType", type);
        return reply;
    }

    public JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    /** The user whose user name and password the request carries, or null. */
    public JsonObject auth(Map<String, String> params) {
        JsonObject user = user(params.getOrDefault("username", ""));
        if (user == null || !user.get("Password").getAsString().equals(params.getOrDefault("password", ""))) {
            return null;
        }
        String device = user.has("DeviceID") ? user.get("DeviceID").getAsString() : "";
        return device.isEmpty() || device.equals(params.getOrDefault("androidid", "")) ? user : null;
    }

    public JsonObject user(String userName) {
        for (JsonElement e : array("Users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("UserName").getAsString().equalsIgnoreCase(userName) || u.get("UserID").getAsString().equalsIgnoreCase(userName)) {
                return u;
            }
        }
        return null;
    }

    public static JsonObject unauthorised() {
        return status("FAILURE", "Invalid User Name or Password", "");
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    public String otp(String purpose, String key) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(purpose + ":" + key, otp);
        return otp;
    }

    /** The OTP the server last sent for this purpose and key, as the user would read it from an SMS. */
    public String lastOtp(String purpose, String key) {
        return otps.get(purpose + ":" + key);
    }

    public static double amount(Map<String, String> params, String name) {
        try {
            return Double.parseDouble(params.getOrDefault(name, "").replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    public static String now() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    public static double balance(JsonObject user, String key) {
        return user.get(key).getAsDouble();
    }

    public static void addBalance(JsonObject user, String key, double delta) {
        user.addProperty(key, Math.round((user.get(key).getAsDouble() + delta) * 100) / 100.0);
    }

    /** Rows of a list, newest first, after lastrecordid (a row ID), at most pageSize of them. */
    public static JsonArray page(JsonArray rows, String lastRecordId, int pageSize) {
        JsonArray out = new JsonArray();
        boolean started = lastRecordId == null || lastRecordId.isEmpty() || lastRecordId.equals("0");
        for (int i = rows.size() - 1; i >= 0 && out.size() < pageSize; i--) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (started) {
                out.add(row);
            } else if (row.get("ID").getAsString().equals(lastRecordId)) {
                started = true;
            }
        }
        return out;
    }

    static final Gson GSON = new Gson();
}
