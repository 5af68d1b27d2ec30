/*
 * Supplies list rows that pair a title with an optional icon, matched by position. The constructor
 * hands the titles to ArrayAdapter and keeps the icon ids beside them. getView reuses a recycled
 * row when it is given one and fills both parts for that position.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gartanex.consumer.R;

/**
 * The rows of the "We care" list: an icon and a title each, titles[i] with iconIds[i].
 */
public class WeCareListAdapter extends ArrayAdapter<String> {
    private final Integer[] iconIds;

    public WeCareListAdapter(Activity activity, String[] titles, Integer[] iconIds) {
        // A null titles array becomes an empty one, so the list just shows no rows instead of
        // failing.
        super(activity, R.layout.item_we_care, titles == null ? new String[0] : titles);
        this.iconIds = iconIds;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.item_we_care, parent, false);
        }
        ((TextView) row.findViewById(R.id.we_care_title)).setText(getItem(position));
        ImageView icon = row.findViewById(R.id.we_care_icon);
        // The icon is hidden when the id array is null, too short or holds null at this position.
        // For example, with three titles and two ids, the third row shows no icon.
        if (iconIds != null && position < iconIds.length && iconIds[position] != null) {
            icon.setImageResource(iconIds[position]);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        return row;
    }
}
