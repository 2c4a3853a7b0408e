// Stands in for the provider interface FixedConfigProvider implements (library not identified; nothing
// in the app reaches it): whether the feature is allowed and its configuration.
package unnamed;

public interface ConfigProvider {
    boolean isAllowed();

    ConfigHolder getConfig();
}
