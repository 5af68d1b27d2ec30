package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

import java.util.List;

/**
 * The values of the usage slider on the review screen, one per item, in half steps (2, 2.5, 3 ...).
 * The unit (hours or days) is shown beside the slider, not in the items.
 */
public class DriveEstimateRecyclerViewAdapter extends RecyclerView.Adapter<DriveEstimateRecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final List<Double> estimateHours;

    /**
     * The list is kept as passed, not copied, so outside changes show up only after a notify call.
     */
    public DriveEstimateRecyclerViewAdapter(Context context, List<Double> estimateHours) {
        this.context = context;
        this.estimateHours = estimateHours;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the context given to the constructor, not the parent's.
        View v = LayoutInflater.from(context).inflate(R.layout.item_drive_estimate, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.estimateHour.setText(format(estimateHours.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty one.
        return estimateHours == null ? 0 : estimateHours.size();
    }

    /** Whole values without a decimal part: 2.0 shows as "2", 2.5 as "2.5". */
    static String format(double value) {
        // rint gives the nearest whole number, so equality holds only for whole values. The long
        // cast drops the ".0" that String.valueOf(double) would add: 3.0 gives "3".
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView estimateHour;

        public ViewHolder(View itemView) {
            super(itemView);
            estimateHour = itemView.findViewById(R.id.tv_estimation_hour_value);
        }
    }
}
