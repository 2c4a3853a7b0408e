/*
 * Decodes an image source through ImageDecoder and accepts it only when the result is an animated
 * drawable, wrapping it for later use. Target sizes and request options pass into a
 * SizeDecodeListener during decoding. Instances just hold a list and a buffer pool given to the
 * constructor.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;

public final class AnimatedImageLoader {

    public final ArrayList items;
    public final BufferPool helper;

    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int target, int target2, RequestOptions viewHolder) throws IOException {
        // The listener receives both target sizes and the options, so it can adjust decoding
        // before the drawable is built.
        Drawable drawable = ImageDecoder.decodeDrawable(source, new SizeDecodeListener(target, target2, viewHolder));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
        }
        // Reports the drawable that is not animated
        DecodeErrors.unexpectedType(drawable, "Received unexpected drawable type for animated image, failing: ");
        // Null is returned only if unexpectedType returns normally for a non-animated result.
        return null;
    }

    public AnimatedImageLoader(ArrayList items, BufferPool viewHolder) {
        this.items = items;
        helper = viewHolder;
    }
}
