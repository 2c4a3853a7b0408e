/*
 * Holds fixed app-update options: every instance equals every other, all share one constant hash
 * and the same text, and builder() starts a builder with its first two flag bits set.
 */
package unnamed;

public final class AppUpdateOptionsImpl {

    public static AppUpdateOptionsBuilder builder() {
        AppUpdateOptionsBuilder builder = new AppUpdateOptionsBuilder();
        // sets the first two flag bits
        builder.flags = (byte) ((byte) (builder.flags | 1) | 2);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppUpdateOptionsImpl) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -722378861;
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=1, allowAssetPackDeletion=false}";
    }
}
