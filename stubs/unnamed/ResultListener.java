// Stands in for the listener interface ResultListenerBase implements (library not identified; nothing in
// the app reaches it): the calls the base class forwards or leaves empty.
package unnamed;

public interface ResultListener {
    void onAvailable(ResultEvent item);

    void dispatchAvailable(ResultEvent item);

    void onDiagnostic(ResultEvent item);

    void onBegin();

    void onComplete();

    void notifyDiagnostic(ResultEvent item);

    void onCancelled(ResultEvent item);
}
