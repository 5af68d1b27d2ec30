/*
 * Data-binding implementation for a layout whose views are found by id and handed to the
 * superclass constructor, with no expressions to evaluate. The constructor maps the view tree into
 * an array, passes the typed views up, then calls invalidateAll. That call sets the dirty flag
 * under the instance lock and requests a rebind. executeBindings later clears the flag, and that
 * flag is all hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonListBinding extends EditTextScreenBinding {

    /**
     * Maps each view id to its slot in the bindings array. The slots run from 1 to 7, which leaves
     * slot 0 for the root layout cast in the constructor.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131362642,1);
        viewIndexMap.put(2131362216,2);
        viewIndexMap.put(2131362224,3);
        viewIndexMap.put(2131365540,4);
        viewIndexMap.put(2131366527,5);
        viewIndexMap.put(2131365041,6);
        viewIndexMap.put(2131362281,7);
    }

    /**
     * Starts nonzero, so a fresh binding counts as pending; any nonzero value means a rebind is
     * owed.
     */
    private long dirtyFlags = -1L;

    public ButtonListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 plus the seven ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }
    private ButtonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.gartanex.consumer.view.DUCustomEditTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing to bind here; only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses, so hasPendingBindings sees a
            // consistent value.
            dirtyFlags = 0;
        }
    }

    /**
     * Returns if there are any pending expressions or pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while holding it.
        requestRebind();
    }
}
