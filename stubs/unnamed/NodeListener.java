// Stands in for ConstraintLayout's solver Dependency (served only as an AAR): told when a node it depends
// on is resolved.
package unnamed;

public interface NodeListener {
    void update(NodeListener node);
}
