// Stands in for the adapter type TypeRegistry hands out (unidentified library; nothing in the app
// reaches it): only its name is used.
package unnamed;

public abstract class TypeAdapterBase {
}
