// Stands in for the configuration FixedConfigProvider hands out (library not identified; nothing in
// the app reaches it): only its name is used.
package unnamed;

public class ConfigHolder {
}
