// Stands in for androidx.emoji2's EmojiCompat (served only as an AAR): no emoji font is bundled here,
// so its load state is 2 (failed) and format returns the text as it is.
package unnamed;

public final class TextDirectionHelper {
    private static final TextDirectionHelper INSTANCE = new TextDirectionHelper();

    public static TextDirectionHelper getInstance() {
        return INSTANCE;
    }

    /** The load state: 0 loading, 1 loaded, 2 failed. */
    public int getDirection() {
        return 2;
    }

    public CharSequence format(CharSequence text, int start, int end) {
        return text;
    }
}
