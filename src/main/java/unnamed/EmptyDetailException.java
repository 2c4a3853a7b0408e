/*
 * Checked exception. The message constructor also passes the message to
 * ArgumentChecks.checkNotEmpty, and the no-argument constructor skips that check.
 */
package unnamed;

public final class EmptyDetailException extends Exception
{
    public EmptyDetailException(String message)
    {
        super(message);
        ArgumentChecks.checkNotEmpty(message, "Detail message must not be empty");
    }

    public EmptyDetailException() {}
}
