// Stands in for the kotlinx-coroutines system-property holder whose loading Defaults triggers
// (kotlinx-coroutines, not in the pom): the value of the kotlinx.coroutines.main.delay switch (0 off).
package unnamed;

public final class RuntimeFlags {
    public static final int value = Boolean.getBoolean("kotlinx.coroutines.main.delay") ? 1 : 0;

    private RuntimeFlags() {
    }
}
