/*
 * Drives a checkable end icon that shows or hides a password field's text by swapping its
 * transformation method. The attached EditText is kept in a field, and both setUp and attachment
 * refresh the icon state. Clicks go to a ClickDispatcher bound to this delegate.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.bsvspay.R;

/* loaded from: classes.dex */
public final class PasswordToggleDelegate extends EndIconBehavior {
    public EditText editText;
    public int endIconDrawable;
    public final ClickDispatcher onIconClickListener;

    /**
     * A nonzero i replaces the default eye drawable; 0 keeps the default.
     */
    public PasswordToggleDelegate(EndIconLayout endIconLayout, int i) {
        super(endIconLayout);
        this.endIconDrawable = R.drawable.design_password_eye;
        this.onIconClickListener = new ClickDispatcher(7, this);
        if (i != 0) {
            this.endIconDrawable = i;
        }
    }

    @Override // unnamed.EndIconBehavior
    public final void setUp() {
        refreshIconState();
    }

    @Override // unnamed.EndIconBehavior
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override // unnamed.EndIconBehavior
    public final int getIconDrawableRes() {
        return this.endIconDrawable;
    }

    @Override // unnamed.EndIconBehavior
    public final View.OnClickListener getOnIconClickListener() {
        return this.onIconClickListener;
    }

    @Override // unnamed.EndIconBehavior
    public final boolean isCheckable() {
        return true;
    }

    @Override // unnamed.EndIconBehavior
    public final boolean isChecked() {
        // Checked means the text is visible: the result is true when no EditText is attached or
        // when the current transformation is not a PasswordTransformationMethod.
        TextView editText = this.editText;
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override // unnamed.EndIconBehavior
    public final void onEditTextAttached(EditText editText) {
        // The field is stored before the refresh, so the refresh sees the new EditText.
        this.editText = editText;
        refreshIconState();
    }

    @Override // unnamed.EndIconBehavior
    public final void applyPasswordMaskIfNeeded() {
        EditText editText = this.editText;
        if (editText != null) {
            int inputType = editText.getInputType();
            // Masking is applied only for these four input type values; any other input type keeps
            // its current transformation.
            if (inputType == 144 || inputType == 224 || inputType == 16 || inputType == 128) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override // unnamed.EndIconBehavior
    public final void restorePasswordMask() {
        EditText editText = this.editText;
        if (editText != null) {
            // Unlike applyPasswordMaskIfNeeded, this masks regardless of input type, and with no
            // EditText attached it does nothing.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
