/*
 * Connects a fuel-type row holder to its name text and radio button. It looks each one up by id in
 * source and fails at once if either is absent or of another type. unbind clears both fields one
 * time, and a second call throws IllegalStateException.
 */
package com.gartanex.consumer.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class PitStopCarFuelTypeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
	private PitStopCarFuelTypeRecyclerViewAdapter.ViewHolder target;

	public PitStopCarFuelTypeRecyclerViewAdapter$ViewHolder_ViewBinding(PitStopCarFuelTypeRecyclerViewAdapter.ViewHolder target, View source) {
		this.target = target;

		target.carFuelName = Utils.findRequiredViewAsType(source, R.id.car_fuel_name, "field 'carFuelName'", TradeGothicTextView.class);
		// The radio button's layout id differs from the field name. The string only labels the
		// field in errors.
		target.mChooseImage = Utils.findRequiredViewAsType(source, R.id.mRadioButton, "field 'mChooseImage'", AppCompatRadioButton.class);
	}

	@Override
	public void unbind() {
		PitStopCarFuelTypeRecyclerViewAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.carFuelName = null;
		target.mChooseImage = null;
	}
}
