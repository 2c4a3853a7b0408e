/*
 * Abstract subtype of ButtonStateHelper that declares no members of its own.
 */
package unnamed;

public abstract class AbstractRequest extends ButtonStateHelper
{
}
