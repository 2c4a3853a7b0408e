// Stands in for com.google.android.material.button.MaterialButton (Material Components, served only
// as an AAR): a button drawn on a rounded shape whose colour, corner radius and stroke can be set.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    final GradientDrawable shape = new GradientDrawable();
    boolean checked;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setColor(0xFF6200EE);
        shape.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    public void setCornerRadius(int cornerRadius) {
        shape.setCornerRadius(cornerRadius);
        if (getBackground() != shape) {
            setBackground(shape);
        }
    }

    public boolean isChecked() {
        return checked;
    }
}
