/*
 * Concrete data binding for a layout with a ConstraintLayout root. mapBindings fills a 26-slot
 * array, using sViewsWithIds to place twenty-five child views in slots 1 to 25, and the root takes
 * slot 0. The private constructor passes those twenty-five views to the superclass in that class's
 * parameter order. The only state is mDirtyFlags, which invalidateAll sets, executeBindings clears
 * and hasPendingBindings reads, always under the object's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class SearchScreenBindingImpl extends SearchScreenBinding2 {

    /**
     * Maps each child view ID to its slot in the bindings array. Every slot from 1 to 25 is used
     * exactly once.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363814, 1);
        sViewsWithIds.put(2131363973, 2);
        sViewsWithIds.put(2131366164, 3);
        sViewsWithIds.put(2131362877, 4);
        sViewsWithIds.put(2131365550, 5);
        sViewsWithIds.put(2131362058, 6);
        sViewsWithIds.put(2131363247, 7);
        sViewsWithIds.put(2131365331, 8);
        sViewsWithIds.put(2131365713, 9);
        sViewsWithIds.put(2131366230, 10);
        sViewsWithIds.put(2131366232, 11);
        sViewsWithIds.put(2131365557, 12);
        sViewsWithIds.put(2131365558, 13);
        sViewsWithIds.put(2131366132, 14);
        sViewsWithIds.put(2131366133, 15);
        sViewsWithIds.put(2131363489, 16);
        sViewsWithIds.put(2131363490, 17);
        sViewsWithIds.put(2131365464, 18);
        sViewsWithIds.put(2131362085, 19);
        sViewsWithIds.put(2131364544, 20);
        sViewsWithIds.put(2131364302, 21);
        sViewsWithIds.put(2131365695, 22);
        sViewsWithIds.put(2131363917, 23);
        sViewsWithIds.put(2131365765, 24);
        sViewsWithIds.put(2131361979, 25);
    }
    /**
     * -1 sets every bit, so pending work is reported from the moment the object exists until the
     * first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size of 26 must cover the largest slot in sViewsWithIds, which is 25, plus one.
     */
    public SearchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private SearchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order; the superclass's parameter order decides where
        // each one goes. For example, the first argument is slot 25 and the second is slot 6. Nine
        // of the casts are to plain View, so a wrong index there would still succeed and bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView) bindings[24]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the root; its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be fetched from the view later.
        setRootTag(root);
        // Runs after all fields are set, so the rebind it requests works on a complete object.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views, so this method only resets the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
                // Clears the flags under the same lock that invalidateAll uses.
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, -1 at construction or 1 after invalidateAll both return true; only 0
            // returns false.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under lock, then calls requestRebind() without holding it.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, and 1 is enough to make hasPendingBindings true
            // again.
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released. ViewDataBinding then arranges for executeBindings to
        // run.
        requestRebind();
    }
}
