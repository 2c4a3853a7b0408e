/*
 * Holds the Throwable, possibly null, that a ChannelResultState closed with; equality and hashing
 * go by that cause alone, and toString prints it inside Closed(...).
 */
package unnamed;

public final class ClosedState extends ChannelResultState
{
    public final Throwable cause;

    public ClosedState( Throwable cause)
    {
        this.cause = cause;
    }

    @Override
    public final boolean equals( Object o)
    {
        if (o instanceof ClosedState)
        {
            Throwable cause = ((ClosedState) o).cause;
            // Only another ClosedState can be equal, and the two causes are compared with
            // Checks.areEqual.
            if (Checks.areEqual(this.cause, cause))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        Throwable cause = this.cause;
        if (cause != null)
        {
            return cause.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString()
    {
        return "Closed(" + cause + ")";
    }
}
