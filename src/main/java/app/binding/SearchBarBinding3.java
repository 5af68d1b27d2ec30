/*
 * Binds a text input, an image view, a divider view and a progress bar that sit inside a
 * ConstraintLayout root. bind checks them in that order and throws with the resource name of the
 * first id that has no view. Otherwise it passes the views and the root to the private
 * constructor, which stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding3 {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText input;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  private SearchBarBinding3(@NonNull ConstraintLayout root, @NonNull EditText input,
      @NonNull AppCompatImageView icon, @NonNull View divider, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.input = input;
    this.icon = icon;
    this.divider = divider;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SearchBarBinding3 bind(@NonNull View rootView) {
    // id holds the current lookup's id, so after a break it names the missing view.
    int id;
    missingId: {
      id = 2131361956;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = 2131362627;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364028;
      // divider is kept as a plain View, so no cast and no class check is applied to it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364236;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four views exist; rootView must be a ConstraintLayout or the cast
      // throws.
      return new SearchBarBinding3((ConstraintLayout) rootView, input, icon, divider, progressBar);
    }
    // getResourceName throws Resources.NotFoundException if the id matches no resource, rather
    // than returning a name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
