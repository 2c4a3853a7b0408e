package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.cloud.bsvspay.BroadbandRechargeActivity;
import com.cloud.bsvspay.DTHRechargeActivity;
import com.cloud.bsvspay.ElectricityRechargeActivity;
import com.cloud.bsvspay.MainActivity;
import com.cloud.bsvspay.MobileRechargeActivity;
import com.cloud.bsvspay.PostpaidRechargeActivity;
import com.cloud.bsvspay.SalesOrderActivity;

/**
 * A merged text watcher; kind picks the field it watches. 0, 2 and 7: the PIN of the broadband,
 * electricity and postpaid confirm dialogs (at four characters it is compared with the stored mpin:
 * a match hides the keyboard, anything else toasts "Invalid Pin"). 6: the search box of the
 * beneficiary dialog, which filters the adapter's list. 1: the PIN of the DTH confirm dialog, as 0.
 * 3: the PIN of the PIN login screen (MainActivity), as 0.
 * 4: the mobile number of the mobile recharge screen; at ten digits its operator and circle are
 * looked up (Android/GetOperatorName).
 */
public final class PinTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public PinTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // At four characters: keyboard away when the PIN matches the stored mpin, else a toast.
    public static void checkPin(Context context, EditText pinInput, String mpin, CharSequence text) {
        if (text.length() == 4) {
            try {
                if (String.valueOf(pinInput.getText()).equals(mpin)) {
                    ((InputMethodManager) pinInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(pinInput.getWindowToken(), 0);
                } else {
                    Toast.makeText(context, "Invalid Pin", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {}
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 0: {
                BroadbandRechargeActivity activity = (BroadbandRechargeActivity) this.owner;
                checkPin(activity, activity.remarksInput, activity.mpin, text);
                return;
            }
            case 1: {
                DTHRechargeActivity activity = (DTHRechargeActivity) this.owner;
                checkPin(activity, activity.pinInput, activity.mpin, text);
                return;
            }
            case 3: {
                MainActivity activity = (MainActivity) this.owner;
                checkPin(activity, activity.pinInput, activity.mpin, text);
                return;
            }
            case 4: {
                MobileRechargeActivity activity = (MobileRechargeActivity) this.owner;
                if (text.length() == 10) {
                    ButtonStateHelper.setLoading(true, activity.progressBar, activity.submitButton, activity.cancelButton);
                    ApiRequest request = new RechargeInfoRequest(activity.operatorNameUrl, new MobileRechargeCallback(activity, 7),
                            new MobileRechargeCallback(activity, 8), activity.username, activity.password, activity.deviceId,
                            text.toString(), "", "", 0);
                    request.retryPolicy = new TimeoutRetryPolicy(30000);
                    Volley.newRequestQueue(activity).add(request);
                }
                return;
            }
            case 2: {
                ElectricityRechargeActivity activity = (ElectricityRechargeActivity) this.owner;
                checkPin(activity, activity.spareEditText, activity.mpin, text);
                return;
            }
            case 6:
                ((TransferListAdapter) this.owner).getFilter().filter(text);
                return;
            case 7: {
                PostpaidRechargeActivity activity = (PostpaidRechargeActivity) this.owner;
                checkPin(activity, activity.pinInput, activity.mpin, text);
                return;
            }
            case 8:
                ((SalesOrderActivity) this.owner).updateTotalAmount();
                return;
        }
    }
}
