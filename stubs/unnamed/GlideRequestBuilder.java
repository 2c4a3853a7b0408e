// Stands in for Glide's com.bumptech.glide.RequestBuilder (Glide is served only as an AAR):
// downloads the URL on a worker thread (HttpURLConnection), decodes it with BitmapFactory, scales
// it to the override size when one is set, keeps it in a small memory cache, and sets it on the
// ImageView or hands it to the target on the main thread.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GlideRequestBuilder {
    static final ExecutorService WORKERS = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    static final LruCache<String, Bitmap> MEMORY_CACHE = new LruCache<>(64);
    // The request each ImageView waits for, so a late image does not replace a newer one.
    static final Map<ImageView, GlideRequestBuilder> VIEW_REQUESTS = new WeakHashMap<>();

    final Context context;
    final Object model;
    int width = -1;
    int height = -1;

    public GlideRequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public GlideRequestBuilder override(int width, int height) {
        GlideRequestBuilder copy = applyOptions();
        copy.width = width;
        copy.height = height;
        return copy;
    }

    // The options step: a request of its own with the same model and size, which can be started again.
    public GlideRequestBuilder applyOptions() {
        GlideRequestBuilder copy = new GlideRequestBuilder(context, model);
        copy.width = width;
        copy.height = height;
        return copy;
    }

    public void into(ImageView view) {
        synchronized (VIEW_REQUESTS) {
            VIEW_REQUESTS.put(view, this);
        }
        load(bitmap -> {
            synchronized (VIEW_REQUESTS) {
                if (VIEW_REQUESTS.get(view) != this) {
                    return;
                }
                VIEW_REQUESTS.remove(view);
            }
            view.setImageDrawable(bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap));
        });
    }

    // Loads with the size of the given request and hands the image to the target; a failed load
    // reaches no target, as in the library.
    public void intoTarget(CustomTarget<Drawable> target, GlideRequestBuilder options) {
        GlideRequestBuilder request = this;
        if (options != null && options != this) {
            request = applyOptions();
            request.width = options.width;
            request.height = options.height;
        }
        request.load(bitmap -> {
            if (bitmap != null) {
                target.onResourceReady(new BitmapDrawable(context.getResources(), bitmap), null);
            }
        });
    }

    // Fetches the image into the memory cache without showing it.
    public void preload() {
        load(bitmap -> {
        });
    }

    interface Delivery {
        void deliver(Bitmap bitmap);
    }

    String cacheKey() {
        if (model instanceof String) {
            return model + "@" + width + "x" + height;
        }
        return null;
    }

    void load(Delivery delivery) {
        Handler main = new Handler(Looper.getMainLooper());
        String key = cacheKey();
        if (key != null) {
            Bitmap cached = MEMORY_CACHE.get(key);
            if (cached != null) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    delivery.deliver(cached);
                } else {
                    main.post(() -> delivery.deliver(cached));
                }
                return;
            }
        }
        if (model == null || "".equals(model)) {
            main.post(() -> delivery.deliver(null));
            return;
        }
        WORKERS.execute(() -> {
            Bitmap bitmap = null;
            try {
                byte[] data = model instanceof byte[] ? (byte[]) model : download(String.valueOf(model));
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null && width > 0 && height > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                if (bitmap != null && key != null) {
                    MEMORY_CACHE.put(key, bitmap);
                }
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            main.post(() -> delivery.deliver(result));
        });
    }

    static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
