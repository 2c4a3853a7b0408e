/*
 * One instance serves as the balance transfer screen's amount and discount watcher, request error
 * handler, user picker result handler, insets listener and balance type switch listener, all
 * acting on the PaymentActivity it holds. The picker result and the switch both end in
 * requestUserDetails; the picker first writes the chosen id into toUserIdInput.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.cloud.bsvspay.PaymentActivity;

/**
 * The balance transfer screen's callbacks: recomputes the totals when the amount or the discount
 * changes, reports a failed request, pads the page by the system bars, takes the user picked in
 * ToUserListActivity and re-reads the user's details when the balance type is switched.
 */
public final class PaymentCallbacks implements TextWatcher, ErrorCallback, ActivityResultCallback,
        OnApplyWindowInsetsListener, CompoundButton.OnCheckedChangeListener {
    public final PaymentActivity activity;

    public PaymentCallbacks(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // prepareConfirmation runs on every edit, deletions included, even when the field is
        // emptied.
        this.activity.prepareConfirmation();
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        PaymentActivity a = this.activity;
        String message = ViewUtils.errorDetail(error);
        a.showError("ERROR NE001: " + message);
        // Passes false to end the loading state of the progress bar and the submit and cancel
        // buttons.
        ButtonStateHelper.setLoading(false, a.progressBar, a.submitButton, a.cancelButton);
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResultData data = (ActivityResultData) result;
        // A cancelled pick, or one without an Intent, leaves the field and the details untouched;
        // the id comes from the "result" extra.
        if (data.resultCode == Activity.RESULT_OK && data.data != null) {
            this.activity.toUserIdInput.setText(data.data.getStringExtra("result"));
            this.activity.requestUserDetails();
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Whitespace only, such as "  ", trims to empty and sends no request, so switching before
        // a user is chosen does nothing.
        if (!String.valueOf(this.activity.toUserIdInput.getText()).trim().isEmpty()) {
            this.activity.requestUserDetails();
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The padding equals the insets of mask 519 on every side, and the insets are returned as
        // received.
        Insets insets = windowInsets.impl.getInsets(519);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        ViewUtils.styleStatusBar(this.activity.settings, view);
        return windowInsets;
    }
}
