/*
 * Data binding for a layout with no bound variables: it only maps 23 child views plus the root
 * into the fields of its DashboardBinding superclass. The public constructor maps the views into a
 * 24-slot array, and the private constructor casts each slot. executeBindings has nothing to write
 * and only clears the dirty flag, so the flag just reports whether a binding pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Data binding whose views are all static; it binds no variables.
 */
public class LottieCardBinding extends DashboardBinding {
  /**
   * Maps each child view ID to its slot, 1 through 23, in the bindings array; slot 0 holds the
   * root layout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363973, 1);
    sViewsWithIds.put(2131362413, 2);
    sViewsWithIds.put(2131362414, 3);
    sViewsWithIds.put(2131362408, 4);
    sViewsWithIds.put(2131362415, 5);
    sViewsWithIds.put(2131363905, 6);
    sViewsWithIds.put(2131363916, 7);
    sViewsWithIds.put(2131362418, 8);
    sViewsWithIds.put(2131363906, 9);
    sViewsWithIds.put(2131363040, 10);
    sViewsWithIds.put(2131366015, 11);
    sViewsWithIds.put(2131363038, 12);
    sViewsWithIds.put(2131363039, 13);
    sViewsWithIds.put(2131363104, 14);
    sViewsWithIds.put(2131366489, 15);
    sViewsWithIds.put(2131365968, 16);
    sViewsWithIds.put(2131365374, 17);
    sViewsWithIds.put(2131364230, 18);
    sViewsWithIds.put(2131364058, 19);
    sViewsWithIds.put(2131364987, 20);
    sViewsWithIds.put(2131364986, 21);
    sViewsWithIds.put(2131365044, 22);
    sViewsWithIds.put(2131362027, 23);
  }
  /**
   * Starts fully set, so hasPendingBindings is true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public LottieCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables to track separately.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }


  @Override
  protected void executeBindings() {
    // Clearing under the lock stays consistent with invalidateAll, which sets the flag under the
    // same monitor.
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
      return false;
    }
  }

  /**
   * Receives the array that mapBindings filled and passes the views to the superclass in its
   * parameter order, which differs from slot order. It then stores the root, sets the root tag,
   * and calls invalidateAll to schedule the first pass.
   */
  private LottieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[23]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LottieAnimationView) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[12]
        , (AppCompatImageView) bindings[13]
        , (ConstraintLayout) bindings[10]
        , (AppCompatTextView) bindings[14]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[7]
        , (ImageView) bindings[1]
        , (AppCompatTextView) bindings[19]
        , (LinearLayout) bindings[18]
        , (AppCompatButton) bindings[21]
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[22]
        , (RecyclerView) bindings[17]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[15]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
