/*
 * Acts after each edit of one change-password PIN field, chosen from the activity by index, and
 * only when the text is exactly four characters long. The old-PIN field is first matched against
 * "mpin" in the "MyCloudPref" preferences, and a mismatch toasts and returns before the keyboard
 * step.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cloud.bsvspay.ChangePasswordActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Watches the three PIN fields of the change password screen (index 0 old, 1 new, 2 confirm).
 * Once four digits are in, the keyboard is put away; the old PIN is first checked against the
 * stored one.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final ChangePasswordActivity activity;
    public final int index;

    public PasswordTextWatcher(ChangePasswordActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ChangePasswordActivity a = this.activity;
        TextInputEditText input;
        // 0 is oldPinInput, 1 is newPinInput, and any other value falls to confirmPinInput.
        switch (this.index) {
            case 0:
                input = a.oldPinInput;
                if (editable.length() == 4) {
                    String mpin = a.getApplicationContext().getSharedPreferences("MyCloudPref", 0).getString("mpin", "");
                    // With a stored mpin of "1234", typing "1235" toasts "Invalid Pin" and leaves
                    // the keyboard open; a missing key reads as empty and never equals four
                    // characters.
                    if (!String.valueOf(input.getText()).equals(mpin)) {
                        Toast.makeText(a.self, "Invalid Pin", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                break;
            case 1:
                input = a.newPinInput;
                break;
            default:
                input = a.confirmPinInput;
                break;
        }
        // Three or five characters do nothing here, so editing past four keeps the keyboard as it
        // is.
        if (editable.length() == 4) {
            ((InputMethodManager) input.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}
