/*
 * Data-binding class for a search screen whose layout has no binding expressions. The constructor
 * collects eight views through mapBindings, passes seven of them to SearchBinding and marks the
 * binding dirty. The scheduled executeBindings pass only clears the flags, so hasPendingBindings
 * turns false once it has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

public class SearchPageBinding extends SearchBinding  {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the other seven slots all come from this table.
        sViewsWithIds.put(R.id.view_search, 1);
        sViewsWithIds.put(R.id.browse_categories, 2);
        sViewsWithIds.put(R.id.view_map, 3);
        sViewsWithIds.put(R.id.map_center_icon, 4);
        sViewsWithIds.put(R.id.search_fragment_container, 5);
        sViewsWithIds.put(R.id.et_search_search, 6);
        sViewsWithIds.put(R.id.rec_suggestions, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    public SearchPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven IDs in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own argument order, not slot order: slots 2, 3, 4,
        // 6, 1, 7, 5.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageButton) bindings[4]
                , (AppCompatEditText) bindings[6]
                , (NestedScrollView) bindings[1]
                , (RecyclerView) bindings[7]
                , (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the single dirty bit and requests a rebind through requestRebind().
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // No view is written; clearing the flags is the whole bind pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor runs
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
