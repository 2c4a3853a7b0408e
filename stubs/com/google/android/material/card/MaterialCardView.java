// Stands in for com.google.android.material.card.MaterialCardView (Material Components, served only
// as an AAR): a card whose outline (stroke) colour can be set.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        card.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), color);
        if (getBackground() != card) {
            setBackground(card);
        }
    }
}
