/*
 * Concrete data binding for a layout with a ConstraintLayout root. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree and fill a 14-slot array, with sViewsWithIds
 * deciding each child's slot; the private constructor then hands the slots to the superclass. The
 * only state is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears
 * it without applying anything, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class LottieLoaderBindingImpl extends HomeLayoutBinding {

    /**
     * Maps each child view ID to its slot in the bindings array. The slots run from 1 to 13,
     * leaving slot 0 for the root, which gives the 14 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363973, 1);
        sViewsWithIds.put(2131362000, 2);
        sViewsWithIds.put(2131364252, 3);
        sViewsWithIds.put(2131363151, 4);
        sViewsWithIds.put(2131365887, 5);
        sViewsWithIds.put(2131362406, 6);
        sViewsWithIds.put(2131363121, 7);
        sViewsWithIds.put(2131362398, 8);
        sViewsWithIds.put(2131365846, 9);
        sViewsWithIds.put(2131364251, 10);
        sViewsWithIds.put(2131362001, 11);
        sViewsWithIds.put(2131364264, 12);
        sViewsWithIds.put(2131362027, 13);
    }
    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows the value to 1. executeBindings later brings it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LottieLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LottieLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts pick slots by index, so a slot number changed
        // in sViewsWithIds must also be changed here. Otherwise a view reaches the wrong
        // superclass parameter or fails its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Slot 0 holds the layout root. Its tag, which mapBindings used to find it, is cleared
        // afterwards.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and written under this lock, so a reset never crosses a concurrent
        // invalidateAll.
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings. For example, -1
            // or 1 returns true, and 0 returns false.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single flag and then calls requestRebind() outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
