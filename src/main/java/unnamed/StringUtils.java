package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /** A builder holding a followed by b, for more text to be appended. */
    public static StringBuilder builderOf(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb;
    }

    /** The label followed by the number, e.g. "POS: 3". */
    public static String prefixed(String label, int number) {
        return label + number;
    }
}
