package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cloud.bsvspay.MobileRechargeActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * PIN field of the mobile recharge confirm dialog: once four digits are typed they are compared
 * with the stored mpin; a match hides the keyboard, anything else shows "Invalid Pin".
 */
public final class MobilePinTextWatcher implements TextWatcher {
    public final MobileRechargeActivity activity;
    public final TextInputEditText pinInput;

    public MobilePinTextWatcher(MobileRechargeActivity activity, TextInputEditText pinInput) {
        this.activity = activity;
        this.pinInput = pinInput;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() == 4) {
            try {
                if (String.valueOf(pinInput.getText()).equals(activity.mpin)) {
                    ((InputMethodManager) pinInput.getContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(pinInput.getWindowToken(), 0);
                } else {
                    Toast.makeText(activity.activity, "Invalid Pin", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {}
        }
    }
}
