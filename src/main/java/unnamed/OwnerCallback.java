/*
 * Checks that the stored owner exists by dereferencing it on request.
 */
package unnamed;

public final class OwnerCallback implements OwnerCheck {
    public final BaseComponent owner;

    @Override
    public final void requireOwner() {
        // Calling getClass throws NullPointerException when owner is null.
        owner.getClass();
    }

    public OwnerCallback(BaseComponent owner) {
        this.owner = owner;
    }
}
