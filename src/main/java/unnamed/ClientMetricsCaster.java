/*
 * Provides one shared encoder instance; loading the class builds a FieldDescriptor named
 * clientMetrics.
 */
package unnamed;

public final class ClientMetricsCaster implements ObjectEncoder {
    public static final ClientMetricsCaster INSTANCE = new ClientMetricsCaster();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object subscriber, Object payload) {
        subscriber.getClass();
        throw new ClassCastException();
    }
}
