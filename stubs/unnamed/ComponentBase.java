// Stands in for Glide's FileLoader.Factory (served only as an AAR): builds file loaders that open
// files with the codec it was given (ComponentWrapper passes a FileResourceCodec).
package unnamed;

public class ComponentBase {
    public final FileResourceCodec opener;

    public ComponentBase(FileResourceCodec opener) {
        this.opener = opener;
    }
}
