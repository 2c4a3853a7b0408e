package unnamed;

public final class ClientMetricsCaster implements CastChecker {
    public static final ClientMetricsCaster INSTANCE = new ClientMetricsCaster();

    static {
        LibraryLoader.load("clientMetrics");
    }

    @Override
    public final void castOrThrow(Object subscriber, Object payload) {
        subscriber.getClass();
        throw new ClassCastException();
    }
}
