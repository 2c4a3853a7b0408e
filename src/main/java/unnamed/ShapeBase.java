/*
 * Abstract ButtonStateHelper subtype that declares no members of its own.
 */
package unnamed;

public abstract class ShapeBase extends ButtonStateHelper {
}
