/*
 * Builds WindowInsetsCompat on a platform WindowInsets.Builder, starting either empty or from
 * existing insets. Setters convert compat Insets to platform ones as they are called; build
 * applies pending inset types, then copies the base class's overridden insets and bounding rects
 * onto the result.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends WindowInsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        builder = WindowInsetsBuilders.newBuilder();
    }

    public WindowInsetsBuilderImpl(WindowInsetsCompat insetsCompat) {
        super(insetsCompat);
        WindowInsets insets = insetsCompat.toWindowInsets();
        // A compat value with no platform insets starts from an empty platform builder.
        builder = insets != null ? WindowInsetsBuilders.builderFrom(insets) : WindowInsetsBuilders.newBuilder();
    }

    @Override
    public WindowInsetsCompat build() {
        // Runs before builder.build(), so anything it sets on the builder is part of the built
        // insets.
        applyInsetTypes();
        WindowInsetsCompat result = new WindowInsetsCompat(builder.build());
        Insets[] insetsArray = insetsTypeMask;
        WindowInsetsImpl target = result.impl;
        target.setOverriddenInsets(insetsArray);
        // The result is left without a root window insets reference.
        target.setRootWindowInsets(null);
        target.setBoundingRects(boundingRects);
        target.setBoundingRectsIgnoringVisibility(boundingRectsIgnoringVisibility);
        return result;
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets insets) {
        builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets insets) {
        builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets insets) {
        builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets insets) {
        builder.setTappableElementInsets(insets.toPlatformInsets());
    }
}
