/*
 * Stand-in server: the calls every screen makes (settings, login, form settings, balance).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class CoreEndpoints {
    private CoreEndpoints() {
    }

    static void register(StandInServer s) {
        s.routes.put("AppSettings", p -> appSettings(s, p));
        s.routes.put("Login", p -> login(s, p));
        s.routes.put("FormSettings", p -> formSettings(s, p));
        s.routes.put("GetUserBalance", p -> balance(s, p));
    }

    static boolean outdated(StandInServer s, Map<String, String> p) {
        String version = p.getOrDefault("version", "");
        if (version.isEmpty()) {
            return false;
        }
        try {
            return Double.parseDouble(version) < Double.parseDouble(s.data.get("CurrentVersion").getAsString());
        } catch (NumberFormatException e) {
            return true;
        }
    }

    static JsonObject versionUpdate(StandInServer s) {
        JsonObject reply = StandInServer.status("VERSIONUPDATE", "A new version of the app is available. Please update to continue.", "");
        reply.addProperty("AppLink", s.data.getAsJsonObject("Settings").get("AppLink").getAsString());
        return reply;
    }

    static JsonObject appSettings(StandInServer s, Map<String, String> p) {
        if (outdated(s, p)) {
            return versionUpdate(s);
        }
        return s.data.getAsJsonObject("Settings").deepCopy();
    }

    /** The settings with the user's details and the lists the screens read, as the login answer carries them. */
    static JsonObject userSettings(StandInServer s, JsonObject user) {
        JsonObject reply = s.data.getAsJsonObject("Settings").deepCopy();
        for (String key : new String[]{"UserID", "UserName", "Name", "MPin", "UserType", "Balance", "DMRBalance"}) {
            reply.add(key, user.get(key));
        }
        for (String key : new String[]{"MenuList", "ImageGalleryList", "OperatorsList", "CirclesList", "RegionsList", "ProductsList"}) {
            reply.add(key, s.data.get(key));
        }
        com.google.gson.JsonArray parents = new com.google.gson.JsonArray();
        com.google.gson.JsonArray children = new com.google.gson.JsonArray();
        int id = 1;
        for (JsonElement e : s.array("Users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("ID", id++);
            for (String key : new String[]{"UserID", "UserName", "Name", "UserType"}) {
                item.add(key, u.get(key));
            }
            if (u.get("UserID").getAsString().equals(user.get("ParentID").getAsString())) {
                parents.add(item);
            }
            if (u.get("ParentID").getAsString().equals(user.get("UserID").getAsString())) {
                children.add(item);
            }
        }
        reply.add("PaymentRequestUserList", parents);
        reply.add("PaymentUserList", children);
        return reply;
    }

    static JsonObject login(StandInServer s, Map<String, String> p) {
        if (outdated(s, p)) {
            return refusal(s, versionUpdate(s));
        }
        JsonObject user = s.user(p.getOrDefault("username", ""));
        if (user == null) {
            return refusal(s, StandInServer.status("FAILURE", "User not found", "LOGIN"));
        }
        if (s.auth(p) == null) {
            return refusal(s, StandInServer.status("FAILURE", "Invalid Password", "LOGIN"));
        }
        String userName = user.get("UserName").getAsString();
        // Only the login page (pagename LOGIN) has an OTP step; the PIN login and the dashboard's sign-in send none.
        if (user.get("LoginOTP").getAsBoolean() && "LOGIN".equals(p.get("pagename"))) {
            String otp = p.getOrDefault("otp", "");
            if (otp.isEmpty()) {
                s.otp("login", userName);
                return refusal(s, StandInServer.status("LOGINOTP", "OTP sent to your registered mobile number", "LOGIN"));
            }
            if (!otp.equals(s.lastOtp("login", userName))) {
                return refusal(s, StandInServer.status("FAILURE", "Invalid OTP", "LOGIN"));
            }
        }
        JsonObject reply = userSettings(s, user);
        reply.addProperty("StatusType", "LOGIN");
        return reply;
    }

    /** A Login answer that is not a sign-in: the app takes every Login answer as its settings, so it carries them too. */
    static JsonObject refusal(StandInServer s, JsonObject status) {
        JsonObject reply = s.data.getAsJsonObject("Settings").deepCopy();
        for (Map.Entry<String, JsonElement> e : status.entrySet()) {
            reply.add(e.getKey(), e.getValue());
        }
        return reply;
    }

    static JsonObject formSettings(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        JsonObject settings = s.data.getAsJsonObject("Settings");
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "FORMSETTINGS");
        reply.add("Notification", settings.get("Notification"));
        reply.add("FontColor", settings.get("NotificationTextColor"));
        reply.add("BackgroundColor", settings.get("NotificationBackgroundColor"));
        return reply;
    }

    static JsonObject balance(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "GETUSERBALANCEREQUEST");
        reply.add("balance", user.get("Balance"));
        reply.add("DMRBalance", user.get("DMRBalance"));
        JsonObject upi = s.data.getAsJsonObject("UPI");
        for (String key : new String[]{"minAmount", "maxAmount", "QRCodeMinAmount", "QRCodeMaxAmount", "PaymentGatewayName", "QRCodeOption", "UPIOption"}) {
            reply.add(key, upi.get(key));
        }
        return reply;
    }
}
