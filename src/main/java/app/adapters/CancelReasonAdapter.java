/*
 * Feeds a ListView with cancel reasons, one platform single-choice row each showing the reason's
 * title. A null list passed to the constructor is replaced by an empty one, so the list simply
 * shows no rows.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gartanex.consumer.model.rest.CancelReason;

import java.util.ArrayList;
import java.util.List;

/**
 * The cancel reasons of the cancel dialogs, one single-choice row per reason showing its title.
 * The dialog's ListView keeps the checked row.
 */
public class CancelReasonAdapter extends ArrayAdapter<CancelReason> {

    public CancelReasonAdapter(Context context, List<CancelReason> cancelReasons) {
        super(context, android.R.layout.simple_list_item_single_choice,
                cancelReasons == null ? new ArrayList<>() : cancelReasons);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused; every row here is inflated from the single-choice layout, so
        // text1 can be looked up on either kind.
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        // A null item shows an empty title instead of failing.
        CancelReason reason = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(reason == null ? "" : reason.getTitle());
        return row;
    }
}
