// Stands in for ConstraintLayout's solver HorizontalWidgetRun (served only as an AAR): the horizontal
// layout pass of a widget.
package unnamed;

public class HorizontalLayoutRun extends LayoutRun {
}
