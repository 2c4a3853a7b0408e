/*
 * Both constructors end in the ten-value array: the first three values are always sent as
 * username, password and androidid, and getParams pairs the rest in order with the key list that
 * kind selects. The MoneyTransferActivity constructor fixes kind 2 and sets the tenth value to "".
 */
package unnamed;

import com.cloud.bsvspay.MoneyTransferActivity;

import java.util.HashMap;

/**
 * Form POST shared by several screens, selected by kind: 0 EMS pay, 1 mobile recharge, 2 the money
 * transfer sender calls (lookup, add sender, sender OTP), 3 payment request.
 */
public final class PaymentRequestJsonRequest extends ApiRequest {
    public final int kind;
    public final String[] values;

    public PaymentRequestJsonRequest(String url, ApiCallback responseListener, ErrorCallback errorListener,
                                     String value1, String value2, String value3, String value4, String value5,
                                     String value6, String value7, String value8, String value9, String value10,
                                     int kind) {
        super(1, url, responseListener, errorListener);
        this.kind = kind;
        // Index i + 3 of this array feeds key i, so kinds 0, 1 and 3, with seven keys each, use
        // indices 3 to 9, and kind 2, with six keys, uses 3 to 8.
        this.values = new String[]{value1, value2, value3, value4, value5, value6, value7, value8, value9, value10};
    }

    public PaymentRequestJsonRequest(MoneyTransferActivity activity, String url, ApiCallback responseListener,
                                     ErrorCallback errorListener, String value1, String value2, String value3,
                                     String value4, String value5, String value6, String value7, String value8,
                                     String value9) {
        // The tenth value is "" and is never sent, since kind 2 has six keys.
        this(url, responseListener, errorListener, value1, value2, value3, value4, value5, value6, value7, value8,
                value9, "", 2);
    }

    @Override
    public final HashMap getParams() {
        String[] names;
        switch (kind) {
            case 0:
                names = new String[]{"amount", "externalref", "transactionreference", "location", "pincode",
                        "devicetag", "deviceid"};
                break;
            case 1:
                names = new String[]{"operator", "circle", "rechargetype", "pin", "mobilenumber", "amount", "mpin"};
                break;
            case 2:
                // Here value4 (index 3) goes out as remittermobilenumber and value9 (index 8) as
                // otpreference.
                names = new String[]{"remittermobilenumber", "firstname", "lastname", "pincode", "otp", "otpreference"};
                break;
            // Any kind other than 0, 1 or 2 sends the payment request keys.
            default:
                names = new String[]{"touserid", "isdmr", "amount", "fromuserbankdetails", "modeofpayment",
                        "touserbankdetails", "referencenumber"};
                break;
        }
        // A key put twice would keep the later value; none of the lists repeats a credential key.
        HashMap params = new HashMap<>();
        params.put("username", values[0]);
        params.put("password", values[1]);
        params.put("androidid", values[2]);
        for (int i = 0; i < names.length; i++) {
            params.put(names[i], values[i + 3]);
        }
        return params;
    }
}
