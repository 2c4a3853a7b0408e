// Stands in for Glide's DefaultOnHeaderDecodedListener (served only as an AAR): decodes the image at the
// requested size (Integer.MIN_VALUE for either side keeps the image's own size).
package unnamed;

import android.graphics.ImageDecoder;

public final class SizeDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final RequestOptions options;

    public SizeDecodeListener(int width, int height, RequestOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
