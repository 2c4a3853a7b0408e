/*
 * Stand-in server: wallet top-up by UPI (with a real QR image of the upi:// link), payment requests,
 * EMS pay, the payment list and sales orders.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

final class PaymentEndpoints {
    private PaymentEndpoints() {
    }

    static void register(StandInServer s) {
        s.data.add("UpiOrders", new JsonObject());
        s.routes.put("AddBalanceUPIRequest", p -> addBalance(s, p));
        s.routes.put("CheckBalanceUPIRequest", p -> checkBalance(s, p));
        s.routes.put("PaymentRequestList", p -> list(s, p, "PaymentRequests", "PAYMENTREQUESTLIST", "PaymentRequestsList"));
        s.routes.put("PaymentRequest", p -> paymentRequest(s, p));
        s.routes.put("PaymentRequestUserDetails", p -> userBanks(s, p));
        s.routes.put("EMSPay", p -> emsPay(s, p));
        s.routes.put("PaymentList", p -> list(s, p, "Payments", "PAYMENTLIST", "PaymentsList"));
        s.routes.put("SalesOrder", p -> salesOrder(s, p));
        s.routes.put("SalesOrderList", p -> list(s, p, "SalesOrders", "SALESORDERLIST", "SalesOrdersList"));
    }

    /**
     * The user's rows (sent or received), newest first, paged by lastrecordid; a report's filter values
     * (fromdate, todate, userid, balancetype, paymenttype) narrow them.
     */
    static JsonObject list(StandInServer s, Map<String, String> p, String table, String type, String key) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        String id = user.get("UserID").getAsString();
        String other = p.getOrDefault("userid", "").trim();
        String paymentType = p.getOrDefault("paymenttype", "");
        JsonArray mine = new JsonArray();
        for (JsonElement e : s.array(table)) {
            JsonObject row = e.getAsJsonObject();
            if (!involves(row, id) || (!StandInServer.any(other) && !other.equalsIgnoreCase(id) && !involves(row, other))
                    || !StandInServer.inDates(row, row.has("PDate") ? "PDate" : "ODate", p)
                    || (row.has("DMR") && !StandInServer.balanceType(row, p))
                    || (row.has("PaymentType") && !StandInServer.any(paymentType) && !row.get("PaymentType").getAsString().equalsIgnoreCase(paymentType.trim()))) {
                continue;
            }
            mine.add(row);
        }
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", type);
        reply.add(key, StandInServer.page(mine, p.get("lastrecordid"), 20));
        return reply;
    }

    static boolean involves(JsonObject row, String id) {
        for (String owner : new String[]{"FUserID", "TUserID", "UserID"}) {
            if (row.has(owner) && row.get(owner).getAsString().equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject addBalance(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        JsonObject upi = s.data.getAsJsonObject("UPI");
        double amount = StandInServer.amount(p, "upiid");
        boolean qr = "PGUPIQRCODE".equals(p.get("paymentmethod"));
        double min = upi.get(qr ? "QRCodeMinAmount" : "minAmount").getAsDouble();
        double max = upi.get(qr ? "QRCodeMaxAmount" : "maxAmount").getAsDouble();
        if (amount < min || amount > max) {
            return StandInServer.status("FAILURE", "Amount must be between " + min + " and " + max, "ADDBALANCEREQUEST");
        }
        int id = s.nextId();
        String orderId = "ORD" + id;
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.addProperty("PDate", StandInServer.today());
        row.addProperty("PTime", StandInServer.now());
        row.addProperty("ModesOfPayment", qr ? "PGUPIQRCODE" : "PGUPI");
        row.addProperty("Amount", amount);
        row.addProperty("TUserID", "UPI");
        row.add("FUserID", user.get("UserID"));
        row.addProperty("Status", "PENDING");
        row.addProperty("Remarks", orderId);
        row.addProperty("TBankDetails", upi.get("payee").getAsString());
        row.addProperty("FBankDetails", "");
        row.addProperty("DMR", "DMR".equals(p.get("remarks")));
        row.addProperty("ReferenceNumber", orderId);
        s.array("PaymentRequests").add(row);
        s.data.getAsJsonObject("UpiOrders").add(orderId, row);
        String link = "upi://pay?pa=" + upi.get("payee").getAsString() + "&pn=RetailPay&am=" + String.format("%.2f", amount) + "&tr=" + orderId + "&cu=INR";
        JsonObject reply = StandInServer.status("SUCCESS", "UPI request created", "ADDBALANCEREQUEST");
        reply.addProperty("orderid", orderId);
        reply.addProperty("paymentgatewayname", upi.get("PaymentGatewayName").getAsString());
        reply.addProperty("deeplink", link);
        reply.addProperty("qrimage1", qrPng(link));
        reply.add("waitminutes", upi.get("waitminutes"));
        reply.add("closebuttonwaitseconds", upi.get("closebuttonwaitseconds"));
        return reply;
    }

    static String qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Marks a UPI order paid, as the UPI payment would; only a test calls this. */
    static void pay(StandInServer s, String orderId) {
        s.data.getAsJsonObject("UpiOrders").getAsJsonObject(orderId).addProperty("Paid", true);
    }

    static JsonObject checkBalance(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        String orderId = p.getOrDefault("orderid", "");
        JsonObject row = null;
        if (orderId.startsWith("ORDERID_")) {
            for (JsonElement e : s.array("PaymentRequests")) {
                if (e.getAsJsonObject().get("ID").getAsString().equals(orderId.substring(8))) {
                    row = e.getAsJsonObject();
                }
            }
        } else {
            row = s.data.getAsJsonObject("UpiOrders").getAsJsonObject(orderId);
        }
        if (row == null || !row.get("FUserID").getAsString().equals(user.get("UserID").getAsString())) {
            JsonObject reply = StandInServer.status("FAILURE", "Order not found", "CHECKBALANCEREQUEST");
            reply.add("balance", user.get("Balance"));
            reply.add("DMRBalance", user.get("DMRBalance"));
            return reply;
        }
        if (row.get("Status").getAsString().equals("PENDING") && row.has("Paid")) {
            row.addProperty("Status", "SUCCESS");
            s.record(user, row.get("DMR").getAsBoolean() ? "DMRBalance" : "Balance", row.get("Amount").getAsDouble(), "TOPUP",
                    "UPI top-up " + row.get("ReferenceNumber").getAsString(), row.get("ID").getAsString());
        }
        String status = row.get("Status").getAsString();
        JsonObject reply = StandInServer.status(status, status.equals("SUCCESS") ? "Amount credited to your wallet" : "Payment pending", "CHECKBALANCEREQUEST");
        reply.add("balance", user.get("Balance"));
        reply.add("DMRBalance", user.get("DMRBalance"));
        return reply;
    }

    static JsonObject paymentRequest(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        JsonObject to = s.user(p.getOrDefault("touserid", ""));
        double amount = StandInServer.amount(p, "amount");
        if (to == null) {
            return StandInServer.status("FAILURE", "Select User", "PAYMENTREQUEST");
        }
        if (amount <= 0) {
            return StandInServer.status("FAILURE", "Invalid Amount", "PAYMENTREQUEST");
        }
        JsonObject row = new JsonObject();
        row.addProperty("ID", s.nextId());
        row.addProperty("PDate", StandInServer.today());
        row.addProperty("PTime", StandInServer.now());
        row.addProperty("ModesOfPayment", p.getOrDefault("modeofpayment", ""));
        row.addProperty("Amount", amount);
        row.add("TUserID", to.get("UserID"));
        row.add("FUserID", user.get("UserID"));
        row.addProperty("Status", "PENDING");
        row.addProperty("Remarks", "");
        row.addProperty("TBankDetails", p.getOrDefault("touserbankdetails", ""));
        row.addProperty("FBankDetails", p.getOrDefault("fromuserbankdetails", ""));
        row.addProperty("DMR", "true".equals(p.get("isdmr")));
        row.addProperty("ReferenceNumber", p.getOrDefault("referencenumber", ""));
        s.array("PaymentRequests").add(row);
        return StandInServer.status("SUCCESS", "Payment request of " + amount + " sent to " + to.get("UserID").getAsString(), "PAYMENTREQUEST");
    }

    static JsonObject userBanks(StandInServer s, Map<String, String> p) {
        if (s.auth(p) == null) {
            return StandInServer.unauthorised();
        }
        if (s.user(p.getOrDefault("touserid", "")) == null) {
            return StandInServer.status("FAILURE", "User not found", "PAYMENTREQUESTUSERDETAILS");
        }
        JsonObject reply = StandInServer.status("SUCCESS", "SUCCESS", "PAYMENTREQUESTUSERDETAILS");
        reply.add("FBankList", s.data.get("Banks"));
        return reply;
    }

    static JsonObject emsPay(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        double amount = StandInServer.amount(p, "amount");
        String bill = p.getOrDefault("externalref", "");
        if (amount <= 0 || bill.isEmpty()) {
            return StandInServer.status("FAILURE", "Bill Number and Amount Required", "EMSPAY");
        }
        double before = StandInServer.balance(user, "Balance");
        if (amount > before) {
            return StandInServer.status("FAILURE", "Insufficient Balance", "EMSPAY");
        }
        int id = s.nextId();
        s.record(user, "Balance", -amount, "RECHARGE", "EMS Pay " + bill, String.valueOf(id));
        JsonObject row = new JsonObject();
        row.addProperty("ID", id);
        row.add("FUserID", user.get("UserID"));
        row.addProperty("TUserID", "EMS");
        row.addProperty("Amount", amount);
        row.addProperty("Remarks", "Bill " + bill);
        row.addProperty("FOBalance", before);
        row.add("FBalance", user.get("Balance"));
        row.addProperty("TOBalance", 0.0);
        row.addProperty("TBalance", 0.0);
        row.addProperty("PaymentType", "DEBIT");
        row.addProperty("PDate", StandInServer.today());
        row.addProperty("PTime", StandInServer.now());
        row.addProperty("TransactionDetails", "EMS Pay " + bill);
        row.addProperty("Status", true);
        row.addProperty("Reason", "");
        row.addProperty("DA", 0.0);
        row.addProperty("DP", 0.0);
        row.addProperty("TotalAmount", amount);
        row.addProperty("DMR", false);
        s.array("Payments").add(row);
        return StandInServer.status("SUCCESS", "Bill " + bill + " paid", "EMSPAY");
    }

    static JsonObject salesOrder(StandInServer s, Map<String, String> p) {
        JsonObject user = s.auth(p);
        if (user == null) {
            return StandInServer.unauthorised();
        }
        JsonObject product = null;
        for (JsonElement e : s.array("ProductsList")) {
            if (e.getAsJsonObject().get("Name").getAsString().equalsIgnoreCase(p.getOrDefault("product", ""))) {
                product = e.getAsJsonObject();
            }
        }
        int qty = (int) StandInServer.amount(p, "qty");
        if (product == null || qty <= 0) {
            return StandInServer.status("FAILURE", "Invalid Product or Qty", "SALESORDER");
        }
        double price = product.get("Price").getAsDouble();
        JsonObject row = new JsonObject();
        row.addProperty("ID", s.nextId());
        row.addProperty("CustomerName", p.getOrDefault("name", ""));
        row.addProperty("MobileNumber", p.getOrDefault("mobilenumber", ""));
        row.addProperty("Address", p.getOrDefault("address", ""));
        row.addProperty("PinCode", p.getOrDefault("pincode", ""));
        row.addProperty("Remarks", "");
        row.add("UserID", user.get("UserID"));
        row.add("ProductCategory", product.get("Category"));
        row.add("ProductName", product.get("Name"));
        row.addProperty("Qty", qty);
        row.addProperty("Amount", price);
        row.addProperty("TotalAmount", price * qty);
        row.add("ProductImageURL", product.get("ImageURL"));
        row.addProperty("ODate", StandInServer.today());
        row.addProperty("OTime", StandInServer.now());
        row.addProperty("Status", "PENDING");
        row.addProperty("DDate", "");
        row.addProperty("DTime", "");
        s.array("SalesOrders").add(row);
        return StandInServer.status("SUCCESS", "Order placed for " + qty + " x " + product.get("Name").getAsString(), "SALESORDER");
    }
}
