/*
 * Callback interface that receives a finished TaskResult through onResult.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(TaskResult result);
}
