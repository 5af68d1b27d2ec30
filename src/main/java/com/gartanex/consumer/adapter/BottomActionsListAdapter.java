/*
 * Shows action names as list rows with an icon picked from each name's text, and hands a tapped
 * row's name to a listener. onCreateViewHolder inflates a row, and its holder binds the icon and
 * label and sends the row's clicks to this adapter. onBindViewHolder picks the icon and sets the
 * label. onClick drops taps that come too soon after the last accepted one, then maps the tapped
 * view to its position and reports the string there.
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
 * Adapter class showing bottom actions in a list.
 */
@SuppressWarnings("PMD")
public class BottomActionsListAdapter extends RecyclerView.Adapter<BottomActionsListAdapter.ViewHolder> implements View.OnClickListener {

    private List<String> items;
    private Context context;
    private ListItemClickListener listener;

    /**
     * Elapsed-realtime milliseconds of the last accepted tap; one value covers all rows, so the
     * 500 ms window applies across the whole list.
     */
    private long lastClickTime;

    public BottomActionsListAdapter(Context context, List<String> items, ListItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String actionName = items.get(position).toLowerCase();
        // Checks run top to bottom on the lower-cased name and the first hit wins: "View driver
        // profile status" matches "status" before "driver profile" is tested, so it gets the
        // ride-status icon. Names matching nothing fall to that same ride-status icon, so every
        // row gets an image.
        if (actionName.contains("fare")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_price_v2);
        } else if (actionName.contains("help")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_help);
        } else if (actionName.contains("cancel")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_cancel_task);
        } else if (actionName.contains("contact")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_contact_us);
        } else if (actionName.contains("status")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_get_ride_status);
        } else if (actionName.contains("driver profile")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_profile);
        } else if (actionName.contains("reschedule")) {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_schedule_task);
        } else {
            holder.actionButtonIcon.setImageResource(R.drawable.ic_get_ride_status);
        }
        holder.actionButtonText.setText(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_action_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // With the last accepted tap at 3000 ms, a tap at 3499 ms is ignored, while one at 3500 ms
        // passes and becomes the new reference.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The cast treats the row as a direct child of the RecyclerView, and its layout position
        // indexes items.
        RecyclerView recyclerView = (RecyclerView) v.getParent();
        int position = recyclerView.getChildLayoutPosition(v);
        listener.onItemClick(items.get(position));
    }

    /**
     * view holder for list adapter.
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
            itemView.setOnClickListener(BottomActionsListAdapter.this);
        }
    }

    /**
     * Interface to notify parenet on user actions.
     */
    public interface ListItemClickListener {
        void onItemClick(String item);
    }
}
