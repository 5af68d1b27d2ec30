/*
 * Data-binding implementation of a rating form whose view fields are declared in
 * ReviewFormBinding. It maps the inflated tree into a 17-slot array, passes the views to the
 * superclass and keeps one bindable value, loading, which it applies to the submit button. A bit
 * mask records what has changed: setLoading and invalidateAll set bits, and executeBindings takes
 * a snapshot of the mask, clears it and applies the loading state again when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RatingFormBinding2  extends ReviewFormBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; these entries cover slots
     * 2 to 16. Slot 0 (the root) and slot 1 (the submit button) are filled without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362642, 2);
        sViewsWithIds.put(2131365166, 3);
        sViewsWithIds.put(2131365172, 4);
        sViewsWithIds.put(2131365645, 5);
        sViewsWithIds.put(2131365655, 6);
        sViewsWithIds.put(2131365665, 7);
        sViewsWithIds.put(2131365650, 8);
        sViewsWithIds.put(2131365660, 9);
        sViewsWithIds.put(2131364490, 10);
        sViewsWithIds.put(2131362529, 11);
        sViewsWithIds.put(2131364261, 12);
        sViewsWithIds.put(2131365162, 13);
        sViewsWithIds.put(2131363434, 14);
        sViewsWithIds.put(2131365447, 15);
        sViewsWithIds.put(2131363234, 16);
    }
    @NonNull
    private final RelativeLayout mRootView;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public RatingFormBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root, the button and the fifteen table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private RatingFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.EditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (com.gartanex.consumer.view.AndRatingBar) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        // Only the root and the submit button get their tags reset; the other views were found
        // through the ID table.
        this.mRootView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so that the first executeBindings applies the initial
        // loading value to the button.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It overwrites the mask instead of OR-ing into
                // it, because a full pass also covers the loading bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the initial value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x1 records a loading change, and the OR keeps a pending 0x2. For example, right
            // after construction the mask is 0x2; setLoading(true) makes it 0x3, and one
            // executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property id 4 are notified before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock. A setLoading that arrives
            // after this point sets its bit again and gets a pass of its own instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading1 = loading;
        // The mask 0x3 tests both bits, so the adapter runs after a full invalidation or after
        // setLoading; when the snapshot is 0, the button is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.gartanex.consumer.binding.ViewBindingAdapter.setLoading(this.submitButton, loading1);
        }
    }
}
