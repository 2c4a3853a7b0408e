/*
 * Builds one EncoderRegistry at class load by mapping seven classes to singleton encoders. This
 * includes TypeRegistry2 itself, which maps to ClientMetricsCaster. The registry also gets an
 * empty value-encoder map and the default fallback encoder.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeRegistry2 {
    public static final EncoderRegistry registry;

    static {
        HashMap encoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        FallbackEncoder fallback = EncoderDefaults.fallback;
        // Each put is paired with a remove from valueEncoders, which keeps a class out of both
        // maps at once. Since valueEncoders starts empty, the removes change nothing here.
        encoders.put(TypeRegistry2.class, ClientMetricsCaster.INSTANCE);
        valueEncoders.remove(TypeRegistry2.class);
        encoders.put(MetricsReport.class, MetricsReportEncoder.INSTANCE);
        valueEncoders.remove(MetricsReport.class);
        encoders.put(TimeSpan.class, TimeSpanEncoder.INSTANCE);
        valueEncoders.remove(TimeSpan.class);
        encoders.put(SourceMetrics.class, SourceMetricsEncoder.INSTANCE);
        valueEncoders.remove(SourceMetrics.class);
        encoders.put(DroppedEvents.class, DroppedEventsEncoder.INSTANCE);
        valueEncoders.remove(DroppedEvents.class);
        encoders.put(OverallMetrics.class, OverallMetricsEncoder.INSTANCE);
        valueEncoders.remove(OverallMetrics.class);
        encoders.put(StorageStats.class, StorageStatsEncoder.INSTANCE);
        valueEncoders.remove(StorageStats.class);
        // Both maps are copied into new HashMaps, so the locals are not shared with the registry;
        // 27 is passed through as given.
        registry = new EncoderRegistry(new HashMap(encoders), new HashMap(valueEncoders), fallback, 27);
    }
}
