/*
 * Concrete ItemFooterBinding that maps its views through mapBindings and keeps only a dirty flag,
 * since it binds no variables. invalidateAll() marks the flag and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class OverlayBinding extends ItemFooterBinding {

  // view id -> index in the mapped bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starting at -1 makes the binding count as pending until executeBindings() first runs.
   */
  private long dirtyFlags = -1;

  static {
    viewIdMap.put(2131362642, 1);
    viewIdMap.put(2131362216, 2);
    viewIdMap.put(2131362224, 3);
    viewIdMap.put(2131363932, 4);
  }

  public OverlayBinding(DataBindingComponent DataBindingComponent, @NonNull View root_) {
    // Array size 5 holds the root at index 0 and the four ids of viewIdMap at indices 1 to 4.
    this(DataBindingComponent, root_, mapBindings(DataBindingComponent, root_, 5, null, viewIdMap));
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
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

  private OverlayBinding(DataBindingComponent DataBindingComponent, View root_, Object[] bindings) {
    // The root at index 0 becomes container, and the other indices follow viewIdMap; for example,
    // index 1 is the closeButton.
    super(DataBindingComponent, root_, 0, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageButton) bindings[1], (RecyclerView) bindings[4]
    );
    this.container.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }
}
