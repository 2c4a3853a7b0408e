/*
 * Extends BaseLayoutParams with a public layoutInfo field of type BaseHolder, which starts as
 * null. Each constructor forwards its arguments unchanged to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends BaseLayoutParams
{
    public BaseHolder layoutInfo;


    public ExtendedLayoutParams(ViewGroup.LayoutParams source)
    {
        super(source);
    }

    public ExtendedLayoutParams(int width, int height)
    {
        super(width, height);
    }

    public ExtendedLayoutParams(Context c, AttributeSet attrs)
    {
        super(c, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams source)
    {
        super(source);
    }
}
