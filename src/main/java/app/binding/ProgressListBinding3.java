/*
 * Data binding class that maps six id-tagged views plus the root into a seven-slot array and
 * passes them to the ActionListBinding superclass. It declares no variables of its own, so its
 * only state is a dirty flag. invalidateAll sets that flag, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;

public class ProgressListBinding3 extends ActionListBinding {
    /**
     * Slot indexes must stay below the array size of 7 given to mapBindings; slot 0 is not listed
     * and is read as the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so bindings count as pending before the constructor's invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    // Maps each view id to its slot in the bound views array
    static {
        sViewsWithIds.put(R.id.listImageButton, 1);
        sViewsWithIds.put(R.id.listHeaderText, 2);
        sViewsWithIds.put(R.id.listInfoText, 3);
        sViewsWithIds.put(R.id.listRecycler, 4);
        sViewsWithIds.put(R.id.listProgressBar, 5);
        sViewsWithIds.put(R.id.listActionButton, 6);
    }

    public ProgressListBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private ProgressListBinding3(DataBindingComponent bindingComponent, View root, Object[] arr) {
        // Array slots are passed in the superclass's parameter order, not slot order: 2, 0, 3, 6,
        // 1, 5, 4.
        super(bindingComponent, root, 0, (TextView) arr[2], (ConstraintLayout) arr[0], (TextView) arr[3], (AppCompatButton) arr[6], (ImageButton) arr[1], (ProgressBar) arr[5], (RecyclerView) arr[4]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
