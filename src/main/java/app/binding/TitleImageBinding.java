/*
 * Binds a constraint layout holding a title in a custom text view type and an image, looked up by
 * ID in bind and kept in final fields beside the root. A child that cannot be found makes bind
 * throw a NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.view.TradeGothicTextView;
import androidx.viewbinding.ViewBindings;

public final class TitleImageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TradeGothicTextView title;

  @NonNull
  public final ImageView image;

  private TitleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TradeGothicTextView title, @NonNull ImageView image) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TitleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362571;
      // findChildViewById returns the child typed as this local variable, so the view with this ID
      // must be the custom text view or a subclass of it, or the assignment throws
      // ClassCastException.
      TradeGothicTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131364246;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new TitleImageBinding((ConstraintLayout) rootView, title, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
