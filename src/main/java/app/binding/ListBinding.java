/*
 * Data-binding class for a layout whose views carry no binding expressions. The constructor maps
 * the root and thirteen id-mapped views into a 14-slot array, passes them to the base class and
 * queues a bind. executeBindings then only clears the dirty flag, since there is nothing to
 * compute.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

public class ListBinding extends HomeHeaderBinding {

  /**
   * Slots 1 to 13 come from these ids. Slot 0 is the root, which mapBindings finds by its binding
   * tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cabItemList, 1);
    sViewsWithIds.put(R.id.RequestRideCabSquare, 2);
    sViewsWithIds.put(R.id.cabPickUpLocation, 3);
    sViewsWithIds.put(R.id.cabPickUpDate, 4);
    sViewsWithIds.put(R.id.addLastTrip, 5);
    sViewsWithIds.put(R.id.cabDropTitle, 6);
    sViewsWithIds.put(R.id.cabPickTitle, 7);
    sViewsWithIds.put(R.id.tv_pickup_location, 8);
    sViewsWithIds.put(R.id.dropLocation, 9);
    sViewsWithIds.put(R.id.view, 10);
    sViewsWithIds.put(R.id.takeSmartRides, 11);
    sViewsWithIds.put(R.id.cabOfferList, 12);
    sViewsWithIds.put(R.id.cabSquareViewOffers, 13);
  }

  // bit 0: full rebind requested
  private long mDirtyFlags = -1L;

  public ListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[0],
        (ImageButton) bindings[1], (RecyclerView) bindings[12],
        (AppCompatTextView) bindings[6], (ImageView) bindings[3],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[9],
        (View) bindings[11]
    );
    // Clears the tag on the inherited container view so that the binding tag no longer occupies
    // it.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a pass only resets the flags that
    // hasPendingBindings reports.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
