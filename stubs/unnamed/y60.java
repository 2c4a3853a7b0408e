// Stands in for Play services' common.internal.Objects (served only as an AAR; the code names it by its
// shrunk name y60): null-safe equality (h).
package unnamed;

public final class y60 {
    private y60() {
    }

    public static boolean h(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
