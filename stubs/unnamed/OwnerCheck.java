// Stands in for a Fragment owner check of androidx.fragment (served only as an AAR): fails when the
// owner is gone.
package unnamed;

public interface OwnerCheck {
    void requireOwner();
}
