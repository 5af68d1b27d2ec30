/*
 * Fills PickAddressFragment's view fields from an inflated layout and wires its back button to
 * that fragment's setOverlayClose. Every lookup is required, so a missing id or a view of the
 * wrong type fails in the constructor. The back button's View is also kept in a field of this
 * binding, because unbind has to detach the click listener after the fragment's backButton field
 * has already been cleared. Unlike MyDrivesFragment_ViewBinding, a second unbind returns without
 * error.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.SegmentedGroup;
import com.gartanex.consumer.view.TradeGothicTextView;

public class PickAddressFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is recognised.
   */
  private PickAddressFragment target;

  /**
   * Holds the same View as target.backButton so the listener can still be removed once that field
   * is null.
   */
  private View backButtonView;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public PickAddressFragment_ViewBinding(final PickAddressFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchAddressOverlay = Utils.findRequiredViewAsType(source, R.id.search_address_overlay, "field 'searchAddressOverlay'", RelativeLayout.class);
    target.addressSection = Utils.findRequiredViewAsType(source, R.id.address_section, "field 'addressSection'", RelativeLayout.class);
    target.autocompleteLocations = Utils.findRequiredViewAsType(source, R.id.autocomplete_locations, "field 'autocompleteLocations'", LinearLayout.class);
    target.autocompleteRecyclerView = Utils.findRequiredViewAsType(source, R.id.autocomplete_recycler_view, "field 'autocompleteRecyclerView'", RecyclerView.class);
    target.enterDestinationLayout = Utils.findRequiredViewAsType(source, R.id.layout_enter_destination, "field 'enterDestinationLayout'", RelativeLayout.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_address, "field 'addressEditText'", EditText.class);
    // The View is found once, then cast for the field and also given the click listener; the
    // description text only appears in the error message if the id is missing.
    View view = Utils.findRequiredView(source, R.id.button_back, "field 'backButton' and method 'setOverlayClose'");
    target.backButton = Utils.castView(view, R.id.button_back, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the main
    // looper has run again after the first, so a rapid double tap calls setOverlayClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOverlayClose();
      }
    });
    target.clearAddressButton = Utils.findRequiredViewAsType(source, R.id.clear_current_address, "field 'clearAddressButton'", ImageView.class);
    target.currentLocationButton = Utils.findRequiredViewAsType(source, R.id.btn_use_current_location, "field 'currentLocationButton'", Button.class);
    target.pickedAddressEditText = Utils.findRequiredViewAsType(source, R.id.picked_address_text_box, "field 'pickedAddressEditText'", TextView.class);
    target.addressTypeEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_address_type, "field 'addressTypeEditText'", EditText.class);
    // SegmentedGroup and TradeGothicTextView are custom views, so the layout must declare these
    // ids with those classes or the typed lookup fails.
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'segmentedGroup'", SegmentedGroup.class);
    target.saveAddressButton = Utils.findRequiredViewAsType(source, R.id.saveAddressButton, "field 'saveAddressButton'", TradeGothicTextView.class);
    target.saveProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_save, "field 'saveProgressBar'", ProgressBar.class);
    target.minimumTextPlaceholder = Utils.findRequiredViewAsType(source, R.id.minimum_search_text, "field 'minimumTextPlaceholder'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Clears the bound views and removes the back button's click listener so neither outlives the
    // view.
    PickAddressFragment target = this.target;
    // An already unbound binding returns quietly instead of throwing.
    if (target == null) return;
    this.target = null;

    target.toolbar = null;
    target.searchAddressOverlay = null;
    target.addressSection = null;
    target.autocompleteLocations = null;
    target.autocompleteRecyclerView = null;
    target.enterDestinationLayout = null;
    target.addressEditText = null;
    target.backButton = null;
    target.clearAddressButton = null;
    target.currentLocationButton = null;
    target.pickedAddressEditText = null;
    target.addressTypeEditText = null;
    target.segmentedGroup = null;
    target.saveAddressButton = null;
    target.saveProgressBar = null;
    target.minimumTextPlaceholder = null;

    // Clearing the listener drops the View's reference to the anonymous listener, which holds the
    // fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }

}
