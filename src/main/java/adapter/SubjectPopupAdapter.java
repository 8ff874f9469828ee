/*
 * Backs a popup list of fixed subject names and shows one row in a different text colour as the
 * selection. select stores the position and calls notifyDataSetChanged, so getView runs again and
 * recolours every row. The start value of -1, or any position outside the array, leaves every row
 * in the plain colour.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrira.astutor.R;

/**
 * The subject names of the discover tab's popup; the selected one is marked.
 */
public class SubjectPopupAdapter extends BaseAdapter {
    private final String[] names;
    private final Context context;
    /**
     * Position of the marked row. It is -1 until select is called, so nothing is marked at first.
     */
    private int selected = -1;

    public SubjectPopupAdapter(String[] names, Context context) {
        this.names = names;
        this.context = context;
    }

    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one. The root of the inflated layout must
        // be a TextView, or this cast fails.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_subject, parent, false));
        view.setText(names[position]);
        view.setTextColor(position == selected ? Color.parseColor("#2966FF") : Color.parseColor("#222222"));
        return view;
    }
}
