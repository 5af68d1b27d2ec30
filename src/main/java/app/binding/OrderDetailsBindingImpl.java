/*
 * Binds a 71-view order-details layout to the screen binding base, including two Compose hosts,
 * three recycler views, three edit texts and a switch. The public constructor has the data-binding
 * library gather the views into an array indexed by sViewsWithIds. The private constructor hands
 * slots 1 to 70 to the superclass and keeps slot 0 as the root. A dirty flag records whether a
 * rebind is due, and since nothing is bound to variables, a rebind only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView;

public class OrderDetailsBindingImpl extends ScreenBinding {
  /**
   * Initialised to -1 (all bits set), so the binding counts as pending even before invalidateAll.
   * Afterwards only 1 (pending) and 0 (done) are written.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root from slot 0. The superclass receives only slots 1 to 70, so this class keeps the root
   * itself.
   */
  @NonNull private final ConstraintLayout mboundView0;

  public OrderDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 71 sets the array length: the root in slot 0 plus the 70 slots listed in sViewsWithIds. The
    // static initializer fills that map at class load, before any constructor runs.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 71, null, sViewsWithIds));
  }

  private OrderDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order, and each of slots 1 to 70
    // appears once. The casts check each view's class here, so a layout with another view type at
    // one of these ids fails with ClassCastException during construction.
    super(
        bindingComponent,
        root,
        0,
        (LottieAnimationView) bindings[67],
        (ConstraintLayout) bindings[55],
        (ConstraintLayout) bindings[60],
        (AppCompatImageView) bindings[23],
        (ConstraintLayout) bindings[8],
        (ConstraintLayout) bindings[35],
        (ConstraintLayout) bindings[39],
        (ConstraintLayout) bindings[31],
        (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[41],
        (ComposeView) bindings[49],
        (AppCompatTextView) bindings[57],
        (AppCompatImageView) bindings[58],
        (ConstraintLayout) bindings[54],
        (AppCompatImageView) bindings[18],
        (ConstraintLayout) bindings[14],
        (AppCompatTextView) bindings[15],
        (RelativeLayout) bindings[10],
        (View) bindings[13],
        (AppCompatImageView) bindings[21],
        (AppCompatImageView) bindings[20],
        (AppCompatImageView) bindings[34],
        (View) bindings[50],
        (AppCompatImageView) bindings[47],
        (AppCompatTextView) bindings[46],
        (AppCompatTextView) bindings[45],
        (AppCompatTextView) bindings[43],
        (AppCompatEditText) bindings[19],
        (AppCompatEditText) bindings[12],
        (AppCompatEditText) bindings[24],
        (ConstraintLayout) bindings[1],
        (AppCompatImageView) bindings[56],
        (AppCompatImageView) bindings[16],
        (AppCompatImageView) bindings[63],
        (AppCompatImageView) bindings[61],
        (AppCompatImageView) bindings[2],
        (NestedScrollView) bindings[9],
        (CardView) bindings[11],
        (AppCompatTextView) bindings[40],
        (ConstraintLayout) bindings[66],
        (AppCompatTextView) bindings[62],
        (AppCompatButton) bindings[65],
        (ShimmerFrameLayout) bindings[64],
        (AppCompatTextView) bindings[68],
        (AppCompatImageView) bindings[29],
        (ConstraintLayout) bindings[25],
        (AppCompatTextView) bindings[26],
        (CardView) bindings[22],
        (AppCompatImageView) bindings[27],
        (AppCompatTextView) bindings[28],
        (RecyclerView) bindings[44],
        (RecyclerView) bindings[42],
        (RecyclerView) bindings[52],
        (AppCompatImageView) bindings[32],
        (AppCompatTextView) bindings[51],
        (View) bindings[53],
        (ErrorSnackBarMessageView) bindings[70],
        (SwitchCompat) bindings[48],
        (AppCompatTextView) bindings[33],
        (AppCompatTextView) bindings[69],
        (AppCompatTextView) bindings[17],
        (AppCompatTextView) bindings[37],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[30],
        (ComposeView) bindings[4],
        (AppCompatImageView) bindings[38],
        (AppCompatImageView) bindings[36],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (View) bindings[59]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after the view is captured. setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding in the dirty state and asks for a rebind, which runs executeBindings.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // All three flag methods lock on this binding, so reads and writes of the flag from
      // different threads do not interleave.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no bound expressions to evaluate, so the rebind consists of marking the binding
      // clean.
      mDirtyFlags = 0L;
    }
  }

  // View ids mapped to their index in the bindings array.
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers come from this map, not from the ids. The ids in slots 1 and 2 hold the same
    // slots in the loading-card layout's map, while the id in slot 66 sits at slot 54 there.
    sViewsWithIds.put(2131363814, 1);
    sViewsWithIds.put(2131363973, 2);
    sViewsWithIds.put(2131366164, 3);
    sViewsWithIds.put(2131366228, 4);
    sViewsWithIds.put(2131362601, 5);
    sViewsWithIds.put(2131366458, 6);
    sViewsWithIds.put(2131366460, 7);
    sViewsWithIds.put(2131362221, 8);
    sViewsWithIds.put(2131364490, 9);
    sViewsWithIds.put(2131362877, 10);
    sViewsWithIds.put(2131364619, 11);
    sViewsWithIds.put(2131363240, 12);
    sViewsWithIds.put(2131362920, 13);
    sViewsWithIds.put(2131362847, 14);
    sViewsWithIds.put(2131362848, 15);
    sViewsWithIds.put(2131363909, 16);
    sViewsWithIds.put(2131366046, 17);
    sViewsWithIds.put(2131362846, 18);
    sViewsWithIds.put(2131363222, 19);
    sViewsWithIds.put(2131362939, 20);
    sViewsWithIds.put(2131362936, 21);
    sViewsWithIds.put(2131365335, 22);
    sViewsWithIds.put(2131362058, 23);
    sViewsWithIds.put(2131363247, 24);
    sViewsWithIds.put(2131365333, 25);
    sViewsWithIds.put(2131365334, 26);
    sViewsWithIds.put(2131365336, 27);
    sViewsWithIds.put(2131365337, 28);
    sViewsWithIds.put(2131365332, 29);
    sViewsWithIds.put(2131366192, 30);
    sViewsWithIds.put(2131362462, 31);
    sViewsWithIds.put(2131365506, 32);
    sViewsWithIds.put(2131365994, 33);
    sViewsWithIds.put(2131363022, 34);
    sViewsWithIds.put(2131362458, 35);
    sViewsWithIds.put(2131366274, 36);
    sViewsWithIds.put(2131366112, 37);
    sViewsWithIds.put(2131366273, 38);
    sViewsWithIds.put(2131362459, 39);
    sViewsWithIds.put(2131364684, 40);
    sViewsWithIds.put(2131362610, 41);
    sViewsWithIds.put(2131365433, 42);
    sViewsWithIds.put(2131363207, 43);
    sViewsWithIds.put(2131365393, 44);
    sViewsWithIds.put(2131363101, 45);
    sViewsWithIds.put(2131363097, 46);
    sViewsWithIds.put(2131363089, 47);
    sViewsWithIds.put(2131365889, 48);
    sViewsWithIds.put(2131362694, 49);
    sViewsWithIds.put(2131363084, 50);
    sViewsWithIds.put(2131365685, 51);
    sViewsWithIds.put(2131365455, 52);
    sViewsWithIds.put(2131365695, 53);
    sViewsWithIds.put(2131362786, 54);
    sViewsWithIds.put(2131362049, 55);
    sViewsWithIds.put(2131363908, 56);
    sViewsWithIds.put(2131362757, 57);
    sViewsWithIds.put(2131362775, 58);
    sViewsWithIds.put(2131366561, 59);
    sViewsWithIds.put(2131362053, 60);
    sViewsWithIds.put(2131363921, 61);
    sViewsWithIds.put(2131364768, 62);
    sViewsWithIds.put(2131363910, 63);
    sViewsWithIds.put(2131365258, 64);
    sViewsWithIds.put(2131365257, 65);
    sViewsWithIds.put(2131364720, 66);
    sViewsWithIds.put(2131362027, 67);
    sViewsWithIds.put(2131365259, 68);
    sViewsWithIds.put(2131365996, 69);
    // The highest slot, 70, plus root slot 0 gives the 71 passed to mapBindings, so a new entry
    // here also needs that count raised.
    sViewsWithIds.put(2131365765, 70);
  }
}
