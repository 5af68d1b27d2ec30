/*
 * Looks up a car-type row's image, name text and radio button by id and stores them in its holder;
 * unbind sets all three back to null and releases the holder.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

/*
 * This class binds values from layout to variables.
 * */
@SuppressWarnings({"PMD"})
public class CarTypeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarTypeRecyclerViewAdapter.ViewHolder target;

    @UiThread
    public CarTypeRecyclerViewAdapter$ViewHolder_ViewBinding(CarTypeRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup throws if its id is absent from the row or names a view that is not of the
        // requested class, so the row layout must contain all three.
        target.carTypeImage = Utils.findRequiredViewAsType(source, R.id.car_type_image, "field 'carTypeImage'", ImageView.class);
        target.carType = Utils.findRequiredViewAsType(source, R.id.car_type_text, "field 'carType'", TextView.class);
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", AppCompatRadioButton.class);
    }

    @Override
    public void unbind() {
        CarTypeRecyclerViewAdapter.ViewHolder target = this.target;
        // A repeated unbind throws because the holder reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carTypeImage = null;
        target.carType = null;
        target.radioButton = null;
    }
}
