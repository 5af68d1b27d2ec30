/*
 * Couples a progress bar with a RecyclerView under a ConstraintLayout root. inflate builds
 * R.layout.loading_list and passes the result to bind. bind finds loading_bar, then item_list, and
 * either returns a holder with both or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class LoadingListBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView itemList;

  private LoadingListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.itemList = itemList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingListBinding2 bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that was not found.
    int id;
    // loading_bar is checked first, so a layout missing both views reports loading_bar.
    missingId: {
      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new LoadingListBinding2((ConstraintLayout) rootView, loadingBar, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingListBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, which bind needs.
    // Attaching happens through addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.loading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
