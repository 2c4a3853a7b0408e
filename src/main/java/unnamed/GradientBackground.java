package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * A button background from the settings' comma list of colours, left to right, with the corner
 * radius r in pixels. The text colour is the button's own and is not part of the background.
 */
public final class GradientBackground extends GradientDrawable {
    public GradientBackground(String textColor, String[] colors, int r) {
        super(Orientation.LEFT_RIGHT, parseColors(colors));
        setCornerRadius(r);
    }

    private static int[] parseColors(String[] colors) {
        int[] parsed = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            parsed[i] = Color.parseColor(colors[i].trim());
        }
        return parsed;
    }
}
