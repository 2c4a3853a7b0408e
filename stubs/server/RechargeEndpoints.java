/*
 * Stand-in server: recharges and bill payments (mobile, DTH, postpaid, electricity, broadband; the money
 * transfer shares Android/Recharge and is handed to MoneyTransferEndpoints), the recharge lists,
 * complaints, operator look-up, mobile and DTH plans, DTH customer info and refresh, broadband plans and
 * bills. A recharge takes its amount off the wallet Balance and is recorded as a Recharges row and as
 * transaction rows.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Set;

final class RechargeEndpoints {
    private RechargeEndpoints() {
    }

    static void register(StandInServer s) {
        s.data.add("PaidBills", new JsonObject());
        s.routes.put("Recharge", p -> recharge(s, p));
        s.routes.put("RechargeList", p -> rechargeList(s, p));
        s.routes.put("Compliant", p -> complaint(s, p));
        s.routes.put("GetOperatorName", p -> operatorName(s, p));
        s.routes.put("MobileOfferandPlan", p -> mobilePlans(s, p, true));
        s.routes.put("MobilePlan", p -> mobilePlans(s, p, false));
        s.routes.put("DTHPlan", p -> dthPlan(s, p));
        s.routes.put("DTHRefresh", p -> dthRefresh(s, p));
        s.routes.put("PlanList", p -> planList(s, p));
        s.routes.put("BroadBandCustomerBillInfo", p -> billRequest(s, p));
    }

    /** The first of the named parameters the request carries (the forms name some values differently), or "". */
    static String param(Map<String, String> p, String... names) {
        for (String name : names) {
            if (p.containsKey(name)) {
                return p.get(name).trim();
            }
        }
        return "";
    }

    /** A bill form's number: service number (electricity), account number (broadband) or mobile number. */
    static String billNumber(Map<String, String> p) {
        return param(p, "servicenumber", "accountnumber", "mobilenumber");
    }

    static String operatorName(Map<String, String> p) {
        return param(p, "operatorname", "operator");
    }

    /**
     * The service a Recharge/RechargeList/Compliant request is for: the named operator's OperatorType,
     * else told by the fields its form sends: a bill form with a plain mobile number is the postpaid one.
     */
    static String service(StandInServer s, Map<String, String> p) {
        if (p.containsKey("remittermobilenumber")) {
            return "MONEYTRANSFER";
        }
        JsonObject op = operator(s, operatorName(p));
        boolean bill = p.containsKey("requesttype");
        if (op != null) {
            String type = op.get("OperatorType").getAsString();
            if (bill != (type.equals("PREPAID") || type.equals("DTH"))) {
                return type;
            }
        }
        if (bill) {
            if (p.containsKey("servicenumber")) {
                return "ELECTRICITY";
            }
            if (p.containsKey("accountnumber") || p.containsKey("landlinenumber") || p.containsKey("number")) {
                return "BROADBAND";
            }
            return "POSTPAID";
        }
        if (p.containsKey("circle")) {
            return "PREPAID";
        }
        if (p.containsKey("servicetype")) {
            return p.get("servicetype").equalsIgnoreCase("MOBILE") ? "PREPAID" : "DTH";
        }
        return "DTH";
    }

    static JsonObject operator(StandInServer s, String name) {
        for (JsonElement e : s.array("OperatorsList")) {
            if (e.getAsJsonObject().get("Name").getAsString().equalsIgnoreCase(name.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }

    // ---- Recharge ----

    static JsonObject recharge(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        String service = service(s, p);
        switch (service) {
            case "MONEYTRANSFER":
                return MoneyTransferEndpoints.transfer(s, p, user);
            case "PREPAID":
            case "DTH":
                return prepaid(s, p, user, service);
            default:
                return bill(s, p, user, service);
        }
    }

    /** Mobile and DTH: the first round (no mpin yet) answers CONFIRM, the second (with the stored mpin) recharges. */
    static JsonObject prepaid(StandInServer s, Map<String, String> p, JsonObject user, String service) {
        String number = p.getOrDefault("mobilenumber", "").trim();
        JsonObject op = operator(s, operatorName(p));
        double amount = StandInServer.amount(p, "amount");
        if (op == null || !op.get("OperatorType").getAsString().equals(service)) {
            return StandInServer.status("FAILURE", "Select Operator", "CONFIRM");
        }
        if (service.equals("PREPAID") && !number.matches("[0-9]{10}")) {
            return StandInServer.status("FAILURE", "Invalid Mobile Number", "CONFIRM");
        }
        if (number.isEmpty()) {
            return StandInServer.status("FAILURE", "Subscriber ID Required", "CONFIRM");
        }
        if (amount <= 0) {
            return StandInServer.status("FAILURE", "Invalid Amount", "CONFIRM");
        }
        String circle = p.getOrDefault("circle", "");
        String rechargeType = service.equals("PREPAID") ? p.getOrDefault("rechargetype", "RECHARGE") : "DTH";
        if (p.getOrDefault("mpin", "").isEmpty()) {
            JsonObject reply = StandInServer.status("SUCCESS", "Confirm the recharge", "CONFIRM");
            reply.addProperty("MobileNumber", number);
            reply.add("OperatorName", op.get("Name"));
            reply.addProperty("CircleName", circle);
            reply.addProperty("RechargeType", rechargeType);
            reply.addProperty("Amount", money(amount));
            reply.add("PinRequired", user.get("PinRequired"));
            return reply;
        }
        JsonObject refused = refuse(user, p, amount, "Balance", "RECHARGE");
        if (refused != null) {
            return refused;
        }
        JsonObject row = perform(s, user, service, op, number, amount, circle, rechargeType, "", new String[0]);
        JsonObject customer = service.equals("DTH") ? dthCustomer(s, number) : null;
        if (customer != null && customer.get("Operator").getAsString().equals(op.get("Name").getAsString())) {
            // The subscriber's box balance takes the recharge and the box becomes active.
            customer.addProperty("Balance", money(Double.parseDouble(customer.get("Balance").getAsString()) + amount));
            customer.addProperty("Status", "Active");
            customer.addProperty("RechargeDate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        }
        return rechargeReply(s, user, row, "Recharge of " + money(amount) + " for " + number + " is " + row.get("Status").getAsString()
                + ". Operator Txn ID: " + row.get("OperatorTransactionID").getAsString());
    }

    /** A refusal for a wrong PIN (where the user's PinRequired says so) or an amount over the balance; null if neither. */
    static JsonObject refuse(JsonObject user, Map<String, String> p, double amount, String key, String type) {
        if (user.get("PinRequired").getAsBoolean() && !p.getOrDefault("pin", "").equals(user.get("MPin").getAsString())) {
            return StandInServer.status("FAILURE", "Invalid Pin", type);
        }
        if (amount > StandInServer.balance(user, key)) {
            return StandInServer.status("FAILURE", "Insufficient Balance", type);
        }
        return null;
    }

    /**
     * Debits the amount, credits the user's commission for the service, and records the recharge row.
     * fields are Field1.. of the row (bill customer name, bill number, period; transfer name, IFSC, bank).
     */
    static JsonObject perform(StandInServer s, JsonObject user, String service, JsonObject op, String number, double amount,
                              String circle, String rechargeType, String customerMobile, String[] fields) {
        int id = s.nextId();
        String ref = String.valueOf(id);
        boolean dmr = service.equals("MONEYTRANSFER");
        String key = dmr ? "DMRBalance" : "Balance";
        double percent = s.commission(user.get("UserType").getAsString(), service);
        double discount = Math.round(amount * percent) / 100.0;
        String name = dmr ? "MONEYTRANSFER" : op.get("Name").getAsString();
        s.record(user, key, -amount, "RECHARGE", (dmr ? "Transfer " + fields[2] : "Recharge " + name) + " " + number, ref);
        if (discount > 0) {
            s.record(user, key, discount, "DISCOUNT", "Discount on " + ref, ref);
        }
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.addProperty("SDate", StandInServer.today());
        row.addProperty("STime", StandInServer.now());
        row.addProperty("RDate", StandInServer.today());
        row.addProperty("RTime", StandInServer.now());
        row.addProperty("DMR", dmr);
        row.add("UserID", user.get("UserID"));
        row.addProperty("OperatorName", name);
        row.addProperty("OperatorImageURL", dmr ? StandInServer.BASE + "Content/banklogos/" + fields[2].replace(" ", "%20") + ".png"
                : op.get("ImageURL").getAsString());
        row.addProperty("CircleName", circle);
        row.addProperty("RechargeType", rechargeType);
        row.addProperty("MobileNumber", number);
        row.addProperty("Amount", amount);
        row.addProperty("Status", "SUCCESS");
        row.addProperty("OperatorTransactionID", String.format("OP%06d", id * 37 % 1000000));
        row.addProperty("CustomerMobileNumber", customerMobile);
        for (int i = 1; i <= 10; i++) {
            row.addProperty("Field" + i, i <= fields.length ? fields[i - 1] : "");
        }
        row.addProperty("DP", percent);
        row.addProperty("DA", discount);
        row.addProperty("EDA", 0.0);
        row.addProperty("TDA", discount);
        row.addProperty("ExtraAmount", 0.0);
        row.addProperty("TotalAmount", amount);
        row.addProperty("DebitedAmount", Math.round((amount - discount) * 100) / 100.0);
        row.add("UserBalance", user.get(key));
        row.addProperty("RequestFrom", "APP");
        row.addProperty("IP", "127.0.0.1");
        row.addProperty("ServiceType", service);
        s.array("Recharges").add(row);
        return row;
    }

    static JsonObject rechargeReply(StandInServer s, JsonObject user, JsonObject row, String description) {
        JsonObject reply = StandInServer.status("SUCCESS", description, "RECHARGE");
        reply.add("RStatus", row.get("Status"));
        reply.add("Balance", user.get("Balance"));
        reply.add("DMRBalance", user.get("DMRBalance"));
        reply.add("RechargesList", recent(s, user, row.get("ServiceType").getAsString()));
        return reply;
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    // ---- bills (postpaid, electricity, broadband) ----

    /** The bill due on a number, worked out from the operator and the number; null once this month's bill is paid. */
    static JsonObject billOf(StandInServer s, JsonObject op, String number) {
        int h = Math.abs((op.get("Name").getAsString() + ":" + number).hashCode());
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        String digits = number.replaceAll("[^0-9]", "");
        String tail = digits.length() > 6 ? digits.substring(digits.length() - 6) : digits;
        JsonObject bill = new JsonObject();
        bill.addProperty("BillID", "BID" + (h % 1000000));
        bill.addProperty("BillNumber", "BN" + tail + first.format(DateTimeFormatter.ofPattern("MMyy")));
        bill.addProperty("BillDate", first.format(format));
        bill.addProperty("BillPeriod", first.minusMonths(1).format(DateTimeFormatter.ofPattern("MM/yyyy")));
        bill.addProperty("DueDate", first.plusDays(19).format(format));
        bill.addProperty("DueAmount", money(150 + h % 2350 + (h / 7 % 100) / 100.0));
        bill.addProperty("ReferenceID", "REF" + (h % 100000000));
        String name = "Customer " + (digits.length() > 4 ? digits.substring(digits.length() - 4) : digits);
        for (JsonElement e : s.array("BillCustomers")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("Number").getAsString().equals(number) && c.get("Operator").getAsString().equalsIgnoreCase(op.get("Name").getAsString())) {
                name = c.get("CustomerName").getAsString();
            }
        }
        bill.addProperty("CustomerName", name);
        String paidKey = op.get("Name").getAsString() + "|" + number + "|" + bill.get("BillNumber").getAsString();
        return s.data.getAsJsonObject("PaidBills").has(paidKey) ? null : bill;
    }

    /** GETBILL of BroadBandCustomerBillInfo (and of Recharge). */
    static JsonObject billRequest(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        return bill(s, p, user, service(s, p));
    }

    static JsonObject bill(StandInServer s, Map<String, String> p, JsonObject user, String service) {
        String type = p.getOrDefault("requesttype", "").toUpperCase();
        if (type.equals("RECHARGELIST")) {
            JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "RECHARGELIST");
            reply.add("RechargesList", recent(s, user, service));
            return reply;
        }
        if (type.equals("COMPLIANT")) {
            return complaint(s, p, user);
        }
        if (type.equals("PLANLIST")) {
            return plans(s, p);
        }
        String number = billNumber(p);
        JsonObject op = operator(s, operatorName(p));
        if (op == null || !op.get("OperatorType").getAsString().equals(service)) {
            return StandInServer.status("FAILURE", "Select Operator", type);
        }
        if (number.isEmpty()) {
            return StandInServer.status("FAILURE", "Number Required", type);
        }
        JsonObject due = billOf(s, op, number);
        switch (type) {
            case "GETBILL": {
                if (due == null) {
                    return StandInServer.status("FAILURE", "No bill due for " + number, "GETBILL");
                }
                JsonObject reply = StandInServer.status("SUCCESS", "Bill fetched", "GETBILL");
                for (Map.Entry<String, JsonElement> e : due.entrySet()) {
                    reply.add(e.getKey(), e.getValue());
                }
                return reply;
            }
            case "CONFIRM": {
                double amount = StandInServer.amount(p, "amount");
                if (amount <= 0) {
                    return StandInServer.status("FAILURE", "Invalid Amount", "CONFIRM");
                }
                JsonObject reply = StandInServer.status("SUCCESS", "Confirm the payment", "CONFIRM");
                reply.add("OperatorName", op.get("Name"));
                reply.addProperty("MobileNumber", number);
                reply.addProperty("CustomerMobileNumber", p.getOrDefault("customermobilenumber", ""));
                reply.addProperty("Amount", money(amount));
                reply.addProperty("ExtraAmount", money(0));
                reply.addProperty("TotalAmount", money(amount));
                reply.add("PinRequired", user.get("PinRequired"));
                String landline = param(p, "number", "landlinenumber");
                reply.addProperty("LandlineNumber", landline.isEmpty() ? "null" : landline);
                String[][] echo = {{"CustomerName", "customername"}, {"BillNumber", "billnumber"}, {"BillDate", "billdate"},
                        {"BillPeriod", "billperiod"}, {"DueDate", "duedate"}, {"DueAmount", "dueamount"},
                        {"ReferenceID", "referenceid"}, {"BillID", "billid"}};
                for (String[] pair : echo) {
                    String value = p.getOrDefault(pair[1], "").trim();
                    reply.addProperty(pair[0], value.isEmpty() ? "null" : value);
                }
                return reply;
            }
            case "RECHARGE": {
                double amount = StandInServer.amount(p, "amount");
                if (amount <= 0) {
                    return StandInServer.status("FAILURE", "Invalid Amount", "RECHARGE");
                }
                JsonObject refused = refuse(user, p, amount, "Balance", "RECHARGE");
                if (refused != null) {
                    return refused;
                }
                String billNumber = p.getOrDefault("billnumber", "");
                JsonObject row = perform(s, user, service, op, number, amount, "", service, p.getOrDefault("customermobilenumber", ""),
                        new String[]{p.getOrDefault("customername", ""), billNumber, p.getOrDefault("billperiod", ""), param(p, "number", "landlinenumber")});
                if (due != null && due.get("BillNumber").getAsString().equals(billNumber)) {
                    s.data.getAsJsonObject("PaidBills").addProperty(op.get("Name").getAsString() + "|" + number + "|" + billNumber, row.get("ID").getAsInt());
                }
                return rechargeReply(s, user, row, "Bill payment of " + money(amount) + " for " + number + " is SUCCESS. Operator Txn ID: "
                        + row.get("OperatorTransactionID").getAsString());
            }
            default:
                return StandInServer.status("FAILURE", "Unknown request type " + type, type);
        }
    }

    static JsonObject planList(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        return plans(s, p);
    }

    /** Broadband plans of the operator named by operatorname. */
    static JsonObject plans(StandInServer s, Map<String, String> p) {
        JsonObject op = operator(s, operatorName(p));
        if (op == null) {
            return StandInServer.status("FAILURE", "Select Operator", "PLANLIST");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : s.array("BroadbandPlans")) {
            if (e.getAsJsonObject().get("OperatorID").getAsString().equals(op.get("ID").getAsString())) {
                list.add(e);
            }
        }
        if (list.isEmpty()) {
            return StandInServer.status("FAILURE", "No plans for " + op.get("Name").getAsString(), "PLANLIST");
        }
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "PLANLIST");
        reply.add("PlanList", list);
        return reply;
    }

    // ---- lists and complaints ----

    /** The user's last ten rows of one service, newest first (the recharge screens' recent list). */
    static JsonArray recent(StandInServer s, JsonObject user, String service) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : s.array("Recharges")) {
            JsonObject row = e.getAsJsonObject();
            String type = text(row, "ServiceType");
            if (row.get("UserID").getAsString().equals(user.get("UserID").getAsString())
                    && type.equals(service)) {
                mine.add(row);
            }
        }
        return StandInServer.page(mine, "", 10);
    }

    static JsonObject rechargeList(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        if (!p.containsKey("fromdate")) {
            JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "RECHARGELIST");
            reply.add("RechargesList", recent(s, user, service(s, p)));
            return reply;
        }
        // The recharge report: filtered by the filter dialog's values and paged by lastrecordid.
        Set<String> users = s.reportUsers(user, p);
        String operator = p.getOrDefault("operator", "");
        String status = p.getOrDefault("status", "");
        String number = p.getOrDefault("mobilenumber", "").trim();
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.array("Recharges")) {
            JsonObject row = e.getAsJsonObject();
            if (users.contains(row.get("UserID").getAsString()) && StandInServer.inDates(row, "SDate", p)
                    && (StandInServer.any(operator) || row.get("OperatorName").getAsString().equalsIgnoreCase(operator.trim()))
                    && (StandInServer.any(status) || row.get("Status").getAsString().equalsIgnoreCase(status.trim()))
                    && StandInServer.balanceType(row, p)
                    && (number.isEmpty() || row.get("MobileNumber").getAsString().contains(number))) {
                rows.add(row);
            }
        }
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "RECHARGELIST");
        reply.add("RechargesList", StandInServer.page(rows, p.get("lastrecordid"), 20));
        return reply;
    }

    static JsonObject complaint(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        return complaint(s, p, user);
    }

    /** Records a complaint about one of the user's recharges (rechargeid, message). */
    static JsonObject complaint(StandInServer s, Map<String, String> p, JsonObject user) {
        String rechargeId = p.getOrDefault("rechargeid", "").trim();
        String message = p.getOrDefault("message", "").trim();
        if (rechargeId.isEmpty() || message.isEmpty()) {
            return StandInServer.status("FAILURE", "Recharge ID and Message Required", "COMPLIANT");
        }
        JsonObject recharge = null;
        for (JsonElement e : s.array("Recharges")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("ID").getAsString().equals(rechargeId) && s.reportUsers(user, Map.of()).contains(row.get("UserID").getAsString())) {
                recharge = row;
            }
        }
        if (recharge == null) {
            return StandInServer.status("FAILURE", "Recharge " + rechargeId + " not found", "COMPLIANT");
        }
        for (JsonElement e : s.array("Complaints")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("RechargeID").getAsString().equals(rechargeId) && row.get("Status").getAsString().equals("PENDING")) {
                return StandInServer.status("FAILURE", "A complaint about recharge " + rechargeId + " is already pending", "COMPLIANT");
            }
        }
        JsonObject row = new JsonObject();
        int id = s.nextId();
        row.addProperty("ID", id);
        row.add("UserID", user.get("UserID"));
        row.addProperty("RechargeID", rechargeId);
        row.add("MobileNumber", recharge.get("MobileNumber"));
        row.add("OperatorName", recharge.get("OperatorName"));
        row.add("OperatorImageURL", recharge.get("OperatorImageURL"));
        row.addProperty("Amount", money(recharge.get("Amount").getAsDouble()));
        row.addProperty("Status", "PENDING");
        row.addProperty("Message", message);
        row.addProperty("ReplyMessage", "");
        row.addProperty("RDate", StandInServer.today());
        row.addProperty("RTime", StandInServer.now());
        row.addProperty("IP", "127.0.0.1");
        row.addProperty("RequestFrom", "APP");
        s.array("Complaints").add(row);
        return StandInServer.status("SUCCESS", "Complaint registered. Complaint ID: " + id, "COMPLIANT");
    }

    // ---- operator look-up and plans ----

    static JsonObject operatorName(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        String number = p.getOrDefault("mobilenumber", "").trim();
        if (p.getOrDefault("servicetype", "").equalsIgnoreCase("DTH")) {
            JsonObject customer = dthCustomer(s, number);
            if (customer == null) {
                return StandInServer.status("FAILURE", "Subscriber " + number + " not found", "GETOPERATORNAME");
            }
            JsonObject op = operator(s, customer.get("Operator").getAsString());
            JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "GETOPERATORNAME");
            reply.add("OperatorName", op.get("Name"));
            reply.addProperty("BestOffer", dthPlanJson(s, op, number).toString());
            return reply;
        }
        if (!number.matches("[0-9]{10}")) {
            return StandInServer.status("FAILURE", "Invalid Mobile Number", "GETOPERATORNAME");
        }
        String[] found = mobileSeries(s, number);
        JsonObject op = operator(s, found[0]);
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "GETOPERATORNAME");
        reply.add("OperatorName", op.get("Name"));
        reply.addProperty("CircleName", found[1]);
        reply.addProperty("RCType", op.get("RCType").getAsBoolean() ? "True" : "False");
        reply.add("RechargeType", op.get("RechargeType"));
        reply.addProperty("BestOffer", bestOffer(s, op, number).toString());
        return reply;
    }

    /**
     * Operator and circle of a mobile number: the longest MobileSeries prefix that matches, else worked
     * out from the digits (a prepaid operator and a circle picked by them).
     */
    static String[] mobileSeries(StandInServer s, String number) {
        String[] found = null;
        int length = 0;
        for (JsonElement e : s.array("MobileSeries")) {
            JsonObject row = e.getAsJsonObject();
            String prefix = row.get("Prefix").getAsString();
            if (number.startsWith(prefix) && prefix.length() > length) {
                found = new String[]{row.get("Operator").getAsString(), row.get("Circle").getAsString()};
                length = prefix.length();
            }
        }
        if (found != null) {
            return found;
        }
        JsonArray prepaid = new JsonArray();
        for (JsonElement e : s.array("OperatorsList")) {
            if (e.getAsJsonObject().get("OperatorType").getAsString().equals("PREPAID")) {
                prepaid.add(e);
            }
        }
        int sum = 0;
        for (char c : number.toCharArray()) {
            sum += c - '0';
        }
        JsonArray circles = s.array("CirclesList");
        return new String[]{prepaid.get(sum % prepaid.size()).getAsJsonObject().get("Name").getAsString(),
                circles.get((number.charAt(4) - '0') % circles.size()).getAsJsonObject().get("Name").getAsString()};
    }

    /** The offers for a number: {"tel", "operator", "records": [the operator's plans marked Offer]}. */
    static JsonObject bestOffer(StandInServer s, JsonObject op, String number) {
        JsonArray records = new JsonArray();
        for (JsonElement e : s.array("MobilePlans")) {
            JsonObject plan = e.getAsJsonObject();
            if (plan.get("Operator").getAsString().equals(op.get("Name").getAsString()) && plan.get("Offer").getAsBoolean()) {
                records.add(planRow(plan));
            }
        }
        JsonObject offer = new JsonObject();
        offer.addProperty("tel", number);
        offer.add("operator", op.get("Name"));
        offer.add("records", records);
        return offer;
    }

    static JsonObject planRow(JsonObject plan) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"rs", "desc", "validity", "last_update"}) {
            row.add(key, plan.get(key));
        }
        return row;
    }

    /** MobileOfferandPlan (BestOffer and Plans) and MobilePlan (Plans): Plans is {"records": {category: [plans]}}. */
    static JsonObject mobilePlans(StandInServer s, Map<String, String> p, boolean offers) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        JsonObject op = operator(s, operatorName(p));
        if (op == null || !op.get("OperatorType").getAsString().equals("PREPAID")) {
            return StandInServer.status("FAILURE", "Select Operator", "MOBILEPLAN");
        }
        JsonObject categories = new JsonObject();
        for (JsonElement e : s.array("MobilePlans")) {
            JsonObject plan = e.getAsJsonObject();
            if (plan.get("Operator").getAsString().equals(op.get("Name").getAsString())) {
                String category = plan.get("Category").getAsString();
                if (!categories.has(category)) {
                    categories.add(category, new JsonArray());
                }
                categories.getAsJsonArray(category).add(planRow(plan));
            }
        }
        JsonObject plans = new JsonObject();
        plans.addProperty("operator", op.get("Name").getAsString());
        plans.addProperty("circle", p.getOrDefault("circle", ""));
        plans.add("records", categories);
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "MOBILEPLAN");
        if (offers) {
            reply.addProperty("BestOffer", bestOffer(s, op, p.getOrDefault("mobilenumber", "").trim()).toString());
        }
        reply.addProperty("Plans", plans.toString());
        return reply;
    }

    static JsonObject dthCustomer(StandInServer s, String subscriberId) {
        for (JsonElement e : s.array("DTHCustomers")) {
            if (e.getAsJsonObject().get("SubscriberID").getAsString().equals(subscriberId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The DTH plan screen's JSON: {"jresponse": [{"tel", "operator", "records": [plans]},
     * {"tel", "operator", "records": {customer info}}]}; the customer info is empty for an unknown subscriber.
     */
    static JsonObject dthPlanJson(StandInServer s, JsonObject op, String subscriberId) {
        JsonArray plans = new JsonArray();
        for (JsonElement e : s.array("DTHPlans")) {
            JsonObject plan = e.getAsJsonObject();
            if (plan.get("Operator").getAsString().equals(op.get("Name").getAsString())) {
                plans.add(planRow(plan));
            }
        }
        JsonObject info = new JsonObject();
        JsonObject customer = dthCustomer(s, subscriberId);
        if (customer != null && customer.get("Operator").getAsString().equals(op.get("Name").getAsString())) {
            for (String key : new String[]{"CustomerName", "Balance", "Status", "RechargeDate", "MonthlyRecharge", "PlanName"}) {
                info.add(key, customer.get(key));
            }
        }
        JsonArray jresponse = new JsonArray();
        for (JsonElement records : new JsonElement[]{plans, info}) {
            JsonObject part = new JsonObject();
            part.addProperty("tel", subscriberId);
            part.add("operator", op.get("Name"));
            part.add("records", records);
            jresponse.add(part);
        }
        JsonObject json = new JsonObject();
        json.add("jresponse", jresponse);
        return json;
    }

    static JsonObject dthPlan(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        JsonObject op = operator(s, p.getOrDefault("operator", ""));
        if (op == null || !op.get("OperatorType").getAsString().equals("DTH")) {
            return StandInServer.status("FAILURE", "Select Operator", "DTHPLAN");
        }
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "DTHPLAN");
        reply.add("jresponse", dthPlanJson(s, op, p.getOrDefault("mobilenumber", "").trim()).get("jresponse"));
        return reply;
    }

    /** Sends a refresh to the subscriber's box: {"tel", "operator", "records": {"desc", "customerName", "status" (1 active)}}. */
    static JsonObject dthRefresh(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        String number = p.getOrDefault("mobilenumber", "").trim();
        JsonObject op = operator(s, p.getOrDefault("operator", ""));
        JsonObject customer = dthCustomer(s, number);
        if (op == null || customer == null || !customer.get("Operator").getAsString().equals(op.get("Name").getAsString())) {
            return StandInServer.status("FAILURE", "Subscriber " + number + " not found", "DTHREFRESH");
        }
        boolean active = customer.get("Status").getAsString().equalsIgnoreCase("Active");
        JsonObject records = new JsonObject();
        records.addProperty("desc", active ? "Refresh sent to " + number + ". Channels return within 15 minutes."
                : "Subscriber " + number + " is inactive. Recharge to restore the channels.");
        records.add("customerName", customer.get("CustomerName"));
        records.addProperty("status", active ? 1 : 0);
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "DTHREFRESH");
        reply.addProperty("tel", number);
        reply.add("operator", op.get("Name"));
        reply.add("records", records);
        return reply;
    }
}
