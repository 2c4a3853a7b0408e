package unnamed;

/** The plain holder of closeables and tagged values. */
public final class DefaultCloseables extends TaggedCloseables {
}
