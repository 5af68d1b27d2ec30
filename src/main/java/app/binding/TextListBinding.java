/*
 * Binds a constraint layout holding a title text and a recycler list, found by ID in bind and kept
 * in final fields with the root; a missing child makes bind throw a NullPointerException naming
 * it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class TextListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView list;

  private TextListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.title = title;
    this.list = list;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TextListBinding bind(@NonNull View rootView) {
    int id;
    // A missing title breaks out before the list is looked up, so the error reports the title even
    // when the list is absent too; the root cast comes only after both lookups pass.
    missingId: {
      id = 2131365289;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131365378;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new TextListBinding((ConstraintLayout) rootView, title, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
