/*
 * Decorates another TransformationMethod. Outside edit mode it applies the wrapped transformation
 * if there is one, then reformats the whole result through TextDirectionHelper when that helper
 * reports direction 1. Focus changes are forwarded to the wrapped method, and with no wrapped
 * method they are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class WrappedTransformationMethod implements TransformationMethod {

    public final TransformationMethod wrapped;


    public WrappedTransformationMethod(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In edit mode the text comes back untouched, and even the wrapped method is skipped.
        if (view.isInEditMode()) {
            return source;
        } else {
            if (this.wrapped != null) {
                source = this.wrapped.getTransformation(source, view);
            }

            // A null result from the wrapped method is returned as null. Otherwise format covers
            // the full range from 0 to the length.
            if (source != null && TextDirectionHelper.getInstance().getDirection() == 1) {
                TextDirectionHelper instance = TextDirectionHelper.getInstance();
                CharSequence charSequence = source;
                int index = charSequence.length();

                source = instance.format(charSequence, 0, index);
            }

            return source;
        }
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (this.wrapped != null) {
            this.wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }

    }
}
