// Stands in for Firebase components' traced component factory (served only as an AAR): runs the
// factory it wraps inside a trace section named after the component (ErrorListener kind 1).
package unnamed;

public final class TracedCall {
    public final ValueMapper delegate;

    public TracedCall(ValueMapper delegate) {
        this.delegate = delegate;
    }
}
