/*
 * Wraps an already inflated tile layout whose ConstraintLayout root holds two text views and an
 * image. bind takes the root as layout and resolves the three children by id in order. It throws a
 * NullPointerException naming the first id it did not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class TextImageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatImageView image;

  private TextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.layout = layout;
    this.secondText = secondText;
    this.image = image;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    // id is set before each lookup, so after a break it names the child that was missing.
    missingId: {
      id = R.id.tile_first_text;
      AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The root is cast between lookups. A missing tile_first_text is reported before this cast,
      // but a root of the wrong type throws ClassCastException before tile_second_text is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tile_second_text;
      AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tile_image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is passed both as the private rootView and as layout, so getRoot() and layout
      // return the same object.
      return new TextImageBinding((ConstraintLayout) rootView, firstText, layout, secondText, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
