// Stands in for Glide's DataFetcher.DataCallback (served only as an AAR): told the loaded data or why
// loading failed.
package unnamed;

public interface LoadCallback {
    void onLoaded(Object data);

    void onFailed(Exception e);
}
