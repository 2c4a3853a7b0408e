// Stands in for androidx.core's PictureInPictureUiStateCompat (served only as an AAR): the picture-in-
// picture state handed to listeners.
package unnamed;

public final class PipModeChangedInfo {
    public final int kind;

    public PipModeChangedInfo(int kind) {
        this.kind = kind;
    }
}
