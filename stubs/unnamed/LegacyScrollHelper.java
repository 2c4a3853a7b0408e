// Stands in for androidx.core's ScrollFeedbackProviderCompat.ScrollFeedbackProviderBaseImpl (served
// only as an AAR): no scroll feedback before API 35.
package unnamed;

public final class LegacyScrollHelper implements ScrollHelper {
    public final int kind;

    public LegacyScrollHelper(int kind) {
        this.kind = kind;
    }
}
