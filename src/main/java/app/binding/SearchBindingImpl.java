/*
 * Data-binding implementation with no bound variables. It gathers seven child views and a
 * RelativeLayout root through mapBindings and passes the children to the ListSheetBinding
 * constructor. Its dirty flag starts pending, is set to 1 by invalidateAll and is cleared by
 * executeBindings, which does no other work.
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

public class SearchBindingImpl extends ListSheetBinding {

    private static final SparseIntArray viewIdMap;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // view IDs mapped to their index in the bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 1 to 7 are filled from these IDs; slot 0 is left for the root, which the private
        // constructor reads.
        sparseIntArray.put(2131364033, 1);
        sparseIntArray.put(2131362216, 2);
        sparseIntArray.put(2131362224, 3);
        sparseIntArray.put(2131362642, 4);
        sparseIntArray.put(2131366008, 5);
        sparseIntArray.put(2131363257, 6);
        sparseIntArray.put(2131365462, 7);
    }


    public SearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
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
            // True from construction until the first executeBindings pass runs, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers; e.g. slot 1, the
        // NestedScrollView, is passed fifth, so any change to viewIdMap means checking each cast
        // here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageButton) bindings[4]
                , (AppCompatEditText) bindings[6]
                , (NestedScrollView) bindings[1]
                , (RecyclerView) bindings[7]
                , (AppCompatTextView) bindings[5]
        );
        // This is overwritten by invalidateAll below, so the binding is pending until the first
        // pass runs.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root layout; setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
