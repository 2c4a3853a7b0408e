// Stands in for Firebase common's DelegatingScheduledFuture.Resolver (served only as an AAR): schedules
// the work and returns its future.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduleRequest {
    ScheduledFuture schedule(ResultCallback completer);
}
