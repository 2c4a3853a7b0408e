/*
 * Callback interface with one method, which is handed a CommandResult.
 */
package unnamed;

public interface ResultCallback2 {
    public void onResult(CommandResult commandResult);
}
