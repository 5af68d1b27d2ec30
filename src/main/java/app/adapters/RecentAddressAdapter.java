/*
 * Lists AddressModel entries as address_list_item rows, each with a title, detail text and type
 * icon. The title is addressName when it is non-empty, otherwise address_type. Entries of type
 * "recent" instead split Address at its first comma into title and detail.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.AddressModel;

import java.util.ArrayList;

import logging.AppLogger;

public class RecentAddressAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<AddressModel> addresses = new ArrayList<>();

    public RecentAddressAdapter(Activity context, ArrayList<AddressModel> addresses) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int index) {
        return addresses.get(index);
    }

    @Override
    public long getItemId(int id) {
        // Uses the position itself as the id, so ids are not stable if the list changes order.
        return id;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        AddressViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.address_list_item, null, false);
            holder = new AddressViewHolder();
            holder.detailText = view.findViewById(R.id.ali_detail_text);
            holder.titleText = view.findViewById(R.id.ali_title_text);
            holder.iconView = view.findViewById(R.id.ali_address_icon);
            view.setTag(holder);
        } else holder = (AddressViewHolder) view.getTag();

        // A null or empty addressName falls back to the type label. The "recent" branch below may
        // overwrite either choice.
        if (addresses.get(index).addressName != null && !addresses.get(index).addressName.isEmpty()) {
            holder.titleText.setText(addresses.get(index).addressName);
        } else {
            holder.titleText.setText(addresses.get(index).address_type);
        }

        String address = addresses.get(index).Address;
        // For example, "12 Park Street, Kolkata, WB" gives the title "12 Park Street" and the
        // detail "Kolkata, WB". The comparison ignores case, and address_type must be non-null
        // here.
        if (addresses.get(index).address_type.equalsIgnoreCase("recent")) {
            try {
                holder.titleText.setText(address.substring(0, address.indexOf(",")));
                holder.detailText.setText(address.substring(address.indexOf(",") + 1).trim());
            } catch (StringIndexOutOfBoundsException exception) {
                holder.titleText.setText(addresses.get(index).address_type);
                holder.detailText.setText(addresses.get(index).Address);
            }
        } else {
            holder.detailText.setText(addresses.get(index).Address);
        }
        holder.iconView.setImageResource(addresses.get(index).address_type_icon);
        AppLogger.log("RA, Recent Stored Address is %s", addresses.get(index));
        return view;
    }

    static class AddressViewHolder {
        TextView titleText;
        TextView detailText;
        ImageView iconView;
    }
}
