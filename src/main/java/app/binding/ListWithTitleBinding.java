/*
 * Binds an already inflated ConstraintLayout root to its RecyclerView and its emptyText view. bind
 * is the only way to build an instance, since there is no inflate method and the constructor is
 * private.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gartanex.consumer.R;

public final class ListWithTitleBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView emptyText;

  private ListWithTitleBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView itemList,
      @NonNull AppCompatTextView emptyText) {
    this.root = root;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListWithTitleBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // item_list is checked before empty_text, so when both are missing the exception names
      // item_list. The root is cast to ConstraintLayout only after both are found.
      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(view, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(view, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ListWithTitleBinding((ConstraintLayout) view, itemList, emptyText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
