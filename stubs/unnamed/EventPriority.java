// Stands in for Firebase datatransport's Priority (served only as an AAR).
package unnamed;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
