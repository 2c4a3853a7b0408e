package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;

import androidx.core.widget.NestedScrollView;

/**
 * Calls newer Android APIs where the platform level provides them.
 */
public abstract class PipScrollCompat {

    /** Queries the PiP UI state flags available on this API level and wraps the result. */
    public static PipModeChangedInfo buildPipState(PictureInPictureUiState piUiState) {
        int sdk = Build.VERSION.SDK_INT;
        // isTransitioningToPip is called only from Vanilla Ice Cream onward, and isStashed only
        // from S onward, matching the levels that provide them.
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            piUiState.isStashed();
            piUiState.isTransitioningToPip();
            return new PipModeChangedInfo(26);
        }
        if (sdk >= Build.VERSION_CODES.S) {
            piUiState.isStashed();
            return new PipModeChangedInfo(26);
        }
        return new PipModeChangedInfo(26);
    }

    /** Passes the frame content velocity to the scroll view, ignoring linkage errors on platforms without it. */
    public static void applyFrameVelocity(NestedScrollView nsv, float velocityYPxPerSecond) {
        // The call resolves at run time. A LinkageError from a runtime without this method is
        // caught, which makes the call a no-op there.
        try {
            nsv.setFrameContentVelocity(velocityYPxPerSecond);
        } catch (LinkageError ignored) {
        }
    }
}
