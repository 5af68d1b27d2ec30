/*
 * Wraps a layout with a ConstraintLayout root and exposes its RecyclerView as chatRv. bind finds
 * the list below the root and builds the wrapper, or it throws a NullPointerException naming the
 * missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatRv;

  private RecyclerBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chatRv) {
    this.rootView = rootView;
    this.chatRv = chatRv;
  }

  @NonNull
  public static RecyclerBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131365471;
      RecyclerView chatRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatRv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws ClassCastException
      // instead.
      return new RecyclerBinding2((ConstraintLayout) rootView, chatRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
