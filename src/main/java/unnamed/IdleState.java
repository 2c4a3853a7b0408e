/*
 * Singleton UiState that prints as Idle(); use the shared INSTANCE.
 */
package unnamed;

public final class IdleState extends UiState
{

    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString()
    {
        return "Idle()";
    }
}
