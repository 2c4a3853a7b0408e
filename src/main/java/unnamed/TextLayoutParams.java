/*
 * Value object for text layout settings: a TextPaint, a text direction heuristic, a break strategy
 * and a hyphenation frequency, built from those parts or copied from PrecomputedText.Params.
 * equals and hashCode compare paint attributes one by one rather than paint identity, so two
 * distinct paints with the same settings match. toString prints most of those attributes.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic direction;
    public final int strategy;
    public final int frequency;

    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic direction, int strategy, int frequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(paint).setBreakStrategy(strategy).setHyphenationFrequency(frequency)
                    .setTextDirection(direction).build();
        }
        this.paint = paint;
        this.direction = direction;
        this.strategy = strategy;
        this.frequency = frequency;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the integer fields are tested before any
        // paint attribute is read.
        if (obj != this) {
            if (obj instanceof TextLayoutParams) {
                TextLayoutParams other = (TextLayoutParams) obj;
                int strategy = other.strategy;
                TextPaint otherPaint = other.paint;
                if (this.strategy == strategy && frequency == other.frequency) {
                    TextPaint paint = this.paint;
                    // The attributes compared are size, scale, skew, letter spacing, elegant
                    // height, font feature settings (TextUtils.equals counts two nulls as equal),
                    // flags, and locales (the locale list on API 24 and up, the single locale
                    // below). Typeface is also compared, with null matching only null, and
                    // direction by reference. Font variation settings are not compared, though
                    // toString shows them.
                    if (paint.getTextSize() == otherPaint.getTextSize() && paint.getTextScaleX() == otherPaint.getTextScaleX()
                            && paint.getTextSkewX() == otherPaint.getTextSkewX()
                            && paint.getLetterSpacing() == otherPaint.getLetterSpacing()
                            && paint.isElegantTextHeight() == otherPaint.isElegantTextHeight()
                            && TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                            && paint.getFlags() == otherPaint.getFlags() && (Build.VERSION.SDK_INT >= 24
                            ? paint.getTextLocales().equals(otherPaint.getTextLocales())
                            : paint.getTextLocale().equals(otherPaint.getTextLocale())) && (paint.getTypeface() == null
                            ? otherPaint.getTypeface() == null : paint.getTypeface().equals(otherPaint.getTypeface()))
                            && direction == other.direction) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same attributes as equals except font feature settings; leaving one out still
        // gives equal objects equal hashes. The locale source switches at API 24 exactly as in
        // equals.
        int sdk = Build.VERSION.SDK_INT;
        TextDirectionHeuristic direction = this.direction;
        int frequency = this.frequency;
        int strategy = this.strategy;
        TextPaint paint = this.paint;
        if (sdk >= 24) {
            return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(),
                    paint.getFlags(), paint.getTextLocales(), paint.getTypeface(), paint.isElegantTextHeight(), direction,
                    strategy, frequency);
        }
        return Objects.hash(paint.getTextSize(), paint.getTextScaleX(), paint.getTextSkewX(), paint.getLetterSpacing(),
                paint.getFlags(), paint.getTextLocale(), paint.getTypeface(), paint.isElegantTextHeight(), direction,
                strategy, frequency);
    }

    @Override
    public final String toString() {
        // Output looks like {textSize=14.0, textScaleX=1.0, ...}. Variation settings are appended
        // only on API 26 and up, and flags and font feature settings never appear.
        StringBuilder builder = new StringBuilder("{");
        TextPaint paint = this.paint;
        builder.append("textSize=" + paint.getTextSize());
        builder.append(", textScaleX=" + paint.getTextScaleX());
        builder.append(", textSkewX=" + paint.getTextSkewX());
        builder.append(", letterSpacing=" + paint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24) {
            builder.append(", textLocale=" + paint.getTextLocales());
        } else {
            builder.append(", textLocale=" + paint.getTextLocale());
        }
        builder.append(", typeface=" + paint.getTypeface());
        if (sdk >= 26) {
            builder.append(", variationSettings=" + paint.getFontVariationSettings());
        }
        return builder.append(", textDir=" + direction).append(", breakStrategy=" + strategy)
                .append(", hyphenationFrequency=" + frequency).append("}").toString();
    }

    /**
     * Copies the four parts straight out of the platform params without building new ones.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        paint = params.getTextPaint();
        direction = params.getTextDirection();
        strategy = params.getBreakStrategy();
        frequency = params.getHyphenationFrequency();
    }
}
