/*
 * Shows parallel lists of drawable resource ids and labels as icon_list_item_layout rows. Position
 * i pairs icons.get(i) with labels.get(i), and the row count comes from labels alone.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartanex.consumer.R;

import java.util.List;

public class IconListAdapter extends BaseAdapter {
    /**
     * Must have at least as many entries as labels. Otherwise getView fails on an index past its
     * end.
     */
    private List<Integer> icons;
    private List<String> labels;
    private Context context;

    public IconListAdapter(Context context, List<Integer> icons, List<String> labels) {
        super();
        this.context = context;
        this.icons = icons;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int index) {
        return labels.get(index);
    }

    @Override
    public long getItemId(int id) {
        // The id is the label's first index, so duplicate labels share an id. For example,
        // ["Home","Work","Home"] give ids 0, 1, 0.
        return labels.indexOf(getItem(id));
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        IconTextViewHolder holder;
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // New rows are inflated and their two child views are cached in the tag. Recycled rows
        // reuse the cached views without another findViewById.
        if (view == null) {
            view = mInflater.inflate(R.layout.icon_list_item_layout, null);
            holder = new IconTextViewHolder();
            holder.iconView = view.findViewById(R.id.ili_address_icon);
            holder.labelView = view.findViewById(R.id.ili_detail_text);
            view.setTag(holder);
        } else {
            holder = (IconTextViewHolder) view.getTag();
        }

        int icon_id = icons.get(index);
        String label = labels.get(index);
        holder.iconView.setImageResource(icon_id);
        holder.labelView.setText(label);
        return view;
    }

    private class IconTextViewHolder {
        public ImageView iconView;
        public TextView labelView;
    }
}
