/*
 * Wraps a card layout whose root is a CardView and holds its one image view as a typed field. bind
 * is the only way in: it looks the image up under the root and builds the object, or it throws a
 * NullPointerException that names the missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

public final class CardImageBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView DUHomeWithTabViewImageView;

  private CardImageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView DUHomeWithTabViewImageView) {
    this.rootView = rootView;
    this.DUHomeWithTabViewImageView = DUHomeWithTabViewImageView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131362234;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      AppCompatImageView DUHomeWithTabViewImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (DUHomeWithTabViewImageView == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; any other root throws ClassCastException.
      return new CardImageBinding((CardView) rootView, DUHomeWithTabViewImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
