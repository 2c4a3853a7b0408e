/*
 * Singleton state label whose toString returns the text Active.
 */
package unnamed;

public final class ActiveState implements StateLabel {
    public static final ActiveState instance = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
