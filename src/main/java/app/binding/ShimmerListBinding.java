/*
 * Data-binding implementation for a screen layout that extends ScreenBinding2 and hands its
 * constructor 33 typed child views. The public constructor lets ViewDataBinding.mapBindings walk
 * the view tree once into a 34-slot array, placing each id-bearing view at the index given by
 * sViewsWithIds. The private constructor then casts those slots in the order the base class takes
 * them. executeBindings evaluates nothing, so the dirty flag only records whether a rebind has
 * been requested since the last pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView;

public class ShimmerListBinding extends ScreenBinding2 {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array; slots 1 to 33 are used
        // once each, and slot 0 holds the root, read below as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363814, 1);
        sViewsWithIds.put(2131363973, 2);
        sViewsWithIds.put(2131366164, 3);
        sViewsWithIds.put(2131362877, 4);
        sViewsWithIds.put(2131364619, 5);
        sViewsWithIds.put(2131363240, 6);
        sViewsWithIds.put(2131364841, 7);
        sViewsWithIds.put(2131362920, 8);
        sViewsWithIds.put(2131363222, 9);
        sViewsWithIds.put(2131363021, 10);
        sViewsWithIds.put(2131362939, 11);
        sViewsWithIds.put(2131362936, 12);
        sViewsWithIds.put(2131365335, 13);
        sViewsWithIds.put(2131362058, 14);
        sViewsWithIds.put(2131363247, 15);
        sViewsWithIds.put(2131365331, 16);
        sViewsWithIds.put(2131365713, 17);
        sViewsWithIds.put(2131366230, 18);
        sViewsWithIds.put(2131366232, 19);
        sViewsWithIds.put(2131365557, 20);
        sViewsWithIds.put(2131365558, 21);
        sViewsWithIds.put(2131366132, 22);
        sViewsWithIds.put(2131366133, 23);
        sViewsWithIds.put(2131363489, 24);
        sViewsWithIds.put(2131363490, 25);
        sViewsWithIds.put(2131362085, 26);
        sViewsWithIds.put(2131365464, 27);
        sViewsWithIds.put(2131364544, 28);
        sViewsWithIds.put(2131364302, 29);
        sViewsWithIds.put(2131365695, 30);
        sViewsWithIds.put(2131363917, 31);
        sViewsWithIds.put(2131366391, 32);
        sViewsWithIds.put(2131365765, 33);
    }
    /**
     * Starts with all bits set, but the invalidateAll call at the end of the constructor replaces
     * it with 0x1 before the binding can be used.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ShimmerListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size, the root plus the 33 ids in sViewsWithIds; mapping a new id to
        // index 34 or higher without raising this count would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ShimmerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the base constructor's parameters, not by index, so each
        // cast must match the type of the view at that id; a mismatch fails with
        // ClassCastException while the binding is being constructed.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[14]
            , (RecyclerView) bindings[26]
            , (RelativeLayout) bindings[4]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[15]
            , (View) bindings[24]
            , (View) bindings[25]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[29]
            , (LinearLayout) bindings[28]
            , (CardView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[16]
            , (CardView) bindings[13]
            , (RecyclerView) bindings[27]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[30]
            , (ShimmerFrameLayout) bindings[17]
            , (ErrorSnackBarMessageView) bindings[33]
            , (View) bindings[22]
            , (View) bindings[23]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[18]
            , (View) bindings[19]
            , (AppCompatTextView) bindings[32] );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings used to find the
        // root. setRootTag then stores this binding on the root view so it can be retrieved from
        // the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all this pass does, and it is what makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x1 set by invalidateAll, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        // The flag is written under the same lock used by executeBindings and hasPendingBindings,
        // while requestRebind runs after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
