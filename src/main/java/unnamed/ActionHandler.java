package unnamed;

/**
 * What ClickDispatcher kind 4 hands its click to.
 */
public interface ActionHandler {
    void handleClick();
}
