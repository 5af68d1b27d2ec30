/*
 * Fills a car-model row holder's single name text by looking up its id in source. It throws at
 * once if that view is missing or is not a TradeGothicTextView. unbind nulls that field and drops
 * the holder, and a second call throws IllegalStateException.
 */
package com.gartanex.consumer.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class PitStopCarModelRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
	private PitStopCarModelRecyclerViewAdapter.ViewHolder target;

	public PitStopCarModelRecyclerViewAdapter$ViewHolder_ViewBinding(PitStopCarModelRecyclerViewAdapter.ViewHolder target, View source) {
		this.target = target;

		target.carModelName = Utils.findRequiredViewAsType(source, R.id.car_model_name, "field 'carModelName'", TradeGothicTextView.class);
	}

	@Override
	public void unbind() {
		PitStopCarModelRecyclerViewAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.carModelName = null;
	}
}
