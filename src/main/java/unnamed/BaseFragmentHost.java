package unnamed;

/**
 * What ClickDispatcher kind 6 hands its click to.
 */
public interface BaseFragmentHost {
    void handleClick();
}
