/*
 * Holds a product card rooted at a MaterialCardView: a guideline, an image, a title and a
 * subtitle. bind() looks up those four children in that order, each time setting id first so a
 * failed lookup can be reported by name through the labeled break. The card itself is not looked
 * up; the root serves as the contentCard field as well.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ProductCardBinding2 {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productTitle;

  @NonNull
  public final AppCompatTextView productSubtitle;

  @NonNull
  public final MaterialCardView contentCard;

  private ProductCardBinding2(@NonNull MaterialCardView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productTitle,
      @NonNull AppCompatTextView productSubtitle, @NonNull MaterialCardView contentCard) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.productSubtitle = productSubtitle;
    this.contentCard = contentCard;
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding2 bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // The order of lookups decides which ID is reported when several are missing; only the first
    // one found null is named.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_subtitle;
      AppCompatTextView productSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (productSubtitle == null) {
        break missingId;
      }

      // No search is made here: contentCard is the root, so rootView and contentCard always refer
      // to the same object.
      MaterialCardView contentCard = (MaterialCardView) rootView;

      return new ProductCardBinding2((MaterialCardView) rootView, guideline, productImage,
          productTitle, productSubtitle, contentCard);
    }
    // Only reached through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
