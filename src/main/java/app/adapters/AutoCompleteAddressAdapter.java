/*
 * Feeds a list of AutoCompleteAddress values to a dropdown, drawing each one as an
 * AutocompleteAddressResultView row.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gartanex.consumer.model.AutoCompleteAddress;
import com.gartanex.consumer.view.AutocompleteAddressResultView;

import java.util.ArrayList;
import java.util.List;

/**
 * Count, items and rows come from the list kept here, not from ArrayAdapter's own copy, which its
 * filter replaces as the user types.
 */
@Deprecated
public class AutoCompleteAddressAdapter extends ArrayAdapter<AutoCompleteAddress> {
    /**
     * The same list object passed to the superclass constructor. Later changes to it show up here,
     * and are counted once the view is refreshed.
     */
    List<AutoCompleteAddress> addresses;
    Context context;

    public AutoCompleteAddressAdapter(Context context, int textViewResourceId, ArrayList<AutoCompleteAddress> addresses) {
        super(context, textViewResourceId, addresses);
        this.addresses = addresses;
        this.context = context;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public AutoCompleteAddress getItem(int pos) {
        return addresses.get(pos);
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        // The cast runs before the null check. A null view casts to null and is then replaced. A
        // recycled view must already be an AutocompleteAddressResultView, which holds because this
        // method only returns such views.
        AutocompleteAddressResultView itemView = (AutocompleteAddressResultView) view;
        if (view == null) itemView = new AutocompleteAddressResultView(this.context);
        itemView.setAutoCompleteAddress(addresses.get(pos));
        return itemView;
    }
}
