/*
 * Data-binding implementation of LoaderButtonBinding whose one binding pushes the loading flag
 * into the action button through ViewBindingAdapter.setLoading. The constructor maps the view tree
 * into an 11-slot array, hands the slots to the superclass and marks everything dirty. setLoading
 * and invalidateAll change dirtyFlags and request a rebind. executeBindings later reads and clears
 * those flags under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartanex.consumer.binding.ViewBindingAdapter;

public class ProgressListBinding4 extends LoaderButtonBinding {

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 1 means loading changed and bit 2 means full invalidation. The starting value -1 has all
     * bits set, so a binding counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    // Child view ids mapped to their index in the bindings array
    static {
        VIEW_ID_MAP.put(2131363973, 2);
        VIEW_ID_MAP.put(2131362412, 3);
        VIEW_ID_MAP.put(2131366077, 4);
        VIEW_ID_MAP.put(2131366076, 5);
        VIEW_ID_MAP.put(2131365391, 6);
        VIEW_ID_MAP.put(2131364987, 7);
        VIEW_ID_MAP.put(2131365054, 8);
        VIEW_ID_MAP.put(2131365045, 9);
        VIEW_ID_MAP.put(2131362027, 10);
    }

    public ProgressListBinding4(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // VIEW_ID_MAP supplies slots 2 to 10. Slots 0 and 1 hold the root and the action button,
        // which data binding finds through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    private ProgressListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot goes to a fixed superclass parameter, so these indices must agree with
        // VIEW_ID_MAP.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags data binding used to locate these two views.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bit with 2. Because executeBindings
            // tests mask 3, either value triggers the same update.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean local_loading = this.loading;
        // Mask 3 covers bit 1 from setLoading and bit 2 from invalidateAll. For example, flags 2
        // gives 2 & 3 = 2, which is nonzero, so the button is updated.
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindingAdapter.setLoading(this.actionButton, local_loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
