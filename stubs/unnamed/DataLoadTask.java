// Stands in for Glide's load.data.DataFetcher (served only as an AAR): loads one piece of data for a
// request, tells the callback, and frees it afterwards.
package unnamed;

public interface DataLoadTask {
    Class getDataClass();

    void cleanup();

    void cancel();

    void loadData(LoadPriority priority, LoadCallback callback);

    /** Where the data comes from (Glide's DataSource ordinal; 1 = local). */
    int getDataSource();
}
