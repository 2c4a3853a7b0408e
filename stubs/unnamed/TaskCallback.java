// Stands in for Firebase datatransport-runtime's SynchronizationGuard.CriticalSection (served only
// as an AAR): work run while the event store is held.
package unnamed;

public interface TaskCallback {
    Object runTask();
}
