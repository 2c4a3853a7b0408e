package unnamed;

/**
 * Where a back callback's registration came from.
 */
public interface ListenerSource {
}
