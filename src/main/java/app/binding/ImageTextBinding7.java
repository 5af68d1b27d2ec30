/*
 * Wraps a ConstraintLayout row holding a text view, an image and a second text view, each found by
 * id in bind and kept as a final field; a missing child makes bind throw NullPointerException with
 * that view's resource name instead of returning a binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding7 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView centerImage;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  /**
   * Parameters arrive in lookup order: left text, image, right text.
   */
  private ImageTextBinding7(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView leftText,
      @NonNull AppCompatImageView centerImage, @NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @NonNull
  public static ImageTextBinding7 bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block names the first view not
    // found.
    missingId: {
      id = 2131365191;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131365192;
      AppCompatImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = 2131365193;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ImageTextBinding7((ConstraintLayout) rootView, leftText, centerImage, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
