/*
 * Stand-in server: the user's account (profile, password, PIN, commission settings), the users under a
 * distributor (list, credit limit, add user, fund transfer to them with its user details and received
 * mark), registration and forgotten password. A new password is made like an OTP (s.otp("password",
 * username)), as the SMS that would carry it is not here.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(StandInServer s) {
        s.routes.put("GetUserDetails", p -> userDetails(s, p));
        s.routes.put("UpdateUserDetails", p -> updateUserDetails(s, p));
        s.routes.put("ChangePassword", p -> change(s, p, "Password", "password", "CHANGEPASSWORD"));
        s.routes.put("ChangePin", p -> change(s, p, "MPin", "pin", "CHANGEPIN"));
        s.routes.put("GetUserSettingDetails", p -> userSettings(s, p));
        s.routes.put("UserList", p -> userList(s, p));
        s.routes.put("CreditLimitUpdate", p -> creditLimit(s, p));
        s.routes.put("AddUser", p -> addUser(s, p));
        s.routes.put("Register", p -> registerUser(s, p));
        s.routes.put("ForgotLogin", p -> forgotLogin(s, p));
        s.routes.put("Payment", p -> payment(s, p));
        s.routes.put("PaymentUserDetails", p -> paymentUserDetails(s, p));
        s.routes.put("PaymentStatusUpdate", p -> paymentStatusUpdate(s, p));
    }

    static String text(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }

    static boolean childOf(JsonObject child, JsonObject parent) {
        return child.get("ParentID").getAsString().equals(parent.get("UserID").getAsString());
    }

    // ---- profile, password, PIN ----

    static JsonObject userDetails(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "GETUSERDETAILS");
        for (String key : new String[]{"UserID", "UserName", "Name", "BusinessName", "AadhaarNumber", "PanNumber", "GSTNumber",
                "GSTType", "Address", "State"}) {
            reply.addProperty(key, text(user, key));
        }
        reply.addProperty("EMailID", text(user, "Email"));
        reply.addProperty("Pincode", text(user, "PinCode"));
        JsonArray gst = new JsonArray();
        for (JsonElement e : s.array("GSTTypes")) {
            JsonObject item = new JsonObject();
            item.add("Name", e);
            gst.add(item);
        }
        reply.add("GSTTypesList", gst);
        JsonArray states = new JsonArray();
        for (JsonElement e : s.array("RegionsList")) {
            JsonObject item = new JsonObject();
            item.add("Name", e.getAsJsonObject().get("Name"));
            states.add(item);
        }
        reply.add("StatesList", states);
        return reply;
    }

    static JsonObject updateUserDetails(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        String name = p.getOrDefault("name", "").trim();
        String email = p.getOrDefault("emailid", "").trim();
        String pinCode = p.getOrDefault("pincode", "").trim();
        if (name.isEmpty()) {
            return StandInServer.status("FAILURE", "Name Required", "UPDATEUSERDETAILS");
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return StandInServer.status("FAILURE", "Invalid Email ID", "UPDATEUSERDETAILS");
        }
        if (!pinCode.isEmpty() && !pinCode.matches("[0-9]{6}")) {
            return StandInServer.status("FAILURE", "Invalid Pin Code", "UPDATEUSERDETAILS");
        }
        String[][] fields = {{"Name", "name"}, {"Email", "emailid"}, {"BusinessName", "businessname"}, {"AadhaarNumber", "aadhaarnumber"},
                {"PanNumber", "pannumber"}, {"GSTNumber", "gstnumber"}, {"GSTType", "gsttype"}, {"Address", "address"},
                {"State", "state"}, {"PinCode", "pincode"}};
        for (String[] field : fields) {
            user.addProperty(field[0], p.getOrDefault(field[1], "").trim());
        }
        return StandInServer.status("SUCCESS", "Profile updated", "UPDATEUSERDETAILS");
    }

    /** ChangePassword (oldpassword, newpassword, confirmpassword) and ChangePin (oldpin, newpin, confirmpin). */
    static JsonObject change(StandInServer s, Map<String, String> p, String key, String name, String type) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        String old = p.getOrDefault("old" + name, "");
        String fresh = p.getOrDefault("new" + name, "");
        String label = key.equals("MPin") ? "Pin" : "Password";
        if (!old.equals(user.get(key).getAsString())) {
            return StandInServer.status("FAILURE", "Invalid Old " + label, type);
        }
        if (!fresh.equals(p.getOrDefault("confirm" + name, ""))) {
            return StandInServer.status("FAILURE", "New " + label + " and Confirm " + label + " do not match", type);
        }
        if (key.equals("MPin") ? !fresh.matches("[0-9]{4}") : fresh.length() < 4) {
            return StandInServer.status("FAILURE", key.equals("MPin") ? "4 Digit Pin Required" : "Password must have 4 or more characters", type);
        }
        user.addProperty(key, fresh);
        return StandInServer.status("SUCCESS", label + " changed. Please login again.", type);
    }

    /** The commission rows (one per operator) of the user's type and of the types under it. */
    static JsonObject userSettings(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        Set<String> types = new LinkedHashSet<>();
        types.add(user.get("UserType").getAsString());
        for (JsonElement e : s.array("Users")) {
            if (childOf(e.getAsJsonObject(), user)) {
                types.add(e.getAsJsonObject().get("UserType").getAsString());
            }
        }
        JsonArray rows = new JsonArray();
        int id = 1;
        for (String type : types) {
            for (JsonElement e : s.array("OperatorsList")) {
                JsonObject op = e.getAsJsonObject();
                String service = op.get("OperatorType").getAsString();
                JsonObject row = new JsonObject();
                row.addProperty("ID", id++);
                row.add("SID", op.get("ID"));
                row.add("UserID", user.get("UserID"));
                row.addProperty("UserType", type);
                row.add("OperatorName", op.get("Name"));
                row.add("OperatorImageURL", op.get("ImageURL"));
                row.addProperty("Denominations", "ALL");
                row.addProperty("DiscountType", "PERCENTAGE");
                row.add("DailyLimit", s.data.get("DailyLimit"));
                row.addProperty("RD", s.commission("Retailer", service));
                row.addProperty("SD", s.commission("SubDistributor", service));
                row.addProperty("AD", s.commission("API", service));
                row.addProperty("DD", s.commission("Distributor", service));
                row.addProperty("Discount", s.commission(type, service));
                row.addProperty("Recharge", true);
                rows.add(row);
            }
        }
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "USERSETTINGS");
        reply.add("UserSettingsList", rows);
        return reply;
    }

    // ---- users under a distributor ----

    static JsonObject userRow(StandInServer s, JsonObject u) {
        JsonObject row = new JsonObject();
        JsonArray all = s.array("Users");
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) == u) {
                row.addProperty("ID", i + 1);
            }
        }
        for (String key : new String[]{"Name", "UserName", "UserID", "ParentID", "UserType", "Balance", "DMRBalance", "CreditLimit",
                "CreditUsed", "FundTransferDiscount", "Status"}) {
            row.add(key, u.get(key));
        }
        row.addProperty("CreditBalance", Math.round((u.get("CreditLimit").getAsDouble() - u.get("CreditUsed").getAsDouble()) * 100) / 100.0);
        return row;
    }

    static JsonObject userList(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.array("Users")) {
            if (childOf(e.getAsJsonObject(), user)) {
                rows.add(userRow(s, e.getAsJsonObject()));
            }
        }
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "USERLIST");
        reply.add("UsersList", StandInServer.page(rows, p.get("lastrecordid"), 20));
        return reply;
    }

    static JsonObject creditLimit(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        JsonObject child = s.user(p.getOrDefault("userid", "").trim());
        if (child == null || !childOf(child, user)) {
            return StandInServer.status("FAILURE", "User not found under you", "CREDITLIMITUPDATE");
        }
        double limit = StandInServer.amount(p, "creditlimit");
        double discount = StandInServer.amount(p, "fundtransferdiscount");
        if (limit < child.get("CreditUsed").getAsDouble()) {
            return StandInServer.status("FAILURE", "Credit limit can't be below the credit used ("
                    + RechargeEndpoints.money(child.get("CreditUsed").getAsDouble()) + ")", "CREDITLIMITUPDATE");
        }
        if (discount > 10) {
            return StandInServer.status("FAILURE", "Fund transfer discount can't be over 10%", "CREDITLIMITUPDATE");
        }
        child.addProperty("CreditLimit", limit);
        child.addProperty("FundTransferDiscount", discount);
        return StandInServer.status("SUCCESS", "Credit limit of " + child.get("UserID").getAsString() + " set to "
                + RechargeEndpoints.money(limit) + ", fund transfer discount " + discount + "%", "CREDITLIMITUPDATE");
    }

    /** A new user record; the ID is the type's initial and the next number that no user holds. */
    static JsonObject newUser(StandInServer s, String userName, String password, String pin, String name, String email,
                              String type, String parent) {
        String id;
        do {
            id = type.substring(0, 1).toUpperCase() + s.nextId();
        } while (s.user(id) != null);
        JsonObject u = new JsonObject();
        u.addProperty("UserID", id);
        u.addProperty("UserName", userName);
        u.addProperty("Password", password);
        u.addProperty("MPin", pin);
        u.addProperty("Name", name);
        u.addProperty("UserType", type);
        u.addProperty("ParentID", parent);
        u.addProperty("Balance", 0.0);
        u.addProperty("DMRBalance", 0.0);
        u.addProperty("CreditLimit", 0.0);
        u.addProperty("Discount", 0.0);
        u.addProperty("Mobile", "");
        u.addProperty("Email", email);
        u.addProperty("Address", "");
        u.addProperty("PinCode", "");
        u.addProperty("LoginOTP", false);
        u.addProperty("DeviceID", "");
        u.addProperty("PinRequired", true);
        u.addProperty("FundTransferDiscount", 0.0);
        u.addProperty("CreditUsed", 0.0);
        for (String key : new String[]{"BusinessName", "AadhaarNumber", "PanNumber", "GSTNumber", "State"}) {
            u.addProperty(key, "");
        }
        u.addProperty("GSTType", "UNREGISTERED");
        u.addProperty("Status", true);
        s.array("Users").add(u);
        return u;
    }

    static JsonObject addUser(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        String userName = p.getOrDefault("newusername", "").trim();
        String name = p.getOrDefault("name", "").trim();
        String password = p.getOrDefault("newpassword", "");
        String pin = p.getOrDefault("pin", "");
        String type = p.getOrDefault("usertype", "").trim();
        if (user.get("UserType").getAsString().equals("Retailer")) {
            return StandInServer.status("FAILURE", "A Retailer can't add users", "ADDUSER");
        }
        if (userName.isEmpty() || name.isEmpty() || password.length() < 4 || !pin.matches("[0-9]{4}") || type.isEmpty()) {
            return StandInServer.status("FAILURE", "UserName, Name, Password, a 4 Digit Pin and UserType Required", "ADDUSER");
        }
        if (s.user(userName) != null) {
            return StandInServer.status("FAILURE", "UserName " + userName + " is taken", "ADDUSER");
        }
        JsonObject u = newUser(s, userName, password, pin, name, p.getOrDefault("emailid", "").trim(), type, user.get("UserID").getAsString());
        return StandInServer.status("SUCCESS", type + " " + userName + " added. User ID: " + u.get("UserID").getAsString(), "ADDUSER");
    }

    static JsonObject registerUser(StandInServer s, Map<String, String> p) {
        if (CoreEndpoints.outdated(s, p)) {
            return CoreEndpoints.versionUpdate(s);
        }
        String userName = p.getOrDefault("username", "").trim();
        String name = p.getOrDefault("name", "").trim();
        String email = p.getOrDefault("emailid", "").trim();
        if (userName.isEmpty() || name.isEmpty() || email.isEmpty()) {
            return StandInServer.status("FAILURE", "Name, Username and Email ID Required", "REGISTER");
        }
        if (s.user(userName) != null) {
            return StandInServer.status("FAILURE", "User " + userName + " is already registered", "REGISTER");
        }
        String password = s.otp("password", userName);
        JsonObject u = newUser(s, userName, password, password.substring(0, 4), name, email, "Retailer", "");
        u.addProperty("Mobile", userName.matches("[0-9]{10}") ? userName : "");
        u.addProperty("Address", p.getOrDefault("address", "").trim());
        u.addProperty("PinCode", p.getOrDefault("pincode", "").trim());
        u.addProperty("State", p.getOrDefault("state", "").trim());
        return StandInServer.status("SUCCESS", "Registration successful. Your password is sent to your registered mobile number", "REGISTER");
    }

    static JsonObject forgotLogin(StandInServer s, Map<String, String> p) {
        String userName = p.getOrDefault("username", "").trim();
        JsonObject user = s.user(userName);
        // The app sends exactly 10 characters: a user name or the user's mobile number.
        for (JsonElement e : s.array("Users")) {
            if (user == null && text(e.getAsJsonObject(), "Mobile").equals(userName)) {
                user = e.getAsJsonObject();
            }
        }
        if (user == null) {
            return StandInServer.status("FAILURE", "User not found", "FORGOTLOGIN");
        }
        String device = text(user, "DeviceID");
        if (!device.isEmpty() && !device.equals(p.getOrDefault("androidid", ""))) {
            return StandInServer.status("FAILURE", "This device is not registered for " + userName, "FORGOTLOGIN");
        }
        user.addProperty("Password", s.otp("password", user.get("UserName").getAsString()));
        return StandInServer.status("SUCCESS", "A new password is sent to your registered mobile number", "FORGOTLOGIN");
    }

    // ---- payment (fund transfer) to a user ----

    /** The user a payment goes to: one under the payer, or the payer's parent. */
    static JsonObject payee(StandInServer s, JsonObject user, String id) {
        JsonObject to = s.user(id.trim());
        if (to == null || !(childOf(to, user) || childOf(user, to))) {
            return null;
        }
        return to;
    }

    static JsonObject paymentUserDetails(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        JsonObject to = payee(s, user, p.getOrDefault("touserid", ""));
        if (to == null) {
            return StandInServer.status("FAILURE", "User not found", "PAYMENTUSERDETAILS");
        }
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "PAYMENTUSERDETAILS");
        reply.add("UserID", to.get("UserID"));
        reply.add("Name", to.get("Name"));
        reply.add("Balance", to.get("Balance"));
        reply.add("DMRBalance", to.get("DMRBalance"));
        reply.add("FundTransferDiscount", to.get("FundTransferDiscount"));
        return reply;
    }

    /**
     * Moves amount plus the discount from the payer's wallet to the payee's (balancetype "true": the DMR
     * wallets; paymenttype DEBIT takes it back from the payee instead). The payment shows NOT RECEIVED until
     * the payer marks it received (PaymentStatusUpdate).
     */
    static JsonObject payment(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        JsonObject to = payee(s, user, p.getOrDefault("touserid", ""));
        if (to == null) {
            return StandInServer.status("FAILURE", "User not found", "PAYMENT");
        }
        double amount = StandInServer.amount(p, "amount");
        if (amount <= 0) {
            return StandInServer.status("FAILURE", "Invalid Amount", "PAYMENT");
        }
        boolean dmr = p.getOrDefault("balancetype", "").equals("true");
        String key = dmr ? "DMRBalance" : "Balance";
        double percent = dmr ? 0 : StandInServer.amount(p, "discount");
        double discount = Math.round(amount * percent) / 100.0;
        double total = amount + discount;
        boolean debit = p.getOrDefault("paymenttype", "CREDIT").equalsIgnoreCase("DEBIT");
        JsonObject from = debit ? to : user;
        JsonObject into = debit ? user : to;
        if (total > StandInServer.balance(from, key)) {
            return StandInServer.status("FAILURE", "Insufficient Balance", "PAYMENT");
        }
        int id = s.nextId();
        double fromBefore = StandInServer.balance(from, key);
        double intoBefore = StandInServer.balance(into, key);
        s.record(from, key, -total, "PAYMENT", "Payment to " + into.get("UserID").getAsString(), String.valueOf(id));
        s.record(into, key, total, "PAYMENT", "Payment from " + from.get("UserID").getAsString(), String.valueOf(id));
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.add("FUserID", from.get("UserID"));
        row.add("TUserID", into.get("UserID"));
        row.addProperty("Amount", amount);
        row.addProperty("Remarks", p.getOrDefault("remarks", ""));
        row.addProperty("FOBalance", fromBefore);
        row.add("FBalance", from.get(key));
        row.addProperty("TOBalance", intoBefore);
        row.add("TBalance", into.get(key));
        row.addProperty("PaymentType", debit ? "DEBIT" : "CREDIT");
        row.addProperty("PDate", StandInServer.today());
        row.addProperty("PTime", StandInServer.now());
        row.addProperty("TransactionDetails", "Fund transfer " + from.get("UserID").getAsString() + " to " + into.get("UserID").getAsString());
        row.addProperty("Status", false);
        row.addProperty("Reason", "");
        row.addProperty("DA", discount);
        row.addProperty("DP", percent);
        row.addProperty("TotalAmount", total);
        row.addProperty("DMR", dmr);
        s.array("Payments").add(row);
        JsonObject reply = PaymentEndpoints.list(s, Map.of("username", p.get("username"), "password", p.get("password"),
                "androidid", p.getOrDefault("androidid", "")), "Payments", "PAYMENT", "PaymentsList");
        reply.addProperty("StatusDescription", "Payment of " + RechargeEndpoints.money(total) + " from " + from.get("UserID").getAsString()
                + " to " + into.get("UserID").getAsString() + " is SUCCESS");
        reply.add("Balance", user.get("Balance"));
        reply.add("DMRBalance", user.get("DMRBalance"));
        return reply;
    }

    static JsonObject paymentStatusUpdate(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        for (JsonElement e : s.array("Payments")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("ID").getAsString().equals(p.getOrDefault("paymentid", "").trim())
                    && row.get("FUserID").getAsString().equals(user.get("UserID").getAsString())) {
                if (row.get("Status").getAsBoolean()) {
                    return StandInServer.status("FAILURE", "Payment " + row.get("ID").getAsString() + " is already marked received", "PAYMENTSTATUSUPDATE");
                }
                row.addProperty("Status", true);
                return StandInServer.status("SUCCESS", "Payment " + row.get("ID").getAsString() + " marked received", "PAYMENTSTATUSUPDATE");
            }
        }
        return StandInServer.status("FAILURE", "Payment not found", "PAYMENTSTATUSUPDATE");
    }
}
