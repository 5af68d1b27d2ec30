/*
 * Typed holder for a ConstraintLayout row. bind looks up a separator, an image and a text view by
 * id under the root, casts each, and returns them with the root. The first missing child ends the
 * lookups and raises a NullPointerException naming that id's resource.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ContainerRowBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View separator;

  /**
   * Same object as the private root, since bind casts rootView for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Type: androidx.appcompat.widget.AppCompatImageView
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * Type: androidx.appcompat.widget.AppCompatTextView
   */
  @NonNull
  public final AppCompatTextView text;

  private ContainerRowBinding(@NonNull ConstraintLayout root, @NonNull View separator,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text) {
    this.root = root;
    this.separator = separator;
    this.layout = layout;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContainerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362920;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no null check. A root that isn't a
      // ConstraintLayout throws ClassCastException here, after the separator lookup has already
      // run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131365921;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131365922;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ContainerRowBinding((ConstraintLayout) rootView, separator, layout, image, text);
    }
    // id still holds the value of the lookup that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
