/*
 * Looks up the eighteen child views of the card_item_4 layout once and holds typed, non-null
 * references to them, so callers avoid repeated findViewById calls. Callers either call inflate,
 * which creates the hierarchy and hands it to bind, or pass an already inflated view straight to
 * bind. bind checks each required ID in a fixed order. It builds the object only when every view
 * is present and otherwise throws on the first absent one. After construction the instance only
 * exposes final fields, so it holds no changing state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

public final class CardItemBinding4 {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Private so that instances come only from bind, where every argument has already been found and
   * checked for null.
   */
  private CardItemBinding4(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView iconImage,
      @NonNull MaterialCardView cardContainer, @NonNull AppCompatImageView thumbnailImage,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView durationText,
      @NonNull CardView infoCard, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView arrowImage,
      @NonNull NestedScrollView scrollContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView actionText,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView itemList,
      @NonNull AppCompatTextView countText) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.cardContainer = cardContainer;
    this.thumbnailImage = thumbnailImage;
    this.labelText = labelText;
    this.durationText = durationText;
    this.infoCard = infoCard;
    this.statusText = statusText;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.scrollContainer = scrollContainer;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.actionText = actionText;
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.countText = countText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the inflated root itself
    // rather than the parent, which is what bind needs. Passing parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.card_item_4, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding4 bind(@NonNull View rootView) {
    // Every child view is required; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup so that after a break it still holds the ID that failed.
    // For example, a layout that has the first six views but lacks R.id.time exits on the seventh
    // lookup with id = R.id.time.
    missingId: {
      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon_link;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      // Field names and resource IDs differ in several places. statusText is the AppCompatTextView
      // with ID icon, durationText has ID time, footerText has ID style, actionText has ID footer
      // and countText has ID description.
      id = R.id.icon;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.style;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footer;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.header_view;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException here, only after all child lookups have succeeded.
      return new CardItemBinding4((ConstraintLayout) rootView, titleText, subtitleText, iconImage,
          cardContainer, thumbnailImage, labelText, durationText, infoCard, statusText, badgeImage,
          arrowImage, scrollContainer, contentLayout, footerText, actionText, headerLayout, itemList,
          countText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
