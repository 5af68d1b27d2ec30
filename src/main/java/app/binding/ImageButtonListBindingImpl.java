/*
 * Binds a seven-view layout to the dialog-list binding base. The public constructor collects the
 * views into an array by id, and the private one casts each slot into the superclass. A dirty flag
 * tracks whether a rebind is due, and since no variables are bound, a rebind only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ImageButtonListBindingImpl extends DialogListBinding {
  /**
   * Starts with all bits set, so the binding counts as pending even before invalidateAll runs.
   * After that, 1 marks a pending rebind and 0 marks one that is done.
   */
  private long mDirtyFlags = -1L;

  public ImageButtonListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array length: slot 0 is the root and sViewsWithIds fills slots 1 to 6.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ImageButtonListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    super(
        bindingComponent, root, 0,
        (TextView) bindings[2],
        (TextView) bindings[3],
        (ImageButton) bindings[1],
        (ProgressBar) bindings[6],
        (RelativeLayout) bindings[0],
        (RecyclerView) bindings[4],
        (AppCompatButton) bindings[5]);
    // Clears the tag on the superclass's emptyContainer view once the views are mapped. setRootTag
    // then records this binding on the root.
    this.emptyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  // View ids mapped to their index in the bindings array.
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362642, 1);
    sViewsWithIds.put(2131362376, 2);
    sViewsWithIds.put(2131362377, 3);
    sViewsWithIds.put(2131365375, 4);
    sViewsWithIds.put(2131365852, 5);
    sViewsWithIds.put(2131365054, 6);
  }
}
