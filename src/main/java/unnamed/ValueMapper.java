/*
 * Single-method callback that turns a DependencyContainer into some result object.
 */
package unnamed;

public interface ValueMapper {
    Object map(DependencyContainer value);
}
