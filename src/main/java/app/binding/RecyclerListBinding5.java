/*
 * View-binding holder for a root ConstraintLayout containing a placeholder view, a header text
 * view and a RecyclerView, all required.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

public final class RecyclerListBinding5 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View placeholderView;

  /**
   * Found under the id headerText, not under an id named textView.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerListBinding5(@NonNull ConstraintLayout rootView, @NonNull View placeholderView,
      @NonNull AppCompatTextView textView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches for placeholderView, headerText, then recyclerView, and the first one absent stops
   * the search. Example: in a layout lacking headerText, placeholderView is found, the break fires
   * with id equal to R.id.headerText, and that resource name appears in the NullPointerException.
   */
  @NonNull
  public static RecyclerListBinding5 bind(@NonNull View rootView) {
    // The first required child that is missing leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.headerText;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout.
      return new RecyclerListBinding5((ConstraintLayout) rootView, placeholderView, textView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
