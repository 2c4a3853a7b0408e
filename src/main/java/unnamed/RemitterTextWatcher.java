/*
 * Text watcher for the money transfer screen; only onTextChanged does work, and the before and
 * after callbacks and private helpers are empty. Both kinds fire when the text reaches one exact
 * length. Typing past that length does not fire again, but deleting back to it does.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.cloud.bsvspay.MoneyTransferActivity;

// Kind 0 looks up the remitter once ten digits are entered; other kinds check the four-digit PIN.
public final class RemitterTextWatcher implements TextWatcher {
    public final int kind;
    public final MoneyTransferActivity activity;

    public RemitterTextWatcher(MoneyTransferActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void onRemitterEdited(Editable editable) {}

    private final void onPinEdited(Editable editable) {}

    private final void onBeforeTextChangedPrivate(int start, int count, int after, CharSequence text) {}

    private final void onTextChangedPrivate(int start, int before, int count, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (kind) {
            case 0:
                {
                    MoneyTransferActivity activity = this.activity;
                    // The check reads remitterMobileInput rather than the callback text and trims
                    // it, so ten characters with a space leave nine, which sets the error instead
                    // of starting the lookup.
                    if (text.length() == 10) {
                        try {
                            String mobile = String.valueOf(activity.remitterMobileInput.getText()).trim();
                            if (mobile.length() != 10) {
                                activity.remitterMobileInput.setError("Remitter Mobile Number Required");
                            } else {
                                // The form is reset first. After a 100 ms pause, submitRecharge
                                // runs with the mobile number, five empty strings and the sender
                                // details URL. Any exception in this block is dropped.
                                activity.resetForm(false);
                                Thread.sleep(100L);
                                activity.submitRecharge(activity.username, activity.password, activity.deviceId, mobile,
                                        "", "", "", "", "", MoneyTransferActivity.senderDetailsUrl);
                            }
                        } catch (Exception e) {}
                    }
                    return;
                }
            default:
                {
                    MoneyTransferActivity activity = this.activity;
                    if (text.length() == 4) {
                        try {
                            // The text in remarksInput must equal mpin exactly. A match hides the
                            // soft keyboard, and a mismatch shows a short "Invalid Pin" toast.
                            if (String.valueOf(activity.remarksInput.getText()).equals(activity.mpin)) {
                                ((InputMethodManager) activity.remarksInput.getContext().getSystemService("input_method"))
                                        .hideSoftInputFromWindow(activity.remarksInput.getWindowToken(), 0);
                            } else {
                                Toast.makeText(activity.activity, "Invalid Pin", 0).show();
                            }
                        } catch (Exception e) {}
                    }
                    return;
                }
        }
    }
}
