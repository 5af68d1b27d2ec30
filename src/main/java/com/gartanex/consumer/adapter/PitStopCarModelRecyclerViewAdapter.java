/*
 * Lists vehicle models by name and reports the tapped model to a listener. The adapter keeps its
 * own copy of the model list. updateModels brings that copy in line with a new list in three
 * passes: removal, insertion and reordering. Each pass sends per-item notifications, so
 * RecyclerView updates single rows instead of the whole list. Every row view uses the adapter
 * itself as click listener, and onClick maps the tapped view back to its entry.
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
import com.gartanex.consumer.model.rest.config.PitstopVehicleDatum;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.ArrayList;
import java.util.List;

public class PitStopCarModelRecyclerViewAdapter extends RecyclerView.Adapter<PitStopCarModelRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private List<PitstopVehicleDatum> models;
    private CarModelSelectionListener listener;
    private Context context;
    private String selectedUuid = "";

    public PitStopCarModelRecyclerViewAdapter(Context context, List<PitstopVehicleDatum> models, CarModelSelectionListener listener) {
        this.context = context;
        // Copied, so the item notifications below describe only changes made through this adapter
        // and not edits to the caller's list.
        this.models = new ArrayList<>(models);
        this.listener = listener;
    }

    private void addMissingModels(List<PitstopVehicleDatum> newModels) {
        int newCount = newModels.size();
        for (int newIndex = 0; newIndex < newCount; newIndex++) {
            PitstopVehicleDatum model = newModels.get(newIndex);
            // Matching relies on PitstopVehicleDatum.equals. A missing model goes in at its index
            // in newModels, so the reorder pass has less to move.
            if (!models.contains(model)) {
                insertModel(newIndex, model);
            }
        }
    }

    private void reorderModels(List<PitstopVehicleDatum> newModels) {
        // Walks from the end of newModels toward the start.
        for (int toIndex = newModels.size() - 1; toIndex >= 0; toIndex--) {
            PitstopVehicleDatum model = newModels.get(toIndex);
            int fromIndex = models.indexOf(model);
            if (fromIndex >= 0 && fromIndex != toIndex) {
                moveModel(fromIndex, toIndex);
            }
        }
    }

    private void removeStaleModels(List<PitstopVehicleDatum> newModels) {
        // Walking backwards keeps the indices not yet visited valid after each removal.
        for (int i = models.size() - 1; i >= 0; i--) {
            if (!newModels.contains(models.get(i))) {
                removeModel(i);
            }
        }
    }

    public void insertModel(int position, PitstopVehicleDatum model) {
        models.add(position, model);
        notifyItemInserted(position);
    }

    // Brings the list in line with newModels using item-level notifications
    public void updateModels(List<PitstopVehicleDatum> newModels) {
        // Order matters: stale rows go first, so insert indices refer to a list holding only
        // wanted models. Example: models [A,B,C] and newModels [C,A,D]. Removal drops B, giving
        // [A,C]. Insertion puts D at index 2, giving [A,C,D]. Reordering from the end finds D in
        // place, moves A from 0 to 1 to give [C,A,D], then finds C in place.
        removeStaleModels(newModels);
        addMissingModels(newModels);
        reorderModels(newModels);
    }

    public void moveModel(int fromPosition, int toPosition) {
        PitstopVehicleDatum model = models.remove(fromPosition);
        models.add(toPosition, model);
        // Sent after the list change so the notified positions match the list's new order.
        notifyItemMoved(fromPosition, toPosition);
    }

    public PitstopVehicleDatum removeModel(int position) {
        PitstopVehicleDatum model = models.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    @Override
    public void onBindViewHolder(PitStopCarModelRecyclerViewAdapter.ViewHolder holder, int position) {
        PitstopVehicleDatum vehicle = models.get(position);
        holder.carModelName.setText(vehicle.getName());
    }


    @Override
    public PitStopCarModelRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_model, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public void onClick(View view) {
        view.getId();
        // Row views are direct children of the RecyclerView, so the cast holds for clicks
        // registered in ViewHolder.
        RecyclerView parent = (RecyclerView) view.getParent();
        ViewHolder holder = (ViewHolder) parent.getChildViewHolder(view);
        // getChildLayoutPosition gives -1 for a view with no known position, and the check below
        // skips such taps.
        int position = parent.getChildLayoutPosition(view);
        if (position >= 0) {
            selectedUuid = models.get(position).getUuid();
            listener.onCarModelSelected(models.get(position));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_model_name)
        TradeGothicTextView carModelName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // All rows share the adapter as click listener, and onClick finds the entry from the
            // tapped view.
            this.carModelName.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(PitStopCarModelRecyclerViewAdapter.this);
        }
    }

    public interface CarModelSelectionListener {
        void onCarModelSelected(PitstopVehicleDatum vehicle);
    }
}
