// Stands in for kotlinx.coroutines.channels.ChannelResult.Failed (kotlinx-coroutines, not in the pom):
// the result of a channel operation that did not succeed (ClosedState: the channel was closed).
package unnamed;

public class ChannelResultState {
    @Override
    public String toString() {
        return "Failed";
    }
}
