// Stands in for Material's MaterialShapeDrawable.MaterialShapeDrawableState (served only as an AAR):
// the state a shape drawable is drawn from; here only its name is used.
package unnamed;

public class ShapeModel {
}
