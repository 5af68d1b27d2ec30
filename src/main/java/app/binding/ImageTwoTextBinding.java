/*
 * Typed holder for a ConstraintLayout with one image and two text views. bind looks up each child
 * by id under the root in a fixed order. It either returns a binding over all of them or, at the
 * first null, throws a NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ImageTwoTextBinding {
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
  public final AppCompatTextView text1;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView text2;

  private ImageTwoTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2) {
    this.root = root;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTwoTextBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the value of the lookup that failed; all three lookups must succeed
    // to reach the return.
    missingId: {
      id = 2131362244;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131364976;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131366067;
      AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ImageTwoTextBinding((ConstraintLayout) rootView, image, text1, text2);
    }
    // For example, if text1 is absent, the image lookup has succeeded, id holds the second id, and
    // that id's name is reported.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
