// Stands in for Glide's engine.Resource (served only as an AAR): a decoded resource handed through
// transformations; here only its name is used.
package unnamed;

public interface Resource {
}
