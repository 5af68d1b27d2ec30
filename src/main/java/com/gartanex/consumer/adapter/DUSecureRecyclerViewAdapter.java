/*
 * Binds each item's title to a row. The row at position 0 also gets a switch: it shows the saved
 * insurance opt-in and forwards each change to the listener. Every other row hides the switch and
 * reports its current position when tapped. Callbacks read the listener field when an event
 * happens, so replacing it through setListener also affects rows that are already bound. While the
 * listener is null, events are dropped.
 */
package com.gartanex.consumer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.DUSecureListItem;
import com.gartanex.consumer.util.AppPreferences;

import java.util.List;

/**
 * The DriveU Secure screen's rows: the first is the opt-in toggle, whose state comes from the
 * saved preference on every bind; the others are plain rows that report their position when
 * tapped.
 */
public class DUSecureRecyclerViewAdapter extends RecyclerView.Adapter<DUSecureRecyclerViewAdapter.ViewHolder> {
    private final List<DUSecureListItem> items;
    private final AppPreferences preferences;
    /**
     * Not final because setListener can replace it.
     */
    private SecureItemListener listener;

    public DUSecureRecyclerViewAdapter(List<DUSecureListItem> items, SecureItemListener listener,
                                       AppPreferences preferences) {
        this.items = items;
        this.listener = listener;
        this.preferences = preferences;
    }

    public void setListener(SecureItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_du_secure_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        // Cleared before setChecked, so the listener left over from an earlier bind does not fire
        // for the programmatic check and report a change the user never made.
        holder.optIn.setOnCheckedChangeListener(null);
        if (position == 0) {
            holder.optIn.setVisibility(View.VISIBLE);
            // When no preferences are given, the switch shows off.
            holder.optIn.setChecked(preferences != null && preferences.isOptedInForInsurance());
            holder.optIn.setOnCheckedChangeListener((button, isChecked) -> {
                if (listener != null) {
                    listener.onOptInChanged(isChecked);
                }
            });
            // A tap anywhere on the row toggles the switch, and the change then reaches the
            // listener through the checked listener.
            holder.itemView.setOnClickListener(v -> holder.optIn.toggle());
        } else {
            // Hidden because a recycled holder may have shown the switch at position 0 before.
            holder.optIn.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind time, so the index
                // stays right after rows move. It is NO_POSITION while the row is being removed,
                // and the click is then ignored.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(adapterPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With a null list the count is zero, so onBindViewHolder never reads items.
        return items == null ? 0 : items.size();
    }

    public interface SecureItemListener {
        void onItemClicked(Integer position);

        void onOptInChanged(boolean isChecked);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final SwitchCompat optIn;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.du_secure_row_title);
            optIn = itemView.findViewById(R.id.du_secure_row_switch);
        }
    }
}
