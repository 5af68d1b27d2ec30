/*
 * Binds a card item whose root is a MaterialCardView, finding its single child text view under
 * R.id.cardTitleText and throwing with that id's name if it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCardViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialCardView cardContainer;

  private ItemCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView titleText, @NonNull MaterialCardView cardContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.cardContainer = cardContainer;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardTitleText;
      // The field name differs from the id here: titleText is filled from R.id.cardTitleText.
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cardTitleText);
      if (titleText == null) {
        break missingId;
      }

      // The root card doubles as the card container.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      // cardContainer and getRoot return the same object, so changes made through either affect
      // the one view.
      return new ItemCardViewBinding((MaterialCardView) rootView, titleText, cardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
