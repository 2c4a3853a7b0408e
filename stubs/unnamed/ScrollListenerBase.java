// Stands in for androidx.recyclerview.widget.RecyclerView.OnScrollListener under the name the app's
// scroll listener extends; updateFlag(newState) is onScrollStateChanged without the list argument.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListenerBase extends RecyclerView.OnScrollListener {

    public void updateFlag(int newState) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        updateFlag(newState);
    }
}
