// Stands in for the element subtype FilterMapper mode 0 keeps (library not identified; nothing in the
// app reaches it): only its name is used.
package unnamed;

public class SpecificItem extends BaseItem {
}
