/*
 * Reads a layout-state element from an XML resource parser into four dimension fields and a layout
 * resource id, using the ConstraintAttrs.layoutState attribute set. Only attributes actually
 * present are visited, so a field whose attribute is absent keeps its initializer default. When
 * the id names a layout resource, that layout is inflated and passed to a ConstraintSetLoader.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutState {
    public float startValue, widthValue, marginValue, heightValue;
    public int layoutId;

    {
        // NaN marks a dimension as unset and -1 marks no layout id; these values survive whenever
        // the matching attribute is absent.
        heightValue = Float.NaN;
        widthValue = Float.NaN;
        marginValue = Float.NaN;
        startValue = Float.NaN;
        layoutId = -1;
    }

    public ConstraintLayoutState(Context context, XmlResourceParser xmlResourceParser) {
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), ConstraintAttrs.layoutState);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            // getIndex returns a position within ConstraintAttrs.layoutState, so 0 is the layout
            // reference and 1 to 4 are the dimensions.
            if (index == 0) {
                layoutId = typedArray.getResourceId(index, layoutId);
                String mode = context.getResources().getResourceTypeName(layoutId);
                context.getResources().getResourceName(layoutId);
                if ("layout".equals(mode)) {
                    ConstraintSetLoader load = new ConstraintSetLoader();
                    // The inflated root is cast to ConstraintLayout, so a referenced layout with
                    // any other root type throws a ClassCastException here.
                    ConstraintLayout cl = (ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null);
                    load.loadFrom(cl);
                }
            } else if (index == 1) {
                startValue = typedArray.getDimension(index, startValue);
            } else if (index == 2) {
                widthValue = typedArray.getDimension(index, widthValue);
            } else if (index == 3) {
                marginValue = typedArray.getDimension(index, marginValue);
            } else if (index == 4) {
                heightValue = typedArray.getDimension(index, heightValue);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        typedArray.recycle();
    }
}
