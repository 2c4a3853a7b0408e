// Stands in for the state type IdleState is one of (androidx navigation-event, served only as an AAR):
// a back-gesture state; subclasses name themselves in toString.
package unnamed;

public abstract class UiState {
}
