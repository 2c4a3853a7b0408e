package unnamed;

/** A ProfileSource of a given kind; DEFAULT is the shared one. */
public final class ProfileSourceFactory implements ProfileSource {
    public static final ProfileSourceFactory DEFAULT = new ProfileSourceFactory(0);

    public final int kind;

    public ProfileSourceFactory(int kind) {
        this.kind = kind;
    }
}
