/*
 * Wraps an inflated layout with a ConstraintLayout root and one RecyclerView found under rec_list.
 * bind() throws a NullPointerException naming that ID if the list is absent, and otherwise stores
 * the cast root and the list.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ListBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ListBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListBinding2 bind(@NonNull View rootView) {
    int id = R.id.rec_list;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListBinding2((ConstraintLayout) rootView, recyclerView);
  }
}
