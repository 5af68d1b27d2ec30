package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

/**
 * A data binding over five views. Index 0 of the bindings array is the root, and indexes 1 to 4
 * come from sViewsWithIds.
 */
public class ListDataBinding extends ShineListingAdapter {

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
   * Starts at -1, so every bit is set and o() reports pending work before the first clear.
   */
  private long dirtyFlags = -1;

  public ListDataBinding(
      e_2 component, @NonNull View root) {
    // The 5 is the bindings array length: the root plus the four mapped ids.
    this(component, root,
        g_2.s(component, root, 5, null, sViewsWithIds));
  }

  private ListDataBinding(e_2 component, View root, Object[] bindings) {
    // The array indexes must match the values put into sViewsWithIds; a mismatched index would
    // hand the wrong view to a cast.
    super(component, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageButton) bindings[1], (RecyclerView) bindings[4] );
    this.rootLayout.setTag(null);
    x(root);
    // Sets the flag and calls v() last, after the superclass and x(root) have run.
    markDirtyState();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void i() {
    // Resets to 0, so o() returns false until markDirtyState runs again.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean o() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void markDirtyState() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    v();
  }
}
