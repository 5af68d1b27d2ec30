/*
 * Binds coverage items to rows. Each bind sets or hides the icon from the item's image resource,
 * then sets the title. A null list gives no rows. Each holder looks up its two views once, when
 * its row is inflated, and rebinding only changes their contents.
 */
package com.gartanex.consumer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.DUSecurePolicyListItem;

import java.util.List;

/**
 * The coverages of a secure (insurance) policy, one icon and text row per item.
 */
public class DUPolicyCoverageDetailsRecyclerViewAdapter extends RecyclerView.Adapter<DUPolicyCoverageDetailsRecyclerViewAdapter.ViewHolder> {
    private final List<DUSecurePolicyListItem> items;

    public DUPolicyCoverageDetailsRecyclerViewAdapter(List<DUSecurePolicyListItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_policy_coverage, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DUSecurePolicyListItem item = items.get(position);
        // The image resource is boxed and may be null. It is unboxed only when present. When it is
        // absent the icon is hidden, so a recycled row never keeps an earlier item's icon.
        if (item.getImageSource() != null) {
            holder.icon.setImageResource(item.getImageSource());
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        holder.title.setText(item.getTitle());
    }

    @Override
    public int getItemCount() {
        // With a null list the count is zero, so onBindViewHolder never reads items.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.policy_coverage_icon);
            title = itemView.findViewById(R.id.policy_coverage_title);
        }
    }
}
