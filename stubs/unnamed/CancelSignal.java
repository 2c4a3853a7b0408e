// Stands in for androidx.core's CancellationSignal (served only as an AAR): the signal a fragment
// special effect is registered under; the files call no member of it.
package unnamed;

public final class CancelSignal {
}
