/*
 * Holds the card, icon, title and subtitle views of one report row; the constructor only hands
 * itemView to BaseViewHolder and sets none of these fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class ReportViewHolder extends BaseViewHolder {
  public MaterialCardView card;

  public ImageView icon;

  public TextView subtitle;

  public TextView title;

  public ReportViewHolder(final View itemView) {
    super(itemView);
  }
}
