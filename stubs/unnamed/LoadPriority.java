// Stands in for Glide's Priority (served only as an AAR): how soon a load should run.
package unnamed;

public enum LoadPriority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
