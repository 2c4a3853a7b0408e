package unnamed;

import com.cloud.bsvspay.MoneyTransferActivity;

import java.util.HashMap;

/**
 * The transfer POST of the money transfer screen (Recharge, RechargeList, Compliant): the request
 * type (GETBENEFICIARYNAME, CONFIRM, RECHARGE, RECHARGELIST, COMPLIANT) with the form's sender,
 * beneficiary, bank and amount, the PIN, and a complaint's recharge id and message.
 */
public final class TransferWithOtpRequest extends ApiRequest {
    public final String[] values;

    public TransferWithOtpRequest(MoneyTransferActivity activity, String url, ApiCallback responseListener,
                                  ErrorCallback errorListener, String value1, String value2, String value3,
                                  String value4, String value5, String value6, String value7, String value8,
                                  String value9, String value10, String value11, String value12, String value13,
                                  String value14, String value15, String value16) {
        super(1, url, responseListener, errorListener);
        this.values = new String[]{value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
                value11, value12, value13, value14, value15, value16};
    }

    @Override
    public final HashMap getParams() {
        String[] names = {"username", "password", "androidid", "customermobilenumber", "accountnumber", "amount",
                "pin", "remittermobilenumber", "requesttype", "beneficiaryname", "bankname", "bankid", "ifsc",
                "beneficiaryid", "rechargeid", "message"};
        HashMap params = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            params.put(names[i], this.values[i]);
        }
        return params;
    }
}
