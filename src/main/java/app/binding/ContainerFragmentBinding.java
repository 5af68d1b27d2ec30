/*
 * Binds a layout whose one mapped view is a FragmentContainerView, handing it to the base class
 * and tracking rebind state in a single dirty-flag word. Construction maps the root, clears the
 * container's tag, tags the root, then marks the binding dirty; executeBindings only clears the
 * flag and sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ContainerFragmentBinding extends BaseContainerBinding {

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; invalidateAll narrows it to bit 0 and executeBindings clears it to
   * 0, which hasPendingBindings reads as nothing pending.
   */
  private long mDirtyFlags = -1L;

  public ContainerFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array from the root; slot 0 is cast to FragmentContainerView
    // for the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }
  private ContainerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
