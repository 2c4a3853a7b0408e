// Stands in for the item a ResultListener is told about (library not identified; nothing in the app
// reaches it): only its name is used.
package unnamed;

public class ResultEvent {
}
