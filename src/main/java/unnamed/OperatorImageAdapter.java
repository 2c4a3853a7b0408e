/*
 * Builds the rows of an operator drop-down. The closed field and every list entry both come from
 * createRow, which inflates a row, styles its label and loads the matching image with Glide.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cloud.bsvspay.R;

import java.util.ArrayList;

/**
 * Dropdown adapter of the operator fields: each row shows the operator's image and name. names and
 * imageUrls are parallel lists; the image of a row is found by the row's name, so it stays right
 * while the AutoCompleteTextView filters the names.
 */
public final class OperatorImageAdapter extends ArrayAdapter<String> {
    public final ArrayList<String> names;
    public final ArrayList<String> imageUrls;
    public final String textColor;
    public final int textSize;
    public final int textStyle;
    public final LayoutInflater inflater;

    /**
     * When the field filters, ArrayAdapter switches to a filtered list, but this.names keeps the
     * full list, and the image lookup depends on that.
     */
    public OperatorImageAdapter(Context context, ArrayList<String> names, ArrayList<String> imageUrls, String textColor, int textSize, int textStyle) {
        super(context, R.layout.operatorimagerow, names);
        this.names = names;
        this.imageUrls = imageUrls;
        this.textColor = textColor;
        this.textSize = textSize;
        this.textStyle = textStyle;
        this.inflater = LayoutInflater.from(context);
    }

    public final View createRow(ViewGroup parent, int position) {
        View row = this.inflater.inflate(R.layout.operatorimagerow, parent, false);
        String name = getItem(position);
        TextView label = (TextView) row.findViewById(R.id.textView_OperatorImageRow_Name);
        label.setText(name);
        // A bad colour string makes parseColor throw, which also skips the size and style, so the
        // label keeps its layout defaults.
        try {
            label.setTextColor(Color.parseColor(this.textColor));
            label.setTextSize(this.textSize);
            label.setTypeface(label.getTypeface(), this.textStyle);
        } catch (Exception e) {}
        // indexOf returns the first match, so a filtered row at position 0 that shows the third
        // name gets imageUrls index 2; duplicate names all get the first one's image.
        int index = this.names.indexOf(name);
        // The bounds check leaves the image empty when imageUrls is shorter than names.
        if (index >= 0 && index < this.imageUrls.size()) {
            ImageView image = (ImageView) row.findViewById(R.id.imageView_OperatorImageRow_Image);
            Glide.with(getContext()).load(this.imageUrls.get(index)).into(image);
        }
        return row;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row.
        return this.createRow(parent, position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return this.createRow(parent, position);
    }
}
