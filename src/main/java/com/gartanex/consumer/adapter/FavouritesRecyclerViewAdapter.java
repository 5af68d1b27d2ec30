/*
 * Shows saved places in a RecyclerView: each row is inflated from item_favourite_location and gets
 * an icon chosen by iconFor from the address type, a name, the address and a divider, and taps go
 * to the listener. The adapter reads the list it was given at every bind and count, so later
 * changes to that list show up. All rows share one click timestamp, so the one-second guard covers
 * the whole list rather than each row.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.Favourite;

import java.util.List;

/**
 * The user's saved places (home, work, others): an icon for the type, the place's name and its
 * address. A tap reports the favourite; taps within a second of the last one are ignored.
 */
public class FavouritesRecyclerViewAdapter extends RecyclerView.Adapter<FavouritesRecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final List<Favourite> favourites;
    private final OnFavouriteClickListener listener;
    /**
     * Time of the last accepted tap on any row. Starting at 0 lets the first tap through, because
     * the current epoch time is far past 1000 ms.
     */
    private long lastClickTime = 0L;

    public FavouritesRecyclerViewAdapter(Context context, List<Favourite> favourites, OnFavouriteClickListener listener) {
        this.context = context;
        this.favourites = favourites;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_favourite_location, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Favourite favourite = favourites.get(position);
        holder.icon.setImageResource(iconFor(favourite.getAddressType()));
        String name = favourite.getAddressName();
        // TextUtils.isEmpty is true for both null and "", so a favourite with no name shows its
        // type instead, for example "Home".
        if (TextUtils.isEmpty(name)) {
            name = favourite.getAddressType();
        }
        holder.name.setText(name);
        holder.address.setText(favourite.getAddress());
        holder.divider.setVisibility(position == favourites.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // The gap is measured from the last accepted tap, because an ignored tap does not move
            // lastClickTime: after an accepted tap at 5000 ms, a tap at 5800 is dropped and one at
            // 6000 goes through.
            if (now - lastClickTime < 1000) {
                return;
            }
            lastClickTime = now;
            // The position is read at tap time instead of capturing the bound position, which can
            // be stale once items have moved; NO_POSITION means the row is no longer bound to an
            // item.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onFavouriteSelected(favourites.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return favourites == null ? 0 : favourites.size();
    }

    /**
     * Compares without regard to case against the HOME and WORK constants; any other type,
     * including null, gets the generic icon.
     */
    private static int iconFor(String addressType) {
        if (Favourite.HOME.equalsIgnoreCase(addressType)) {
            return R.drawable.home_address_icon;
        }
        if (Favourite.WORK.equalsIgnoreCase(addressType)) {
            return R.drawable.work_address_icon;
        }
        return R.drawable.other_address_icon;
    }

    /** Told the favourite the user tapped. */
    public interface OnFavouriteClickListener {
        void onFavouriteSelected(Favourite favourite);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView address;
        final View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.favourite_icon);
            name = itemView.findViewById(R.id.favourite_name);
            address = itemView.findViewById(R.id.favourite_address);
            divider = itemView.findViewById(R.id.favourite_divider);
        }
    }
}
