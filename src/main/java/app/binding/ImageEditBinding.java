/*
 * Binds four children of a ConstraintLayout root, namely two image views, a progress bar and a
 * text input, by resource id and keeps them in public final fields. bind checks the ids in a fixed
 * order and throws for the first one whose view is missing; the root is kept in a private field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ImageEditBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText input;

  private ImageEditBinding(@NonNull ConstraintLayout root, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ProgressBar progressBar, @NonNull EditText input) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.progressBar = progressBar;
    this.input = input;
  }

  @NonNull
  public static ImageEditBinding bind(@NonNull View rootView) {
    // After a break, id holds the id of the last lookup attempted, which is the view that was
    // missing.
    int id;
    missingId: {
      id = 2131362090;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131362621;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131365018;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131365532;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ImageEditBinding((ConstraintLayout) rootView, leftIcon, rightIcon, progressBar,
          input);
    }
    // The exception names the missing view's resource, which makes a layout that lacks an expected
    // id easy to find.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
