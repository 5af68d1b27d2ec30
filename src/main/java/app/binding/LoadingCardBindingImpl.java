/*
 * Binds a 58-view loading-card layout to the screen-content binding base. The public constructor
 * has the data-binding library collect the views into an array whose slots come from
 * sViewsWithIds. The private constructor casts slots 1 to 57 into the superclass and keeps slot 0
 * as the root. A dirty flag tracks whether a rebind is due, and with no bound variables
 * executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public class LoadingCardBindingImpl extends ScreenContentBinding {
  /**
   * -1 sets every bit, so the binding reports pending bindings from construction on. invalidateAll
   * narrows the flag to 1 and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root ConstraintLayout from slot 0, kept here rather than passed to the superclass.
   */
  @NonNull private final ConstraintLayout mboundView0;

  public LoadingCardBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 58 is the array length: slot 0 for the root plus the 57 slots numbered in sViewsWithIds.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 58, null, sViewsWithIds));
  }

  private LoadingCardBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Each of slots 1 to 57 goes to exactly one parameter, in the superclass's parameter order
    // rather than slot order. A slot whose view type differs from its cast throws
    // ClassCastException here.
    super(
        bindingComponent,
        root,
        0,
        (AppCompatButton) bindings[50],
        (ConstraintLayout) bindings[41],
        (LottieAnimationView) bindings[53],
        (View) bindings[28],
        (MaterialCardView) bindings[12],
        (AppCompatImageView) bindings[15],
        (AppCompatTextView) bindings[21],
        (AppCompatTextView) bindings[26],
        (ConstraintLayout) bindings[30],
        (AppCompatTextView) bindings[31],
        (View) bindings[36],
        (ShimmerFrameLayout) bindings[51],
        (ConstraintLayout) bindings[46],
        (AppCompatTextView) bindings[48],
        (ConstraintLayout) bindings[42],
        (AppCompatTextView) bindings[44],
        (AppCompatTextView) bindings[16],
        (View) bindings[20],
        (AppCompatImageView) bindings[13],
        (ConstraintLayout) bindings[39],
        (LottieAnimationView) bindings[40],
        (ConstraintLayout) bindings[1],
        (AppCompatImageView) bindings[49],
        (AppCompatImageView) bindings[45],
        (AppCompatImageView) bindings[47],
        (AppCompatImageView) bindings[43],
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[5],
        (AppCompatTextView) bindings[33],
        (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[10],
        (AppCompatTextView) bindings[11],
        (ConstraintLayout) bindings[54],
        (LottieAnimationView) bindings[55],
        (AppCompatTextView) bindings[38],
        (ProgressBar) bindings[27],
        (RelativeLayout) bindings[57],
        (ProgressBar) bindings[19],
        (ConstraintLayout) bindings[52],
        (AppCompatTextView) bindings[17],
        (AppCompatTextView) bindings[29],
        (AppCompatTextView) bindings[24],
        (MaterialCardView) bindings[22],
        (AppCompatImageView) bindings[23],
        (ConstraintLayout) bindings[7],
        (AppCompatTextView) bindings[25],
        (AppCompatTextView) bindings[8],
        (MaterialCardView) bindings[14],
        (AppCompatTextView) bindings[18],
        (AppCompatTextView) bindings[56],
        (RecyclerView) bindings[3],
        (RecyclerView) bindings[35],
        (RecyclerView) bindings[9],
        (AppCompatTextView) bindings[32],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[37],
        (View) bindings[34]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once the view is captured. setRootTag then stores this binding on the
    // root so the library can find it from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks the library for a rebind.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Written under the binding's own lock, the same lock hasPendingBindings and executeBindings
      // take, so a rebind on another thread sees a consistent flag.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Example: right after construction the flag is 1, so this returns true. After
      // executeBindings the flag is 0, and this returns false until invalidateAll runs again.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no bound variables there are no view updates to make, so clearing the flag is the whole
    // rebind.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  // View ids mapped to their index in the bindings array.
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Entry order here, not the id value, decides each view's slot. An id can sit at a different
    // slot in another layout's map.
    sViewsWithIds.put(2131363814, 1);
    sViewsWithIds.put(2131363973, 2);
    sViewsWithIds.put(2131365379, 3);
    sViewsWithIds.put(2131364567, 4);
    sViewsWithIds.put(2131364031, 5);
    sViewsWithIds.put(2131366045, 6);
    sViewsWithIds.put(2131365205, 7);
    sViewsWithIds.put(2131365208, 8);
    sViewsWithIds.put(2131365448, 9);
    sViewsWithIds.put(2131364593, 10);
    sViewsWithIds.put(2131364596, 11);
    sViewsWithIds.put(2131362048, 12);
    sViewsWithIds.put(2131363163, 13);
    sViewsWithIds.put(2131365245, 14);
    sViewsWithIds.put(2131362051, 15);
    sViewsWithIds.put(2131362754, 16);
    sViewsWithIds.put(2131365088, 17);
    sViewsWithIds.put(2131365246, 18);
    sViewsWithIds.put(2131365072, 19);
    sViewsWithIds.put(2131362924, 20);
    sViewsWithIds.put(2131362052, 21);
    sViewsWithIds.put(2131365200, 22);
    sViewsWithIds.put(2131365201, 23);
    sViewsWithIds.put(2131365199, 24);
    sViewsWithIds.put(2131365207, 25);
    sViewsWithIds.put(2131362054, 26);
    sViewsWithIds.put(2131365036, 27);
    sViewsWithIds.put(2131362043, 28);
    sViewsWithIds.put(2131365198, 29);
    sViewsWithIds.put(2131362148, 30);
    sViewsWithIds.put(2131362149, 31);
    sViewsWithIds.put(2131366030, 32);
    sViewsWithIds.put(2131364094, 33);
    sViewsWithIds.put(2131366502, 34);
    sViewsWithIds.put(2131365439, 35);
    sViewsWithIds.put(2131362213, 36);
    sViewsWithIds.put(2131366056, 37);
    sViewsWithIds.put(2131364785, 38);
    sViewsWithIds.put(2131363166, 39);
    sViewsWithIds.put(2131363168, 40);
    sViewsWithIds.put(2131361932, 41);
    sViewsWithIds.put(2131362516, 42);
    sViewsWithIds.put(2131363900, 43);
    sViewsWithIds.put(2131362517, 44);
    sViewsWithIds.put(2131363895, 45);
    sViewsWithIds.put(2131362513, 46);
    sViewsWithIds.put(2131363896, 47);
    sViewsWithIds.put(2131362514, 48);
    sViewsWithIds.put(2131363894, 49);
    sViewsWithIds.put(2131361930, 50);
    sViewsWithIds.put(2131362391, 51);
    sViewsWithIds.put(2131365076, 52);
    sViewsWithIds.put(2131362027, 53);
    sViewsWithIds.put(2131364720, 54);
    sViewsWithIds.put(2131364766, 55);
    sViewsWithIds.put(2131365259, 56);
    sViewsWithIds.put(2131365071, 57);
  }
}
