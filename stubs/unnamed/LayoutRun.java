// Stands in for ConstraintLayout's solver WidgetRun (served only as an AAR): the layout pass of one
// widget in one direction; here only its type is used.
package unnamed;

public abstract class LayoutRun {
}
