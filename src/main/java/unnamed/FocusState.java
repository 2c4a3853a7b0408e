/*
 * Holds three interaction flags that isActive combines into one state.
 */
package unnamed;

public final class FocusState {
    public boolean enabled;
    public boolean hovered;
    public boolean focused;

    public final boolean isActive() {
        return (this.focused || this.hovered) && this.enabled;
    }

}
