/*
 * Shows action names as grid cells, each with an icon picked from its text, and reports a tapped
 * cell's name to a listener. onCreateViewHolder inflates a cell, and its holder binds the icon and
 * label and sends the cell's clicks to this adapter. onBindViewHolder picks the icon and sets the
 * label. onClick drops taps that come too soon after the last accepted one, then maps the tapped
 * view back to its position and passes the string there to the listener.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import java.util.List;

/**
 * Adapter class showing bottom actions in a grid.
 */
@SuppressWarnings("PMD")
public class BottomActionsGridAdapter extends RecyclerView.Adapter<BottomActionsGridAdapter.ViewHolder> implements View.OnClickListener {

    private List<String> items;
    private Context context;
    private GridItemClickListener listener;

    /**
     * Elapsed-realtime milliseconds of the last accepted tap; there is one value for all cells, so
     * the 500 ms window blocks taps on every cell.
     */
    private long lastClickTime;

    public BottomActionsGridAdapter(Context context, List<String> items, GridItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String actionName = items.get(position).toLowerCase();
        // Tests run in order on the lower-cased name and the first hit wins, so "Cancel or
        // Reschedule" gets the cancel icon; a name matching none sets no image, and the view keeps
        // whatever it showed before.
        if (actionName.contains("fare")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_price_v2);
        } else if (actionName.contains("help")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_help);
        } else if (actionName.contains("cancel")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_cancel_task);
        } else if (actionName.contains("reschedule")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_schedule_task);
        }
        holder.actionButtonText.setText(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_action_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // A tap at 1200 ms after one accepted at 1000 ms is 200 ms apart, so it is dropped without
        // updating the stored time.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The cast treats the cell as a direct child of the RecyclerView; its layout position
        // indexes items.
        RecyclerView recyclerView = (RecyclerView) v.getParent();
        int position = recyclerView.getChildLayoutPosition(v);
        listener.onItemClick(items.get(position));
    }

    /**
     * view holder for grid adapter.
     */
    @SuppressWarnings({"PMD.AvoidProtectedFieldInFinalClass", "PMD.AvoidReassigningParameters"})
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.action_button_icon)
        ImageView actionButtonIcon;

        @BindView(R.id.action_button_text)
        TextView actionButtonText;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(BottomActionsGridAdapter.this);
        }
    }

    /**
     * Interface to notify parenet on user actions.
     */
    public interface GridItemClickListener {
        void onItemClick(String item);
    }
}
