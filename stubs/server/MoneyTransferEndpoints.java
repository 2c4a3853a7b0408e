/*
 * Stand-in server: money transfer. Senders (remitters) with their beneficiaries and monthly limit, sender
 * registration and beneficiary removal confirmed by OTP, and the transfer itself (Android/Recharge with
 * requesttype GETBENEFICIARYNAME / CONFIRM / RECHARGE / RECHARGELIST / COMPLIANT), which takes the amount off
 * the DMRBalance. The sender replies carry ResponseDetails, a JSON string {statuscode, status, data}.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class MoneyTransferEndpoints {
    private MoneyTransferEndpoints() {
    }

    static void register(StandInServer s) {
        s.data.add("OtpReferences", new JsonObject());
        s.routes.put("SenderDetails", p -> senderDetails(s, p));
        s.routes.put("AddSender", p -> addSender(s, p));
        s.routes.put("SenderOTP", p -> senderOtp(s, p));
        s.routes.put("DeleteBeneficiary", p -> deleteBeneficiary(s, p));
        s.routes.put("DeleteBeneficiaryOTP", p -> deleteBeneficiaryOtp(s, p));
    }

    static JsonObject sender(StandInServer s, String mobile) {
        for (JsonElement e : s.array("Senders")) {
            if (e.getAsJsonObject().get("Mobile").getAsString().equals(mobile.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A SUCCESS reply whose ResponseDetails (a JSON string) carries statuscode, status and data. */
    static JsonObject details(String type, String code, String status, JsonObject data) {
        JsonObject details = new JsonObject();
        details.addProperty("statuscode", code);
        details.addProperty("status", status);
        details.add("data", data == null ? new JsonObject() : data);
        JsonObject reply = StandInServer.status("SUCCESS", status, type);
        reply.addProperty("ResponseDetails", details.toString());
        return reply;
    }

    /** The sender's details as the app reads them, with the bank list beside them. */
    static JsonObject senderReply(StandInServer s, JsonObject sender, String type) {
        JsonObject data = new JsonObject();
        data.add("mobile", sender.get("Mobile"));
        data.add("firstName", sender.get("FirstName"));
        data.add("lastName", sender.get("LastName"));
        data.addProperty("limitAvailable", RechargeEndpoints.money(sender.get("Limit").getAsDouble()));
        data.add("beneficiaries", sender.get("Beneficiaries"));
        JsonObject reply = details(type, "TXN", "Success", data);
        JsonObject banks = new JsonObject();
        banks.add("data", s.array("TransferBanks"));
        reply.addProperty("BankList", banks.toString());
        return reply;
    }

    static JsonObject senderDetails(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        JsonObject sender = sender(s, p.getOrDefault("remittermobilenumber", ""));
        if (sender == null) {
            return details("SENDERDETAILS", "RNF", "Remitter Not Found", null);
        }
        return senderReply(s, sender, "SENDERDETAILS");
    }

    /** Makes an OTP for the purpose and mobile, and a reference that names what it confirms. */
    static JsonObject otpReply(StandInServer s, String type, String purpose, String mobile, JsonObject pending) {
        s.otp(purpose, mobile);
        String reference = "OTPREF" + s.nextId();
        pending.addProperty("Purpose", purpose);
        pending.addProperty("Mobile", mobile);
        s.data.getAsJsonObject("OtpReferences").add(reference, pending);
        JsonObject data = new JsonObject();
        data.addProperty("otpReference", reference);
        return details(type, "OTP", "OTP sent to remitter mobile number " + mobile, data);
    }

    /** The pending request an OTP confirms, or null when the OTP or its reference is wrong. */
    static JsonObject confirmOtp(StandInServer s, Map<String, String> p, String purpose) {
        String mobile = p.getOrDefault("remittermobilenumber", "").trim();
        JsonObject references = s.data.getAsJsonObject("OtpReferences");
        String reference = p.getOrDefault("otpreference", "");
        JsonObject pending = references.has(reference) ? references.getAsJsonObject(reference) : null;
        String otp = s.lastOtp(purpose, mobile);
        if (pending == null || !pending.get("Purpose").getAsString().equals(purpose) || !pending.get("Mobile").getAsString().equals(mobile)
                || otp == null || !otp.equals(p.getOrDefault("otp", "").trim())) {
            return null;
        }
        references.remove(reference);
        return pending;
    }

    static JsonObject addSender(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        String mobile = p.getOrDefault("remittermobilenumber", "").trim();
        String first = p.getOrDefault("firstname", "").trim();
        String last = p.getOrDefault("lastname", "").trim();
        String pin = p.getOrDefault("pincode", "").trim();
        if (!mobile.matches("[0-9]{10}") || first.isEmpty() || last.isEmpty() || !pin.matches("[0-9]{6}")) {
            return StandInServer.status("FAILURE", "Mobile Number, First Name, Last Name and a 6-digit Pin Code Required", "ADDSENDER");
        }
        if (sender(s, mobile) != null) {
            return StandInServer.status("FAILURE", "Remitter " + mobile + " already exists", "ADDSENDER");
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("FirstName", first);
        pending.addProperty("LastName", last);
        pending.addProperty("PinCode", pin);
        return otpReply(s, "ADDSENDER", "sender", mobile, pending);
    }

    static JsonObject senderOtp(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        JsonObject pending = confirmOtp(s, p, "sender");
        if (pending == null) {
            JsonObject reply = details("SENDEROTP", "ERR", "Invalid OTP", null);
            reply.addProperty("StatusDescription", "Invalid OTP");
            return reply;
        }
        JsonObject sender = new JsonObject();
        sender.add("Mobile", pending.get("Mobile"));
        sender.add("FirstName", pending.get("FirstName"));
        sender.add("LastName", pending.get("LastName"));
        sender.add("PinCode", pending.get("PinCode"));
        sender.addProperty("Limit", s.data.get("SenderLimit").getAsDouble());
        sender.add("Beneficiaries", new JsonArray());
        s.array("Senders").add(sender);
        return senderReply(s, sender, "SENDEROTP");
    }

    static JsonObject deleteBeneficiary(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        String mobile = p.getOrDefault("remittermobilenumber", "").trim();
        JsonObject sender = sender(s, mobile);
        String id = p.getOrDefault("beneficiaryid", "");
        if (sender == null || beneficiary(sender, id) == null) {
            return StandInServer.status("FAILURE", "Beneficiary not found", "BENEFICIARYREMOVE");
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("BeneficiaryID", id);
        return otpReply(s, "BENEFICIARYREMOVE", "beneficiary", mobile, pending);
    }

    static JsonObject beneficiary(JsonObject sender, String id) {
        for (JsonElement e : sender.getAsJsonArray("Beneficiaries")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject deleteBeneficiaryOtp(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        JsonObject pending = confirmOtp(s, p, "beneficiary");
        if (pending == null || !pending.get("BeneficiaryID").getAsString().equals(p.getOrDefault("beneficiaryid", ""))) {
            JsonObject reply = details("BENEFICIARYREMOVE", "ERR", "Invalid OTP", null);
            reply.addProperty("StatusDescription", "Invalid OTP");
            return reply;
        }
        JsonObject sender = sender(s, pending.get("Mobile").getAsString());
        sender.getAsJsonArray("Beneficiaries").remove(beneficiary(sender, pending.get("BeneficiaryID").getAsString()));
        return details("BENEFICIARYREMOVE", "TXN", "Beneficiary removed successfully", null);
    }

    /** The account holder's name the bank knows for an account (and IFSC), or null. */
    static String accountName(StandInServer s, String account, String ifsc) {
        for (JsonElement e : s.array("BankAccounts")) {
            JsonObject row = e.getAsJsonObject();
            // The bank is told by the IFSC's first four letters; any branch of it will do.
            if (row.get("account").getAsString().equals(account)
                    && (ifsc.length() < 4 || row.get("ifsc").getAsString().regionMatches(true, 0, ifsc, 0, 4))) {
                return row.get("name").getAsString();
            }
        }
        return null;
    }

    /** Android/Recharge of the money transfer screen, by requesttype. */
    static JsonObject transfer(StandInServer s, Map<String, String> p, JsonObject user) {
        String type = p.getOrDefault("requesttype", "").toUpperCase();
        if (type.equals("RECHARGELIST")) {
            JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "RECHARGELIST");
            reply.add("RechargesList", RechargeEndpoints.recent(s, user, "MONEYTRANSFER"));
            return reply;
        }
        if (type.equals("COMPLIANT")) {
            return RechargeEndpoints.complaint(s, p, user);
        }
        String account = p.getOrDefault("accountnumber", "").trim();
        String ifsc = p.getOrDefault("ifsc", "").trim();
        if (type.equals("GETBENEFICIARYNAME")) {
            String name = accountName(s, account, ifsc);
            if (name == null) {
                return StandInServer.status("FAILURE", "No account " + account + " at " + (ifsc.isEmpty() ? "the bank" : ifsc), type);
            }
            JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", type);
            reply.addProperty("BeneficiaryName", name);
            return reply;
        }
        JsonObject sender = sender(s, p.getOrDefault("remittermobilenumber", ""));
        if (sender == null) {
            return StandInServer.status("FAILURE", "Remitter Not Found", type);
        }
        String bank = p.getOrDefault("bankname", "").trim();
        String name = p.getOrDefault("beneficiaryname", "").trim();
        double amount = StandInServer.amount(p, "amount");
        if (account.isEmpty() || bank.isEmpty() || ifsc.isEmpty() || name.isEmpty()) {
            return StandInServer.status("FAILURE", "Account Number, Bank, IFSC and Beneficiary Name Required", type);
        }
        if (amount <= 0) {
            return StandInServer.status("FAILURE", "Invalid Amount", type);
        }
        if (amount > sender.get("Limit").getAsDouble()) {
            return StandInServer.status("FAILURE", "Amount is over the remitter's available limit of "
                    + RechargeEndpoints.money(sender.get("Limit").getAsDouble()), type);
        }
        switch (type) {
            case "CONFIRM": {
                JsonObject reply = StandInServer.status("SUCCESS", "Confirm the transfer", "CONFIRM");
                reply.addProperty("MobileNumber", account);
                reply.add("CustomerMobileNumber", sender.get("Mobile"));
                reply.addProperty("BankName", bank);
                reply.addProperty("IFSC", ifsc);
                reply.addProperty("BeneficiaryName", name);
                reply.addProperty("Amount", RechargeEndpoints.money(amount));
                reply.addProperty("APIBID", p.getOrDefault("beneficiaryid", ""));
                String bankId = p.getOrDefault("bankid", "");
                for (JsonElement e : s.array("TransferBanks")) {
                    if (bankId.isEmpty() && e.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(bank)) {
                        bankId = e.getAsJsonObject().get("bankId").getAsString();
                    }
                }
                reply.addProperty("BankID", bankId);
                reply.add("PinRequired", user.get("PinRequired"));
                return reply;
            }
            case "RECHARGE": {
                JsonObject refused = RechargeEndpoints.refuse(user, p, amount, "DMRBalance", "RECHARGE");
                if (refused != null) {
                    return refused;
                }
                String id = p.getOrDefault("beneficiaryid", "");
                JsonObject known = null;
                for (JsonElement e : sender.getAsJsonArray("Beneficiaries")) {
                    if (e.getAsJsonObject().get("account").getAsString().equals(account)) {
                        known = e.getAsJsonObject();
                    }
                }
                if (known == null) {
                    // A transfer to a new account registers it as the sender's beneficiary.
                    known = new JsonObject();
                    known.addProperty("id", "B" + s.nextId());
                    known.addProperty("name", name);
                    known.addProperty("account", account);
                    known.addProperty("bank", bank);
                    known.addProperty("ifsc", ifsc);
                    sender.getAsJsonArray("Beneficiaries").add(known);
                }
                id = id.isEmpty() ? known.get("id").getAsString() : id;
                sender.addProperty("Limit", Math.round((sender.get("Limit").getAsDouble() - amount) * 100) / 100.0);
                JsonObject row = RechargeEndpoints.perform(s, user, "MONEYTRANSFER", null, account, amount, "", "IMPS",
                        sender.get("Mobile").getAsString(), new String[]{name, ifsc, bank, id});
                return RechargeEndpoints.rechargeReply(s, user, row, "Transfer of " + RechargeEndpoints.money(amount) + " to " + name
                        + " (" + bank + " " + account + ") is SUCCESS. Bank Ref: " + row.get("OperatorTransactionID").getAsString());
            }
            default:
                return StandInServer.status("FAILURE", "Unknown request type " + type, type);
        }
    }
}
