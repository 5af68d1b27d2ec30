/*
 * Holds typed references to the child views of a card layout whose root is a MaterialCardView, so
 * callers reach each view without their own lookups. The static bind method looks up each required
 * child by id in a fixed order. On the first one missing it stops and throws with that id's
 * resource name; otherwise it passes all views to the private constructor, which only stores them.
 * There is no inflate method, so the caller must inflate the layout first and pass its root to
 * bind, and getRoot later returns that same root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.gartanex.consumer.R;

public final class DetailCardBinding2 {
  /**
   * The root card passed to bind, which bind also stores in footerCard, so both refer to the same
   * view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView menuImage;

  /**
   * Holds the view found under R.id.separator; bind does no lookup for an id named overlay.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * Holds the view found under R.id.detailTitle.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Same object as the root returned by getRoot; bind does not search for it by id.
   */
  @NonNull
  public final MaterialCardView footerCard;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Private, so every instance comes from bind, which has already checked each looked-up view for
   * null before calling here.
   */
  private DetailCardBinding2(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView coverImage,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView shareImage,
      @NonNull AppCompatImageView menuImage, @NonNull View overlay, @NonNull Guideline guideline,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatImageView favoriteIcon,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView ratingText,
      @NonNull AppCompatTextView countText, @NonNull MaterialCardView footerCard,
      @NonNull RecyclerView itemsList, @NonNull ProgressBar loadingBar,
      @NonNull AppCompatTextView emptyText, @NonNull AppCompatTextView errorText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.cardView = cardView;
    this.shareImage = shareImage;
    this.menuImage = menuImage;
    this.overlay = overlay;
    this.guideline = guideline;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.favoriteIcon = favoriteIcon;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.footerCard = footerCard;
    this.itemsList = itemsList;
    this.loadingBar = loadingBar;
    this.emptyText = emptyText;
    this.errorText = errorText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Lookups run from coverImage to errorText, and the error names only the first missing id; views
   * after it are never checked. rootView must be a MaterialCardView, or the casts for footerCard
   * and for the root throw ClassCastException.
   */
  @NonNull
  public static DetailCardBinding2 bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every null lookup breaks out of this block to the throw below; only a run in which all views
    // are found reaches the return inside it.
    missingId: {
      id = R.id.coverImage;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.shareImage;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.menuImage;
      AppCompatImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Because this is a cast of the root rather than a lookup, it cannot trigger the
      // missing-view error; a root of another type fails here with ClassCastException before
      // itemsList is looked up.
      MaterialCardView footerCard = (MaterialCardView) rootView;

      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new DetailCardBinding2((MaterialCardView) rootView, coverImage, cardView, shareImage,
          menuImage, overlay, guideline, statusIcon, titleText, dateText, favoriteIcon, priceText,
          ratingText, countText, footerCard, itemsList, loadingBar, emptyText, errorText);
    }
    // id still holds the id of the failed lookup. For example, if dateText is absent, the lookups
    // stop right after detailTitle is found and the message carries the resource name of
    // R.id.dateText, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
