package unnamed;

/** Where the start-up profile comes from. */
public interface ProfileSource {
}
