/*
 * Holds a product detail layout with a ConstraintLayout root: two cards with texts, a guideline,
 * an icon, a detail text, two images and a price text. bind() performs eleven child lookups in
 * constructor-argument order. The first null result breaks out of the labeled block to a
 * NullPointerException naming that ID. The constructor stores each view in a field whose name
 * differs from the layout ID, so callers must follow its mapping.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ProductDetailBinding3 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView badgeCard;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatTextView cardSubTitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView productCoins;

  @NonNull
  public final ImageView transactionBalImg;

  @NonNull
  public final ImageView thumbnailTwo;

  @NonNull
  public final AppCompatTextView weeklyCoinsTitle;

  /**
   * top_card goes to badgeCard, top_title to badgeText, bottom_card to cardParent, bottom_title to
   * cardSubTitle and bottom_subtitle to cardTitle. detail_icon goes to iconImage, detail_text to
   * productCoins, thumbnail_one to transactionBalImg and price_text to weeklyCoinsTitle.
   */
  private ProductDetailBinding3(@NonNull ConstraintLayout rootView, @NonNull CardView topCard,
      @NonNull AppCompatTextView topTitle, @NonNull CardView bottomCard,
      @NonNull AppCompatTextView bottomTitle, @NonNull AppCompatTextView bottomSubtitle,
      @NonNull Guideline guideline, @NonNull AppCompatImageView detailIcon,
      @NonNull AppCompatTextView detailText, @NonNull ImageView thumbnailOne,
      @NonNull ImageView thumbnailTwo, @NonNull AppCompatTextView priceText) {
    this.rootView = rootView;
    this.badgeCard = topCard;
    this.badgeText = topTitle;
    this.cardParent = bottomCard;
    this.cardSubTitle = bottomTitle;
    this.cardTitle = bottomSubtitle;
    this.guideline = guideline;
    this.iconImage = detailIcon;
    this.productCoins = detailText;
    this.transactionBalImg = thumbnailOne;
    this.thumbnailTwo = thumbnailTwo;
    this.weeklyCoinsTitle = priceText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding3 bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Each step overwrites id before searching, so a break leaves id at the failing lookup.
    missingId: {
      id = R.id.top_card;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.top_title;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      AppCompatTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.bottom_subtitle;
      AppCompatTextView bottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubtitle == null) {
        break missingId;
      }

      // This guideline is found under guideline2, not under the guideline ID used by
      // ProductCardBinding2.
      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      AppCompatImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.thumbnail_one;
      ImageView thumbnailOne = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailOne == null) {
        break missingId;
      }

      // thumbnailTwo is looked up under the upperLayout ID, so the view with that ID in this
      // layout must be an ImageView for the typed lookup to hold.
      id = R.id.upperLayout;
      ImageView thumbnailTwo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTwo == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ProductDetailBinding3((ConstraintLayout) rootView, topCard, topTitle, bottomCard,
          bottomTitle, bottomSubtitle, guideline, detailIcon, detailText, thumbnailOne,
          thumbnailTwo, priceText);
    }
    // Reached only after a break; the message names just the first missing view, even if later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
