// Stands in for the element type FilterMapper mode 0 filters (library not identified; nothing in the
// app reaches it): only its name is used.
package unnamed;

public class BaseItem {
}
