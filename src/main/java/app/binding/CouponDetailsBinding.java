/*
 * Concrete data binding built on ButtonImageListBinding for a ConstraintLayout root with five
 * child views. The public constructor has ViewDataBinding.mapBindings collect views into a
 * six-slot array using viewIdToIndex. The private constructor then hands those views to the
 * superclass in its parameter order. dirtyFlags records only whether a rebind is pending, and
 * executeBindings writes nothing to the views and simply clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

public class CouponDetailsBinding extends ButtonImageListBinding{
    // Maps view ids to their index in the bindings array.
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root view, so the mapped children take slots 1 to 5.
        viewIdToIndex.put(R.id.label, 1);
        viewIdToIndex.put(R.id.link, 2);
        viewIdToIndex.put(R.id.couponList, 3);
        viewIdToIndex.put(R.id.button, 4);
        viewIdToIndex.put(R.id.couponImage, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending from construction; 0 means
     * nothing is pending.
     */
    private long dirtyFlags = -1L;
    public CouponDetailsBinding(DataBindingComponent component, @NonNull View view) {
        // 6 is the array size, the root plus the five mapped ids; null means there are no included
        // layouts to resolve.
        this(component, view, mapBindings(component, view, 6, null, viewIdToIndex));
    }

    @Override
    protected void executeBindings() {
        // Uses the same monitor as hasPendingBindings and invalidateAll, so a reset cannot
        // interleave with a concurrent invalidate.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Called after the flag is set and outside the lock, so the executeBindings it schedules
        // sees the dirty state.
        requestRebind();
    }

    private CouponDetailsBinding(DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The array indexes follow viewIdToIndex: 4 button, 5 couponImage, 2 link, 1 label, 3
        // couponList. Changing the map without this call puts the wrong view in a field or throws
        // ClassCastException.
        super(component, view, 0, (AppCompatButton) bindings[4],
                (ImageView) bindings[5], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[1], (RecyclerView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that inflation left on the root, and setRootTag then stores this binding
        // on view so it can be retrieved from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last so every field is set before a rebind is scheduled; it sets dirtyFlags to 1.
        invalidateAll();
    }
}
