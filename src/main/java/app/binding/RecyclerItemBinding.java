/*
 * Binds a list item rooted at a ConstraintLayout and keeps references to its eight required
 * children, including a nested RecyclerView. Only bind is offered. It looks up each child by id
 * below the root in a fixed order and constructs the holder once all are found; otherwise it
 * throws, naming the first missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView insuranceIdvVal;

  @NonNull
  public final AppCompatImageView insuranceLogo;

  @NonNull
  public final AppCompatTextView insuranceName;

  @NonNull
  public final AppCompatTextView insurancePrice;

  @NonNull
  public final RecyclerView rvInsuranceFeature;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ConstraintLayout viewPolicyDetailLayout;

  /**
   * Parameter names differ from field names: titleText feeds insuranceIdvVal, iconImage feeds
   * insuranceLogo, subtitleText feeds insuranceName, priceText feeds insurancePrice, recyclerView
   * feeds rvInsuranceFeature and footerLayout feeds viewPolicyDetailLayout.
   */
  private RecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView priceText,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView actionText,
      @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.header = header;
    this.insuranceIdvVal = titleText;
    this.insuranceLogo = iconImage;
    this.insuranceName = subtitleText;
    this.insurancePrice = priceText;
    this.rvInsuranceFeature = recyclerView;
    this.actionText = actionText;
    this.viewPolicyDetailLayout = footerLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break skips the return, so control reaches the throw with id set to the lookup that
    // failed. For example, if header and the next three children are found but priceText is null,
    // the message names the fifth id.
    missingId: {
      id = 2131362439;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131364049;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364050;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364051;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364053;
      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131365412;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131366020;
      AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131366594;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched: it must itself be a ConstraintLayout, or a
      // ClassCastException is thrown before any holder exists.
      return new RecyclerItemBinding((ConstraintLayout) rootView, header, titleText, iconImage,
          subtitleText, priceText, recyclerView, actionText, footerLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
