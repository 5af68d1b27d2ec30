/*
 * Wraps an already inflated card layout, exposing nine descendant views plus the root card. bind
 * looks up each descendant by id in a fixed order, throws a NullPointerException naming the first
 * absent id, and then passes everything to the private constructor. getRoot returns the card.
 * There is no inflate method, so the caller inflates the layout and passes its root to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

public final class ItemSummaryBinding {
  /**
   * The same CardView object is also exposed as innerCard, since bind takes both from rootView.
   */
  @NonNull private final CardView rootView;

  @NonNull public final AppCompatTextView titleText;
  @NonNull public final AppCompatTextView subtitleText;
  @NonNull public final AppCompatImageView iconImage;
  @NonNull public final AppCompatTextView valueText;
  /**
   * Not a separate child: this is the root card itself, so changes made through innerCard or
   * getRoot affect one view.
   */
  @NonNull public final CardView innerCard;
  @NonNull public final AppCompatTextView captionText;
  @NonNull public final AppCompatTextView footerText;
  @NonNull public final Guideline guideline;
  @NonNull public final AppCompatImageView badgeImage;
  @NonNull public final ConstraintLayout contentLayout;

  private ItemSummaryBinding(@NonNull final CardView rootView,
      @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText,
      @NonNull final AppCompatImageView iconImage,
      @NonNull final AppCompatTextView valueText,
      @NonNull final CardView innerCard,
      @NonNull final AppCompatTextView captionText,
      @NonNull final AppCompatTextView footerText,
      @NonNull final Guideline guideline,
      @NonNull final AppCompatImageView badgeImage,
      @NonNull final ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.innerCard = innerCard;
    this.captionText = captionText;
    this.footerText = footerText;
    this.guideline = guideline;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull final View rootView) {
    // findChildViewById returns null when rootView is not a ViewGroup or when no descendant has
    // the id. The root's own id is never matched.
    AppCompatTextView titleText =
        (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362104);
    if (titleText == null) {
      // getResourceName turns the id into its package:type/entry name for the message. It throws
      // Resources.NotFoundException itself if the resources do not know the id.
      String resourceName = rootView.getResources().getResourceName(2131362104);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    AppCompatTextView subtitleText =
        (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362224);
    if (subtitleText == null) {
      String resourceName = rootView.getResources().getResourceName(2131362224);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    AppCompatImageView iconImage =
        (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362483);
    if (iconImage == null) {
      String resourceName = rootView.getResources().getResourceName(2131362483);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    AppCompatTextView valueText =
        (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362484);
    if (valueText == null) {
      String resourceName = rootView.getResources().getResourceName(2131362484);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // findChildViewById only searches children, so it cannot find the root, and innerCard is taken
    // by casting rootView instead. The cast throws ClassCastException if the root is not a
    // CardView, before the remaining lookups run.
    CardView innerCard = (CardView) rootView;

    AppCompatTextView captionText =
        (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362498);
    if (captionText == null) {
      String resourceName = rootView.getResources().getResourceName(2131362498);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    AppCompatTextView footerText =
        (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362501);
    if (footerText == null) {
      String resourceName = rootView.getResources().getResourceName(2131362501);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // A Guideline draws nothing, but it is still required: a layout without it makes bind throw.
    Guideline guideline =
        (Guideline) ViewBindings.findChildViewById(rootView, 2131363798);
    if (guideline == null) {
      String resourceName = rootView.getResources().getResourceName(2131363798);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    AppCompatImageView badgeImage =
        (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363915);
    if (badgeImage == null) {
      String resourceName = rootView.getResources().getResourceName(2131363915);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    ConstraintLayout contentLayout =
        (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364288);
    if (contentLayout == null) {
      String resourceName = rootView.getResources().getResourceName(2131364288);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // rootView is cast to CardView a second time here, and both casts yield the same object.
    return new ItemSummaryBinding((CardView) rootView, titleText, subtitleText,
        iconImage, valueText, innerCard, captionText, footerText, guideline,
        badgeImage, contentLayout);
  }

  /**
   * Returns the card passed to bind, which is the same instance as innerCard.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
