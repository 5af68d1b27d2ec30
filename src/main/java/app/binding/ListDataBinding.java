package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

/**
 * A data binding over five views. Index 0 of the bindings array is the root, and indexes 1 to 4
 * come from sViewsWithIds.
 */
public class ListDataBinding extends ListingSheetBinding {

  // View ids mapped to their index in the bindings array.
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrowImageView, 1);
    sViewsWithIds.put(R.id.catalogContainer, 2);
    sViewsWithIds.put(R.id.catalogListTV, 3);
    sViewsWithIds.put(R.id.searchListRV, 4);
  }

  /**
   * Starts at -1, so every bit is set and hasPendingBindings() reports pending work before the first clear.
   */
  private long dirtyFlags = -1;

  public ListDataBinding(
      DataBindingComponent component, @NonNull View root) {
    // The 5 is the bindings array length: the root plus the four mapped ids.
    this(component, root,
        ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private ListDataBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The array indexes must match the values put into sViewsWithIds; a mismatched index would
    // hand the wrong view to a cast.
    super(component, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageButton) bindings[1], (RecyclerView) bindings[4] );
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the flag and calls requestRebind() last, after the superclass and setRootTag(root) have run.
    invalidateAll();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void executeBindings() {
    // Resets to 0, so hasPendingBindings() returns false until invalidateAll runs again.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
