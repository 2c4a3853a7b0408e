// Stands in for com.google.android.material.snackbar.SnackbarContentLayout (Material Components,
// served only as an AAR): the row of a snackbar holding its message text (R.id.snackbar_text when the
// layout has it, else a TextView of its own).
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    TextView messageView;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getMessageView() {
        if (messageView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof TextView) {
                    messageView = (TextView) getChildAt(i);
                    return messageView;
                }
            }
            messageView = new TextView(getContext());
            addView(messageView);
        }
        return messageView;
    }
}
