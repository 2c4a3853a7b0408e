/*
 * Creates drawable loaders and wires a tree of scoped providers around an Android Context. The
 * type set by the constructor picks which loader create returns. init runs its work on a single
 * short-lived background thread, and load resolves a resource id against the stored context and
 * theme. buildComponents needs a context and assembles one shared Components graph, feeding the
 * same store provider into several slots.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DrawableLoaderFactory implements DataFetcherFactory, ResourceDecoderFactory, ResourceTranscoder {
    public Context context;
    /**
     * Set by whichever constructor is used: the no-argument form gives 0, the single-Context form
     * gives 2, and the two-argument form stores the value passed in.
     */
    public final int type;

    @Override
    public Class getResourceClass() {
        return Drawable.class;
    }

    @Override
    public void init(ResultCallback callback) {
        final ScheduledExecutorThreadFactory scheduledExecutorThreadFactory = new ScheduledExecutorThreadFactory("EmojiCompatInitializer");
        // With zero core threads and at most one thread, tasks run one at a time, and the thread
        // exists only while there is work or within the 15-second keep-alive.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), scheduledExecutorThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitRunnable(this, callback, threadPoolExecutor, 2));
    }

    @Override
    public void release(Object resource) {
        Drawable drawable = (Drawable) resource;
    }

    @Override
    public Object load(int resourceId, Resources.Theme theme, Resources resources) {
        return DrawableResources.load(this.context, this.context, resourceId, theme);
    }

    @Override
    public ImageLoader create(ComponentHolder multi) {
        // Type 1 feeds this factory into a StreamLoader, and types 3 and 4 build FileLoaders with
        // 0 and 2. Any other type, such as 0 or 2, asks the holder for its Integer-to-InputStream
        // registry.
        switch (this.type) {
            case 1:
                return new StreamLoader(this.context, this);
            default:
                return new StreamLoader(this.context, multi.getRegistry(Integer.class, InputStream.class));
            case 3:
                return new FileLoader(this.context, 0);
            case 4:
                return new FileLoader(this.context, 2);
        }
    }

    public DrawableLoaderFactory(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    public DrawableLoaderFactory() {
        // Leaves context null, so buildComponents throws until a context is assigned.
        this.type = 0;
    }

    public DrawableLoaderFactory(Context context) {
        this.type = 2;
        // Stores the application context rather than the given one, so a passed activity is not
        // kept by this factory.
        this.context = context.getApplicationContext();
    }

    public Components buildComponents() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        Components components = new Components();
        ScopedProvider baseProvider = Scopes.of(ResultCallback.EMPTY);
        components.baseProvider = baseProvider;
        ContextHolder contextHolder = new ContextHolder(24, context);
        components.contextHolder = contextHolder;
        ProviderFactory contextFactory = new ProviderFactory(9, contextHolder);
        ProviderWrapper factoryWrapper = new ProviderWrapper(6, contextHolder, contextFactory);
        ScopedProvider factoryProvider = Scopes.of(factoryWrapper);
        components.factoryProvider = factoryProvider;
        // Read back from components after it was stored, so the reference holder and its factory
        // use the same context holder as the factory provider.
        ContextHolder contextHolder2 = components.contextHolder;
        components.referenceHolder = new ReferenceHolder(contextHolder2);
        ProviderFactory referenceFactory = new ProviderFactory(18, contextHolder2);
        ScopedProvider referenceProvider = Scopes.of(referenceFactory);
        ReferenceHolder referenceHolder = components.referenceHolder;
        ProviderWrapper storeWrapper = new ProviderWrapper(16, referenceHolder, referenceProvider);
        // This one store provider is reused below for the registry's last two arguments, for the
        // builder's store, guard and metrics slots, and for the holder.
        ScopedProvider storeProvider = Scopes.of(storeWrapper);
        components.storeProvider = storeProvider;
        TimeSource timeSource = new TimeSource(0);
        ContextHolder contextHolder3 = components.contextHolder;
        Buildable buildable = new Buildable(contextHolder3, storeProvider, timeSource, 28);
        Registry registry = new Registry(baseProvider, factoryProvider, buildable, storeProvider, storeProvider);
        ComponentBuilder builder = new ComponentBuilder();
        builder.contextHolder = contextHolder3;
        builder.factoryProvider = factoryProvider;
        builder.storeProvider = storeProvider;
        builder.buildable = buildable;
        builder.baseProvider = baseProvider;
        builder.guardProvider = storeProvider;
        builder.metricsStoreProvider = storeProvider;
        ComponentHolder holder = new ComponentHolder(baseProvider, storeProvider, buildable, storeProvider, 19);
        Lifecycle lifecycle = new Lifecycle(registry, builder, holder);
        ScopedProvider rootProvider = Scopes.of(lifecycle);
        components.rootProvider = rootProvider;
        return components;
    }
}
