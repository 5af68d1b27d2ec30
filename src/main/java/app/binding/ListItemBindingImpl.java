/*
 * Concrete data binding for a list layout with 25 indexed views, including a RecyclerView, two
 * progress bars, a checkbox and several text and image views. The public constructor runs
 * mapBindings to collect the views into an array by slot. The private constructor passes them to
 * the superclass in its declared order. The dirty-flag methods coordinate rebinds under the
 * instance lock, and executeBindings resets that state without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemBindingImpl extends ListFragmentBinding2 {
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
   * runs. Any nonzero value counts as pending.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363973, 1);
    sViewsWithIds.put(2131362410, 2);
    sViewsWithIds.put(2131362414, 3);
    sViewsWithIds.put(2131365606, 4);
    sViewsWithIds.put(2131366089, 5);
    sViewsWithIds.put(2131364060, 6);
    sViewsWithIds.put(2131366029, 7);
    sViewsWithIds.put(2131364064, 8);
    sViewsWithIds.put(2131364065, 9);
    sViewsWithIds.put(2131363934, 10);
    sViewsWithIds.put(2131363935, 11);
    sViewsWithIds.put(2131364699, 12);
    sViewsWithIds.put(2131366054, 13);
    sViewsWithIds.put(2131364697, 14);
    sViewsWithIds.put(2131364698, 15);
    sViewsWithIds.put(2131366097, 16);
    sViewsWithIds.put(2131364700, 17);
    sViewsWithIds.put(2131361938, 18);
    sViewsWithIds.put(2131365969, 19);
    sViewsWithIds.put(2131365445, 20);
    sViewsWithIds.put(2131362731, 21);
    sViewsWithIds.put(2131362729, 22);
    sViewsWithIds.put(2131365053, 23);
    sViewsWithIds.put(2131365061, 24);
    sViewsWithIds.put(2131362027, 25);
  }

  public ListItemBindingImpl(DataBindingComponent component, @NonNull View view) {
    // 26 array slots: index 0 for the root and 1 through 25 for the ids in sViewsWithIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds));
  }

  /**
   * Sets the dirty flag before requestRebind() so that the rebind it triggers sees pending work.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  private ListItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // The superclass takes the views in its own order. For example, objects[18], a
    // ConstraintLayout, comes first and objects[25], a ProgressBar, second. If a slot's view does
    // not match its cast, construction fails here with ClassCastException.
    super(component, view, 0, (ConstraintLayout) objects[18], (ProgressBar) objects[25], (AppCompatTextView) objects[2], (AppCompatImageView) objects[3], (AppCompatButton) objects[22], (ConstraintLayout) objects[21], (AppCompatTextView) objects[10], (AppCompatTextView) objects[11], (ImageView) objects[1], (AppCompatImageView) objects[6], (AppCompatTextView) objects[8], (AppCompatTextView) objects[9], (AppCompatTextView) objects[14], (AppCompatImageView) objects[15], (ConstraintLayout) objects[12], (AppCompatCheckBox) objects[17], (ProgressBar) objects[23], (ConstraintLayout) objects[24], (RecyclerView) objects[20], (ConstraintLayout) objects[4], (AppCompatTextView) objects[19], (AppCompatTextView) objects[7], (AppCompatTextView) objects[13], (AppCompatTextView) objects[5], (AppCompatTextView) objects[16]);
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    this.invalidateAll();
  }
}
