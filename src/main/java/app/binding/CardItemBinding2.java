/*
 * Binds an already inflated card item, whose root must be a CardView, to typed references for its
 * seven children. bind looks each child up by id in a fixed order, stops at the first one absent
 * and reports it by name, and otherwise passes all of them with the root to the private
 * constructor. No inflate method exists here, so callers inflate the layout themselves and pass
 * its root in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding2 {
  /**
   * The card root handed to bind; getRoot returns it so the caller can place it in a parent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  private CardItemBinding2(@NonNull CardView rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView ratingText,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatImageView thumbnailImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.statusText = statusText;
    this.thumbnailImage = thumbnailImage;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path; the constructor runs only once
    // all seven views were found.
    missingId: {
      id = R.id.imageView;
      // Here every layout id matches its field name, so each parameter lands in the field of the
      // same name.
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.priceText);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      AppCompatTextView ratingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ratingText);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.statusText);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnailImage);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a CardView throws ClassCastException only
      // after all children were found.
      return new CardItemBinding2((CardView) rootView, imageView, titleText, subtitleText,
          priceText, ratingText, statusText, thumbnailImage);
    }
    // id holds the failed lookup's id: if priceText is absent, the imageView, titleText and
    // subtitleText lookups passed and the message names the priceText entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
