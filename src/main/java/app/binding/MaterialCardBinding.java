/*
 * Wraps an already inflated layout whose root is a MaterialCardView holding a guideline, an image
 * and two text views. bind resolves the four children by id in order and throws a
 * NullPointerException naming the first missing one. There is no getRoot method, so outside code
 * reaches the card itself only through innerCard.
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

public final class MaterialCardBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * This is the same object as the private rootView, because bind passes the root for both.
   */
  @NonNull
  public final MaterialCardView innerCard;

  private MaterialCardBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull MaterialCardView innerCard) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.image = image;
    this.firstText = firstText;
    this.secondText = secondText;
    this.innerCard = innerCard;
  }

  @NonNull
  public static MaterialCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    // Lookups stop at the first missing child, and id still holds that child's id for the message
    // below.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.card_image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.card_first_text;
      AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.card_second_text;
      AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // MaterialCardView therefore fails here with ClassCastException.
      MaterialCardView innerCard = (MaterialCardView) rootView;

      // The root appears twice, as the private rootView and as the public innerCard.
      return new MaterialCardBinding((MaterialCardView) rootView, guideline, image, firstText,
          secondText, innerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
