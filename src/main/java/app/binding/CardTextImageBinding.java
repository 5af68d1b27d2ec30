/*
 * Binds a card layout: bind looks up the title, subtitle and image children of an already inflated
 * root view by resource ID and wraps them, together with the root card itself, in a holder with
 * final fields. A lookup miss ends the search at once and throws with the resource name of the
 * view that was not found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class CardTextImageBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView image;

  private CardTextImageBinding(@NonNull CardView rootView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle, @NonNull CardView cardView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.cardView = cardView;
    this.image = image;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static CardTextImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; id always
    // holds the ID last tried, so the message names that view.
    missingId: {
      id = 2131362134;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362141;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root itself serves as cardView, so getRootView and cardView return the same object; a
      // root that is not a CardView fails this cast before the image lookup runs.
      CardView cardView = (CardView) rootView;

      id = 2131363976;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CardTextImageBinding((CardView) rootView, title, subtitle, cardView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
