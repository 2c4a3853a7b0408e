// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name the app's holders extend.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
