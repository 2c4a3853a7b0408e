package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Row views of one beneficiary in the beneficiary dialog; the adapter assigns them.
 */
public final class BeneficiaryViewHolder extends BaseViewHolder {
    public TextView nameView;
    public TextView accountView;
    public TextView bankView;
    public TextView ifscView;
    public MaterialButton selectButton;
    public MaterialButton deleteButton;

    public BeneficiaryViewHolder(View itemView) {
        super(itemView);
    }
}
