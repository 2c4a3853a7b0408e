/*
 * Final subclass of ComponentBase that only passes its codec upward.
 */
package unnamed;

public final class ComponentWrapper extends ComponentBase {

    public ComponentWrapper(FileResourceCodec fileResourceCodec) {
        super(fileResourceCodec);
    }
}
