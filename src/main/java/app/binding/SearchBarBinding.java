/*
 * Inflates a search bar layout, or binds one already inflated, and holds its image button, edit
 * field, progress bar, divider, floating action button and two text views. inflate() creates the
 * tree detached and passes its root to bind(). bind() looks up the seven children by id in order
 * and either builds the binding or throws a NullPointerException naming the first one that is
 * absent. Callers reach the root through getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView statusText;

  private SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionButton, @NonNull AppCompatEditText inputField,
      @NonNull ProgressBar progressBar, @NonNull View divider,
      @NonNull FloatingActionButton floatingButton, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.divider = divider;
    this.floatingButton = floatingButton;
    this.hintText = hintText;
    this.statusText = statusText;
  }

  /**
   * Returns the ConstraintLayout that bind() received, which is the same view inflate() created
   * and, when asked to, added to parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the bar's own root rather than
    // parent. When attachToParent is true, parent must be non-null because addView is then called
    // on it.
    View root = inflater.inflate(2131558773, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Ids are tried in a fixed order, and a null result breaks out with id set to that view's id.
    // For instance, a layout lacking only the floating button reports that button's id, after the
    // four views before it were found.
    missingId: {
      id = 2131362092;
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363136;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131365037;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131365075;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131365497;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = 2131365840;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131366172;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child lookup succeeded.
      return new SearchBarBinding((ConstraintLayout) rootView, actionButton, inputField,
          progressBar, divider, floatingButton, hintText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
