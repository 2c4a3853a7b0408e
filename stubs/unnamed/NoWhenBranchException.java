// Stands in for kotlin's NoWhenBranchMatchedException as datastore uses it (androidx.datastore-preferences, served only as an AAR).
package unnamed;

public class NoWhenBranchException extends RuntimeException {
}
