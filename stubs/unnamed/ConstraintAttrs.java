// Stands in for ConstraintLayout's R.styleable (served only as an AAR): the attributes of a state
// variant (layoutState) and of a view's property set (styleable), defined in res/values/fragments.xml.
package unnamed;

import com.cloud.bsvspay.R;

public final class ConstraintAttrs {
    public static final int[] layoutState = {R.attr.constraints, R.attr.region_heightLessThan,
            R.attr.region_heightMoreThan, R.attr.region_widthLessThan, R.attr.region_widthMoreThan};
    public static final int[] styleable = {android.R.attr.visibility, android.R.attr.alpha,
            R.attr.layout_constraintTag, R.attr.motionProgress, R.attr.visibilityMode};

    private ConstraintAttrs() {
    }
}
