/*
 * Forwards dispatch, scope, results and completion straight to a delegate. It also runs a node
 * through the delegate with a continuation that carries the stored context element and this
 * object.
 */
package unnamed;

public final class ForwardingCallbacks implements Forwarder, Subscriber {
    public final ContextElement context;
    public final Delegate delegate;

    public ForwardingCallbacks(ContextElement context, Delegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(Request request, int flags) {
        delegate.dispatch(request, flags);
    }

    @Override
    public final Scope getScope() {
        return delegate.scope;
    }

    @Override
    public final void notifyResult(Object value) {
        delegate.notifyResult(value);
    }

    @Override
    public final ExecutionToken execute(Object object, Options options) {
        Node node = (Node) object;
        ContextElement contextElement = context;
        ContinuationWrapper continuationWrapper = new ContinuationWrapper(contextElement, this);

        ExecutionToken execute = delegate.execute(node, continuationWrapper);
        if (execute != null) {
            // The context holder entry is cleared only when the delegate returns a token; a null
            // result leaves it as it was.
            ContextElement.CONTEXT_HOLDER.set(contextElement, null);
        }
        return execute;
    }

    @Override
    public final void complete(Object r) {
        delegate.complete(r);
    }
}
