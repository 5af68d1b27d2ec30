/*
 * Wraps an already inflated card layout whose root is a CardView and exposes its image child.
 * bind() looks up the card_image view under the given root. If that view is absent, it throws a
 * NullPointerException that names the resource. Otherwise it casts the root to CardView and stores
 * both views in a new instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class CardImageBinding2 {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardImage;

  private CardImageBinding2(@NonNull CardView rootView, @NonNull ImageView cardImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding2 bind(@NonNull View rootView) {
    int id = R.id.card_image;
    ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
    if (cardImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardImageBinding2((CardView) rootView, cardImage);
  }
}
