// Stands in for Material's shape.ShapeAppearanceModel (served only as an AAR): the corner and edge
// treatments of a shape; here only its name is used.
package unnamed;

public class ShapeAppearanceModel {
}
