// Stands in for ConstraintLayout's solver DependencyNode (served only as an AAR): a value in a layout run
// that other nodes wait for; resolving it sets the value and tells its dependents.
package unnamed;

import java.util.ArrayList;

public class ResolutionNode implements NodeListener {
    public final LayoutRun run;
    public int kind;
    public boolean resolved;
    public int value;
    public final ArrayList<NodeListener> dependents = new ArrayList<>();

    public ResolutionNode(LayoutRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (NodeListener dependent : dependents) {
            dependent.update(dependent);
        }
    }

    @Override
    public void update(NodeListener node) {
    }
}
