/*
 * Serves a ConfigHolder fixed at construction and reports isAllowed as false on every call.
 */
package unnamed;

public final class FixedConfigProvider implements ConfigProvider {
    @Override
    public final boolean isAllowed() {
        return false;
    }

    public final ConfigHolder config;

    public FixedConfigProvider(ConfigHolder configHolder) {
        this.config = configHolder;
    }

    @Override
    public final ConfigHolder getConfig() {
        return this.config;
    }
}
