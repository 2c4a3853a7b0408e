/*
 * A resolution node whose kind is 2 for a horizontal layout run and 3 otherwise; it resolves at
 * most once and then notifies its dependents.
 */
package unnamed;

import java.util.ArrayList;

/* loaded from: classes.dex */
public class ObservableChain extends ResolutionNode {
    public int lastIndex;

    public ObservableChain(LayoutRun run) {
        super(run);
        if (run instanceof HorizontalLayoutRun) {
            this.kind = 2;
        } else {
            this.kind = 3;
        }
    }

    @Override // unnamed.ResolutionNode
    public final void resolve(int reference) {
        // Later calls are ignored, so the first reference value sticks; each dependent's update
        // receives that dependent itself.
        if (!this.resolved) {
            this.resolved = true;
            this.value = reference;
            ArrayList arrayList = this.dependents;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                ((NodeListener) obj).update((NodeListener) obj);
            }
        }
    }
}
