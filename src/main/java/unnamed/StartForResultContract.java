package unnamed;

/**
 * The contract of an activity-result launcher: kind 1 starts an activity for its result, kind 2
 * an update flow's activity for its result. Both hand back the result code and data.
 */
public final class StartForResultContract {
    public final int kind;

    public StartForResultContract(int kind) {
        this.kind = kind;
    }
}
