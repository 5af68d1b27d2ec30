/*
 * Wires an AddressSearchView to the views inside a layout. The constructor looks up each required
 * child by id, stores it in a field of the target, and attaches click listeners that forward to
 * the target's handler methods. The six view fields keep the clickable views so that unbind can
 * later detach their listeners. Construction must come after the target's layout has been
 * inflated, since every lookup is required. unbind may be called only once, and after it the
 * target's bound fields are null.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddressSearchView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AddressSearchView target;

  /**
   * Each of the six view fields holds a view that received a click listener, so unbind can remove
   * it; three of them have no matching field on the target.
   */
  private View view2131366546;

  private View view2131361953;

  private View view2131365489;

  private View view2131366599;

  private View view2131363947;

  private View view2131362367;

  /**
   * Uses the target itself as the root for every lookup, which suits a view that inflated its own
   * layout into itself.
   */
  public AddressSearchView_ViewBinding(AddressSearchView target) {
    this(target, target);
  }

  public AddressSearchView_ViewBinding(final AddressSearchView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text only names the binding in that error.
    target.tvAddress = Utils.findRequiredViewAsType(source, 2131366325, "field 'tvAddress'", TextView.class);
    target.tvAddressCopy = Utils.findRequiredViewAsType(source, 2131366326, "field 'tvAddressCopy'", TextView.class);
    target.imFavIcon = Utils.findRequiredViewAsType(source, 2131363943, "field 'imFavIcon'", ImageView.class);
    target.shadowView = Utils.findRequiredView(source, 2131365695, "field 'shadowView'");
    view = Utils.findRequiredView(source, 2131366546, "field 'verticalConnectorView' and method 'onAddressLayoutClicked'");
    target.verticalConnectorView = view;
    view2131366546 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressLayoutClicked();
      }
    });
    target.favLayout = Utils.findRequiredViewAsType(source, 2131363417, "field 'favLayout'", LinearLayout.class);
    target.favouritesTypeBar = Utils.findRequiredViewAsType(source, 2131363430, "field 'favouritesTypeBar'", FavouritesBarView.class);
    target.dotLayout = Utils.findRequiredViewAsType(source, 2131362937, "field 'dotLayout'", RelativeLayout.class);
    target.addressTypeLayout = Utils.findRequiredViewAsType(source, 2131361967, "field 'addressTypeLayout'", RelativeLayout.class);
    target.addFavouriteControlsLayout = Utils.findRequiredViewAsType(source, 2131361921, "field 'addFavouriteControlsLayout'", LinearLayout.class);
    target.addressTypeIcon = Utils.findRequiredViewAsType(source, 2131361966, "field 'addressTypeIcon'", ImageView.class);
    target.favDetailsLayout = Utils.findRequiredViewAsType(source, 2131363416, "field 'favDetailsLayout'", LinearLayout.class);
    target.otherLabel = Utils.findRequiredViewAsType(source, 2131364668, "field 'otherLabel'", EditText.class);
    // A second view, the address bar container, routes taps to the same onAddressLayoutClicked
    // handler as the connector view.
    view = Utils.findRequiredView(source, 2131361953, "field 'addressBarContainer' and method 'onAddressLayoutClicked'");
    // castView reuses the view already found and checks that it is a LinearLayout before storing
    // it, rather than looking it up again.
    target.addressBarContainer = Utils.castView(view, 2131361953, "field 'addressBarContainer'", LinearLayout.class);
    view2131361953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressLayoutClicked();
      }
    });
    target.addressLoader = Utils.findRequiredViewAsType(source, 2131361959, "field 'addressLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, 2131365489, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = Utils.castView(view, 2131365489, "field 'saveButton'", TradeGothicTextView.class);
    view2131365489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked();
      }
    });
    // Bound for its click only; no field on the target receives this view.
    view = Utils.findRequiredView(source, 2131366599, "method 'onAddressClicked'");
    view2131366599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131363947, "method 'onSearchClicked'");
    view2131363947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131362367, "method 'onCancelClicked'");
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  /**
   * Reads and nulls the target first, so a second call fails at the check below instead of
   * clearing twice. It then nulls the target's fields and removes each stored view's listener, so
   * later clicks no longer reach the target.
   */
  @Override
  public void unbind() {
    AddressSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvAddressCopy = null;
    target.imFavIcon = null;
    target.shadowView = null;
    target.verticalConnectorView = null;
    target.favLayout = null;
    target.favouritesTypeBar = null;
    target.dotLayout = null;
    target.addressTypeLayout = null;
    target.addFavouriteControlsLayout = null;
    target.addressTypeIcon = null;
    target.favDetailsLayout = null;
    target.otherLabel = null;
    target.addressBarContainer = null;
    target.addressLoader = null;
    target.saveButton = null;

    view2131366546.setOnClickListener(null);
    view2131366546 = null;
    view2131361953.setOnClickListener(null);
    view2131361953 = null;
    view2131365489.setOnClickListener(null);
    view2131365489 = null;
    view2131366599.setOnClickListener(null);
    view2131366599 = null;
    view2131363947.setOnClickListener(null);
    view2131363947 = null;
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
  }
}
