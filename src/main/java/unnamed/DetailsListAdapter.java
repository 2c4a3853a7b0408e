/*
 * The dialog supplies two parallel lists. getCount follows labels, while getView reads both lists
 * at the same index, so values needs at least as many entries as labels or getView throws
 * IndexOutOfBoundsException. getItem returns the value, not the label.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Two-column list of the details dialogs: label i beside value i. Labels take the header style and
 * values the body style of the settings.
 */
public final class DetailsListAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<String> labels;
    public final ArrayList<String> values;
    public final String headerColor, bodyColor;
    public final int headerSize, headerStyle, bodySize, bodyStyle;

    public DetailsListAdapter(Context context, ArrayList<String> labels, ArrayList<String> values, String headerColor, int headerSize, int headerStyle, String bodyColor, int bodySize, int bodyStyle) {
        this.context = context;
        this.labels = labels;
        this.values = values;
        this.headerColor = headerColor;
        this.headerSize = headerSize;
        this.headerStyle = headerStyle;
        this.bodyColor = bodyColor;
        this.bodySize = bodySize;
        this.bodyStyle = bodyStyle;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is built on every call; convertView is not reused.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // This is 6 dp in pixels, truncated by the int cast: a density of 2.0 gives 12 px and a
        // density of 1.5 gives 9.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        TextView labelView = new TextView(context);
        TextView valueView = new TextView(context);
        // Zero width with weight 1 on both columns splits the row's width evenly between the label
        // and the value.
        row.addView(labelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(valueView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        AppHelper.styleTextView(labelView, "", headerColor, headerSize, headerStyle);
        AppHelper.styleTextView(valueView, "", bodyColor, bodySize, bodyStyle);
        // The text is set after styling, so the label and value shown come from these calls rather
        // than from the empty text passed to styleTextView.
        labelView.setText(labels.get(position));
        valueView.setText(values.get(position));
        return row;
    }
}
