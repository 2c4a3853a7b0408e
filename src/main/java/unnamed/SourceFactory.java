package unnamed;

/** Creates the source of the start-up profile. */
public interface SourceFactory {
    ProfileSource createSource(SuspendFunction function);
}
