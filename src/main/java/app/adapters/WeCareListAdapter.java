package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartanex.consumer.R;

/**
 * The rows of the "We care" list: an icon and a title each, titles[i] with iconIds[i].
 */
public class WeCareListAdapter extends BaseAdapter {
    private final Activity activity;
    private final String[] titles;
    private final Integer[] iconIds;

    public WeCareListAdapter(Activity activity, String[] titles, Integer[] iconIds) {
        this.activity = activity;
        this.titles = titles;
        this.iconIds = iconIds;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public String getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(activity).inflate(R.layout.item_we_care, parent, false);
        }
        ((TextView) row.findViewById(R.id.we_care_title)).setText(titles[position]);
        ImageView icon = row.findViewById(R.id.we_care_icon);
        if (iconIds != null && position < iconIds.length && iconIds[position] != null) {
            icon.setImageResource(iconIds[position]);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        return row;
    }
}
