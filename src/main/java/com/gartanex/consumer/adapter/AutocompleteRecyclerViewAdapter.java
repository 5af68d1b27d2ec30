/*
 * Lists address suggestions, splitting each description at its first comma into a header line and
 * a detail line, and hides the divider under the last row. Every row view has the adapter as its
 * click handler. onClick drops taps that come less than a second after the last accepted one. It
 * then looks up the tapped row's position and passes that address to the listener, if one was
 * given.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.AutoCompleteAddress;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.List;

/**
 * This is the Adapter to list the results received when a
 * custom search query is performed
 */
public class AutocompleteRecyclerViewAdapter extends RecyclerView.Adapter<AutocompleteRecyclerViewAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context context;
    private List<AutoCompleteAddress> addresses;
    private OnAddressClickListener listener;
    /**
     * Starts at construction time, so a tap within the first second after the adapter is created
     * is ignored too.
     */
    private long lastClickTime = System.currentTimeMillis();

    public AutocompleteRecyclerViewAdapter(Context context, List<AutoCompleteAddress> addresses, OnAddressClickListener listener) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AutoCompleteAddress address = addresses.get(position);
        if (address.getDescription() != null) {
            // A limit of 2 splits only at the first comma, so "A, B, C" gives header "A" and
            // detail "B, C" after trimming. Text without a comma fills the header and blanks the
            // detail.
            String[] parts = address.getDescription().split(",", 2);
            if (parts.length > 0) {
                holder.autocompleteHeader.setText(parts[0]);
                if (parts.length > 1) {
                    holder.autocompleteAddress.setText(parts[1].trim());
                } else {
                    holder.autocompleteAddress.setText("");
                }
            }
        }
        // Only the final row hides its divider; the else branch restores it, since row views are
        // reused for other positions.
        if (position == addresses.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View theView = inflater.inflate(R.layout.item_autocomplete_address, parent, false);
        return new ViewHolder(theView);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public interface OnAddressClickListener {
        void onAddressSelected(AutoCompleteAddress address);
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // With an accepted tap at 0 ms, a tap at 400 ms is dropped without updating lastClickTime.
        // A tap at 1000 ms then passes, because the gap is no longer below 1000.
        if (now - lastClickTime < 1000) {
            // Click came too quickly - ignore it
            return;
        }
        lastClickTime = now;

        RecyclerView recyclerView = (RecyclerView) v.getParent();
        int position = recyclerView.getChildLayoutPosition(v);
        if (listener != null) {
            listener.onAddressSelected(addresses.get(position));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.autocomplete_header)
        TradeGothicTextView autocompleteHeader;

        @BindView(R.id.autocomplete_address)
        TradeGothicTextView autocompleteAddress;

        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(AutocompleteRecyclerViewAdapter.this);
        }
    }
}
