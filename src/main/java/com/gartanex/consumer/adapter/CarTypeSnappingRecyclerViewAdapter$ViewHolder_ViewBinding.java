/*
 * Connects a car-option row's image, label, container and tick views to its holder by looking each
 * one up by id, and nulls the four fields and the holder reference on unbind.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

/*
 * This class binds values from layout to variables.
 * */
@SuppressWarnings({"PMD"})
public class CarTypeSnappingRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarTypeSnappingRecyclerViewAdapter.ViewHolder target;

    @UiThread
    public CarTypeSnappingRecyclerViewAdapter$ViewHolder_ViewBinding(CarTypeSnappingRecyclerViewAdapter.ViewHolder target,
                                                                     View source) {
        this.target = target;

        target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", ImageView.class);
        // The label must be a TradeGothicTextView and the container a LinearLayout; a view of
        // another class, or a missing id, makes the lookup throw with the quoted field name in its
        // message.
        target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TradeGothicTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarTypeSnappingRecyclerViewAdapter.ViewHolder target = this.target;
        // Unbinding a second time throws, since the first call already cleared the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carImage = null;
        target.carType = null;
        target.container = null;
        target.tick = null;
    }
}
