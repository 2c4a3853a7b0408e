/*
 * Immutable value holding two longs and a set of flags. Two instances are equal exactly when both
 * longs match and the sets are equal, and hashCode and toString follow the same three fields.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    /**
     * flags is stored as given, so changing that set later changes the results of equals and
     * hashCode. A null set makes both of them throw.
     */
    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) o;
            return this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        // Each long is folded to an int by XOR of its high and low halves and then mixed with
        // 1000003. For example, a delta of 4294967296 gives 4294967296 ^ 1 = 4294967297, which
        // casts to 1.
        int i = ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
        return (i * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        Set flags = this.flags;
        return "ConfigValue{delta=" + j + ", maxAllowedDelay=" + j2 + ", flags=" + flags + "}";
    }
}
