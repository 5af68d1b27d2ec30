/*
 * Data-binding class for a ConstraintLayout layout that includes a LottieAnimationView.
 * mapBindings fills a ten-slot array, with the root at slot 0 and slots 1 to 9 taken from
 * sViewIds. The private constructor passes nine views to SheetBinding and keeps the root. No
 * variables are bound, so dirtyFlags, guarded by the instance lock, only tracks whether a rebind
 * is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieBinding extends SheetBinding {

    /**
     * Each child ID maps to its array slot; the root is not listed because mapBindings stores it
     * at slot 0.
     */
    private static final SparseIntArray sViewIds;
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public LottieBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size of ten covers the root plus the nine mapped IDs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs outside the synchronized block, after the flag is set to 1.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing the bindings only clears the flag, so
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // view ids mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131364993, 1);
        sViewIds.put(2131364988, 2);
        sViewIds.put(2131362644, 3);
        sViewIds.put(2131364663, 4);
        sViewIds.put(2131364664, 5);
        sViewIds.put(2131366017, 6);
        sViewIds.put(2131363137, 7);
        sViewIds.put(2131365138, 8);
        sViewIds.put(2131366257, 9);
    }

    private LottieBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order 3, 7, 4, 5, 2, 1, 8, 6, 9. Each cast must match the view
        // type found at that slot, or construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[3], (TextView) objArr[7], (LottieAnimationView) objArr[4], (TextView) objArr[5], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1], (TextView) objArr[8], (TextView) objArr[6], (AppCompatButton) objArr[9]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and requests the first rebind.
        invalidateAll();
    }
}
