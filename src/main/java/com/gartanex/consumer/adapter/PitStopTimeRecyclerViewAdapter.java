/*
 * Lists estimated time strings, one per row, each written into a single text view. The adapter
 * keeps the list it was given and reads it on every bind and count. Changes the caller makes to
 * that list show after a notify.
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
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.List;

public class PitStopTimeRecyclerViewAdapter extends RecyclerView.Adapter<PitStopTimeRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private List<String> times;

    public PitStopTimeRecyclerViewAdapter(Context context, List<String> services) {
        this.context = context;
        this.times = services;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row binds only its text, so nothing carries over between recycled rows.
        String time = times.get(position);
        holder.estimateHour.setText(time);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(2131559340, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_estimation_hour_value)
        TradeGothicTextView estimateHour;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
