/*
 * Lists recent locations, splitting each address into a header and the rest, and passes a tapped
 * location to an OnLocationClickListener. Every holder registers the adapter as its click
 * listener, so all taps go through onClick. onClick ignores any tap that comes within one second
 * of the last accepted one.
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
import com.gartanex.consumer.model.RecentLocation;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.List;

public class RecentLocationRecyclerViewAdapter extends RecyclerView.Adapter<RecentLocationRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {
    private List<RecentLocation> locations;
    private Context context;
    private OnLocationClickListener listener;
    /**
     * Starts at construction time, so taps in the first second after the adapter is created are
     * also ignored.
     */
    private long lastClickTime = System.currentTimeMillis();

    public RecentLocationRecyclerViewAdapter(Context context, List<RecentLocation> locations, OnLocationClickListener listener) {
        this.context = context;
        this.locations = locations;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecentLocation location = locations.get(position);
        // A null address leaves both text views unchanged, so a recycled row keeps its previous
        // text.
        if (location.getAddress() != null) {
            // Splits at the first comma only. "A, B, C" gives the header "A" and, after trimming,
            // the address "B, C". An address without a comma fills the header and clears the
            // address line.
            String[] arr = location.getAddress().split(",", 2);
            if (arr.length > 0) {
                holder.recentHeader.setText(arr[0]);
                if (arr.length > 1)
                    holder.recentAddress.setText(arr[1].trim());
                else holder.recentAddress.setText("");
            }
        }

        // Only the last row hides its divider.
        if (position == locations.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(2131559342, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onClick(View v) {
        // Code for preventing double clicks begins
        long currentTime = System.currentTimeMillis();
        // A tap less than 1000 ms after the last accepted one is dropped without updating
        // lastClickTime, so the window is measured from the accepted tap.
        if (currentTime - lastClickTime < 1000) {
            return;
        }
        lastClickTime = currentTime;
        // Code for preventing double clicks ends


        RecyclerView rv = (RecyclerView) v.getParent();
        // The tapped item view is a direct child of the RecyclerView, and its layout position
        // indexes locations.
        int position = rv.getChildLayoutPosition(v);
        if (listener != null) {
            listener.onLocationSelected(locations.get(position));
        }

    }

    public interface OnLocationClickListener {
        void onLocationSelected(RecentLocation location);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recent_header)
        TradeGothicTextView recentHeader;
        @BindView(R.id.tv_recent_address)
        TradeGothicTextView recentAddress;
        @BindView(R.id.divider_recent)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(RecentLocationRecyclerViewAdapter.this);
        }
    }
}
