/*
 * Binds a title text view and a RecyclerView inside a ConstraintLayout root from a view tree that
 * is already inflated. bind looks up the title first, then the list. It throws with the resource
 * name of the first id that has no view; otherwise it builds the binding, whose getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding4 {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerListBinding4(@NonNull ConstraintLayout root, @NonNull AppCompatTextView title,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerListBinding4 bind(@NonNull View rootView) {
    // id is set before each lookup so the throw below can name whichever view was missing.
    int id;
    missingId: {
      id = 2131363043;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131365390;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView must be a ConstraintLayout or the cast
      // throws.
      return new RecyclerListBinding4((ConstraintLayout) rootView, title, recyclerView);
    }
    // If both views are absent, the title's id is reported, since it is checked first.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
