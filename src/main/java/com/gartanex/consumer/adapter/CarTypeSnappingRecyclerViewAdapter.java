/*
 * Shows car options, each with an image and a label, and marks the chosen one with a background
 * and a tick. The chosen position is held in the app-wide AppController instance rather than in
 * the adapter. Binding compares each row's position with it. A tap notifies the listener, stores
 * the tapped position there and redraws every row, so the old highlight clears and the new one
 * appears.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.model.Car;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.List;

/**
 * Adapter showing car options, highlighting the selected one.
 */
@SuppressWarnings("PMD")
public class CarTypeSnappingRecyclerViewAdapter extends RecyclerView.Adapter<CarTypeSnappingRecyclerViewAdapter.ViewHolder> {

    private List<Car> cars;
    private Context context;
    SnappingItemClickListener listener;

    /**
     * Starts at -1 and takes the position of the most recently bound row that matches the stored
     * choice.
     */
    private int selectedPosition = -1;

    public CarTypeSnappingRecyclerViewAdapter(Context context, List<Car> cars,
                                              SnappingItemClickListener listener) {
        this.context = context;
        this.cars = cars;
        this.listener = listener;
    }

    /**
     * method invoked when an item is clicked, to set the appropriate variables.
     *
     * @param position of selected item.
     */
    private void onItemClicked(int position, View itemView) {
        // The listener runs before the new position is stored, so reading AppController inside
        // onItemClick still gives the previous choice.
        listener.onItemClick(position);
        AppController.getAppControllerInstance().setCarSelectedPosition(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.carImage.setImageResource(cars.get(position).getCarImage());
        holder.carType.setText(cars.get(position).getCarType());
        // Background and tick are reset first because holders are reused; without this, a recycled
        // row could keep the highlight from another row.
        holder.container.setBackground(null);
        holder.tick.setVisibility(View.GONE);

        if (position == AppController.getAppControllerInstance().getCarSelectedPosition()) {
            holder.container.setBackgroundResource(R.drawable.background_selected_carousel_item);
            holder.tick.setVisibility(View.VISIBLE);
            selectedPosition = position;
        }

        // The lambda captures the position at bind time; the full refresh after each tap rebinds
        // the rows, so the captured positions are renewed.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_listing_car_options, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    public interface SnappingItemClickListener {
        void onItemClick(int position);
    }

    /**
     * View holder pattern to hold view.
     */
    @SuppressWarnings({"PMD.AvoidProtectedFieldInFinalClass", "PMD.AvoidReassigningParameters",
            "PMD.UnnecessaryConstructor"})
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.car_image)
        ImageView carImage;

        @BindView(R.id.car_type)
        TradeGothicTextView carType;

        @BindView(R.id.container)
        LinearLayout container;
        @BindView(R.id.tick)
        ImageView tick;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
