// Stands in for com.google.android.material.textfield.TextInputLayout (Material Components, served
// only as an AAR): shows its hint as a label above the field, draws the field's outlined box, and
// shows the error text under the field.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    final TextView hintView;
    final TextView errorView;
    final GradientDrawable box = new GradientDrawable();
    EditText editText;
    ColorStateList boxStrokeColors;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hintView = new TextView(context);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(GONE);
        super.addView(hintView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(errorView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        CharSequence hint = a.getText(0);
        a.recycle();
        setHint(hint);
        box.setColor(Color.TRANSPARENT);
        box.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), Color.GRAY);
        box.setCornerRadius(4 * getResources().getDisplayMetrics().density);
    }

    // Children from the layout go between the label and the error line; the field takes over the hint.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, indexOfChild(errorView), params);
        // A second EditText is added here as a plain child, whereas TextInputLayout throws
        // IllegalArgumentException because it takes only one.
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            if (hintView.getText().length() == 0 && editText.getHint() != null) {
                setHint(editText.getHint());
            }
            editText.setHint(null);
            editText.setBackground(box);
        }
    }

    public void setHint(CharSequence hint) {
        hintView.setText(hint);
        hintView.setVisibility(hint == null || hint.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getHint() {
        return hintView.getText();
    }

    public void setHintTextColor(ColorStateList hintTextColor) {
        hintView.setTextColor(hintTextColor);
    }

    public void setBoxStrokeColorStateList(ColorStateList boxStrokeColors) {
        this.boxStrokeColors = boxStrokeColors;
        box.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), boxStrokeColors);
    }

    public void setBoxCornerRadii(float topStart, float topEnd, float bottomStart, float bottomEnd) {
        box.setCornerRadii(new float[] {topStart, topStart, topEnd, topEnd, bottomEnd, bottomEnd, bottomStart, bottomStart});
    }

    public void setError(CharSequence error) {
        errorView.setText(error);
        // Only null hides the error line here, so an empty text leaves it shown but blank;
        // TextInputLayout hides it for empty text too.
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }
}
