package unnamed;

import com.google.gson.reflect.TypeToken;
import com.cloud.bsvspay.NotificationReportItem;

import java.util.List;

/**
 * Keeps List<NotificationReportItem> in the generic superclass, where it stays readable at runtime
 * despite erasure.
 */
class NotificationReportListToken extends TypeToken<List<NotificationReportItem>> {
    public NotificationReportListToken() {
    }
}
