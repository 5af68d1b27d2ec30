/*
 * Data binding subclass for a search layout rooted in a RelativeLayout: seven child IDs map to
 * slots 1 to 7, among them an edit text, a nested scroll container and a recycler list, and the
 * private constructor passes them to the superclass. With nothing bound, dirtyFlags alone tracks
 * state: set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchFormBinding extends SearchListBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364033, 1);
    sViewsWithIds.put(2131362216, 2);
    sViewsWithIds.put(2131362224, 3);
    sViewsWithIds.put(2131362642, 4);
    sViewsWithIds.put(2131366008, 5);
    sViewsWithIds.put(2131363256, 6);
    sViewsWithIds.put(2131365428, 7);
  }
  // views
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  private long dirtyFlags = -1;

  public SearchFormBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  /**
   * Marks the binding dirty under the lock before requestRebind, so a hasPendingBindings call in
   * between already sees pending work.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageButton) bindings[4]
            , (AppCompatEditText) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    // Slot 0 holds the root; its tag is cleared and setRootTag then links this binding to the root
    // view before the first invalidateAll.
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
