/*
 * Concrete data binding for a detail layout. It maps the layout's views into an array once, hands
 * them to its superclass as typed fields, and then tracks whether a rebind is pending in one
 * dirty-flag word. The public constructor builds the array with mapBindings and the private one
 * unpacks it. invalidateAll, executeBindings and hasPendingBindings all read or write mDirtyFlags
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailBindingImpl extends ItemSummaryBinding2 {
  /**
   * Maps each view id that needs a field to its slot in the array that mapBindings returns. Slot 0
   * holds the root, which the private constructor reads as objects[0], so the listed indices start
   * at 1.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363973, 1);
    sViewsWithIds.put(2131364052, 2);
    sViewsWithIds.put(2131364063, 3);
    sViewsWithIds.put(2131364060, 4);
    sViewsWithIds.put(2131364889, 5);
    sViewsWithIds.put(2131365133, 6);
    sViewsWithIds.put(2131365134, 7);
    sViewsWithIds.put(2131363988, 8);
    sViewsWithIds.put(2131364913, 9);
    sViewsWithIds.put(2131364914, 10);
    sViewsWithIds.put(2131366534, 11);
    sViewsWithIds.put(2131366535, 12);
    sViewsWithIds.put(2131366539, 13);
    sViewsWithIds.put(2131364910, 14);
    sViewsWithIds.put(2131364911, 15);
    sViewsWithIds.put(2131366521, 16);
    sViewsWithIds.put(2131366522, 17);
    sViewsWithIds.put(2131366523, 18);
    sViewsWithIds.put(2131366524, 19);
    sViewsWithIds.put(2131362829, 20);
    sViewsWithIds.put(2131362924, 21);
    sViewsWithIds.put(2131365865, 22);
    sViewsWithIds.put(2131365286, 23);
    sViewsWithIds.put(2131365285, 24);
  }

  public DetailBindingImpl(DataBindingComponent component, @NonNull View view) {
    // 25 is the array length: the root at index 0 plus the 24 indexed views listed above.
    this(component, view, ViewDataBinding.mapBindings(component, view, 25, null, sViewsWithIds));
  }

  /**
   * Sets the dirty flag and then requests a rebind through requestRebind(), so all bindings run again on the
   * next pass.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Clears the dirty flag under the same lock that sets it, so a concurrent invalidateAll is not
   * lost half-way.
   */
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

  private DetailBindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // Argument order follows the superclass constructor, not the slot numbers. For example, id
    // 2131363973 was put at slot 1, and objects[1] is cast to ImageView and passed as the third
    // view argument. The 0 is the local field count, so no observable local fields are tracked.
    super(component, view, 0, (View) objects[20], (View) objects[21], (ImageView) objects[1], (AppCompatImageView) objects[8], (AppCompatTextView) objects[2], (AppCompatImageView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[5], (AppCompatTextView) objects[14], (AppCompatTextView) objects[15], (AppCompatTextView) objects[9], (AppCompatTextView) objects[10], (AppCompatTextView) objects[6], (AppCompatTextView) objects[7], (AppCompatTextView) objects[24], (AppCompatTextView) objects[23], (AppCompatTextView) objects[22], (AppCompatTextView) objects[16], (AppCompatTextView) objects[17], (AppCompatTextView) objects[18], (AppCompatTextView) objects[19], (AppCompatTextView) objects[11], (AppCompatTextView) objects[12], (AppCompatTextView) objects[13]);
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // mDirtyFlags already starts at -1, but this call also schedules the first binding pass
    // through requestRebind.
    this.invalidateAll();
  }
}
