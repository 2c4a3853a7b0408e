/*
 * Stand-in server: the report lists (transactions, day report, notifications, complaints), each filtered by
 * the values its filter dialog sends (fromdate, todate, userid, transaction and balance type) and paged by
 * lastrecordid. The day report is worked out from the transaction rows.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class ReportEndpoints {
    private ReportEndpoints() {
    }

    static void register(StandInServer s) {
        s.routes.put("TransactionList", p -> transactions(s, p));
        s.routes.put("DayList", p -> days(s, p));
        s.routes.put("NotificationList", p -> notifications(s, p));
        s.routes.put("CompliantList", p -> complaints(s, p));
    }

    static JsonObject list(Map<String, String> p, JsonArray rows, String type, String key) {
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", type);
        reply.add(key, StandInServer.page(rows, p.get("lastrecordid"), 20));
        return reply;
    }

    static JsonObject transactions(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        Set<String> users = s.reportUsers(user, p);
        String kind = p.getOrDefault("transactiontype", "").trim().toUpperCase();
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.array("Transactions")) {
            JsonObject row = e.getAsJsonObject();
            if (users.contains(row.get("UserID").getAsString()) && StandInServer.inDates(row, "TDate", p)
                    && StandInServer.balanceType(row, p)
                    && (StandInServer.any(kind) || (kind.equals("CREDIT") ? row.get("Credit") : row.get("Debit")).getAsDouble() > 0)) {
                rows.add(row);
            }
        }
        return list(p, rows, "TRANSACTIONLIST", "TransactionsList");
    }

    static JsonObject notifications(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.array("Notifications")) {
            if (StandInServer.inDates(e.getAsJsonObject(), "NDate", p)) {
                rows.add(e);
            }
        }
        return list(p, rows, "NOTIFICATIONLIST", "NotificationsList");
    }

    static JsonObject complaints(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        Set<String> users = s.reportUsers(user, p);
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.array("Complaints")) {
            JsonObject row = e.getAsJsonObject();
            if (users.contains(row.get("UserID").getAsString()) && StandInServer.inDates(row, "RDate", p)) {
                rows.add(row);
            }
        }
        return list(p, rows, "COMPLIANTLIST", "CompliantsList");
    }

    /**
     * One row per day on which the user's balances moved: opening and closing balance, recharges (less
     * refunds), discounts, payments in and out and SMS costs, for the main wallet and the DMR wallet.
     * The user is the one the userid filter names (among the user and those under them), else the user.
     */
    static JsonObject days(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        Set<String> users = s.reportUsers(user, p);
        String target = StandInServer.any(p.get("userid")) ? user.get("UserID").getAsString()
                : users.isEmpty() ? "" : users.iterator().next();
        JsonObject who = s.user(target);
        Map<LocalDate, JsonObject> byDay = new TreeMap<>();
        Map<String, Double> carried = new HashMap<>();
        for (JsonElement e : s.array("Transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("UserID").getAsString().equals(target)) {
                continue;
            }
            String wallet = t.get("DMR").getAsBoolean() ? "DMR" : "Main";
            carried.putIfAbsent(wallet, t.get("OBalance").getAsDouble());
        }
        if (who != null) {
            carried.putIfAbsent("Main", who.get("Balance").getAsDouble());
            carried.putIfAbsent("DMR", who.get("DMRBalance").getAsDouble());
        }
        for (JsonElement e : s.array("Transactions")) {
            JsonObject t = e.getAsJsonObject();
            LocalDate day = StandInServer.date(t.get("TDate").getAsString());
            if (!t.get("UserID").getAsString().equals(target) || day == null) {
                continue;
            }
            JsonObject row = byDay.get(day);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("ID", Integer.parseInt(day.format(DateTimeFormatter.BASIC_ISO_DATE)));
                row.addProperty("UserID", target);
                row.addProperty("TDate", day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                for (String wallet : new String[]{"Main", "DMR"}) {
                    row.addProperty(wallet + "OpeningBalance", carried.get(wallet));
                    for (String total : new String[]{"TotalRecharge", "TotalDiscount", "TotalPaymentCredit", "TotalPaymentDebit", "TotalSMSCost"}) {
                        row.addProperty(wallet + total, 0.0);
                    }
                    row.addProperty(wallet + "ClosingBalance", carried.get(wallet));
                }
                byDay.put(day, row);
            }
            String wallet = t.get("DMR").getAsBoolean() ? "DMR" : "Main";
            double credit = t.get("Credit").getAsDouble();
            double debit = t.get("Debit").getAsDouble();
            String kind = t.has("Kind") ? t.get("Kind").getAsString() : "";
            switch (kind) {
                case "RECHARGE":
                    add(row, wallet + "TotalRecharge", debit - credit);
                    break;
                case "REFUND":
                    add(row, wallet + "TotalRecharge", debit - credit);
                    break;
                case "DISCOUNT":
                    add(row, wallet + "TotalDiscount", credit - debit);
                    break;
                case "SMS":
                    add(row, wallet + "TotalSMSCost", debit - credit);
                    break;
                default:
                    add(row, wallet + "TotalPaymentCredit", credit);
                    add(row, wallet + "TotalPaymentDebit", debit);
                    break;
            }
            carried.put(wallet, t.get("CBalance").getAsDouble());
            row.addProperty(wallet + "ClosingBalance", carried.get(wallet));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject row : byDay.values()) {
            if (StandInServer.inDates(row, "TDate", p)) {
                rows.add(row);
            }
        }
        return list(p, rows, "DAYLIST", "DaysList");
    }

    static void add(JsonObject row, String key, double delta) {
        row.addProperty(key, Math.round((row.get(key).getAsDouble() + delta) * 100) / 100.0);
    }
}
