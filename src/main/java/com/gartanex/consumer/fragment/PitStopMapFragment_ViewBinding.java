/*
 * Looks up PitStopMapFragment's view fields in an inflated layout when constructed and sets all of
 * them to null again in unbind. Unlike the car-model binding it attaches no click listeners, so
 * only field references are managed. The constructor must run after the layout is inflated,
 * because each lookup searches the given source view.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.MapPointerView;
import com.gartanex.consumer.view.TradeGothicTextView;

public class PitStopMapFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment, and nulled there to mark the binding as cleared.
   */
  private PitStopMapFragment target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once with the
   * field name in the message, before any later line runs.
   */
  public PitStopMapFragment_ViewBinding(PitStopMapFragment target, View source) {
    this.target = target;

    target.mCurrentLocation = Utils.findRequiredViewAsType(source, R.id.mCurrentLocation, "field 'mCurrentLocation'", Button.class);
    // The cast checks also cover the app's own view classes TradeGothicTextView and
    // MapPointerView, so the layout must use those exact types.
    target.mPickUpTextView = Utils.findRequiredViewAsType(source, R.id.pickup_text_view, "field 'mPickUpTextView'", TradeGothicTextView.class);
    target.mMapPointer = Utils.findRequiredViewAsType(source, R.id.map_pointer, "field 'mMapPointer'", MapPointerView.class);
    target.enterDestinationLayout = Utils.findRequiredViewAsType(source, R.id.enter_destination_layout, "field 'enterDestinationLayout'", RelativeLayout.class);
    target.destinationEditText = Utils.findRequiredViewAsType(source, R.id.destination_edit_text, "field 'destinationEditText'", EditText.class);
    target.clearAddressButton = Utils.findRequiredViewAsType(source, R.id.clearAddressButton, "field 'clearAddressButton'", ImageView.class);
    target.mChooseOnMap = Utils.findRequiredViewAsType(source, R.id.rd_choose_on_map, "field 'mChooseOnMap'", LinearLayout.class);
    // Found without a type, so this field is a plain View and any view class with that id is
    // accepted.
    target.pickAddressOverlay = Utils.findRequiredView(source, R.id.pickup_section, "field 'pickAddressOverlay'");
    target.mAutoCompleteLayout = Utils.findRequiredViewAsType(source, R.id.rd_auto_complete, "field 'mAutoCompleteLayout'", LinearLayout.class);
    target.mAutoCompleteRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoCompleteRecyclerView, "field 'mAutoCompleteRecyclerView'", RecyclerView.class);
    target.mAutoCompleteAddressProgressLayout = Utils.findRequiredViewAsType(source, R.id.address_search_progress_layout, "field 'mAutoCompleteAddressProgressLayout'", RelativeLayout.class);
    target.mAutoCompleteNoLocation = Utils.findRequiredViewAsType(source, R.id.rd_no_location_autoComplete, "field 'mAutoCompleteNoLocation'", RelativeLayout.class);
    target.mPickLocationSection = Utils.findRequiredViewAsType(source, R.id.pickup_location_section, "field 'mPickLocationSection'", LinearLayout.class);
    target.mFavouriteLayout = Utils.findRequiredViewAsType(source, R.id.favourite_layout, "field 'mFavouriteLayout'", LinearLayout.class);
    target.mFavouriteRecyclerView = Utils.findRequiredViewAsType(source, R.id.favouriteRecyclerView, "field 'mFavouriteRecyclerView'", RecyclerView.class);
    target.mRecentLayout = Utils.findRequiredViewAsType(source, R.id.recent_layout, "field 'mRecentLayout'", LinearLayout.class);
    target.mRecentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recentRecyclerView, "field 'mRecentRecyclerView'", RecyclerView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.mCloseButton, "field 'mCloseButton'", ImageView.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBackButton'", ImageView.class);
    target.mEnterPickupLayout = Utils.findRequiredViewAsType(source, R.id.enter_pickup_layout, "field 'mEnterPickupLayout'", RelativeLayout.class);
  }

  /**
   * Nulls every field set in the constructor, so the fragment keeps no view references once
   * unbound. Calling it twice throws IllegalStateException.
   */
  @Override
  public void unbind() {
    PitStopMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a failure while clearing still leaves the
    // binding marked as unbound.
    this.target = null;

    target.mCurrentLocation = null;
    target.mPickUpTextView = null;
    target.mMapPointer = null;
    target.enterDestinationLayout = null;
    target.destinationEditText = null;
    target.clearAddressButton = null;
    target.mChooseOnMap = null;
    target.pickAddressOverlay = null;
    target.mAutoCompleteLayout = null;
    target.mAutoCompleteRecyclerView = null;
    target.mAutoCompleteAddressProgressLayout = null;
    target.mAutoCompleteNoLocation = null;
    target.mPickLocationSection = null;
    target.mFavouriteLayout = null;
    target.mFavouriteRecyclerView = null;
    target.mRecentLayout = null;
    target.mRecentRecyclerView = null;
    target.mCloseButton = null;
    target.mBackButton = null;
    target.mEnterPickupLayout = null;
  }
}
