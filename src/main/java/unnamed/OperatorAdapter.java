/*
 * ArrayAdapter that shows each string item in a row inflated from dropdownrow, styled with a fixed
 * colour, text size and typeface style. getView and getDropDownView both build a fresh row through
 * createRow on every call and ignore convertView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cloud.bsvspay.R;

import java.util.ArrayList;

public final class OperatorAdapter extends ArrayAdapter {

    public final ArrayList items;
    public final String textColor;
    public final int textSize;
    public final int textStyle;

    public final LayoutInflater inflater;

    public OperatorAdapter(Context context, int resource, ArrayList items, String textColor, int textSize, int textStyle) {
        super(context, resource, items);
        new ArrayList<>();
        this.items = items;
        this.textColor = textColor;
        this.textSize = textSize;
        this.textStyle = textStyle;
        this.inflater = LayoutInflater.from(context);
    }

    public final View createRow(ViewGroup parent, int position) {
        View row = this.inflater.inflate(R.layout.dropdownrow, parent, false);
        TextView label = (TextView) row.findViewById(R.id.operatorname);
        // Items must be CharSequence instances; any other type throws ClassCastException here.
        label.setText((CharSequence) this.items.get(position));
        String color = this.textColor;
        int size = this.textSize;
        int style = this.textStyle;
        // All three settings share one try block. An unparseable colour string makes parseColor
        // throw, so size and style are skipped too and the row keeps its layout defaults.
        // setTextSize(float) treats the size as scaled pixels.
        try {
            label.setTextColor(Color.parseColor(color));
            label.setTextSize(size);
            label.setTypeface(label.getTypeface(), style);
        } catch (Exception e) {}
        return row;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.createRow(parent, position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return this.createRow(parent, position);
    }
}
