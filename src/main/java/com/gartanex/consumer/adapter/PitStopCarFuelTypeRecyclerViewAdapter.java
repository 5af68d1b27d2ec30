/*
 * Lists fuel types as single-choice radio rows and reports the chosen one. Each ViewHolder handles
 * clicks on both its row and its radio button. It stores its position in the adapter's
 * selectedPosition and then calls onItemClicked. onItemClicked unchecks every attached row through
 * clearSelection, checks the tapped one and passes that fuel type string to
 * FuelTypeSelectionListener. onBindViewHolder takes the checked look from checkedPosition, which
 * is set in the constructor, so rows bound later follow that value and not a later tap.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.List;

public class PitStopCarFuelTypeRecyclerViewAdapter extends RecyclerView.Adapter<PitStopCarFuelTypeRecyclerViewAdapter.ViewHolder> {

    RecyclerView recyclerView;
    /**
     * Both fields point at the list passed in, not at a copy.
     */
    private List<String> fuelTypes, originalFuelTypes;
    private FuelTypeSelectionListener listener;
    private Context context;
    private String selectedFuelType = "";
    /**
     * ViewHolder.onClick writes this just before onItemClicked reads it. It stays -1 until the
     * first tap.
     */
    private int selectedPosition = -1;
    private int checkedPosition;

    public PitStopCarFuelTypeRecyclerViewAdapter(Context context, List<String> fuelTypes, int checkedPosition, FuelTypeSelectionListener listener) {
        this.context = context;
        this.fuelTypes = fuelTypes;
        this.originalFuelTypes = fuelTypes;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
    }

    public void clearSelection(RecyclerView recyclerView){
        // Only attached children are visited; rows bound later take their look from onBindViewHolder.
        for(int i = 0;i< recyclerView.getChildCount();i++){
            ViewHolder holder = (ViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            holder.carFuelName.setTextColor(ContextCompat.getColor(context,R.color.colorTextBlack));
            holder.mChooseImage.setChecked(false);
            holder.carFuelName.setTypeface(holder.carFuelName.getTypeface(),Typeface.NORMAL);
        }
        selectedFuelType = "";
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String fuelType = fuelTypes.get(position);
        holder.carFuelName.setText(fuelType);
        // Each branch sets all three properties, so a recycled holder never keeps the radio state
        // or weight of its previous row.
        if (checkedPosition != position) {
            holder.carFuelName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.mChooseImage.setChecked(false);
            holder.carFuelName.setTypeface(holder.carFuelName.getTypeface(), Typeface.NORMAL);
        } else{
            holder.carFuelName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.mChooseImage.setChecked(true);
            holder.carFuelName.setTypeface(holder.carFuelName.getTypeface(), Typeface.BOLD);
        }

    }

    @Override
    public PitStopCarFuelTypeRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_fuel_type, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return fuelTypes != null ? fuelTypes.size() : 0;
    }

    public void onItemClicked(View view, ViewHolder holder) {
        if (view.getId() == R.id.mRadioButton) {
            // The radio button sits inside the row, one level below the list
            recyclerView = (RecyclerView) view.getParent().getParent();
            // Relies on ViewHolder.onClick having stored this row's position first.
            selectedFuelType = fuelTypes.get(selectedPosition);
            // Resetting the attached rows first leaves only the tapped row checked among those on
            // screen.
            clearSelection(recyclerView);
            holder.carFuelName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.mChooseImage.setChecked(true);
            holder.carFuelName.setTypeface(holder.carFuelName.getTypeface(), Typeface.BOLD);
            listener.onFuelTypeSelected(fuelTypes.get(selectedPosition));
        }else{
            // A row click passes the row itself as view, and the row's parent is the list.
            recyclerView = (RecyclerView) view.getParent();
            selectedFuelType = fuelTypes.get(selectedPosition);
            clearSelection(recyclerView);
            holder.carFuelName.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.mChooseImage.setChecked(true);
            holder.carFuelName.setTypeface(holder.carFuelName.getTypeface(), Typeface.BOLD);
            listener.onFuelTypeSelected(fuelTypes.get(selectedPosition));
        }
    }


    public interface FuelTypeSelectionListener {
        void onFuelTypeSelected(String fuelType);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.car_fuel_name)
        TradeGothicTextView carFuelName;

        @BindView(R.id.mRadioButton)
        AppCompatRadioButton mChooseImage;

        private PitStopCarFuelTypeRecyclerViewAdapter adapter;

        public ViewHolder(View view, PitStopCarFuelTypeRecyclerViewAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            this.adapter = adapter;
            // The row and its radio button share this one listener, and onItemClicked tells them
            // apart by view id.
            view.setOnClickListener(this);
            mChooseImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the position is not
            // known. The inner class writes straight into the outer adapter's field.
            selectedPosition = getAdapterPosition();
            adapter.onItemClicked(v, this);
        }
    }
}
