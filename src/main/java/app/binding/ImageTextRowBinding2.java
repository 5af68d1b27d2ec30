/*
 * Typed holder for a ConstraintLayout row with an image and a title. bind finds both children by
 * id under the root, casts them, and returns them with the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRowBinding2 {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Type: androidx.appcompat.widget.AppCompatImageView
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView title;

  private ImageTextRowBinding2(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextRowBinding2 bind(@NonNull View rootView) {
    int id;
    // The image is looked up first; if it is absent, the title lookup never runs and id keeps the
    // image's id.
    missingId: {
      id = 2131363733;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363735;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces here as
      // ClassCastException.
      return new ImageTextRowBinding2((ConstraintLayout) rootView, image, title);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
