/*
 * Lists car types as rows with an image, a name and a radio button, and tracks which single type
 * the user tapped. Each holder sends its row's clicks to the adapter. onClick dims and unchecks
 * every attached row through clearSelection, then brightens and checks the tapped row and stores
 * its car type, which getSelectedCarType returns. The selection lives only in the selectedCarType
 * field: binding always draws the dimmed, unchecked look, including for the selected type's row.
 */
package com.gartanex.consumer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.config.CarTypesV1;

import java.util.List;

/**
 * Adapter showing the list of car types, one of which can be selected.
 */
@SuppressWarnings("PMD")
@Deprecated
public class CarTypeRecyclerViewAdapter extends RecyclerView.Adapter<CarTypeRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    private List<CarTypesV1> carTypes;
    private Context context;
    /**
     * Null until the first tap; each tap sets it to the tapped row's type.
     */
    private CarTypesV1 selectedCarType;

    public CarTypeRecyclerViewAdapter(Context context, List<CarTypesV1> carTypes) {
        this.context = context;
        this.carTypes = carTypes;
    }

    /**
     * Method to call when user clicks on a new car type. This method clears
     * previously selected car type and sets the new variable.
     */
    private void clearSelection(RecyclerView recyclerView) {
        // Loops over the attached children only; items off screen are reset to the unselected
        // look when they are bound again.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            ViewHolder holder = (ViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            holder.carTypeImage.setAlpha(0.5f);
            holder.carType.setAlpha(0.5f);
            holder.radioButton.setChecked(false);
        }
        // onClick refills this straight after the loop, so once a type has been chosen it is not
        // left null between taps.
        selectedCarType = null;
    }

    /**
     * Returns the currently selected car type. If none of the car type is selected,
     * returns null.
     */
    public CarTypesV1 getSelectedCarType() {
        return selectedCarType;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarTypesV1 carTypesV1 = carTypes.get(position);
        String slug = carTypesV1.getSlug();
        // Switching on a null slug throws a NullPointerException; a slug outside these four sets
        // no image, so the view keeps any image from an earlier bind.
        switch (slug) {
            case "suv":
                holder.carTypeImage.setImageResource(R.drawable.ic_suv);
                break;
            case "luxury":
                holder.carTypeImage.setImageResource(R.drawable.ic_luxury);
                break;
            case "hatchback":
                holder.carTypeImage.setImageResource(R.drawable.ic_hatchback);
                break;
            case "sedan":
                holder.carTypeImage.setImageResource(R.drawable.ic_sedan);
                break;
            default:
                break;
        }
        // Alpha 0.5 and an unchecked radio button form the unselected look that clearSelection
        // also applies; onClick uses alpha 1 and a checked button for the selected row.
        holder.carTypeImage.setAlpha(0.5f);
        holder.carType.setAlpha(0.5f);
        holder.radioButton.setChecked(false);
        holder.carType.setText(carTypesV1.getName());
    }

    @Override
    public CarTypeRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_type, parent, false);
        return new CarTypeRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return carTypes.size();
    }

    @Override
    public void onClick(View v) {
        RecyclerView recyclerView = (RecyclerView) v.getParent();
        CarTypeRecyclerViewAdapter.ViewHolder holder = (CarTypeRecyclerViewAdapter.ViewHolder) recyclerView.getChildViewHolder(v);
        // Clearing must come before highlighting, since clearSelection resets every attached row,
        // the tapped one included, and nulls selectedCarType.
        clearSelection(recyclerView);
        holder.carTypeImage.setAlpha(1f);
        holder.carType.setAlpha(1f);
        holder.radioButton.setChecked(true);
        // The tapped child's layout position indexes carTypes; the parent cast treats the row as a
        // direct child of the RecyclerView.
        int position = recyclerView.getChildLayoutPosition(v);
        selectedCarType = carTypes.get(position);
    }

    /**
     * View holder pattern to hold view.
     */
    @SuppressWarnings({"PMD.AvoidProtectedFieldInFinalClass", "PMD.AvoidReassigningParameters"})
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.car_type_image)
        ImageView carTypeImage;

        @BindView(R.id.car_type_text)
        TextView carType;

        @BindView(R.id.radio_button)
        AppCompatRadioButton radioButton;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(CarTypeRecyclerViewAdapter.this);
        }
    }
}
