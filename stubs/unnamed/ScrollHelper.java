// Stands in for androidx.core's ScrollFeedbackProviderCompat.ScrollFeedbackProviderImpl (served only
// as an AAR): what gives scroll feedback for a scrolling view.
package unnamed;

public interface ScrollHelper {
}
