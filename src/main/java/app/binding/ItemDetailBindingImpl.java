/*
 * Data-binding implementation for a detail layout: a static table assigns each view id a slot,
 * ViewDataBinding.mapBindings fills a 24-entry array from the inflated tree, and the private
 * constructor casts those slots into the superclass's view fields. The dirty-flag field tracks
 * pending rebinds, and executeBindings only clears it because it sets nothing on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class ItemDetailBindingImpl extends DetailScreenBinding2 {

// Maps view ids to their slots in the bindings array.
private static final SparseIntArray sViewsWithIds = new SparseIntArray();

/**
 * Bit set of pending changes, guarded by this object's lock; any non-zero value means a rebind is
 * pending.
 */
private long mDirtyFlags;

@NonNull
private final ConstraintLayout mRootView;

static {
    // Slots start at 1 because mapBindings puts the root at index 0; for example, id 2131363973
    // lands in slot 1, which the constructor passes on as an ImageView.
    sViewsWithIds.put(2131363973, 1);
    sViewsWithIds.put(2131362417, 2);
    sViewsWithIds.put(2131362414, 3);
    sViewsWithIds.put(2131364489, 4);
    sViewsWithIds.put(2131362439, 5);
    sViewsWithIds.put(2131365984, 6);
    sViewsWithIds.put(2131364400, 7);
    sViewsWithIds.put(2131362398, 8);
    sViewsWithIds.put(2131366229, 9);
    sViewsWithIds.put(2131363931, 10);
    sViewsWithIds.put(2131363935, 11);
    sViewsWithIds.put(2131364887, 12);
    sViewsWithIds.put(2131364890, 13);
    sViewsWithIds.put(2131361951, 14);
    sViewsWithIds.put(2131361952, 15);
    sViewsWithIds.put(2131362220, 16);
    sViewsWithIds.put(2131365019, 17);
    sViewsWithIds.put(2131365763, 18);
    sViewsWithIds.put(2131364059, 19);
    sViewsWithIds.put(2131363168, 20);
    sViewsWithIds.put(2131365413, 21);
    sViewsWithIds.put(2131365047, 22);
    sViewsWithIds.put(2131362027, 23);
}

public ItemDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
    // 24 is one root slot plus the 23 ids in the table; a smaller count would make the
    // constructor's bindings[23] index fall outside the array.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, ItemDetailBindingImpl.sViewsWithIds));
}

@Override  // androidx.databinding.ViewDataBinding
protected void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0L;
    }
}

public void invalidateAll() {
    synchronized(this) {
        // requestRebind runs after the lock is released, not inside it.
        this.mDirtyFlags = 1L;
    }
    this.requestRebind();
}

@Override  // androidx.databinding.ViewDataBinding
public boolean hasPendingBindings() {
    synchronized(this) {
        return this.mDirtyFlags != 0L;
    }
}

private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot indices here must match the table above; the third argument, 0, is the number of
    // observable fields this binding listens to.
    super(bindingComponent, view, 0, ((ConstraintLayout)bindings[14]), ((AppCompatTextView)bindings[15]), ((ProgressBar)bindings[23]), ((View)bindings[16]), ((AppCompatTextView)bindings[8]), ((AppCompatImageView)bindings[3]), ((AppCompatTextView)bindings[2]), ((ConstraintLayout)bindings[5]), ((LottieAnimationView)bindings[20]), ((ConstraintLayout)bindings[10]), ((AppCompatTextView)bindings[11]), ((ImageView)bindings[1]), ((RelativeLayout)bindings[19]), ((AppCompatTextView)bindings[7]), ((NestedScrollView)bindings[4]), ((ConstraintLayout)bindings[12]), ((AppCompatTextView)bindings[13]), ((ProgressBar)bindings[17]), ((ConstraintLayout)bindings[22]), ((RecyclerView)bindings[21]), ((AppCompatImageView)bindings[18]), ((AppCompatTextView)bindings[6]), ((View)bindings[9]));
    this.mDirtyFlags = -1L;
    this.mRootView = (ConstraintLayout)bindings[0];
    // Clears any tag on the root before setRootTag records this binding on the view; invalidateAll
    // then schedules the first pass.
    this.mRootView.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
}
}
