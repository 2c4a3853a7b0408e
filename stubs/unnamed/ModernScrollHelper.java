// Stands in for androidx.core's ScrollFeedbackProviderCompat.ScrollFeedbackProviderApi35Impl (served
// only as an AAR): the platform's scroll feedback provider for the view (API 35+).
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

public final class ModernScrollHelper implements ScrollHelper {
    public final ScrollFeedbackProvider provider;

    public ModernScrollHelper(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }
}
