/*
 * Data-binding implementation for a review item layout whose view fields are declared in
 * ScreenListBinding. It maps the root into a 13-slot array, passes twelve of those slots to the
 * superclass and keeps the root for itself. The layout has no bound expressions, so the dirty-flag
 * cycle only tracks whether a rebind is pending. invalidateAll sets a bit, and executeBindings
 * clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.R;

public class ReviewItemBinding extends ScreenListBinding  {

    /**
     * This table fills slots 1 to 12, and slot 0 is the root. The superclass arguments follow the
     * superclass's parameter order, not slot order: slot 12 is passed before slot 11, and slot 1
     * comes sixth.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollReviewItem, 1);
        sViewsWithIds.put(R.id.tvReviewItem_Count, 2);
        sViewsWithIds.put(R.id.tvReviewItem_Name, 3);
        sViewsWithIds.put(R.id.imgReviewItem_Next, 4);
        sViewsWithIds.put(R.id.conReviewItem_Steps, 5);
        sViewsWithIds.put(R.id.divReviewItem_One, 6);
        sViewsWithIds.put(R.id.divReviewItem_Two, 7);
        sViewsWithIds.put(R.id.divReviewItem_Three, 8);
        sViewsWithIds.put(R.id.tvReviewItem_Date, 9);
        sViewsWithIds.put(R.id.tvReviewItem_Time, 10);
        sViewsWithIds.put(2131366008, 11);
        sViewsWithIds.put(2131365366, 12);
    }
    @NonNull
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1;

    public ReviewItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve table entries; if an entry is added here without raising
        // this count, its slot index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
               );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is reset, since every other view is found through the ID table.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
