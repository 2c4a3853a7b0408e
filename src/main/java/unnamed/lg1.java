/*
 * An abstract window controller that only passes its window and decor wrapper to the
 * Api30WindowController constructor.
 */
package unnamed;

import android.view.Window;

public abstract class lg1 extends Api30WindowController {

    public lg1(Window w, DecorViewWrapper d) {
        super(w, d);
    }

}
