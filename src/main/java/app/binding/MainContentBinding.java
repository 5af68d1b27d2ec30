/*
 * Concrete binding for a ConstraintLayout root that resolves its child views with mapBindings and
 * passes them to ViewBindingBase. It binds no variables, so dirtyFlags only records a pending
 * rebind. invalidateAll() sets the flag and calls requestRebind(), executeBindings() clears it,
 * and hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class MainContentBinding extends ViewBindingBase {

  // view id -> index in the mapped bindings array
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 so the binding counts as pending before the first pass.
   */
  private long dirtyFlags = -1;

  @NonNull private final ConstraintLayout root;

  static {
    viewIdMap.put(2131363973, 1);
    viewIdMap.put(2131362686, 2);
    viewIdMap.put(2131362687, 3);
    viewIdMap.put(2131365052, 4);
    viewIdMap.put(2131362027, 5);
  }

  public MainContentBinding(DataBindingComponent DataBindingComponent, @NonNull View root_) {
    // Size 6 covers the root at index 0 plus the five ids in viewIdMap at indices 1 to 5.
    this(DataBindingComponent, root_, mapBindings(DataBindingComponent, root_, 6, null, viewIdMap));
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

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private MainContentBinding(DataBindingComponent DataBindingComponent, View root_, Object[] bindings) {
    // The indices must agree with viewIdMap and the casts: index 5 becomes the LottieAnimationView
    // and index 1 the ImageView. A mismatch throws ClassCastException here.
    super(DataBindingComponent, root_, 0, (LottieAnimationView) bindings[5], (AppCompatTextView) bindings[2], (RecyclerView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[4]
    );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }
}
