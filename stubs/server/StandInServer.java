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
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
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
        RechargeEndpoints.register(this);
        MoneyTransferEndpoints.register(this);
        ReportEndpoints.register(this);
        AccountEndpoints.register(this);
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
        if (path.startsWith("/images/") || path.startsWith("/Content/banklogos/")) {
            // Every bank's logo is the one placeholder image.
            String file = path.startsWith("/images/") ? path : "/images/banklogo.png";
            try (InputStream in = StandInServer.class.getResourceAsStream("/server" + file)) {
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

    /** Marks a UPI top-up order paid, as the payer's UPI app would; only a test calls this. */
    public synchronized void payUpiOrder(String orderId) {
        PaymentEndpoints.pay(this, orderId);
    }

    /** The seeded commission percentage of a user type (level) for a service (operator type); 0 for a type with none. */
    public double commission(String userType, String service) {
        JsonObject levels = data.getAsJsonObject("Commission").getAsJsonObject(userType);
        return levels == null ? 0 : levels.get(service).getAsDouble();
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

    /** Rows of a list, newest first, after lastrecordid (a row ID; anything else means the first page), at most pageSize of them. */
    public static JsonArray page(JsonArray rows, String lastRecordId, int pageSize) {
        JsonArray out = new JsonArray();
        boolean started = true;
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("ID").getAsString().equals(lastRecordId)) {
                started = false;
            }
        }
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

    /** Moves a balance and records the movement as a transaction row (TransactionList, DayList). */
    public void record(JsonObject user, String key, double delta, String kind, String details, String reference) {
        double before = balance(user, key);
        addBalance(user, key, delta);
        JsonObject row = new JsonObject();
        row.addProperty("ID", nextId());
        row.addProperty("ReferenceID", reference);
        row.addProperty("TDate", today());
        row.addProperty("TTime", now());
        row.add("UserID", user.get("UserID"));
        row.addProperty("OBalance", before);
        row.addProperty("Credit", delta > 0 ? delta : 0.0);
        row.addProperty("Debit", delta < 0 ? -delta : 0.0);
        row.add("CBalance", user.get(key));
        row.addProperty("TransactionDetails", details);
        row.addProperty("DMR", key.equals("DMRBalance"));
        row.addProperty("Kind", kind);
        array("Transactions").add(row);
    }

    /** A date as the rows store it (dd/MM/yyyy) or as the filter dialogs send it (d-M-yyyy); null if empty or unreadable. */
    public static LocalDate date(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] parts = text.trim().split("[-/]");
        try {
            return LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the row's date field lies within the request's fromdate and todate (an empty bound is open). */
    public static boolean inDates(JsonObject row, String field, Map<String, String> params) {
        LocalDate day = date(row.get(field).getAsString());
        LocalDate from = date(params.get("fromdate"));
        LocalDate to = date(params.get("todate"));
        return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    /** A filter value that selects everything: empty or ALL. */
    public static boolean any(String value) {
        return value == null || value.trim().isEmpty() || value.trim().equalsIgnoreCase("ALL");
    }

    /**
     * The user IDs whose rows the user may list: the user and the users under them, narrowed to one
     * of those when the request's userid filter names it.
     */
    public Set<String> reportUsers(JsonObject user, Map<String, String> params) {
        Set<String> ids = new LinkedHashSet<>();
        String self = user.get("UserID").getAsString();
        ids.add(self);
        for (JsonElement e : array("Users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("ParentID").getAsString().equals(self)) {
                ids.add(u.get("UserID").getAsString());
            }
        }
        String wanted = params.getOrDefault("userid", "").trim();
        if (!any(wanted)) {
            JsonObject other = user(wanted);
            Set<String> one = new LinkedHashSet<>();
            if (other != null && ids.contains(other.get("UserID").getAsString())) {
                one.add(other.get("UserID").getAsString());
            }
            return one;
        }
        return ids;
    }

    /** The "Balance" or "DMRBalance" rows a balancetype filter (ALL, MAIN, DMR) keeps. */
    public static boolean balanceType(JsonObject row, Map<String, String> params) {
        String type = params.getOrDefault("balancetype", "");
        return any(type) || row.get("DMR").getAsBoolean() == type.trim().equalsIgnoreCase("DMR");
    }

    static final Gson GSON = new Gson();
}
